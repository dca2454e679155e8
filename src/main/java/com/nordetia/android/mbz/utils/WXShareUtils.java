/*
 * Builds a WeChat web-page message from a link, title and description, and sends it to a friend
 * chat or to moments.
 */
package com.nordetia.android.mbz.utils;

import android.content.Context;

import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

public class WXShareUtils {

	/**
	 * Shares link as a web page with title and description; scene 0 is a friend, 1 is moments.
	 */
	public static void createWXShare(Context context, String title, String description,
			String url, String link, int scene) {
		IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID", false);
		WXWebpageObject webpage = new WXWebpageObject();
		// link is the page opened from the shared message.
		webpage.webpageUrl = link;
		WXMediaMessage message = new WXMediaMessage(webpage);
		message.title = title;
		message.description = description;
		SendMessageToWX.Req req = new SendMessageToWX.Req();
		req.message = message;
		// Only 1 picks moments; 0 and any other value fall through to a friend chat.
		req.scene = scene == 1 ? SendMessageToWX.Req.WXSceneTimeline
				: SendMessageToWX.Req.WXSceneSession;
		api.sendReq(req);
	}
}
