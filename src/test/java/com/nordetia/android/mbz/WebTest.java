/*
 * Checks the page screen on its own, with no ApiServer running. IntentSupport builds the intent
 * for a URL and its params, and CommonWebActivity loads that URL with the stored session id and
 * the bridge name added. Robolectric's WebView loads nothing, so the tests call the page's
 * WebViewClient and WebChromeClient by hand. They check how the header views, progress dialog and
 * title follow those calls, and how back walks the web history. They also check that the fanwei
 * bridge fills share texts from today's StepRecord, and that the share dialog loads and closes.
 */
package com.nordetia.android.mbz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.nordetia.android.mbz.activity.CommonWebActivity;
import com.nordetia.android.mbz.activity.LoginActivity;
import com.nordetia.android.mbz.lib.utils.JsonUtils;
import com.nordetia.android.mbz.lib.view.VrappProgressDialog;
import com.nordetia.android.mbz.network.VrAppApi;
import com.nordetia.android.mbz.storeage.MbzSharedStoreage;
import com.nordetia.android.mbz.storeage.StepRecord;
import com.nordetia.android.mbz.ui.HomeShareDialog;
import com.nordetia.android.mbz.ui.MbzWebView;
import com.nordetia.android.mbz.utils.IntentSupport;
import com.nordetia.android.mbz.utils.StepTimeUtils;
import com.nordetia.vrapp.ret.web.UserInfo;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class WebTest {

	/**
	 * Only a context that starts pages; its started intents are read back from its shadow.
	 */
	private Activity launcher;

	@Before
	public void storeSession() {
		// Saved before any page opens, so every URL built here must carry sessionId=s-1.
		MbzSharedStoreage.saveSessionId("s-1");
		launcher = Robolectric.buildActivity(LoginActivity.class).setup().get();
	}

	/** Opens url as the app does, and returns the page's screen. */
	private CommonWebActivity open(String url, Map<String, String> params) {
		// The app's own helper, so the intent has the same url and params extras the app's buttons
		// give.
		IntentSupport.openUrlWithSession(url, params, launcher);
		Intent intent = shadowOf(launcher).getNextStartedActivity();
		// By the end of setup the page has called loadUrl, which the tests read back from the
		// shadow WebView.
		return Robolectric.buildActivity(CommonWebActivity.class, intent).setup().get();
	}

	private static MbzWebView webView(Activity page) {
		return (MbzWebView) page.findViewById(R.id.common_webview_id);
	}

	private static void finishLoading(Activity page, String url) {
		MbzWebView view = webView(page);
		// Plays a finished load of url through the page's own WebViewClient.
		shadowOf(view).getWebViewClient().onPageFinished(view, url);
	}

	private static int visibility(Activity page, int id) {
		return page.findViewById(id).getVisibility();
	}

	@Test
	public void aPageLoadsWithItsParamsAndShowsItsHeaderWhenRegistered() {
		Map<String, String> params = new HashMap<String, String>();
		params.put("cardId", "9");
		CommonWebActivity page = open(VrAppApi.SENDING_CARD, params);
		String loaded = shadowOf(webView(page)).getLastLoadedUrl();
		assertTrue(loaded.startsWith(VrAppApi.SENDING_CARD + "?"));
		// Compared as sets so the order does not matter; the query must hold exactly these three
		// parameters.
		assertEquals(new HashSet<String>(Arrays.asList("sessionId=s-1", "jsObject=fanwei.", "cardId=9")),
				new HashSet<String>(Arrays.asList(loaded.split("[?]")[1].split("&"))));

		finishLoading(page, loaded);
		// Once an app page has finished loading, back and title show, and the card-record icon is
		// INVISIBLE, which keeps its space.
		assertEquals(View.VISIBLE, visibility(page, R.id.webview_none_head_back));
		assertEquals(View.VISIBLE, visibility(page, R.id.webview_none_head_title));
		assertEquals(View.INVISIBLE, visibility(page, R.id.card_record_img));

		// On a URL from another host, back and title become GONE and take no space.
		finishLoading(page, "http://www.elsewhere.example/page.htm");
		assertEquals(View.GONE, visibility(page, R.id.webview_none_head_back));
		assertEquals(View.GONE, visibility(page, R.id.webview_none_head_title));
	}

	@Test
	public void theCardChoiceShowsTheCardRecordWhichOpensTheCardList() {
		CommonWebActivity page = open(VrAppApi.CHOOSE_CARD, null);
		finishLoading(page, VrAppApi.CHOOSE_CARD + "?sessionId=s-1");
		// Unlike after the sending-card page, the card-choice page shows the card-record icon.
		assertEquals(View.VISIBLE, visibility(page, R.id.card_record_img));
		page.findViewById(R.id.card_record_img).performClick();
		// The icon opens the card list as a new screen whose url extra is CARD_LIST.
		assertEquals(VrAppApi.CARD_LIST, shadowOf(page).getNextStartedActivity().getStringExtra("url"));
	}

	@Test
	public void backWalksTheHistoryFirstThenFinishes() {
		CommonWebActivity page = open(VrAppApi.MY_PROFIT, null);
		// the browser's history: the first page, then a link followed from it
		shadowOf(webView(page)).pushEntryToHistory(VrAppApi.MY_PROFIT);
		shadowOf(webView(page)).pushEntryToHistory(VrAppApi.ABOUT_MBZ);
		// The header's back button steps back one entry instead of finishing.
		page.findViewById(R.id.webview_none_head_back).performClick();
		assertFalse(page.isFinishing());
		// At the first entry there is no history left, so back finishes the screen.
		page.onBackPressed();
		assertTrue(page.isFinishing());
	}

	@Test
	public void theBridgeSharesTodaysStepsAndCoins() {
		// User id 3 matches the record below, so the bridge finds today's 250 steps.
		MbzSharedStoreage.saveUser((UserInfo) JsonUtils.getObject("{\"userId\":3}", UserInfo.class));
		StepRecord record = new StepRecord();
		record.userid = 3;
		record.record_date = StepTimeUtils.getNowMillion();
		record.total = 250;
		record.unsync_step = 0;
		StepRecord.insert(launcher, record);
		// The page registers the bridge under "fanwei", the name its URLs pass as jsObject.
		MbzWebView.ScriptBridgeInterface bridge = (MbzWebView.ScriptBridgeInterface)
				shadowOf(webView(open(VrAppApi.MY_PROFIT, null))).getJavascriptInterface("fanwei");

		// [A] becomes today's 250 steps and [B] the 2 coins; the request built lands in
		// WXAPIFactory.lastReq.
		bridge.createWXFriendShare("步数", "走了[A]步，得[B]币", "icon", "http://share.example/a", null);
		SendMessageToWX.Req req = (SendMessageToWX.Req) WXAPIFactory.lastReq;
		// A friend share goes to a chat; the circle share below goes to the timeline.
		assertEquals(SendMessageToWX.Req.WXSceneSession, req.scene);
		assertEquals("走了250步，得2币", req.message.description);
		assertEquals("步数", req.message.title);
		assertEquals("http://share.example/a", req.message.mediaObject.webpageUrl);

		// Same substitution for the timeline share; only scene and description are checked.
		bridge.createWXCircleShare("步数", "[A]/[B]", "icon", "http://share.example/a", null);
		req = (SendMessageToWX.Req) WXAPIFactory.lastReq;
		assertEquals(SendMessageToWX.Req.WXSceneTimeline, req.scene);
		assertEquals("250/2", req.message.description);
	}

	@Test
	public void loadingShowsTheDialogAndThePageTitle() {
		CommonWebActivity page = open(VrAppApi.MY_PROFIT, null);
		MbzWebView view = webView(page);
		shadowOf(view).getWebChromeClient().onProgressChanged(view, 40);
		// The cast fails unless the latest dialog is the page's VrappProgressDialog.
		VrappProgressDialog dialog = (VrappProgressDialog) ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		// At 40 percent the dialog shows, and at 100 it hides.
		shadowOf(view).getWebChromeClient().onProgressChanged(view, 100);
		assertFalse(dialog.isShowing());

		// A received title replaces the header title text.
		shadowOf(view).getWebChromeClient().onReceivedTitle(view, "我的收益");
		assertEquals("我的收益", ((TextView) page.findViewById(R.id.common_webview_title_id)).getText().toString());
	}

	@Test
	public void theShareDialogLoadsTheSharePageAndCloses() {
		// No page is needed around the dialog; launcher is only its context.
		HomeShareDialog dialog = new HomeShareDialog(launcher);
		dialog.show();
		MbzWebView view = (MbzWebView) dialog.findViewById(R.id.share_webview);
		// The dialog's web view gets the same session and bridge parameters as pages opened
		// through IntentSupport.
		String loaded = shadowOf(view).getLastLoadedUrl();
		assertTrue(loaded.contains("sessionId=s-1"));
		assertTrue(loaded.contains("jsObject=fanwei."));
		// Cancel dismisses the dialog.
		dialog.findViewById(R.id.dialog_cancel_bt).performClick();
		assertFalse(dialog.isShowing());
	}
}
