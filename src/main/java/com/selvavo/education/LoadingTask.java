/*
 * The bar's maximum is read once, in the constructor, and sets both the number of steps and the
 * pause between them. A later change to the bar's max is not seen.
 */
package com.selvavo.education;

import android.os.AsyncTask;
import android.os.SystemClock;
import android.widget.ProgressBar;

/**
 * The splash's loading step: walks the progress bar up to its maximum in the background, then
 * tells the listener on the main thread. The host it is given is not contacted.
 */
public class LoadingTask extends AsyncTask<String, Integer, Integer> {

	public interface LoadingTaskFinishedListener {
		void onTaskFinished();
	}

	private final ProgressBar progressBar;
	private final LoadingTaskFinishedListener finishedListener;
	private final int max;

	public LoadingTask(ProgressBar progressBar, LoadingTaskFinishedListener finishedListener) {
		this.progressBar = progressBar;
		this.finishedListener = finishedListener;
		this.max = progressBar.getMax();
	}

	@Override
	protected Integer doInBackground(String... params) {
		for (int progress = 1; progress <= max; progress++) {
			// The pause uses integer division: a max of 100 gives 15 ms a step, about 1.5 s in
			// all. A max above 1500 gives no pause. A max of 0 never enters the loop, so it never
			// divides by zero.
			SystemClock.sleep(1500 / max);
			publishProgress(progress);
		}
		return max;
	}

	@Override
	protected void onProgressUpdate(Integer... values) {
		progressBar.setProgress(values[0]);
	}

	@Override
	protected void onPostExecute(Integer result) {
		finishedListener.onTaskFinished();
	}
}
