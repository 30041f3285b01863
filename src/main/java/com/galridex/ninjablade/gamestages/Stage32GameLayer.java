/*
 * Builds stage 32's layout: a knife count of 4 is set before the base background setup, then,
 * after the base sprite setup, three dynamic wood blocks and three static stone ledges are built
 * in myWorld and added to myPolygonArray. Only the wood blocks are flagged to count toward area,
 * and their areas are summed into myTotalArea before myAreaCount is copied from it. That way
 * myAreaCount holds the counted total as the stage starts. The stones are never counted and, being
 * static bodies, stay where they are placed.
 */
package com.galridex.ninjablade.gamestages;

import android.util.Log;

import com.galridex.ninjablade.Global;
import com.galridex.ninjablade.game.PolygonSprite;

import org.jbox2d.common.Vec2;
import org.jbox2d.dynamics.BodyType;

public class Stage32GameLayer extends StageGameLayer {
	
/**
 * Does no work; setup is left to initBackground and initSprites.
 */
public Stage32GameLayer() {
		
	}
	
	
	// Set the knife count, then initialize the background
		public void initBackground() {

			// Assigned ahead of super.initBackground() so the value is already set by the time the
			// base setup runs.
			totalKnife = 4;

	        Log.i("Stage32GameLayer", "totalKnife: " + String.valueOf(totalKnife));
			super.initBackground();
		}
		
		// Initialize sprites and physics body here
		public void initSprites() {
			
			Log.i("Stage32GameLayer", "initsprites" );
			
			// Called before any sprite here is built, so this stage's sprites follow the base
			// layer's in myPolygonArray and the area sum builds on whatever the base leaves in
			// myTotalArea.
			super.initSprites();
			
			
			float startpositionY;
			float startpositionX;
			
			float scaleMe = 1f;		// block scaling during game
			
			// Create object A here
			Vec2[] myVertices1 = new Vec2[4];
			
			//Create shape for block
			myVertices1[0] = new Vec2(0 /Global.PTM_RATIO * scaleMe, 0 /Global.PTM_RATIO * scaleMe);
			// Pixel sizes are divided by PTM_RATIO into physics units, giving a 140 by 140 pixel
			// square that runs from the body position to +140 in x and y of its local frame.
			myVertices1[1] = new Vec2(140 /Global.PTM_RATIO * scaleMe, 0 /Global.PTM_RATIO * scaleMe);
			myVertices1[2] = new Vec2(140 /Global.PTM_RATIO * scaleMe, 140 /Global.PTM_RATIO * scaleMe);
			myVertices1[3] = new Vec2(0 /Global.PTM_RATIO * scaleMe, 140 /Global.PTM_RATIO * scaleMe);
			
			//Set block's current position
			startpositionX = (float)Math.floor(90 /Global.PTM_RATIO)/(90 /Global.PTM_RATIO);
			// Each start factor is floor(q)/q, where q is pixels / PTM_RATIO, so it is at most 1
			// for positive q and exactly 1 when q is whole.
			startpositionY = (float)Math.floor(195 /Global.PTM_RATIO)/(195 /Global.PTM_RATIO);
			// The x and y passed in are twice the pixel values above (180 = 2 × 90, 390 = 2 ×
			// 195), scaled by the factor, turned into physics units and truncated toward zero by
			// the int cast, so the block lands on a whole physics unit.
			int applyPositionX = (int)(180 * startpositionX /Global.PTM_RATIO);
			int applyPositionY = (int)(390 * startpositionY /Global.PTM_RATIO);
			
			Vec2 myPosition1 = new Vec2();
			myPosition1.set(applyPositionX, applyPositionY);
			
			PolygonSprite myWoodA = new PolygonSprite();
			// The 4 matches the vertex array's length; apart from texture and shape, wood differs
			// from the stones below in being DYNAMIC and passing 0.15 where stones pass 0.2.
			myWoodA.initWithWorld(myWorld, 4, 
					"MainGameLayer/" + "obj_block_wood-1024.png", 
					BodyType.DYNAMIC, myVertices1, myPosition1, 0f, 20f, 0.15f, 0f, true);
			
			// Flagged as counted, and its area is added to myTotalArea just below.
			myWoodA.myIsCountArea = true;
			myPolygonArray.add(myWoodA);
			
			myTotalArea += PolygonSpriteGetArea(myWoodA);
			
		    // Second wood block
		        
		    startpositionX = (float)Math.floor(215 /Global.PTM_RATIO)/(215 /Global.PTM_RATIO);
			startpositionY = (float)Math.floor(195 /Global.PTM_RATIO)/(195 /Global.PTM_RATIO);
			applyPositionX = (int)(430 * startpositionX /Global.PTM_RATIO);
			applyPositionY = (int)(390 * startpositionY /Global.PTM_RATIO);
			
			Vec2 myPosition11 = new Vec2();
			myPosition11.set(applyPositionX, applyPositionY);
			
			PolygonSprite myWoodA1 = new PolygonSprite();
			// Passes the same myVertices1 array as the first block, so editing it between the
			// calls would change the shape given to the later blocks.
			myWoodA1.initWithWorld(myWorld, 4, 
					"MainGameLayer/" + "obj_block_wood-1024.png", 
					BodyType.DYNAMIC, myVertices1, myPosition11, 0f, 20f, 0.15f, 0f, true);
			
			myWoodA1.myIsCountArea = true;
			myPolygonArray.add(myWoodA1);
			
			myTotalArea += PolygonSpriteGetArea(myWoodA1);
			
		    // Third wood block
			
		    startpositionX = (float)Math.floor(155 /Global.PTM_RATIO)/(155 /Global.PTM_RATIO);
			startpositionY = (float)Math.floor(245 /Global.PTM_RATIO)/(245 /Global.PTM_RATIO);
			// 310 and 490 are double 155 and 245, the same doubling pattern as the first two
			// blocks.
			applyPositionX = (int)(310 * startpositionX /Global.PTM_RATIO);
			applyPositionY = (int)(490 * startpositionY /Global.PTM_RATIO);
			
			Vec2 myPosition12 = new Vec2();
			myPosition12.set(applyPositionX, applyPositionY);
			
			PolygonSprite myWoodA2 = new PolygonSprite();
			myWoodA2.initWithWorld(myWorld, 4, 
					"MainGameLayer/" + "obj_block_wood-1024.png", 
					BodyType.DYNAMIC, myVertices1, myPosition12, 0f, 20f, 0.15f, 0f, true);
			
			myWoodA2.myIsCountArea = true;
			myPolygonArray.add(myWoodA2);
			
			myTotalArea += PolygonSpriteGetArea(myWoodA2);
			
		    // Copied only after the last counted block; a counted block added after this line
		    // would raise myTotalArea but leave myAreaCount behind.
		    myAreaCount = myTotalArea;	
		    
		    //////////////////// Stone Creation ////////////////////
		    
		    Vec2[] myVerticesStonePartA = new Vec2[4];
		    
		    //A part
			myVerticesStonePartA[0] = new Vec2(0 /Global.PTM_RATIO, 0 /Global.PTM_RATIO);
			// A 60 by 20 pixel slab shared by all three stones.
			myVerticesStonePartA[1] = new Vec2(60 /Global.PTM_RATIO, 0 /Global.PTM_RATIO);
			myVerticesStonePartA[2] = new Vec2(60 /Global.PTM_RATIO, 20 /Global.PTM_RATIO);
			myVerticesStonePartA[3] = new Vec2(0 /Global.PTM_RATIO, 20 /Global.PTM_RATIO);
			
			// Stone A 1
			Vec2 myPositionStone1 = new Vec2();
			// Stone positions skip the floor factor and the int cast, using pixels / PTM_RATIO
			// directly.
			myPositionStone1.set(160 /Global.PTM_RATIO, 380 /Global.PTM_RATIO);
			
			PolygonSprite myStone1 = new PolygonSprite();
			myStone1.initWithWorld(myWorld, 4,
					"MainGameLayer/" + "obj_block_stone-1024.png",
					BodyType.STATIC, myVerticesStonePartA, myPositionStone1, 0f, 20f, 0.2f, 0f, true);
			
			// Uncounted, so no stone area is added to myTotalArea here.
			myStone1.myIsCountArea = false;
			myPolygonArray.add(myStone1);
			
			// Stone A 2
			Vec2 myPositionStone11 = new Vec2();
			myPositionStone11.set(440 /Global.PTM_RATIO, 380 /Global.PTM_RATIO);
			
			PolygonSprite myStone11 = new PolygonSprite();
			myStone11.initWithWorld(myWorld, 4,
					"MainGameLayer/" + "obj_block_stone-1024.png",
					BodyType.STATIC, myVerticesStonePartA, myPositionStone11, 0f, 20f, 0.2f, 0f, true);
			
			myStone11.myIsCountArea = false;
			myPolygonArray.add(myStone11);
			
			// Stone A 3
			Vec2 myPositionStone12 = new Vec2();
			myPositionStone12.set(300 /Global.PTM_RATIO, 480 /Global.PTM_RATIO);
			
			PolygonSprite myStone12 = new PolygonSprite();
			myStone12.initWithWorld(myWorld, 4,
					"MainGameLayer/" + "obj_block_stone-1024.png",
					BodyType.STATIC, myVerticesStonePartA, myPositionStone12, 0f, 20f, 0.2f, 0f, true);
			
			myStone12.myIsCountArea = false;
			myPolygonArray.add(myStone12);
		    
		}
		
}
