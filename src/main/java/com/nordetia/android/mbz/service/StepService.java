package com.nordetia.android.mbz.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;

import com.nordetia.android.mbz.activity.HomeActivity;
import com.nordetia.android.mbz.lib.sensor.StepDetector;
import com.nordetia.android.mbz.lib.sensor.StepListener;
import com.nordetia.android.mbz.storeage.MbzSharedStoreage;
import com.nordetia.android.mbz.storeage.StepRecord;
import com.nordetia.android.mbz.utils.StepTimeUtils;

import java.util.Timer;

/**
 * 计步Service
 */
public class StepService extends Service implements StepListener {

	private HomeActivity.StepCallback stepCallback;

	private StepDetector stepDetector;

	private StepBinder stepBinder;

	private int stepCount = 0;

	private Timer timer;

	@Override
	public IBinder onBind(Intent intent) {
		return stepBinder;
	}

	@Override
	public boolean onUnbind(Intent intent) {
		return super.onUnbind(intent);
	}

	@Override
	public void onCreate() {
		super.onCreate();
		stepBinder = new StepBinder();
		detector = new StepDetector(this, this);
		detector.detector(this);
	}

	@Override
	public void onStepChanged() {
		Integer userid = getUserid();
		Long todayMillion = StepTimeUtils.getNowMillion();
		StepRecord stepRecord = StepRecord.selectValue(this, userid,
				todayMillion);
		if (null == stepRecord) {
			stepRecord = new StepRecord();
			stepRecord.userid = userid;
			stepRecord.record_date = todayMillion;
			stepRecord.total = 1;
			stepRecord.unsync_step = 1;
			StepRecord.insert(this, stepRecord);
		} else {
			stepRecord.total += 1;
			stepRecord.unsync_step += 1;
			StepRecord.update(this, stepRecord);
		}

		Message msg = handler.obtainMessage();
		msg.what = 0;
		msg.arg1 = stepRecord.total;
		handler.sendMessage(msg);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (null != detector) {
			detector.unregister();
			detector = null;
		}
		if (null != timer) {
			timer.cancel();
		}
	}

	/** 计步器绑定 */
	public class StepBinder extends Binder {

		public void regCallback(HomeActivity.StepCallback stepCallback) {
			StepService.this.stepCallback = stepCallback;
		}

		private boolean isLinked;

		public boolean isLinked() {
			return isLinked;
		}

		public void setIsLinked(boolean isLinked) {
			this.isLinked = isLinked;
		}

	}

	private StepDetector detector;

	public Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {

			case 0:
				if (stepBinder.isLinked() && null != stepCallback) {
					stepCallback.onStepResult(msg.arg1);
				}
				break;

			}
		}
	};

	private Integer getUserid() {
		return MbzSharedStoreage.getUser().getUserId();
	}
}
