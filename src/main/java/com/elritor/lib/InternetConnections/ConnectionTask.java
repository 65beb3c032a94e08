/*
 * AsyncTask skeleton that reports progress for each URL and returns zero, with empty progress and
 * completion hooks.
 */
package com.elritor.lib.InternetConnections;

import android.os.AsyncTask;

import java.net.URL;

public class ConnectionTask extends AsyncTask<URL, Integer, Long> {
	
	protected Long doInBackground(URL... urls) {
		
		
		int count = urls.length;
		long totalSize = 0;
		
		
		for (int i = 0; i < count; i++) {
			
			
			// For 4 URLs this publishes 0, 25, 50 and 75. 100 is never sent.
			publishProgress((int) ((i / (float) count) * 100));
		}
		return totalSize;
	}

	protected void onProgressUpdate(Integer... progress) {
		
	}

	protected void onPostExecute(Long result) {
	
	}
	
	
	
}
