// Stand-in for AndEngine (GLES2): a change applied to an item over the engine's clock.
package org.andengine.util.modifier;

public interface IModifier<T> {
	public void onUpdate(float pSecondsElapsed, T pItem);

	public boolean isFinished();
}
