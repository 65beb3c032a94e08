package com.elritor.EtqanChannel;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import channelserver.ChannelServer;

import com.tonguc.akademi.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Drives the screens as a user sees them, over the channel server stand-in. */
public class Screens {

	/** Runs the main looper until done holds, for ten seconds at most. */
	public static void idleUntil(Callable<Boolean> done) throws Exception {
		long end = System.currentTimeMillis() + 10000;
		while (!done.call() && System.currentTimeMillis() < end) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(20);
		}
		assertTrue(done.call());
	}

	/** Lets the drawers slide to where they are going, as frames drawn on a device would. */
	public static void settle(DrawerLayout drawers) {
		for (int i = 0; i < 40; i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
			drawers.computeScroll();
		}
	}

	/** The texts of every progress HUD shown so far. */
	public static List<String> huds() {
		List<String> texts = new ArrayList<String>();
		for (Dialog hud : ShadowDialog.getShownDialogs())
			texts.add(((TextView) hud.findViewById(com.elritor.lib.R.id.message)).getText().toString());
		return texts;
	}

	public static boolean hudShowing() {
		return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
	}

	/** The main screen, after the feed has filled the drawer when nothing was stored. */
	public static Act_MainView mainView() throws Exception {
		ChannelServer.start();
		final Act_MainView main = Robolectric.buildActivity(Act_MainView.class).setup().get();
		idleUntil(new Callable<Boolean>() {
			public Boolean call() {
				return list(main, R.id.uiPlayListsView).getAdapter() != null;
			}
		});
		return main;
	}

	public static ListView list(FragmentActivity activity, int fragment) {
		return (ListView) activity.getSupportFragmentManager().findFragmentById(fragment).getView()
				.findViewById(R.id.lv);
	}

	/** The text of the view textId in each row that the list's adapter builds. */
	public static List<String> rows(ListView list, int textId) {
		ListAdapter adapter = list.getAdapter();
		if (adapter instanceof HeaderViewListAdapter)
			adapter = ((HeaderViewListAdapter) adapter).getWrappedAdapter();
		List<String> texts = new ArrayList<String>();
		for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
			View row = adapter.getView(i, null, list);
			texts.add(((TextView) row.findViewById(textId)).getText().toString());
		}
		return texts;
	}
}
