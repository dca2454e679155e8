/*
 * Helpers for string checks: truncation with a suffix, emptiness checks and adding a suffix.
 */
package com.nordetia.android.mbz.lib.utils;

public class StringUtil {
	
	public static String formatStr(String str, int strLen,String childString) {
		if (str == null)
			str = "";
		else if (str.length() > strLen) {
			// For example, "abcdef" with a length of 3 gives "abc..." when childString is null,
			// and "abc~" when it is "~". A null str gives "".
			str = childString==null?str.substring(0, strLen) + "...":str.substring(0, strLen) + childString;
		}
		return str;
	}

	/**
	 * 判断是否为空数据
	 * 
	 * @param str
	 * @return
	 */
	public static boolean isEmpty(String str) {
		// A blank string or the literal text "null" also counts as empty.
		if (str == null || str.trim().length() == 0 || str.equals("null")) {
			return true;
		}
		return false;
	}

	/**
	 *  判断是否不为空
	 * @param str
	 * @return
	 */
	public static boolean isNotEmpty(String str) {
		return !isEmpty(str);
	}
	
	
	/**
	 * 拼接字符串末尾
	 * @param str
	 * @param value
	 * @return
	 */
	public static String joiningStrEnd(String str,String value){
		//关键字为空不拼接,拼接字符串为空不拼接,拼接字符串使用结束末尾跟关键字相等不拼接
		if(isNotEmpty(str) && isNotEmpty(value) && !str.endsWith(value)){
			// For example, "a" plus ".txt" gives "a.txt", while "a.txt" plus ".txt" is returned as
			// it is.
			return str+value;
		}
		return str;
	}
	
	
}
