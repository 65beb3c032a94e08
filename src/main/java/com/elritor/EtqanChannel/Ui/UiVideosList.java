/*
 * Shows the videos of one playlist, with an ad view as list footer and two buttons that ask the
 * host to open the menu or the favorites. showVideos, called once initViews has built the views,
 * sets the title and the adapter. Tapping a row opens the description screen with the video's
 * fields copied into Intent extras.
 */
package com.elritor.EtqanChannel.Ui;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.elritor.EtqanChannel.Act_VideoDescription;
import com.elritor.EtqanChannel.Adapters.VideoListAdapter;
import com.elritor.EtqanChannel.Model.PlayList;
import com.elritor.EtqanChannel.Model.Video;
import com.elritor.lib.ui.ButtonWithHover;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.tonguc.akademi.R;

import java.util.ArrayList;

public class UiVideosList extends ModelFragment implements 
		View.OnClickListener {

	ButtonWithHover btn_menu, btn_favos;
	ListView lv;
	ArrayList<Video> feed;
	TextView tv_play_list_title;
	private OnUiVideosListListener listener;

	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int position,
			long arg3) {
		Intent n = new Intent(ac, Act_VideoDescription.class);

		// No header is added, so position indexes feed directly; showVideos must have set feed
		// before any tap.
		Video video = feed.get(position);

		n.putExtra("videoId", video.videoId);
		n.putExtra("title", video.title);
		n.putExtra("description", video.description);
		n.putExtra("published", video.published);
		n.putExtra("duration", video.duration);
		n.putExtra("favoCount", video.favoCount);
		n.putExtra("viewCount", video.viewCount);
		n.putExtra("dislikesCount", video.dislikesCount);
		n.putExtra("likesCount", video.likesCount);
		n.putExtra("rating", video.rating);
		n.putExtra("ratersCount", video.ratersCount);
		n.putExtra("rtspF", video.rtspF);
		n.putExtra("rtspS", video.rtspS);
		// The extra keys match the ones UiFavorites uses, so Act_VideoDescription receives the
		// same set from either screen.
		n.putExtra("parentId", video.parentId);

		ac.startActivity(n);

	}

	@Override
	public View initViews(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View v = inflater.inflate(R.layout.ui_video_list, null);

		lv = (ListView) v.findViewById(R.id.lv);
		lv.setOnItemClickListener(this);
		lv.addFooterView(refreshAdView(), null, false);

		btn_menu = (ButtonWithHover) v.findViewById(R.id.btn_menu);
		btn_favos = (ButtonWithHover) v.findViewById(R.id.btn_favos);
		btn_menu.setOnClickListener(this);
		btn_favos.setOnClickListener(this);

		tv_play_list_title = (TextView) v.findViewById(R.id.tv_play_list_title);

		tv_play_list_title.setTypeface(Typeface.createFromAsset(
				ac.getAssets(), "fonts/font.otf"));

		return v;
	}
	private AdView refreshAdView() {
		// Builds a medium-rectangle ad with the unit id from resources and starts loading it at
		// once; the request also marks one test device.
		AdView adView = new AdView(ac);
		adView.setAdUnitId(getString(R.string.AD_UNIT_ID));
		adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
		AdRequest adRequest = new AdRequest.Builder().addTestDevice(
				"6B2842B95627A1028CC9C50A7C5F5C96").build();
		adView.loadAd(adRequest);
		return adView;
	}

	public void showVideos(PlayList p) {
		tv_play_list_title.setText(p.title);
		// feed is the playlist's own videos list, so onItemClick and the adapter work on the same
		// objects.
		feed = p.videos;
		VideoListAdapter ad = new VideoListAdapter(ac,
				R.layout.model_row_video_list, feed);
		lv.setAdapter(ad);
	}

	@Override
	public void onClick(View v) {
		// Dispatches on the view id; clicks are dropped while no listener is set.
		switch (v.getId()) {
		case R.id.btn_menu:
			if (listener != null) {
				listener.openMenu();
			}
			break;
		case R.id.btn_favos:
			if (listener != null) {
				listener.openFavos();
			}
			break;

		default:
			break;
		}

	}

	public OnUiVideosListListener getListener() {
		return listener;
	}

	public void setListener(OnUiVideosListListener listener) {
		this.listener = listener;
	}

	/**
	 * Implemented by the host to react to the menu and favorites buttons.
	 */
	public interface OnUiVideosListListener {

		public void openMenu();

		public void openFavos();

	}

}
