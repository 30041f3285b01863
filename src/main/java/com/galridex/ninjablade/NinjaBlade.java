/*
 * Activity that hosts the cocos2d GL view with a hidden WebView above it in one FrameLayout, plus
 * ad views added by AdsManager. onCreate loads sounds, sets the locale flag and ranking score,
 * configures the director, runs the splash scene, creates the aid controller and starts
 * RefreshHandler. Every second that handler sets the WebView's visibility from showwebView, which
 * is how Back hides the page. Lifecycle callbacks pass pause and resume on to the director, the
 * aid controller's preloading and the background music.
 */
package com.galridex.ninjablade;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.galridex.ninjablade.ads.AdsManager;
import com.galridex.ninjablade.ads.DownloadButton;
import com.galridex.ninjablade.ads.LoggingSystem;
import com.galridex.ninjablade.engine.DataManager;
import com.galridex.ninjablade.scene.SplashScene;
import com.galridex.ninjablade.scene.TitleScene;
import com.belvanix.MyBelvanix;

import java.util.Locale;

import jp.live_aid.aid.AdController;

import org.cocos2d.layers.CCScene;
import org.cocos2d.menus.CCMenu;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.opengl.CCGLSurfaceView;
import org.cocos2d.transitions.CCFadeTransition;

@SuppressLint("SetJavaScriptEnabled")
public class NinjaBlade extends Activity {

	// =============================================================================
	// Public properties
	// =============================================================================
	private static NinjaBlade _instance = null;
	/**
	 * Returns null until onCreate has stored this activity.
	 */
	public static NinjaBlade getInstance()
	{
	    return _instance;
	}
	
	ImageView houseView;
	public AdsManager adsManager;
	public LoggingSystem loggingSystem;
	
	public static final int LoggingSystem_DIALOG_ID = 5;
	
	private AdController _adController; 
	protected CCGLSurfaceView mGLSurfaceView;
	
	public long m_startAdTime = 0;
	public WebView webView;
	
	private static int ICONADS_X = 40;
	private static int ICONADS_Y = 140;
	public boolean showwebView = false;
	
	/**
	 * Static and filled from the default display in onCreate.
	 */
	private static DisplayMetrics m_displaymetrics = new DisplayMetrics();
	public int m_adType = 1;
	
	public DataManager dataManager = null;
	public DownloadButton myDownloadButtonHome = new DownloadButton();
	public DownloadButton myDownloadButtonSelectStage = new DownloadButton();
	public DownloadButton myDownloadButtonClear = new DownloadButton();
	
	/**
	 * Built during field initialisation, so its messages run on the thread that creates the
	 * activity.
	 */
	private RefreshHandler mRedrawHandler = new RefreshHandler();
	
	 @Override
	    protected void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);      
	       
	        this.getWindowManager().getDefaultDisplay().getMetrics(m_displaymetrics);
	        
	        // Android requires window features to be requested before setContentView, which comes
	        // later in this method.
	        this.requestWindowFeature(Window.FEATURE_NO_TITLE);  
	        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
	        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
	        
	        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
	        // Create GL view
	        mGLSurfaceView = new CCGLSurfaceView(this);
	       
	        FrameLayout fLayout = new FrameLayout(this);
            // The same params object is used for the GL view and the WebView, so both fill the
            // layout.
            FrameLayout.LayoutParams flParams = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            flParams.gravity = Gravity.FILL;
	        fLayout.setLayoutParams(flParams);
	       
	        mGLSurfaceView.setLayoutParams(flParams);
	        fLayout.addView(mGLSurfaceView);		
		    setContentView(fLayout);
	      
			Sound.loadSound(this);
			// The full locale string is tested, e.g. "ja_JP" sets UseJapan true and "en_US" sets
			// it false.
			if(Locale.getDefault().toString().startsWith("ja"))
			{
				MainData.UseJapan = true;
			}
			else
			{
				MainData.UseJapan = false;
			}
		
			// init data manager
			dataManager = new DataManager();
			
			//init ranking module
			MyBelvanix.getInstance().init(this);
			// Sends the stored TOTAL_STAR count, or 0 when none is saved, to the ranking module.
			MyBelvanix.getInstance().setScore(1, dataManager.getData(Global.TOTAL_STAR, 0));
			
			
			//Webview
			webView = new WebView(this);
			webView.getSettings().setJavaScriptEnabled(true);
			fLayout.addView(webView, flParams);
			// From here on only RefreshHandler changes this view's visibility, following
			// showwebView.
			webView.setVisibility(View.INVISIBLE);
			
			setVolumeControlStream(AudioManager.STREAM_MUSIC);
	         // Set before the splash scene is built and run, so scene code can reach this activity
	         // through getInstance.
	         _instance = this;
	        
	        // attach the OpenGL view to a window
	        CCDirector.sharedDirector().attachInView(mGLSurfaceView);
	        
	        CCDirector.sharedDirector().setDeviceOrientation(1);
	        CCDirector.sharedDirector().setDisplayFPS(false);
	        CCDirector.sharedDirector().setAnimationInterval(1.0f/60.0f);
	        
	        // Runs before the splash scene is built and before Util.scaleX and Util.scaleY are
	        // read below.
	        Util.setDefinition();
	        CCScene scene = SplashScene.scene();   
	        
	        adsManager = new AdsManager();
	        adsManager.init(fLayout, this);
	        adsManager.setGravity(Gravity.BOTTOM);
	    
	        // The icon ad offset is scaled per axis, e.g. with scaleX 2 and scaleY 1.5 the
	        // position is (80, 210).
	        adsManager.setIconAdsPos((int)(Util.scaleX * ICONADS_X), (int)(Util.scaleY * ICONADS_Y), Gravity.BOTTOM);
	        loggingSystem = new LoggingSystem();
			myDownloadButtonHome.hide();
			myDownloadButtonSelectStage.hide();
			myDownloadButtonClear.hide();
	        // Run the intro Scene
	        CCDirector.sharedDirector().runWithScene(scene);
	        
	        // Ad controller
	        setUpAidAdController();
	        // Queues the first refresh pass one second after creation.
	        mRedrawHandler.sleep(1000);
	    }
	 
	 @Override
		public void onStart() {
			 super.onStart();
		}
	 
	 /**
	  * Returns true only when an active network is connected or connecting. Only then does it also
	  * configure Adstir, which happens on every onResume.
	  */
	 public boolean checkNetworkConnection() {
	        ConnectivityManager connMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
	        boolean isConnected = true;
	        if (connMgr.getActiveNetworkInfo() != null && connMgr.getActiveNetworkInfo().isConnectedOrConnecting() == true) {
	            Log.i("Network", "Network is connected"); //$NON-NLS-1$
	            adsManager.setAdstir(this, Global.ADSTIR_ID, 1, 10000);
	        } else {
	        	isConnected = false;
	            Log.i("Network", "NO NETWORK!!!!");
	        }
	        return isConnected;
	        
	    }
	 
	  /**
	   * Dialog ids are delegated to Belvanix; ids it does not know yield null.
	   */
	  @Override
	    protected Dialog onCreateDialog(int id) {
	       /////======================BELVANIX===========================
	    	return MyBelvanix.getInstance().setBuilder(id);
	    	//======================BELVANIX===========================//
	    }
	@Override
	    public boolean onKeyDown(int keyCode, KeyEvent event) 
	    {
	    	// Back is always consumed. While the WebView is shown only the flag is cleared, and
	    	// the refresh handler hides the view on its next pass. Otherwise the title and splash
	    	// scenes show the exit ad, and other scenes ask before returning to the title.
	    	boolean bReturn = true;
			if(keyCode == KeyEvent.KEYCODE_BACK)
			{
				// If no scene is running yet, Back is consumed and nothing else happens.
				if(CCDirector.sharedDirector().getRunningScene() == null)
					return bReturn;
				
				if(webView.getVisibility() == View.VISIBLE)
				{
					showwebView = false;
					return bReturn;
				}
				else
				{
					//on title or splash scene show aid exit popup
					if(CCDirector.sharedDirector().getRunningScene() == TitleScene.getScene() || CCDirector.sharedDirector().getRunningScene() == SplashScene.getScene())
					{
						// If the controller could not be built, Back on these scenes does nothing.
						if(_adController != null) _adController.showDialog(AdController.DialogType.ON_EXIT); 
					}
					else
					{
						AlertDialog.Builder exitAlert = new AlertDialog.Builder(this);
						exitAlert.setMessage(R.string.back_top)
									.setTitle(R.string.notice)
									.setCancelable(true)
									.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
							
												@Override
												public void onClick(DialogInterface dialog, int id)
												{
													// Yes turns house ads back on and fades to a new
													// title scene over 0.5 s.
													NinjaBlade.this.adsManager.setCanShowHouseAds(true);
													if(MainData.shareInstance().isPaidVersion())
													{
														CCDirector.sharedDirector().replaceScene(CCFadeTransition.transition(0.5f, TitleScene.scene()));
													}
													else
													{
														
														CCDirector.sharedDirector().replaceScene(CCFadeTransition.transition(0.5f, TitleScene.scene()));
													}
												}
									
												})
									.setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
									
														@Override
														public void onClick(DialogInterface dialog, int id)
														{
															dialog.cancel();
														}
											
														});
						AlertDialog alert = exitAlert.create();
						alert.show();
					}
				}
				return bReturn;
			}
			// Keys other than Back get the default Activity handling.
			bReturn = super.onKeyDown(keyCode, event);
			
			return bReturn;
	    }
	    
	    @Override
		public void onPause() {
	        super.onPause();
	        
	        // Preloading stops here and restarts in onResume.
	        if(_adController != null) _adController.stopPreloading();
	        
	        SharedPreferences prefs = CCDirector.sharedDirector().getActivity().getSharedPreferences("Preferences", Context.MODE_PRIVATE);
			// Music is paused only when the stored sound flag is on, and a missing key counts as
			// on.
			if(prefs.getBoolean(MainData.KEY_SOUND, true) == true)
				Sound.pauseBgm();
			
			
	        CCDirector.sharedDirector().onPause();
	        
	    }

	    @Override
		public void onResume() {
	    	 super.onResume();     
	        
	    	 // Runs on every resume and relies on adsManager having been set in onCreate.
	    	 loggingSystem.init(adsManager, this);
	    	 if(checkNetworkConnection()){
	    		 Log.i("NetworkConnection", "Network is connected."); //$NON-NLS-1$
	    	 }
	        CCDirector.sharedDirector().onResume(); 
	        //================AID SDK=====================
	        if(_adController != null) _adController.startPreloading();
	        
	        // Resumes the music whatever the stored sound flag is.
	        Sound.resumeBgm();
	    }
	    
	    @Override
	    public void onStop() {
	    	super.onStop(); 
	    	// The director is also paused in onStop, so it is paused whether or not onPause ran
	    	// first.
	    	CCDirector.sharedDirector().onPause();	
	    } 	    

	    @Override
	    public void onDestroy() {
	    	super.onDestroy(); 
	    	// Ends the director, then drops the GL view's drawing cache and releases the music.
	    	CCDirector.sharedDirector().end();
	    	mGLSurfaceView.destroyDrawingCache();
	    	Sound.releaseBgm();
	    }
	    
	    
	    /**
	     * Opens the URL with ACTION_VIEW. startActivity throws ActivityNotFoundException when no
	     * app can handle it.
	     */
	    public void openUrl(String url) {
	        Intent intent = new Intent(Intent.ACTION_VIEW);
	        intent.setData(Uri.parse(url));
	        startActivity(intent);
	    }
	    
	    // =============================================================================
		// Public methods
		// =============================================================================
	    	
		private static final String _MEDIA_CODE = "YOUR_AID_MEDIA_CODE";
		/**
		 * Taken from this class's package, so log lines are tagged "com.galridex.ninjablade".
		 */
		private final String _LOG_TAG = this.getClass().getPackage().getName();
		// *********** HELPER METHODS **********
		// setUpAidAdController is a low weight method for generating an AdController
		// (call in onCreate of the Activity that would contain AdController)
		protected void setUpAidAdController()
		{
			// The guard keeps one controller across calls. If construction throws, it stays null
			// and every use of it is skipped.
			if(_adController == null) {
				try{
					_adController = new AdController(_MEDIA_CODE, this);
					Log.v(_LOG_TAG, "_adController: " + _adController);
				}catch(Exception e) {
					Log.w(_LOG_TAG, "Exception in creation");
					e.printStackTrace();
				}
				
			}
		}
		
		/**
		 * Android dialogs must be shown on the UI thread, so the call is posted there. This lets
		 * callers on other threads, such as the GL thread, use it.
		 */
		public void showAidAd(){
			if(_adController != null) {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						_adController.showDialog(AdController.DialogType.ON_DEMAND);
					}
				});
			}
		}
		
		class RefreshHandler extends Handler {
			@Override
			public void handleMessage(Message msg) {

				if (MainData.shareInstance().isPaidVersion() == false
						&& TitleScene.getInstance() != null) {
					CCMenu CCMainMenu = TitleScene.getInstance().mainMenu;
				}

				// This is where showwebView takes effect, so a flag change shows up within about
				// one second.
				if ((NinjaBlade.this.showwebView)) {
					NinjaBlade.this.webView
							.setVisibility(View.VISIBLE);
				} else {
					NinjaBlade.this.webView
							.setVisibility(View.INVISIBLE);
				}

				// Reschedules itself, so this pass repeats about once a second for as long as the
				// handler's thread runs.
				sleep(1000);

			}

			/**
			 * Clearing pending what=0 messages first keeps at most one pass queued, even when
			 * sleep is called again before the last one fires.
			 */
			public void sleep(long delayMillis) {
				this.removeMessages(0);
				sendMessageDelayed(obtainMessage(0), delayMillis);
			}
		};
}
