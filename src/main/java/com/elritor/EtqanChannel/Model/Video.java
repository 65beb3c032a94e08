/*
 * Database entity for one video; the static keys name JSON fields, and @Ignore keeps them out of
 * storage. ResposeProcessor reads only the title, description, published, duration and id keys,
 * and fills the matching fields through the seven-argument constructor; the count, rating and rtsp
 * fields stay null there.
 */
package com.elritor.EtqanChannel.Model;

import android.content.Context;

import com.orm.SugarRecord;
import com.orm.dsl.Ignore;

public class Video extends SugarRecord<Video> {
	
	@Ignore
	public static String Y_VIDEOKEY_TITLE = "title";
	@Ignore
	public static String Y_VIDEOKEY_DESCRIPTION = "description2";
	@Ignore
	public static String Y_VIDEOKEY_PUBLISHED = "published";
	@Ignore
	public static String Y_VIDEOKEY_DURATION = "duration";
	@Ignore
	public static String Y_VIDEOKEY_ID = "videoid";

	@Ignore
	public static String Y_VIDEOKEY_FAVORITES_COUNT = "favoriteCount";
	@Ignore
	public static String Y_VIDEOKEY_VIEW_COUNT = "viewCount";

	@Ignore
	public static String Y_VIDEOKEY_DIS_LIKES_COUNT = "numDislikes";
	@Ignore
	public static String Y_VIDEOKEY_LIKES_COUNT = "numLikes";

	@Ignore
	public static String Y_VIDEOKEY_RATING = "rating";
	@Ignore
	public static String Y_VIDEOKEY_RATERS_COUNT = "numRaters";

	@Ignore
	public static String Y_VIDEOKEY_RTSP1 = "rtsp1";
	@Ignore
	public static String Y_VIDEOKEY_RTSP2 = "rtsp2";

	/**
	 * VideoListAdapter needs duration as whole seconds in text form and published with at least
	 * ten characters.
	 */
	public String videoId, title, description, published, duration, favoCount,
			viewCount, dislikesCount, likesCount, rating, ratersCount, rtspF,
			rtspS, parentId;

	public Video(Context ctx) {
		super(ctx);
	}

	public Video(Context ctx, String videoId, String title,
			String description, String published, String duration,
			String parent_id) {
		super(ctx);
		this.videoId = videoId;
		this.title = title;
		this.description = description;
		this.published = published;
		this.duration = duration;
		// parentId is the owning playlist's playId.
		this.parentId = parent_id;
	}

}
