/*
 * The app's start in its host, Robolectric, as there is no device here: it brings up the channel
 * server stand-in, opens the launcher activity Act_Splash, follows it to Act_MainView, waits for
 * the feed and prints what the main screen shows. Run it with the README's start command.
 */
package start;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import channelserver.ChannelServer;

import com.elritor.EtqanChannel.Act_MainView;
import com.elritor.EtqanChannel.Act_Splash;
import com.tonguc.akademi.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void start() throws Exception {
		ChannelServer.start();
		Act_Splash splash = Robolectric.buildActivity(Act_Splash.class).setup().get();
		System.out.println("Act_Splash shows: "
				+ ((TextView) ((ViewGroup) splash.findViewById(android.R.id.content)).getChildAt(0)).getText());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		Act_MainView main = Robolectric.buildActivity(Act_MainView.class,
				shadowOf(splash).getNextStartedActivity()).setup().get();
		System.out.println("Act_Splash finishing: " + splash.isFinishing() + ", opened " + main.getClass().getSimpleName());
		ListView playLists = list(main, R.id.uiPlayListsView);
		for (long end = System.currentTimeMillis() + 10000; playLists.getAdapter() == null
				&& System.currentTimeMillis() < end; Thread.sleep(50))
			shadowOf(Looper.getMainLooper()).idle();
		System.out.println("Playlists drawer:");
		print(playLists, R.id.tv_title);
		System.out.println("Video list: " + ((TextView) main.findViewById(R.id.tv_play_list_title)).getText());
		print(list(main, R.id.content_frame), R.id.video_item_title, R.id.tv_duration_value, R.id.tv_published_value);
	}

	private static ListView list(FragmentActivity activity, int fragment) {
		return (ListView) activity.getSupportFragmentManager().findFragmentById(fragment).getView().findViewById(R.id.lv);
	}

	/** Prints the texts of each row that the list's own adapter builds. */
	private static void print(ListView list, int... texts) {
		ListAdapter adapter = ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
		for (int i = 0; i < adapter.getCount(); i++) {
			View row = adapter.getView(i, null, list);
			StringBuilder line = new StringBuilder("  -");
			for (int id : texts)
				line.append(' ').append(((TextView) row.findViewById(id)).getText());
			System.out.println(line);
		}
	}
}
