/*
 * Builds stage 3: three knives and two wood posts flanking a white block, all on one static stone
 * ledge. initBackground fixes the knife count before the base setup runs. initSprites runs the
 * base sprite setup, then creates the bodies in myWorld and appends each to myPolygonArray. Both
 * wood posts count toward the area total, which seeds myAreaCount.
 */
package com.galridex.ninjablade.gamestages;

import android.util.Log;

import com.galridex.ninjablade.Global;
import com.galridex.ninjablade.game.PolygonSprite;

import org.jbox2d.common.Vec2;
import org.jbox2d.dynamics.BodyType;

public class Stage3GameLayer extends StageGameLayer {
	
	@Override
	public void initBackground(){
		
		// Set before super.initBackground() so the count is in place when the base setup runs.
		totalKnife = 3;
		Log.i("stage3gamelayer", "totalKnife: "+String.valueOf(totalKnife));
		
		super.initBackground();
	}
	
	@Override
	public void initSprites(){
		Log.i("stage3gamelayer", "initsprites");
		super.initSprites();
		float scale = 1.0f;
		PolygonSprite myWoodA, myWoodA2;
		PolygonSprite myWhite1;
		PolygonSprite myStone1;
		
		Vec2 posWood, posWhite, posStone;
		
		// A 30 by 120 pixel post in world units, shared by both wood bodies; its corners run
		// counter-clockwise from the bottom-left.
		Vec2[] verticesWoodA = {
			new Vec2(0f/Global.PTM_RATIO * scale, 0f/Global.PTM_RATIO * scale),
			new Vec2(30f/Global.PTM_RATIO * scale, 0f/Global.PTM_RATIO * scale),
			new Vec2(30f/Global.PTM_RATIO * scale, 120f/Global.PTM_RATIO * scale),
			new Vec2(0f/Global.PTM_RATIO * scale, 120f/Global.PTM_RATIO * scale)
		};
		

		Vec2[] verticesStonePartA1 = new Vec2[4]; // big straight rectangle stone
		verticesStonePartA1[0] = new Vec2(0f/Global.PTM_RATIO, 0f/Global.PTM_RATIO);
		verticesStonePartA1[1] = new Vec2(270f/Global.PTM_RATIO, 0f/Global.PTM_RATIO);
		// The top-right corner sits at 271 rather than 270, so the right edge leans out by one
		// pixel across the 20-pixel height.
		verticesStonePartA1[2] = new Vec2(271f/Global.PTM_RATIO, 20f/Global.PTM_RATIO);
		verticesStonePartA1[3] = new Vec2(0f/Global.PTM_RATIO, 20f/Global.PTM_RATIO);
		
		float density = 20f;
    	
    	posWood = new Vec2();
    	// WoodA spans x 200 to 230 and woodA2 spans 410 to 440, leaving the white block from 260
    	// to 380 centred between them with a 30-pixel gap on each side.
    	posWood.set(200f/Global.PTM_RATIO, 380f/Global.PTM_RATIO); // woodA
    	
    	myWoodA = new PolygonSprite();
    	
    	myWoodA.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_wood-1024.png", BodyType.DYNAMIC, verticesWoodA, 
    			posWood, 0f, density, 0.15f, 0f, true);
    	
    	myWoodA.myIsCountArea = true;
    	
        myPolygonArray.add(myWoodA);
        
        posWood = new Vec2();
    	posWood.set(410f/Global.PTM_RATIO, 380f/Global.PTM_RATIO); // woodA2
    	
    	myWoodA2 = new PolygonSprite();
    	
    	myWoodA2.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_wood-1024.png", BodyType.DYNAMIC, verticesWoodA, 
    			posWood, 0f, density, 0.15f, 0f, true);
    	
    	myWoodA2.myIsCountArea = true;
    	
        myPolygonArray.add(myWoodA2);
        
        // Both counted areas are summed before myAreaCount copies the total, so it starts at the
        // area of two posts; the white block added later is not counted.
        myTotalArea +=  PolygonSpriteGetArea(myWoodA);
        myTotalArea +=  PolygonSpriteGetArea(myWoodA2);
       	
        myAreaCount = myTotalArea;
        
        // White and Stone
    	
    	Vec2[] verticesWhitePartA1 = new Vec2[4]; // big white rectangle part
    	verticesWhitePartA1[0] = new Vec2(0f/Global.PTM_RATIO, 0f/Global.PTM_RATIO);
    	verticesWhitePartA1[1] = new Vec2(120f/Global.PTM_RATIO, 0f/Global.PTM_RATIO);
    	verticesWhitePartA1[2] = new Vec2(120f/Global.PTM_RATIO, 240f/Global.PTM_RATIO);
    	verticesWhitePartA1[3] = new Vec2(0f/Global.PTM_RATIO, 240f/Global.PTM_RATIO);
    	
    	posWhite = new Vec2();
    	posWhite.set(260f/Global.PTM_RATIO, 380f/Global.PTM_RATIO);
    	
    	myWhite1 = new PolygonSprite();
    	myWhite1.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_white-1024.png", BodyType.DYNAMIC, verticesWhitePartA1, 
    			posWhite, 0f, density, 0.15f, 0f, true);
    	
    	myWhite1.myIsCountArea = false;
    	
        myPolygonArray.add(myWhite1);
        
        posStone = new Vec2();
        // With the position as the slab's (0,0) corner, its top edge is at 360 + 20 = 380, the y
        // used for every block above, and it runs from x 185 to about 456, under both posts.
        posStone.set(185f/Global.PTM_RATIO, 360f/Global.PTM_RATIO);
    	
    	myStone1 = new PolygonSprite();
    	// STATIC keeps the ledge fixed, and its friction is 0.2 against 0.15 for the dynamic
    	// blocks.
    	myStone1.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_stone-1024.png", BodyType.STATIC, verticesStonePartA1, 
    			posStone, 0f, density, 0.2f, 0f, true);
    	
    	myStone1.myIsCountArea = false;
    	
        myPolygonArray.add(myStone1);
        
	}
}
