/*
 * Declares two no-argument callbacks, workToDo and onComplete, for an implementer to supply.
 */
package com.qualero.newbest.positions.interfaces;

public interface IAsyncCallback {
	public void workToDo();

	public void onComplete();
}
