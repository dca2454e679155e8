/*
 * Walks the app's screens in the order they start one another. Each activity is built from the
 * intent that the screen before it started. It then gets up to about three seconds of main-looper
 * time to start another, and its shown texts are printed. The walk ends at the first screen that
 * starts nothing in that time, and one ApiServer serves the whole run.
 */
package com.nordetia.android.mbz;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.nordetia.android.mbz.activity.MainActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import stub.ApiServer;

/**
 * Starts the app under Robolectric against the API server stand-in, and follows each screen that
 * the app opens, printing it and its texts. Run with: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	/**
	 * Static because the JUnit class-level hooks that start and stop it must be static.
	 */
	private static ApiServer server;

	/** Before the application starts: the JVM's proxy setting already points at this port. */
	@BeforeClass
	public static void startServer() throws Exception {
		server = ApiServer.start();
		System.out.println("API server stand-in on 127.0.0.1:" + System.getProperty("https.proxyPort"));
	}

	@AfterClass
	public static void stopServer() {
		server.stop();
	}

	@Test
	public void start() throws Exception {
		Intent next = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
		while (next != null) {
			// An intent with no explicit component would make getComponent return null and fail
			// here.
			Class<? extends Activity> screen = Class.forName(next.getComponent().getClassName())
					.asSubclass(Activity.class);
			// visible() attaches the window, so isShown in collectTexts can be true for its views.
			Activity activity = Robolectric.buildActivity(screen, next).setup().visible().get();
			next = null;
			// At most 300 rounds of 10 ms, about three seconds, in which request threads can
			// answer and post work to the main looper; it stops as soon as a next screen appears.
			for (int wait = 0; wait < 300 && next == null; wait++) {
				shadowOf(Looper.getMainLooper()).idle();
				next = shadowOf(activity).getNextStartedActivity();
				Thread.sleep(10);
			}
			List<String> texts = new ArrayList<String>();
			collectTexts(activity.getWindow().getDecorView(), texts);
			// Texts are read after the wait, so they show the screen as it stood when it started
			// the next one or gave up.
			System.out.println("In front: " + screen.getSimpleName() + " " + texts);
		}
	}

	private static void collectTexts(View view, List<String> texts) {
		// isShown is false when the view or any ancestor is not VISIBLE or not attached, so hidden
		// texts are skipped; empty texts are skipped too.
		if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
			texts.add(((TextView) view).getText().toString());
		}
		// Depth-first with children in index order, so texts come out in view-tree order.
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				collectTexts(((ViewGroup) view).getChildAt(i), texts);
			}
		}
	}
}
