/*
 * Stand-in for the Parse push SDK, a push service that is not rebuilt here: it keeps what it is
 * given and sends nothing.
 */
package com.parse;

import android.content.Context;

public class Parse {

	static String applicationId, clientKey;

	public static void initialize(Context context, String applicationId, String clientKey) {
		Parse.applicationId = applicationId;
		Parse.clientKey = clientKey;
	}
}
