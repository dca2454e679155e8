/*
 * Robolectric tests that build screens, dialogs and the upload notification handler in-process and
 * check what they show. Each test creates its own objects. The two guide tests drive MainActivity
 * with an ActivityController, and a pause followed by a resume stands in for coming back from the
 * guide screen.
 */
package com.nordetia.android.mbz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RemoteViews;
import android.widget.TextView;

import com.nordetia.android.mbz.activity.GuideActivity;
import com.nordetia.android.mbz.activity.LoginActivity;
import com.nordetia.android.mbz.activity.MainActivity;
import com.nordetia.android.mbz.lib.handler.ProgressBarHandler;
import com.nordetia.android.mbz.lib.push.NetProgressDialog;
import com.nordetia.android.mbz.lib.view.TitleLayout;
import com.nordetia.android.mbz.lib.view.VrappProgressDialog;
import com.nordetia.android.mbz.storeage.MbzSharedStoreage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class BuildTest {

	@Test
	public void titleLayoutShowsItsTitleAndLeftButtonOnly() {
		TitleLayout title = new TitleLayout(RuntimeEnvironment.getApplication());
		title.setTitleText("标题");
		// A new TitleLayout shows its left view and hides both the right button and the right
		// text.
		assertEquals(View.VISIBLE, title.getLeftView().getVisibility());
		assertEquals(View.GONE, title.findViewById(R.id.title_layout_right_button).getVisibility());
		assertEquals(View.GONE, title.findViewById(R.id.title_layout_right_txt).getVisibility());
		assertEquals("标题", ((TextView) title.findViewById(R.id.title_layout_title_txt)).getText().toString());
		// setTitleText also accepts a string resource, and the test expects app_name to read
		// "MBZ".
		title.setTitleText(R.string.app_name);
		assertEquals("MBZ", ((TextView) title.findViewById(R.id.title_layout_title_txt)).getText().toString());
	}

	@Test
	public void progressDialogsOpenWithTheirLayouts() {
		// The dialogs need an activity window; a set-up LoginActivity supplies one.
		Activity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
		NetProgressDialog net = new NetProgressDialog(activity, "请稍候");
		net.show();
		assertEquals("请稍候", ((TextView) net.findViewById(R.id.fan_text_loading)).getText().toString());

		VrappProgressDialog loading = new VrappProgressDialog(activity, "加载");
		loading.show();
		assertEquals("加载", ((TextView) loading.findViewById(R.id.id_tv_loadingmsg)).getText().toString());
		ImageView image = (ImageView) loading.findViewById(R.id.loadingImageView);
		// Expects the background to be an AnimationDrawable that is already running once show
		// returns; the cast fails if it is any other drawable.
		assertTrue(((AnimationDrawable) image.getBackground()).isRunning());
	}

	@Test
	public void failedUploadShowsResendButtonAndSetsContentIntent() {
		Context context = RuntimeEnvironment.getApplication();
		NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		Notification notif = new Notification();
		notif.contentView = new RemoteViews(context.getPackageName(), R.layout.progress_notification_layout);
		ProgressBarHandler handler = new ProgressBarHandler(manager, notif, context, new Intent("resend"));
		// The handler is driven directly with message 2, a progress of 40 and an empty
		// exceptionParams list.
		Message msg = handler.obtainMessage(2);
		Bundle data = new Bundle();
		data.putInt("progressBar", 40);
		data.putSerializable("exceptionParams", new ArrayList<String>());
		msg.setData(data);
		handler.handleMessage(msg);

		assertNotNull(notif.contentIntent);
		// Applying the RemoteViews inflates the layout so the state the handler set can be
		// inspected.
		View drawn = notif.contentView.apply(context, new LinearLayout(context));
		assertEquals(View.VISIBLE, drawn.findViewById(R.id.btn_reSend).getVisibility());
		// The progress passed in was 40, yet the text reads 0%, so this message does not display
		// the given progress.
		assertEquals("0%", ((TextView) drawn.findViewById(R.id.content_single_progress)).getText().toString());
		// Exactly one notification is posted to the manager.
		assertEquals(1, shadowOf(manager).size());
	}

	@Test
	public void firstRunShowsTheGuideThenTheMainScreen() {
		ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
		Intent next = shadowOf(main.get()).getNextStartedActivity();
		// With fresh storage, MainActivity's first started screen is the guide.
		assertEquals(GuideActivity.class.getName(), next.getComponent().getClassName());

		GuideActivity guide = Robolectric.buildActivity(GuideActivity.class, next).setup().visible().get();
		LinearLayout dots = (LinearLayout) guide.findViewById(R.id.guide_indicator_layout);
		// There are three dots. Dot 0 starts as point1 and switches to point2 after the pager
		// moves to page 2, when dot 2 becomes point1, so point1 marks the current page.
		assertEquals(3, dots.getChildCount());
		assertEquals(R.drawable.yxgz_point1, shadowOf(dots.getChildAt(0).getBackground()).getCreatedFromResId());
		((ViewPager) guide.findViewById(R.id.guide_viewpager)).setCurrentItem(2);
		assertEquals(R.drawable.yxgz_point2, shadowOf(dots.getChildAt(0).getBackground()).getCreatedFromResId());
		assertEquals(R.drawable.yxgz_point1, shadowOf(dots.getChildAt(2).getBackground()).getCreatedFromResId());

		// The quick-entry button makes isFirstLogin() true and finishes the guide; LoginTest sets
		// the same flag up front to skip the guide.
		guide.findViewById(R.id.quik_into_bt).performClick();
		assertTrue(MbzSharedStoreage.isFirstLogin());
		assertTrue(guide.isFinishing());

		// On coming back after the guide, MainActivity shows its checking text and, with no
		// session stored, goes on to LoginActivity.
		main.pause().resume();
		assertNotNull(main.get().findViewById(R.id.checking_login_text));
		assertEquals(LoginActivity.class.getName(),
				shadowOf(main.get()).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void backFromTheGuideLeavesTheApp() {
		ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
		assertEquals(GuideActivity.class.getName(),
				shadowOf(main.get()).getNextStartedActivity().getComponent().getClassName());

		// If the guide was left without its button, coming back finishes MainActivity and starts
		// nothing, so the app closes.
		main.pause().resume();
		assertTrue(main.get().isFinishing());
		assertNull(shadowOf(main.get()).getNextStartedActivity());
	}
}
