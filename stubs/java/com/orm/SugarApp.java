/*
 * Stand-in for Sugar ORM's SugarApp (see SugarRecord): the Application that opens the database
 * the records are kept in.
 */
package com.orm;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;

public class SugarApp extends Application {

	static SugarApp app;
	static SQLiteDatabase db;

	@Override
	public void onCreate() {
		super.onCreate();
		app = this;
		db = openOrCreateDatabase("sugar.db", MODE_PRIVATE, null);
	}
}
