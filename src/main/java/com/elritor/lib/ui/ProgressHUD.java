package com.elritor.lib.ui;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.elritor.lib.R;

/**
 * A small dialog with a spinner and a message, shown while work runs.
 */
public class ProgressHUD extends Dialog {

	public ProgressHUD(Context context) {
		super(context, R.style.ProgressHUD);
	}

	/**
	 * Shows a new HUD with the message and returns it; the spinner always turns, whatever
	 * indeterminate says.
	 */
	public static ProgressHUD show(Context context, CharSequence message, boolean indeterminate,
			boolean cancelable, OnCancelListener cancelListener) {
		ProgressHUD dialog = new ProgressHUD(context);
		dialog.setContentView(R.layout.progress_hud);
		((TextView) dialog.findViewById(R.id.message)).setText(message);
		dialog.setCancelable(cancelable);
		dialog.setOnCancelListener(cancelListener);
		dialog.show();
		return dialog;
	}
}
