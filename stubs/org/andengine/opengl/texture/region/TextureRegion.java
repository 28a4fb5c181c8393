// Stand-in for AndEngine (GLES2): a rectangle of a texture. The source names the image it was cut
// from, so that the start and the tests can tell regions apart.
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.ITexture;

public class TextureRegion implements ITextureRegion {

	private final ITexture mTexture;
	private final String mSource;
	private float mTextureX;
	private float mTextureY;
	private final float mWidth;
	private final float mHeight;

	public TextureRegion(final ITexture pTexture, final String pSource, final float pTextureX,
			final float pTextureY, final float pWidth, final float pHeight) {
		this.mTexture = pTexture;
		this.mSource = pSource;
		this.mTextureX = pTextureX;
		this.mTextureY = pTextureY;
		this.mWidth = pWidth;
		this.mHeight = pHeight;
	}

	public ITexture getTexture() {
		return this.mTexture;
	}

	public String getSource() {
		return this.mSource;
	}

	public float getTextureX() {
		return this.mTextureX;
	}

	public float getTextureY() {
		return this.mTextureY;
	}

	public void setTexturePosition(final float pTextureX, final float pTextureY) {
		this.mTextureX = pTextureX;
		this.mTextureY = pTextureY;
	}

	@Override
	public float getWidth() {
		return this.mWidth;
	}

	@Override
	public float getHeight() {
		return this.mHeight;
	}

	@Override
	public String toString() {
		return this.mSource + " " + (int) this.mWidth + "x" + (int) this.mHeight;
	}
}
