// Stand-in for AndEngine's TexturePacker extension: reads a pack XML from the assets, a texture
// element naming its image, with one textureregion element per region:
// <texture file="pack.png"><textureregion id="0" x="0" y="0" width="10" height="10"/></texture>
package org.andengine.extension.texturepacker.opengl.texture.util.texturepacker;

import android.content.res.AssetManager;
import android.util.Xml;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class TexturePackLoader {

	private final TextureManager mTextureManager;
	private final String mAssetBasePath;

	public TexturePackLoader(final TextureManager pTextureManager, final String pAssetBasePath) {
		this.mTextureManager = pTextureManager;
		this.mAssetBasePath = pAssetBasePath;
	}

	public TexturePack loadFromAsset(final AssetManager pAssetManager, final String pAssetPath)
			throws IOException, XmlPullParserException {
		final InputStream in = pAssetManager.open(this.mAssetBasePath + pAssetPath);
		try {
			final XmlPullParser parser = Xml.newPullParser();
			parser.setInput(in, null);
			BitmapTextureAtlas texture = null;
			String file = null;
			final TexturePackTextureRegionLibrary library = new TexturePackTextureRegionLibrary();
			for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser
					.next()) {
				if (event != XmlPullParser.START_TAG) {
					continue;
				}
				if (parser.getName().equals("texture")) {
					file = this.mAssetBasePath + parser.getAttributeValue(null, "file");
					final int[] size = BitmapTextureAtlasTextureRegionFactory.getAssetImageSize(
							pAssetManager, file);
					// The options are always bilinear here, while AndEngine's loader takes them
					// from the texture element's attributes; it also reads rotated and trimmed
					// regions, which this stub ignores.
					texture = new BitmapTextureAtlas(this.mTextureManager, size[0], size[1],
							TextureOptions.BILINEAR);
				} else if (parser.getName().equals("textureregion")) {
					final int id = attribute(parser, "id");
					library.put(new TexturePackerTextureRegion(texture, file + "#" + id, id,
							attribute(parser, "x"), attribute(parser, "y"),
							attribute(parser, "width"), attribute(parser, "height")));
				}
			}
			return new TexturePack(texture, library);
		} finally {
			in.close();
		}
	}

	private static int attribute(final XmlPullParser pParser, final String pName) {
		return Integer.parseInt(pParser.getAttributeValue(null, pName));
	}
}
