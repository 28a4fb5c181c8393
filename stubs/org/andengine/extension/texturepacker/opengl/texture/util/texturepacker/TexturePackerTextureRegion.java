// Stand-in for AndEngine's TexturePacker extension: a region of a pack, with its id.
package org.andengine.extension.texturepacker.opengl.texture.util.texturepacker;

import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.region.TextureRegion;

public class TexturePackerTextureRegion extends TextureRegion {

	private final int mID;

	public TexturePackerTextureRegion(final ITexture pTexture, final String pSource,
			final int pID, final int pTextureX, final int pTextureY, final int pWidth,
			final int pHeight) {
		super(pTexture, pSource, pTextureX, pTextureY, pWidth, pHeight);
		this.mID = pID;
	}

	public int getID() {
		return this.mID;
	}
}
