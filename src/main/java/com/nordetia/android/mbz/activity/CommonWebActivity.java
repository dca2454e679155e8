/*
 * Shows a web page in an MbzWebView whose address comes from the launching intent, with an
 * optional "params" bundle appended as a query string. onCreate binds the views, registers a
 * listener for each of five page addresses, then loads the URL. Listener callbacks show or hide
 * the header back icon, the title and the card-record icon. Back steps through the web history
 * before the activity finishes, and onDestroy destroys the web view.
 */
package com.nordetia.android.mbz.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.nordetia.android.mbz.R;
import com.nordetia.android.mbz.listener.URLWebViewListener;
import com.nordetia.android.mbz.network.VrAppApi;
import com.nordetia.android.mbz.ui.MbzWebView;
import com.nordetia.android.mbz.utils.IntentSupport;

import java.util.Set;

public class CommonWebActivity extends BaseActivity{
	private MbzWebView mbzWebView;
	
	
	private ImageView cardRecordImage;
	
	private ImageView noneHeadBack;
	
	private TextView noneHeadtitle;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_common_webview_layout);
		initUI();
		// Listeners are registered before loadUrl so they are already in place when the first page
		// loads.
		regURLListeners();
		mbzWebView.loadUrl(getUrl());
	}
	
	private void initUI(){
		mbzWebView=(MbzWebView)findViewById(R.id.common_webview_id);
		// The web view receives the title TextView, and doBiz later reads the page title back
		// through mbzWebView.getTitle().
		mbzWebView.setTitle((TextView)findViewById(R.id.common_webview_title_id));
		cardRecordImage=(ImageView)findViewById(R.id.card_record_img);
		
		noneHeadBack=(ImageView)findViewById(R.id.webview_none_head_back);
		noneHeadtitle=(TextView)findViewById(R.id.webview_none_head_title);
	}
	
	/**
	 * 获取传过来的URL地址
	 * @return
	 */
	private String getUrl(){
		Intent intent=getIntent();
		String url=intent.getStringExtra("url");
		Bundle bundle = intent.getBundleExtra("params");
		// Without a non-empty bundle the "url" extra is returned unchanged, including null when it
		// is absent.
		if(bundle == null || bundle.isEmpty()) {
			return url;
		}
		// If the bundle has entries but "url" is null, the StringBuffer constructor throws a
		// NullPointerException.
		StringBuffer buffer = new StringBuffer(url);
		Set<String> names = bundle.keySet();
		
		// For example, url "a/b" with bundle {x=1, y=2} becomes "a/b?x=1&y=2", with keys in the
		// bundle's key-set order.
		buffer.append("?");
		for(String name : names) {
			buffer.append(name).append("=").append(bundle.get(name)).append("&");
		}
		// Removes the trailing '&'. The bundle is non-empty here, so at least one '&' was
		// appended.
		buffer.deleteCharAt(buffer.length()-1);
		return buffer.toString();
	}
	@Override
	public void back(View view) {
		// Steps back in the web history first, and closes the activity only when there is no page
		// to return to.
		if(mbzWebView.canGoBack()){
			mbzWebView.goBack();
		}else{
			CommonWebActivity.this.finish();
		}
	}
	
	@Override
	public void onBackPressed() {
		// The hardware back key takes the same path, and back ignores its view argument.
		back(null);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		mbzWebView.destroy();
		// Dropping the reference lets the destroyed web view be collected with the activity.
		mbzWebView=null;
	}
	
	
	/**
	 * 注册事件监听
	 */
	private void regURLListeners(){
		mbzWebView.regURLListener(VrAppApi.MY_PROFIT, new MbzURLListener());
		mbzWebView.regURLListener(VrAppApi.ABOUT_MBZ, new MbzURLListener());
		mbzWebView.regURLListener(VrAppApi.SENDING_CARD, new MbzURLListener());
		mbzWebView.regURLListener(VrAppApi.CHOOSE_CARD, new MbzURLListener());
		mbzWebView.regURLListener(VrAppApi.CARD_LIST, new MbzURLListener());
	}
	
	
	/**
	 * doBiz shows the header back icon and title, while doOther hides them. Each also decides
	 * whether the card-record icon is shown.
	 */
	class MbzURLListener implements URLWebViewListener{
		@Override
		public void doBiz(String url) {
			noneHeadBack.setVisibility(View.VISIBLE);
			noneHeadtitle.setText(mbzWebView.getTitle());
			noneHeadtitle.setVisibility(View.VISIBLE);
			// Only CHOOSE_CARD shows the record icon here. INVISIBLE keeps its layout space, so
			// the header does not shift.
			if(VrAppApi.CHOOSE_CARD.equals(url)){//卡片发送页面
				cardRecordImage.setVisibility(View.VISIBLE);
			}else{
				cardRecordImage.setVisibility(View.INVISIBLE);
			}
		}

		@Override
		public void doOther(String url) {
			noneHeadBack.setVisibility(View.GONE);
			noneHeadtitle.setVisibility(View.GONE);
			// In this branch, only CARD_LIST shows the record icon.
			if(VrAppApi.CARD_LIST.equals(url)){//收到的页面
				cardRecordImage.setVisibility(View.VISIBLE);
			}else{
				cardRecordImage.setVisibility(View.INVISIBLE);
			}
		}
	}
	
	public void clickCardRecord(View view){
		// Opens the card list through IntentSupport with the session and no extra params.
		IntentSupport.openUrlWithSession(VrAppApi.CARD_LIST, null, this);
	}
	
}
