// Stand-in for AndEngine (GLES2): does nothing for its duration; tells its listener when it
// starts (on its first update) and when its duration has passed.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class DelayModifier implements IEntityModifier {

	private final float mDuration;
	private final IEntityModifierListener mListener;
	private float mSecondsElapsed;
	private boolean mStarted;
	private boolean mFinished;

	public DelayModifier(final float pDuration, final IEntityModifierListener pListener) {
		this.mDuration = pDuration;
		this.mListener = pListener;
	}

	@Override
	public void onUpdate(final float pSecondsElapsed, final IEntity pItem) {
		if (this.mFinished) {
			return;
		}
		if (!this.mStarted) {
			this.mStarted = true;
			this.mListener.onModifierStarted(this, pItem);
		}
		this.mSecondsElapsed += pSecondsElapsed;
		if (this.mSecondsElapsed >= this.mDuration) {
			this.mFinished = true;
			this.mListener.onModifierFinished(this, pItem);
		}
	}

	@Override
	public boolean isFinished() {
		return this.mFinished;
	}
}
