/*
 * A Button that attaches a PressedStateOnTouchListener in each constructor, so its background dims
 * while pressed, and that stores caller-set tapped and play-sound flags plus a free string and
 * integer.
 */
package com.elritor.lib.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewDebug;
import android.view.ViewGroup;
import android.widget.Button;

public class ButtonWithHover extends Button {
	/**
	 * These are boxed flags that start as false and true; the setters take Boolean, so null can be
	 * stored and is then returned by the getters.
	 */
	private Boolean isTaped=false;
	private Boolean isPlaySound=true;
	public String str = "";
	public int integer = 0;
	public ButtonWithHover(Context context) {
		super(context);
		this.setOnTouchListener(new PressedStateOnTouchListener());
	}

    public ButtonWithHover(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.setOnTouchListener(new PressedStateOnTouchListener());
	}

	public ButtonWithHover(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.setOnTouchListener(new PressedStateOnTouchListener());
	}

	       /**
	        * This override only adds the view-debugger export annotation and returns the inherited
	        * layout params unchanged.
	        */
	       @Override
	       @ViewDebug.ExportedProperty(
	       prefix = "layout_",
	       deepExport = true
	       )
	       public ViewGroup.LayoutParams getLayoutParams() {
	           return super.getLayoutParams();
	       }


	public Boolean isTaped() {
		return isTaped;
	}

	public void setTaped(Boolean isTaped) {
		this.isTaped = isTaped;
	}

	public Boolean isPlaySound() {
		return isPlaySound;
	}

	public void setIsPlaySound(Boolean isPlaySound) {
		this.isPlaySound = isPlaySound;
	}
	
}
