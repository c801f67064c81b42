/*
 * Checks the launch path. The manifest's launcher resolves to SplashActivity, which starts nothing
 * until its loading task has run and then starts MainActivity exactly once. A paused executor
 * holds the AsyncTask's background work so the test chooses when it runs, and @After restores the
 * default executor for later tests.
 */
package com.selvavo.education;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ProgressBar;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

	@After
	public void resetExecutor() {
		ShadowPausedAsyncTask.overrideExecutor(null);
	}

	@Test
	public void launcherRunsLoadingToTheEndThenStartsMainActivity() {
		PausedExecutorService executor = new PausedExecutorService();
		// The override must come before the activity is built, so the task the splash starts is
		// queued here.
		ShadowPausedAsyncTask.overrideExecutor(executor);
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.selvavo.education");
		assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());

		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
		ProgressBar bar = splash.findViewById(R.id.activity_splash_progress_bar);
		assertNull(shadowOf(splash).getNextStartedActivity());

		executor.runAll();
		// runAll executes doInBackground, including its real sleeps. Idling then delivers the
		// queued progress updates and onPostExecute on the main thread.
		shadowOf(Looper.getMainLooper()).idle();

		assertEquals(bar.getMax(), bar.getProgress());
		Intent next = shadowOf(splash).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
		assertNull(shadowOf(splash).getNextStartedActivity());
	}
}
