package com.elritor.EtqanChannel.Adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.elritor.EtqanChannel.Model.PlayList;
import com.elritor.lib.Controllers.DrawableManager;
import com.tonguc.akademi.R;

import java.util.ArrayList;

/**
 * Adapter for the drawer's playlists: each row shows the title and the thumbnail of thumbId.
 */
public class PlayListAdapter extends BaseAdapter {

	Context c;
	int resource;
	ArrayList<PlayList> playLists;

	public PlayListAdapter(Context c, int resource, ArrayList<PlayList> playLists) {
		this.c = c;
		this.resource = resource;
		this.playLists = playLists;
	}

	@Override
	public int getCount() {
		return playLists.size();
	}

	@Override
	public PlayList getItem(int position) {
		return playLists.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		return row(c, resource, getItem(position).title, getItem(position).thumbId);
	}

	/**
	 * Builds a row of the resource layout with the title and the thumbnail of the video thumbId;
	 * FavoritesListAdapter builds its rows here too.
	 */
	static View row(Context c, int resource, String text, String thumbId) {
		View v = LayoutInflater.from(c).inflate(resource, null);
		TextView title = (TextView) v.findViewById(R.id.tv_title);
		title.setTypeface(Typeface.createFromAsset(c.getAssets(), "fonts/font.otf"));
		title.setText(text);
		new DrawableManager(c).fetchDrawableOnThread("https://i.ytimg.com/vi/" + thumbId
				+ "/hqdefault.jpg", (ImageView) v.findViewById(R.id.img_thumm), true, true, false, 0);
		return v;
	}
}
