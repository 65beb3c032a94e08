/*
 * The launcher, and the screen a push opens: it applies the configured language, shows the app's
 * name for a moment, then opens the main screen and finishes so that back does not return here.
 */
package com.elritor.EtqanChannel;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;

import com.tonguc.akademi.R;

import java.util.Locale;

public class Act_Splash extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initLang();
		setContentView(R.layout.act_splash);
		new Handler().postDelayed(new Runnable() {

			@Override
			public void run() {
				startActivity(new Intent(Act_Splash.this, Act_MainView.class));
				finish();
			}
		}, 2000);
	}

	private void initLang() {
		String lang = getString(R.string.app_lang);
		Locale myLocale = new Locale(lang);
		Locale.setDefault(myLocale);
		Configuration config = new Configuration();
		config.locale = myLocale;
		getBaseContext().getResources().updateConfiguration(config,
				getBaseContext().getResources().getDisplayMetrics());
	}
}
