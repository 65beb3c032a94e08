/*
 * Lists the channel's playlists under a search header, with an ad view as footer. onViewCreated
 * loads playlists from DbController. If none are stored, getFeedFromInternet empties the stored
 * PlayList and Video rows and fetches the feed. onConnectionDone then parses and shows it, selects
 * the first playlist and saves everything on a background thread three seconds later. Playlist
 * picks and search submissions go to the onPlayListViewListener that the host sets.
 */
package com.elritor.EtqanChannel.Ui;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.elritor.EtqanChannel.Adapters.PlayListAdapter;
import com.elritor.EtqanChannel.Controllers.DbController;
import com.elritor.EtqanChannel.Controllers.ResposeProcessor;
import com.elritor.EtqanChannel.Model.PlayList;
import com.elritor.EtqanChannel.Model.Video;
import com.elritor.lib.InternetConnections.ConnectionController;
import com.elritor.lib.ui.ProgressHUD;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.tonguc.akademi.R;

import java.util.ArrayList;

import org.apache.http.HttpResponse;

public class UiPlayListsView extends ModelFragment implements ConnectionController.onConnectionController {

	ListView lv;
	TextView tv_channel_name;
	EditText ed;
	DbController db;
	View footer;
	ArrayList<PlayList> feed = new ArrayList<PlayList>();
	private onPlayListViewListener listener;

	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int position,
			long arg3) {
		// position 0 is the search header, position feed.size()+1 the footer
		if (position - 1 >= 0 && position - 1 != feed.size()) {
			PlayList p = feed.get(position-1);
			if (listener != null) {
				listener.onChoosePlayListWithVideos(p);
			}
		}

	}

	@Override
	public View initViews(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.ui_play_list_view, null);
		db = new DbController(ac);

		View header = inflater.inflate(R.layout.modl_play_list_view_header,
				null);
		footer = inflater.inflate(R.layout.modl_play_list_view_footer,
				null);

		lv = (ListView) v.findViewById(R.id.lv);
		lv.setOnItemClickListener(this);
		// The header is added first so that it takes position 0, which onItemClick offsets by one.
		lv.addHeaderView(header);
		lv.addFooterView(refreshAdView());

		ed = (EditText) header.findViewById(R.id.ed_search);
		ed.addTextChangedListener(txtWatcher);

		tv_channel_name = (TextView) header
				.findViewById(R.id.tv_channel_name);
		tv_channel_name.setTypeface(Typeface.createFromAsset(ac.getAssets(),
				"fonts/font.otf"));

		return v;
	}
	private AdView refreshAdView() {
		AdView adView = new AdView(ac);
		adView.setAdUnitId(getString(R.string.AD_UNIT_ID));
		adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
		AdRequest adRequest = new AdRequest.Builder().addTestDevice(
				"6B2842B95627A1028CC9C50A7C5F5C96").build();
		adView.loadAd(adRequest);
		return adView;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// An adapter is set only when stored rows exist; otherwise the list stays empty until
		// onConnectionDone supplies data.
		feed = db.getPlayLists();
		if (feed.size() == 0) {
			getFeedFromInternet();
		} else {
			PlayListAdapter ad = new PlayListAdapter(ac, R.layout.model_row_play_list,feed);
			lv.setAdapter(ad);
		}

	}

	public void getFeedFromInternet() {
		// Both tables are emptied before the fetch, and saveData later writes the fresh playlists
		// and their videos back.
		PlayList.deleteAll(PlayList.class);
		Video.deleteAll(Video.class);
		ConnectionController connection = new ConnectionController(ac,
				 1000);
		// A non-cancelable loading dialog covers the screen while the request runs.
		connection.setLoadingDialogCancelableStatus(false);
		connection.setShowLoadingDialog(true);
		connection.setOnConnectionDone(this);
		connection.setLoadingDialogMSG(ac.getString(R.string.loading_play_lists));

		// The request URL is FEED_URL with the channel id and a password appended as query
		// parameters.
		String link=getString(R.string.FEED_URL)+"?id=" + getString(R.string.CHANNEL_ID)
				+ "&password=FEED_PASSWORD_PLACEHOLDER";

		connection.startGetConnectoin(link);
	}

	@Override
	public void onConnectionStarted(int code, String response) {

	}

	@Override
	public void onConnectionDone(int code, String response,
			HttpResponse httpResponse) {
		feed = ResposeProcessor.getPlayLists(response, ac);
		PlayListAdapter ad = new PlayListAdapter(ac, R.layout.model_row_play_list,
				feed);
		lv.setAdapter(ad);
		showFirstPlayList();
		// Saving is delayed three seconds through a main-thread Handler, after the list and the
		// first playlist are already shown.
		new Handler().postDelayed(new Runnable() {

			@Override
			public void run() {
				saveData();
			}

		}, 3000);

	}
	private void saveData() {
		final ProgressHUD mProgressHUD = ProgressHUD.show(ac,
				ac.getString(R.string.saving_play_lists),
				true, false, null);
		// The final local keeps the list as it is at this moment even if feed is reassigned later;
		// each playlist is saved before its videos.
		final ArrayList<PlayList> feedToSave = feed;
		Thread t = new Thread(new Runnable() {

			@Override
			public void run() {
				for (int x = 0; x < feedToSave.size(); x++) {
					final PlayList p = feedToSave.get(x);
					p.save();

					for (int y = 0; y < p.videos.size(); y++) {

						final Video v = p.videos.get(y);
						v.save();
					}
				}
				Log.d("saveData();", "finished");
				// The progress HUD belongs to the UI, so it is dismissed back on the UI thread.
				ac.runOnUiThread(new Runnable() {

					@Override
					public void run() {
						mProgressHUD.dismiss();
					}
				});
			}
		});
		t.start();

	}

	TextWatcher txtWatcher = new TextWatcher() {

		public void onTextChanged(CharSequence s, int start,
				int before, int count) {

		}

		public void beforeTextChanged(CharSequence s, int start,
				int count, int after) {

		}

		public void afterTextChanged(Editable s) {
			// a trailing newline submits the search
			String word = ed.getText().toString();
			// At least two characters are needed: "ab\n" becomes "ab", is written back to the box
			// and passed to onSearchStarted, while a lone "\n" is ignored. The setText call
			// re-enters this watcher, but the text no longer ends in a newline, so the search does
			// not repeat.
			if (word.length() > 1) {
				if (word.charAt(word.length() - 1) == '\n') {
					word = word.replace("\n", "");
					if (listener != null) {
						ed.setText(word);
						listener.onSearchStarted(word);
					}
				}
			}
		}
	};

	public interface onPlayListViewListener {
		public void onChoosePlayListWithVideos(PlayList p);

		public void onSearchStarted(String word);

	}

	public onPlayListViewListener getListener() {
		return listener;
	}

	public void setListener(onPlayListViewListener listener) {
		this.listener = listener;
	}

	@Override
	public void onConnectionError(int code, String response) {

	}

	public void showFirstPlayList() {
		// Selects the first playlist through the listener, and does nothing for a null or empty
		// feed.
		if (feed != null && feed.size() > 0) {
			listener.onChoosePlayListWithVideos(feed.get(0));
		}
	}
}
