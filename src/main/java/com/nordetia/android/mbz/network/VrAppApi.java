/*
 * Holds the endpoint URLs, all built by appending a path to API_HOST, and static request methods
 * that each create a VrAppDataTask for one endpoint and start it with execute(). Every method
 * passes false and true as the two boolean flags, the response class that matches the callback's
 * type, the endpoint URL and the caller's parameter object. None of them returns a result: the
 * outcome reaches the caller only through the callback. StepService's uploadSteps calls
 * uploadSteps here.
 */
package com.nordetia.android.mbz.network;

import android.content.Context;

import com.nordetia.android.base.param.BaseSDKParam;
import com.nordetia.android.base.ret.BaseSDKRet;
import com.nordetia.android.mbz.lib.network.BaseHandlerCallback;
import com.nordetia.android.mbz.lib.network.DataHandlerCallback;
import com.nordetia.vrapp.param.web.InitParam;
import com.nordetia.vrapp.param.web.LoginParam;
import com.nordetia.vrapp.param.web.StepUploadWapParam;
import com.nordetia.vrapp.ret.web.ActivityHomeRet;
import com.nordetia.vrapp.ret.web.InitRet;
import com.nordetia.vrapp.ret.web.LoginRet;
import com.nordetia.vrapp.ret.web.QueryServerInfoRet;

/** 网络请求类 */
public class VrAppApi {

	/** 接口域名 */
	public static final String API_HOST = "https://www.api-host.example";

	/** 登录 */
	public static final String LOGIN = API_HOST + "/vrgame/login/doLogin.htm";

	/** 初始化 */
	public static final String INIT = API_HOST + "/vrgame/init/appInit.htm";

	/** 关于我们 */
	public static final String ABOUT_MBZ = API_HOST + "/wap/inner/aboutUS.htm";

	/** 查询服务器信息 */
	public static final String CHECK_SESSION = API_HOST
			+ "/mbz/activity/checkSession.htm";
	/** 上传步数数据 */
	public static final String UPLOAD_STEP = API_HOST
			+ "/mbz/step/uploadStep.htm";
	/** 获取活动信息 */
	public static final String HOME_INFO = API_HOST
			+ "/mbz/activity/getHomeInfo.htm";

	/** 贺卡列表 */
	public static final String CARD_LIST = API_HOST
			+ "/wap/inner/queryCardRecord.htm";

	/** 选贺卡 */
	public static final String CHOOSE_CARD = API_HOST
			+ "/wap/inner/queryNewYearCard.htm";

	/** 分享活动 */
	public static final String HOME_SHARE = API_HOST
			+ "/wap/inner/activityShow.htm";

	/** 我的收益 */
	public static final String MY_PROFIT = API_HOST
			+ "/wap/inner/queryUserCoins.htm";

	/** 发送贺卡 */
	public static final String SENDING_CARD = API_HOST
			+ "/wap/inner/sendNewYearCardInit.htm";

	/** 登录 */
	public static void login(Context context, LoginParam loginParam,
			DataHandlerCallback<LoginRet> callback) {
		// LoginRet.class must match the callback's type argument, because the task is handed both
		// the class and the callback.
		new VrAppDataTask<LoginRet>(context, LoginRet.class, false, true,
				LOGIN, loginParam, callback).execute();
	}

	/** 初始化 */
	public static void init(Context context, InitParam initParam,
			DataHandlerCallback<InitRet> callback) {
		new VrAppDataTask<InitRet>(context, InitRet.class, false, true,
				INIT, initParam, callback).execute();
	}

	/** 查询服务器信息 */
	public static void getServer(Context context,
			BaseSDKParam getServerParam,
			DataHandlerCallback<QueryServerInfoRet> callback) {
		// The server-info query is sent to the CHECK_SESSION endpoint, not to a separate URL.
		new VrAppDataTask<QueryServerInfoRet>(context, QueryServerInfoRet.class,
				false, true, CHECK_SESSION, getServerParam, callback).execute();
	}


	/** 上传步数数据 */
	public static void uploadSteps(Context context,
			StepUploadWapParam stepUploadWapParam,
			BaseHandlerCallback<BaseSDKRet> callback) {
		// This takes a BaseHandlerCallback, yet the VrAppDataTask constructor takes a
		// DataHandlerCallback, so a BaseHandlerCallback must be a DataHandlerCallback for this to
		// compile.
		new VrAppDataTask<BaseSDKRet>(context, BaseSDKRet.class, false, true,
				UPLOAD_STEP, stepUploadWapParam, callback).execute();
	}

	/** 获取活动信息 */
	public static void getHomeInfo(Context context,
			BaseSDKParam baseSDKParam,
			BaseHandlerCallback<ActivityHomeRet> callback) {
		// Like uploadSteps, this accepts a BaseHandlerCallback and passes it on as the task's
		// callback.
		new VrAppDataTask<ActivityHomeRet>(context, ActivityHomeRet.class,
				false, true, HOME_INFO, baseSDKParam,
				callback).execute();
	}
}
