package com.elritor.lib.InternetConnections;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class ImageFactory {

	/**
	 * Reads the image file at path; a width and height above 0 scale it to that size, 0 and 0
	 * keep its own.
	 */
	public static Bitmap getImage(String path, int width, int height) {
		Bitmap image = BitmapFactory.decodeFile(path);
		if (width > 0 && height > 0)
			image = Bitmap.createScaledBitmap(image, width, height, true);
		return image;
	}
}
