/*
 * Stand-in for the Parse push SDK (see Parse): the installation record of this device, which is
 * kept here and registered nowhere.
 */
package com.parse;

public class ParseInstallation {

	private static final ParseInstallation current = new ParseInstallation();

	public static ParseInstallation getCurrentInstallation() {
		return current;
	}

	public void saveInBackground() {
	}
}
