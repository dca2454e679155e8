/*
 * Robolectric tests of the login flow against a stub ApiServer that is started fresh before each
 * test and stopped after it. Setup also sets the first-login flag, so MainActivity skips the
 * guide. TestSupport helpers simulate WeChat replies and a full login, and launch() reports which
 * screen MainActivity chooses.
 */
package com.nordetia.android.mbz;

import static com.nordetia.android.mbz.TestSupport.await;
import static com.nordetia.android.mbz.TestSupport.dropStartedScreens;
import static com.nordetia.android.mbz.TestSupport.login;
import static com.nordetia.android.mbz.TestSupport.wechatAnswers;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.nordetia.android.mbz.activity.HomeActivity;
import com.nordetia.android.mbz.activity.LoginActivity;
import com.nordetia.android.mbz.activity.MainActivity;
import com.nordetia.android.mbz.storeage.MbzSharedStoreage;
import com.nordetia.android.mbz.wxapi.WXEntryActivity;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stub.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

	private ApiServer server;

	@Before
	public void startServer() throws Exception {
		server = ApiServer.start();
		// Marks the guide as already seen, so a launch goes straight to the session check.
		MbzSharedStoreage.setFirstLogin();
	}

	@After
	public void stopServer() {
		server.stop();
	}

	/** Launches the app and returns the screen that MainActivity goes on to. */
	private static String launch() {
		dropStartedScreens();
		Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		// MainActivity finishes once it has picked its next screen. That choice follows a server
		// round trip, so the test polls for it rather than checking once.
		await(() -> main.isFinishing());
		return shadowOf(main).getNextStartedActivity().getComponent().getClassName();
	}

	@Test
	public void launchWithoutASessionGoesToLogin() {
		assertEquals(LoginActivity.class.getName(), launch());
	}

	@Test
	public void weChatAuthorizationLogsInAndOpensHome() {
		LoginActivity loginScreen = Robolectric.buildActivity(LoginActivity.class).setup().get();
		loginScreen.findViewById(R.id.login_weixin_bt).performClick();
		// WXAPIFactory.lastReq keeps the last request sent, which lets the test check the
		// authorization scope.
		assertEquals("snsapi_userinfo", ((SendAuth.Req) WXAPIFactory.lastReq).scope);

		// After the login, a session is stored, the user id is 1, the login screen is finishing
		// and HomeActivity has been started.
		login("openid-1");
		assertNotNull(MbzSharedStoreage.getSessionId());
		assertEquals(Integer.valueOf(1), MbzSharedStoreage.getUser().getUserId());
		assertTrue(loginScreen.isFinishing());
		Intent next = shadowOf(loginScreen.getApplication()).getNextStartedActivity();
		assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
	}

	@Test
	public void refusedAuthorizationReturnsToLoginAndSavesNothing() {
		// A refused authorization sends the user back to the login screen and stores neither a
		// session nor a user.
		SendAuth.Resp resp = new SendAuth.Resp();
		resp.errCode = -4;
		WXEntryActivity entry = wechatAnswers(resp).get();
		assertTrue(entry.isFinishing());
		assertEquals(LoginActivity.class.getName(),
				shadowOf(entry).getNextStartedActivity().getComponent().getClassName());
		assertNull(MbzSharedStoreage.getSessionId());
		assertNull(MbzSharedStoreage.getUser());
	}

	@Test
	public void aStoredSessionIsCheckedWithTheServer() {
		// Three cases: a valid stored session leads to Home; an unknown session such as
		// "forgotten" leads to Login; and with the server stopped, even a valid session leads to
		// Login.
		login("openid-2");
		assertEquals(HomeActivity.class.getName(), launch());

		MbzSharedStoreage.saveSessionId("forgotten");
		assertEquals(LoginActivity.class.getName(), launch());

		login("openid-2");
		server.stop();
		assertEquals(LoginActivity.class.getName(), launch());
	}

	@Test
	public void shareResultsAreToasted() {
		// The entry screen finishes for both share results. ERR_OK toasts "分享成功", and error code
		// -2 toasts "分享失败".
		SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
		resp.errCode = BaseResp.ErrCode.ERR_OK;
		assertTrue(wechatAnswers(resp).get().isFinishing());
		assertEquals("分享成功", ShadowToast.getTextOfLatestToast());

		resp.errCode = -2;
		assertTrue(wechatAnswers(resp).get().isFinishing());
		assertEquals("分享失败", ShadowToast.getTextOfLatestToast());
	}
}
