/*
 * Checks ResourcesManager's loaders against the menu's texture pack and against single images. The
 * singleton is taken from a started Game. The cases are regions by listed id or from the start of
 * the pack, animated regions, tiled images split into columns and rows, null entries for missing
 * audio, and a black font sized by width.
 */
package com.qualero.newbest.positions;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.qualero.newbest.positions.manager.ResourcesManager;

import org.andengine.opengl.font.Font;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.util.color.Color;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResourcesManagerTest {

	private static final String MENU = "gfx/menu_screen/";
	private static final String PACK = "menu_screen_tpfile.xml";

	private ResourcesManager resources;

	@Before
	public void startGame() throws Exception {
		AppRun.startGame();
		resources = ResourcesManager.getInstance();
	}

	/**
	 * Joins the "#id" suffix of each region's source, so a source ending in "#3" adds "#3" and a
	 * list reads like "#3#3#0".
	 */
	private static String ids(TextureRegion... regions) {
		StringBuilder ids = new StringBuilder();
		for (TextureRegion region : regions) {
			ids.append(region.getSource().substring(region.getSource().indexOf('#')));
		}
		return ids.toString();
	}

	private static TextureRegion[] tiles(TiledTextureRegion tiled) {
		TextureRegion[] tiles = new TextureRegion[tiled.getTileCount()];
		for (int i = 0; i < tiles.length; i++) {
			tiles[i] = tiled.getTextureRegion(i);
		}
		return tiles;
	}

	@Test
	public void packRegionsComeByIdOrFromTheStart() {
		TextureRegion[] listed = resources.loadResource(MENU, PACK, new int[] { 3, 3, 0 });
		assertEquals("#3#3#0", ids(listed));
		// A repeated id returns the same region object; id 3 starts at x 480 in the pack and is 72
		// high.
		assertSame(listed[0], listed[1]);
		assertEquals(480, listed[0].getTextureX(), 0);
		assertEquals(72, listed[0].getHeight(), 0);
		// loadEntireResource with count 2 takes the first two pack entries, #0 and #1.
		assertEquals("#0#1", ids(resources.loadEntireResource(MENU, PACK, 2)));
	}

	@Test
	public void animatedRegionTakesListedIdsOnlyWhenAllOrNotIsZero() {
		// With 0 as the last argument the listed ids 2 and 1 are used in that order; with 3 the
		// list is ignored and the first three pack entries are taken.
		assertEquals("#2#1", ids(tiles(resources.getAnimatedRegion(MENU, PACK, new int[] { 2, 1 }, 0))));
		assertEquals("#0#1#2", ids(tiles(resources.getAnimatedRegion(MENU, PACK, new int[] { 2, 1 }, 3))));
	}

	@Test
	public void singleImagesGiveARegionOrColumnsByRowsOfTiles() {
		TextureRegion picture = resources.getSimpleRegion(800, 480, "gfx/poetry_screen/pic03.png");
		assertEquals("gfx/poetry_screen/pic03.png", picture.getSource());
		assertEquals(800, picture.getWidth(), 0);

		// A 480x144 image split into 3 columns and 2 rows gives 6 tiles of 160x72. Tile 4 is
		// column 1 of row 1, so it starts at 160,72.
		TiledTextureRegion tiled = resources.getTiledRegion(480, 144,
				"gfx/final_buttons/final_buttons.png", 3, 2);
		assertEquals(6, tiled.getTileCount());
		assertEquals(160, tiled.getWidth(4), 0);
		assertEquals(72, tiled.getHeight(4), 0);
		assertEquals(160, tiled.getTextureRegion(4).getTextureX(), 0);
		assertEquals(72, tiled.getTextureRegion(4).getTextureY(), 0);
	}

	@Test
	public void missingMusicOrSoundFileLeavesItsEntryNull() {
		// A file that can't be loaded leaves null in its slot instead of throwing, so each array
		// keeps one entry per name.
		assertArrayEquals(new Object[1], resources.loadMusicResource(new String[] { "missing.ogg" }));
		assertArrayEquals(new Object[1], resources.loadSoundResource(new String[] { "missing.ogg" }));
	}

	@Test
	public void fontIsSizedByWidthPercentAndBlack() {
		Font font = resources.loadFont("font/any.ttf", 5);
		// The size is a percent of the 800 camera width: 5% of 800 = 40.
		assertEquals(40, font.getSize(), 0.001f);
		assertEquals(Color.BLACK_ARGB_PACKED_INT, font.getColorARGBPackedInt());
	}
}
