// Stand-in for AndEngine (GLES2): a camera that may be kept within bounds. It never moves or zooms
// here, so the bounds are a setting only.
package org.andengine.engine.camera;

public class ZoomCamera extends Camera {

	private boolean mBoundsEnabled;

	public ZoomCamera(final float pX, final float pY, final float pWidth, final float pHeight) {
		super(pX, pY, pWidth, pHeight);
	}

	public void setBoundsEnabled(final boolean pBoundsEnabled) {
		this.mBoundsEnabled = pBoundsEnabled;
	}

	public boolean isBoundsEnabled() {
		return this.mBoundsEnabled;
	}
}
