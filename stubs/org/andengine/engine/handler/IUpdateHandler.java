// Stand-in for AndEngine (GLES2): something the engine updates once per tick.
package org.andengine.engine.handler;

public interface IUpdateHandler {
	public void onUpdate(float pSecondsElapsed);

	public void reset();
}
