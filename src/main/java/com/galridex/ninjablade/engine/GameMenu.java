package com.galridex.ninjablade.engine;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;

public class GameMenu extends CCLayer {

	public static GameMenu _instance = null;

	public static GameMenu getInstance() {
		return _instance;
	}

	public static CCScene scene()
	{
		CCScene scene = CCScene.node_2();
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
		// Runs on every onEnter, so subclasses rebuild their items each time the menu enters.
		setUpMenus();
	}

	public void setUpMenus() {
	};

	@Override
	public void onExit() {
		super.onExit();

		// Stops tick and releases this layer's actions on exit.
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
