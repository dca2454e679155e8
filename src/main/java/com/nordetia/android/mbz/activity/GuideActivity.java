/*
 * Shows a three-page intro in a ViewPager with a row of indicator dots, one per page. The dot for
 * the selected page is highlighted on each page change. The start button on the last page stores
 * the first-login flag and closes the guide.
 */
package com.nordetia.android.mbz.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.nordetia.android.mbz.R;
import com.nordetia.android.mbz.adapter.ViewPagerAdapter;
import com.nordetia.android.mbz.storeage.MbzSharedStoreage;

import java.util.ArrayList;

public class GuideActivity extends BaseActivity{
	private ViewPager viewPager;
	
	// 一级界面
	private View view1;
	// 二级界面
	private View view2;
	// 三级界面
	private View view3;
	
	/**
	 * List order is page order, and its size also fixes the number of indicator dots.
	 */
	private ArrayList<View> views;
	
	private ViewPagerAdapter vpAdapter;
	
	/**
	 * 引导点的布局
	 */
	private LinearLayout indicatorlayout;
	
	/**
	 * Dot i belongs to page i, so setIndicator can address dots by page position.
	 */
	private ArrayList<ImageView> indicatorList;
	
	private Button startBt;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_guide_layout);
		initViews();
	}
	
	/**
	 * 初始化界面
	 * @Title: initViews
	 */
	private void initViews() {
		LayoutInflater layoutInflater = LayoutInflater.from(this);
		// 加载一级界面
		view1 = layoutInflater.inflate(R.layout.guide_one_layout, null);
		// 加载二级界面
		view2 = layoutInflater.inflate(R.layout.guide_two_layout, null);
		// 加载三级界面
		view3 = layoutInflater.inflate(R.layout.guide_three_layout, null);
		
		viewPager=(ViewPager)findViewById(R.id.guide_viewpager);
		
		indicatorlayout=(LinearLayout)findViewById(R.id.guide_indicator_layout);
		
		views = new ArrayList<View>();
		
		views.add(view1);
		views.add(view2);
		views.add(view3);
		
		vpAdapter=new ViewPagerAdapter(views);
		
		viewPager.setAdapter(vpAdapter);
		// The start button belongs to the third page's layout, so it is looked up on view3 rather
		// than on the activity.
		startBt=(Button)view3.findViewById(R.id.quik_into_bt);
		
		indicatorList=new ArrayList<ImageView>();
		LinearLayout.LayoutParams indicatorParams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
		// A 10-pixel left margin separates the dots.
		indicatorParams.setMargins(10, 0, 0, 0);
		// One dot is created per page, so adding a page to views adds a dot automatically.
		for (int j = 0; j < views.size(); j++) {
			ImageView imageView=new ImageView(this);
			indicatorlayout.addView(imageView,indicatorParams);
			indicatorList.add(imageView);
		}
		// The pager starts on page 0 and no page-change callback fires for it, so the first dot is
		// highlighted here.
		setIndicator(0);
		addListeners();
	}
	
	
	private void addListeners(){
		viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			
			@Override
			public void onPageSelected(int position) {
				// Only selection matters here. Scroll progress and state changes are ignored.
				setIndicator(position);
			}
			
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
				
			}
			
			@Override
			public void onPageScrollStateChanged(int state) {
				
			}
		});
		
		startBt.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startClick();
			}
		});
	}
	
	/**
	 * 体验按钮点击事件
	 *
	 */
	private void startClick(){
		// Stores the flag that MainActivity reads in showGuide on its next resume, then closes the
		// guide.
		MbzSharedStoreage.setFirstLogin();
		finish();
	}
	
	/**
	 * 高亮当前页的指示点
	 * @param selectedPosition
	 */
	private void setIndicator(int selectedPosition){
		//设置图片滚动指示器背景
		for(int i=0;i<indicatorList.size();i++)
		{
			// Every dot is reset on each call. For example, selectedPosition 1 gives dot 1
			// yxgz_point1 and dots 0 and 2 yxgz_point2.
			if(i==selectedPosition){
				indicatorList.get(selectedPosition).setBackgroundResource(R.drawable.yxgz_point1);
			}else
				indicatorList.get(i).setBackgroundResource(R.drawable.yxgz_point2);
		}
	}
}
