/*
 * Database entity marking a video as favorited; DbController.isFavorted counts any row whose
 * VIDEO_ID matches as a favorite, so duplicate rows do not change that check. The fields copy a
 * video's data plus its stats and playlist id; the Context-only constructor leaves them all null.
 */
package com.elritor.EtqanChannel.Model;

import android.content.Context;

import com.orm.SugarRecord;

public class Favorites extends SugarRecord<Favorites> {
	public Favorites(Context ctx) {
		super(ctx);
	}

	public String videoId;
	public String title, description, published, duration, favoCount, viewCount,
			dislikesCount, likesCount, rating, ratersCount, rtspF, rtspS,
			parentId;

	public Favorites(Context ctx, String videoId, String title,
			String description, String published, String duration,
			String favoCount, String viewCount, String dislikesCount,
			String likesCount, String rating, String ratersCount,
			String rtsp_f, String rtsp_s, String parent_id) {
		super(ctx);
		this.videoId = videoId;
		this.title = title;
		this.description = description;
		this.published = published;
		this.duration = duration;

		this.favoCount = favoCount;
		this.viewCount = viewCount;

		this.dislikesCount = dislikesCount;
		this.likesCount = likesCount;

		this.rating = rating;
		this.ratersCount = ratersCount;

		// The rtsp_f and rtsp_s parameters are stored in rtspF and rtspS.
		this.rtspF = rtsp_f;
		this.rtspS = rtsp_s;

		this.parentId = parent_id;

	}

}
