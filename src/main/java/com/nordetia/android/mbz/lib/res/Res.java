/*
 * Turns resource names into resource ids and values for the app's own package, using state that
 * init stores once in static fields. Every typed method, such as id, layout, string or color,
 * passes its name through getIdentifier along with a fixed type string. getString and getArray
 * then load the value for that id. Until init runs, pkgName and resources are null, so each lookup
 * fails with a NullPointerException.
 */
package com.nordetia.android.mbz.lib.res;

import android.app.Application;
import android.content.res.Resources;

public final class Res {
	/**
	 * Package that getIdentifier searches; it is set only by init.
	 */
	private static String pkgName;
	private static Resources resources;
	/**
	 * Kept so that code without a Context, such as FileManager.getTmpFile, can still reach the
	 * application.
	 */
	private static Application application;

	/**
	 * 初始化包名和资源,必须先执行该方法
	 */
	public static void init(Application application) {
		pkgName = application.getPackageName();
		resources = application.getResources();
		Res.application = application;
	}
	
	/**
	 * 获取控件的id
	 */
	public static int id(String name) {
		return getIdentifier("id", name);
	}
	
	/**
	 * 获取字符串的id
	 */
	public static int string(String name) {
		return getIdentifier("string", name);
	}
	
	/**
	 * 获取layout的id
	 */
	public static int layout(String name) {
		return getIdentifier("layout", name);
	}
	
	/**
	 * 获取style的id
	 */
	public static int style(String name) {
	    return getIdentifier("style", name);
	}
	
    /**
     * 获取drawable的id
     */
    public static int drawable(String name) {
        return getIdentifier("drawable", name);
    }	
	
	/**
	 * 获取color的id
	 */
	public static int color(String name) {
		return getIdentifier("color", name);
	}
	
	/**
	 * 获取array的id
	 */
	public static int array(String name) {
		return getIdentifier("array", name);
	}
	
	/**
     * 获取anim的id
     */
    public static int anim(String name) {
        return getIdentifier("anim", name);
    }
	
	/**
     * 获取dimen的id
     */
    public static int dimen(String name) {
        return getIdentifier("dimen", name);
    }
	/**
	 * 获取字符串资源名对应的字符串
	 */
	public static String getString(String name) {
		// If no string has this name, the id is 0 and Resources.getString throws
		// Resources.NotFoundException.
		return resources.getString(getIdentifier("string", name));
	}
	
	/**
	 * 获取字符串资源名对应的数组
	 */
	public static String[] getArray(String name) {
		return resources.getStringArray(getIdentifier("array", name));
	}
	
	/**
	 * Takes a resource id that is already known, so no name lookup happens.
	 */
	public static String getString(int i) {
		return resources.getString(i);
	}
	
	/**
	 * A null or blank type or name throws IllegalArgumentException before any lookup. Otherwise
	 * the platform returns the id, or 0 if nothing has that name and type.
	 */
	private static int getIdentifier(String resType, String resName) {
		if (resType == null || resType.trim().length() == 0)
			throw new IllegalArgumentException();
		if (resName == null || resName.trim().length() == 0)
			throw new IllegalArgumentException();
		return resources.getIdentifier(resName, resType, pkgName);
	}

	public static Application getApplication() {
		return application;
	}
	
	public static Resources getResources(){
		return resources;
	}
}
