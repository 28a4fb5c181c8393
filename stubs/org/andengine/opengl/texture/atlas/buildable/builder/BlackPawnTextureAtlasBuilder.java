// Stand-in for AndEngine (GLES2): places the regions left to right in rows, with the given border
// spacing, spacing between regions and padding around each, and fails on a region that does not
// fit. It keeps AndEngine's name, not its packing algorithm.
package org.andengine.opengl.texture.atlas.buildable.builder;

import java.util.List;

import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.region.TextureRegion;

public class BlackPawnTextureAtlasBuilder<S, T extends ITexture> implements ITextureAtlasBuilder<S, T> {

	private final int mBorderSpacing;
	private final int mSourceSpacing;
	private final int mSourcePadding;

	public BlackPawnTextureAtlasBuilder(final int pBorderSpacing, final int pSourceSpacing,
			final int pSourcePadding) {
		this.mBorderSpacing = pBorderSpacing;
		this.mSourceSpacing = pSourceSpacing;
		this.mSourcePadding = pSourcePadding;
	}

	@Override
	public void build(final T pTextureAtlas, final List<TextureRegion> pTextureRegions)
			throws TextureAtlasBuilderException {
		final int right = pTextureAtlas.getWidth() - this.mBorderSpacing;
		final int bottom = pTextureAtlas.getHeight() - this.mBorderSpacing;
		int x = this.mBorderSpacing;
		int y = this.mBorderSpacing;
		int rowHeight = 0;
		for (final TextureRegion region : pTextureRegions) {
			final int width = (int) Math.ceil(region.getWidth()) + 2 * this.mSourcePadding;
			final int height = (int) Math.ceil(region.getHeight()) + 2 * this.mSourcePadding;
			if (x + width > right) {
				x = this.mBorderSpacing;
				y += rowHeight + this.mSourceSpacing;
				rowHeight = 0;
			}
			if (x + width > right || y + height > bottom) {
				throw new TextureAtlasBuilderException("Could not build: '" + region.getSource()
						+ "' does not fit into the " + pTextureAtlas.getWidth() + "x"
						+ pTextureAtlas.getHeight() + " atlas.");
			}
			region.setTexturePosition(x + this.mSourcePadding, y + this.mSourcePadding);
			x += width + this.mSourceSpacing;
			rowHeight = Math.max(rowHeight, height);
		}
	}
}
