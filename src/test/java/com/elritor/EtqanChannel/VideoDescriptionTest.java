/*
 * Opens the video details screen with a full set of extras. It checks the shown fields, the
 * favourite toggle against the video list's mark, sharing, and both play buttons together with the
 * player each one opens.
 */
package com.elritor.EtqanChannel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.elritor.EtqanChannel.Adapters.VideoListAdapter;
import com.elritor.EtqanChannel.Model.Favorites;
import com.elritor.EtqanChannel.Model.Video;
import com.tonguc.akademi.R;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VideoDescriptionTest {

	static Act_VideoDescription open() {
		Intent details = new Intent(RuntimeEnvironment.getApplication(), Act_VideoDescription.class)
				.putExtra("videoId", "vid0101").putExtra("title", "Welcome to the channel")
				.putExtra("description", "See https://example.com/start").putExtra("published", "2015-01-10T09:00:00.000Z")
				.putExtra("duration", "3725").putExtra("parentId", "PL01");
		// setup runs the activity through create, start and resume, so the layout is filled before
		// any check.
		return Robolectric.buildActivity(Act_VideoDescription.class, details).setup().get();
	}

	static String text(Act_VideoDescription screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	static int background(View button) {
		// Robolectric records the drawable resource a background was inflated from, which tells
		// the favourite states apart.
		return shadowOf(button.getBackground()).getCreatedFromResId();
	}

	@Test
	public void showsTheVideosFields() {
		Act_VideoDescription screen = open();
		assertEquals("Welcome to the channel", text(screen, R.id.tv_viedo_title));
		// 3725 s is 1 h 2 min 5 s; only hours and minutes are shown, so the 5 seconds drop.
		assertEquals("01 : 02", text(screen, R.id.tv_duration_value));
		// Only the date part of the published timestamp is shown.
		assertEquals("2015-01-10", text(screen, R.id.tv_published_value));
		// The link in the description must become a clickable URL span.
		assertEquals("https://example.com/start",
				((TextView) screen.findViewById(R.id.tv_descrption)).getUrls()[0].getURL());
	}

	@Test
	public void theFavouriteButtonTogglesTheRowAndTheListMark() {
		Video video = new Video(RuntimeEnvironment.getApplication(), "vid0101", "Welcome to the channel", "d",
				"2015-01-10T09:00:00.000Z", "185", "PL01");
		VideoListAdapter rows = new VideoListAdapter(RuntimeEnvironment.getApplication(),
				R.layout.model_row_video_list, new ArrayList<Video>(Arrays.asList(video)));
		ListView list = new ListView(RuntimeEnvironment.getApplication());
		assertEquals(View.GONE, rows.getView(0, null, list).findViewById(R.id.img_isfavo).getVisibility());

		Act_VideoDescription screen = open();
		View favo = screen.findViewById(R.id.btn_favo);
		assertEquals(R.drawable.bg_btn_favo_off, background(favo));
		favo.performClick();
		assertEquals(R.drawable.bg_btn_favo_on, background(favo));
		// The favourite is stored once under its video id, in the VIDEO_ID column.
		assertEquals(1, Favorites.find(Favorites.class, "VIDEO_ID = ?", "vid0101").size());
		assertEquals("Welcome to the channel", Favorites.listAll(Favorites.class).get(0).title);
		assertEquals(View.VISIBLE, rows.getView(0, null, list).findViewById(R.id.img_isfavo).getVisibility());

		favo.performClick();
		assertEquals(R.drawable.bg_btn_favo_off, background(favo));
		// The second click deletes the row instead of adding another.
		assertEquals(0, Favorites.listAll(Favorites.class).size());
		assertEquals(View.GONE, rows.getView(0, null, list).findViewById(R.id.img_isfavo).getVisibility());
	}

	@Test
	public void shareOffersTheTitleAndLinkToTheUsersChoiceOfApp() {
		Act_VideoDescription screen = open();
		screen.findViewById(R.id.btn_share).performClick();
		Intent chooser = shadowOf(screen).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals(screen.getString(com.elritor.lib.R.string.str_share), chooser.getStringExtra(Intent.EXTRA_TITLE));
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		// The shared text is the title, two spaces, the watch link built from the video id, a
		// space, and the share_text_2 string.
		assertEquals("Welcome to the channel  http://www.youtube.com/watch?v=vid0101 "
				+ screen.getString(R.string.share_text_2), send.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void bothPlayButtonsPlayTheVideoAndBackCloses() {
		Act_VideoDescription screen = open();
		for (int button : new int[] {R.id.btn_play, R.id.btn_play_inner}) {
			screen.findViewById(button).performClick();
			Intent play = shadowOf(screen).getNextStartedActivity();
			assertEquals("vid0101", play.getStringExtra("video_id"));
			// The player is built from the intent the button started, so the video_id extra goes
			// straight into the embed URL.
			Act_VideoPlayer player = Robolectric.buildActivity(Act_VideoPlayer.class, play).setup().get();
			WebView web = (WebView) player.findViewById(R.id.web_view);
			assertEquals("https://www.youtube.com/embed/vid0101", shadowOf(web).getLastLoadedUrl());
			assertTrue(web.getSettings().getJavaScriptEnabled());
		}
		// Neither play button closes the details screen; only back does.
		assertFalse(screen.isFinishing());
		screen.findViewById(R.id.btn_back).performClick();
		assertTrue(screen.isFinishing());
	}
}
