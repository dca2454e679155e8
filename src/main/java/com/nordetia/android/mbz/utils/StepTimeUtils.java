/*
 * Converts times to the start of their day in milliseconds, the day key MbzWebView uses to look up
 * step records.
 */
package com.nordetia.android.mbz.utils;

import java.util.Calendar;

import org.apache.commons.lang.time.DateUtils;

public class StepTimeUtils {

	public static Long getNowMillion(){
		Calendar calendar = Calendar.getInstance();
        // Truncating at DAY_OF_MONTH zeroes the hour, minute, second and millisecond in the
        // calendar's time zone, so 14:30 becomes 00:00 of the same day.
        Calendar truncatedDate = DateUtils.truncate(calendar, Calendar.DAY_OF_MONTH);
        return truncatedDate.getTimeInMillis();
	}
	
	public static Long getTimeMillion(Calendar c){
		Calendar truncatedDate = DateUtils.truncate(c, Calendar.DAY_OF_MONTH);
        return truncatedDate.getTimeInMillis();
	}
	
	
	
	 
}
