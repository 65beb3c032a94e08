/*
 * Sets up the application at start: it applies the configured language to the default locale and
 * to the app resources, then on a background thread registers with Parse for push notifications
 * when both keys are set, so that opening a push launches Act_Splash.
 */
package com.elritor.EtqanChannel;

import android.content.res.Configuration;

import com.orm.SugarApp;
import com.parse.Parse;
import com.parse.ParseInstallation;
import com.parse.PushService;
import com.tonguc.akademi.R;

import java.util.Locale;

public class App extends SugarApp {

	@Override
	public void onCreate() {
		super.onCreate();
		// Runs once per process before any activity starts; each activity still applies the
		// language again in its own onCreate.
		initLang();
		new Thread(new Runnable() {
			@Override
			public void run() {
				// Parse is only set up when both keys are configured (not "null")
				if(!getString(R.string.parse_app_id).equals("null")&&!getString(R.string.parse_client_key).equals("null"))
				{
					//initialize
					//use the parse account
					Parse.initialize(App.this, getString(R.string.parse_app_id), getString(R.string.parse_client_key));
					PushService.setDefaultPushCallback(App.this, Act_Splash.class);
					// Saves the installation record in the background so this device is registered
					// to receive pushes.
					ParseInstallation.getCurrentInstallation().saveInBackground();												
				}
			}
		}).start();				
	}
	
	private void initLang()
	{
		String lang = getString(R.string.app_lang);
		Locale myLocale = new Locale(lang);
		Locale.setDefault(myLocale);
		Configuration config = new Configuration();
		config.locale = myLocale;
		getBaseContext().getResources().updateConfiguration(config,
				getBaseContext().getResources().getDisplayMetrics());
	}
}
