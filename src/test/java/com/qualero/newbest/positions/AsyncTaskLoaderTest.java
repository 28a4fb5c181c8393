/*
 * Checks how AsyncTaskLoader splits its work across threads. One callback records whether each of
 * its two methods ran on the main looper. The test drains the background executor first and the
 * main looper second, so each step can be seen on its own.
 */
package com.qualero.newbest.positions;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.AsyncTask;
import android.os.Looper;

import com.qualero.newbest.positions.bgwork.AsyncTaskLoader;
import com.qualero.newbest.positions.interfaces.IAsyncCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AsyncTaskLoaderTest {

	@Test
	public void workRunsInTheBackgroundThenCompletesOnTheUiThread() throws Exception {
		final List<String> calls = new ArrayList<String>();
		new AsyncTaskLoader().execute(new IAsyncCallback() {
			public void workToDo() {
				calls.add("work on main: " + (Looper.myLooper() == Looper.getMainLooper()));
			}

			public void onComplete() {
				calls.add("complete on main: " + (Looper.myLooper() == Looper.getMainLooper()));
			}
		});
		// SERIAL_EXECUTOR runs its tasks one after another, so once this latch task has run, the
		// doInBackground queued before it has finished. Its onPostExecute has only been posted to
		// the main looper at that point, which is why just the work call is recorded.
		CountDownLatch done = new CountDownLatch(1);
		AsyncTask.SERIAL_EXECUTOR.execute(done::countDown);
		done.await();
		assertEquals("[work on main: false]", calls.toString());

		// Idling the paused main looper runs the posted onPostExecute, which adds the second
		// entry.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("[work on main: false, complete on main: true]", calls.toString());
	}
}
