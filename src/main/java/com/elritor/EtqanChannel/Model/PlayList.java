/*
 * Database entity for a playlist; the static keys are JSON names that ResposeProcessor reads, and
 * @Ignore keeps them out of storage.
 */
package com.elritor.EtqanChannel.Model;

import android.content.Context;

import com.orm.SugarRecord;
import com.orm.dsl.Ignore;

import java.util.ArrayList;

public class PlayList extends SugarRecord<PlayList> {
    @Ignore
    public static String Y_PLAY_LIST_KEY_TITLE = "title";
    @Ignore
    public static String Y_PLAY_LIST_KEY_ID = "playlistId";
    @Ignore
    public static String Y_PLAY_LIST_KEY_PUBLISHED = "published";
    @Ignore
    public static String Y_PLAY_LIST_KEY_THUMB_ID = "thumbId";
    @Ignore
    public static String Y_PLAY_LIST_KEY_VIDEOS_COUNT = "videosCount";

    @Ignore
    public static String Y_PLAY_LIST_KEY_VIDEOS = "videos";

    /**
     * playId holds the playlist's JSON id and is the value that Video.parentId refers to.
     */
    public String title, playId, published, thumbId, videosCount;

    /**
     * Not stored; DbController.getPlayLists refills it from Video rows whose PARENT_ID equals
     * playId, and ResposeProcessor sets it from the JSON.
     */
    @Ignore
    public ArrayList<Video> videos;

    public PlayList(Context ctx) {
        super(ctx);
    }

    public PlayList(Context ctx, String title, String playId, String published,
                    String thumbId, String videosCount) {
        super(ctx);
        this.title = title;
        this.playId = playId;
        this.published = published;
        this.thumbId = thumbId;
        this.videosCount = videosCount;
    }

}
