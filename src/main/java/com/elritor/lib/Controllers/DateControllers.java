package com.elritor.lib.Controllers;

import java.sql.Date;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * A static class to handle all the date and time related controllers
 * 
 *
 */
public class DateControllers {
	
	/**
	 * Convert Milliseconds To Time format
	 * 
	 * @param milliseconds
	 * @return Time as String in format "12 : 00 am"
	 */
	public static String getTime(Long milliseconds){
		// set Default Date with Time
		Calendar ca = Calendar.getInstance();
		
		// set the given milliseconds
		ca.setTimeInMillis(milliseconds);
		
		// get Hours
		int h = ca.get(Calendar.HOUR_OF_DAY);
		
		// get Minutes
		int m = ca.get(Calendar.MINUTE);
		// Hour 0 stays 0 and 12 stays 12, so midnight reads "00 : 05 am", noon "12 : 05 pm" and
		// 13:05 "01 : 05 pm".
		String amORpm = "am";
		if (h>=12){
			if (h>12)
				h = h-12;
			amORpm = "pm";
		}
		String min = ""+m;
		if (m<10)
			min = "0"+m;
		String hr = ""+h;
		if (h<10)
			hr = "0"+h;
		return hr+" : "+min+" "+amORpm;
	}
	
	/**
	 * Convert string epoch From MilliSeconds to Seconds
	 * 
	 * @param dateString & dateString is in Milliseconds format 0f Epoch time
	 * @return string & return String is in seconds format of epoch time
	 */
	public static String convertFromMilliSecondsToSeconds(String dateString){
		// Integer division drops the remainder, so "1500" gives "1". A string that is not a whole
		// number throws NumberFormatException.
		Long l = Long.parseLong(dateString)/1000;
		return ""+l;
	}
	
	/**
	 * Convert string epoch from Seconds To milliSeconds
	 * 
	 * @param dateString & dateString is in Seconds format 0f Epoch time
	 * @return string & return String is in Milliseconds format of epoch time
	 */
	public static String convertFromSecondsToMilliSeconds(String dateString){
		// The result is a long with no range check, so very large inputs wrap around without an
		// error.
		Long l = Long.parseLong(dateString)*1000;
		return ""+l;
	}
	
	/**
	 * Convert a duration in milliseconds into string in format "HH : mm"
	 * 
	 * @param milliseconds Milli Second Time
	 * @return String time in format "HH : mm"
	 * */
	public static String computeHours(Long milliseconds)
	{
		// Milli Second time contain Millie Second, Seconds, Minutes and Hours
		
		// get the minutes from Milli Second Time
		Long minutes = (milliseconds / 60000) % 60;
		
		// get the minutes String Value with check if less than 10
		String min = ""+minutes;
		// Hours are taken modulo 24, so whole days are dropped: 90000000 ms is 25 hours and gives
		// "01 : 00".
		if (minutes<10)
			min = "0"+minutes;
		
		// get the Hours from Milli Second Time
		Long hours   = (milliseconds / 3600000) % 24;
		
		// get the Hours String Value with check if less than 10
		String hr = ""+hours;
		if (hours<10)
			hr = "0"+hours;
		
		// return the full milliseconds to String
		return hr+" : "+min;
	}
	
	/**
	 * is date inserted is today or not
	 * 
	 * @param dateMilliSeconds
	 * @return true if date today
	 * @return false if date is not today
	 */
	public static boolean isThisDateIsToday (Long dateMilliSeconds) {
		// construct object for day of today
		Calendar cNow = Calendar.getInstance();
		
		// Construct object for day of current date
		Calendar cDate = Calendar.getInstance();
		
		// set time in milliseconds to Current Calendar Date 
		cDate.setTimeInMillis(dateMilliSeconds);

	    // Year and day of year are compared in the default time zone, so the same instant can
	    // count as today on one device and not on another.
	    return cNow.get(Calendar.YEAR) == cDate.get(Calendar.YEAR)
	    		&& cNow.get(Calendar.DAY_OF_YEAR) == cDate.get(Calendar.DAY_OF_YEAR);

	} 
	
	/**
	 * get time stamp of today at 01:00:00, truncated to whole seconds
	 * 
	 * @return timeStamp with Day, Month, Year
	 */
	public static Long getCurrentDayTimeStampInMillSeconds(){
		Calendar ca = Calendar.getInstance();
		// The millisecond field is left at the current value. The division and multiplication in
		// the return remove it.
		ca.set(Calendar.HOUR_OF_DAY, 1);
		ca.set(Calendar.MINUTE, 0);
		ca.set(Calendar.SECOND, 0);
		return (ca.getTimeInMillis()/1000)*1000;
	}
	
	/**
	 * get time stamp of the first day of the current month at 01:00:00, truncated to whole seconds
	 * 
	 * @return timeStamp by Month and Year
	 */
	public static Long getCurrentMonthTimeStampInMillSeconds(){
		Calendar ca = Calendar.getInstance();
		ca.set(Calendar.HOUR_OF_DAY, 1);
		ca.set(Calendar.MINUTE, 0);
		ca.set(Calendar.SECOND, 0);
		// The day is set last, but Calendar only recomputes on getTimeInMillis, so the order of
		// these sets does not change the result.
		ca.set(Calendar.DATE, 1);
		return (ca.getTimeInMillis()/1000)*1000;
	}
	

	/**
	 * Convert Date to string in specific format & specific Language
	 * 
	 * @param mills
	 * @param format
	 * @param locale
	 * @return formatted date
	 */
	public static String getStringDateWithFormate(long mills,String  format,Locale locale){
		  // java.sql.Date extends java.util.Date, so SimpleDateFormat accepts it.
		  Date d = new Date(mills);
		  SimpleDateFormat sdf = new SimpleDateFormat(format, locale);
		  return sdf.format(d);
		 }
	
	/**
	 * Convert String to Date
	 * 
	 * @param dateString String date
	 * @param format String format example : "dd-MM-yyyy"
	 * @param locale
	 * @return Date after convert string, or null if it can't be parsed
	 */
	public static java.util.Date getDateWithFormat(String dateString, String format,Locale locale){
		  SimpleDateFormat dateFormat = new SimpleDateFormat(format, locale);
		  // This initial value is always replaced, either by the parsed date or by null.
		  java.util.Date convertedDate = new Date(System.currentTimeMillis());
		  try {
		   convertedDate = dateFormat.parse(dateString);
		  } catch (ParseException e) {
		   e.printStackTrace();
		   convertedDate = null;
		  }
		  return convertedDate;
	}

}
