/*
 * Checks the about screen's buttons under Robolectric. Each social button must start an
 * ACTION_VIEW intent for the URL held in its string resource. The mail button must start a chooser
 * that wraps an ACTION_SEND with the contact address and subject. Back must finish the activity.
 */
package com.elritor.EtqanChannel;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.tonguc.akademi.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutAppTest {

	@Test
	public void theButtonsOpenThePagesAndTheEmailAndBackCloses() {
		Act_AboutApp about = Robolectric.buildActivity(Act_AboutApp.class).setup().get();
		// Each pair is a button id and the string resource whose text must be the opened page's
		// URL.
		int[][] pages = {{R.id.btn_facebook, R.string.about_app_facebook}, {R.id.btn_twitter, R.string.about_app_twitter},
				{R.id.btn_instagram, R.string.about_app_instegram}};
		for (int[] page : pages) {
			about.findViewById(page[0]).performClick();
			// getNextStartedActivity takes the intent off Robolectric's queue, so each pass sees
			// only what its own click started.
			Intent view = shadowOf(about).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, view.getAction());
			assertEquals(about.getString(page[1]), view.getDataString());
		}
		about.findViewById(R.id.btn_mail).performClick();
		Intent chooser = shadowOf(about).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The chooser carries the actual mail intent in its EXTRA_INTENT extra.
		Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, mail.getAction());
		assertArrayEquals(new String[] {about.getString(R.string.about_app_mail)},
				mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
		assertEquals(about.getString(R.string.contact_us), mail.getStringExtra(Intent.EXTRA_SUBJECT));
		about.findViewById(R.id.btn_back).performClick();
		assertTrue(about.isFinishing());
	}
}
