/*
 * Animated sprite that passes its touch events to a SpriteClickHandler, together with a string key
 * that tells the handler which object was touched. Callers set the handler and the key through the
 * setters. A press then goes to identifyClickButton, a release to stopDesireFunction, and a drag
 * to moveParticularSprite, which also receives the sprite itself. A deleted flag is only stored
 * here for other code to read.
 */
package com.qualero.newbest.positions.spritetouch;

import com.qualero.newbest.positions.interfaces.SpriteClickHandler;

import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class GameAnimatedSprite extends AnimatedSprite {

	private SpriteClickHandler animatedSpriteclickHander;
	private String currentObject;

	private boolean isDeleted;

	public GameAnimatedSprite(final float pX, final float pY,
			final float pWidth, final float pHeight,
			final ITiledTextureRegion pTiledTextureRegion,
			VertexBufferObjectManager vertexBufferObjectManager) {
		super(pX, pY, pWidth, pHeight, pTiledTextureRegion,
				vertexBufferObjectManager);
	}

	public GameAnimatedSprite(final float pX, final float pY,
			final ITiledTextureRegion pTiledTextureRegion,
			VertexBufferObjectManager vertexBufferObjectManager) {
		super(pX, pY, pTiledTextureRegion, vertexBufferObjectManager);
	}

	/**
	 * Returns true for every event, so the touch counts as consumed even when it is not a down, up
	 * or move and no handler is called. A handler must be set before any press, release or drag
	 * arrives, or the call throws NullPointerException.
	 */
	@Override
	public boolean onAreaTouched(TouchEvent event, float pTouchAreaLocalX,
			float pTouchAreaLocalY) {

		if (event.isActionDown()) {

			this.getClickHander().identifyClickButton(event,
					this.getCurrentObject());

		} else if (event.isActionUp()) {

			this.getClickHander().stopDesireFunction(this.getCurrentObject());

		} else if (event.isActionMove()) {

			this.getClickHander().moveParticularSprite(event, this,
					this.getCurrentObject());
		}
		return true;
	}

	public void updateCurrentObject(String currentObject) {
		this.setCurrentObject(currentObject);
	}

	public String getCurrentObject() {
		return currentObject;
	}

	private void setCurrentObject(String currentObject) {
		this.currentObject = currentObject;
	}

	/**
	 * Has the same effect as setClickHander, since both write the one handler field.
	 */
	public void setClickHandler(SpriteClickHandler clickHandler) {
		this.setClickHander(clickHandler);
	}
	
	public SpriteClickHandler getClickHander() {
		return animatedSpriteclickHander;
	}

	public void setClickHander(SpriteClickHandler clickHander) {
		this.animatedSpriteclickHander = clickHander;
	}

	public boolean isDeleted() {
		return isDeleted;
	}

	public void setDeleted(boolean isDeleted) {
		this.isDeleted = isDeleted;
	}
}
