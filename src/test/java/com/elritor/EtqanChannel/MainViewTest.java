/*
 * Drives the main screen over the channel server that Screens.mainView starts. On the first launch
 * the feed is fetched under a loading HUD and the first playlist is shown. After a delay the feed
 * is saved under a second HUD, so a later launch reads it from the database. Other tests cover the
 * drawers, search, refresh, favourites, opening a video and the ad row. They rely on Screens to
 * run the main looper until the asynchronous replies land.
 */
package com.elritor.EtqanChannel;

import static com.elritor.EtqanChannel.Screens.hudShowing;
import static com.elritor.EtqanChannel.Screens.huds;
import static com.elritor.EtqanChannel.Screens.idleUntil;
import static com.elritor.EtqanChannel.Screens.list;
import static com.elritor.EtqanChannel.Screens.mainView;
import static com.elritor.EtqanChannel.Screens.rows;
import static com.elritor.EtqanChannel.Screens.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.elritor.EtqanChannel.Model.Favorites;
import com.elritor.EtqanChannel.Model.PlayList;
import com.elritor.EtqanChannel.Model.Video;
import com.tonguc.akademi.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainViewTest {

	/**
	 * The heading above the video list, naming the shown playlist or the search result.
	 */
	static String title(Act_MainView main) {
		return ((TextView) main.findViewById(R.id.tv_play_list_title)).getText().toString();
	}

	@Test
	public void splashOpensTheMainViewAndFinishes() {
		Act_Splash splash = Robolectric.buildActivity(Act_Splash.class).setup().get();
		// Nothing starts at once; the splash posts its switch with a 2000 ms delay.
		assertNull(shadowOf(splash).getNextStartedActivity());
		// Advancing the main looper by two seconds runs that delayed switch.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		assertEquals(Act_MainView.class.getName(),
				shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}

	@Test
	public void theFeedIsFetchedUnderAHudAndSavedThenReadFromTheDatabase() throws Exception {
		Act_MainView main = mainView();
		// Exactly one HUD has been shown, carrying the loading message, and it is already closed.
		assertEquals(Arrays.asList(main.getString(R.string.loading_play_lists)), huds());
		assertFalse(hudShowing());
		assertEquals(Arrays.asList("Getting Started", "Chords", "Songs"),
				rows(list(main, R.id.uiPlayListsView), R.id.tv_title));
		assertEquals("Getting Started", title(main));
		assertEquals(Arrays.asList("Welcome to the channel", "Tuning your guitar", "Holding the pick"),
				rows(list(main, R.id.content_frame), R.id.video_item_title));
		// Durations are seconds shown as hours and minutes. For example 742 s is 12 min 22 s,
		// which shows as "00 : 12".
		assertEquals(Arrays.asList("00 : 03", "00 : 12", "01 : 02"),
				rows(list(main, R.id.content_frame), R.id.tv_duration_value));
		assertEquals("2015-01-10", rows(list(main, R.id.content_frame), R.id.tv_published_value).get(0));

		// Nothing is stored yet, because saving is scheduled after a delay.
		assertEquals(0, PlayList.listAll(PlayList.class).size());
		// Advancing three seconds reaches the delayed save, which opens a second HUD with the
		// saving message.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		assertEquals(main.getString(R.string.saving_play_lists), huds().get(1));
		// Saving runs off the main thread, so the test polls until its HUD closes.
		idleUntil(new Callable<Boolean>() {
			public Boolean call() {
				return !hudShowing();
			}
		});
		// All three playlists and their seven videos are now stored.
		assertEquals(3, PlayList.listAll(PlayList.class).size());
		assertEquals(7, Video.listAll(Video.class).size());

		// A second launch reads the stored playlists and shows no HUD, so the count stays at two.
		Act_MainView next = Robolectric.buildActivity(Act_MainView.class).setup().get();
		assertEquals(2, huds().size());
		assertEquals(Arrays.asList("Getting Started", "Chords", "Songs"),
				rows(list(next, R.id.uiPlayListsView), R.id.tv_title));
		assertEquals(Arrays.asList("Welcome to the channel", "Tuning your guitar", "Holding the pick"),
				rows(list(next, R.id.content_frame), R.id.video_item_title));
	}

	@Test
	public void tappingAPlayListShowsItsVideosAndClosesTheDrawer() throws Exception {
		Act_MainView main = mainView();
		main.drawer_layout.openDrawer(Gravity.LEFT);
		settle(main.drawer_layout);
		assertTrue(main.drawer_layout.isDrawerOpen(Gravity.LEFT));
		// Chords is the second playlist but sits at position 2, one step past its index, as if a
		// row came before the playlists.
		list(main, R.id.uiPlayListsView).performItemClick(null, 2, 2);
		assertEquals("Chords", title(main));
		list(main, R.id.uiPlayListsView).performItemClick(null, 0, 0);
		// Positions 0 and 4 lie outside the three playlists, and tapping them must leave the shown
		// list as it was.
		list(main, R.id.uiPlayListsView).performItemClick(null, 4, 4);
		assertEquals("Chords", title(main));
		assertEquals(Arrays.asList("Open chords", "Barre chords"),
				rows(list(main, R.id.content_frame), R.id.video_item_title));
		// The drawer closes with an animation, so it must be settled before its state is checked.
		settle(main.drawer_layout);
		assertFalse(main.drawer_layout.isDrawerOpen(Gravity.LEFT));
	}

	@Test
	public void aSearchListsTheVideosThatMatchTheWord() throws Exception {
		final Act_MainView main = mainView();
		EditText search = (EditText) main.findViewById(R.id.ed_search);
		// A bare newline is an empty search; no HUD opens, so the count stays at one.
		search.setText("\n");
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, huds().size());
		// The newline starts the search and is removed from the field, leaving just the word.
		search.setText("GUITAR\n");
		assertEquals("GUITAR", search.getText().toString());
		idleUntil(new Callable<Boolean>() {
			public Boolean call() {
				return title(main).equals(main.getString(R.string.Search_Result));
			}
		});
		assertEquals(main.getString(R.string.searching_for) + " GUITAR ...", huds().get(1));
		// Matching ignores case. "Open chords" also matches, by something other than its title.
		assertEquals(Arrays.asList("Tuning your guitar", "Open chords"),
				rows(list(main, R.id.content_frame), R.id.video_item_title));
		// A reply for a connection type the search did not start (1500, with an empty object) must
		// leave the results unchanged.
		main.onConnectionDone(1500, "{}", null);
		assertEquals(2, rows(list(main, R.id.content_frame), R.id.video_item_title).size());
		// A later search replaces the earlier results instead of adding to them.
		search.setText("first song\n");
		idleUntil(new Callable<Boolean>() {
			public Boolean call() {
				return rows(list(main, R.id.content_frame), R.id.video_item_title).equals(Arrays.asList("A first song"));
			}
		});
	}

	@Test
	public void refreshFetchesTheFeedAgainAndContactUsOpensAbout() throws Exception {
		// One stored playlist makes the launch read from the database instead of fetching.
		new PlayList(RuntimeEnvironment.getApplication(), "Stored", "S1", "2015-01-01", "t1", "0").save();
		final Act_MainView main = Robolectric.buildActivity(Act_MainView.class).setup().get();
		shadowOf(main).clickMenuItem(R.id.refresh);
		// Refresh deletes the stored playlists at once, before the new feed arrives.
		assertEquals(0, PlayList.listAll(PlayList.class).size());
		idleUntil(new Callable<Boolean>() {
			public Boolean call() {
				return title(main).equals("Getting Started");
			}
		});
		// Only the refresh's fetch showed a HUD; launching from the stored row showed none.
		assertEquals(Arrays.asList(main.getString(R.string.loading_play_lists)), huds());
		// The three fetched playlists replace the single stored one.
		assertEquals(3, rows(list(main, R.id.uiPlayListsView), R.id.tv_title).size());
		shadowOf(main).clickMenuItem(R.id.contact_us);
		assertEquals(Act_AboutApp.class.getName(),
				shadowOf(main).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void theMenuAndFavouritesButtonsOpenTheirDrawers() throws Exception {
		Act_MainView main = mainView();
		main.findViewById(R.id.btn_menu).performClick();
		settle(main.drawer_layout);
		// Each button opens only its own drawer and leaves the other closed.
		assertTrue(main.drawer_layout.isDrawerOpen(main.findViewById(R.id.uiPlayListsView)));
		assertFalse(main.drawer_layout.isDrawerOpen(main.findViewById(R.id.uiFavorites)));
		main.drawer_layout.closeDrawers();
		main.findViewById(R.id.btn_favos).performClick();
		settle(main.drawer_layout);
		assertTrue(main.drawer_layout.isDrawerOpen(main.findViewById(R.id.uiFavorites)));
		assertFalse(main.drawer_layout.isDrawerOpen(main.findViewById(R.id.uiPlayListsView)));
	}

	@Test
	public void theFavouritesDrawerIsReadAgainOnResumeAndOnANewStart() throws Exception {
		ActivityController<Act_MainView> controller = Robolectric.buildActivity(Act_MainView.class).setup();
		View none = controller.get().findViewById(R.id.tv_no_favos);
		// With no favourites stored, the empty note is visible.
		assertEquals(View.VISIBLE, none.getVisibility());
		new Favorites(RuntimeEnvironment.getApplication(), "vid0102", "Tuning your guitar", "d", "2015-01-17T09:00:00.000Z",
				"742", null, null, null, null, null, null, null, null, "PL01").save();
		// The favourite was saved while the screen was open. Pausing and resuming must read the
		// favourites again, hide the note and list the favourite.
		controller.pause().resume();
		assertEquals(View.INVISIBLE, none.getVisibility());
		assertEquals(Arrays.asList("Tuning your guitar"), rows(list(controller.get(), R.id.uiFavorites), R.id.tv_title));
		Act_MainView again = Robolectric.buildActivity(Act_MainView.class).setup().get();
		assertEquals(Arrays.asList("Tuning your guitar"), rows(list(again, R.id.uiFavorites), R.id.tv_title));
	}

	@Test
	public void tappingAVideoOpensItsDetails() throws Exception {
		Act_MainView main = mainView();
		// Position 1 is the second video, so the video list has no leading row, unlike the
		// playlist drawer.
		list(main, R.id.content_frame).performItemClick(null, 1, 1);
		Intent details = shadowOf(main).getNextStartedActivity();
		assertEquals(Act_VideoDescription.class.getName(), details.getComponent().getClassName());
		assertEquals("vid0102", details.getStringExtra("videoId"));
		assertEquals("Tuning your guitar", details.getStringExtra("title"));
		// Duration and parentId pass through as the stored strings, not the formatted text.
		assertEquals("742", details.getStringExtra("duration"));
		assertEquals("PL01", details.getStringExtra("parentId"));

		new Favorites(RuntimeEnvironment.getApplication(), "vid0301", "A first song", "d", "2015-03-01T09:00:00.000Z",
				"600", null, null, null, null, null, null, null, null, "PL03").save();
		// showVideos refills the favourites drawer directly, without a resume, so position 0 is
		// the one favourite.
		main.uiFavorites.showVideos((ArrayList) Favorites.listAll(Favorites.class));
		list(main, R.id.uiFavorites).performItemClick(null, 0, 0);
		details = shadowOf(main).getNextStartedActivity();
		assertEquals(Act_VideoDescription.class.getName(), details.getComponent().getClassName());
		assertEquals("vid0301", details.getStringExtra("videoId"));
		assertEquals("600", details.getStringExtra("duration"));
	}

	/** The titles in the list's rows as laid out on the screen. */
	static ArrayList<String> shown(ListView videos) {
		// Unlike rows, this reads only the children currently laid out, which shows what is on
		// screen. Children without a title view are skipped.
		ArrayList<String> titles = new ArrayList<String>();
		for (int i = 0; i < videos.getChildCount(); i++) {
			TextView title = (TextView) videos.getChildAt(i).findViewById(R.id.video_item_title);
			if (title != null)
				titles.add(title.getText().toString());
		}
		return titles;
	}

	@Test
	public void aListShownFromALaterRowKeepsEachRowWithItsVideo() throws Exception {
		Act_MainView main = mainView();
		list(main, R.id.uiPlayListsView).performItemClick(null, 2, 2);
		ListView videos = list(main, R.id.content_frame);
		// Moving the selection relays the list out from a later row.
		videos.setSelection(1);
		shadowOf(Looper.getMainLooper()).idle();
		// After that layout each laid-out row must still carry its own video, in order, with no
		// stale or repeated title.
		assertEquals(Arrays.asList("Open chords", "Barre chords"), shown(videos));
	}

	@Test
	public void tappingTheAdBelowTheVideosOpensNothing() throws Exception {
		Act_MainView main = mainView();
		ListView videos = list(main, R.id.content_frame);
		// Scrolling far past the videos brings the ad row in as the last child.
		videos.scrollListBy(1000);
		View ad = videos.getChildAt(videos.getChildCount() - 1);
		// The stand-in ad is an empty view; here it takes the height a real one has.
		ad.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, 250));
		shadowOf(Looper.getMainLooper()).idle();
		videos.scrollListBy(1000);
		// The touch goes 100 px into the ad's 250 px height, so it lands on the ad and not on a
		// video.
		float y = ad.getTop() + 100;
		videos.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, y, 0));
		videos.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 10, y, 0));
		// The list runs a click after the up event; idling a second lets it run, and no activity
		// may start.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertNull(shadowOf(main).getNextStartedActivity());
	}
}
