package com.galridex.ninjablade.engine;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;

public class GameMenu extends CCLayer {

	public static GameMenu _instance = null;

	boolean isExited = false;

	public static GameMenu getInstance() {
		return _instance;
	}

	public static CCScene scene()
	{
		CCScene scene = CCScene.node();
		GameMenu layer = new GameMenu();

		// This is the layer built just above, because the constructor sets _instance.
		getInstance().setIsTouchEnabled(true);
		scene.addChild(layer);

		return scene;
	}

	public GameMenu() {
		_instance = this;

		setIsTouchEnabled(true);
		schedule("tick");
	}

	@Override
	public void onEnter() {
		super.onEnter();
		// onExit unschedules tick, so a menu that enters again schedules it again. The first
		// entry keeps what the constructors left.
		if(isExited) schedule("tick");
		// Runs on every onEnter, so subclasses rebuild their items each time the menu enters.
		setUpMenus();
	}

	public void setUpMenus() {
	};

	@Override
	public void onExit() {
		super.onExit();

		// Stops tick and releases this layer's actions on exit; onEnter schedules tick again.
		isExited = true;
		unscheduleAllSelectors();
		cleanup();
	};

	public void tick(float d) {

	}

	public void show()
	{
		setVisible(true);
	}

	public void hide()
	{
		setVisible(false);
	}
}
