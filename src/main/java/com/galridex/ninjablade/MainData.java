/*
 * Holds game-wide state in static fields and keeps the sound and paid flags in the private
 * "Preferences" store of the director's activity. The singleton constructor loads FlagSound from
 * that store. setSoundOn and setSoundOff commit the key and also update the static copy, so
 * getFlagSound returns the latest setting without reading the store again. isPaidVersion reads the
 * store on every call, and setPaidVersion commits true to it.
 */
package com.galridex.ninjablade;

import android.content.Context;
import android.content.SharedPreferences;

import org.cocos2d.nodes.CCDirector;

public class MainData {
	
    //memory data define
    public final static String KEY_SOUND       = "Knock_Sound"; 
    public final static String KEY_HIGHSCORE_NORMAL   = "Knock_HighScore_Normal";
    public final static String KEY_HIGHSCORE_TIME   = "Knock_HightScore_Time";
    public final static String KEY_INIT        = "Knock_Init";
    public final static String KEY_PAID        = "Knock_Paid";

	//games data define
	public static boolean  UseJapan;
	public static int    GameMode;
	
	public static int 	KnockScore;
	public static float	TimeScore;
	
	public static boolean  GameOverFlag;
	public static int   GameOverType;
	
	//flag sound
	public static boolean FlagSound;

	/**
	 * Created on the first shareInstance call and reused after that, so the constructor's
	 * preference read happens once per process.
	 */
	static MainData _instance = null;
	public MainData()
	{
		// The preferences are reached through the director's activity, so this needs that activity
		// to be set before the first call.
		SharedPreferences sharedpref =CCDirector.sharedDirector().getActivity().getSharedPreferences("Preferences", Context.MODE_PRIVATE);
		// A missing key reads as true, so sound starts on for a fresh install.
		FlagSound = sharedpref.getBoolean(KEY_SOUND, true);

		// The default is true, so this branch runs only when KEY_INIT has been stored as false.
		boolean bInit = sharedpref.getBoolean(KEY_INIT, true);
		if(!bInit)
		{
			sharedpref.edit().putBoolean(KEY_SOUND, true);
			sharedpref.edit().putBoolean(KEY_PAID, false);
			
			sharedpref.edit().putBoolean(KEY_INIT, true);
			sharedpref.edit().commit();
			// Inside that branch the static flag is forced on, whatever was read from the store
			// above.
			FlagSound = true;
		}
	}

	public static MainData shareInstance() 
	{
		if(_instance == null)
		{
			_instance = new MainData();
		}
		return _instance;
	}

	/**
	 * Returns the in-memory copy, which only the constructor and the two setters change.
	 */
	public static boolean getFlagSound()
    {
    	return FlagSound;
    }
    
    public static void setSoundOff()
    {
    	SharedPreferences sharedpref = CCDirector.sharedDirector().getActivity().getSharedPreferences("Preferences", Context.MODE_PRIVATE);
    	SharedPreferences.Editor editor = sharedpref.edit();
 		editor.putBoolean(KEY_SOUND, false);
 		editor.commit();
 		FlagSound = false;
    }
    
    public static void setSoundOn()
    {
    	SharedPreferences sharedpref =CCDirector.sharedDirector().getActivity().getSharedPreferences("Preferences", Context.MODE_PRIVATE);
    	SharedPreferences.Editor editor = sharedpref.edit();
    	editor.putBoolean(KEY_SOUND, true);
    	editor.commit();
 		FlagSound = true;
    }
    
    /**
     * This reads the store on each call, unlike the cached sound flag, and is false until
     * setPaidVersion has committed.
     */
    public boolean isPaidVersion()
    {
    	SharedPreferences sharedpref =CCDirector.sharedDirector().getActivity().getSharedPreferences("Preferences", Context.MODE_PRIVATE);
    	return sharedpref.getBoolean(KEY_PAID, false);
    }
    
    public static void setPaidVersion()
    {
    	SharedPreferences sharedpref =CCDirector.sharedDirector().getActivity().getSharedPreferences("Preferences", Context.MODE_PRIVATE);
    	SharedPreferences.Editor editor = sharedpref.edit();
    	editor.putBoolean(KEY_PAID, true);
    	editor.commit();
    }
}
