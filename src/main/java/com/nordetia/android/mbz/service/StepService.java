/*
 * Counts steps in a Service. StepDetector reports each step to onStepChanged, which adds one to
 * both total and unsync_step in today's StepRecord row for the cached user and then posts the new
 * total to the handler. The handler runs on the thread that created the service and does two
 * things: it hands step totals to the HomeActivity.StepCallback registered through StepBinder, but
 * only while the binder is marked linked, and it runs uploads. A Timer fires at once and then
 * every UPLOAD_PERIOD, and each firing only posts message 1, so uploadSteps runs on the handler's
 * thread. When an upload succeeds, unsync_step is lowered by the count that was sent. onDestroy
 * unregisters the detector and cancels the timer.
 */
package com.nordetia.android.mbz.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;

import com.nordetia.android.base.ret.BaseSDKRet;
import com.nordetia.android.mbz.activity.HomeActivity;
import com.nordetia.android.mbz.lib.network.BaseHandlerCallback;
import com.nordetia.android.mbz.lib.sensor.StepDetector;
import com.nordetia.android.mbz.lib.sensor.StepListener;
import com.nordetia.android.mbz.lib.utils.DateUtil;
import com.nordetia.android.mbz.network.VrAppApi;
import com.nordetia.android.mbz.storeage.MbzSharedStoreage;
import com.nordetia.android.mbz.storeage.StepRecord;
import com.nordetia.android.mbz.utils.StepTimeUtils;
import com.nordetia.vrapp.common.VrActivityStepInfo;
import com.nordetia.vrapp.constant.VrGameConstant;
import com.nordetia.vrapp.param.web.StepUploadWapParam;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 计步Service
 */
public class StepService extends Service implements StepListener {

	/**
	 * Stays null until a client calls StepBinder.regCallback; while it is null, step totals are
	 * dropped.
	 */
	private HomeActivity.StepCallback stepCallback;

	private StepDetector stepDetector;

	private StepBinder stepBinder;

	private int stepCount = 0;

	private Timer timer;

	/** 上传步数的间隔 */
	private static final long UPLOAD_PERIOD = 5 * 60 * 1000;

	@Override
	public IBinder onBind(Intent intent) {
		// Returns the binder made in onCreate, so every client gets the same StepBinder and shares
		// its isLinked flag.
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
		// The detector field is declared further down, beside the handler; the service is passed
		// to the detector both as its Context and as its StepListener.
		detector = new StepDetector(this, this);
		detector.detector(this);
		// The upload needs the main thread, so the timer only hands each run to the handler.
		timer = new Timer();
		// A delay of 0 means the first upload attempt is queued as soon as the service is created.
		timer.schedule(new TimerTask() {
			@Override
			public void run() {
				handler.sendEmptyMessage(1);
			}
		}, 0, UPLOAD_PERIOD);
	}

	@Override
	public void onStepChanged() {
		Integer userid = getUserid();
		// Each user and day value has one row, and the row is found again by this exact pair.
		Long todayMillion = StepTimeUtils.getNowMillion();
		StepRecord stepRecord = StepRecord.selectValue(this, userid,
				todayMillion);
		// The first step of the day for this user creates the row, with both counts set to 1.
		if (null == stepRecord) {
			stepRecord = new StepRecord();
			stepRecord.userid = userid;
			stepRecord.record_date = todayMillion;
			stepRecord.total = 1;
			stepRecord.unsync_step = 1;
			StepRecord.insert(this, stepRecord);
		} else {
			// For example, a row with total 41 and unsync_step 5 becomes 42 and 6.
			stepRecord.total += 1;
			stepRecord.unsync_step += 1;
			StepRecord.update(this, stepRecord);
		}

		Message msg = handler.obtainMessage();
		msg.what = 0;
		// The running total for the day is posted, not the single step, and handler case 0 passes
		// arg1 on unchanged.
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
			// Cancelling stops further message-1 posts; a message already in the handler queue is
			// unaffected.
			timer.cancel();
		}
	}

	/** 计步器绑定 */
	public class StepBinder extends Binder {

		/**
		 * Replaces any earlier callback; steps reach it only after setIsLinked(true).
		 */
		public void regCallback(HomeActivity.StepCallback stepCallback) {
			StepService.this.stepCallback = stepCallback;
		}

		/**
		 * Starts false, so totals are not delivered until a client links.
		 */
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
				// Updates posted while unlinked are dropped, not queued, so a client that links
				// later sees only the next total.
				if (stepBinder.isLinked() && null != stepCallback) {
					stepCallback.onStepResult(msg.arg1);
				}
				break;

			case 1:
				// Posted by the timer task from onCreate.
				uploadSteps();
				break;

			}
		}
	};

	/** 上传今天未同步的步数, and lowers unsync_step by what the server took */
	private void uploadSteps() {
		final Integer userid = getUserid();
		final Long todayMillion = StepTimeUtils.getNowMillion();
		StepRecord stepRecord = StepRecord.selectValue(this, userid, todayMillion);
		// Nothing is sent when today has no row or every step is already synced.
		if (null == stepRecord || stepRecord.unsync_step <= 0) {
			return;
		}
		// The count is captured now because steps may keep arriving before the response does.
		final int sent = stepRecord.unsync_step;
		VrActivityStepInfo stepInfo = new VrActivityStepInfo();
		// The step time is today's key value turned into a date string, so the server gets the
		// same day the row is keyed by.
		stepInfo.setStepTime(DateUtil.getDate2Str(new Date(todayMillion)));
		stepInfo.setStepNum(sent);
		List<VrActivityStepInfo> stepList = new ArrayList<VrActivityStepInfo>();
		stepList.add(stepInfo);

		StepUploadWapParam param = new StepUploadWapParam();
		param.setSessionid(MbzSharedStoreage.getSessionId());
		param.setStepList(stepList);
		// The upload time is sent in seconds, not milliseconds.
		param.setUploadTime(String.valueOf(System.currentTimeMillis() / 1000));
		VrAppApi.uploadSteps(this, param, new BaseHandlerCallback<BaseSDKRet>() {
			@Override
			public void onCompletedUIBiz(BaseSDKRet response) {
				// On failure or a null response, unsync_step is left as it was, so the next timer
				// run sends those steps again along with any new ones.
				if (response == null || response.getCode() != VrGameConstant.RETURN_CODE.SUCCESS) {
					return;
				}
				// Steps counted while the upload ran stay unsynced.
				StepRecord synced = StepRecord.selectValue(StepService.this, userid, todayMillion);
				// For example, if 12 steps were sent and 3 more were counted meanwhile, the row
				// reads 15 and drops to 3.
				synced.unsync_step -= sent;
				StepRecord.update(StepService.this, synced);
			}
		});
	}

	private Integer getUserid() {
		// The user is read from MbzSharedStoreage on every call, so steps go to whoever is cached
		// at that moment.
		return MbzSharedStoreage.getUser().getUserId();
	}
}
