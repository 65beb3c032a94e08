/*
 * Shows a contact screen whose buttons open social pages or start an email. onCreate applies the
 * configured language before inflating the layout and routes every button to this activity.
 * onClick then dispatches by view id: back closes the screen, the three social buttons open a URL
 * taken from a string resource, and mail builds a send intent shown through a chooser.
 */
package com.elritor.EtqanChannel;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.elritor.lib.ui.ButtonWithHover;
import com.tonguc.akademi.R;

import java.util.Locale;

public class Act_AboutApp  extends Activity implements View.OnClickListener
{
	/**
	 * All five buttons share one listener, this activity, which tells them apart by view id rather
	 * than by field.
	 */
	ButtonWithHover btn_facebook,btn_twitter,instagram_square,mail_square,btn_back;
	TextView tv_title;
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Must run before setContentView so the layout is inflated with the strings of the
		// configured language.
		initLang();
		setContentView(R.layout.act_about_app);
		btn_facebook=(ButtonWithHover) findViewById(R.id.btn_facebook);
		btn_twitter=(ButtonWithHover) findViewById(R.id.btn_twitter);
		instagram_square=(ButtonWithHover) findViewById(R.id.btn_instagram);
		mail_square=(ButtonWithHover) findViewById(R.id.btn_mail);
		btn_back=(ButtonWithHover) findViewById(R.id.btn_back);
		tv_title=(TextView) findViewById(R.id.tv_title);
		Typeface tf_normal;  
        tf_normal = Typeface.createFromAsset(getAssets(), "fonts/font.otf"); 
        tv_title.setTypeface(tf_normal); 
		btn_facebook.setOnClickListener(this);
		btn_twitter.setOnClickListener(this);
		instagram_square.setOnClickListener(this);
		mail_square.setOnClickListener(this);
		btn_back.setOnClickListener(this);
	}
	
	private void initLang() 
	{					
		// The language code comes from a string resource, so each build fixes one language; for
		// example "en" gives new Locale("en").
		String lang = getString(R.string.app_lang);		
		Locale myLocale = new Locale(lang);
		Locale.setDefault(myLocale);
		Configuration config = new Configuration();
		config.locale = myLocale;
		getBaseContext().getResources().updateConfiguration(config,
				getBaseContext().getResources().getDisplayMetrics());
	}
	
	@Override
	public void onClick(View v)
	{	
		switch (v.getId()) 
		{
		case R.id.btn_back:			
			finish();
			break;
		case R.id.btn_facebook:
			// The URL is read from resources on each click and opened by whatever app handles
			// ACTION_VIEW for it.
			Intent n=new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.about_app_facebook)));
			startActivity(n);
			break;
		case R.id.btn_twitter:
			n = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.about_app_twitter)));
			startActivity(n);
			break;
		case R.id.btn_instagram:
			n = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.about_app_instegram)));
			startActivity(n);
			break;
		case R.id.btn_mail:
			Intent i = new Intent(Intent.ACTION_SEND);		
			// The message/rfc822 type narrows the chooser to apps that handle email messages.
			i.setType("message/rfc822");
			i.putExtra(Intent.EXTRA_EMAIL  , new String[]{getString(R.string.about_app_mail)});
			i.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.contact_us));
			// If no app can take the intent, the exception is caught and the click has no effect.
			try {
			    startActivity(Intent.createChooser(i, "Send mail..."));
			} catch (ActivityNotFoundException ex) {}
			break;
		default:
			break;
		}
	}
}
