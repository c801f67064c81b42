/*
 * Two activity starts are chained. The package's launch intent selects the splash, and the intent
 * the splash then starts selects the next activity. Both go through the reflective helper, so the
 * run follows the manifest and the splash's own choice instead of naming classes.
 */
package com.selvavo.education;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.Adapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * The README's start command, `mvn -q test -Dtest=StartApp`; not a test, and not in the test run.
 * It does the host's part: starts the launcher activity that the manifest names, lets the splash
 * finish loading, follows the intent it starts and prints the topic rows that activity shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	private static Activity start(Intent intent) throws ClassNotFoundException {
		// The intent must name an explicit component, or getComponent gives null and this throws.
		// asSubclass throws ClassCastException if the named class is not an Activity.
		Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName())
				.asSubclass(Activity.class);
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	@Test
	public void start() throws ClassNotFoundException {
		PausedExecutorService background = new PausedExecutorService();
		// The override must precede the splash's start, so its loading task waits on this
		// executor.
		ShadowPausedAsyncTask.overrideExecutor(background);
		Context app = RuntimeEnvironment.getApplication();
		Activity splash = start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
		background.runAll();
		// Without these two steps the splash has started nothing yet, so getNextStartedActivity
		// gives null and the next start call throws.
		shadowOf(Looper.getMainLooper()).idle();
		Activity main = start(shadowOf(splash).getNextStartedActivity());
		ListView list = main.findViewById(R.id.list);
		Adapter rows = list.getAdapter();
		for (int position = 0; position < rows.getCount(); position++) {
			System.out.println(((TextView) rows.getView(position, null, list)).getText());
		}
	}
}
