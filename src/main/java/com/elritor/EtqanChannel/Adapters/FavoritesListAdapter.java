/*
 * Serves the stored favourites to a list. The count and the items come straight from the list
 * given to the constructor. Each row is built by PlayListAdapter.row from the favourite's title
 * and videoId, so a favourite's thumbnail is looked up by its own video id.
 */
package com.elritor.EtqanChannel.Adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.elritor.EtqanChannel.Model.Favorites;

import java.util.ArrayList;

/**
 * Adapter for the favourites drawer: each row shows the title and the thumbnail of videoId.
 */
public class FavoritesListAdapter extends BaseAdapter {

	Context c;
	int resource;
	ArrayList<Favorites> favorites;

	public FavoritesListAdapter(Context c, int resource, ArrayList<Favorites> favorites) {
		this.c = c;
		this.resource = resource;
		this.favorites = favorites;
	}

	@Override
	public int getCount() {
		return favorites.size();
	}

	@Override
	public Favorites getItem(int position) {
		return favorites.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The row id is simply its position, so ids change if the list is reordered.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A new row is inflated for every call and convertView is ignored, so each call also
		// starts a fresh thumbnail fetch.
		return PlayListAdapter.row(c, resource, getItem(position).title, getItem(position).videoId);
	}
}
