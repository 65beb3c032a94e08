package com.elritor.lib.Controllers;

import android.content.Context;
import android.content.Intent;

import com.elritor.lib.R;

/**
 * Hands a text to the app that the user picks from a chooser.
 */
public class ShareHelper {

	Context ctx;
	String subject, strShare;

	/**
	 * The chooser sends subject and strShare; the other texts are taken and not used.
	 */
	public ShareHelper(Context ctx, String subject, String strShare, String strShare2,
			String strShare3, String strShare4) {
		this.ctx = ctx;
		this.subject = subject;
		this.strShare = strShare;
	}

	public void share() {
		Intent i = new Intent(Intent.ACTION_SEND);
		i.setType("text/plain");
		i.putExtra(Intent.EXTRA_SUBJECT, subject);
		i.putExtra(Intent.EXTRA_TEXT, strShare);
		ctx.startActivity(Intent.createChooser(i, ctx.getString(R.string.str_share)));
	}
}
