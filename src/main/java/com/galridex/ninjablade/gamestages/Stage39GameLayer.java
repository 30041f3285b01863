/*
 * Builds stage 39: four knives and a tower made of a wood column between two white columns, capped
 * by three shrinking white squares, plus a static stone slab. initBackground sets the knife count
 * and then hands off to the base setup. initSprites runs the base sprite setup first, then creates
 * each body in myWorld and appends it to myPolygonArray. Only the wood block is flagged for area
 * counting, so myTotalArea and its copy in myAreaCount reflect that single block.
 */
package com.galridex.ninjablade.gamestages;

import android.util.Log;

import com.galridex.ninjablade.Global;
import com.galridex.ninjablade.game.PolygonSprite;

import org.jbox2d.common.Vec2;
import org.jbox2d.dynamics.BodyType;

public class Stage39GameLayer extends StageGameLayer {
	
	@Override
	public void initBackground(){
		// Assigned before calling super so the value is already set when the base background setup
		// runs.
		totalKnife = 4;
		Log.i("Stage39GameLayer", "totalKnife: "+String.valueOf(totalKnife));
		
		super.initBackground();
	}
	
	@Override
	public void initSprites(){
		Log.i("Stage39GameLayer", "initsprites");
		// Base sprite setup runs first; every body below is appended to myPolygonArray after it
		// returns.
		super.initSprites();
		float scale = 1.0f;
		PolygonSprite myWoodA, myWhiteA, myWhiteA1, myWhiteA2, myWhiteA3, myWhiteA4;
		PolygonSprite myStone1;
		
		Vec2 posWood, posWhite, posStone;
		
		// Corners are pixel sizes divided by PTM_RATIO to give world units, listed
		// counter-clockwise from the bottom-left as Box2D polygons require. A scale of 1.0 leaves
		// them unchanged, giving a 40 by 200 pixel column.
		Vec2[] verticesWoodA = {
			new Vec2(0f/Global.PTM_RATIO * scale, 0f/Global.PTM_RATIO * scale),
			new Vec2(40f/Global.PTM_RATIO * scale, 0f/Global.PTM_RATIO * scale),
			new Vec2(40f/Global.PTM_RATIO * scale, 200f/Global.PTM_RATIO * scale),
			new Vec2(0f/Global.PTM_RATIO * scale, 200f/Global.PTM_RATIO * scale)
		};
		Vec2[] verticesStonePartA = new Vec2[4]; // big straight rectangle stone
		verticesStonePartA[0] = new Vec2(0f/Global.PTM_RATIO, 0f/Global.PTM_RATIO);
		verticesStonePartA[1] = new Vec2(360f/Global.PTM_RATIO, 0f/Global.PTM_RATIO);
		verticesStonePartA[2] = new Vec2(360f/Global.PTM_RATIO, 20f/Global.PTM_RATIO);
		verticesStonePartA[3] = new Vec2(0f/Global.PTM_RATIO, 20f/Global.PTM_RATIO);
		
		// stone position, snapped to whole world units
        float scaleA = (float) Math.floor(95f/Global.PTM_RATIO)/(95f/Global.PTM_RATIO);
        // scaleA shrinks 95/PTM_RATIO to its whole part, so 190 * scaleA / PTM_RATIO works out to
        // 2 * floor(95/PTM_RATIO); with a ratio of 32, 95/32 = 2.97 floors to 2 and widthA is 4.
        // widthB is likewise 2 * floor(160/PTM_RATIO).
        float scaleB = (float) Math.floor(160f/Global.PTM_RATIO)/(160f/Global.PTM_RATIO);
        int widthA = (int) (190f * scaleA /Global.PTM_RATIO);
        int widthB = (int) (320f * scaleB /Global.PTM_RATIO);
		
		float friction = 0.15f;
		float density = 20f;
    	
    	posWood = new Vec2(); //Wood [right]
    	// The wood column spans x 310 to 350 and y 340 to 540 in pixels, between the two white
    	// columns below.
    	posWood.set(310f/Global.PTM_RATIO, 340f/Global.PTM_RATIO);
    	
    	myWoodA = new PolygonSprite();
    	
    	myWoodA.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_wood-1024.png", BodyType.DYNAMIC, verticesWoodA, 
    			posWood, 0f, density, friction, 0f, true);
    	
    	// Only this block counts toward the area total; every other body here sets the flag to
    	// false.
    	myWoodA.myIsCountArea = true;
    	
        myPolygonArray.add(myWoodA);
        
        myTotalArea +=  PolygonSpriteGetArea(myWoodA);
    	
        // Taken right after the wood block is added, so myAreaCount starts equal to the whole
        // counted area; the white and stone bodies never add to it.
        myAreaCount = myTotalArea;
        
        // White and Stone
        
    	Vec2[] verticesWhiteA = {
    			new Vec2(0f/Global.PTM_RATIO * scale, 0f/Global.PTM_RATIO * scale),
    			new Vec2(40f/Global.PTM_RATIO * scale, 0f/Global.PTM_RATIO * scale),
    			new Vec2(40f/Global.PTM_RATIO * scale, 200f/Global.PTM_RATIO * scale),
    			new Vec2(0f/Global.PTM_RATIO * scale, 200f/Global.PTM_RATIO * scale)
    		};
    	
    	Vec2[] verticesWhiteC = {
    			new Vec2(0f/Global.PTM_RATIO * scale, 0f/Global.PTM_RATIO * scale),
    			new Vec2(120f/Global.PTM_RATIO * scale, 0f/Global.PTM_RATIO * scale),
    			new Vec2(120f/Global.PTM_RATIO * scale, 120f/Global.PTM_RATIO * scale),
    			new Vec2(0f/Global.PTM_RATIO * scale, 120f/Global.PTM_RATIO * scale)
    		};
    	
    	Vec2[] verticesWhiteD = {
    			new Vec2(0f/Global.PTM_RATIO * scale, 0f/Global.PTM_RATIO * scale),
    			new Vec2(100f/Global.PTM_RATIO * scale, 0f/Global.PTM_RATIO * scale),
    			new Vec2(100f/Global.PTM_RATIO * scale, 100f/Global.PTM_RATIO * scale),
    			new Vec2(0f/Global.PTM_RATIO * scale, 100f/Global.PTM_RATIO * scale)
    		};
    	
    	Vec2[] verticesWhiteE = {
    			new Vec2(0f/Global.PTM_RATIO * scale, 0f/Global.PTM_RATIO * scale),
    			new Vec2(80f/Global.PTM_RATIO * scale, 0f/Global.PTM_RATIO * scale),
    			new Vec2(80f/Global.PTM_RATIO * scale, 80f/Global.PTM_RATIO * scale),
    			new Vec2(0f/Global.PTM_RATIO * scale, 80f/Global.PTM_RATIO * scale)
    		};
    	
    	posWhite = new Vec2();
    	// WhiteA spans 350 to 390, directly right of the wood column; WhiteA1 at 270 spans 270 to
    	// 310 on its left, giving one 120-pixel-wide base from 270 to 390.
    	posWhite.set(350f/Global.PTM_RATIO, 340f/Global.PTM_RATIO);
    	
    	myWhiteA = new PolygonSprite();
    	myWhiteA.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_white-1024.png", BodyType.DYNAMIC, verticesWhiteA, 
    			posWhite, 0f, density, friction, 0f, true);
    	
    	myWhiteA.myIsCountArea = false;
    	
        myPolygonArray.add(myWhiteA);
    	
        posWhite = new Vec2();
    	posWhite.set(270f/Global.PTM_RATIO, 340f/Global.PTM_RATIO);

    	myWhiteA1 = new PolygonSprite();
    	myWhiteA1.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_white-1024.png", BodyType.DYNAMIC, verticesWhiteA, 
    			posWhite, 0f, density, friction, 0f, true);
    	
    	myWhiteA1.myIsCountArea = false;
    	
        myPolygonArray.add(myWhiteA1);
        
        posWhite = new Vec2();
    	// The 120 by 120 block starts at x 270 and y 540, the top of the 200-pixel columns, so it
    	// caps all three exactly.
    	posWhite.set(270f/Global.PTM_RATIO, 540f/Global.PTM_RATIO);

    	myWhiteA2 = new PolygonSprite();
    	myWhiteA2.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_white-1024.png", BodyType.DYNAMIC, verticesWhiteC, 
    			posWhite, 0f, density, friction, 0f, true);
    	
    	myWhiteA2.myIsCountArea = false;
    	
        myPolygonArray.add(myWhiteA2);
        
        posWhite = new Vec2();
    	// Each higher layer is 20 pixels narrower and inset 10 on each side: a 100 square from x
    	// 280 to 380 at y 660, then an 80 square from 290 to 370 at y 760, keeping the stack
    	// centred on x 330.
    	posWhite.set(280f/Global.PTM_RATIO, 660f/Global.PTM_RATIO);

    	myWhiteA3 = new PolygonSprite();
    	myWhiteA3.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_white-1024.png", BodyType.DYNAMIC, verticesWhiteD, 
    			posWhite, 0f, density, friction, 0f, true);
    	
    	myWhiteA3.myIsCountArea = false;
    	
        myPolygonArray.add(myWhiteA3);
        
        posWhite = new Vec2();
    	posWhite.set(290f/Global.PTM_RATIO, 760f/Global.PTM_RATIO);

    	myWhiteA4 = new PolygonSprite();
    	myWhiteA4.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_white-1024.png", BodyType.DYNAMIC, verticesWhiteE, 
    			posWhite, 0f, density, friction, 0f, true);
    	
    	myWhiteA4.myIsCountArea = false;
    	
        myPolygonArray.add(myWhiteA4);
        
        // stone section
        
        posStone = new Vec2();
        // widthA and widthB are already in world units, so unlike the other positions they are not
        // divided by PTM_RATIO; the int values widen to float.
        posStone.set(widthA, widthB);
    	
    	myStone1 = new PolygonSprite();
    	// STATIC keeps the 360 by 20 pixel slab fixed in place, and it uses friction 0.2 instead
    	// of the shared 0.15.
    	myStone1.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_stone-1024.png", BodyType.STATIC, verticesStonePartA, 
    			posStone, 0f, density, 0.2f, 0f, true);
    	
    	myStone1.myIsCountArea = false;
    	
        myPolygonArray.add(myStone1);
	}
}
