/*
 * Builds one stage layout on top of StageGameLayer. initBackground sets a knife count of 3 before
 * the base background setup runs. initSprites runs the base sprite setup first, then adds five
 * blocks to myPolygonArray: one counted dynamic wood plank, one uncounted dynamic white block and
 * three static stone ledges. Only the plank's area feeds myTotalArea, and myAreaCount is copied
 * from that total once the plank is in.
 */
package com.galridex.ninjablade.gamestages;

import android.util.Log;

import com.galridex.ninjablade.Global;
import com.galridex.ninjablade.game.PolygonSprite;

import org.jbox2d.common.Vec2;
import org.jbox2d.dynamics.BodyType;

public class Stage18GameLayer extends StageGameLayer{
	
	@Override
    public void initBackground(){ 
    	// Assigned before super.initBackground() so the value is already in place when the base
    	// setup runs.
    	totalKnife = 3;
    	Log.i("stage18gamelayer", "totalKnife: " + String.valueOf(totalKnife));

    	super.initBackground();
    }
	
	@Override
	public void initSprites() {
		Log.i("stage18gamelayer","initsprites");
		// The base setup runs first, so the blocks below are added to the myPolygonArray and area
		// fields after the base has prepared them.
		super.initSprites();
		
		// pv equals Global.PTM_RATIO. Every vertex and position below is written in pixel units
		// and divided by one of the two to reach Box2D world units.
		float pv = Global.PTM_RATIO * 1; // physicalRatio
		
		// wood (bottom-base)	
		Vec2[] wood_vectors = {new Vec2(0/pv*1, 													0/pv*1),
							new Vec2(440/pv*1, 													0/pv*1),
							new Vec2(440/pv*1, 													40/pv*1),
							new Vec2(0/pv*1, 													40/pv*1)};
		
		// The vertices are local to this position and start at (0,0). The 440 by 40 plank
		// therefore spans x 180 to 620 and y 280 to 320 in pixel units.
		Vec2 pos = new Vec2();
		pos.set(180/Global.PTM_RATIO, 280/Global.PTM_RATIO);
		
		PolygonSprite myWoodA = new PolygonSprite();
		myWoodA.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_wood-1024.png", BodyType.DYNAMIC, wood_vectors, pos, 0f, 20, 0.15f, 0f, true);
		myWoodA.myIsCountArea = true; // free-style area counting
		myPolygonArray.add(myWoodA);		
		// Only blocks flagged for area counting are added to myTotalArea, and here that is this
		// plank alone.
		myTotalArea += PolygonSpriteGetArea(myWoodA);
		// myAreaCount is copied after the last counted block, so it starts equal to the whole
		// counted area. A counted block added after this line would be missing from it.
		myAreaCount= myTotalArea;
		
		// white
		Vec2[] white_vectors = {new Vec2(0/Global.PTM_RATIO, 					0/Global.PTM_RATIO),
							    new Vec2(100/Global.PTM_RATIO,					0/Global.PTM_RATIO),
							    new Vec2(100/Global.PTM_RATIO, 					150/Global.PTM_RATIO),
							    new Vec2(0/Global.PTM_RATIO,				 	150/Global.PTM_RATIO)};
		
		pos = new Vec2();
		// The 100 by 150 white block spans y 500 to 650, so its bottom edge rests on the top of
		// stone A.
		pos.set(40/Global.PTM_RATIO, 500/Global.PTM_RATIO);
		
		PolygonSprite myWhite = new PolygonSprite();
		// The white block is dynamic like the wood, but the false flag on the next line leaves its
		// area out of the total.
		myWhite.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_white-1024.png", BodyType.DYNAMIC, white_vectors, pos, 0, 20, 0.15f, 0f, true);
		myWhite.myIsCountArea = false;
		myPolygonArray.add(myWhite);
		
		// stone Part A (base)
		Vec2[] stone_als_vectors = new Vec2[4];
		stone_als_vectors[0] = new Vec2(0/Global.PTM_RATIO, 0/Global.PTM_RATIO);
		stone_als_vectors[1] = new Vec2(100/Global.PTM_RATIO,0/Global.PTM_RATIO);
		stone_als_vectors[2] = new Vec2(100/Global.PTM_RATIO,20/Global.PTM_RATIO);
		stone_als_vectors[3] = new Vec2(0/Global.PTM_RATIO, 20/Global.PTM_RATIO);
		
		pos = new Vec2();
		// Stone A spans y 480 to 500 and has the same 100-unit width and x origin as the white
		// block, giving it a ledge of exactly its footprint.
		pos.set(40/Global.PTM_RATIO, 480/Global.PTM_RATIO);	
		
		PolygonSprite myStone = new PolygonSprite();
		// Stones are STATIC bodies, so Box2D keeps them fixed while the dynamic blocks move.
		myStone.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_stone-1024.png", BodyType.STATIC, stone_als_vectors, pos, 0, 20, 0.2f, 0f, true);
		myStone.myIsCountArea = false;
		myPolygonArray.add(myStone);
		
		// stone Part B (base)
		Vec2[] stone_als_vectors2 = new Vec2[4];
		stone_als_vectors2[0] = new Vec2(0/Global.PTM_RATIO, 0/Global.PTM_RATIO);
		stone_als_vectors2[1] = new Vec2(200/Global.PTM_RATIO, 0/Global.PTM_RATIO);
		stone_als_vectors2[2] = new Vec2(200/Global.PTM_RATIO, 20/Global.PTM_RATIO);
		stone_als_vectors2[3] = new Vec2(0/Global.PTM_RATIO, 20/Global.PTM_RATIO);
		
		pos = new Vec2();
		// Stone B spans x 350 to 550 and y 260 to 280. Its top meets the plank's bottom edge at
		// 280 and holds up the middle of the plank.
		pos.set(350/Global.PTM_RATIO, 260/Global.PTM_RATIO);	
		
		PolygonSprite myStone2 = new PolygonSprite();
		myStone2.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_stone-1024.png", BodyType.STATIC, stone_als_vectors2, pos, 0, 20, 0.2f, 0f, true);
		myStone2.myIsCountArea = false;
		myPolygonArray.add(myStone2);
		
		// stone Part C (small)
		Vec2[] stone_small_vectors = new Vec2[4];
		stone_small_vectors[0] = new Vec2(0/Global.PTM_RATIO, 0/Global.PTM_RATIO);
		stone_small_vectors[1] = new Vec2(70/Global.PTM_RATIO,0/Global.PTM_RATIO);
		stone_small_vectors[2] = new Vec2(70/Global.PTM_RATIO,20/Global.PTM_RATIO);
		stone_small_vectors[3] = new Vec2(0/Global.PTM_RATIO, 20/Global.PTM_RATIO);
		
		pos = new Vec2();
		// Stone C spans x 550 to 620 and y 322 to 342. It sits two units above the plank's top at
		// 320 and is flush with the plank's right end at 620.
		pos.set(550/Global.PTM_RATIO, 322/Global.PTM_RATIO);		
		
		PolygonSprite myStone3 = new PolygonSprite();
		myStone3.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_stone-1024.png", BodyType.STATIC, stone_small_vectors, pos, 0, 20, 0.2f, 0f, true);
		myStone3.myIsCountArea = false;
		myPolygonArray.add(myStone3);
		
	}
	
}
