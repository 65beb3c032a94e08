package com.elritor.EtqanChannel.Controllers;

import android.content.Context;

import com.elritor.EtqanChannel.Model.Favorites;
import com.elritor.EtqanChannel.Model.PlayList;
import com.elritor.EtqanChannel.Model.Video;

import java.util.ArrayList;

/**
 * Reads playlists, videos and favorites from the Sugar ORM tables.
 */
public class DbController {
    Context ctx;

    public DbController(Context ctx) {
        this.ctx = ctx;
    }

    /**
     * Returns every stored playlist with its videos list filled in from the Video table, since
     * that field is not persisted.
     */
    public ArrayList<PlayList> getPlayLists() {
        ArrayList<PlayList> playLists = new ArrayList<PlayList>();

        // listAll return all the values in a table
        ArrayList<PlayList> playListsWithoutVieos = (ArrayList<PlayList>) PlayList.listAll(PlayList.class);

        // this loop for add video list in every playList
        for (int x = 0; x < playListsWithoutVieos.size(); x++) {

            PlayList p = playListsWithoutVieos.get(x);
            // get videos filtered by playId
            p.videos = getVideos(p.playId);

            playLists.add(p);

        }

        return playLists;
    }

    /**
     * Returns an empty list when no video has this parent id.
     */
    public ArrayList<Video> getVideos(String parentId) {
        ArrayList<Video> videos = new ArrayList<Video>();

        // PARENT_ID is the name of column in DB
        // we use it as a filter to get videos of a spications playList
        videos = (ArrayList<Video>) Video.find(Video.class, " PARENT_ID = ? ", parentId);

        return videos;
    }

    /**
     * A video counts as favorited when at least one Favorites row has its videoId; duplicate rows
     * give the same result.
     */
    public Boolean isFavorted(String videoId) {

        Boolean isFavorted = false;
        ArrayList<Favorites> videos = (ArrayList<Favorites>) Favorites.find(Favorites.class,
                " VIDEO_ID = ? ", videoId);

        if (videos.size() > 0) {
            isFavorted = true;
        } else {
            isFavorted = false;

        }
        return isFavorted;

    }

}
