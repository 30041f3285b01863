/*
 * Sets a knife allowance of 3 before the base background setup. After the base sprites are built,
 * it adds one counted dynamic wood plank and one uncounted static stone ledge to myWorld and
 * myPolygonArray. The plank's area is the only addition to myTotalArea, and that total is copied
 * to myAreaCount before the stone is added.
 */
package com.galridex.ninjablade.gamestages;

import android.util.Log;

import com.galridex.ninjablade.Global;
import com.galridex.ninjablade.game.PolygonSprite;

import org.jbox2d.common.Vec2;
import org.jbox2d.dynamics.BodyType;

public class Stage6GameLayer extends StageGameLayer {

	
	public void initBackground(){

		// This is assigned before super.initBackground(), so the base setup runs with 3 already
		// set.
		totalKnife=3;
		Log.i("stage6gamelayer","totalKnife: "+String.valueOf(totalKnife) );

		super.initBackground();

	}	
	
	public void initSprites(){
		Log.i("stage6gamelayer", "initsprites");

		
		super.initSprites();
		
		float pixelFactor = 1.0f;
		
		
		
		// A 500 by 40 pixel rectangle divided by Global.PTM_RATIO; a pixelFactor of 1.0 leaves it
		// unchanged.
		Vec2[] polyA = new Vec2[4];
		polyA[0] = new Vec2(0/Global.PTM_RATIO*pixelFactor,0/Global.PTM_RATIO*pixelFactor);
		polyA[1] = new Vec2(500/Global.PTM_RATIO*pixelFactor,0/Global.PTM_RATIO*pixelFactor);
		polyA[2] = new Vec2(500/Global.PTM_RATIO*pixelFactor,40/Global.PTM_RATIO*pixelFactor);
		polyA[3] = new Vec2(0/Global.PTM_RATIO*pixelFactor,40/Global.PTM_RATIO*pixelFactor);
		
		
		Vec2 position = new Vec2();
		position.set(70/Global.PTM_RATIO,480/Global.PTM_RATIO);
		PolygonSprite myWoodA = new PolygonSprite();
		myWoodA.initWithWorld(myWorld,4, "MainGameLayer/obj_block_wood-1024.png", BodyType.DYNAMIC, polyA, position, 0,20,  0.15f, 0,  true);
		myWoodA.myIsCountArea = true;
		myPolygonArray.add(myWoodA);
		myTotalArea = myTotalArea+PolygonSpriteGetArea(myWoodA);
		

		myAreaCount=myTotalArea;
		
		Vec2[] polyA1 = new Vec2[4];
		// A 250 by 20 stone ledge placed at (195, 460), which is 20 pixels lower in y than the
		// plank's 480.
		polyA1[0] = new Vec2(0/Global.PTM_RATIO,0/Global.PTM_RATIO);
		polyA1[1] = new Vec2(250/Global.PTM_RATIO,0/Global.PTM_RATIO);
		polyA1[2] = new Vec2(250/Global.PTM_RATIO,20/Global.PTM_RATIO);
		polyA1[3] = new Vec2(0/Global.PTM_RATIO,20/Global.PTM_RATIO);
		
		
		Vec2 position1 = new Vec2();
		position1.set(195/Global.PTM_RATIO,460/Global.PTM_RATIO);
		PolygonSprite myStone1 = new PolygonSprite();
		myStone1.initWithWorld(myWorld,4, "MainGameLayer/obj_block_stone-1024.png", BodyType.STATIC, polyA1, position1, 0,20,  0.2f, 0,  true);
		myStone1.myIsCountArea = false;
		myPolygonArray.add(myStone1);

	}
}
