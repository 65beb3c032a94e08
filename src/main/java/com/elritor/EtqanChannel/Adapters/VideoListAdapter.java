/*
 * Supplies list rows for a set of Video records, building one view per position and caching it in
 * views so that later requests for that position return the same view. getView fills a new row
 * from the Video: the title, the duration, the first ten characters of the published text, a
 * thumbnail fetched through DrawableManager from a URL built from the video id, and a favorite
 * icon decided by DbController. A cached row only has its favorite icon refreshed, so other
 * changes to a video after it is first shown do not appear. isTablet is a standalone check of the
 * screen diagonal.
 */
package com.elritor.EtqanChannel.Adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.elritor.EtqanChannel.Controllers.DbController;
import com.elritor.EtqanChannel.Model.Video;
import com.elritor.lib.Controllers.DateControllers;
import com.elritor.lib.Controllers.DrawableManager;
import com.tonguc.akademi.R;

import java.util.ArrayList;

/**
 * Adapter that builds one row view per video position and keeps it in views under that position,
 * so rows are never recycled through convertView.
 */
public class VideoListAdapter extends BaseAdapter {

	Context c;
	int resource;
	/**
	 * Row views keyed by list position; entries are never removed, so each row that has been shown
	 * stays held for the adapter's lifetime.
	 */
	SparseArray<View> views = new SparseArray<View>();
	/**
	 * The constructor stores the caller's list itself rather than a copy, so getCount follows
	 * later changes to that list.
	 */
	ArrayList<Video> videos = new ArrayList<Video>();
	DisplayMetrics metrics;
	int dimntion;
	int ads_count = 0;
	DbController db;

	public VideoListAdapter(Context c, int resource, ArrayList<Video> videos) {
		super();

		this.resource = resource;
		this.c = c;
		this.videos = videos;

		db = new DbController(c);

	}

	@Override
	public int getCount() {
		return videos.size();
	}

	@Override
	public Video getItem(int position) {
		return videos.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is the position, not the stored record id.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Video video = getItem(position);

		View v;
		ViewHolder holder = new ViewHolder();
		// views are built once per position and cached in "views"
		if (views.get(position) == null) {

			String inflater = Context.LAYOUT_INFLATER_SERVICE;
			LayoutInflater li = (LayoutInflater) c.getSystemService(inflater);
			v = li.inflate(resource, null);
			holder.img = (ImageView) v.findViewById(R.id.img_thumm);

			holder.title = (TextView) v.findViewById(R.id.video_item_title);
			holder.img_favorited = (ImageView) v
					.findViewById(R.id.img_isfavo);
			holder.tv_duration = (TextView) v.findViewById(R.id.tv_duration);
			holder.tv_duration_value = (TextView) v
					.findViewById(R.id.tv_duration_value);
			holder.tv_published = (TextView) v.findViewById(R.id.tv_published);
			holder.tv_published_value = (TextView) v
					.findViewById(R.id.tv_published_value);

			Typeface tf_normal = Typeface.createFromAsset(c.getAssets(),
					"fonts/font.otf");

			// The favorite icon shows only while the video is in Favorites.
			if (db.isFavorted(video.videoId)) {
				holder.img_favorited.setVisibility(View.VISIBLE);
			} else {
				holder.img_favorited.setVisibility(View.GONE);
			}

			holder.title.setTypeface(tf_normal);
			holder.tv_duration.setTypeface(tf_normal);
			holder.tv_published.setTypeface(tf_normal);
			holder.tv_duration_value.setTypeface(tf_normal);
			holder.tv_published_value.setTypeface(tf_normal);

			String imageUrl;

			imageUrl = "https://i.ytimg.com/vi/" + video.videoId
					+ "/hqdefault.jpg";

			DrawableManager dm = new DrawableManager(c);
			dm.fetchDrawableOnThread(imageUrl, holder.img, true, true, false,
					0);

			holder.title.setText(video.title);
			// Duration is read as whole seconds and scaled to milliseconds, e.g. "125" becomes
			// 125000; a non-numeric value throws NumberFormatException.
			holder.tv_duration_value.setText(DateControllers
					.computeHours(Long.parseLong(video.duration) * 1000));

			// Keeps the first ten characters of the published text; a shorter string throws
			// StringIndexOutOfBoundsException.
			holder.tv_published_value.setText(video.published.substring(0, 10));
			views.put(position, v);

		} else {
			// For a cached row, the content set when it was first built is left as is and only the
			// favorite icon is rechecked, so a change to Favorites shows on the next getView.
			v = views.get(position);

			holder.img_favorited = (ImageView) v
					.findViewById(R.id.img_isfavo);
			if (db.isFavorted(video.videoId)) {
				holder.img_favorited.setVisibility(View.VISIBLE);
			} else {
				holder.img_favorited.setVisibility(View.GONE);
			}

		}

		return v;
	}

	public static boolean isTablet(Context context) {
		DisplayMetrics metrics = context.getResources().getDisplayMetrics();
		// Each side in inches, e.g. 1080 px at 480 dpi gives 2.25.
		double widthInches = (double) metrics.widthPixels / metrics.densityDpi;
		double heightInches = (double) metrics.heightPixels / metrics.densityDpi;
		// E.g. 1080 by 1920 px at 480 dpi gives 2.25 by 4.0 inches and a diagonal of about 4.59,
		// so it is not a tablet.
		double screenDiagonal = Math.sqrt(widthInches * widthInches + heightInches
				* heightInches);
		System.out.println("screenDiagonal : " + screenDiagonal);

		// Screens whose diagonal reaches 6 inches count as tablets.
		return (screenDiagonal >= 6.0);

	}

	static class ViewHolder {
		public ImageView img, img_favorited;
		public TextView title, tv_duration, tv_published, tv_views_count,
				tv_ratig, tv_duration_value, tv_published_value,
				tv_views_count_value, tv_ratig_value;

	}

}
