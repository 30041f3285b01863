/*
 * Lazily created singleton that asks the player for a name before any leaderboard use. init loads
 * the name and a flag from the "name" SharedPreferences and starts BelvaNixService. While the flag
 * is 0, showLeaderboard and sendScore ask the host activity to show the dialog id, which the
 * activity must route to setBuilder. Once the flag is set, showLeaderboard opens the ranking page
 * and sendScore passes the key, name, mode and score to the service as Intent extras. The dialog's
 * OK button saves the name and resends every score kept by setScore.
 */
package com.belvanix;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;

import com.galridex.ninjablade.R;
import com.belvanix.service.BelvaNixService;
import com.belvanix.util.BelvaNixDataManager;

public class MyBelvanix {
	public static final int R_TOTALSTARS = 1;
	
	public static String BELVANIX_ID = "YOUR_BELVANIX_APP_KEY";

	public static int BELVANIX_DIALOG_ID = 2001;

	// ランクプラットのリーダーボードモードです。リーダーボードの数と、R_*と同じ数をつけてください。
	public static int[] BELVANIX_LEADERBOARD_MODE = {R_TOTALSTARS};

	/**
	 * Indexed by position in BELVANIX_LEADERBOARD_MODE, not by mode value. Sized once at class
	 * load, so it always matches that array's length.
	 */
	public static long[] myScoreRecorded = new long[BELVANIX_LEADERBOARD_MODE.length];

	private int mode;
		
	public String myUserName;
	Context myContext = null;
	private MyBelvanixDialog dialogBelvanix = null;

	public int myUserNameInputFlag = 0;
	public boolean myShowLeaderboardFlag = false;

	/**
	 * Bound for the resend loop in onClick, which reads myScoreRecorded and
	 * BELVANIX_LEADERBOARD_MODE at the same index.
	 */
	public int myRankingBoardCount = BELVANIX_LEADERBOARD_MODE.length;

	public static MyBelvanix _instance = null;

	public void showLeaderboard(final Activity activity, final int mode) {

		myContext = activity;
		this.mode = mode;
		// A flag of 0 means the player has not yet answered the name dialog with OK or Back.
		if(myUserNameInputFlag == 0) {
			activity.runOnUiThread(new Runnable() {
				public void run() {
					// Marks that the dialog came from the leaderboard, so after OK or Later
					// onClick goes on to open the ranking page.
					myShowLeaderboardFlag = true;
					Log.i("RANKINGPLAT_DIALOG_ID", "RANKID: " + BELVANIX_DIALOG_ID);
					activity.showDialog(BELVANIX_DIALOG_ID);
				}
			});

        } else {
			Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getUrl()));
        	intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        	activity.startActivity(intent);
        }
	}
	
	/**
	 * Linear search over the mode array; a mode not listed falls back to index 0, so setScore(5,
	 * x) overwrites the R_TOTALSTARS slot.
	 */
	public int getPosition(int mode) {
		for(int i = 0; i < BELVANIX_LEADERBOARD_MODE.length; ++i) {
			if(mode == BELVANIX_LEADERBOARD_MODE[i]) {
				return i;
			}
		}
		return 0;
	}
	
	public String getUrl() {
        BelvaNixDataManager rpdm = BelvaNixDataManager.getInstance(); 
        String url = rpdm.getRankingPageUrl(BELVANIX_ID, mode);
        
        // For mode 0 the last path segment is cut off, e.g. ".../a/b" becomes ".../a".
        if(mode == 0) {
        	url = url.substring(0, url.lastIndexOf("/"));
        }
        return url;
    }

	//インスタンス取得
	public static MyBelvanix getInstance() {
		if (_instance != null) {
			return _instance;
		} else {
			_instance = new MyBelvanix();
			return _instance;
		}
	}

	//初期設定
	public void init(Context context ){
		myContext = context;
		// the name dialog belongs to the activity that built it
		dialogBelvanix = null;
		// Started with no extras here; sendScore later starts it again with the score extras.
		context.startService(new Intent(context, BelvaNixService.class));
		SharedPreferences savedPref = context.getSharedPreferences("name", Context.MODE_PRIVATE);
		// On first launch the defaults give an empty name and a flag of 0, so the dialog is shown.
		myUserName = savedPref.getString("name", "");
		myUserNameInputFlag = savedPref.getInt("nameFlag", 0);
	}

	//スコアの設定　引数:モード、数
	public void setScore(int mode, int score ){ //スコア
		// The int score widens to long; the slot is only sent after a name is entered.
		myScoreRecorded[getPosition(mode)] = score;
	}

	public void sendScore(long score, long mode) //スコアの送信
	{
		Log.d("hihi", "TESTING start!!");

		// With no name, the score passed in is not sent; only values stored by setScore are sent
		// after OK.
		if(myUserNameInputFlag == 0) {
			// Cleared so that answering this dialog does not open the ranking page.
			myShowLeaderboardFlag = false;

			((Activity)myContext).runOnUiThread(new Runnable() {
				public void run() {
					((Activity)myContext).showDialog(BELVANIX_DIALOG_ID);
				}
			});

        } else {
        	Log.d("hihi", "TESTING start 2 !!");
			Intent rankingIntent = new Intent(myContext, BelvaNixService.class);
        	rankingIntent.putExtra("appKey", BELVANIX_ID);
        	rankingIntent.putExtra("userName", myUserName);

        	Log.d("hihi", "TESTING Name: " + myUserName);
        	Log.d("hihi", "TESTING id: " + BELVANIX_ID);
        	
        	rankingIntent.putExtra("mode", mode);
    		rankingIntent.putExtra("score", score);
    		rankingIntent.putExtra("comment", "");
    		Log.d("hihi", "TESTING send score: " + score);
    		myContext.startService(rankingIntent);
        }
	}

	//ダイアログの生成
	public Dialog setBuilder(int id)
	{
		// Returns null for any other id, so the host activity can build its own dialogs.
		if( id != BELVANIX_DIALOG_ID )
			return null;

		// Reused across calls; init resets it to null so a new activity builds a fresh one.
		if ( dialogBelvanix == null ){
			dialogBelvanix = new MyBelvanixDialog(myContext);
		}

		// Android requires window features before setContentView, so this order must stay.
		dialogBelvanix.requestWindowFeature( Window.FEATURE_NO_TITLE );
		dialogBelvanix.setContentView(R.layout.edit_name_dialog_belvanix);

		// All three buttons share the dialog as listener; onClick tells them apart by comparing
		// views.
		Button btn = (Button)dialogBelvanix.findViewById(R.id.dialog_btn_ok);
		btn.setOnClickListener(dialogBelvanix);

		btn = (Button)dialogBelvanix.findViewById(R.id.dialog_btn_later);
		btn.setOnClickListener(dialogBelvanix);

		btn = (Button)dialogBelvanix.findViewById(R.id.dialog_btn_back);
		btn.setOnClickListener(dialogBelvanix);

		return dialogBelvanix;
	}

	//ダイアログの中身
	class MyBelvanixDialog extends Dialog	implements android.view.View.OnClickListener {
		public MyBelvanixDialog(Context c){
			super(c);
			myContext = c;
		}

		public void onStop(){
		}

		public void onClick(View v) {

			EditText t = (EditText)findViewById(R.id.input_name_field);
			Button btnOK = (Button)findViewById(R.id.dialog_btn_ok);
			Button btnLater = (Button)findViewById(R.id.dialog_btn_later);
			Button btnBack = (Button)findViewById(R.id.dialog_btn_back);

			// Back sets the flag without a name, so later calls skip the dialog and send the
			// stored myUserName.
			if (v == btnBack) {
				myUserNameInputFlag = 1;
			}else if (v == btnOK) {
				// OK with an empty field changes nothing, but the dialog is still saved and
				// dismissed below.
				if( t.getText().length() > 0 ){
					myUserName = t.getText().toString();
					myUserNameInputFlag = 1;
					// sendScore now sees a flag of 1, so each stored score goes straight to the
					// service.
					for(int i = 0; i < myRankingBoardCount; ++i) {
						sendScore(myScoreRecorded[i], BELVANIX_LEADERBOARD_MODE[i]);
					}
				}
			}

			// Saved on every click, including Later, which leaves the flag unchanged.
			SharedPreferences savedPref = myContext.getSharedPreferences("name", Context.MODE_PRIVATE);
			SharedPreferences.Editor ed = savedPref.edit();
			ed.putInt("nameFlag", myUserNameInputFlag);
			ed.putString("name", myUserName);
			ed.commit();

			if (dialogBelvanix != null) {
				dialogBelvanix.dismiss();
			}

			// Back never opens the page; Later and OK do only when the dialog came from
			// showLeaderboard.
			if(v != btnBack && myShowLeaderboardFlag) {
				Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getUrl()));
		        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		        ((Activity)myContext).startActivity(intent);
			}
		}
	}
}
