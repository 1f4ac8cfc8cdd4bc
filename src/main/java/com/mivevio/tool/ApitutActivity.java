/*
 * An AndEngine activity with one 100x100 touch rectangle that drives a Facebook round trip. The
 * first tap logs in, or loads a saved session, and a successful login posts a status on a
 * background thread and stores its id. Later taps fetch that post's comments on another thread and
 * print them. Threads share state through fbGraph and the volatile messageId, which is set only
 * after fbGraph exists.
 */
package com.mivevio.tool;

import android.content.Intent;

import com.mivevio.tebakgambar2.R;
import com.easy.facebook.android.apicall.GraphApi;
import com.easy.facebook.android.data.Comment;
import com.easy.facebook.android.data.Message;
import com.easy.facebook.android.error.EasyFacebookError;
import com.easy.facebook.android.facebook.FBLoginManager;
import com.easy.facebook.android.facebook.Facebook;
import com.easy.facebook.android.facebook.LoginListener;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.Background;
import org.andengine.input.touch.TouchEvent;
import org.andengine.ui.activity.SimpleBaseGameActivity;
import org.andengine.util.color.Color;
import org.andengine.util.debug.Debug;

public class ApitutActivity extends SimpleBaseGameActivity implements
		LoginListener {

	/**
	 * These permission names are passed unchanged to each login manager that connect() creates.
	 */
	public static String[] facebook_permissions = new String[] {
			"user_about_me", "user_activities", "user_birthday",
			"user_checkins", "user_education_history", "user_events",
			"user_groups", "user_hometown", "user_interests", "user_likes",
			"user_location", "user_notes", "user_online_presence",
			"user_photo_video_tags", "user_photos", "user_relationships",
			"user_relationship_details", "user_religion_politics",
			"user_status", "user_videos", "user_website",
			"user_work_history",
			"email", "read_friendlists", "read_insights", "read_mailbox",
			"read_requests", "read_stream", "xmpp_login", "ads_management",
			"create_event", "manage_friendlists", "manage_notifications",
			"offline_access", "publish_checkins", "publish_stream", "rsvp_event",
			"sms",
			"manage_pages"

	};

	private FBLoginManager fbMgr;
	private GraphApi fbGraph;
	public final String FB_APP_ID = "YOUR_FACEBOOK_APP_ID";
	/**
	 * Volatile because the posting thread writes it and the UI thread reads it to choose between
	 * connect() and comments(). It stays null until a post returns an id, so taps before then
	 * start another login.
	 */
	private volatile String messageId = null;
	private float CAMERA_WIDTH = 480;
	private float CAMERA_HEIGHT = 800;

	@Override
	public EngineOptions onCreateEngineOptions() {
		Debug.d("onCreateEngineOptions");

		System.out.println("onCreateEngineOptions");

		// The camera and the ratio policy share the 480x800 size, so the view keeps a 3:5 aspect
		// ratio on any screen.
		final Camera camera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
		final EngineOptions engineOptions = new EngineOptions(true,
				ScreenOrientation.PORTRAIT_FIXED, new RatioResolutionPolicy(
						CAMERA_WIDTH, CAMERA_HEIGHT), camera);

		engineOptions.getAudioOptions().setNeedsSound(true);
		engineOptions.getAudioOptions().setNeedsMusic(true);

		return engineOptions;
	}

	@Override
	protected void onCreateResources() {
		Debug.d("onCreateResources");

		System.out.println("onCreateResources");
	}

	@Override
	protected Scene onCreateScene() {
		Scene mainScene = new Scene();
		mainScene.setBackground(new Background(Color.BLACK));

		Rectangle rect = new Rectangle(100, 100, 100, 100,
				getVertexBufferObjectManager()) {

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {

				if (pSceneTouchEvent.isActionDown()) {
					// Login runs on the UI thread, not the engine's touch thread; graph calls then
					// start a thread of their own, as the network may not be used on the UI thread.
					runOnUiThread(new Runnable() {

						@Override
						public void run() {
							// First tap logs in and posts, later taps read the comments
							if (messageId == null)
								connect();
							else
								comments();
						}
					});
				}
				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX,
						pTouchAreaLocalY);
			}
		};

		// Registering makes the scene route touches to the rectangle, and attaching makes it
		// drawn.
		mainScene.registerTouchArea(rect);
		mainScene.attachChild(rect);

		return mainScene;
	}

	/**
	 * The login manager, once connect() has made it, completes the login flow from the returned
	 * data.
	 */
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		// Results that arrive before connect() has created fbMgr are ignored. Request and result
		// codes are not checked.
		if (fbMgr != null)
			fbMgr.loginSuccess(data);
	}

	public void connect() {
		Debug.i("connect");
		// A new manager is built on every call and replaces any earlier one that onActivityResult
		// would use.
		fbMgr = new FBLoginManager(this, R.layout.af_notification_type1,
				FB_APP_ID, facebook_permissions);
		if (fbMgr.existsSavedFacebook()) {
			fbMgr.loadFacebook();
		} else {
			fbMgr.login();
		}
	}

	public void comments() {
		Debug.i("comments");
		new Thread(new Runnable() {

			@Override
			public void run() {
				try {
					// fbGraph is set here because messageId is only non-null after loginSuccess.
					// Any exception, such as one from a null comment list, is caught and only
					// printed.
					Message m = fbGraph.getMessage(messageId);
					for (Comment c : m.getComment()) {
						System.out.println("msg " + c.getMessage());
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}).start();
	}

	@Override
	public void loginSuccess(Facebook facebook) {
		Debug.i("loginSuccess");
		// fbGraph is assigned before the posting thread starts, so that thread can use it.
		fbGraph = new GraphApi(facebook);
		new Thread(new Runnable() {

			@Override
			public void run() {
				try {
					// The returned id switches later taps to comments(). If setStatus throws,
					// messageId stays null and the next tap runs connect() again.
					messageId = fbGraph.setStatus("Status",
							"https://lh5.ggpht.com/sIM2z_kgchJEusyOeSVE_EJdW3_U6CWSeAY6sJCh_Dg7x1i2l1s91Id2Cbr1QVEcGkMx=w124", "http://www.yahoo.com", "yahoo",
							"https://play.google.com/store/apps/details?id=com.example.tts", "Teka Teki Silang");
				} catch (EasyFacebookError e) {
					Debug.e(e.getMessage(), e);
				}
			}
		}).start();
	}

	@Override
	public void logoutSuccess() {
		Debug.i("logoutSuccess");
		// Both logout and login-failure callbacks only show a toast through the manager that ran
		// the login.
		fbMgr.displayToast("logoutSuccess");
	}

	@Override
	public void loginFail() {
		Debug.i("loginFail");
		fbMgr.displayToast("Login Fail");
	}
}
