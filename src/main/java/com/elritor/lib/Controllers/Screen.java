package com.elritor.lib.Controllers;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * A class that deal with Device Screen parameters
 * 
 *
 */
public class Screen {
	/** 
	 * @param ctx
	 * @return int screen Width 
	 */
	public static int getScreenWidth(Context ctx) {
		// These are raw pixels for the current configuration, so the value changes when the device
		// rotates.
		DisplayMetrics metrics = ctx.getResources()
				.getDisplayMetrics();
		int w = metrics.widthPixels;
		return w;
	}
}
