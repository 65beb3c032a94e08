/*
 * Shows the saved favorite videos in a list and opens the description screen for the one tapped.
 * initViews must run before showVideos, which fills the list and switches the empty-state text.
 * onItemClick then reads from the list that showVideos stored and copies each of its fields into
 * Intent extras.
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
import com.elritor.EtqanChannel.Adapters.FavoritesListAdapter;
import com.elritor.EtqanChannel.Model.Favorites;
import com.tonguc.akademi.R;

import java.util.ArrayList;

public class UiFavorites extends ModelFragment {

	ListView lv;
	TextView tv_title,tv_no_favos;
	 ArrayList<Favorites> feed ;

	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1,
			int position, long arg3) {
		Intent n=new Intent(ac, Act_VideoDescription.class);

		// This list has no header, so position indexes feed directly; showVideos must have set
		// feed before any tap.
		Favorites video=feed.get(position);

		n.putExtra("videoId", video.videoId);
		n.putExtra("title", video.title);
		n.putExtra("description", video.description);
		n.putExtra("published", video.published);
		n.putExtra("duration",video.duration );
		n.putExtra("favoCount",video.favoCount  );
		n.putExtra("viewCount", video.viewCount);
		n.putExtra("dislikesCount",video.dislikesCount);
		n.putExtra("likesCount", video.likesCount);
		n.putExtra("rating", video.rating);
		n.putExtra("ratersCount",video.ratersCount );
		n.putExtra("rtspF", video.rtspF);
		n.putExtra("rtspS",video.rtspS);
		n.putExtra("parentId",video.parentId);
		
		
		
		ac.startActivity(n);

	}

	@Override
	public View initViews(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View v=inflater.inflate(R.layout.ui_favorites, null);

		lv=(ListView) v.findViewById(R.id.lv);
		lv.setOnItemClickListener(this);
		
		tv_title=(TextView) v.findViewById(R.id.tv_title);
		tv_no_favos=(TextView) v.findViewById(R.id.tv_no_favos);

		tv_title.setTypeface(Typeface.createFromAsset(ac.getAssets(), "fonts/font.otf"));
		tv_no_favos.setTypeface(Typeface.createFromAsset(ac.getAssets(), "fonts/font.otf"));

		return v;

	}
	public void showVideos(ArrayList<Favorites> videos) {
		// An empty list shows the no-favorites text; otherwise INVISIBLE hides it but keeps its
		// layout space.
		if (videos.size()==0) {
			tv_no_favos.setVisibility(View.VISIBLE);
		}else{
			tv_no_favos.setVisibility(View.INVISIBLE);
		}
		// Kept in feed so onItemClick maps a tapped position to the same Favorites object the
		// adapter shows; each call replaces the previous adapter.
		feed=videos;	
		FavoritesListAdapter ad=new FavoritesListAdapter(ac, R.layout.model_row_play_list,feed);
		lv.setAdapter(ad);
	}

}
