/*
 * Keeps static state shared across the game: the activity, camera, current scene, database
 * service, tool objects, fonts, press sound and a set of lazily loaded texture regions. Every
 * field is public and static, so any class reads or writes them without an instance. Region.load
 * reads ctx, so ctx has to be set before any region is first loaded. Each Region builds its own
 * 1024x1024 atlas on its first load and then returns that same region until setTextureRegion swaps
 * it.
 */
package com.mivevio.tebakgambar2;

import com.mivevio.tebakgambar2.db.DBService;
import com.mivevio.tool.GameTool;
import com.mivevio.tool.GeneralTool;
import com.mivevio.tool.WebTool;

import org.andengine.audio.sound.Sound;
import org.andengine.engine.camera.Camera;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.util.color.Color;

/**
 * What every scene and sprite shares: the activity, the shown scene, the database, the tools, the
 * fonts, the sounds and the texture regions. MainActivity fills it before the first scene.
 */
public class A {

	public static MainActivity ctx;
	public static Camera camera;
	/**
	 * The scene being built or shown: every AbstractScene puts itself here.
	 */
	public static Scene scene;
	public static DBService dbService;
	public static GeneralTool genT;
	public static GameTool gameT;
	public static WebTool webT;
	/**
	 * Set to true at the end of the activity's resource loading, once the database has been
	 * initialized.
	 */
	public static boolean resLoaded = false;

	public static Color gray;
	public static Font fontLevel, fontFiller, fontKeyboard;
	public static Sound sndPress;

	/**
	 * Declaring a Region loads nothing, because the asset is read only on the first load(). These
	 * initializers therefore need no context.
	 */
	public static Region<ITextureRegion> trCorporate = new Region<ITextureRegion>("gfx/corporate.png");
	public static Region<ITextureRegion> trLoading = new Region<ITextureRegion>("gfx/loading.png");
	public static Region<ITextureRegion> trMenu = new Region<ITextureRegion>("gfx/menu.png");
	public static Region<ITextureRegion> trStart = new Region<ITextureRegion>("gfx/start.png");
	public static Region<ITextureRegion> trBanner = new Region<ITextureRegion>("gfx/banner.png");
	/**
	 * The 3, 1 cuts the image into three tiles side by side; the controls test expects the music
	 * button to show tiles 0 and 2 of them.
	 */
	public static Region<ITiledTextureRegion> trSound = new Region<ITiledTextureRegion>("gfx/sound.png", 3, 1);
	public static Region<ITiledTextureRegion> trInfo = new Region<ITiledTextureRegion>("gfx/info.png", 3, 1);
	public static Region<ITextureRegion> trBgGame = new Region<ITextureRegion>("gfx/bg_game.png");
	public static Region<ITextureRegion> trLevel = new Region<ITextureRegion>("gfx/level.png");
	public static Region<ITextureRegion> trLevelBorder = new Region<ITextureRegion>("gfx/level_border.png");
	public static Region<ITextureRegion> trLock = new Region<ITextureRegion>("gfx/lock.png");
	public static Region<ITextureRegion> trBack = new Region<ITextureRegion>("gfx/back.png");
	public static Region<ITextureRegion> trOrdering = new Region<ITextureRegion>("gfx/order.png");
	public static Region<ITextureRegion> trUnhide = new Region<ITextureRegion>("gfx/unhide.png");
	public static Region<ITextureRegion> trRemove = new Region<ITextureRegion>("gfx/remove.png");
	public static Region<ITextureRegion> trNext = new Region<ITextureRegion>("gfx/next.png");
	public static Region<ITextureRegion> trPanel = new Region<ITextureRegion>("gfx/panel.png");
	public static Region<ITextureRegion> trBorder = new Region<ITextureRegion>("gfx/border.png");
	public static Region<ITextureRegion> trQuestion = new Region<ITextureRegion>("gfx/question.png");
	public static Region<ITextureRegion> trCoin = new Region<ITextureRegion>("gfx/coin.png");
	public static Region<ITextureRegion> trFill = new Region<ITextureRegion>("gfx/fill.png");
	public static Region<ITextureRegion> trTut = new Region<ITextureRegion>("gfx/tut.png");
	public static Region<ITextureRegion> trFacebook = new Region<ITextureRegion>("gfx/facebook.png");
	public static Region<ITextureRegion> trGratis = new Region<ITextureRegion>("gfx/gratis.png");
	public static Region<ITextureRegion> trBgpopup = new Region<ITextureRegion>("gfx/bg_popup.png");
	public static Region<ITextureRegion> trBtnback = new Region<ITextureRegion>("gfx/btnback.png");

	/**
	 * A texture region loaded from its asset on the first load() and kept; a tiled one is cut into
	 * columns x rows.
	 */
	public static class Region<T extends ITextureRegion> {

		private String path;
		/**
		 * Zero columns marks a plain region; any other count makes load() cut a tiled region of
		 * columns x rows.
		 */
		private int columns, rows;
		/**
		 * Null until the first load() or setTextureRegion. The casts to T assume it matches the
		 * kind of region built or given.
		 */
		private T region;

		public Region(String path) {
			// Zero columns and rows select the plain, untiled branch in load().
			this(path, 0, 0);
		}

		public Region(String path, int columns, int rows) {
			this.path = path;
			this.columns = columns;
			this.rows = rows;
		}

		/**
		 * Builds the region only while it is null, so later calls return the same object and read
		 * the asset once. Being synchronized, two threads calling together cannot both build an
		 * atlas. The image goes at 0,0 in its own 1024x1024 atlas. The unchecked cast holds only
		 * if a tiled T was given non-zero columns.
		 */
		@SuppressWarnings("unchecked")
		public synchronized T load() {
			if (region == null) {
				BitmapTextureAtlas atlas = new BitmapTextureAtlas(ctx.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
				region = (T) (columns == 0
						? BitmapTextureAtlasTextureRegionFactory.createFromAsset(atlas, ctx, path, 0, 0)
						: BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(atlas, ctx, path, 0, 0, columns, rows));
				// Loading the atlas hands it to the texture manager; without this step the region
				// would have no texture to draw from.
				atlas.load();
			}
			return region;
		}

		/**
		 * Replaces the region, as the ad fetch does with the downloaded banner.
		 */
		@SuppressWarnings("unchecked")
		public synchronized void setTextureRegion(ITextureRegion textureRegion) {
			// After this, load() returns the given region instead of building from path, since
			// region is no longer null; passing null makes the next load() build from the asset
			// again.
			region = (T) textureRegion;
		}
	}
}
