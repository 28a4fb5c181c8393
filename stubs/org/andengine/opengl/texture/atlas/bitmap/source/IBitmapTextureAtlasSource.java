// Stand-in for AndEngine (GLES2): the kind of image source a bitmap atlas is built from. This
// stand-in places TextureRegions, so the type only names the builder's kind.
package org.andengine.opengl.texture.atlas.bitmap.source;

public interface IBitmapTextureAtlasSource {
}
