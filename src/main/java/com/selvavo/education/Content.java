/*
 * The copy is needed because the viewer is another app: it reads the cache file through a
 * FileProvider URI that carries a read grant. Any copy failure ends the activity before a viewer
 * is started.
 */
package com.selvavo.education;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.FileProvider;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Opens the topic PDF named by the "topic_name" extra: copies it from the assets to the cache
 * dir and hands it to the device's PDF viewer, then finishes so Back returns to the list.
 */
public class Content extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		String topicName = getIntent().getStringExtra("topic_name");
		// A missing extra makes this constructor throw; an empty name fails inside the try and
		// ends in the catch.
		File file = new File(getCacheDir(), topicName);
		try (InputStream in = getAssets().open(topicName);
				OutputStream out = new FileOutputStream(file)) {
			byte[] buffer = new byte[8192];
			for (int read; (read = in.read(buffer)) > 0; ) {
				out.write(buffer, 0, read);
			}
		} catch (IOException e) {
			Log.e("Content", "No topic " + topicName, e);
			finish();
			return;
		}
		Intent intent = new Intent(Intent.ACTION_VIEW);
		// The authority must match a provider declared as the package name plus ".fileprovider",
		// and that provider's paths must cover the cache dir, or getUriForFile throws.
		intent.setDataAndType(FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", file),
				"application/pdf");
		intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
		startActivity(intent);
		finish();
	}
}
