/*
 * Each test starts Content with a topic_name extra and then inspects the intent it started and
 * whether it is finishing. The main case reads the viewer's URI back through the content resolver
 * and compares the bytes with the asset, so it checks both the copy and the FileProvider URI.
 */
package com.selvavo.education;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ContentTest {

	/**
	 * setup() drives onCreate, so by the time it returns, Content has already copied the file,
	 * started the viewer and called finish.
	 */
	private static Content start(String topicName) {
		Intent intent = new Intent().putExtra("topic_name", topicName);
		return Robolectric.buildActivity(Content.class, intent).setup().get();
	}

	private static byte[] read(InputStream in) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[8192];
		for (int n; (n = in.read(buffer)) > 0; ) {
			out.write(buffer, 0, n);
		}
		in.close();
		return out.toByteArray();
	}

	@Test
	public void topicIsHandedToThePdfViewerThenContentFinishes() throws IOException {
		Content content = start("ed_7.pdf");
		Intent view = shadowOf(content).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals("application/pdf", view.getType());
		assertTrue((view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
		// The asset ed_7.pdf must exist in the test's assets, or open throws and the test fails.
		assertArrayEquals(read(content.getAssets().open("ed_7.pdf")),
				read(content.getContentResolver().openInputStream(view.getData())));
		assertTrue(content.isFinishing());
	}

	@Test
	public void emptyTopicNameFinishesWithoutAViewer() {
		// An empty name lands in Content's catch, so no intent is recorded.
		Content content = start("");
		assertNull(shadowOf(content).getNextStartedActivity());
		assertTrue(content.isFinishing());
	}
}
