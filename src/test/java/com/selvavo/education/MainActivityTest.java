/*
 * Each test gets a fresh MainActivity built through setup() in @Before, along with its ListView.
 * The tests check row labels and backgrounds, the intent a row click starts, the share chooser,
 * and the alert dialog helper.
 */
package com.selvavo.education;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.Adapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	private MainActivity activity;
	private ListView list;

	@Before
	public void startMainActivity() {
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		list = activity.findViewById(R.id.list);
	}

	@Test
	public void listShowsTheFortyLabelsInOrderOnAlternatingRows() {
		Adapter adapter = list.getAdapter();
		assertEquals(40, adapter.getCount());
		for (int position = 0; position < 40; position++) {
			TextView row = (TextView) adapter.getView(position, null, list);
			assertEquals(activity.itemDesc[position], row.getText().toString());
			// Labels carry their 1-based number and a space, so position 0 must read "1 " followed
			// by the rest of the label.
			assertTrue(row.getText().toString().startsWith((position + 1) + " "));
			// Backgrounds alternate: position 0 expects list_selecter2 and position 1 expects
			// list_selecter.
			int background = position % 2 == 1 ? R.drawable.list_selecter : R.drawable.list_selecter2;
			assertEquals(background, shadowOf(row.getBackground()).getCreatedFromResId());
		}
	}

	@Test
	public void adapterCutsALabelOver100CharactersTo100() {
		// A new char array holds 150 NUL chars, and replace turns them into a 150-character run of
		// 'x'.
		String longLabel = new String(new char[150]).replace('\0', 'x');
		ProjectChaptersAdapter adapter = new ProjectChaptersAdapter(activity, new String[] {longLabel});
		TextView row = (TextView) adapter.getView(0, null, list);
		assertEquals(longLabel.substring(0, 100), row.getText().toString());
	}

	@Test
	public void clickOnRowNStartsContentWithTopicN() {
		// Each getNextStartedActivity call consumes one recorded intent, so every pass sees only
		// the intent from its own click. Position 0 expects ed_1.pdf and position 39 expects
		// ed_40.pdf.
		for (int position = 0; position < 40; position++) {
			shadowOf(list).performItemClick(position);
			Intent started = shadowOf(activity).getNextStartedActivity();
			assertEquals(Content.class.getName(), started.getComponent().getClassName());
			assertEquals("ed_" + (position + 1) + ".pdf", started.getStringExtra("topic_name"));
		}
	}

	@Test
	public void shareStartsAChooserAroundTheMarketLink() {
		shadowOf(activity).clickMenuItem(R.id.share);
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals("Share using", chooser.getStringExtra(Intent.EXTRA_TITLE));
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/*", send.getType());
		// endsWith allows any text before the link.
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("market://details?id=com.selvavo.education"));
	}

	@Test
	public void alertDialogShowsTitleMessageIconAndOkFinishes() {
		activity.showAlertDialog(activity, "No topic", "Try again", false);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("No topic", shadowOf(dialog).getTitle());
		assertEquals("Try again", shadowOf(dialog).getMessage());
		assertEquals(R.drawable.icon, shadowOf(dialog).getIconId());

		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Idling the main looper runs any work the click posted, so the finishing check below sees
		// its effect.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(activity.isFinishing());
	}
}
