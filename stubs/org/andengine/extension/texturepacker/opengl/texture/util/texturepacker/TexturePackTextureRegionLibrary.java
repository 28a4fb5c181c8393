// Stand-in for AndEngine's TexturePacker extension: the regions of a pack by id.
package org.andengine.extension.texturepacker.opengl.texture.util.texturepacker;

import android.util.SparseArray;

public class TexturePackTextureRegionLibrary {

	private final SparseArray<TexturePackerTextureRegion> mIDMapping = new SparseArray<TexturePackerTextureRegion>();

	public void put(final TexturePackerTextureRegion pTexturePackerTextureRegion) {
		this.mIDMapping.put(pTexturePackerTextureRegion.getID(), pTexturePackerTextureRegion);
	}

	/**
	 * Null for an id the pack does not have.
	 */
	public TexturePackerTextureRegion get(final int pID) {
		return this.mIDMapping.get(pID);
	}
}
