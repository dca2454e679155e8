/*
 * A WebView that keeps navigation inside itself, shows a progress dialog while pages load, copies
 * page titles into an optional TextView and exposes a script bridge for WeChat sharing. When a
 * page finishes, doWithUrl strips its query and dispatches to listeners registered through
 * regURLListener under that query-less address. The two-argument constructor, which layout
 * inflation uses, is where the chrome and page clients are installed and where the context used by
 * the progress dialog and the bridge is recorded.
 */
package com.nordetia.android.mbz.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.nordetia.android.mbz.lib.view.BaseWebView;
import com.nordetia.android.mbz.lib.view.VrappProgressDialog;
import com.nordetia.android.mbz.listener.URLWebViewListener;
import com.nordetia.android.mbz.storeage.MbzSharedStoreage;
import com.nordetia.android.mbz.storeage.StepRecord;
import com.nordetia.android.mbz.utils.StepTimeUtils;
import com.nordetia.android.mbz.utils.WXShareUtils;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

@SuppressLint("SetJavaScriptEnabled")

public class MbzWebView extends BaseWebView {
	private VrappProgressDialog dialog;
	private Map<String, URLWebViewListener> listenerMaps = new HashMap<String, URLWebViewListener>();
	private TextView title;
	private Context context;

	/**
	 * Puts each title the page reports into the TextView given to setTitle; with no TextView set,
	 * titles are ignored.
	 */
	VrappWebChromeClient webChromeClient = new VrappWebChromeClient() {
		@Override
		public void onReceivedTitle(WebView view, String title) {
			super.onReceivedTitle(view, title);
			if (MbzWebView.this.title != null) {
				MbzWebView.this.title.setText(title);
			}
		}
	};

	public MbzWebView(Context context) {
		super(context);
	}

	public MbzWebView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		this.setWebChromeClient(webChromeClient);
		this.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// Loading the URL in this same view and returning true keeps links from going to
				// another app, so every page ends up in onPageFinished here.
				view.loadUrl(url);
				return true;
			}

			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				super.onPageStarted(view, url, favicon);
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
				// Listeners are dispatched only once a page has finished loading.
				MbzWebView.this.doWithUrl(url);
			}
		});
	}

	@Override
	@SuppressLint("JavascriptInterface")
	protected void addJavascriptInterface() {
		// Pages reach the bridge as the JavaScript object "fanwei"; IntentSupport and
		// HomeShareDialog pass the matching "fanwei." value as jsObject.
		this.addJavascriptInterface(new ScriptBridgeInterface(this), "fanwei");
	}

	@Override
	public void goBack() {
		super.goBack();
	}

	public void setTitle(TextView title) {
		this.title = title;
	}

	/**
	 * Keys should be query-less, because doWithUrl looks listeners up after adjustUrl strips the
	 * query; registering the same key again replaces the earlier listener.
	 */
	public void regURLListener(String url, URLWebViewListener urlListener) {
		this.listenerMaps.put(url, urlListener);
	}
	
	public class VrappWebChromeClient extends WebChromeClient {

		@Override
		public void onProgressChanged(WebView view, int newProgress) {
			super.onProgressChanged(view, newProgress);
			// At 100 the dialog is dismissed if it is showing; any lower value creates the dialog
			// on first use and shows it, so it stays up until the page completes.
			if (newProgress == 100) {
				if (MbzWebView.this.dialog != null && MbzWebView.this.dialog.isShowing())
					MbzWebView.this.dialog.dismiss();
			} else {
				if (MbzWebView.this.dialog == null) {
					MbzWebView.this.dialog = new VrappProgressDialog(
							MbzWebView.this.context);
				}
				MbzWebView.this.dialog.show();
			}
		}

	}

	public String adjustUrl(String url) {
		// Keeps the text before the first '?', so "a/b.htm?x=1" becomes "a/b.htm"; a URL without a
		// query comes back whole.
		return url.split("[?]")[0];
	}

	public void doWithUrl(String url) {
		String tempUrl = this.adjustUrl(url);
		URLWebViewListener urlListener = this.listenerMaps.get(tempUrl);

		// An exact match gets doBiz with the query-less URL. Otherwise each distinct registered
		// listener gets doOther with the full URL; copying the values into a set means a listener
		// registered under several keys is called once.
		if (urlListener != null) {
			urlListener.doBiz(tempUrl);
		} else {
			Set<URLWebViewListener> ls = new HashSet<URLWebViewListener>(
					listenerMaps.values());
			for (URLWebViewListener listener : ls) {
				if (!listener.equals(urlListener)) {
					listener.doOther(url);
				}
			}
		}
	}


	public final class ScriptBridgeInterface {
		public WebView webView;

		public ScriptBridgeInterface(WebView webView) {
			this.webView = webView;
		}
		
		@JavascriptInterface
		public void createWXFriendShare(String title,String description,String url,
				String link,String unknown) {
			// Today's record is found by user id and the start of the current day, so steps from
			// earlier days are not counted.
			StepRecord record = StepRecord.selectValue(context, MbzSharedStoreage.getUser().getUserId(), StepTimeUtils.getNowMillion());
			
			int todayStepCounts;
			int todayMoneyCounts;
			
			if(record!=null && record.total!=null){
				todayStepCounts = record.total;	
				// Money is steps divided by 100 with integer division, so 2350 steps give 23; with
				// no record or no total both counts are 0.
				todayMoneyCounts = record.total/100;
			}else{
				todayStepCounts = 0;
				todayMoneyCounts = 0;
			}
		 
			// Replaces every "[A]" with the step count and every "[B]" with the money count.
			description=description.replace("[A]",String.valueOf(todayStepCounts)).replace("[B]",String.valueOf(todayMoneyCounts));
		
			// The last argument, 0 here and 1 in createWXCircleShare, is the only difference
			// between the two share methods.
			WXShareUtils.createWXShare(context, title,description, url, link, 0);
		}

		@JavascriptInterface
		public void createWXCircleShare(String title,String description,String url,
				String link,String unknown) {
			
			// Same step lookup, placeholder filling and one money unit per 100 steps as
			// createWXFriendShare.
			StepRecord record = StepRecord.selectValue(context, MbzSharedStoreage.getUser().getUserId(), StepTimeUtils.getNowMillion());
			int todayStepCounts;
			int todayMoneyCounts;
			
			if(record!=null && record.total!=null){
				todayStepCounts = record.total;	
				todayMoneyCounts = record.total/100;
			}else{
				todayStepCounts = 0;
				todayMoneyCounts = 0;
			}
		 
			description = description.replace("[A]",String.valueOf(todayStepCounts)).replace("[B]",String.valueOf(todayMoneyCounts));
			
			WXShareUtils.createWXShare(context, title,description, url, link, 1);
		}


	}

}
