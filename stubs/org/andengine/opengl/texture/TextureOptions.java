// Stand-in for AndEngine (GLES2): how a texture is filtered. Nothing is drawn, so the options are
// names only.
package org.andengine.opengl.texture;

public class TextureOptions {

	public static final TextureOptions BILINEAR = new TextureOptions();
	public static final TextureOptions BILINEAR_PREMULTIPLYALPHA = new TextureOptions();
}
