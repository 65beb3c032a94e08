/*
 * Turns a JSON response into PlayList objects, each carrying its Video list, without saving
 * anything. getPlayLists walks the top-level "feed" array, reads five playlist fields, and hands
 * each entry's "videos" array to getVideos together with the playlist id. That id becomes every
 * video's parentId, so DbController.getVideos can later find the videos by PARENT_ID.
 */
package com.elritor.EtqanChannel.Controllers;

import android.content.Context;

import com.elritor.EtqanChannel.Model.PlayList;
import com.elritor.EtqanChannel.Model.Video;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ResposeProcessor {
    public static ArrayList<PlayList> getPlayLists(String respose, Context ctx) {
        ArrayList<PlayList> playLists = new ArrayList<PlayList>();

        try {
            // On any JSONException, whether from bad text, a missing key or a wrong type, the loop
            // stops and the playlists added so far are returned.
            JSONObject json = new JSONObject(respose);

            JSONArray array = json.getJSONArray("feed");

            for (int x = 0; x < array.length(); x++) {
                JSONObject obj = array.getJSONObject(x);

                // get playlist values
                String id = obj.get(PlayList.Y_PLAY_LIST_KEY_ID).toString();
                String title = obj.get(PlayList.Y_PLAY_LIST_KEY_TITLE).toString();
                String published = obj.get(PlayList.Y_PLAY_LIST_KEY_PUBLISHED).toString();
                String thimbId = obj.get(PlayList.Y_PLAY_LIST_KEY_THUMB_ID).toString();
                String videosCount = obj.get(PlayList.Y_PLAY_LIST_KEY_VIDEOS_COUNT).toString();

                // get the playlist videos data by send playlist id to filter the
                // results
                ArrayList<Video> vides = getVideos(obj.
                        getJSONArray(PlayList.Y_PLAY_LIST_KEY_VIDEOS), id, ctx);

                PlayList p = new PlayList(ctx, title, id, published, thimbId,
                        videosCount);
                p.videos = vides;

                playLists.add(p);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return playLists;

    }

    // this Function for getting videos in every playList
    public static ArrayList<Video> getVideos(JSONArray vids, String parentId, Context ctx) {
        ArrayList<Video> videos = new ArrayList<Video>();
        try {

            // A failing entry ends the loop; the videos before it are kept and returned.
            for (int x = 0; x < vids.length(); x++) {
                JSONObject obj = vids.getJSONObject(x);

                String title = obj.get(Video.Y_VIDEOKEY_TITLE).toString();
                String description = obj.get(Video.Y_VIDEOKEY_DESCRIPTION).toString();
                String published = obj.get(Video.Y_VIDEOKEY_PUBLISHED).toString();
                String duration = obj.get(Video.Y_VIDEOKEY_DURATION).toString();
                String id = obj.get(Video.Y_VIDEOKEY_ID).toString();

                Video v = new Video(ctx, id, title, description, published,
                        duration, parentId);

                videos.add(v);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return videos;

    }
}
