/*
 * Scales a bitmap to the given size, compresses it with the given format and quality, and returns
 * the bytes as Base64 text.
 */
package com.elritor.lib.InternetConnections;

import android.graphics.Bitmap;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

public class ConvertBitmapToBase64 {

	public static String BitmapTOBase64(Bitmap image , int width , int height ,int compressionRatio , Bitmap.CompressFormat format) {
		
		
		Bitmap bitmap = Bitmap.createScaledBitmap(image, width, height, true);
		
		ByteArrayOutputStream stream = new ByteArrayOutputStream();
	    bitmap.compress(format, compressionRatio, stream);
	    // Base64.DEFAULT inserts line breaks into long output.
	    String image_str = Base64.encodeToString(stream.toByteArray(), Base64.DEFAULT);
	    
		return image_str;
		
	
	}
}
