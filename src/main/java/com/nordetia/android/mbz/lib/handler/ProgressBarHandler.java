/*
 * Updates an upload notification's custom view from messages posted to it: each message carries a
 * percentage under "progressBar", and its what code picks the action. Code 2 marks a failed
 * upload: the bar resets to 0, the failed list is stored, and a resend button is shown whose
 * broadcast intent carries that list and the upload URL. Codes 0 and 2 redraw the overall label,
 * the percent text and the bar, and code 3 removes the notification. Callers set totalCount and
 * nowIndex before posting so the label can show which image is uploading.
 */
package com.nordetia.android.mbz.lib.handler;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.nordetia.android.mbz.lib.bean.PhotoPluginRet;
import com.nordetia.android.mbz.lib.res.Res;

import java.io.Serializable;
import java.util.ArrayList;

public class ProgressBarHandler extends Handler implements Serializable {

	private static final long serialVersionUID = 8671816311677600164L;

	private NotificationManager manager;
	private Notification notif;
	private Context context;
	private Intent buttonIntent = null;
	private ArrayList<PhotoPluginRet> exceptionParams;// 失败URL列表
	
	private String overallProgress;
	private Integer totalCount;// 总图片数
	private Integer nowIndex;// 当前图片索引

	public ProgressBarHandler(NotificationManager manager,
			Notification notif,Context context,Intent buttonIntent) {
		this.manager = manager;
		this.notif = notif;
		this.context = context;
		this.buttonIntent = buttonIntent;
	}
	
	@Override
	public void handleMessage(Message msg) {
		Bundle b = msg.getData();
		// getInt returns 0 when the key is absent, so a message without "progressBar" shows 0%.
		Integer len = b.getInt("progressBar");
		if (len != null) {
			boolean isResend = false;
			// Code 2 is rewritten to 0 so the switch below takes the uploading branch, with
			// isResend set so that branch shows the resend button.
			if (msg.what == 2) {
				msg.what = 0;
				isResend = true;
				//上传失败
				len = 0;
				exceptionParams = (ArrayList<PhotoPluginRet>) b.getSerializable("exceptionParams");
			}

			overallProgress = "上传图片：";
			// The counter is appended only for more than one image and an index not past the
			// total; for example nowIndex 2 and totalCount 5 give "上传图片：2/5", while a single
			// upload shows the label alone.
			if (totalCount != null && nowIndex != null && totalCount > 1 && totalCount >= nowIndex) {
				overallProgress += (nowIndex + "/" + totalCount);
			}

			super.handleMessage(msg);
			
			switch(msg.what){
				case 0:// 上传中
					notif.contentView.setTextViewText(Res.id("content_overall_progress"), overallProgress);
					notif.contentView.setTextViewText(Res.id("content_single_progress"), len+ "%");
					// A maximum of 100 makes len a percentage on a determinate bar.
					notif.contentView.setProgressBar(Res.id("content_view_progress"), 100, len, false);
					
					if (isResend) { // 重新发送按钮
						notif.contentView.setViewVisibility(Res.id("btn_reSend"), View.VISIBLE);
						this.buttonIntent.putExtra("exceptionParams", exceptionParams);
						this.buttonIntent.putExtra("uploadUrl", b.getString("uploadUrl"));
						// FLAG_UPDATE_CURRENT replaces the extras of an existing pending intent
						// with request code 1, so the broadcast carries the latest failed list and
						// URL.
						notif.contentIntent = PendingIntent.getBroadcast(this.context, 1, this.buttonIntent,
								PendingIntent.FLAG_UPDATE_CURRENT);
					} else {
						notif.contentView.setViewVisibility(Res.id("btn_reSend"), View.GONE);
					}
					
					// Id 0 is the same id cancelled by code 3, so every update replaces the one
					// notification.
					manager.notify(0, notif);
					break;
				case 1:
					if (totalCount == nowIndex) {
						
					}
					break;
				case 3:
					manager.cancel(0);//cancel the notification
					break;
			}
		}
	}

	public Integer getTotalCount() {
		return totalCount;
	}

	public void setTotalCount(Integer totalCount) {
		this.totalCount = totalCount;
	}

	public Integer getNowIndex() {
		return nowIndex;
	}

	public void setNowIndex(Integer nowIndex) {
		this.nowIndex = nowIndex;
	}
}
