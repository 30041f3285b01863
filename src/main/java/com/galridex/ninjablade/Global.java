package com.galridex.ninjablade;

/**
 * All fields are public and non-final, so any class can reassign them at run time and every reader
 * sees the change.
 */
public class Global{
	
	
	//[ADS TIR]
	public static String ADSTIR_ID = "YOUR_ADSTIR_MEDIA_ID";
	// house-ad host that ads.LoggingSystem sends its log to; runs and tests point it at a local server
	public static String HOUSE_ADS_URL = "https://house-ads.example";
	
	public static boolean isCheatLevelOn = false; /* if true, play "Cheat_level" */
	public static int Cheat_level = 50;
	public static float PTM_RATIO = 32.0f;
	public static float COUNTLINE = -400.0f;
		
	public static String AIDSDK_SAVED = "AIDSDK_SAVED";

	//stage info
	public static String KEY_STAGE_STAR = "KEY_STAGE_STAR";
	public static String KEY_STAGE_SCORE = "KEY_STAGE_SCORE";
	public static String KEY_STAGE_DURATION = "KEY_STAGE_DURATION";
	public static String KEY_PLAYED = "KEY_PLAYED";
	public static String KEY_CLEAR_STAGE = "KEY_CLEAR_STAGE";
	public static String KEY_MOVE_COUNT = "KEY_MOVE_COUNT";
	
	//game info
	public static String KEY_LEVEL = "KEY_LEVEL";
	public static String KEY_SELECT_LEVEL = "KEY_SELECT_LEVEL";
	public static String KEY_SOUND = "KEY_SOUND";
	
	/**
	 * Values rise LAYER_BG 0 < LAYER_BOARD 10 < LAYER_GEM 11 < LAYER_UI 2000. Keep that order when
	 * adding a value between them.
	 */
	public static int LAYER_GEM = 11;
	public static int	LAYER_BOARD = 10;
	public static int	LAYER_UI = 2000;
	public static int	LAYER_BG = 0;
	
	//stage info
	public static int MAX_STAGE_COUNT = 40;
	public static int MAX_STAGE_ROW = 14;
	public static String STARS_COUNT = "STARS_COUNT";
	public static String TOTAL_STAR = "TOTAL_STAR";
	/**
	 * With 20 per page, 60 rooms fill exactly 60 / 20 = 3 pages. A count that is not a multiple of
	 * the page size leaves a partial last page.
	 */
	public static int MAX_ROOMSELECT_COUNT = 60;   //PLAYER MAX COUNT ROOM 
	public static int ROOMSELECT_PER_PAGE_NUMBER = 20;
	public static int STAGE_ROOMSELECT_COUNT = 20; // MAX COUNT BUTTON PLAYER IN ROOM
	
	//game info 
	public static float  SHORT_CLICK_TIME = 0.5f;
	
	public static int GAMEFINISHTIME=1;
	
	//MENUPAGE configuration
	public static float MENUPAGE_MOVE_DURATION = 0.2f;   // thoi gian di chuyen page
	
	public static int MENUPAGE_SCROLL_SPEED_MIN = 300;
	public static int MENUPAGE_SCROLL_SPEED_MAX = 1600;
	
	
	//Change sound file------
		// Normal button sound 
	public static String TAP = "S232-61.mp3";
	// Background music
	public static String BACKGROUNDMUSIC = "295-15.mp3";
	// Game background music
	public static String GAME_BACKGROUNDMUSIC = "MIX1-145.mp3";
	// Cut
	public static String CUTSOUND = "S101-0404.mp3"; 
	// Game succeeded
	public static String GAMECLEARSOUND = "S071-0102.mp3"; 
	// Game failed
	public static String GAMEFAILSOUND = "S071-0720.mp3"; 
	// Gauge
	public static String GAUGESOUND = "S321-0503.mp3";
}
