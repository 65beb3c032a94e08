/*
 * Hosts the main screen: a playlist drawer, a favourites drawer and a central video list, all
 * fragments declared in the layout. The playlist fragment reports a chosen list or a search word
 * through listener callbacks. A chosen list goes straight to the video list, while a search runs
 * an HTTP GET through ConnectionController, whose onConnectionDone parses the JSON reply into a
 * playlist shown the same way. Favourites are read from the database on create and again on every
 * resume, so changes made in other screens appear on return.
 */
package com.elritor.EtqanChannel;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.DrawerLayout;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;

import com.elritor.EtqanChannel.Controllers.ResposeProcessor;
import com.elritor.EtqanChannel.Model.Favorites;
import com.elritor.EtqanChannel.Model.PlayList;
import com.elritor.EtqanChannel.Model.Video;
import com.elritor.EtqanChannel.Ui.UiFavorites;
import com.elritor.EtqanChannel.Ui.UiPlayListsView;
import com.elritor.EtqanChannel.Ui.UiVideosList;
import com.elritor.lib.InternetConnections.ConnectionController;
import com.tonguc.akademi.R;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Locale;

import org.apache.http.HttpResponse;
import org.json.JSONArray;
import org.json.JSONException;

public class Act_MainView extends FragmentActivity implements
		UiPlayListsView.onPlayListViewListener,ConnectionController.onConnectionController,UiVideosList.OnUiVideosListListener {

	/**
	 * These fragments come from the layout, not from code; onCreate must look them up before any
	 * callback can use them.
	 */
	UiPlayListsView uiPlayListsView;
	UiVideosList uiVideosList;
	UiFavorites uiFavorites;
	DrawerLayout drawer_layout;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);				
		initLang();
		setContentView(R.layout.act_main_view);
		drawer_layout = (DrawerLayout) findViewById(R.id.drawer_layout);
		uiPlayListsView = (UiPlayListsView) getSupportFragmentManager()
				.findFragmentById(R.id.uiPlayListsView);
		// The playlist fragment gets the drawer so it can open or close it on its own.
		uiPlayListsView.setDrawer_layout(drawer_layout);
		uiPlayListsView.setListener(this);
		uiVideosList = (UiVideosList) getSupportFragmentManager()
				.findFragmentById(R.id.content_frame);
		uiVideosList.setListener(this);
		uiFavorites = (UiFavorites) getSupportFragmentManager().findFragmentById(R.id.uiFavorites);
		// listAll returns every stored Favorites row; the raw ArrayList cast passes them to the
		// fragment without filtering.
		uiFavorites.showVideos((ArrayList) Favorites.listAll(Favorites.class));
		// Runs last, after every listener is set, so the first list it loads can reach this
		// activity's callbacks.
		uiPlayListsView.showFirstPlayList();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case R.id.refresh:		
			// After handling either item the call still falls through to super, whose result is
			// returned.
			uiPlayListsView.getFeedFromInternet();
			break;
		case R.id.contact_us:
			startActivity(new Intent(this, Act_AboutApp.class));
			break;		
		}
		return super.onOptionsItemSelected(item);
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

	@Override
	public void onChoosePlayListWithVideos(PlayList playList) {
		uiVideosList.showVideos(playList);
		drawer_layout.closeDrawers();
		Log.d("Act_MainView", "onChoosePlayListWithVideos");
	}

	@Override
	public void onSearchStarted(String saerchWord) {	
		drawer_layout.closeDrawers();
		ConnectionController connection = new ConnectionController(this,
				1500);
		// A dialog that cannot be cancelled keeps the user on this screen until the request ends;
		// its message reads, for example, the searching_for text followed by " cats ...".
		connection.setLoadingDialogCancelableStatus(false);
		connection.setLoadingDialogMSG(getString(R.string.searching_for)
				+ " " +saerchWord+" ...");
		connection.setOnConnectionDone(this);
		connection.setShowLoadingDialog(true);		
		String link = null;
		try
		{
		 // The search word is URL-encoded as UTF-8 so spaces and non-Latin letters survive in the
		 // query string; for example "a b" becomes "a+b".
		 link = getString(R.string.SEARCH_URL)+"?id="+getString(R.string.CHANNEL_ID)+"&search_word="+URLEncoder.encode(saerchWord, "UTF-8")+"&password=YOUR_SEARCH_PASSWORD";
		}catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		connection.startGetConnectoin(link);
		
	}

	@Override
	public void onConnectionDone(int reqID, String connectionData,HttpResponse httpResponse)
	{
		try 
		{		
			// The reply must be a JSON array; if parsing fails, the exception is only printed and
			// the video list keeps what it showed before.
			ArrayList<Video> p = ResposeProcessor.getVideos(new JSONArray(connectionData), "01",this);
			PlayList pl = new PlayList(this);
			// Results are wrapped in a temporary PlayList so the video list can show them like any
			// other list.
			pl.title = getString(R.string.Search_Result);
			pl.videos = p;
			uiVideosList.showVideos(pl);
			
		} catch (JSONException e) {
			e.printStackTrace();
		}		
	}

	@Override
	public void onConnectionError(int reqID, String connectionData) {
		// Errors are only logged; the screen stays as it was.
		Log.d("Act_MainView", "onConnectionError");
		
	}

	@Override
	public void onConnectionStarted(int reqID, String connectionData) {
		Log.d("Act_MainView", "onConnectionStarted");
		
	}

	@Override
	public void openMenu() {
		// For "en" the menu drawer opens on the left; for any other language it opens on the
		// right.
		if(getString(R.string.app_lang).equals("en"))
			drawer_layout.openDrawer(Gravity.LEFT);
		else
			drawer_layout.openDrawer(Gravity.RIGHT);
	}
	
	@Override
	public void openFavos() {		
		// Always the side opposite the menu drawer chosen in openMenu.
		if(getString(R.string.app_lang).equals("en"))
			drawer_layout.openDrawer(Gravity.RIGHT);
		else
			drawer_layout.openDrawer(Gravity.LEFT);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// Re-reads favourites so rows added or removed in the detail screen appear when this
		// activity returns to the front.
		if(uiFavorites!=null)
			uiFavorites.showVideos((ArrayList) Favorites.listAll(Favorites.class));
	}

}
