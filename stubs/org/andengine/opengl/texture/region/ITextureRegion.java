// Stand-in for AndEngine (GLES2): a part of a texture with a size.
package org.andengine.opengl.texture.region;

public interface ITextureRegion {
	public float getWidth();

	public float getHeight();
}
