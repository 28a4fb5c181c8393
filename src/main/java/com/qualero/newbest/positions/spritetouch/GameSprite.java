/*
 * Static sprite that hands its touches to a SpriteClickHandler along with a string key, in the
 * same way as the animated variant. A press goes to identifyClickButton, a release to
 * stopDesireFunction, and a drag to moveParticularSprite along with the sprite itself. It also
 * carries a fruit type string and a deleted flag, which it only stores and returns for other code
 * to read.
 */
package com.qualero.newbest.positions.spritetouch;

import com.qualero.newbest.positions.Game;
import com.qualero.newbest.positions.interfaces.SpriteClickHandler;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class GameSprite extends Sprite {

	private SpriteClickHandler clickHander;
	private String currentObject;
	/**
	 * Label set by callers; the sprite itself never reads it.
	 */
	private String fruitType;

	private boolean isDeleted;
	/**
	 * Read once when each sprite is constructed and not refreshed afterwards.
	 */
	Game activity = Game.getGameInstance();

	public GameSprite(float pX, float pY, float pWidth, float pHeight,
			TextureRegion pTextureRegion,
			VertexBufferObjectManager pSpriteVertexBufferObject) {
		super(pX, pY, pWidth, pHeight, pTextureRegion,
				pSpriteVertexBufferObject);
	}

	public GameSprite(float pX, float pY, TextureRegion pTextureRegion,
			VertexBufferObjectManager pSpriteVertexBufferObject) {
		super(pX, pY, pTextureRegion, pSpriteVertexBufferObject);
	}

	/**
	 * Every touch is reported as handled, and actions other than down, up and move reach no
	 * handler. If no handler is set, any press, release or drag throws NullPointerException.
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

	public void setClickHandler(SpriteClickHandler clickHandler) {
		this.setClickHander(clickHandler);
	}

	public SpriteClickHandler getClickHander() {
		return clickHander;
	}

	public void setClickHander(SpriteClickHandler clickHander) {
		this.clickHander = clickHander;
	}

	public void setFruitType(String fruitType) {
		this.fruitType = fruitType;

	}

	public String getFruitType() {
		return fruitType;
	}

	public boolean isDeleted() {
		return isDeleted;
	}

	public void setDeleted(boolean isDeleted) {
		this.isDeleted = isDeleted;
	}

}
