// Stand-in for AndEngine (GLES2): makes texture regions of images in the app's assets, at the
// images' real size. No pixels are decoded.
package org.andengine.opengl.texture.atlas.bitmap;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;

public class BitmapTextureAtlasTextureRegionFactory {

	/**
	 * The width and height of an image in the assets.
	 */
	public static int[] getAssetImageSize(final AssetManager pAssetManager, final String pAssetPath) {
		final BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		try {
			final InputStream in = pAssetManager.open(pAssetPath);
			try {
				BitmapFactory.decodeStream(in, null, options);
			} finally {
				in.close();
			}
		} catch (final IOException e) {
			throw new IllegalArgumentException("Failed loading asset: " + pAssetPath, e);
		}
		return new int[] { options.outWidth, options.outHeight };
	}

	public static TextureRegion createFromAsset(final BitmapTextureAtlas pBitmapTextureAtlas,
			final Context pContext, final String pAssetPath, final int pTextureX,
			final int pTextureY) {
		final int[] size = getAssetImageSize(pContext.getAssets(), pAssetPath);
		return new TextureRegion(pBitmapTextureAtlas, pAssetPath, pTextureX, pTextureY, size[0],
				size[1]);
	}

	/**
	 * The region is placed when the atlas is built.
	 */
	public static TextureRegion createFromAsset(
			final BuildableBitmapTextureAtlas pBuildableBitmapTextureAtlas, final Context pContext,
			final String pAssetPath) {
		final TextureRegion textureRegion = createFromAsset(pBuildableBitmapTextureAtlas, pContext,
				pAssetPath, 0, 0);
		pBuildableBitmapTextureAtlas.addTextureRegion(textureRegion);
		return textureRegion;
	}

	/**
	 * The image is cut into pTileColumns by pTileRows tiles of equal size, row by row.
	 */
	public static TiledTextureRegion createTiledFromAsset(
			final BitmapTextureAtlas pBitmapTextureAtlas, final Context pContext,
			final String pAssetPath, final int pTextureX, final int pTextureY,
			final int pTileColumns, final int pTileRows) {
		final int[] size = getAssetImageSize(pContext.getAssets(), pAssetPath);
		final float tileWidth = (float) size[0] / pTileColumns;
		final float tileHeight = (float) size[1] / pTileRows;
		final TextureRegion[] tiles = new TextureRegion[pTileColumns * pTileRows];
		for (int row = 0; row < pTileRows; row++) {
			for (int column = 0; column < pTileColumns; column++) {
				tiles[row * pTileColumns + column] = new TextureRegion(pBitmapTextureAtlas,
						pAssetPath, pTextureX + column * tileWidth, pTextureY + row * tileHeight,
						tileWidth, tileHeight);
			}
		}
		return new TiledTextureRegion(pBitmapTextureAtlas, tiles);
	}
}
