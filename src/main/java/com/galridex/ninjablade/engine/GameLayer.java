/*
 * Base game layer that schedules tick every frame from construction and keeps the most recently
 * built layer in a static field. pause and resume touch the scheduler and actions only when the
 * state actually changes.
 */
package com.galridex.ninjablade.engine;

import org.cocos2d.layers.CCLayer;

public class GameLayer extends CCLayer {
	
	public static GameLayer _instance = null;
	
	protected Boolean isPaused;
	
	public GameLayer() {		
		_instance = this;
				
		setIsTouchEnabled(true);
		schedule("tick");		
	}

	@Override
    public void onEnter()
    {
        super.onEnter();
        
        // isPaused is a Boolean that stays null until this runs, so pause and resume need the
        // layer to have entered first.
        isPaused = false;
    }
    
    public void pause() {
    	if(!isPaused) {
    		this.pauseSchedulerAndActions();
    		isPaused = true;
    	}
    }
    
    public void resume()
    {
    	if(isPaused) {
    		this.resumeSchedulerAndActions();
    		isPaused = false;
    	}
	}
	
    public void tick(float d) {
    }
	
	public void show()
	{
		if(!this.getVisible()) {
			this.setVisible(true);
		}	
	}
	
	public void hide()
	{
		if(this.getVisible()) {
			this.setVisible(false);
		}	
	}
}
