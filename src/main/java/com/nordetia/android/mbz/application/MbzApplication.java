/*
 * Sets up process-wide services when the application starts: crash reporting, the "mbz" shared
 * preferences behind MbzSharedStoreage, a server request for system configuration, the image
 * loader and the push service. Storage is initialised before the configuration request because
 * that request's callback saves its result through MbzSharedStoreage.
 */
package com.nordetia.android.mbz.application;

import android.content.Context;

import com.nordetia.android.mbz.R;
import com.nordetia.android.mbz.lib.application.FanweiApplication;
import com.nordetia.android.mbz.lib.network.BaseHandlerCallback;
import com.nordetia.android.mbz.network.VrAppApi;
import com.nordetia.android.mbz.storeage.MbzSharedStoreage;
import com.nordetia.android.mbz.storeage.SystemConfig;
import com.nordetia.vrapp.constant.VrGameConstant;
import com.nordetia.vrapp.param.web.InitParam;
import com.nordetia.vrapp.ret.web.InitRet;
import com.igexin.sdk.PushManager;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.tencent.bugly.crashreport.CrashReport;

public class MbzApplication extends FanweiApplication {
	
	
	
	@Override
	public void onCreate() {
		super.onCreate();
		CrashReport.initCrashReport(this, "YOUR_BUGLY_APP_ID", true);
		// This must run before initSystemParam and before any activity reads MbzSharedStoreage.
		MbzSharedStoreage.init(getSharedPreferences("mbz", Context.MODE_PRIVATE));
		initSystemParam();
		initImageLoader();
		PushManager.getInstance().initialize(getApplicationContext());
	}
	
	public void updateUI() {
		
	}
	
	private void initSystemParam() {
		InitParam param = new InitParam();
		// Sends the local config version from SystemConfig so the server can compare it with its
		// own.
		param.setParamVersion(String.valueOf(SystemConfig.getVersion(this)));
		VrAppApi.init(this, param, new BaseHandlerCallback<InitRet>() {
			@Override
			public void onCompleted(InitRet response) {
				// A failure code or a missing version or map leaves the stored configuration
				// untouched.
				if(response == null || response.getCode() != VrGameConstant.RETURN_CODE.SUCCESS || response.getParamVersion() == null || response.getHashmap() == null) {
					return;
				}
				// Integer.valueOf throws NumberFormatException if the returned version is not
				// numeric.
				MbzSharedStoreage.saveSystemConfig(response.getHashmap(), Integer.valueOf(response.getParamVersion()));
			}
		});
	}
	
	private void initImageLoader(){
		
		ImageLoaderConfiguration.Builder config = new ImageLoaderConfiguration.Builder(this);  
        // Loader threads run below the UI thread's priority.
        config.threadPriority(Thread.NORM_PRIORITY - 2);  
        // Keeps only one decoded size of each image in the memory cache.
        config.denyCacheImageMultipleSizesInMemory();  
        // Disk cache files are named by the MD5 hash of the image URI.
        config.diskCacheFileNameGenerator(new Md5FileNameGenerator());  
        config.diskCacheSize(50 * 1024 * 1024); // 50 MiB  
        // LIFO loads the most recently requested images first.
        config.tasksProcessingOrder(QueueProcessingType.LIFO);
        // Every image uses the default avatar while loading, for an empty URI and on failure.
        // Images are cached in memory and on disk and rotated by their EXIF data.
        DisplayImageOptions defaultDisplayImageOptions=new DisplayImageOptions.Builder()
        		.showImageOnLoading(R.drawable.default_avatar)
        		.showImageForEmptyUri(R.drawable.default_avatar)
        		.showImageOnFail(R.drawable.default_avatar)
        		.cacheInMemory(true)
        		.cacheOnDisk(true)
        		.considerExifParams(true)
        		.build();
        config.defaultDisplayImageOptions(defaultDisplayImageOptions);
        // Configures the shared ImageLoader singleton.
        ImageLoader.getInstance().init(config.build());
	}
}
