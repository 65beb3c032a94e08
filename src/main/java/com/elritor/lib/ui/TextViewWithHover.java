/*
 * A TextView that attaches a PressedStateOnTouchListener in each constructor, so its text, hint
 * and link colours dim while pressed, and that stores caller-set tapped and play-sound flags.
 */
package com.elritor.lib.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewDebug;
import android.view.ViewGroup;
import android.widget.TextView;

public class TextViewWithHover extends TextView {
	/**
	 * These are boxed flags that start as false and true; because the setters take Boolean, null
	 * can be stored and is then returned.
	 */
	private Boolean isTaped=false;
	private Boolean isPlaySound=true;
	public TextViewWithHover(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.setOnTouchListener(new PressedStateOnTouchListener());
	}

	public TextViewWithHover(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.setOnTouchListener(new PressedStateOnTouchListener());
	}

	public TextViewWithHover(Context context) {
		super(context);
		this.setOnTouchListener(new PressedStateOnTouchListener());
	}

	/**
	 * This override only adds the debug export annotation and returns the inherited layout params.
	 */
	@Override
	@ViewDebug.ExportedProperty(prefix = "layout_", deepExport = true)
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
