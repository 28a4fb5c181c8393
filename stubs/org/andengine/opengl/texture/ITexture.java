// Stand-in for AndEngine (GLES2): a texture of a given size.
package org.andengine.opengl.texture;

public interface ITexture {
	public int getWidth();

	public int getHeight();

	public void load();
}
