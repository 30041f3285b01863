/*
 * Loads two background tracks as MediaPlayers and five effects into one SoundPool, keeping the
 * pool's sample IDs in the static EFF_ fields for playEff. loadSound must run before any other
 * method, since they all use bgmList or m_soundPool. Playback calls do nothing while
 * MainData.getFlagSound() is false. playBgm pauses whatever track is playing and restarts the
 * chosen one from the top with looping on. stopBgm clears looping as it pauses, while pauseBgm
 * keeps it, so resumeBgm can use the looping flag to tell which track to restart.
 */
package com.galridex.ninjablade;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;

import java.util.ArrayList;

import org.cocos2d.sound.SoundEngine;

public class Sound {
	public static MediaPlayer BGM_HOME;

	public static MediaPlayer BGM_GAME;
	public static int BGM_BACKGROUNDMUSIC = 0;
	public static int BGM_GAME_BACKGROUNDMUSIC = 0;

	public static int EFF_TAP = 0;
	public static int EFF_CUTSOUND = 0;
	public static int EFF_GAMECLEARSOUND = 0;
	public static int EFF_GAMEFAILSOUND = 0;
	public static int EFF_GAUGESOUND = 0;

	private static int streamVolume;
	
	private static ArrayList<MediaPlayer> bgmList;
	private static SoundPool m_soundPool;
	

	public static void loadSound(Context c) {

		bgmList = new ArrayList<MediaPlayer>();
		BGM_HOME = MediaPlayer.create(c, R.raw.s295_15);
		BGM_HOME.setLooping(false);
		BGM_GAME = MediaPlayer.create(c, R.raw.mix1_145);
		BGM_GAME.setLooping(false);
		
		bgmList.add(BGM_HOME);
		bgmList.add(BGM_GAME);

		// A repeated load releases the previous pool before it is replaced.
		if(m_soundPool != null) m_soundPool.release();
		// At most seven effect streams can play at once, on the music stream.
		m_soundPool = new SoundPool(7, AudioManager.STREAM_MUSIC, 0);
		// The IDs returned by load are the values playEff expects; the third argument is the load
		// priority.
		EFF_TAP = m_soundPool.load(c, R.raw.s232_61, 1);
		EFF_CUTSOUND = m_soundPool.load(c, R.raw.s101_0404, 2);
		EFF_GAMECLEARSOUND = m_soundPool.load(c, R.raw.s071_0102, 3);
		EFF_GAMEFAILSOUND = m_soundPool.load(c, R.raw.s071_0720, 4);
		EFF_GAUGESOUND = m_soundPool.load(c, R.raw.s321_0503, 5);
	}

	public static void playBgm(MediaPlayer mp) {
		if (MainData.getFlagSound()) {
			// After stopBgm, the other track is paused with looping cleared, so only mp will be
			// looping.
			stopBgm();
			// Rewinds only when the track is not already at its start.
			if(mp.getCurrentPosition() != 0)mp.seekTo(0);
			mp.setLooping(true);
			mp.start();
		}
	}

	public static void playRandomGameBgm() {
		if (!MainData.getFlagSound()) {
			return;
		}

	}

	public static void stopBgm() {
		if (MainData.getFlagSound()) {
			for(int i = 0;i < bgmList.size();i++){
				MediaPlayer tmpMP = bgmList.get(i);
			 if(tmpMP.isPlaying()){
					// Clearing looping marks the track as stopped rather than paused, so resumeBgm
					// skips it.
					tmpMP.setLooping(false);
					tmpMP.pause();
				}
			}
		}
	}

	public static void pauseBgm() {
		if (MainData.getFlagSound()) {
			for(int i = 0;i < bgmList.size();i++){
				MediaPlayer tmpMP = bgmList.get(i);
				if(tmpMP.isPlaying()){
				tmpMP.pause();
			}
			}
		}

	}

	public static void resumeBgm() {
		if (!MainData.getFlagSound()) {
			return;
		}
		// Only the track that was playing (left looping by playBgm) is resumed
		for(int i = 0;i < bgmList.size();i++){
			MediaPlayer tmpMP = bgmList.get(i);
		if(tmpMP.isLooping()){
				tmpMP.start();
		}
		}
		SoundEngine.sharedEngine().resumeSound();
	}

	public static void releaseBgm() {

		// Runs even with sound off: each non-null player is stopped and released whether or not it
		// is playing.
		for(int i = 0;i < bgmList.size();i++){
			MediaPlayer tmpMP = bgmList.get(i);
			if(tmpMP == null)continue;
		if(tmpMP.isPlaying()){
				
			}
		tmpMP.stop();
		tmpMP.release();
		}
	}

	public static void playEff(int eff) {
		if (!MainData.getFlagSound()) {
			return;
		}

		AudioManager audiomanage = (AudioManager) NinjaBlade.getInstance().getSystemService(Context.AUDIO_SERVICE);
		streamVolume = audiomanage.getStreamVolume(AudioManager.STREAM_MUSIC);
		// The integer stream volume is passed as both channel volumes, with priority 0, no loop
		// (0) and normal rate (1).
		m_soundPool.play(eff, streamVolume, streamVolume, 0, 0, 1);
	}

}
