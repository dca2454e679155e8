/*
 * Dialog that shows a share page inside an MbzWebView. onCreate inflates the layout and looks up
 * the cancel button and web view, then loads the page and wires the cancel button to dismiss the
 * dialog.
 */
package com.nordetia.android.mbz.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.nordetia.android.mbz.R;
import com.nordetia.android.mbz.storeage.MbzSharedStoreage;

public class HomeShareDialog extends CommonDialog {
	
	private ImageView cancelBt;
	
	private MbzWebView shareWebView;

	public HomeShareDialog(Context context) {
		super(context);
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.dialog_home_share_layout);
		
		this.cancelBt = (ImageView) this.findViewById(R.id.dialog_cancel_bt);
		this.shareWebView =(MbzWebView) this.findViewById(R.id.share_webview);
		
		this.init();
		this.addListener();
		
	}
	private void addListener() {
		this.cancelBt.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				HomeShareDialog.this.dismiss();
			}
		});
	}
	
	private void init() {
		// The page loads only when a session id is stored; otherwise the web view stays blank. The
		// URL carries the session id and, as jsObject, the name MbzWebView gives its script
		// bridge, with a trailing dot.
		if(MbzSharedStoreage.getSessionId()!=null){
			String shareUrl = "https://www.stepshare.example/wap/inner/activityShow.htm?"
					+ "sessionId="+MbzSharedStoreage.getSessionId()+"&jsObject=" + "fanwei.";
			shareWebView.loadUrl(shareUrl);
		}
		
	}



}
