/*
 * Custom title bar that inflates its layout by resource name through Res, sets its background
 * color and keeps its left, right and title views. The style fields choose which views are shown
 * on each side: 1 shows the text, 2 shows the image button and 3 hides both. The fields are
 * private and this class never changes them, so the left button is visible and both right views
 * are hidden. getLeftView and getRightView return whichever view matches the style, so click
 * listeners can be attached to them. onMeasure fixes the height at 44 dp.
 */
package com.nordetia.android.mbz.lib.view;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import com.nordetia.android.mbz.lib.res.Res;
import com.nordetia.android.mbz.lib.utils.DensityUtils;

/** 主页标题栏 , 点击事件请通过id查找，使用getLeftView，getRightView来添加点击事件，但是要调用setXXXImage方法，
 *  设置图片，然后设置点击事件监听
 */
public class TitleLayout extends FrameLayout {

	private ImageButton mLeftButton;
	private ImageButton mRightButton;
	private TextView mLeftText;
	private TextView mRightText;
	private TextView mTitle;
	/**
	 * Style codes: 1 is text, 2 is button, 3 is neither; these set visibility only in init.
	 */
	private int mLeftStyle = 2;
	private int mRightStyle = 3;

	public TitleLayout(Context context) {
		super(context);
		init();
	}

	public TitleLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public TitleLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	private void init() {
		// Inflates into this view with attachToRoot set to true, so the title views become
		// children that findViewById can find.
		LayoutInflater.from(getContext()).inflate(Res.layout("title_layout"), this, true);
		setBackgroundColor(getResources().getColor(Res.color("title_layout_bg")));
		mLeftButton = (ImageButton) findViewById(Res.id("title_layout_left_button"));
		mRightButton = (ImageButton) findViewById(Res.id("title_layout_right_button"));
		mLeftText = (TextView) findViewById(Res.id("title_layout_left_txt"));
		mRightText = (TextView) findViewById(Res.id("title_layout_right_txt"));
		mTitle = (TextView) findViewById(Res.id("title_layout_title_txt"));
		if (mLeftStyle==1) {
			mLeftText.setVisibility(VISIBLE);
			mLeftButton.setVisibility(GONE);
		} else if (mLeftStyle==2) {
			mLeftText.setVisibility(GONE);
			mLeftButton.setVisibility(VISIBLE);
		}else if(mLeftStyle==3){
			mLeftText.setVisibility(GONE);
			mLeftButton.setVisibility(GONE);
		}
		if (mRightStyle==1) {
			mRightText.setVisibility(VISIBLE);
			mRightButton.setVisibility(GONE);
		} else if (mRightStyle==2) {
			mRightText.setVisibility(GONE);
			mRightButton.setVisibility(VISIBLE);
		}else if(mRightStyle==3){
			mRightText.setVisibility(GONE);
			mRightButton.setVisibility(GONE);
		}
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// After the normal measure, this sets the layout params height to 44 dp converted to
		// pixels. It assumes the view already has layout params.
		getLayoutParams().height = DensityUtils.dp2px(getContext(), 44);
	}

	public void setTitleText(int resID){
		// Shows the string wrapped in a colored font tag. The text is not escaped, so any HTML in
		// the resource is interpreted.
		mTitle.setText(Html.fromHtml("<font color='#8ec31f' size='38px'>"+getContext().getString(resID)+"</font>"));
	}
	
	public void setTitleText(String txt){
		mTitle.setText(txt);
	}
	
	public void setLeftImage(int resID){
		// Sets the button's background, not its image source.
		mLeftButton.setBackgroundResource(resID);
	}
	
	public void setRightImage(int resID){
		mRightButton.setBackgroundResource(resID);
	}
	/**左边点击事件的控件*/
	public View getLeftView(){
		// Style 3 falls through to the text view even though it is hidden.
		return mLeftStyle == 1 ? mLeftText : (mLeftStyle == 2 ?mLeftButton :mLeftText);
	}
	/**右边点击事件的控件*/
	public View getRightView(){
		return mRightStyle == 1 ? mRightText : (mRightStyle == 2 ?mRightButton :mRightText);
	}
}
