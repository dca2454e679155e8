/*
 * Checks the step counter and the home screen against a fresh ApiServer, logged in as "walker"
 * before each test. A fake accelerometer is registered with Robolectric's SensorManager, and
 * StepService is created and its binder handed to the shadow application, so HomeActivity binds to
 * it. One test feeds timed sensor samples and checks the stored day total and the shown count.
 * Another seeds an unsynced record and waits for the upload and the coins. The third checks which
 * pages and dialog the home buttons open, and after each test the service is destroyed and the
 * server stopped.
 */
package com.nordetia.android.mbz;

import static com.nordetia.android.mbz.TestSupport.await;
import static com.nordetia.android.mbz.TestSupport.dropStartedScreens;
import static com.nordetia.android.mbz.TestSupport.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.widget.TextView;

import com.nordetia.android.mbz.activity.CommonWebActivity;
import com.nordetia.android.mbz.activity.HomeActivity;
import com.nordetia.android.mbz.network.VrAppApi;
import com.nordetia.android.mbz.service.StepService;
import com.nordetia.android.mbz.storeage.MbzSharedStoreage;
import com.nordetia.android.mbz.storeage.StepRecord;
import com.nordetia.android.mbz.ui.HomeShareDialog;
import com.nordetia.android.mbz.utils.StepTimeUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;

import stub.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class StepsTest {

	/**
	 * Half a second in nanoseconds, the units of sensor event timestamps; the samples below use it
	 * as one stride.
	 */
	private static final long STRIDE_NS = 500000000L;

	private ApiServer server;
	private Application app;
	private ServiceController<StepService> service;
	/**
	 * Added to the SensorManager in logIn, so a lookup for an accelerometer finds this one.
	 */
	private Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
	/**
	 * Running sensor clock in nanoseconds; JUnit makes a new instance per test, so it starts at 0
	 * each time.
	 */
	private long time;

	@Before
	public void logIn() throws Exception {
		server = ApiServer.start();
		app = RuntimeEnvironment.getApplication();
		// Login comes first so MbzSharedStoreage holds a user whose id today() and the seeded
		// records use.
		login("walker");
		shadowOf(sensors()).addSensor(accelerometer);
	}

	@After
	public void stop() {
		// Only openHome sets this.
		if (service != null) {
			service.destroy();
		}
		server.stop();
	}

	private SensorManager sensors() {
		return (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
	}

	/** Starts StepService as the system would, so that HomeActivity's bindService reaches it. */
	private ActivityController<HomeActivity> openHome() {
		// onBind is called directly with a plain intent; the returned binder is what a bindService
		// for this ComponentName then receives.
		service = Robolectric.buildService(StepService.class).create();
		Intent intent = new Intent(app, StepService.class);
		shadowOf(app).setComponentNameAndServiceForBindService(
				new ComponentName(app, StepService.class), service.get().onBind(intent));
		// setup runs the lifecycle through resume, so the binding above must already be
		// registered.
		return Robolectric.buildActivity(HomeActivity.class).setup();
	}

	/** One accelerometer sample, afterNs after the previous one. */
	private void sample(long afterNs, float x, float y, float z) {
		time += afterNs;
		// Sent to the listeners registered on this SensorManager; the timestamp is the running
		// clock, not the gap.
		shadowOf(sensors()).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
				.setSensor(accelerometer).setTimestamp(time).setValues(new float[] { x, y, z }).build());
	}

	private StepRecord today() {
		// Today's record for the logged-in user, or null when none has been stored yet.
		return StepRecord.selectValue(app, MbzSharedStoreage.getUser().getUserId(), StepTimeUtils.getNowMillion());
	}

	private static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	@Test
	public void walkingCountsStepsAndTheHomeScreenFollows() {
		HomeActivity home = openHome().get();
		assertEquals("0", text(home, R.id.home_step_count));
		// 50 samples of magnitude about 9.8, gravity alone over 25 strides; the test expects no
		// record from them.
		for (int i = 0; i < 50; i++) {
			sample(STRIDE_NS / 2, 0.3f, 0.2f, 9.8f);
		}
		assertNull(today());

		// Four peaks of magnitude about 13.7, each followed half a stride later by a dip near 8.9,
		// one stride apart: four steps.
		for (int i = 0; i < 4; i++) {
			sample(STRIDE_NS / 2, 1f, 2f, 13.5f);
			sample(STRIDE_NS / 2, 0.2f, 0.1f, 8.9f);
		}
		// a peak held over two samples is one step, and so is a shake within one stride
		sample(STRIDE_NS, 1f, 2f, 13.5f);
		sample(STRIDE_NS, 1f, 2f, 13.5f);
		sample(STRIDE_NS / 2, 0.2f, 0.1f, 8.9f);
		// A peak one stride after the held one, past a dip: step six.
		sample(STRIDE_NS / 2, 2f, 1f, 14f);
		sample(STRIDE_NS / 10, 0f, 0f, 9f);
		// Only 0.2 strides after the last peak, so the total stays at six.
		sample(STRIDE_NS / 10, 2f, 1f, 14f);
		// Runs what the count change posted to the main thread, so the TextView holds the new
		// total.
		shadowOf(Looper.getMainLooper()).idle();

		// 4 clear peaks + 1 held peak + 1 after the dip = 6.
		assertEquals(Integer.valueOf(6), today().total);
		assertEquals("6", text(home, R.id.home_step_count));
	}

	@Test
	public void unsyncedStepsAreUploadedAndEarnCoins() {
		StepRecord record = new StepRecord();
		record.userid = MbzSharedStoreage.getUser().getUserId();
		// Dated today so today() finds it; unsync_step equal to total marks all 250 as waiting to
		// be sent.
		record.record_date = StepTimeUtils.getNowMillion();
		record.total = 250;
		record.unsync_step = 250;
		StepRecord.insert(app, record);

		ActivityController<HomeActivity> home = openHome();
		// The wait ends when the pending count is cleared; the total must stay 250.
		await(() -> today().unsync_step == 0);
		assertEquals(Integer.valueOf(250), today().total);

		// Pause and resume make the screen fetch home info again after the upload reached
		// ApiServer, which gives 250 / 100 = 2 coins for today and 2 in all.
		home.pause().resume();
		await(() -> text(home.get(), R.id.home_coins_left).equals("2"));
		assertEquals("2", text(home.get(), R.id.home_day_coins));
		assertEquals("250", text(home.get(), R.id.home_step_count));
	}

	@Test
	public void homeButtonsOpenTheirPagesAndTheShareDialog() {
		HomeActivity home = openHome().get();
		// Login and setup may have queued started screens; clearing them makes the reads below
		// return the buttons' own intents.
		dropStartedScreens();
		// Each click queues one started intent, read back below in click order.
		home.findViewById(R.id.home_my_profit_bt).performClick();
		Intent page = shadowOf(home).getNextStartedActivity();
		assertEquals(CommonWebActivity.class.getName(), page.getComponent().getClassName());
		assertEquals(VrAppApi.MY_PROFIT, page.getStringExtra("url"));
		// The session id travels in the params bundle, apart from the url extra.
		assertEquals(MbzSharedStoreage.getSessionId(), page.getBundleExtra("params").getString("sessionId"));

		home.findViewById(R.id.home_send_card_bt).performClick();
		assertEquals(VrAppApi.SENDING_CARD, shadowOf(home).getNextStartedActivity().getStringExtra("url"));
		home.findViewById(R.id.home_about_bt).performClick();
		assertEquals(VrAppApi.ABOUT_MBZ, shadowOf(home).getNextStartedActivity().getStringExtra("url"));

		home.findViewById(R.id.home_share_bt).performClick();
		// getLatestDialog returns the most recently created dialog, which must be the share dialog
		// the click opened.
		assertTrue(ShadowDialog.getLatestDialog() instanceof HomeShareDialog);
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
	}
}
