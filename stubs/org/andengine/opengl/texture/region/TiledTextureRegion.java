// Stand-in for AndEngine (GLES2): tiles of one texture, each a TextureRegion that knows its
// texture.
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.ITexture;

public class TiledTextureRegion implements ITiledTextureRegion {

	private final TextureRegion[] mTextureRegions;

	public TiledTextureRegion(final ITexture pTexture, final TextureRegion... pTextureRegions) {
		this.mTextureRegions = pTextureRegions;
	}

	@Override
	public int getTileCount() {
		return this.mTextureRegions.length;
	}

	@Override
	public TextureRegion getTextureRegion(final int pTileIndex) {
		return this.mTextureRegions[pTileIndex];
	}

	@Override
	public float getWidth(final int pTileIndex) {
		return this.mTextureRegions[pTileIndex].getWidth();
	}

	@Override
	public float getHeight(final int pTileIndex) {
		return this.mTextureRegions[pTileIndex].getHeight();
	}

	/**
	 * The size of the first tile.
	 */
	@Override
	public float getWidth() {
		return this.getWidth(0);
	}

	@Override
	public float getHeight() {
		return this.getHeight(0);
	}
}
