/*
 * Builds a stage with a 4-knife allowance, set before the base background setup. After the base
 * sprites are built, initSprites adds one counted dynamic wood block of 400 by 360 pixels and four
 * uncounted static stones. The stones are made from two outlines, each used twice at different
 * positions. Only the wood block adds to the inherited myTotalArea, which is copied into
 * myAreaCount before the stones are added.
 */
package com.galridex.ninjablade.gamestages;

import android.util.Log;

import com.galridex.ninjablade.Global;
import com.galridex.ninjablade.game.PolygonSprite;

import org.jbox2d.common.Vec2;
import org.jbox2d.dynamics.BodyType;

public class Stage8GameLayer extends StageGameLayer {

	public void initBackground(){

		// This stage allows 4 knives, one more than the other stages here. It is set before
		// super.initBackground(), so the base setup runs with it in place.
		totalKnife=4;
		Log.i("stage8gamelayer","totalKnife: "+String.valueOf(totalKnife) );

		super.initBackground();

	}


	public void initSprites(){
		Log.i("stage8gamelayer","initsprites");

		super.initSprites();
		
		float pixelFactor = 1.0f;
		
		// A 400 by 360 pixel block, the only counted piece, divided by Global.PTM_RATIO; a
		// pixelFactor of 1.0 leaves it unchanged.
		Vec2[] polyA = new Vec2[4];
		polyA[0] = new Vec2(0/Global.PTM_RATIO*pixelFactor,0/Global.PTM_RATIO*pixelFactor);
		polyA[1] = new Vec2(400/Global.PTM_RATIO*pixelFactor,0/Global.PTM_RATIO*pixelFactor);
		polyA[2] = new Vec2(400/Global.PTM_RATIO*pixelFactor,360/Global.PTM_RATIO*pixelFactor);
		polyA[3] = new Vec2(0/Global.PTM_RATIO*pixelFactor,360/Global.PTM_RATIO*pixelFactor);
		
		
		Vec2 position = new Vec2();
		position.set(121/Global.PTM_RATIO,300/Global.PTM_RATIO);
		PolygonSprite myWoodA = new PolygonSprite();
		myWoodA.initWithWorld(myWorld,4, "MainGameLayer/obj_block_wood-1024.png", BodyType.DYNAMIC, polyA, position, 0,20,  0.15f, 0,  true);
		myWoodA.myIsCountArea = true;
		myPolygonArray.add(myWoodA);
		myTotalArea = myTotalArea+PolygonSpriteGetArea(myWoodA);
		// This copy is taken right after the one counted block is added and before any stone, so
		// myAreaCount and myTotalArea are equal when this method returns.
		myAreaCount=myTotalArea;
		
		// polyA2A is a 40 by 417 post and polyA2B is a 50 by 40 block; each outline is used by two
		// stones.
		Vec2[] polyA2A = new Vec2[4];
		polyA2A[0] = new Vec2(0/Global.PTM_RATIO,0/Global.PTM_RATIO);
		polyA2A[1] = new Vec2(40/Global.PTM_RATIO,0/Global.PTM_RATIO);
		polyA2A[2] = new Vec2(40/Global.PTM_RATIO,417/Global.PTM_RATIO);
		polyA2A[3] = new Vec2(0/Global.PTM_RATIO,417/Global.PTM_RATIO);
		
		Vec2[] polyA2B = new Vec2[4];
		polyA2B[0] = new Vec2(0/Global.PTM_RATIO,0/Global.PTM_RATIO);
		polyA2B[1] = new Vec2(50/Global.PTM_RATIO,0/Global.PTM_RATIO);
		polyA2B[2] = new Vec2(50/Global.PTM_RATIO,40/Global.PTM_RATIO);
		polyA2B[3] = new Vec2(0/Global.PTM_RATIO,40/Global.PTM_RATIO);
		
		Vec2 position2A = new Vec2();
		position2A.set(81/Global.PTM_RATIO,260/Global.PTM_RATIO);
		
		Vec2 position2B = new Vec2();
		position2B.set(521/Global.PTM_RATIO,260/Global.PTM_RATIO);
		
		// position2C repeats position2A's (81, 260), so myStone3 is placed at the same point as
		// myStone1. position2D sits 10 pixels left of position2B.
		Vec2 position2C = new Vec2();
		position2C.set(81/Global.PTM_RATIO,260/Global.PTM_RATIO);
		
		Vec2 position2D = new Vec2();
		position2D.set(511/Global.PTM_RATIO,260/Global.PTM_RATIO);
				
		PolygonSprite myStone1 = new PolygonSprite();
		myStone1.initWithWorld(myWorld,4, "MainGameLayer/obj_block_stone-1024.png", BodyType.STATIC, polyA2A, position2A, 0,20,  0.2f, 0,  true);
		myStone1.myIsCountArea = false;
		myPolygonArray.add(myStone1);
		
		PolygonSprite myStone2 = new PolygonSprite();
		// Uses the same post outline as myStone1, placed at x 521, which is 440 pixels to the
		// right of x 81.
		myStone2.initWithWorld(myWorld,4, "MainGameLayer/obj_block_stone-1024.png", BodyType.STATIC, polyA2A, position2B, 0,20,  0.2f, 0,  true);
		myStone2.myIsCountArea = false;
		myPolygonArray.add(myStone2);
		
		PolygonSprite myStone3 = new PolygonSprite();
		myStone3.initWithWorld(myWorld,4, "MainGameLayer/obj_block_stone-1024.png", BodyType.STATIC, polyA2B, position2C, 0,20,  0.2f, 0,  true);
		myStone3.myIsCountArea = false;
		myPolygonArray.add(myStone3);
		
		PolygonSprite myStone4 = new PolygonSprite();
		myStone4.initWithWorld(myWorld,4, "MainGameLayer/obj_block_stone-1024.png", BodyType.STATIC, polyA2B, position2D, 0,20,  0.2f, 0,  true);
		myStone4.myIsCountArea = false;
		myPolygonArray.add(myStone4);
		
		
	}	
	
	
}
