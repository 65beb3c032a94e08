/*
 * Checks under Robolectric that pressing a ButtonWithHover sets its background alpha to 150 and
 * releasing it sets 255, without changing another button's alpha.
 */
package com.elritor.lib.ui;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.MotionEvent;

import com.tonguc.akademi.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PressedStateOnTouchListenerTest {

	/**
	 * Sends one event of the given action at (1, 1) through normal touch dispatch.
	 */
	static void touch(ButtonWithHover button, int action) {
		button.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 1, 1, 0));
	}

	@Test
	public void aPressDimsOnlyThePressedButtonAndABareButtonTakesItToo() {
		Context context = RuntimeEnvironment.getApplication();
		ButtonWithHover pressed = new ButtonWithHover(context);
		ButtonWithHover other = new ButtonWithHover(context);
		pressed.setBackgroundResource(R.drawable.bg_btn_favo_off);
		other.setBackgroundResource(R.drawable.bg_btn_favo_off);
		int alpha = other.getBackground().getAlpha();
		touch(pressed, MotionEvent.ACTION_DOWN);
		assertEquals(150, pressed.getBackground().getAlpha());
		// Both buttons load one resource, yet the press must leave the other button's alpha as it
		// was.
		assertEquals(alpha, other.getBackground().getAlpha());
		touch(pressed, MotionEvent.ACTION_UP);
		assertEquals(255, pressed.getBackground().getAlpha());

		ButtonWithHover bare = new ButtonWithHover(context);
		// With no background, press and release must pass without throwing.
		bare.setBackground(null);
		touch(bare, MotionEvent.ACTION_DOWN);
		touch(bare, MotionEvent.ACTION_UP);
	}
}
