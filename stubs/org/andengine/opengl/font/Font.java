// Stand-in for AndEngine (GLES2): a font of a size and colour. No glyphs are made.
package org.andengine.opengl.font;

public class Font {

	private final float mSize;
	private final int mColorARGBPackedInt;

	Font(final float pSize, final int pColorARGBPackedInt) {
		this.mSize = pSize;
		this.mColorARGBPackedInt = pColorARGBPackedInt;
	}

	public float getSize() {
		return this.mSize;
	}

	public int getColorARGBPackedInt() {
		return this.mColorARGBPackedInt;
	}

	public void load() {
	}
}
