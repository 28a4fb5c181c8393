package com.qualero.newbest.positions.bgwork;

import android.os.AsyncTask;

import com.qualero.newbest.positions.interfaces.IAsyncCallback;

/**
 * Runs each callback's workToDo in the background and, once all are done, each one's onComplete
 * on the UI thread.
 */
public class AsyncTaskLoader extends AsyncTask<IAsyncCallback, Integer, Boolean> {

	private IAsyncCallback[] callbacks;

	@Override
	protected Boolean doInBackground(IAsyncCallback... params) {
		this.callbacks = params;
		for (IAsyncCallback callback : params) {
			callback.workToDo();
		}
		return true;
	}

	@Override
	protected void onPostExecute(Boolean result) {
		for (IAsyncCallback callback : callbacks) {
			callback.onComplete();
		}
	}
}
