// Stand-in for AndEngine (GLES2): makes a Font of a font file in the assets.
package org.andengine.opengl.font;

import android.content.res.AssetManager;

import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;

public class FontFactory {

	public static Font createFromAsset(final FontManager pFontManager,
			final TextureManager pTextureManager, final int pTextureWidth,
			final int pTextureHeight, final TextureOptions pTextureOptions,
			final AssetManager pAssetManager, final String pAssetPath, final float pSize,
			final boolean pAntiAlias, final int pColorARGBPackedInt) {
		return new Font(pSize, pColorARGBPackedInt);
	}
}
