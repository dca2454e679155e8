/*
 * Formats Date values as strings. Each call to getDate2Str builds a new SimpleDateFormat from the
 * given pattern. The other methods build on it: they show a date and time with a "today" label, or
 * split the yyyy-MM-dd form into parts.
 */
package com.nordetia.android.mbz.lib.utils;

import android.annotation.SuppressLint;

import java.text.SimpleDateFormat;
import java.util.Date;

@SuppressLint("SimpleDateFormat")
public class DateUtil {
	private final static String DATE_FORMAT_YYYYMMDD ="yyyy-MM-dd";
	private final static String DATE_FORMAT_MMDD = "MM.dd";
	private final static String TIME_FORMAT_HHMM = "HH:mm";
	
	/**
	 * The method is synchronized and creates a new formatter on each call, so no formatter is
	 * shared between threads.
	 */
	public synchronized static String getDate2Str(String format,Date date){
		SimpleDateFormat sdf=new SimpleDateFormat();
		sdf.applyPattern(format);
		return sdf.format(date);
	}
	
	/** 返回日期 : yyyy-MM-dd*/
	public static String getDate2Str(Date date){
		return DateUtil.getDate2Str(DATE_FORMAT_YYYYMMDD, date);
	}
	
	/**显示日期和时间
	 *如果是当天 显示 今天 HH:mm
	 *如果不是当天 显示 MM.dd HH:mm
	 * @param date
	 * @return
	 */
	public static String getDate2StrSpecial(Date date){
		String DATE_STR=getDate2Str(DATE_FORMAT_MMDD, date);
		String TODAY_STR=getDate2Str(new Date());
		//处理成今天
		DATE_STR=getDate2Str(date).equals(TODAY_STR)?"今天":DATE_STR;
		String TIME_STR=getDate2Str(TIME_FORMAT_HHMM, date);
		return DATE_STR+" "+TIME_STR;
	}
	
	
	/**
	 * 获取日 
	 * @return
	 */
	public static String getDate2StrDay(Date date){
		return subDate(date,2);
	}
	
	/**
	 * 获取月
	 * @return
	 */
	public static String getDate2StrMonth(Date date){
		return subDate(date,1);
	}
	
	/**
	 * 截取日期
	 * @param date
	 * @param index
	 * @return
	 */
	private static String subDate(Date date,int index){
		// A null date gives "" instead of throwing.
		if(date==null)return "";
		if(index>=0||index<3){
			String tmp =getDate2Str(date);
			
			if(tmp!=null&&tmp.indexOf("-")>-1){
				// Splitting the yyyy-MM-dd text gives year, month and day at indexes 0, 1 and 2,
				// so month and day come back as two digits, such as "03".
				String[] tmpattr=tmp.split("-");
				if(tmpattr!=null&&tmpattr.length==3){
					return tmpattr[index]; 
				}else{
					return "";
				}
			}else{
				return "";
			}
		}else{
			return "";
		}
	}
}
