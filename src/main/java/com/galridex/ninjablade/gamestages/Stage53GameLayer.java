/*
 * Builds level 53's playfield on top of StageGameLayer. initBackground sets a knife budget of
 * three before handing off to the base class. initSprites appends to myPolygonArray five small
 * countable dynamic wood cubes, three dynamic white uprights and three static stone slabs. Only
 * the wood cubes feed myTotalArea, which myAreaCount copies once the last cube is added.
 * Coordinates are pixels divided by Global.PTM_RATIO, and every piece is unrotated.
 */
package com.galridex.ninjablade.gamestages;

import android.util.Log;

import com.galridex.ninjablade.Global;
import com.galridex.ninjablade.game.PolygonSprite;

import org.jbox2d.common.Vec2;
import org.jbox2d.dynamics.BodyType;

public class Stage53GameLayer extends StageGameLayer
{
	@Override
	public void initBackground()
	{
		// Set ahead of super.initBackground, so the field holds 3 during that call.
		totalKnife = 3;
		Log.i("stage53gamelayer", "totalKnife: " + String.valueOf(totalKnife));
		super.initBackground();
	}
	
	@Override
	public void initSprites() 
	{
		Log.i("stage53gamelayer", "initsprites");
		// Base sprites come first. The pieces below are added after them, and their areas are
		// summed onto the existing myTotalArea.
		super.initSprites();
		
	    // Scale ratios of 1 leave each shape at its pixel size.
	    float ratioX = 1.0f;
	    float ratioY = 1.0f;
	    float rotation = 0.0f;
	    
	    //obj_block_wood
	    {
	    	//---add wood---//
			Vec2 WOODvertexSmall[] = {
					new Vec2(0.0f / Global.PTM_RATIO * ratioX, 0.0f / Global.PTM_RATIO * ratioY), 
					new Vec2(15.0f / Global.PTM_RATIO * ratioX, 0.0f / Global.PTM_RATIO * ratioY), 
					new Vec2(15.0f / Global.PTM_RATIO * ratioX, 15.0f / Global.PTM_RATIO * ratioY), 
					new Vec2(0.0f / Global.PTM_RATIO * ratioX, 15.0f / Global.PTM_RATIO * ratioY)};
			
			// The first cube uses this position object; each following cube allocates its own.
			Vec2 posWOOD = new Vec2();
			
			PolygonSprite myWoodA;
			// object 0
			posWOOD.set(250.0f / Global.PTM_RATIO, 370.0f / Global.PTM_RATIO);
			// Three 15 px cubes stack in the x=250 column at y=370, 390 and 410. With a 20 px
			// step, each cube leaves a 5 px gap to the next.
			myWoodA = new PolygonSprite();
			// Every wood cube uses the 15×15 shape and the value 20, and is flagged countable and
			// added to myTotalArea in the same step. The total therefore ends as the sum of five
			// equal cube areas.
			myWoodA.initWithWorld( myWorld, 4, "MainGameLayer/obj_block_wood-1024.png", BodyType.DYNAMIC, WOODvertexSmall, posWOOD, rotation, 20.0f, 0.15f, 0.0f, true);
			myWoodA.myIsCountArea = true;
			myPolygonArray.add( myWoodA );
			myTotalArea += PolygonSpriteGetArea(myWoodA);
			
			// object 1
			posWOOD = new Vec2();
			posWOOD.set(250.0f / Global.PTM_RATIO, 390.0f / Global.PTM_RATIO);
			myWoodA = new PolygonSprite();
			myWoodA.initWithWorld( myWorld, 4, "MainGameLayer/obj_block_wood-1024.png", BodyType.DYNAMIC, WOODvertexSmall, posWOOD, rotation, 20.0f, 0.15f, 0.0f, true);
			myWoodA.myIsCountArea = true;
			myPolygonArray.add( myWoodA );
			myTotalArea += PolygonSpriteGetArea(myWoodA);
			
			// object 2
			posWOOD = new Vec2();
			posWOOD.set(250.0f / Global.PTM_RATIO, 410.0f / Global.PTM_RATIO);
			myWoodA = new PolygonSprite();
			myWoodA.initWithWorld( myWorld, 4, "MainGameLayer/obj_block_wood-1024.png", BodyType.DYNAMIC, WOODvertexSmall, posWOOD, rotation, 20.0f, 0.15f, 0.0f, true);
			myWoodA.myIsCountArea = true;
			myPolygonArray.add( myWoodA );
			myTotalArea += PolygonSpriteGetArea(myWoodA);
			
			// object 3
			posWOOD = new Vec2();
			// This cube and the next share the y=370 row with the bottom of the column, at x
			// 295–310 and 335–350.
			posWOOD.set(295.0f / Global.PTM_RATIO, 370.0f / Global.PTM_RATIO);
			myWoodA = new PolygonSprite();
			myWoodA.initWithWorld( myWorld, 4, "MainGameLayer/obj_block_wood-1024.png", BodyType.DYNAMIC, WOODvertexSmall, posWOOD, rotation, 20.0f, 0.15f, 0.0f, true);
			myWoodA.myIsCountArea = true;
			myPolygonArray.add( myWoodA );
			myTotalArea += PolygonSpriteGetArea(myWoodA);
			
			// object 4
			posWOOD = new Vec2();
			posWOOD.set(335.0f / Global.PTM_RATIO, 370.0f / Global.PTM_RATIO);
			myWoodA = new PolygonSprite();
			myWoodA.initWithWorld( myWorld, 4, "MainGameLayer/obj_block_wood-1024.png", BodyType.DYNAMIC, WOODvertexSmall, posWOOD, rotation, 20.0f, 0.15f, 0.0f, true);
			myWoodA.myIsCountArea = true;
			myPolygonArray.add( myWoodA );
			myTotalArea += PolygonSpriteGetArea(myWoodA);
			
			// Copied only after the fifth cube, so the uprights and stones below never enter
			// myAreaCount. Adding a countable piece after this line would raise myTotalArea but
			// not myAreaCount.
			myAreaCount = myTotalArea;
			
		    
			// obj_block_white
		    Vec2 WOODvertexWhiteVertical[]={new Vec2(0.0f / Global.PTM_RATIO * ratioX, 0.0f / Global.PTM_RATIO * ratioY), 
		    						new Vec2(20.0f / Global.PTM_RATIO * ratioX, 0.0f / Global.PTM_RATIO * ratioY), 
		    						new Vec2(20.0f / Global.PTM_RATIO * ratioX, 240.0f / Global.PTM_RATIO * ratioY), 
		    						new Vec2(0.0f / Global.PTM_RATIO * ratioX, 240.0f / Global.PTM_RATIO * ratioY)};
			// Each upright is 20×240 and starts at y=370, the same row as the lowest cubes, so it
			// spans y 370–610.
			Vec2 posWOODW = new Vec2();
			// The first upright spans x 270–290, 5 px right of the cube column, which ends at
			// x=265.
			posWOODW.set(270.0f / Global.PTM_RATIO, 370.0f / Global.PTM_RATIO);
			PolygonSprite myWhiteA = new PolygonSprite();
			myWhiteA.initWithWorld( myWorld, 4, "MainGameLayer/obj_block_white-1024.png", BodyType.DYNAMIC, WOODvertexWhiteVertical, posWOODW, rotation, 20.0f, 0.15f, 0.0f, true);
			myWhiteA.myIsCountArea = false;
			myPolygonArray.add( myWhiteA );
			
			
			//object 1
			posWOODW = new Vec2();
			// The second and third uprights span x 320–340 and 370–390, each 50 px to the right of
			// the one before.
			posWOODW.set(320.0f / Global.PTM_RATIO, 370.0f / Global.PTM_RATIO);
			PolygonSprite myWhiteA1 = new PolygonSprite();
			myWhiteA1.initWithWorld( myWorld, 4, "MainGameLayer/obj_block_white-1024.png", BodyType.DYNAMIC, WOODvertexWhiteVertical, posWOODW, rotation, 20.0f, 0.15f, 0.0f, true);
			myWhiteA1.myIsCountArea = false;
			myPolygonArray.add( myWhiteA1 );
			
			//object 2
			posWOODW = new Vec2();
			posWOODW.set(370.0f / Global.PTM_RATIO, 370.0f / Global.PTM_RATIO);
			PolygonSprite myWhiteA2 = new PolygonSprite();
			myWhiteA2.initWithWorld( myWorld, 4, "MainGameLayer/obj_block_white-1024.png", BodyType.DYNAMIC, WOODvertexWhiteVertical, posWOODW, rotation, 20.0f, 0.15f, 0.0f, true);
			myWhiteA2.myIsCountArea = false;
			myPolygonArray.add( myWhiteA2 );
		    
		    
			// obj_block_stone
			Vec2 STONEWLocalA[]={new Vec2(0.0f / Global.PTM_RATIO, 0.0f / Global.PTM_RATIO), 
									new Vec2(240.0f / Global.PTM_RATIO, 0.0f / Global.PTM_RATIO), 
									new Vec2(240.0f / Global.PTM_RATIO, 20.0f / Global.PTM_RATIO), 
									new Vec2(0.0f / Global.PTM_RATIO, 20.0f / Global.PTM_RATIO)};
			
			Vec2 STONEWLocalB[]={new Vec2(0.0f / Global.PTM_RATIO, 0.0f / Global.PTM_RATIO), 
									new Vec2(20.0f / Global.PTM_RATIO, 0.0f / Global.PTM_RATIO), 
									new Vec2(20.0f / Global.PTM_RATIO, 120.0f / Global.PTM_RATIO), 
									new Vec2(0.0f / Global.PTM_RATIO, 120.0f / Global.PTM_RATIO)};
			
			Vec2 STONEWLocalC[]={new Vec2(0.0f / Global.PTM_RATIO, 0.0f / Global.PTM_RATIO), 
					new Vec2(20.0f / Global.PTM_RATIO, 0.0f / Global.PTM_RATIO), 
					new Vec2(20.0f / Global.PTM_RATIO, 180.0f / Global.PTM_RATIO), 
					new Vec2(0.0f / Global.PTM_RATIO, 180.0f / Global.PTM_RATIO)};
			
			Vec2 posSTONEW = new Vec2();
			
			//object 0  //橫放
			posSTONEW.set(200.0f / Global.PTM_RATIO, 350.0f / Global.PTM_RATIO);
			// A horizontal 240×20 slab at (200,350), spanning x 200–440 and y 350–370. Its top
			// edge meets y=370, where the cubes and uprights begin, and all of them lie within its
			// x range.
			PolygonSprite myStone1 = new PolygonSprite();
			// STATIC keeps the three stone slabs fixed, while the dynamic pieces placed above them
			// move in the simulation.
			myStone1.initWithWorld( myWorld, 4, "MainGameLayer/obj_block_stone-1024.png", BodyType.STATIC, STONEWLocalA, posSTONEW, rotation, 20.0f, 0.2f, 0.0f, true);
			myStone1.myIsCountArea = false;
			myPolygonArray.add( myStone1 );
			
			//object 1
			posSTONEW = new Vec2();
			// A 20×120 post at x 180–200 and y 420–540, ending just where the slab starts at
			// x=200.
			posSTONEW.set(180.0f / Global.PTM_RATIO, 420.0f / Global.PTM_RATIO);
			PolygonSprite myStone11 = new PolygonSprite();
			myStone11.initWithWorld( myWorld, 4, "MainGameLayer/obj_block_stone-1024.png", BodyType.STATIC, STONEWLocalB, posSTONEW, rotation, 20.0f, 0.2f, 0.0f, true);
			myStone11.myIsCountArea = false;
			myPolygonArray.add( myStone11 );
			
			// Stone C, 20×180, starts at y=360.
			posSTONEW = new Vec2();
			// Its x range of 420–440 lines up with the slab's right end at x=440, and the post
			// reaches up to y=540.
			posSTONEW.set(420.0f / Global.PTM_RATIO, 360.0f / Global.PTM_RATIO);
			PolygonSprite myStone12 = new PolygonSprite();
			myStone12.initWithWorld( myWorld, 4, "MainGameLayer/obj_block_stone-1024.png", BodyType.STATIC, STONEWLocalC, posSTONEW, rotation, 20.0f, 0.2f, 0.0f, true);
			myStone12.myIsCountArea = false;
			myPolygonArray.add( myStone12 );
	    }
	}
}
