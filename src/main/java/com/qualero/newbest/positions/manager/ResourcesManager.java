/*
 * Lazily created singleton that turns asset files into AndEngine texture regions, fonts, music and
 * sounds for the scenes. prepareManager must run before any load method, because it stores the
 * engine and activity that each loader reads; until then those fields are null and the loaders
 * throw NullPointerException. TexturePacker packs go through getTexturePack, and their region
 * library is indexed by pack id into plain or tiled regions. Single images instead get a fresh
 * atlas sized by the caller. The camera and vertex buffer manager are only stored here for other
 * code to read.
 */
package com.qualero.newbest.positions.manager;

import com.qualero.newbest.positions.Game;

import java.io.IOException;

import org.andengine.audio.music.Music;
import org.andengine.audio.music.MusicFactory;
import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.engine.Engine;
import org.andengine.engine.camera.Camera;
import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.TexturePack;
import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.TexturePackLoader;
import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.TexturePackTextureRegionLibrary;
import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.TexturePackerTextureRegion;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.color.Color;

public class ResourcesManager {

	private static ResourcesManager INSTANCE;
	private Game activity;
	private Camera camera;
	private VertexBufferObjectManager vbom;
	private Engine engine;

	/**
	 * Writes into the shared instance, so calling it again replaces all four values. SceneManager
	 * captures the engine the first time its own instance is built, so this has to run before
	 * that.
	 */
	public static void prepareManager(final Engine engine,
			final Game activity, final Camera camera,
			final VertexBufferObjectManager vertexBufferObjectManager) {
		getInstance().engine = engine;
		getInstance().activity = activity;
		getInstance().setCamera(camera);
		getInstance().setVbom(vertexBufferObjectManager);
	}

	/**
	 * Reads from the shared instance rather than this one, and returns null until prepareManager
	 * has run.
	 */
	public Engine getGameEngine() {
		return getInstance().engine;
	}

	/**
	 * The instance is created on first call and reused afterwards.
	 */
	public static ResourcesManager getInstance() {
		return INSTANCE == null ? (INSTANCE = new ResourcesManager()) : INSTANCE;
	}

	/**
	 * With allOrNot == 0 the tiles are the pack region ids listed in regionIds, in that order. Any
	 * other value takes the first allOrNot regions and ignores regionIds. For example, allOrNot 4
	 * gives tiles from ids 0, 1, 2 and 3. A negative allOrNot throws NegativeArraySizeException.
	 */
	public TiledTextureRegion getAnimatedRegion(String absolutePath,
			String texturePakerXml, int[] regionIds, int allOrNot) {
		TiledTextureRegion animatedRegion;
		final TexturePack texturePackForAnimatedSprite = this.getTexturePack(
				absolutePath, texturePakerXml);

		final TexturePackTextureRegionLibrary gameTextureLibraryForSprite = texturePackForAnimatedSprite
				.getTexturePackTextureRegionLibrary();
		if (allOrNot == 0) {
			final TexturePackerTextureRegion[] gameTextureAtlasTextureRegionsForAnimatedSprite = new TexturePackerTextureRegion[regionIds.length];

			// Slot id takes the region with pack id regionIds[id], so ids may be repeated or given
			// in any order.
			for (int id = 0; id < gameTextureAtlasTextureRegionsForAnimatedSprite.length; id++) {
				gameTextureAtlasTextureRegionsForAnimatedSprite[id] = gameTextureLibraryForSprite
						.get(regionIds[id]);
			}
			// The tiles all share the pack's one texture, and the tiled region numbers its frames
			// by array position, not by pack id.
			animatedRegion = new TiledTextureRegion(
					texturePackForAnimatedSprite.getTexture(),
					gameTextureAtlasTextureRegionsForAnimatedSprite);
		} else {
			final TexturePackerTextureRegion[] gameTextureAtlasTextureRegionsForAnimatedSprite = new TexturePackerTextureRegion[allOrNot];

			for (int ids = 0; ids < gameTextureAtlasTextureRegionsForAnimatedSprite.length; ids++) {
				gameTextureAtlasTextureRegionsForAnimatedSprite[ids] = gameTextureLibraryForSprite
						.get(ids);
			}
			animatedRegion = new TiledTextureRegion(
					texturePackForAnimatedSprite.getTexture(),
					gameTextureAtlasTextureRegionsForAnimatedSprite);
		}

		return animatedRegion;
	}

	/**
	 * Reads the pack XML from assets and uploads its texture. On any exception the stack trace is
	 * printed and the load error is thrown on, so no caller gets a null pack.
	 */
	private TexturePack getTexturePack(String absolutePath, String xmlName) {
		TexturePack texturePack = null;
		try {

			texturePack = new TexturePackLoader(
					this.activity.getTextureManager(), absolutePath)
					.loadFromAsset(this.activity.getAssets(), xmlName);
			// The pack texture is loaded through the activity's texture manager before any region
			// is taken from it.
			texturePack.loadTexture();

		} catch (final Exception e) {

			e.printStackTrace();
			throw new IllegalStateException("Cannot load texture pack "
					+ absolutePath + xmlName, e);
		}
		return texturePack;
	}

	/**
	 * Picks regions by pack id in imgIds order. Each call parses and loads the pack again, so two
	 * calls for the same pack make two textures.
	 */
	public TextureRegion[] loadResource(String absolutePath,
			String texturePakerXml, int[] imgIds) {

		final TexturePack imgTexturePack = this.getTexturePack(absolutePath,
				texturePakerXml);
		final TexturePackTextureRegionLibrary imgTextureAtlasLibrary = imgTexturePack
				.getTexturePackTextureRegionLibrary();
		final TextureRegion[] imgTextureAtlasTextureRegions = new TextureRegion[imgIds.length];
		for (int id = 0; id < imgTextureAtlasTextureRegions.length; id++) {
			imgTextureAtlasTextureRegions[id] = imgTextureAtlasLibrary
					.get(imgIds[id]);

		}
		return imgTextureAtlasTextureRegions;

	}

	/**
	 * Takes pack ids 0 through length - 1, like the non-zero branch of getAnimatedRegion but as
	 * plain regions. With length 0 the pack is still loaded and an empty array is returned.
	 */
	public TextureRegion[] loadEntireResource(String absolutePath,
			String texturePakerXml, int length) {

		final TexturePack imgTexturePack = this.getTexturePack(absolutePath,
				texturePakerXml);
		final TexturePackTextureRegionLibrary imgTextureAtlasLibrary = imgTexturePack
				.getTexturePackTextureRegionLibrary();
		final TextureRegion[] imgTextureAtlasTextureRegions = new TextureRegion[length];
		for (int id = 0; id < imgTextureAtlasTextureRegions.length; id++) {
			imgTextureAtlasTextureRegions[id] = imgTextureAtlasLibrary.get(id);

		}
		return imgTextureAtlasTextureRegions;

	}

	/**
	 * Makes one Music per file name, resolved under mfx/. An IOException is printed and ends the
	 * loop, so the slot for the failing file and every later slot stay null, and the caller gets a
	 * partly filled array instead of an exception.
	 */
	public Music[] loadMusicResource(final String[] musicFile) {
		// The base path is static on MusicFactory, so setting it here affects every later
		// MusicFactory call as well.
		MusicFactory.setAssetBasePath("mfx/");
		Music[] mMusic = new Music[musicFile.length];
		try {

			for (int i = 0; i < mMusic.length; i++) {
				mMusic[i] = MusicFactory.createMusicFromAsset(
						this.activity.getMusicManager(), this.activity,
						musicFile[i]);
			}

		} catch (IOException e) {
			e.printStackTrace();
		}
		return mMusic;
	}

	/**
	 * Works like loadMusicResource: an IOException leaves the failing slot and all later slots
	 * null rather than reaching the caller.
	 */
	public Sound[] loadSoundResource(String[] soundFile) {
		// Sounds and music share the same mfx/ asset folder.
		SoundFactory.setAssetBasePath("mfx/");
		Sound[] mSound = new Sound[soundFile.length];
		try {
			for (int i = 0; i < mSound.length; i++) {
				mSound[i] = SoundFactory.createSoundFromAsset(
						this.activity.getSoundManager(), this.activity,
						soundFile[i]);
			}
		} catch (final IOException e) {
			e.printStackTrace();
		}
		return mSound;
	}

	// for retrieving a single image from the assets
	public TextureRegion getSimpleRegion(int bitMapWidth, int bitMapHeight,
			String fileName) {
		// Each call creates a new atlas of the given size, so every image loaded this way gets its
		// own texture, with the image placed at the atlas origin.
		BitmapTextureAtlas commonAtlas = new BitmapTextureAtlas(
				this.engine.getTextureManager(), bitMapWidth, bitMapHeight,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// Uses the engine field's texture manager, whereas the pack loaders go through the
		// activity.
		this.engine.getTextureManager().loadTexture(commonAtlas);
		TextureRegion commonTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(commonAtlas, this.activity, fileName, 0, 0);
		return commonTextureRegion;
	}

	/**
	 * Like getSimpleRegion, but cuts the image into col by row equal tiles. PoetryScene passes 1
	 * and 1 to get a one-tile region that an animated sprite can show.
	 */
	public TiledTextureRegion getTiledRegion(int bitMapWidth, int bitMapHeight,
			String fileName, int col, int row) {
		BitmapTextureAtlas commonTiledTextureAtlas = new BitmapTextureAtlas(
				this.engine.getTextureManager(), bitMapWidth, bitMapHeight,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.engine.getTextureManager().loadTexture(commonTiledTextureAtlas);
		TiledTextureRegion commonTileTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(commonTiledTextureAtlas, this.activity,
						fileName, 0, 0, col, row);
		return commonTileTextureRegion;
	}

	public Font loadFont(String selectedFont, float size) {
		// Builds a 512 by 512 anti-aliased black font from an asset file. The pixel size passed in
		// is the result of activity.getSize("w", size), not size itself.
		Font mFont = FontFactory.createFromAsset(
				activity.getEngine().getFontManager(), activity.getEngine()
						.getTextureManager(), 512, 512,
				TextureOptions.BILINEAR, activity.getAssets(), selectedFont,
				activity.getSize("w", size), true, Color.BLACK_ARGB_PACKED_INT);
		// The font is loaded here, so callers can use it as soon as it is returned.
		mFont.load();
		return mFont;
	}

	/**
	 * Camera and vbom are set only by prepareManager or these setters, and no code in this class
	 * reads them.
	 */
	public Camera getCamera() {
		return camera;
	}

	public void setCamera(Camera camera) {
		this.camera = camera;
	}

	public VertexBufferObjectManager getVbom() {
		return vbom;
	}

	public void setVbom(VertexBufferObjectManager vbom) {
		this.vbom = vbom;
	}

}
