/*
 * Builds stage 33's layout: a knife count of 5 is set before the base background setup, then,
 * after the base sprite setup, one dynamic wood block, one dynamic white block of the same size
 * and four static stone bars are built in myWorld and added to myPolygonArray. Only the wood block
 * is counted, so myTotalArea gains just its area and myAreaCount is copied from it right after.
 * The white block's local span ends at the wood block's y (330 + 140 = 470). The stones form two
 * horizontal bars and two upright posts around them.
 */
package com.galridex.ninjablade.gamestages;

import android.util.Log;

import com.galridex.ninjablade.Global;
import com.galridex.ninjablade.game.PolygonSprite;

import org.jbox2d.common.Vec2;
import org.jbox2d.dynamics.BodyType;

public class Stage33GameLayer extends StageGameLayer {
	
	
	public Stage33GameLayer() {
		
	}
	
	
			// Set the knife count, then initialize the background
			public void initBackground() {

				// Set ahead of super.initBackground() so the base setup runs with this stage's
				// count already in place.
				totalKnife = 5;

		        Log.i("stage33gamelayer", "totalKnife: " + String.valueOf(totalKnife));
				super.initBackground();
			}
			
			// Initialize sprites and physics body here
			public void initSprites() {
				
				Log.i("stage33gamelayer", "initsprites" );
				
				// Called first, so this stage's sprites follow the base layer's in myPolygonArray
				// and the area sum builds on what the base leaves in myTotalArea.
				super.initSprites();
				
				
				float scaleMe = 1f;		// block scaling during game
				
				// Create object A here
				Vec2[] myVertices1 = new Vec2[4];
				
				//Create shape for block
				myVertices1[0] = new Vec2(0 /Global.PTM_RATIO * scaleMe, 0 /Global.PTM_RATIO * scaleMe);
				// A 280 by 140 pixel rectangle in physics units, running from the body position to
				// +280 in x and +140 in y.
				myVertices1[1] = new Vec2(280 /Global.PTM_RATIO * scaleMe, 0 /Global.PTM_RATIO * scaleMe);
				myVertices1[2] = new Vec2(280 /Global.PTM_RATIO * scaleMe, 140 /Global.PTM_RATIO * scaleMe);
				myVertices1[3] = new Vec2(0 /Global.PTM_RATIO * scaleMe, 140 /Global.PTM_RATIO * scaleMe);
				
				//Set block's current position
				Vec2 myPosition1 = new Vec2();
				// Given directly as pixels / PTM_RATIO, with no rounding step; the block spans x
				// 170 to 450 and y 470 to 610.
				myPosition1.set(170 /Global.PTM_RATIO, 470 /Global.PTM_RATIO);
				
				PolygonSprite myWoodA = new PolygonSprite();
				myWoodA.initWithWorld(myWorld, 4, 
						"MainGameLayer/" + "obj_block_wood-1024.png", 
						BodyType.DYNAMIC, myVertices1, myPosition1, 0f, 20f, 0.15f, 0f, true);
				
				// The only counted sprite here, so myTotalArea grows by this block's area alone.
				myWoodA.myIsCountArea = true;
				myPolygonArray.add(myWoodA);
				
				myTotalArea += PolygonSpriteGetArea(myWoodA);
				
			    // Copied after the sole counted block; the sprites built below are uncounted and
			    // leave it unchanged.
			    myAreaCount = myTotalArea;	
			    
			    //////////////////// White block Creation ////////////////////
			    
			    // Create object B here
				Vec2[] myVertices2 = new Vec2[4];
				
				//Create shape for block
				myVertices2[0] = new Vec2(0 /Global.PTM_RATIO * scaleMe, 0 /Global.PTM_RATIO * scaleMe);
				// Same values as myVertices1 but a separate array, so either shape can be changed
				// without touching the other.
				myVertices2[1] = new Vec2(280 /Global.PTM_RATIO * scaleMe, 0 /Global.PTM_RATIO * scaleMe);
				myVertices2[2] = new Vec2(280 /Global.PTM_RATIO * scaleMe, 140 /Global.PTM_RATIO * scaleMe);
				myVertices2[3] = new Vec2(0 /Global.PTM_RATIO * scaleMe, 140 /Global.PTM_RATIO * scaleMe);
				
				Vec2 myPosition2 = new Vec2();
				myPosition2.set(170 /Global.PTM_RATIO, 330 /Global.PTM_RATIO);
				
				PolygonSprite myWhiteA = new PolygonSprite();
				myWhiteA.initWithWorld(myWorld, 4, 
						"MainGameLayer/" + "obj_block_white-1024.png", 
						BodyType.DYNAMIC, myVertices2, myPosition2, 0f, 20f, 0.15f, 0f, true);
				
				// Dynamic and the same size as the wood block but uncounted, so its area is never
				// added to myTotalArea.
				myWhiteA.myIsCountArea = false;
				myPolygonArray.add(myWhiteA);
				
			    //////////////////// Stone Creation ////////////////////
				
				Vec2[] myVerticesStonePartA = new Vec2[4];
			    
			    //A part
				myVerticesStonePartA[0] = new Vec2(0 /Global.PTM_RATIO, 0 /Global.PTM_RATIO);
				// An 80 by 20 pixel bar for the two horizontal stones.
				myVerticesStonePartA[1] = new Vec2(80 /Global.PTM_RATIO, 0 /Global.PTM_RATIO);
				myVerticesStonePartA[2] = new Vec2(80 /Global.PTM_RATIO, 20 /Global.PTM_RATIO);
				myVerticesStonePartA[3] = new Vec2(0 /Global.PTM_RATIO, 20 /Global.PTM_RATIO);
				
				Vec2[] myVerticesStonePartB = new Vec2[4];
			    
			    //B part
				myVerticesStonePartB[0] = new Vec2(0 /Global.PTM_RATIO, 0 /Global.PTM_RATIO);
				// A 20 by 80 pixel post, the A bar turned on its side.
				myVerticesStonePartB[1] = new Vec2(20 /Global.PTM_RATIO, 0 /Global.PTM_RATIO);
				myVerticesStonePartB[2] = new Vec2(20 /Global.PTM_RATIO, 80 /Global.PTM_RATIO);
				myVerticesStonePartB[3] = new Vec2(0 /Global.PTM_RATIO, 80 /Global.PTM_RATIO);
				
				// Stone A 1
				Vec2 myPositionStone1 = new Vec2();
				// Both A bars sit at x 280 to 360; this one spans y 296 to 316 and the next spans
				// 604 to 624.
				myPositionStone1.set(280 /Global.PTM_RATIO, 296 /Global.PTM_RATIO);
				
				PolygonSprite myStone1 = new PolygonSprite();
				myStone1.initWithWorld(myWorld, 4,
						"MainGameLayer/" + "obj_block_stone-1024.png",
						BodyType.STATIC, myVerticesStonePartA, myPositionStone1, 0f, 20f, 0.2f, 0f, true);
				
				myStone1.myIsCountArea = false;
				myPolygonArray.add(myStone1);
				
				// Stone A 2
				Vec2 myPositionStone11 = new Vec2();
				myPositionStone11.set(280 /Global.PTM_RATIO, 604 /Global.PTM_RATIO);
				
				PolygonSprite myStone11 = new PolygonSprite();
				myStone11.initWithWorld(myWorld, 4,
						"MainGameLayer/" + "obj_block_stone-1024.png",
						BodyType.STATIC, myVerticesStonePartA, myPositionStone11, 0f, 20f, 0.2f, 0f, true);
				
				myStone11.myIsCountArea = false;
				myPolygonArray.add(myStone11);
				
				// Stone B1
				Vec2 myPositionStone12 = new Vec2();
				// The posts span x 146 to 166 and 454 to 474, leaving 4 pixels on each side of the
				// wood block's 170 to 450 span (166 + 4 = 170, 450 + 4 = 454).
				myPositionStone12.set(146 /Global.PTM_RATIO, 430 /Global.PTM_RATIO);
				
				PolygonSprite myStone12 = new PolygonSprite();
				myStone12.initWithWorld(myWorld, 4,
						"MainGameLayer/" + "obj_block_stone-1024.png",
						BodyType.STATIC, myVerticesStonePartB, myPositionStone12, 0f, 20f, 0.2f, 0f, true);
				
				myStone12.myIsCountArea = false;
				myPolygonArray.add(myStone12);
				
				// Stone B2
				Vec2 myPositionStone13 = new Vec2();
				myPositionStone13.set(454 /Global.PTM_RATIO, 430 /Global.PTM_RATIO);
				
				PolygonSprite myStone13 = new PolygonSprite();
				myStone13.initWithWorld(myWorld, 4,
						"MainGameLayer/" + "obj_block_stone-1024.png",
						BodyType.STATIC, myVerticesStonePartB, myPositionStone13, 0f, 20f, 0.2f, 0f, true);
				
				myStone13.myIsCountArea = false;
				myPolygonArray.add(myStone13);
			    
			}
			
}
