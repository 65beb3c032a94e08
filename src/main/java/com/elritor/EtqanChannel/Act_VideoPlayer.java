/*
 * Plays the video whose id comes in the "video_id" extra, in a WebView on its embed page.
 */
package com.elritor.EtqanChannel;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

import com.tonguc.akademi.R;

public class Act_VideoPlayer extends Activity {

	WebView web_view;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_video_player);
		web_view = (WebView) findViewById(R.id.web_view);
		web_view.getSettings().setJavaScriptEnabled(true);
		web_view.loadUrl("https://www.youtube.com/embed/" + getIntent().getStringExtra("video_id"));
	}
}
