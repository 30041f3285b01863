/*
 * Hosts one game stage. scene() wraps a new GamePlayScene in a CCScene, and on entry onEnter reads
 * the selected stage from the data manager (6 when none is saved), builds it through createGame,
 * and then adds a hidden pause layer and an empty clear menu. createGame restarts the game music,
 * adds the shared background UI and picks the stage layer class by number, then lets that layer
 * set itself up for the stage. Each constructor stores itself in the static _instance, so
 * getInstance returns the most recently built scene and, through its public fields, that scene's
 * layers.
 */
package com.galridex.ninjablade.scene;

import android.util.Log;

import com.galridex.ninjablade.Global;
import com.galridex.ninjablade.NinjaBlade;
import com.galridex.ninjablade.Sound;
import com.galridex.ninjablade.Util;
import com.galridex.ninjablade.game.MyGameLayer;
import com.galridex.ninjablade.game.PauseLayer;
import com.galridex.ninjablade.gamestages.Stage10GameLayer;
import com.galridex.ninjablade.gamestages.Stage11GameLayer;
import com.galridex.ninjablade.gamestages.Stage12GameLayer;
import com.galridex.ninjablade.gamestages.Stage13GameLayer;
import com.galridex.ninjablade.gamestages.Stage14GameLayer;
import com.galridex.ninjablade.gamestages.Stage15GameLayer;
import com.galridex.ninjablade.gamestages.Stage16GameLayer;
import com.galridex.ninjablade.gamestages.Stage17GameLayer;
import com.galridex.ninjablade.gamestages.Stage18GameLayer;
import com.galridex.ninjablade.gamestages.Stage19GameLayer;
import com.galridex.ninjablade.gamestages.Stage1GameLayer;
import com.galridex.ninjablade.gamestages.Stage20GameLayer;
import com.galridex.ninjablade.gamestages.Stage21GameLayer;
import com.galridex.ninjablade.gamestages.Stage22GameLayer;
import com.galridex.ninjablade.gamestages.Stage23GameLayer;
import com.galridex.ninjablade.gamestages.Stage24GameLayer;
import com.galridex.ninjablade.gamestages.Stage25GameLayer;
import com.galridex.ninjablade.gamestages.Stage26GameLayer;
import com.galridex.ninjablade.gamestages.Stage27GameLayer;
import com.galridex.ninjablade.gamestages.Stage28GameLayer;
import com.galridex.ninjablade.gamestages.Stage29GameLayer;
import com.galridex.ninjablade.gamestages.Stage2GameLayer;
import com.galridex.ninjablade.gamestages.Stage30GameLayer;
import com.galridex.ninjablade.gamestages.Stage31GameLayer;
import com.galridex.ninjablade.gamestages.Stage32GameLayer;
import com.galridex.ninjablade.gamestages.Stage33GameLayer;
import com.galridex.ninjablade.gamestages.Stage34GameLayer;
import com.galridex.ninjablade.gamestages.Stage35GameLayer;
import com.galridex.ninjablade.gamestages.Stage36GameLayer;
import com.galridex.ninjablade.gamestages.Stage37GameLayer;
import com.galridex.ninjablade.gamestages.Stage38GameLayer;
import com.galridex.ninjablade.gamestages.Stage39GameLayer;
import com.galridex.ninjablade.gamestages.Stage3GameLayer;
import com.galridex.ninjablade.gamestages.Stage40GameLayer;
import com.galridex.ninjablade.gamestages.Stage41GameLayer;
import com.galridex.ninjablade.gamestages.Stage42GameLayer;
import com.galridex.ninjablade.gamestages.Stage43GameLayer;
import com.galridex.ninjablade.gamestages.Stage44GameLayer;
import com.galridex.ninjablade.gamestages.Stage45GameLayer;
import com.galridex.ninjablade.gamestages.Stage46GameLayer;
import com.galridex.ninjablade.gamestages.Stage47GameLayer;
import com.galridex.ninjablade.gamestages.Stage48GameLayer;
import com.galridex.ninjablade.gamestages.Stage49GameLayer;
import com.galridex.ninjablade.gamestages.Stage4GameLayer;
import com.galridex.ninjablade.gamestages.Stage50GameLayer;
import com.galridex.ninjablade.gamestages.Stage51GameLayer;
import com.galridex.ninjablade.gamestages.Stage52GameLayer;
import com.galridex.ninjablade.gamestages.Stage53GameLayer;
import com.galridex.ninjablade.gamestages.Stage54GameLayer;
import com.galridex.ninjablade.gamestages.Stage55GameLayer;
import com.galridex.ninjablade.gamestages.Stage56GameLayer;
import com.galridex.ninjablade.gamestages.Stage57GameLayer;
import com.galridex.ninjablade.gamestages.Stage58GameLayer;
import com.galridex.ninjablade.gamestages.Stage59GameLayer;
import com.galridex.ninjablade.gamestages.Stage5GameLayer;
import com.galridex.ninjablade.gamestages.Stage60GameLayer;
import com.galridex.ninjablade.gamestages.Stage6GameLayer;
import com.galridex.ninjablade.gamestages.Stage7GameLayer;
import com.galridex.ninjablade.gamestages.Stage8GameLayer;
import com.galridex.ninjablade.gamestages.Stage9GameLayer;
import com.galridex.ninjablade.gameui.MyGameClearMenu;
import com.galridex.ninjablade.gameui.MyGameUI;

import org.cocos2d.layers.CCScene;

public class GamePlayScene extends CCScene {
	
	/**
	 * Overwritten by each constructor and not cleared in onExit, so it keeps pointing at the last
	 * scene built.
	 */
	public static GamePlayScene _instance = null;

	/**
	 * Set only by createGame's switch; null until onEnter has run.
	 */
	public MyGameLayer myGameLayer;
	public MyGameUI myGameUI;
	/**
	 * Created in onEnter hidden, with touch off and its buttons disabled, so it neither shows nor
	 * takes input until something enables it.
	 */
	public PauseLayer myPauseLayer;
	/**
	 * Added in onEnter as an empty layer; its createMenu has to be called with the stage before
	 * CalculateStar, which uses the sprites createMenu builds.
	 */
	public MyGameClearMenu myGameClearMenu;
	
	public GamePlayScene() {
		Util.setScaleNode(this);
		Util.setBottomAlignNode(this);
		_instance = this;
	}
	
	public static GamePlayScene getInstance() {
		return _instance;
	}

	/**
	 * Returns the wrapper CCScene rather than the GamePlayScene, so the inner node is reached
	 * through getInstance.
	 */
	public static CCScene scene() {
		CCScene scene = CCScene.node();
		GamePlayScene layer = new GamePlayScene();
		scene.addChild(layer);
		return scene;
	}
	
	@Override
	public void onEnter() {
		super.onEnter();
		
		// MyGameClearMenu.onNextStage writes KEY_SELECT_LEVEL; with nothing saved this builds
		// stage 6.
		int stage = NinjaBlade.getInstance().dataManager.getData(Global.KEY_SELECT_LEVEL, 6);
		
		// The stage is built first, so the pause layer and clear menu, added later at the default
		// z order, are drawn above it.
		createGame(stage);
		Log.i("test", "i:"+stage);
		
		myPauseLayer = new PauseLayer();
		addChild(myPauseLayer);
		myPauseLayer.setVisible(false);
		myPauseLayer.setIsTouchEnabled(false);
		myPauseLayer.disableButtons();
		
		myGameClearMenu = new MyGameClearMenu();
		addChild(myGameClearMenu);	
	}
	
	/**
	 * stage must be 1 to 60. No other value matches a case, and myGameLayer is set only in this
	 * switch, so the createGame call after it needs one of these stages.
	 */
	public void createGame(int stage) {
		
		Log.i("GamePlayScene", "Creating Level "+stage+"...");
		
		// Stops whatever track was playing, such as the home music some other screens start,
		// before the game track begins.
		Sound.stopBgm();
		Sound.playBgm(Sound.BGM_GAME);
		
		// Added before the stage layer so that, at the same default z order, the background is
		// drawn beneath it.
		myGameUI = new MyGameUI();
		addChild(myGameUI);
		
		// Each number maps to its own layer class, so a new stage needs both a class and a case
		// here.
		switch(stage)
		{
		case 1: {
			myGameLayer = new Stage1GameLayer();
			break;
		}
		case 2: {
			myGameLayer = new Stage2GameLayer();
			break;
		}
		case 3: {
			myGameLayer = new Stage3GameLayer();
			break;
		}
		case 4: {
			myGameLayer = new Stage4GameLayer();
			break;
		}
		case 5: {
			myGameLayer = new Stage5GameLayer();
			break;
		}
		case 6: {
			myGameLayer = new Stage6GameLayer();
			break;
		}
		case 7: {
			myGameLayer = new Stage7GameLayer();
			break;
		}
		case 8: {
			myGameLayer = new Stage8GameLayer();
			break;
		}
		case 9: {
			myGameLayer = new Stage9GameLayer();
			break;
		}
		case 10: {
			myGameLayer = new Stage10GameLayer();
			break;
		}
		case 11: {
			myGameLayer = new Stage11GameLayer();
			break;
		}
		case 12: {
			myGameLayer = new Stage12GameLayer();
			break;
		}
		case 13: {
			myGameLayer = new Stage13GameLayer();
			break;
		}
		case 14: {
			myGameLayer = new Stage14GameLayer();
			break;
		}
		case 15: {
			myGameLayer = new Stage15GameLayer();
			break;
		}
		case 16: {
			myGameLayer = new Stage16GameLayer();
			break;
		}
		case 17: {
			myGameLayer = new Stage17GameLayer();
			break;
		}
		case 18: {
			myGameLayer = new Stage18GameLayer();
			break;
		}
		case 19: {
			myGameLayer = new Stage19GameLayer();
			break;
		}
		case 20: {
			myGameLayer = new Stage20GameLayer();
			break;
		}
		case 21: {
			myGameLayer = new Stage21GameLayer();
			break;
		}
		case 22: {
			myGameLayer = new Stage22GameLayer();
			break;
		}
		case 23: {
			myGameLayer = new Stage23GameLayer();
			break;
		}
		case 24: {
			myGameLayer = new Stage24GameLayer();
			break;
		}
		case 25: {
			myGameLayer = new Stage25GameLayer();
			break;
		}
		case 26: {
			myGameLayer = new Stage26GameLayer();
			break;
		}
		case 27: {
			myGameLayer = new Stage27GameLayer();
			break;
		}
		case 28: {
			myGameLayer = new Stage28GameLayer();
			break;
		}
		case 29: {
			myGameLayer = new Stage29GameLayer();
			break;
		}
		case 30: {
			myGameLayer = new Stage30GameLayer();
			break;
		}
		case 31: {
			myGameLayer = new Stage31GameLayer();
			break;
		}
		case 32: {
			myGameLayer = new Stage32GameLayer();
			break;
		}
		case 33: {
			myGameLayer = new Stage33GameLayer();
			break;
		}
		case 34: {
			myGameLayer = new Stage34GameLayer();
			break;
		}
		case 35: {
			myGameLayer = new Stage35GameLayer();
			break;
		}
		case 36: {
			myGameLayer = new Stage36GameLayer();
			break;
		}
		case 37: {
			myGameLayer = new Stage37GameLayer();
			break;
		}
		case 38: {
			myGameLayer = new Stage38GameLayer();
			break;
		}
		case 39: {
			myGameLayer = new Stage39GameLayer();
			break;
		}
		case 40: {
			myGameLayer = new Stage40GameLayer();
			break;
		}
		case 41: {
			myGameLayer = new Stage41GameLayer();
			break;
		}
		case 42: {
			myGameLayer = new Stage42GameLayer();
			break;
		}
		case 43: {
			myGameLayer = new Stage43GameLayer();
			break;
		}
		case 44: {
			myGameLayer = new Stage44GameLayer();
			break;
		}
		case 45: {
			myGameLayer = new Stage45GameLayer();
			break;
		}
		case 46: {
			myGameLayer = new Stage46GameLayer();
			break;
		}
		case 47: {
			myGameLayer = new Stage47GameLayer();
			break;
		}
		case 48: {
			myGameLayer = new Stage48GameLayer();
			break;
		}
		case 49: {
			myGameLayer = new Stage49GameLayer();
			break;
		}
		case 50: {
			myGameLayer = new Stage50GameLayer();
			break;
		}
		case 51: {
			myGameLayer = new Stage51GameLayer();
			break;
		}
		case 52: {
			myGameLayer = new Stage52GameLayer();
			break;
		}
		case 53: {
			myGameLayer = new Stage53GameLayer();
			break;
		}
		case 54: {
			myGameLayer = new Stage54GameLayer();
			break;
		}
		case 55: {
			myGameLayer = new Stage55GameLayer();
			break;
		}
		case 56: {
			myGameLayer = new Stage56GameLayer();
			break;
		}
		case 57: {
			myGameLayer = new Stage57GameLayer();
			break;
		}
		case 58: {
			myGameLayer = new Stage58GameLayer();
			break;
		}
		case 59: {
			myGameLayer = new Stage59GameLayer();
			break;
		}
		case 60: {
			myGameLayer = new Stage60GameLayer();
			break;
		}
		}
		// The layer gets the stage number as well as being picked by it, so one class receives its
		// own index.
		myGameLayer.createGame(stage);
		
		addChild(myGameLayer);

	}
	
	/**
	 * Only passes through to the base class; _instance is left pointing at this scene.
	 */
	@Override
	public void onExit() {
		super.onExit();
	}
	
}
