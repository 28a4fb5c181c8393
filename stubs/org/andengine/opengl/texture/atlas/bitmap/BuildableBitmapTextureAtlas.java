// Stand-in for AndEngine (GLES2): an atlas whose images are placed by a builder.
package org.andengine.opengl.texture.atlas.bitmap;

import java.util.ArrayList;
import java.util.List;

import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder.TextureAtlasBuilderException;
import org.andengine.opengl.texture.region.TextureRegion;

/**
 * Queues finished TextureRegions for the builder, where AndEngine queues image sources with
 * callbacks.
 */
public class BuildableBitmapTextureAtlas extends BitmapTextureAtlas {

	private final List<TextureRegion> mTextureRegionsToPlace = new ArrayList<TextureRegion>();

	public BuildableBitmapTextureAtlas(final TextureManager pTextureManager, final int pWidth,
			final int pHeight, final TextureOptions pTextureOptions) {
		super(pTextureManager, pWidth, pHeight, pTextureOptions);
	}

	void addTextureRegion(final TextureRegion pTextureRegion) {
		this.mTextureRegionsToPlace.add(pTextureRegion);
	}

	/**
	 * Returns nothing here, unlike AndEngine, which returns the atlas so that calls can be
	 * chained.
	 */
	public void build(
			final ITextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas> pTextureAtlasBuilder)
			throws TextureAtlasBuilderException {
		pTextureAtlasBuilder.build(this, this.mTextureRegionsToPlace);
		this.mTextureRegionsToPlace.clear();
	}
}
