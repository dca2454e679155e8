package com.nordetia.android.mbz;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.nordetia.android.mbz.wxapi.WXEntryActivity;
import com.nordetia.android.mbz.storeage.MbzSharedStoreage;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.function.BooleanSupplier;

/** Test helpers: waiting for the app's background requests, and WeChat's answers. */
public final class TestSupport {

	private TestSupport() {
	}

	/** Runs the main looper until done holds, while the app's request threads answer. */
	public static void await(BooleanSupplier done) {
		long end = System.currentTimeMillis() + 10000;
		while (!done.getAsBoolean()) {
			if (System.currentTimeMillis() > end) {
				fail("timed out");
			}
			shadowOf(Looper.getMainLooper()).idle();
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Drops the screens that earlier steps opened, so the next one read is the step's own. */
	public static void dropStartedScreens() {
		while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
			// each call takes one off the queue
		}
	}

	/** Opens WXEntryActivity as WeChat does, with its answer in the intent. */
	public static ActivityController<WXEntryActivity> wechatAnswers(BaseResp resp) {
		Intent intent = new Intent().putExtra(WXAPIFactory.EXTRA_RESP, resp);
		return Robolectric.buildActivity(WXEntryActivity.class, intent).create();
	}

	/** Logs in through WXEntryActivity against the API server stand-in. */
	public static void login(String openId) {
		SendAuth.Resp resp = new SendAuth.Resp();
		resp.errCode = BaseResp.ErrCode.ERR_OK;
		resp.code = "code-" + openId;
		resp.openId = openId;
		wechatAnswers(resp);
		await(() -> MbzSharedStoreage.getUser() != null);
	}
}
