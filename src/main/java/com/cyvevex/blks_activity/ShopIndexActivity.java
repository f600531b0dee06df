/*
 * Shows a titled screen with a back button and a WebView that loads a fixed address, with
 * JavaScript on and every link opened in the same WebView. The layout comes from the @ContentView
 * annotation and the views are filled by ViewUtils.inject.
 */
package com.cyvevex.blks_activity;

import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.cyvevex.superconsultant.R;
import com.evsavel.activity.BaseActivity;
import com.evsavel.customerTitle.MyAppTitle;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ContentView;
import com.lidroid.xutils.view.annotation.ViewInject;

@ContentView(R.layout.activity_shop_index)
public class ShopIndexActivity extends BaseActivity {

	@ViewInject(R.id.shop_web)
	private WebView shopWeb;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		//去除标题栏
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Must follow requestWindowFeature, since inject applies the @ContentView layout; it must
		// also precede initView, which needs shopWeb filled.
		ViewUtils.inject(this);
		initView();
		setMyAppTitle();
	}
	private void setMyAppTitle() {
		MyAppTitle myAppTitle = (MyAppTitle) findViewById(R.id.shop_index_title);
		myAppTitle.initViewsVisible(true, true, false, false);
		myAppTitle.setAppTitle(getString(R.string.shop_index_title));
		myAppTitle.setOnLeftButtonClickListener(new MyAppTitle.OnLeftButtonClickListener() {
			@Override
			public void onLeftButtonClick(View v) {
				//返回键
				onBackPressed();
			}
		});
	}
	private void initView() {
		//向网页url添加请求
		shopWeb.loadUrl("http://baidu.com");
		//设置支持JavaScript
		shopWeb.getSettings().setJavaScriptEnabled(true);
		//设置在本页面里打开网页
		shopWeb.setWebViewClient(new WebViewClient(){
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				//回调指定在当前的webview中加载
				view.loadUrl(url);
				// Returning true tells the WebView the app handled the URL; the loadUrl above is
				// what keeps the link in this view.
				return true;
			}
		});
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		getMenuInflater().inflate(R.menu.shop_index, menu);
		// Returning true makes the inflated menu appear.
		return true;
	}

}
