/*
 * Builds storage paths for app files. The root is the external storage directory when it is
 * mounted, and the app's files directory plus "data/" when it is not. Only getTmpFile creates a
 * directory; the other methods just join strings. getTmpFile reaches the context through Res, so
 * Res.init must run first. getApkName reverses the naming that getApkPath uses.
 */
package com.nordetia.android.mbz.lib.utils;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import com.nordetia.android.mbz.lib.res.Res;

import java.io.File;

/**
 * 手机存储管理器
 */
public class FileManager {
    /**
     * 临时文件目录,创建失败时返回null
     */
    public static String getTmpFile() {
        // The root path ends in "/", so adding "tmp/" gives a directory path with a trailing
        // slash.
        String file = getRootFilePath(Res.getApplication()) + "tmp/";
        File f = new File(file);
        if (!f.exists()) {
            boolean ret = f.mkdirs();
            if (!ret) {
                // The path is null only when the directory was missing and could not be created; a
                // directory that already exists is returned as it is.
                file = null;
            }
        }
        return file;
    }
    
    
    /**
     * 存放图片icon
     *
     * @param context 操作者
     * @return icon地址
     */
    public static String getIconsCacheFile(Context context) {
        return hasSDCard() ? getRootFilePath(context) + "com.nordetia/icons/"
                : getRootFilePath(context) + "com.nordetia/icons/";
    }
    
    /**
     * 存放反序列化对象
     *
     * @param context 操作者
     * @return 对象存放地址
     */
    public static String getObjectSerFile(Context context) {
        return getRootFilePath(context) + "com.nordetia/obj/";
    }
    
    /**
     * 存放apk文件的路径
     */
    public static String getApkDownloadFile(Context context) {
        return getRootFilePath(context) + "com.nordetia/apks/";
    }
    
    /**
     * 存放apk文件的路径
     */
    public static String getApkPath(Context context, String appName, String pkg) {
        // pkg "a.b" and appName "x" give ".../com.nordetia/apks/a.b.x.apk".
        return getApkDownloadFile(context) + pkg + "." + appName + ".apk";
    }
    
    /**
     * 正在下载的apk文件的路径
     */
    public static String getDownloadingApk(Context context, String appName,
                                           String pkg) {
        return getApkPath(context, appName, pkg) + ".downloading";
    }
    
    /**
     * 从apk文件的路径中取到apk的名字
     */
    public static String getApkName(String apkPath) {
        if (!TextUtils.isEmpty(apkPath)) {
            // The last ".apk" is used, so a ".apk.downloading" path gives the same name as the
            // finished file. A null, empty or ".apk"-free path comes back unchanged.
            int index = apkPath.lastIndexOf(".apk");
            if (index != -1) {
                // 去掉.apk后缀
                apkPath = apkPath.substring(0, index);
                // 获取应用名称
                index = apkPath.lastIndexOf(".");
                // Only the part after the last dot is kept. "/r/com.nordetia/apks/a.b.x.apk"
                // becomes "x", and an app name that contains a dot, such as "My.App", comes back
                // as "App".
                if (index != -1) {
                    apkPath = apkPath.substring(index + 1, apkPath.length());
                }
            }
        }
        return apkPath;
    }
    
    public static boolean hasSDCard() {
        // Only the MEDIA_MOUNTED state counts. A read-only mount or a missing card sends paths to
        // internal storage.
        return android.os.Environment.getExternalStorageState().equals(
                android.os.Environment.MEDIA_MOUNTED);
    }
    
    public static String getRootFilePath(Context context) {
        if (hasSDCard()) {
            String sdCardPath = Environment.getExternalStorageDirectory()
                    .getAbsolutePath();
            return sdCardPath + "/";
        } else {
            // Fallback path is inside the app's private files directory.
            return context.getFilesDir().getAbsolutePath() + "/data/";
        }
    }
}
