/*
 * Shows one video's details taken from intent extras and lets the user play, share or favourite
 * it. onCreate runs in a fixed order: language, layout, reading extras into a Video, finding
 * views, filling them, then drawing the favourite button. showData and favoSwitch depend on both
 * the video and the views being set first. Favourite state is kept in no field: each check queries
 * the Favorites table by VIDEO_ID, and the toggle saves or deletes rows, then queries again to
 * redraw the button.
 */
package com.elritor.EtqanChannel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.util.Linkify;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elritor.EtqanChannel.Model.Favorites;
import com.elritor.EtqanChannel.Model.Video;
import com.elritor.lib.Controllers.DateControllers;
import com.elritor.lib.Controllers.DrawableManager;
import com.elritor.lib.Controllers.ShareHelper;
import com.elritor.lib.ui.ButtonWithHover;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.tonguc.akademi.R;

import java.util.ArrayList;
import java.util.Locale;

public class Act_VideoDescription extends Activity implements View.OnClickListener {
	TextView tv_viedo_title, tv_duration, tv_published, tv_descrption,
			tv_duration_value, tv_published_value,tv_views_count,tv_ratig,tv_views_count_value,tv_ratig_value;
	/**
	 * Built from the intent extras in reciveData; later steps read the id, title and other fields
	 * from it.
	 */
	Video video;
	ButtonWithHover btn_share,btn_favo,btn_play_inner;
	ButtonWithHover btn_back, btn_play;
	ImageView img_video;
	RelativeLayout video_ad;

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initLang();
		setContentView(R.layout.act_video_description);				
		// Must come before showData and favoSwitch, which both read video.
		reciveData();
		initViews();
		showData();
		favoSwitch();
		
	}
	
	
	private void showData()
	{		
		String imageUrl = "https://i.ytimg.com/vi/"+video.videoId+"/hqdefault.jpg";								
		DrawableManager dm = new DrawableManager(this);
		dm.fetchDrawableOnThread(imageUrl, img_video, true, true, false, 0);
		tv_viedo_title.setText(video.title);							
		tv_descrption.setText(video.description);
		// The duration string is parsed as a long and multiplied by 1000 before computeHours
		// formats it; for example "90" becomes 90000. A value that is not a number throws
		// NumberFormatException.
		tv_duration_value.setText(DateControllers.computeHours(Long.parseLong(video.duration)*1000));
		// Keeps only the first ten characters, such as the date part of a timestamp; a string
		// shorter than ten characters throws StringIndexOutOfBoundsException.
		tv_published_value.setText(video.published.substring(0, 10));
		// Runs after setText so web links, email addresses and phone numbers in the description
		// become clickable.
		Linkify.addLinks(tv_descrption,Linkify.ALL);
		
	}

	private void initViews() {
		img_video = (ImageView) findViewById(R.id.img_thumm);
		Typeface tf_normal;  
        // One font is loaded from assets and applied to all six labels below.
        tf_normal = Typeface.createFromAsset(getAssets(), "fonts/font.otf"); 
		tv_viedo_title = (TextView) findViewById(R.id.tv_viedo_title);
		tv_duration = (TextView) findViewById(R.id.tv_duration);
		tv_duration_value = (TextView) findViewById(R.id.tv_duration_value);
		tv_published = (TextView) findViewById(R.id.tv_published);
		tv_published_value = (TextView) findViewById(R.id.tv_published_value);
		tv_descrption = (TextView) findViewById(R.id.tv_descrption);		
        tv_viedo_title.setTypeface(tf_normal);
        tv_duration.setTypeface(tf_normal);
        tv_published.setTypeface(tf_normal);
        tv_descrption.setTypeface(tf_normal);
        tv_duration_value.setTypeface(tf_normal);
        tv_published_value.setTypeface(tf_normal);		
		btn_back = (ButtonWithHover) findViewById(R.id.btn_back);
		btn_play = (ButtonWithHover) findViewById(R.id.btn_play);		
		btn_share = (ButtonWithHover) findViewById(R.id.btn_share);
		btn_favo = (ButtonWithHover) findViewById(R.id.btn_favo);
		btn_play_inner= (ButtonWithHover) findViewById(R.id.btn_play_inner);
		btn_back.setOnClickListener(this);
		btn_play.setOnClickListener(this);
		btn_share.setOnClickListener(this);
		btn_favo.setOnClickListener(this);
		btn_play_inner.setOnClickListener(this);
	}

	
	/**
	 * Builds a medium-rectangle ad, starts loading it and gives it layout params that centre it in
	 * a RelativeLayout parent; the view is returned without being attached.
	 */
	private AdView refreshAdView() {
		AdView adView = new AdView(this);		
		adView.setAdUnitId((getString(R.string.AD_UNIT_ID)));
		adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
		AdRequest adRequest = new AdRequest
					.Builder()
					.addTestDevice("6B4CF13A01A192F8A2A25C31CE3F9D09")
					.build();
		adView.loadAd(adRequest);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
		adView.setLayoutParams(params);
		return adView;
	}

	private void reciveData()
	{
		// Every extra is read as a string, and getExtras() must not be null, so the activity must
		// be started with an intent that carries a bundle.
		String videoId = getIntent().getExtras().getString("videoId");
		String title = getIntent().getExtras().getString("title");
		String description = getIntent().getExtras().getString("description");
		String published = getIntent().getExtras().getString("published");
		String duration = getIntent().getExtras().getString("duration");						
		String parentId = getIntent().getExtras().getString("parentId");
		video = new Video(this, videoId, title, description,
				published, duration, parentId);		
	}
	
	@Override
	public void onClick(View v)
	{
		switch (v.getId()) 
		{
		case R.id.btn_back:
			finish();
			break;
		case R.id.btn_play:
		// Both play buttons share this case and pass only the video id to the player.
		case R.id.btn_play_inner:
			Intent n=new Intent(this,Act_VideoPlayer.class);
			n.putExtra("video_id", video.videoId);
			startActivity(n);
			break;
		case R.id.btn_favo:
			processFavo();			
			break;
		case R.id.btn_share:
			// The same text, made of the title, a watch link and a trailing resource string, is
			// passed for every text slot of ShareHelper.
			String strShare=video.title+"  http://www.youtube.com/watch?v="+video.videoId+" "+getString(R.string.share_text_2);		
			ShareHelper share=	new ShareHelper(this, "", strShare, strShare, strShare, strShare);
			share.share();			
			break;
		default:
			break;
		}			
	}
	
	private void processFavo()
	{		
		// If no row exists for this id, a full Favorites row is built from the extras and saved;
		// otherwise every row with this id is removed.
		if(!checkFavos())
		{
			String videoId = getIntent().getExtras().getString("videoId");
			String title = getIntent().getExtras().getString("title");
			String description = getIntent().getExtras().getString("description");
			String published = getIntent().getExtras().getString("published");
			String duration = getIntent().getExtras().getString("duration");
			// These fields are read only for saving, since the Video object holds none of them.
			String favoCount = getIntent().getExtras().getString("favoCount");
			String viewCount = getIntent().getExtras().getString("viewCount");
			String dislikesCount = getIntent().getExtras().getString("dislikesCount");
			String likesCount = getIntent().getExtras().getString("likesCount");
			String rating = getIntent().getExtras().getString("rating");
			String ratersCount = getIntent().getExtras().getString("ratersCount");
			String rtspF = getIntent().getExtras().getString("rtspF");
			String rtspS = getIntent().getExtras().getString("rtspS");
			String parentId = getIntent().getExtras().getString("parentId");
			Favorites s= new Favorites(this, videoId, title, description,
					published, duration, favoCount, viewCount, dislikesCount,
					likesCount, rating, ratersCount, rtspF, rtspS, parentId);
			s.save();
		}		
		else
		{			
			// Deleting by condition also removes any duplicate rows, so one tap always clears the
			// favourite state.
			Favorites.deleteAll(Favorites.class,  " VIDEO_ID = ? ", new String [] {video.videoId});
			
		}
		// Redraws the button from a fresh database query, not from the branch just taken.
		favoSwitch();
	}	

	private void favoSwitch()
	{		
		if(checkFavos())		
			btn_favo.setBackgroundResource(R.drawable.bg_btn_favo_on);
		else
			btn_favo.setBackgroundResource(R.drawable.bg_btn_favo_off);		
	}
	
	private Boolean checkFavos()
	{
		// Queries by VIDEO_ID on every call; any row count above zero counts as a favourite.
		ArrayList<Favorites> s=(ArrayList<Favorites>) Favorites.find(Favorites.class, " VIDEO_ID = ? ", new String [] {video.videoId});
		if(s.size()>0)
		{			
			return true;
		}
		else
		{
			return false;
		}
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
	
	/**
	 * Width and height are divided by densityDpi as integers, giving whole inches rounded down;
	 * for example 1080 px at 480 dpi gives 2. A diagonal of 6 or more is treated as a tablet.
	 */
	public static boolean isTablet(Context c) 
	{
	    DisplayMetrics displayMetrics = c.getResources().getDisplayMetrics();
	    int width=displayMetrics.widthPixels/displayMetrics.densityDpi;
	    int height=displayMetrics.heightPixels/displayMetrics.densityDpi;
	    double screenDiagonal=Math.sqrt((width*width)+(height*height));
	    System.out.println("screenDiagonal : "+screenDiagonal);
	    return (screenDiagonal >= 6.0);
	    
	}
	
}
