/*
 * Builds a stage of sixteen counted dynamic wood blocks, each 90 by 70 pixel units, stacked four
 * high in four columns, with a small static stone under each column. initBackground sets a knife
 * count of 3 before the base background setup. After the base sprite setup, each wood block is
 * created from one shared vertex array, added to myPolygonArray, and has its area added to
 * myTotalArea. myAreaCount is copied once all sixteen blocks are summed, and only then are the
 * four uncounted stones added.
 */
package com.galridex.ninjablade.gamestages;

import android.util.Log;

import com.galridex.ninjablade.Global;
import com.galridex.ninjablade.game.PolygonSprite;

import org.jbox2d.common.Vec2;
import org.jbox2d.dynamics.BodyType;

public class Stage19GameLayer extends StageGameLayer{
	
	@Override
    public void initBackground(){ 
    	// Set before super.initBackground() so the value is already in place when the base setup
    	// runs.
    	totalKnife = 3;
    	Log.i("stage19gamelayer", "totalKnife: " + String.valueOf(totalKnife));

    	super.initBackground();
    }
	
	@Override
	public void initSprites() {
		Log.i("stage19gamelayer","initsprites");
		// This must run first, because the wood and stone sprites below are added to
		// myPolygonArray and counted into myTotalArea after the base has set those up.
		super.initSprites();
		
		// pv equals Global.PTM_RATIO. All coordinates below are pixel units divided by it to reach
		// Box2D world units.
		float pv = Global.PTM_RATIO * 1; // physicalRatio
		
		// wood -----------
		Vec2[] wood_vectors = {new Vec2(0/pv*1, 													0/pv*1),
							new Vec2(90/pv*1, 													0/pv*1),
							new Vec2(90/pv*1, 													70/pv*1),
							new Vec2(0/pv*1, 													70/pv*1)};
		
		// First column
		Vec2 pos = new Vec2();
		// The columns start at x 35, 195, 355 and 515, which is 160 units apart. Each column is 90
		// wide, so neighbouring columns are separated by a 70-unit gap.
		pos.set(35/Global.PTM_RATIO, 350/Global.PTM_RATIO);
				
		PolygonSprite myWoodA = new PolygonSprite();
		// The same wood_vectors array is passed to all sixteen blocks, so the shape comes from it
		// and only the placement comes from pos.
		myWoodA.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_wood-1024.png", BodyType.DYNAMIC, wood_vectors, pos, 0f, 20, 0.15f, 0f, true);
		myWoodA.myIsCountArea = true; // free-style area counting
		myPolygonArray.add(myWoodA);
			
		// Areas are summed block by block. Each block covers 90 × 70 = 6300 square pixel units, so
		// the sixteen together cover 100800 in pixel units.
		myTotalArea += PolygonSpriteGetArea(myWoodA);
				
		pos = new Vec2();
		// Rows step by 70, which is the block height, so each block's bottom edge lies on the top
		// of the one below: y 350–420, 420–490, 490–560 and 560–630.
		pos.set(35/Global.PTM_RATIO, 420/Global.PTM_RATIO);
						
		PolygonSprite myWoodA1 = new PolygonSprite();
		myWoodA1.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_wood-1024.png", BodyType.DYNAMIC, wood_vectors, pos, 0f, 20, 0.15f, 0f, true);
		myWoodA1.myIsCountArea = true; // free-style area counting
		myPolygonArray.add(myWoodA1);
					
		myTotalArea += PolygonSpriteGetArea(myWoodA1);
				
		pos = new Vec2();
		pos.set(35/Global.PTM_RATIO, 490/Global.PTM_RATIO);
						
		PolygonSprite myWoodA2 = new PolygonSprite();
		myWoodA2.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_wood-1024.png", BodyType.DYNAMIC, wood_vectors, pos, 0f, 20, 0.15f, 0f, true);
		myWoodA2.myIsCountArea = true; // free-style area counting
		myPolygonArray.add(myWoodA2);
					
		myTotalArea += PolygonSpriteGetArea(myWoodA2);
		
		pos = new Vec2();
		// This is the top block of the first column, spanning y 560 to 630.
		pos.set(35/Global.PTM_RATIO, 560/Global.PTM_RATIO);
										
		PolygonSprite myWoodA3 = new PolygonSprite();
		myWoodA3.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_wood-1024.png", BodyType.DYNAMIC, wood_vectors, pos, 0f, 20, 0.15f, 0f, true);
		myWoodA3.myIsCountArea = true; // free-style area counting
		myPolygonArray.add(myWoodA3);
									
		myTotalArea += PolygonSpriteGetArea(myWoodA3);
		
		// Second column
		pos = new Vec2();
		// The second column repeats the first column's four rows, shifted 160 units to the right.
		pos.set(195/Global.PTM_RATIO, 350/Global.PTM_RATIO);
																		
		PolygonSprite myWoodA4 = new PolygonSprite();
		myWoodA4.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_wood-1024.png", BodyType.DYNAMIC, wood_vectors, pos, 0f, 20, 0.15f, 0f, true);
		myWoodA4.myIsCountArea = true; // free-style area counting
		myPolygonArray.add(myWoodA4);
																	
		myTotalArea += PolygonSpriteGetArea(myWoodA4);
		
		pos = new Vec2();
		pos.set(195/Global.PTM_RATIO, 420/Global.PTM_RATIO);
		
		PolygonSprite myWoodA5 = new PolygonSprite();
		myWoodA5.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_wood-1024.png", BodyType.DYNAMIC, wood_vectors, pos, 0f, 20, 0.15f, 0f, true);
		myWoodA5.myIsCountArea = true; // free-style area counting
		myPolygonArray.add(myWoodA5);																			
				
		myTotalArea += PolygonSpriteGetArea(myWoodA5);
		
		pos = new Vec2();
		pos.set(195/Global.PTM_RATIO, 490/Global.PTM_RATIO);
																				
		PolygonSprite myWoodA6 = new PolygonSprite();
		myWoodA6.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_wood-1024.png", BodyType.DYNAMIC, wood_vectors, pos, 0f, 20, 0.15f, 0f, true);
		myWoodA6.myIsCountArea = true; // free-style area counting
		myPolygonArray.add(myWoodA6);
																			
		myTotalArea += PolygonSpriteGetArea(myWoodA6);
		
		pos = new Vec2();
		pos.set(195/Global.PTM_RATIO, 560/Global.PTM_RATIO);
																					
		PolygonSprite myWoodA7 = new PolygonSprite();
		myWoodA7.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_wood-1024.png", BodyType.DYNAMIC, wood_vectors, pos, 0f, 20, 0.15f, 0f, true);
		myWoodA7.myIsCountArea = true; // free-style area counting
		myPolygonArray.add(myWoodA7);
																						
		myTotalArea += PolygonSpriteGetArea(myWoodA7);
		
		// Third column
		pos = new Vec2();
		// The third column is another 160 units to the right and uses the same four rows.
		pos.set(355/Global.PTM_RATIO, 350/Global.PTM_RATIO);
																							
		PolygonSprite myWoodA8 = new PolygonSprite();
		myWoodA8.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_wood-1024.png", BodyType.DYNAMIC, wood_vectors, pos, 0f, 20, 0.15f, 0f, true);
		myWoodA8.myIsCountArea = true; // free-style area counting
		myPolygonArray.add(myWoodA8);
																						
		myTotalArea += PolygonSpriteGetArea(myWoodA8);
		
		pos = new Vec2();
		pos.set(355/Global.PTM_RATIO, 420/Global.PTM_RATIO);
																									
		PolygonSprite myWoodA9 = new PolygonSprite();
		myWoodA9.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_wood-1024.png", BodyType.DYNAMIC, wood_vectors, pos, 0f, 20, 0.15f, 0f, true);
		myWoodA9.myIsCountArea = true; // free-style area counting
		myPolygonArray.add(myWoodA9);
																									
		myTotalArea += PolygonSpriteGetArea(myWoodA9);
		
		pos = new Vec2();
		pos.set(355/Global.PTM_RATIO, 490/Global.PTM_RATIO);
																												
		PolygonSprite myWoodA10 = new PolygonSprite();
		myWoodA10.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_wood-1024.png", BodyType.DYNAMIC, wood_vectors, pos, 0f, 20, 0.15f, 0f, true);
		myWoodA10.myIsCountArea = true; // free-style area counting
		myPolygonArray.add(myWoodA10);
																													
		myTotalArea += PolygonSpriteGetArea(myWoodA10);
		
		pos = new Vec2();
		pos.set(355/Global.PTM_RATIO, 560/Global.PTM_RATIO);
																																
		PolygonSprite myWoodA11 = new PolygonSprite();
		myWoodA11.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_wood-1024.png", BodyType.DYNAMIC, wood_vectors, pos, 0f, 20, 0.15f, 0f, true);
		myWoodA11.myIsCountArea = true; // free-style area counting
		myPolygonArray.add(myWoodA11);
																													
		myTotalArea += PolygonSpriteGetArea(myWoodA11);
		
		// Four column
		pos = new Vec2();
		// The fourth and last column spans x 515 to 605.
		pos.set(515/Global.PTM_RATIO, 350/Global.PTM_RATIO);
																															
		PolygonSprite myWoodA12 = new PolygonSprite();
		myWoodA12.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_wood-1024.png", BodyType.DYNAMIC, wood_vectors, pos, 0f, 20, 0.15f, 0f, true);
		myWoodA12.myIsCountArea = true; // free-style area counting
		myPolygonArray.add(myWoodA12);
																														
		myTotalArea += PolygonSpriteGetArea(myWoodA12);
		
		pos = new Vec2();
		pos.set(515/Global.PTM_RATIO, 420/Global.PTM_RATIO);
																									
		PolygonSprite myWoodA13 = new PolygonSprite();
		myWoodA13.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_wood-1024.png", BodyType.DYNAMIC, wood_vectors, pos, 0f, 20, 0.15f, 0f, true);
		myWoodA13.myIsCountArea = true; // free-style area counting
		myPolygonArray.add(myWoodA13);
																													
		myTotalArea += PolygonSpriteGetArea(myWoodA13);
		
		pos = new Vec2();
		pos.set(515/Global.PTM_RATIO, 490/Global.PTM_RATIO);
																																					
		PolygonSprite myWoodA14 = new PolygonSprite();
		myWoodA14.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_wood-1024.png", BodyType.DYNAMIC, wood_vectors, pos, 0f, 20, 0.15f, 0f, true);
		myWoodA14.myIsCountArea = true; // free-style area counting
		myPolygonArray.add(myWoodA14);
																															
		myTotalArea += PolygonSpriteGetArea(myWoodA14);
		
		pos = new Vec2();
		pos.set(515/Global.PTM_RATIO, 560/Global.PTM_RATIO);
																															
		PolygonSprite myWoodA15 = new PolygonSprite();
		myWoodA15.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_wood-1024.png", BodyType.DYNAMIC, wood_vectors, pos, 0f, 20, 0.15f, 0f, true);
		myWoodA15.myIsCountArea = true; // free-style area counting
		myPolygonArray.add(myWoodA15);
		
		// This is the last counted block. Any block meant to count must be added before the copy
		// into myAreaCount below.
		myTotalArea += PolygonSpriteGetArea(myWoodA15);
		
		// This runs only after all sixteen wood areas are summed, so myAreaCount starts at the
		// full counted area. Moving this line up would leave the later blocks out of it.
		myAreaCount= myTotalArea;
		// stone base ------
		Vec2[] stone_base_vectors = {new Vec2(0/Global.PTM_RATIO, 					0/Global.PTM_RATIO),
							    	 new Vec2(40/Global.PTM_RATIO,					0/Global.PTM_RATIO),
							    	 new Vec2(40/Global.PTM_RATIO, 					20/Global.PTM_RATIO),
							    	 new Vec2(0/Global.PTM_RATIO,				 	20/Global.PTM_RATIO)};
		
		Vec2 posStone = new Vec2();
		// Each 40 by 20 stone spans y 330 to 350, meeting the bottom row of wood at 350. It is
		// centred under its column: 60 + 20 = 80 = 35 + 45.
		posStone.set(60/Global.PTM_RATIO, 330/Global.PTM_RATIO);	
		
		PolygonSprite myStone = new PolygonSprite();
		// STATIC, so Box2D keeps the stones fixed while the wood blocks above them are dynamic.
		myStone.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_stone-1024.png", BodyType.STATIC, stone_base_vectors, posStone, 0f, 20, 0.2f, 0f, true);
		// The stones are left out of the area count, which therefore holds only wood.
		myStone.myIsCountArea = false;
		myPolygonArray.add(myStone);

		posStone = new Vec2();
		// This stone's centre at 240 matches the second column's 195 + 45.
		posStone.set(220/Global.PTM_RATIO, 330/Global.PTM_RATIO);	
		
		PolygonSprite myStone2 = new PolygonSprite();
		myStone2.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_stone-1024.png", BodyType.STATIC, stone_base_vectors, posStone, 0f, 20, 0.2f, 0f, true);
		myStone2.myIsCountArea = false;
		myPolygonArray.add(myStone2);
		
		posStone = new Vec2();
		// This stone's centre at 400 matches the third column's 355 + 45.
		posStone.set(380/Global.PTM_RATIO, 330/Global.PTM_RATIO);	
		
		PolygonSprite myStone3 = new PolygonSprite();
		myStone3.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_stone-1024.png", BodyType.STATIC, stone_base_vectors, posStone, 0f, 20, 0.2f, 0f, true);
		myStone3.myIsCountArea = false;
		myPolygonArray.add(myStone3);
		
		posStone = new Vec2();
		// This stone's centre at 560 matches the fourth column's 515 + 45.
		posStone.set(540/Global.PTM_RATIO, 330/Global.PTM_RATIO);	
		
		PolygonSprite myStone4 = new PolygonSprite();
		myStone4.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_stone-1024.png", BodyType.STATIC, stone_base_vectors, posStone, 0f, 20, 0.2f, 0f, true);
		myStone4.myIsCountArea = false;
		myPolygonArray.add(myStone4);
	}
	
}
