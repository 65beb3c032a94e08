package com.elritor.lib.Controllers;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * This class used to deal with shared Prefs in android
 * with the storage method by key and the token 
 * 
 * */
public class SharedPrefs {
	
	/*
	 * get String Token Data from Shared Prefs
	 */
	public static String getSharedPref(Context ac, String key,String value){
		// All keys live in the app's single default preferences file.
		SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(ac);
		// Returns the given default when the key is absent. Each typed getter throws
		// ClassCastException if the key was stored with another type.
		String dataString = settings.getString(key, value);
		return dataString;
	}
	
	/*
	 * get Boolean Token Data from Shared Prefs
	 */
	public static Boolean getSharedPref(Context ac, String key,Boolean value){
		SharedPreferences settings = PreferenceManager
				.getDefaultSharedPreferences(ac);
		Boolean dataBool = settings.getBoolean(key, value);
		return dataBool;
	}
	
	public static float getSharedPref(Context ac, String key,Float value){
		SharedPreferences settings = PreferenceManager
				.getDefaultSharedPreferences(ac);
		float dataFloat = settings.getFloat(key, value);
		return dataFloat;
	}
	
	/**
	 * A null default throws on unboxing.
	 */
	public static long getSharedPref(Context ac, String key,Long value){
		SharedPreferences settings = PreferenceManager
				.getDefaultSharedPreferences(ac);
		Long dataLong = settings.getLong(key, value);
		return dataLong;
	}
	
	public static int getSharedPref(Context ac, String key,int value){
		SharedPreferences settings = PreferenceManager
				.getDefaultSharedPreferences(ac);
		int dataInt = settings.getInt(key, value);
		return dataInt;
	}
	/*
	 * set Boolean Token Data to Shared Prefs
	 */
	public static void setSharedPref(Context ac, String key,Boolean value){
		SharedPreferences settings = PreferenceManager
				.getDefaultSharedPreferences(ac);
		SharedPreferences.Editor edit = settings.edit();
		edit.putBoolean(key, value);
		// commit writes synchronously before returning, and its success flag is ignored.
		edit.commit();
	}
	
	/*
	 * set Int Token Data to Shared Prefs
	 */
	public static void setSharedPref(Context ac, String key,int value){
		SharedPreferences settings = PreferenceManager
				.getDefaultSharedPreferences(ac);
		SharedPreferences.Editor edit = settings.edit();
		edit.putInt(key, value);
		edit.commit();
	}
	
	/*
	 * set String Token Data to Shared Prefs
	 */
	public static void setSharedPref(Context ac, String key,String value){
		SharedPreferences settings = PreferenceManager
				.getDefaultSharedPreferences(ac);
		SharedPreferences.Editor edit = settings.edit();
		edit.putString(key, value);
		edit.commit();
	}
	
	/*
	 * set Long Token Data to Shared Prefs
	 */
	public static void setSharedPref(Context ac, String key,Long value){
		SharedPreferences settings = PreferenceManager
				.getDefaultSharedPreferences(ac);
		SharedPreferences.Editor edit = settings.edit();
		edit.putLong(key, value);
		edit.commit();
	}


}
