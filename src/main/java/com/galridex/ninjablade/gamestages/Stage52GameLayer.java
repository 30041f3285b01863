/*
 * Builds level 52's playfield. initBackground sets a knife budget of three and then hands off to
 * the base class. initSprites lets StageGameLayer set up first, then appends to myPolygonArray in
 * myWorld two countable dynamic wood squares, two dynamic white bars and seven static stone slabs.
 * Only the wood blocks add to myTotalArea, and myAreaCount is copied from that total, so the white
 * and stone pieces never enter the tracked area. Every coordinate is written in pixels and divided
 * by Global.PTM_RATIO to get world units.
 */
package com.galridex.ninjablade.gamestages;

import android.util.Log;

import com.galridex.ninjablade.Global;
import com.galridex.ninjablade.game.PolygonSprite;

import org.jbox2d.common.Vec2;
import org.jbox2d.dynamics.BodyType;

public class Stage52GameLayer extends StageGameLayer
{
	@Override
	public void initBackground()
	{
		// Assigned before the superclass call, so totalKnife already holds 3 while
		// super.initBackground runs.
		totalKnife = 3;
		Log.i("stage52gamelayer", "totalKnife: " + String.valueOf(totalKnife));
		super.initBackground();
	}
	
	@Override
	public void initSprites() 
	{
		Log.i("stage52gamelayer", "initsprites");
		// The base sprites are set up first, and everything below is added after them. The area
		// sums use +=, so they build on whatever myTotalArea already holds rather than replacing
		// it.
		super.initSprites();
		
	    // Both ratios are 1 and rotation is 0, so each vertex list below keeps its pixel size and
	    // every piece is placed unrotated.
	    float ratioX = 1.0f;
	    float ratioY = 1.0f;
	    float rotation = 0.0f;
	    
	    //obj_block_wood
	    {
	    	// A 90×90 square in local coordinates whose first vertex is the origin. The position
	    	// passed with it therefore marks that corner, and the shape extends in positive x and
	    	// y from there.
	    	Vec2 WOODvertexArray[] ={new Vec2(0.0f / Global.PTM_RATIO * ratioX, 0.0f / Global.PTM_RATIO * ratioY), 
					new Vec2(90.0f / Global.PTM_RATIO * ratioX, 0.0f / Global.PTM_RATIO * ratioY), 
					new Vec2(90.0f / Global.PTM_RATIO * ratioX, 90.0f / Global.PTM_RATIO * ratioY), 
					new Vec2(0.0f / Global.PTM_RATIO * ratioX, 90.0f / Global.PTM_RATIO * ratioY)};
			
			Vec2 posWOOD = new Vec2();
			
			
			PolygonSprite myWoodA;
			// object 0
			posWOOD.set(160.0f / Global.PTM_RATIO, 630.0f / Global.PTM_RATIO);
			// The two wood blocks both sit at y=630. The first spans x 160–250 and the second x
			// 390–480, leaving a 140 px gap between them.
			myWoodA = new PolygonSprite();
			myWoodA.initWithWorld( myWorld, 4, "MainGameLayer/obj_block_wood-1024.png", BodyType.DYNAMIC, WOODvertexArray, posWOOD, rotation, 200.0f, 0.15f, 0.0f, true);
			// Each wood piece is flagged as counted and has its area added in the same step. A
			// countable piece added without the += would leave myTotalArea short.
			myWoodA.myIsCountArea = true;
			myPolygonArray.add( myWoodA );
			myTotalArea += PolygonSpriteGetArea(myWoodA);
			
			// object 1
			posWOOD = new Vec2();
			// A new Vec2 is allocated here instead of calling set again on the one handed to the
			// first block.
			posWOOD.set(390.0f / Global.PTM_RATIO, 630.0f / Global.PTM_RATIO);
			myWoodA = new PolygonSprite();
			myWoodA.initWithWorld( myWorld, 4, "MainGameLayer/obj_block_wood-1024.png", BodyType.DYNAMIC, WOODvertexArray, posWOOD, rotation, 200.0f, 0.15f, 0.0f, true);
			myWoodA.myIsCountArea = true;
			myPolygonArray.add( myWoodA );
			myTotalArea += PolygonSpriteGetArea(myWoodA);
			
			// Taken right after the second wood block, so myAreaCount equals the combined area of
			// exactly those two pieces. The white and stone sprites that follow have myIsCountArea
			// false and add nothing to it.
			myAreaCount = myTotalArea;
			
			// object 3
			Vec2 WOODWLocalA[] ={new Vec2(0.0f / Global.PTM_RATIO * ratioX, 0.0f / Global.PTM_RATIO * ratioY), 
		    					new Vec2(400.0f / Global.PTM_RATIO * ratioX, 0.0f / Global.PTM_RATIO * ratioY), 
		    					new Vec2(400.0f / Global.PTM_RATIO * ratioX, 40.0f / Global.PTM_RATIO * ratioY), 
		    					new Vec2(0.0f / Global.PTM_RATIO * ratioX, 40.0f / Global.PTM_RATIO * ratioY)};
			
			
			// A vertical bar 40 wide and 170 tall, used only by the second white piece; the 400×40
			// list above is the horizontal one.
			Vec2 WOODWLocalB[] ={new Vec2(0.0f / Global.PTM_RATIO * ratioX, 0.0f / Global.PTM_RATIO * ratioY), 
									new Vec2(40.0f / Global.PTM_RATIO * ratioX, 0.0f / Global.PTM_RATIO * ratioY), 
									new Vec2(40.0f / Global.PTM_RATIO * ratioX, 170.0f / Global.PTM_RATIO * ratioY), 
									new Vec2(0.0f / Global.PTM_RATIO * ratioX, 170.0f / Global.PTM_RATIO * ratioY)};
			
			Vec2 posWOODW = new Vec2();
			// Spans x 120–520 and y 510–550, covering the wood blocks' whole x range of 160–480.
			posWOODW.set(120.0f / Global.PTM_RATIO, 510.0f / Global.PTM_RATIO);
			PolygonSprite myWhiteA = new PolygonSprite();
			myWhiteA.initWithWorld( myWorld, 4, "MainGameLayer/obj_block_white-1024.png", BodyType.DYNAMIC, WOODWLocalA, posWOODW, rotation, 200.0f, 0.15f, 0.0f, true);
			myWhiteA.myIsCountArea = false;
			myPolygonArray.add( myWhiteA );
			
			//object 4
			posWOODW = new Vec2();
			// Spans x 300–340 and y 350–520, so its top end reaches into the horizontal bar's y
			// range of 510–550.
			posWOODW.set(300.0f / Global.PTM_RATIO, 350.0f / Global.PTM_RATIO);
			PolygonSprite myWhiteA1 = new PolygonSprite();
			myWhiteA1.initWithWorld( myWorld, 4, "MainGameLayer/obj_block_white-1024.png", BodyType.DYNAMIC, WOODWLocalB, posWOODW, rotation, 200.0f, 0.15f, 0.0f, true);
			myWhiteA1.myIsCountArea = false;
			myPolygonArray.add( myWhiteA1 );
			
			// obj_block_stone
			Vec2 STONEWLocalA[] = {new Vec2(0.0f / Global.PTM_RATIO, 0.0f / Global.PTM_RATIO), 
											new Vec2(240.0f / Global.PTM_RATIO, 0.0f / Global.PTM_RATIO), 
											new Vec2(240.0f / Global.PTM_RATIO, 10.0f / Global.PTM_RATIO), 
											new Vec2(0.0f / Global.PTM_RATIO, 10.0f / Global.PTM_RATIO)};
			
			Vec2 STONEWLocalB[] = {new Vec2(0.0f / Global.PTM_RATIO, 0.0f / Global.PTM_RATIO), 
											new Vec2(140.0f / Global.PTM_RATIO, 0.0f / Global.PTM_RATIO), 
											new Vec2(140.0f / Global.PTM_RATIO, 10.0f / Global.PTM_RATIO), 
											new Vec2(0.0f / Global.PTM_RATIO, 10.0f / Global.PTM_RATIO)};
			
			Vec2 STONEWLocalC[] = {new Vec2(0.0f / Global.PTM_RATIO, 0.0f / Global.PTM_RATIO), 
											new Vec2(10.0f / Global.PTM_RATIO, 0.0f / Global.PTM_RATIO), 
											new Vec2(10.0f / Global.PTM_RATIO, 160.0f / Global.PTM_RATIO), 
											new Vec2(0.0f / Global.PTM_RATIO, 160.0f / Global.PTM_RATIO)};
			
			// The first slab uses this position object; each later slab allocates a fresh Vec2, as
			// the wood blocks did.
			Vec2 posSTONEW = new Vec2();
			
			//object 0
			posSTONEW.set(200.0f / Global.PTM_RATIO, 320.0f / Global.PTM_RATIO);
			PolygonSprite myStone1 = new PolygonSprite();
			// Unlike the wood and white pieces, these slabs are STATIC, so they stay where they
			// are placed. Their trailing numeric arguments (5 and 0.2) also differ from the 200
			// and 0.15 the dynamic pieces use.
			myStone1.initWithWorld( myWorld, 4, "MainGameLayer/obj_block_stone-1024.png", BodyType.STATIC, STONEWLocalA, posSTONEW, rotation, 5.0f, 0.2f, 0.0f, true);
			myStone1.myIsCountArea = false;
			myPolygonArray.add( myStone1 );
			
			//object 1
			posSTONEW = new Vec2();
			// The 140×10 shape is shared by four slabs at x=0 and x=500 on rows y=480 and y=640.
			// They span x 0–140 and 500–640.
			posSTONEW.set(500.0f / Global.PTM_RATIO, 480.0f / Global.PTM_RATIO);
			PolygonSprite myStone11 = new PolygonSprite();
			myStone11.initWithWorld( myWorld, 4, "MainGameLayer/obj_block_stone-1024.png", BodyType.STATIC, STONEWLocalB, posSTONEW, rotation, 5.0f, 0.2f, 0.0f, true);
			myStone11.myIsCountArea = false;
			myPolygonArray.add( myStone11 );
			
			//object 2
			posSTONEW = new Vec2();
			posSTONEW.set(0.0f / Global.PTM_RATIO, 480.0f / Global.PTM_RATIO);
			PolygonSprite myStone12 = new PolygonSprite();
			myStone12.initWithWorld( myWorld, 4, "MainGameLayer/obj_block_stone-1024.png", BodyType.STATIC, STONEWLocalB, posSTONEW, rotation, 5.0f, 0.2f, 0.0f, true);
			myStone12.myIsCountArea = false;
			myPolygonArray.add( myStone12 );
			
			//object 3
			posSTONEW = new Vec2();
			posSTONEW.set(500.0f / Global.PTM_RATIO, 640.0f / Global.PTM_RATIO);
			PolygonSprite myStone13 = new PolygonSprite();
			myStone13.initWithWorld( myWorld, 4, "MainGameLayer/obj_block_stone-1024.png", BodyType.STATIC, STONEWLocalB, posSTONEW, rotation, 5.0f, 0.2f, 0.0f, true);
			myStone13.myIsCountArea = false;
			myPolygonArray.add( myStone13 );
			
			//object 4
			posSTONEW = new Vec2();
			posSTONEW.set(0.0f / Global.PTM_RATIO, 640.0f / Global.PTM_RATIO);
			PolygonSprite myStone14 = new PolygonSprite();
			myStone14.initWithWorld( myWorld, 4, "MainGameLayer/obj_block_stone-1024.png", BodyType.STATIC, STONEWLocalB, posSTONEW, rotation, 5.0f, 0.2f, 0.0f, true);
			myStone14.myIsCountArea = false;
			myPolygonArray.add( myStone14 );
			
			//object 5
			posSTONEW = new Vec2();
			posSTONEW.set(630.0f / Global.PTM_RATIO, 480.0f / Global.PTM_RATIO);
			PolygonSprite myStone15 = new PolygonSprite();
			// The two 10×160 posts stand at x=630 and x=0 starting from y=480. They reach up to
			// y=640, the row of the upper pair of 140-wide slabs.
			myStone15.initWithWorld( myWorld, 4, "MainGameLayer/obj_block_stone-1024.png", BodyType.STATIC, STONEWLocalC, posSTONEW, rotation, 5.0f, 0.2f, 0.0f, true);
			myStone15.myIsCountArea = false;
			myPolygonArray.add( myStone15 );
			
			//object 6
			posSTONEW = new Vec2();
			posSTONEW.set(0.0f / Global.PTM_RATIO, 480.0f / Global.PTM_RATIO);
			PolygonSprite myStone16 = new PolygonSprite();
			myStone16.initWithWorld( myWorld, 4, "MainGameLayer/obj_block_stone-1024.png", BodyType.STATIC, STONEWLocalC, posSTONEW, rotation, 5.0f, 0.2f, 0.0f, true);
			myStone16.myIsCountArea = false;
			myPolygonArray.add( myStone16 );
	    }
	}
}
