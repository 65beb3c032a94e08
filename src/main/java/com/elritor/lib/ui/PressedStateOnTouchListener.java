/*
 * A touch listener that lowers a view's opacity to 150 of 255 on press and restores it to 255 on
 * release or cancel; all other actions leave the view untouched.
 */
package com.elritor.lib.ui;

import android.view.MotionEvent;
import android.view.View;

public class PressedStateOnTouchListener implements View.OnTouchListener {

	@Override
	public boolean onTouch(View theView, MotionEvent motionEvent) {
		switch (motionEvent.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// The class match is exact, so subclasses of TextViewWithHover take the background
			// path instead; this break leaves the switch, so a TextViewWithHover's background is
			// never dimmed.
			if(theView.getClass() == TextViewWithHover.class){
							((TextViewWithHover)theView).setTextColor(((TextViewWithHover)theView).getTextColors().withAlpha(150));
							((TextViewWithHover)theView).setHintTextColor(((TextViewWithHover)theView).getHintTextColors().withAlpha(150));
							((TextViewWithHover)theView).setLinkTextColor(((TextViewWithHover)theView).getLinkTextColors().withAlpha(150));
							break;	
			}
			// The background is mutated first, so views sharing its drawable keep their alpha.
			if (theView.getBackground() != null)
				theView.getBackground().mutate().setAlpha(150);
			break;
			
		case MotionEvent.ACTION_POINTER_DOWN:
			break;
		case MotionEvent.ACTION_MOVE:
			break;
		// Cancel restores the view just as release does, so a gesture taken over by a parent does
		// not leave the view dimmed.
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			if(theView.getClass() == TextViewWithHover.class){
				((TextViewWithHover)theView).setTextColor(((TextViewWithHover)theView).getTextColors().withAlpha(255));
				((TextViewWithHover)theView).setHintTextColor(((TextViewWithHover)theView).getHintTextColors().withAlpha(255));
				((TextViewWithHover)theView).setLinkTextColor(((TextViewWithHover)theView).getLinkTextColors().withAlpha(255));
				break;	
			}
			if (theView.getBackground() != null)
				theView.getBackground().mutate().setAlpha(255);
			break;
		case MotionEvent.ACTION_OUTSIDE:
			break;
			}
		// Returning false leaves the event unconsumed, so the view's own click and pressed
		// handling still runs.
		return false;
	}

}
