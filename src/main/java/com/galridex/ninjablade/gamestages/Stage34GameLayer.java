/*
 * Builds stage 34's layout: a knife count of 4 is set before the base background setup. After the
 * base sprite setup, two dynamic wood squares, three long dynamic white planks, three dynamic
 * white squares and five small static stones are built in myWorld and added to myPolygonArray.
 * Only the two wood squares are counted, their areas summed into myTotalArea before myAreaCount is
 * copied from it. Positions line up by adding sizes to starts: the stones at y 200 are 20 pixels
 * tall and end at 220, where the lowest plank begins.
 */
package com.galridex.ninjablade.gamestages;

import android.util.Log;

import com.galridex.ninjablade.Global;
import com.galridex.ninjablade.game.PolygonSprite;

import org.jbox2d.common.Vec2;
import org.jbox2d.dynamics.BodyType;

public class Stage34GameLayer extends StageGameLayer{

	public Stage34GameLayer() {
		
	}

	// Set the knife count, then initialize the background
		public void initBackground() {

			// Set before super.initBackground() so the base setup runs with this stage's value
			// already in place.
			totalKnife = 4;

	        Log.i("Stage34GameLayer", "totalKnife: " + String.valueOf(totalKnife));
			super.initBackground();
		}
		
		// Initialize sprites and physics body here
		public void initSprites() {
			
			Log.i("Stage34GameLayer", "initsprites" );
			
			// Called before anything is built here, so this stage's sprites follow the base
			// layer's in myPolygonArray and the area sum extends what the base leaves in
			// myTotalArea.
			super.initSprites();
			
			float scaleMe = 1f;		// block scaling during game
			
			// Create object A here
			Vec2[] myVertices1 = new Vec2[4];
			
			//Create shape for block
			myVertices1[0] = new Vec2(0 /Global.PTM_RATIO * scaleMe, 0 /Global.PTM_RATIO * scaleMe);
			// A 100 by 100 pixel square in physics units, shared by both wood blocks.
			myVertices1[1] = new Vec2(100 /Global.PTM_RATIO * scaleMe, 0 /Global.PTM_RATIO * scaleMe);
			myVertices1[2] = new Vec2(100 /Global.PTM_RATIO * scaleMe, 100 /Global.PTM_RATIO * scaleMe);
			myVertices1[3] = new Vec2(0 /Global.PTM_RATIO * scaleMe, 100 /Global.PTM_RATIO * scaleMe);
			
			
			//Set block's current position
			Vec2 myPosition1 = new Vec2();
			// This block begins at y 440, where the plank placed at 430 with its 10 pixel height
			// ends (430 + 10 = 440), and spans x 270 to 370.
			myPosition1.set(270 /Global.PTM_RATIO, 440 /Global.PTM_RATIO);
			
			PolygonSprite myWoodA = new PolygonSprite();
			myWoodA.initWithWorld(myWorld, 4, 
					"MainGameLayer/" + "obj_block_wood-1024.png", 
					BodyType.DYNAMIC, myVertices1, myPosition1, 0f, 20f, 0.15f, 0f, true);
			
			myWoodA.myIsCountArea = true;
			myPolygonArray.add(myWoodA);
			
			myTotalArea += PolygonSpriteGetArea(myWoodA);
			
			// Second wood block
			
			Vec2 myPosition11 = new Vec2();
			// Same x as the first wood block, 180 pixels lower in y, spanning 260 to 360.
			myPosition11.set(270 /Global.PTM_RATIO, 260 /Global.PTM_RATIO);
			
			PolygonSprite myWoodA1 = new PolygonSprite();
			// Passes the same myVertices1 array as the first block; editing it between the two
			// calls would change the shape given to the second.
			myWoodA1.initWithWorld(myWorld, 4, 
					"MainGameLayer/" + "obj_block_wood-1024.png", 
					BodyType.DYNAMIC, myVertices1, myPosition11, 0f, 20f, 0.15f, 0f, true);
			
			myWoodA1.myIsCountArea = true;
			myPolygonArray.add(myWoodA1);
			
			myTotalArea += PolygonSpriteGetArea(myWoodA1);
					
		    // Set once both counted blocks are added; the white blocks and stones below are
		    // uncounted and leave it unchanged.
		    myAreaCount = myTotalArea;	
		    
		  //////////////////// White block Creation ////////////////////
		    
		    // Create object B here
			Vec2[] myVertices2 = new Vec2[4];
			
			//Create shape for block
			myVertices2[0] = new Vec2(0 /Global.PTM_RATIO * scaleMe, 0 /Global.PTM_RATIO * scaleMe);
			// A 400 by 10 pixel plank; placed at x 110, each plank spans 110 to 510.
			myVertices2[1] = new Vec2(400 /Global.PTM_RATIO * scaleMe, 0 /Global.PTM_RATIO * scaleMe);
			myVertices2[2] = new Vec2(400 /Global.PTM_RATIO * scaleMe, 10 /Global.PTM_RATIO * scaleMe);
			myVertices2[3] = new Vec2(0 /Global.PTM_RATIO * scaleMe, 10 /Global.PTM_RATIO * scaleMe);
					
		    // Create object C Shape here
			Vec2[] myVertices3 = new Vec2[4];
			
			//Create shape for block
			myVertices3[0] = new Vec2(0 /Global.PTM_RATIO * scaleMe, 0 /Global.PTM_RATIO * scaleMe);
			// Same 100 by 100 square as myVertices1 but a separate array, used by the three white
			// squares.
			myVertices3[1] = new Vec2(100 /Global.PTM_RATIO * scaleMe, 0 /Global.PTM_RATIO * scaleMe);
			myVertices3[2] = new Vec2(100 /Global.PTM_RATIO * scaleMe, 100 /Global.PTM_RATIO * scaleMe);
			myVertices3[3] = new Vec2(0 /Global.PTM_RATIO * scaleMe, 100 /Global.PTM_RATIO * scaleMe);
			
			Vec2 myPositionWhite = new Vec2();
			myPositionWhite.set(110 /Global.PTM_RATIO, 430 /Global.PTM_RATIO);
			
			PolygonSprite myWhiteA = new PolygonSprite();
			// Apart from texture and shape, white blocks get the same arguments as wood: DYNAMIC,
			// with 0.15 in the slot where stones pass 0.2.
			myWhiteA.initWithWorld(myWorld, 4, 
					"MainGameLayer/" + "obj_block_white-1024.png", 
					BodyType.DYNAMIC, myVertices2, myPositionWhite, 0f, 20f, 0.15f, 0f, true);
			
			// Dynamic but uncounted, so its area never reaches myTotalArea.
			myWhiteA.myIsCountArea = false;
			myPolygonArray.add(myWhiteA);
											
			// White A1
			Vec2 myPositionWhite1 = new Vec2();
			// The three planks start at y 220, 430 and 620, each ending 10 pixels later.
			myPositionWhite1.set(110 /Global.PTM_RATIO, 220 /Global.PTM_RATIO);
			
			PolygonSprite myWhiteA1 = new PolygonSprite();
			myWhiteA1.initWithWorld(myWorld, 4, 
			"MainGameLayer/" + "obj_block_white-1024.png", 
			BodyType.DYNAMIC, myVertices2, myPositionWhite1, 0f, 20f, 0.15f, 0f, true);
			
			myWhiteA1.myIsCountArea = false;
			myPolygonArray.add(myWhiteA1);
			
			// White A2
			Vec2 myPositionWhite2 = new Vec2();
			myPositionWhite2.set(110 /Global.PTM_RATIO, 620 /Global.PTM_RATIO);
					
			PolygonSprite myWhiteA2 = new PolygonSprite();
			myWhiteA2.initWithWorld(myWorld, 4, 
			"MainGameLayer/" + "obj_block_white-1024.png", 
			BodyType.DYNAMIC, myVertices2, myPositionWhite2, 0f, 20f, 0.15f, 0f, true);
			
			myWhiteA2.myIsCountArea = false;
			myPolygonArray.add(myWhiteA2);
			
					// White B1
			Vec2 myPositionWhite3 = new Vec2();
			// Starts at y 240, ten pixels past the plank spanning 220 to 230, and covers x 110 to
			// 210 at the plank's left end.
			myPositionWhite3.set(110 /Global.PTM_RATIO, 240 /Global.PTM_RATIO);
			
			PolygonSprite myWhiteA3 = new PolygonSprite();
			myWhiteA3.initWithWorld(myWorld, 4, 
			"MainGameLayer/" + "obj_block_white-1024.png", 
			BodyType.DYNAMIC, myVertices3, myPositionWhite3, 0f, 20f, 0.15f, 0f, true);
			
			myWhiteA3.myIsCountArea = false;
			myPolygonArray.add(myWhiteA3);
			
			// White B2
											
		    Vec2 myPositionWhite4 = new Vec2();
		    // Shares x 270 to 370 with the wood squares and begins at y 640, ten pixels past the
		    // plank spanning 620 to 630.
		    myPositionWhite4.set(270 /Global.PTM_RATIO, 640 /Global.PTM_RATIO);
				
			PolygonSprite myWhiteA4 = new PolygonSprite();
		    myWhiteA4.initWithWorld(myWorld, 4, 
		    "MainGameLayer/" + "obj_block_white-1024.png", 
			BodyType.DYNAMIC, myVertices3, myPositionWhite4, 0f, 20f, 0.15f, 0f, true);
											
			myWhiteA4.myIsCountArea = false;
			myPolygonArray.add(myWhiteA4);
			
					// White B3
											
			Vec2 myPositionWhite5 = new Vec2();
			// Mirrors White B1 at the plank's right end, covering x 410 to 510 at the same y of
			// 240.
			myPositionWhite5.set(410 /Global.PTM_RATIO, 240 /Global.PTM_RATIO);
				
			PolygonSprite myWhiteA5 = new PolygonSprite();
			myWhiteA5.initWithWorld(myWorld, 4, 
			"MainGameLayer/" + "obj_block_white-1024.png", 
			BodyType.DYNAMIC, myVertices3, myPositionWhite5, 0f, 20f, 0.15f, 0f, true);
											
			myWhiteA5.myIsCountArea = false;
			myPolygonArray.add(myWhiteA5);
			
			//////////////////// Stone Creation ////////////////////
			
			Vec2[] myVerticesStonePartA = new Vec2[4];
		    
		    //A part
			myVerticesStonePartA[0] = new Vec2(0 /Global.PTM_RATIO, 0 /Global.PTM_RATIO);
			// A 40 by 20 pixel slab used by four of the five stones.
			myVerticesStonePartA[1] = new Vec2(40 /Global.PTM_RATIO, 0 /Global.PTM_RATIO);
			myVerticesStonePartA[2] = new Vec2(40 /Global.PTM_RATIO, 20 /Global.PTM_RATIO);
			myVerticesStonePartA[3] = new Vec2(0 /Global.PTM_RATIO, 20 /Global.PTM_RATIO);
			
			Vec2[] myVerticesStonePartB = new Vec2[4];
			
			//B part
			myVerticesStonePartB[0] = new Vec2(0 /Global.PTM_RATIO, 0 /Global.PTM_RATIO);
			// A 20 by 20 pixel square for the one remaining stone.
			myVerticesStonePartB[1] = new Vec2(20 /Global.PTM_RATIO, 0 /Global.PTM_RATIO);
			myVerticesStonePartB[2] = new Vec2(20 /Global.PTM_RATIO, 20 /Global.PTM_RATIO);
			myVerticesStonePartB[3] = new Vec2(0 /Global.PTM_RATIO, 20 /Global.PTM_RATIO);
			
			// Stone B1
			Vec2 myPositionStone1 = new Vec2();
			// Spans x 310 to 330 and y 200 to 220, ending where the plank at 220 begins.
			myPositionStone1.set(310 /Global.PTM_RATIO, 200 /Global.PTM_RATIO);
			
			PolygonSprite myStone1 = new PolygonSprite();
			myStone1.initWithWorld(myWorld, 4,
					"MainGameLayer/" + "obj_block_stone-1024.png",
					BodyType.STATIC, myVerticesStonePartB, myPositionStone1, 0f, 20f, 0.2f, 0f, true);
			
			myStone1.myIsCountArea = false;
			myPolygonArray.add(myStone1);
			
			// Stone A 1
			Vec2 myPositionStone11 = new Vec2();
			// Spans x 300 to 340 and y 400 to 420, leaving 10 pixels before the plank at 430.
			myPositionStone11.set(300 /Global.PTM_RATIO, 400 /Global.PTM_RATIO);
			
			PolygonSprite myStone11 = new PolygonSprite();
			myStone11.initWithWorld(myWorld, 4,
					"MainGameLayer/" + "obj_block_stone-1024.png",
					BodyType.STATIC, myVerticesStonePartA, myPositionStone11, 0f, 20f, 0.2f, 0f, true);
			
			myStone11.myIsCountArea = false;
			myPolygonArray.add(myStone11);
			
			// Stone A 2
			Vec2 myPositionStone12 = new Vec2();
			// Spans y 600 to 620, ending where the plank at 620 begins.
			myPositionStone12.set(300 /Global.PTM_RATIO, 600 /Global.PTM_RATIO);
			
			PolygonSprite myStone12 = new PolygonSprite();
			myStone12.initWithWorld(myWorld, 4,
					"MainGameLayer/" + "obj_block_stone-1024.png",
					BodyType.STATIC, myVerticesStonePartA, myPositionStone12, 0f, 20f, 0.2f, 0f, true);
			
			myStone12.myIsCountArea = false;
			myPolygonArray.add(myStone12);
			
			// Stone A 3
			Vec2 myPositionStone13 = new Vec2();
			// This stone and Stone A 4 share y 200 with Stone B1, giving three stones that end at
			// y 220, where the lowest plank begins: x 130 to 170, 310 to 330 and 450 to 490.
			myPositionStone13.set(130 /Global.PTM_RATIO, 200 /Global.PTM_RATIO);
					
			PolygonSprite myStone13 = new PolygonSprite();
			myStone13.initWithWorld(myWorld, 4,
					"MainGameLayer/" + "obj_block_stone-1024.png",
					BodyType.STATIC, myVerticesStonePartA, myPositionStone13, 0f, 20f, 0.2f, 0f, true);
			
			myStone13.myIsCountArea = false;
			myPolygonArray.add(myStone13);
			
			// Stone A 4
			Vec2 myPositionStone14 = new Vec2();
			myPositionStone14.set(450 /Global.PTM_RATIO, 200 /Global.PTM_RATIO);
					
			PolygonSprite myStone14 = new PolygonSprite();
			myStone14.initWithWorld(myWorld, 4,
					"MainGameLayer/" + "obj_block_stone-1024.png",
					BodyType.STATIC, myVerticesStonePartA, myPositionStone14, 0f, 20f, 0.2f, 0f, true);
			
			// Static and uncounted, like each of the five stones built here.
			myStone14.myIsCountArea = false;
			myPolygonArray.add(myStone14);
		    
		}
}
