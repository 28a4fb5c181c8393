/*
 * Runs the app as an AndEngine game activity on a fixed 800 by 480 landscape camera, and holds the
 * shared HUD, scenes, preferences and ad views that other classes reach through the static
 * instance. The engine calls onCreateEngineOptions, then onCreateResources, then onCreateScene.
 * Options set the instance and the camera, resources load the splash region and schedule the menu
 * and poetry resources, and the splash scene is shown first. The back key moves from the poetry
 * scene to the menu, and from the menu to a quit dialog. Sprite helpers turn percentages of the
 * screen into pixels through getSize.
 */
package com.qualero.newbest.positions;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.qualero.newbest.positions.bgwork.AsyncTaskLoader;
import com.qualero.newbest.positions.interfaces.IAsyncCallback;
import com.qualero.newbest.positions.manager.ResourcesManager;
import com.qualero.newbest.positions.manager.SceneManager;
import com.qualero.newbest.positions.scene.MenuScene;
import com.qualero.newbest.positions.scene.PoetryScene;
import com.qualero.newbest.positions.scene.SplashScene;
import com.qualero.newbest.positions.spritetouch.GameAnimatedSprite;
import com.qualero.newbest.positions.spritetouch.GameSprite;
import com.startapp.android.publish.StartAppAd;

import org.andengine.engine.camera.ZoomCamera;
import org.andengine.engine.camera.hud.HUD;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.WakeLockOptions;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.BuildableBitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.andengine.opengl.texture.atlas.buildable.builder.BlackPawnTextureAtlasBuilder;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.ui.activity.SimpleLayoutGameActivity;

public class Game extends SimpleLayoutGameActivity {

	// ---------------------------------------------
	// VARIABLES
	// ---------------------------------------------
	private static int screenWidth, screenHeight;

	// variable of Scene Class
	private MenuScene menuScreen;
	/**
	 * Both scenes stay null until the timer scheduled by loadGameAsset fires.
	 */
	private PoetryScene poetryScreen;

	// RegionVariable
	private TextureRegion splashResourceRegion[];
	private TiledTextureRegion finalButton;

	/**
	 * Null until onCreateEngineOptions runs.
	 */
	private static Game instance;
	private AdView adViewAdMobBanner;
	private InterstitialAd adMobInterstitial;

	// Hud..
	private HUD hud;
	private SharedPreferences saveData;
	private SharedPreferences.Editor editData;
	/**
	 * Built while the activity object is constructed, then replaced in getRenderSurfaceViewID.
	 */
	private StartAppAd startAppAd = new StartAppAd(this);

	/**
	 * Assigned by a runnable posted to the UI thread, so getGameHandler can return null until that
	 * runnable has run.
	 */
	protected Handler handler;

	// ---------------------------------------------
	// GETTER SETTER
	// ---------------------------------------------
	public static Game getGameInstance() {
		return instance;
	}

	// ---------------------------------------------
	// CLASS LOGIC
	// ---------------------------------------------

	@Override
	public EngineOptions onCreateEngineOptions() {

		StartAppAd.init(this, this.getString(R.string.startapp_developer_id), this.getString(R.string.startapp_app_id)  );

		// Set before anything else here so code run from later steps can already use
		// getGameInstance.
		instance = this;
		initliazeVariable();
		return setEngineAndCamera();

	}

	private void initliazeVariable() {

		// The camera and every percentage in getSize work in this fixed space;
		// FillResolutionPolicy stretches it to the real screen.
		screenWidth = 800;
		screenHeight = 480;

		// Initialize Hud
		hud = new HUD();

		// getHandler
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				handler = new Handler();
			}
		});

	}

	public Handler getGameHandler() {
		return handler;
	}

	// Engine Settings..
	public ZoomCamera m_Camera;

	private EngineOptions setEngineAndCamera() {

				m_Camera = new ZoomCamera(0, 0, screenWidth, screenHeight);
				m_Camera.setHUD(hud);
				m_Camera.setBoundsEnabled(true);

				// The first argument requests full screen; the fixed landscape orientation keeps
				// the 800 by 480 layout from rotating.
				final EngineOptions engineOptions = new EngineOptions(true,
						ScreenOrientation.LANDSCAPE_FIXED, new FillResolutionPolicy(), m_Camera);
				// Music and sound must be enabled in the options before any music or sound can be
				// created later.
				engineOptions.getAudioOptions().setNeedsMusic(true)
						.setNeedsSound(true);
				engineOptions.setWakeLockOptions(WakeLockOptions.SCREEN_ON);
				engineOptions.getRenderOptions().setDithering(true);

				return engineOptions;
	}

	@Override
	public void onCreateResources() {

		// Resource Created...
		ResourcesManager.prepareManager(mEngine, this, m_Camera,
				getVertexBufferObjectManager());
		// Only schedules the menu and poetry resources; they are not ready when this method
		// returns.
		loadGameAsset(0.01f);

		// Store the default sound setting
		saveData();

		// To Set Splash Screen
		setSplashResourceRegion(new TextureRegion[] { getResourceManager()
				.getSimpleRegion(800, 480, "gfx/splash_screen/splash_bg.png") });

		/*
		 * Region for the final buttons
		 */
		finalButton = getResourceManager()
				.getAnimatedRegion("gfx/final_buttons/",
						"final_buttons.xml", new int[1], 7);

	}

	public TiledTextureRegion getFinalButtonRegion() {
		return finalButton;
	}

	private ResourcesManager getResourceManager() {
		return ResourcesManager.getInstance();
	}

	// Create Scene To Start Program...
	@Override
	public Scene onCreateScene() {

		// The splash needs its resources before its scene is built; the returned scene is the
		// first one the engine shows.
		SplashScene splash = new SplashScene();
		splash.createResource();
		splash.createScene();
		return splash;
	}

	/*
	 * Load Game Asset....
	 */
	private void loadGameAsset(final float delay) {

		final IAsyncCallback callback = new IAsyncCallback() {

			@Override
			public void workToDo() {

				// The timer runs on the engine's update thread after delay seconds (0.01 as
				// called) and unregisters itself first, so the work runs only once.
				mEngine.registerUpdateHandler(new TimerHandler(delay,
						new ITimerCallback() {
							@Override
							public void onTimePassed(final TimerHandler pTimerHandler) {
								mEngine.unregisterUpdateHandler(pTimerHandler);
								// Menu resources are created before poetry resources.
								menuScreenResource();
								poetryScreenResource();
							}
						}));
			}

			@Override
			public void onComplete() {
			}

		};

		this.runOnUiThread(new Runnable() {
			public void run() {
				new AsyncTaskLoader().execute(callback);
			}
		});
	}
	/*
	 * Create Poetry Screen Resource
	 */
	private void poetryScreenResource() {
		poetryScreen = new PoetryScene();
		poetryScreen.createResource();
	}

	public PoetryScene getPoetryScene() {
		return poetryScreen;
	}

	/*
	 * Create Menu Screen Resource
	 */
	private void menuScreenResource() {
		menuScreen = new MenuScene();
		menuScreen.createResource();
	}

	public MenuScene getMenuScene() {
		return menuScreen;
	}

	// Splash ScreenResource
	public TextureRegion[] getSplashResourceRegion() {
		return splashResourceRegion;
	}

	private void setSplashResourceRegion(
			TextureRegion[] splashResourceRegion) {
		this.splashResourceRegion = splashResourceRegion;
	}

	private void saveData() {
		// Private preferences file named "Data"; commit writes synchronously.
		saveData = getSharedPreferences("Data", MODE_PRIVATE);
		editData = saveData.edit();
		editData.putInt("soundInfo", 0);
		editData.commit();
	}

	/**
	 * Null until onCreateResources has run saveData.
	 */
	public SharedPreferences getSharedPreferences() {
		return this.saveData;

	}

	public SharedPreferences.Editor getEditor() {
		return editData;
	}

	// ---------------------------------------------
	// HUD ..
	// ---------------------------------------------
	public HUD getHud() {
		return hud;
	}

	// hud
	public void clearHud() {
		// Runs on the engine's update thread so the HUD is not changed while a frame is drawn;
		// touch areas, modifiers and children are all removed.
		runOnUpdateThread(new Runnable() {
			@Override
			public void run() {
				getHud().clearTouchAreas();
				getHud().clearEntityModifiers();
				getHud().detachChildren();
			}
		});
	}

	/*
	 * Converts a percentage of the screen width or height to pixels.
	 */
	public float getSize(String btn, float size) {
		// Parameter ("w" for width, otherwise height; Size In percentage)
		float x;
		// Any value other than "w", including "h", selects height, and a null btn throws
		// NullPointerException. Example: getSize("w", 25) gives 25 / 100 * 800 = 200, and
		// getSize("h", 50) gives 240.
		if (btn.equals("w")) {
			x = (size / 100) * screenWidth;
		} else {
			x = (size / 100) * screenHeight;
		}

		return x;

	}

	/*
	 * Back key: shows an ad, then asks to quit on the menu or returns to the menu.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			 // Every back press first goes to StartApp and shows its ad, whatever scene is
			 // current.
			 startAppAd.onBackPressed();
			showStartAp();
			// A null current scene, or any scene other than the menu and poetry scenes, gets no
			// further handling.
			if (getSceneManager().getCurrentScene() != null) {
				if (getSceneManager().getCurrentScene() == getMenuScene()) {
					new AlertDialog.Builder(Game.this)
							.setIcon(android.R.drawable.ic_dialog_alert)
							.setTitle("Quit")
							.setMessage("Are You Sure to Quit...")
							.setPositiveButton("Yes",
									new DialogInterface.OnClickListener() {

										@Override
										public void onClick(
												DialogInterface dialog,
												int which) {
											// Ends the whole process at once rather than finishing
											// the activity.
											System.exit(0);
										}

									}).setNegativeButton("Cancel", null)
							.show();
				}
				else if (getSceneManager().getCurrentScene() == getPoetryScene()) {
					// The old scene is cleared and the HUD emptied before the menu scene is
					// rebuilt and set as current.
					getSceneManager().clearCurrentScene(
							getSceneManager().getCurrentScene());
					ClearEntireHud();
					getMenuScene().createScene();
					getSceneManager().setScene(getMenuScene());
				}
			}
		}
		// Returns false for every key, including back, so the event is never reported as handled
		// here.
		return false;
	}

	/**
	 * Unlike clearHud, removes only children and leaves touch areas and entity modifiers in place.
	 */
	private void ClearEntireHud() {
		runOnUpdateThread(new Runnable() {
			@Override
			public void run() {
				getHud().detachChildren();
			}
		});
	}

	private SceneManager getSceneManager() {
		return SceneManager.getInstance();
	}

	@Override
	protected int getLayoutID() {
		return R.layout.xml_file;
	}

	@Override
	protected int getRenderSurfaceViewID() {

		// Looks up lay_admob_banner, so it relies on the layout from getLayoutID already being the
		// content view when the engine asks for the render view id.
		loadAdMobLatest();
		startAppAd = new StartAppAd(this);
		return R.id.xmllayoutRenderSurfaceView;
	}

	// This Method Used To Load Latest admob ad..
	private void loadAdMobLatest() {
		adViewAdMobBanner = new AdView(this);
		adViewAdMobBanner.setBackgroundColor(Color.TRANSPARENT);
		adViewAdMobBanner.setAdSize(AdSize.SMART_BANNER);
		adViewAdMobBanner.setAdUnitId(this.getString(R.string.add_mob_id));

		RelativeLayout adViewAdMobBannerLayout = ((RelativeLayout) this
				.findViewById(R.id.lay_admob_banner));

		adViewAdMobBannerLayout.addView(adViewAdMobBanner);

		// The banner is requested at once; the interstitial is only configured here and loaded in
		// admobInterstial.
		adViewAdMobBanner.loadAd(new AdRequest.Builder().build());

		adMobInterstitial = new InterstitialAd(this);
		adMobInterstitial.setAdUnitId(this.getString(R.string.add_mob_intersial_id));

	}

	public void admobInterstial() {
		this.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// Shows the interstitial if one is loaded; otherwise requests a new one before
				// calling show.
				if (adMobInterstitial.isLoaded())
					adMobInterstitial.show();
				else {
					adMobInterstitial.loadAd(new AdRequest.Builder().build());
					adMobInterstitial.show();
				}
			}
		});
	}

	public void invisibleAdmob() {
		this.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// The banner is an Android view, so its visibility is changed on the UI thread.
				adViewAdMobBanner.setVisibility(View.INVISIBLE);
			}
		});
	}

	public void visibleAdmob() {
		this.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				adViewAdMobBanner.setVisibility(View.VISIBLE);
			}
		});
	}

	@Override
	public synchronized void onPauseGame() {
		super.onPauseGame();

	}

	@Override
	public synchronized void onResumeGame() {
		super.onResumeGame();
	}
	
	public ZoomCamera getCamera() {
		return m_Camera;
	}

	/*
	 * Reusable Method Used for Initialzing Paritcle System..
	 */
	public TextureRegion initializeParticleSystem(String bgPath) {

		// Each call makes a new 512 by 512 bilinear atlas holding one image, so the asset must fit
		// within 512 by 512.
		BuildableBitmapTextureAtlas particleSystem = new BuildableBitmapTextureAtlas(
				this.getTextureManager(), 512, 512, TextureOptions.BILINEAR);
		final TextureRegion particle_system = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(particleSystem, this, bgPath);
		try {
			// BlackPawn packing with border spacing 0, source spacing 1 and padding 1; the atlas
			// is loaded only after a successful build.
			particleSystem
					.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(
							0, 1, 1));
			particleSystem.load();
		} catch (final ITextureAtlasBuilder.TextureAtlasBuilderException e) {
			e.printStackTrace();
		}
		return particle_system;
	}

	public GameSprite getSimpleSprite(float m_x, float m_y, float m_w,
			float m_h, TextureRegion commonSimpleRegion) {
		// All four values are percentages; for example (10, 20, 25, 50) gives a sprite at 80, 96
		// that is 200 by 240.
		return new GameSprite(getSize("w", m_x), getSize("h", m_y),
				getSize("w", m_w), getSize("h", m_h), commonSimpleRegion,
				this.getVertexBufferObjectManager());
	}

	public GameSprite getSimpleSprite(float m_x, float m_y,
			TextureRegion commonSimpleRegion) {
		// Only the position is given in percentages here.
		return new GameSprite(getSize("w", m_x), getSize("h", m_y),
				commonSimpleRegion, this.getVertexBufferObjectManager());
	}

	public GameAnimatedSprite getAnimatedSprite(int index, float m_x,
			float m_y, TiledTextureRegion commonAnimatedRegion) {
		// Position is in percentages, but width and height are the unscaled pixel size of tile
		// index in the region.
		return new GameAnimatedSprite(getSize("w", m_x), getSize("h", m_y),
				commonAnimatedRegion.getWidth(index),
				commonAnimatedRegion.getHeight(index), commonAnimatedRegion,
				this.getVertexBufferObjectManager());
	}

	public GameAnimatedSprite getAnimatedSprite(float m_x, float m_y,
			float m_w, float m_h, ITiledTextureRegion commonAnimatedRegion) {
		return new GameAnimatedSprite(getSize("w", m_x), getSize("h", m_y),
				getSize("w", m_w), getSize("h", m_h), commonAnimatedRegion,
				this.getVertexBufferObjectManager());
	}

	/**
	 * Loads and shows a StartApp ad on the UI thread; onKeyDown calls it on each back press.
	 */
	private void showStartAp() {
		this.runOnUiThread(new Runnable() {
			@Override
			public void run() {

                startAppAd.loadAd();
                startAppAd.showAd();
			}
		});
	}


}
