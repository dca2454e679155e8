/*
 * Tests of VrAppApi and VrAppDataTask against a stub ApiServer: storing the config on app start,
 * which thread each callback runs on, how failures are reported, and the form request format.
 * Callbacks append events to a shared list, and await polls the list until the expected number of
 * entries arrive.
 */
package com.nordetia.android.mbz;

import static com.nordetia.android.mbz.TestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Looper;

import com.nordetia.android.base.param.BaseSDKParam;
import com.nordetia.android.mbz.application.MbzApplication;
import com.nordetia.android.mbz.lib.network.BaseHandlerCallback;
import com.nordetia.android.mbz.lib.network.ErrorMsg;
import com.nordetia.android.mbz.network.VrAppApi;
import com.nordetia.android.mbz.network.VrAppDataTask;
import com.nordetia.android.mbz.storeage.MbzSharedStoreage;
import com.nordetia.android.mbz.storeage.SystemConfig;
import com.nordetia.vrapp.param.web.InitParam;
import com.nordetia.vrapp.ret.web.InitRet;
import com.nordetia.vrapp.ret.web.QueryServerInfoRet;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import stub.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class NetworkTest {

	/**
	 * The path the stub records init requests under, used to read back the last request body.
	 */
	private static final String INIT_PATH = "/vrgame/init/appInit.htm";

	private ApiServer server;
	private Application app;
	/**
	 * Appended to from the request thread and the main looper while await reads it, hence the
	 * copy-on-write list.
	 */
	private final List<String> calls = new CopyOnWriteArrayList<String>();

	@Before
	public void startServer() throws Exception {
		server = ApiServer.start();
		app = RuntimeEnvironment.getApplication();
	}

	@After
	public void stopServer() {
		server.stop();
	}

	private static boolean onMainThread() {
		return Looper.myLooper() == Looper.getMainLooper();
	}

	@Test
	public void appStartStoresANewerConfigAndThenSendsItsVersion() {
		((MbzApplication) app).onCreate();
		// App start runs the init request. Once the stored version reaches 3, the values can be
		// read from MbzSharedStoreage both as a String and as an Integer.
		await(() -> SystemConfig.getVersion(app) == 3);
		assertEquals("MBZ", MbzSharedStoreage.getSystemConfigStr("share_title"));
		assertEquals(Integer.valueOf(5), MbzSharedStoreage.getSystemConfigInt("step_upload_minutes"));

		// A start that asked with version 0 again would replace this pair.
		SystemConfig changed = SystemConfig.selectValue(app, "share_title");
		// The value is edited locally so that a second start can show whether the server overwrote
		// it.
		changed.configValue = "local";
		SystemConfig.update(app, changed);
		((MbzApplication) app).onCreate();
		// The `"" +` turns a not-yet-recorded (null) request into "null", so contains() cannot
		// throw while polling. The second start sends the stored version 3, and afterwards the
		// local value and version 3 are both kept.
		await(() -> ("" + server.lastRequest(INIT_PATH)).contains("\"paramVersion\":\"3\""));
		assertEquals("local", MbzSharedStoreage.getSystemConfigStr("share_title"));
		assertEquals(Integer.valueOf(3), SystemConfig.getVersion(app));
	}

	@Test
	public void aResultComesOnTheRequestThreadThenOnTheMainLooper() {
		BaseSDKParam param = new BaseSDKParam();
		param.setSessionid("unknown");
		VrAppApi.getServer(app, param, new BaseHandlerCallback<QueryServerInfoRet>() {
			@Override
			public void onCompleted(QueryServerInfoRet response) {
				// Each entry records the result code and whether it ran on the main looper.
				calls.add("completed " + response.getCode() + " " + onMainThread());
			}

			@Override
			public void onCompletedUIBiz(QueryServerInfoRet response) {
				calls.add("ui " + response.getCode() + " " + onMainThread());
			}
		});
		await(() -> calls.size() == 2);
		// An unknown session gives code 99 in both callbacks. onCompleted runs first, off the main
		// looper, and onCompletedUIBiz runs second, on it.
		assertEquals(Arrays.asList("completed 99 false", "ui 99 true"), calls);
	}

	/** Asks url and waits for the error that DataTask reports, on its thread and on the main looper. */
	private void requestFailing(String url) {
		// Cleared because one test calls this twice.
		calls.clear();
		new VrAppDataTask<QueryServerInfoRet>(app, QueryServerInfoRet.class, false, true, url,
				new BaseSDKParam(), new BaseHandlerCallback<QueryServerInfoRet>() {
					@Override
					public void onError(String msg) {
						calls.add("error " + msg);
					}

					@Override
					public void onErrorUI(String msg) {
						calls.add("ui " + msg);
						// Calling super keeps the base behaviour, which the test checks afterwards
						// as the net_error toast.
						super.onErrorUI(msg);
					}
				}).execute();
		await(() -> calls.size() == 2);
		// Both callbacks receive ErrorMsg.TIMEOUT, the request-thread one first.
		assertEquals(Arrays.asList("error " + ErrorMsg.TIMEOUT, "ui " + ErrorMsg.TIMEOUT), calls);
	}

	@Test
	public void anErrorStatusOrNoServerIsReportedAsTimeoutAndToasted() {
		// A path the server does not serve is reported as TIMEOUT. So is a request made after the
		// server stops.
		requestFailing(VrAppApi.API_HOST + "/missing.htm");
		server.stop();
		requestFailing(VrAppApi.CHECK_SESSION);
		assertEquals(app.getString(R.string.net_error), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void anotherFormatSendsTheParamsOwnFieldsAsAGetQuery() {
		InitParam param = new InitParam();
		param.setParamVersion("1");
		// Set only to show that the form format leaves it out of the query.
		param.setSessionid("not sent");
		final InitRet[] result = new InitRet[1];
		VrAppDataTask<InitRet> task = new VrAppDataTask<InitRet>(app, InitRet.class, false, true,
				VrAppApi.INIT, param, new BaseHandlerCallback<InitRet>() {
					@Override
					public void onCompletedUIBiz(InitRet response) {
						result[0] = response;
					}
				});
		// With "form", the task sends the param's own fields as a GET query. The stub records
		// exactly {"paramVersion":"1"}, with no session id.
		task.setRequestFormat("form");
		task.execute();
		await(() -> result[0] != null);
		assertEquals("GET {\"paramVersion\":\"1\"}", server.lastRequest(INIT_PATH));
		// The reply carries version "3" and a map that includes share_title.
		assertEquals("3", result[0].getParamVersion());
		assertTrue(result[0].getHashmap().containsKey("share_title"));
	}
}
