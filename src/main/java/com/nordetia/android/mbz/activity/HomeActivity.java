/*
 * Home screen that shows today's step count and two coin figures. On create it shows the total
 * stored for the current user and the current time, then starts and binds StepService. Once
 * connected, it registers a callback that overwrites the count with each value the service
 * reports. Every resume asks the server again for the coin figures. Destroy clears the link flag
 * and unbinds, and the buttons open session pages or a share dialog.
 */
package com.nordetia.android.mbz.activity;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.view.View;
import android.widget.TextView;

import com.nordetia.android.base.param.BaseSDKParam;
import com.nordetia.android.mbz.R;
import com.nordetia.android.mbz.lib.network.BaseHandlerCallback;
import com.nordetia.android.mbz.network.VrAppApi;
import com.nordetia.android.mbz.service.StepService;
import com.nordetia.android.mbz.storeage.MbzSharedStoreage;
import com.nordetia.android.mbz.storeage.StepRecord;
import com.nordetia.android.mbz.ui.HomeShareDialog;
import com.nordetia.android.mbz.utils.IntentSupport;
import com.nordetia.android.mbz.utils.StepTimeUtils;
import com.nordetia.vrapp.constant.VrGameConstant;
import com.nordetia.vrapp.ret.web.ActivityHomeRet;

/**
 * 首页: today's steps from StepService, and the coins from the server.
 */
public class HomeActivity extends BaseActivity {

	/** StepService reports each new step count through this */
	public interface StepCallback {
		void onStepResult(int steps);
	}

	private TextView stepCountText;

	private TextView coinsLeftText;

	private TextView dayCoinsText;

	/**
	 * Set only while connected: null before the first connect and after a disconnect, which is why
	 * onDestroy checks it.
	 */
	private StepService.StepBinder stepBinder;

	private ServiceConnection connection = new ServiceConnection() {
		@Override
		public void onServiceConnected(ComponentName name, IBinder service) {
			stepBinder = (StepService.StepBinder) service;
			// Each value the service reports replaces the text outright, so the number shown is
			// whatever the service last sent, not a sum.
			stepBinder.regCallback(new StepCallback() {
				@Override
				public void onStepResult(int steps) {
					stepCountText.setText(String.valueOf(steps));
				}
			});
			// The callback is registered before the link flag is set, so the service already has a
			// receiver once it is marked linked.
			stepBinder.setIsLinked(true);
		}

		@Override
		public void onServiceDisconnected(ComponentName name) {
			stepBinder = null;
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_home_layout);
		stepCountText = (TextView) findViewById(R.id.home_step_count);
		coinsLeftText = (TextView) findViewById(R.id.home_coins_left);
		dayCoinsText = (TextView) findViewById(R.id.home_day_coins);

		// Before the service reports anything, the screen shows the stored total for the current
		// user's id at the current time; a missing record shows 0.
		StepRecord record = StepRecord.selectValue(this, MbzSharedStoreage.getUser().getUserId(),
				StepTimeUtils.getNowMillion());
		stepCountText.setText(String.valueOf(null == record ? 0 : record.total));

		Intent intent = new Intent(this, StepService.class);
		// Started as well as bound: a started service keeps running after this screen unbinds,
		// while binding alone would tie its life to the connection.
		startService(intent);
		bindService(intent, connection, Context.BIND_AUTO_CREATE);
	}

	@Override
	protected void onResume() {
		super.onResume();
		BaseSDKParam param = new BaseSDKParam();
		param.setSessionid(MbzSharedStoreage.getSessionId());
		// Runs on every resume, so the coins refresh whenever the screen comes back. A null or
		// non-success response leaves the previous text unchanged.
		VrAppApi.getHomeInfo(this, param, new BaseHandlerCallback<ActivityHomeRet>() {
			@Override
			public void onCompletedUIBiz(ActivityHomeRet response) {
				if (response != null && response.getCode() == VrGameConstant.RETURN_CODE.SUCCESS) {
					coinsLeftText.setText(String.valueOf(response.getCoinsLeft()));
					dayCoinsText.setText(String.valueOf(response.getDayCoins()));
				}
			}
		});
	}

	@Override
	protected void onDestroy() {
		// Skipped if the service never connected or has disconnected, since stepBinder is then
		// null.
		if (null != stepBinder) {
			stepBinder.setIsLinked(false);
		}
		// Pairs with the bindService call in onCreate.
		unbindService(connection);
		super.onDestroy();
	}

	/** 我的收益 */
	public void clickMyProfit(View view) {
		IntentSupport.openUrlWithSession(VrAppApi.MY_PROFIT, null, this);
	}

	/** 发送贺卡 */
	public void clickSendCard(View view) {
		IntentSupport.openUrlWithSession(VrAppApi.SENDING_CARD, null, this);
	}

	/** 关于我们 */
	public void clickAbout(View view) {
		IntentSupport.openUrlWithSession(VrAppApi.ABOUT_MBZ, null, this);
	}

	/** 分享 */
	public void clickShare(View view) {
		new HomeShareDialog(this).show();
	}
}
