package com.galridex.ninjablade.gamestages;

import android.util.Log;

import com.galridex.ninjablade.Global;
import com.galridex.ninjablade.game.PolygonSprite;

import org.jbox2d.common.Vec2;
import org.jbox2d.dynamics.BodyType;

/**
 * Stage layout: one dynamic wood square whose area is counted, four dynamic white blocks whose
 * area is not, and five static stone bars. The player has three knives.
 */
public class Stage35GameLayer extends StageGameLayer {
	@Override
	public void initBackground() {
		// Set before super.initBackground() so the value is already in place when the base method
		// runs.
		totalKnife =3;
		Log.i("Stage35GameLayer", "totalKnife: "+String.valueOf(totalKnife));
		super.initBackground();
	}
	
	@Override
    public void initSprites(){
		Log.i("Stage35GameLayer", "initsprites");
		// Base sprites are created first. Every body below is appended to myPolygonArray after
		// them.
		super.initSprites();
		
		Vec2[] vertices;
		// Scale factor applied to every vertex. A value of 1 keeps the pixel sizes as written.
		float scale=1.f;
		
		//Step:1 Wood
		/** SHAPE A */
	    vertices = new Vec2[4];
	    // Corners run (0,0), (w,0), (w,h), (0,h), which is counter-clockwise winding as Box2D
	    // polygons require. Each pixel value is divided by PTM_RATIO to get world units. This
	    // square is 100 by 100 pixels.
	    vertices[0] = new Vec2(0/Global.PTM_RATIO  *scale, 0/Global.PTM_RATIO  *scale);
	    vertices[1] = new Vec2(100/Global.PTM_RATIO  *scale, 0/Global.PTM_RATIO  *scale);
	    vertices[2] = new Vec2(100/Global.PTM_RATIO  *scale, 100/Global.PTM_RATIO  *scale);
	    vertices[3] = new Vec2(0/Global.PTM_RATIO  *scale, 100/Global.PTM_RATIO  *scale);

	    Vec2 pos = new Vec2();
	    // Start positions are given in pixels and converted the same way as the vertices.
	    pos.set(380/Global.PTM_RATIO , 330/Global.PTM_RATIO );

	    PolygonSprite myWoodA = new PolygonSprite();
	    myWoodA.initWithWorld(
	    		myWorld,//World
	    		vertices.length,//Number of points
	    		"MainGameLayer/obj_block_wood-1024.png",//Path
	    		BodyType.DYNAMIC,//b2_dynamicBody
	    		vertices,//Vec2 array of the polygon's points
	    		pos,//Start position
	    		0.0f,//Start angle
	    		20.0f,//Density
	    		0.15f,//Friction
	    		0.0f,//Resitution
	    		true//Do create the sprite
	    );
	    // Only this wood square is counted. Every other body in the stage sets myIsCountArea to
	    // false.
	    myWoodA.myIsCountArea = true;
	    myPolygonArray.add(myWoodA);
	    
		 // --- pick up the area of wood
		
		myTotalArea = myTotalArea + PolygonSpriteGetArea(myWoodA);
		// myAreaCount starts equal to the counted total, which on this stage is the wood square
		// alone.
		myAreaCount = myTotalArea;

		//Step:2 White blocks
		/** SHAPE A */
	    vertices = new Vec2[4];
	    // Plank of 360 by 10 pixels, used by the lower white block.
	    vertices[0] = new Vec2(0/Global.PTM_RATIO  *scale, 0/Global.PTM_RATIO  *scale);
	    vertices[1] = new Vec2(360/Global.PTM_RATIO  *scale, 0/Global.PTM_RATIO  *scale);
	    vertices[2] = new Vec2(360/Global.PTM_RATIO  *scale, 10/Global.PTM_RATIO  *scale);
	    vertices[3] = new Vec2(0/Global.PTM_RATIO  *scale, 10/Global.PTM_RATIO  *scale);

	    // Block of 80 by 80 pixels, shared by the three upper white blocks.
	    Vec2[] verticesB = new Vec2[4];
	    verticesB[0] = new Vec2(0/Global.PTM_RATIO  *scale, 0/Global.PTM_RATIO  *scale);
	    verticesB[1] = new Vec2(80/Global.PTM_RATIO  *scale, 0/Global.PTM_RATIO  *scale);
	    verticesB[2] = new Vec2(80/Global.PTM_RATIO  *scale, 80/Global.PTM_RATIO  *scale);
	    verticesB[3] = new Vec2(0/Global.PTM_RATIO  *scale, 80/Global.PTM_RATIO  *scale);

	    pos = new Vec2();
	    pos.set(120/Global.PTM_RATIO , 320/Global.PTM_RATIO );

	    PolygonSprite myWhiteA = new PolygonSprite();
	    myWhiteA.initWithWorld(
	    		myWorld,//World
	    		vertices.length,//Number of points
	    		"MainGameLayer/obj_block_white-1024.png",//Path
	    		BodyType.DYNAMIC,//b2_dynamicBody
	    		vertices,//Vec2 array of the polygon's points
	    		pos,//Start position
	    		0.0f,//Start angle
	    		20.0f,//Density
	    		0.15f,//Friction
	    		0.0f,//Resitution
	    		true//Do create the sprite
	    );
	    myWhiteA.myIsCountArea = false;
 	    myPolygonArray.add(myWhiteA);
 	    
 	    // A new Vec2 is made for each body, so no two bodies are handed the same instance.
 	    pos = new Vec2();
	    pos.set(260/Global.PTM_RATIO , 560/Global.PTM_RATIO );
	    
	    PolygonSprite myWhiteA1 = new PolygonSprite();
	    myWhiteA1.initWithWorld(
	    		myWorld,//World
	    		verticesB.length,//Number of points
	    		"MainGameLayer/obj_block_white-1024.png",//Path
	    		BodyType.DYNAMIC,//b2_dynamicBody
	    		verticesB,//Vec2 array of the polygon's points
	    		pos,//Start position
	    		0.0f,//Start angle
	    		20.0f,//Density
	    		0.15f,//Friction
	    		0.0f,//Resitution
	    		true//Do create the sprite
	    );
	    myWhiteA1.myIsCountArea = false;
 	    myPolygonArray.add(myWhiteA1);

 	    pos = new Vec2();
	    pos.set(420/Global.PTM_RATIO , 560/Global.PTM_RATIO );
	    
	    PolygonSprite myWhiteA2 = new PolygonSprite();
	    myWhiteA2.initWithWorld(
	    		myWorld,//World
	    		verticesB.length,//Number of points
	    		"MainGameLayer/obj_block_white-1024.png",//Path
	    		BodyType.DYNAMIC,//b2_dynamicBody
	    		verticesB,//Vec2 array of the polygon's points
	    		pos,//Start position
	    		0.0f,//Start angle
	    		20.0f,//Density
	    		0.15f,//Friction
	    		0.0f,//Resitution
	    		true//Do create the sprite
	    );
	    myWhiteA2.myIsCountArea = false;
 	    myPolygonArray.add(myWhiteA2);

 	    pos = new Vec2();
	    pos.set(345/Global.PTM_RATIO , 620/Global.PTM_RATIO );
	    
	    PolygonSprite myWhiteA3 = new PolygonSprite();
	    myWhiteA3.initWithWorld(
	    		myWorld,//World
	    		verticesB.length,//Number of points
	    		"MainGameLayer/obj_block_white-1024.png",//Path
	    		BodyType.DYNAMIC,//b2_dynamicBody
	    		verticesB,//Vec2 array of the polygon's points
	    		pos,//Start position
	    		0.0f,//Start angle
	    		20.0f,//Density
	    		0.15f,//Friction
	    		0.0f,//Resitution
	    		true//Do create the sprite
	    );
	    myWhiteA3.myIsCountArea = false;
 	    myPolygonArray.add(myWhiteA3);
 	    //Step:3 Stone
 		Vec2[] verticesA = new Vec2[4];
 	    // Stone shapes: verticesA is 40 by 20, verticesAA is 200 by 20 and vertByso2A is 20 by 160
 	    // pixels. All keep the same counter-clockwise corner order.
 	    verticesA [0] = new Vec2(0/Global.PTM_RATIO  *scale, 0/Global.PTM_RATIO  *scale);
 	    verticesA [1] = new Vec2(40/Global.PTM_RATIO  *scale, 0/Global.PTM_RATIO  *scale);
 	    verticesA [2] = new Vec2(40/Global.PTM_RATIO  *scale, 20/Global.PTM_RATIO  *scale);
 	    verticesA [3] = new Vec2(0/Global.PTM_RATIO  *scale, 20/Global.PTM_RATIO  *scale);
 	    
 	    Vec2[] verticesAA = new Vec2[4];
	    verticesAA[0] = new Vec2(0/Global.PTM_RATIO  *scale, 0/Global.PTM_RATIO  *scale);
	    verticesAA[1] = new Vec2(200/Global.PTM_RATIO  *scale, 0/Global.PTM_RATIO  *scale);
	    verticesAA[2] = new Vec2(200/Global.PTM_RATIO  *scale, 20/Global.PTM_RATIO  *scale);
	    verticesAA[3] = new Vec2(0/Global.PTM_RATIO  *scale, 20/Global.PTM_RATIO  *scale);

	    Vec2[] vertByso2A = new Vec2[4];
	    vertByso2A[0] = new Vec2(0/Global.PTM_RATIO  *scale, 0/Global.PTM_RATIO  *scale);
	    vertByso2A[1] = new Vec2(20/Global.PTM_RATIO  *scale, 0/Global.PTM_RATIO  *scale);
	    vertByso2A[2] = new Vec2(20/Global.PTM_RATIO  *scale, 160/Global.PTM_RATIO  *scale);
	    vertByso2A[3] = new Vec2(0/Global.PTM_RATIO  *scale, 160/Global.PTM_RATIO  *scale);

 	    pos = new Vec2();
	    pos.set(280/Global.PTM_RATIO , 540/Global.PTM_RATIO );
	 
	    // STATIC bodies stay where they are placed and are not moved by gravity or impacts.
	    PolygonSprite myStone1 = new PolygonSprite();
	    myStone1.initWithWorld(
	    		myWorld,//World
	    		verticesAA.length,//Number of points
	    		"MainGameLayer/obj_block_stone-1024.png",//Path
	    		BodyType.STATIC,//b2_staticBody
	    		verticesA,//Vec2 array of the polygon's points
	    		pos,//Start position
	    		0.0f,//Start angle
	    		20.0f,//Density
	    		0.2f,//Friction
	    		0.0f,//Resitution
	    		true//Do create the sprite
	    );
	    myStone1.myIsCountArea = false;
 	    myPolygonArray.add(myStone1);
 
	    // Same 40 by 20 shape as myStone1, at the same height 540 but 160 pixels further right.
	    pos = new Vec2();
	    pos.set(440/Global.PTM_RATIO , 540/Global.PTM_RATIO );
        
	    PolygonSprite myStone11 = new PolygonSprite();
	    myStone11.initWithWorld(
	    		myWorld,//World
	    		verticesAA.length,//Number of points
	    		"MainGameLayer/obj_block_stone-1024.png",//Path
	    		BodyType.STATIC,//b2_staticBody
	    		verticesA,//Vec2 array of the polygon's points
	    		pos,//Start position
	    		0.0f,//Start angle
	    		20.0f,//Density
	    		0.2f,//Friction
	    		0.0f,//Resitution
	    		true//Do create the sprite
	    );
	    myStone11.myIsCountArea = false;
 	    myPolygonArray.add(myStone11);
	
 	    pos = new Vec2();
	    pos.set(365/Global.PTM_RATIO , 600/Global.PTM_RATIO );
       
	    PolygonSprite myStone12 = new PolygonSprite();
	    myStone12.initWithWorld(
	    		myWorld,//World
	    		verticesAA.length,//Number of points
	    		"MainGameLayer/obj_block_stone-1024.png",//Path
	    		BodyType.STATIC,//b2_staticBody
	    		verticesA,//Vec2 array of the polygon's points
	    		pos,//Start position
	    		0.0f,//Start angle
	    		20.0f,//Density
	    		0.2f,//Friction
	    		0.0f,//Resitution
	    		true//Do create the sprite
	    );
	    myStone12.myIsCountArea = false;
	    myPolygonArray.add(myStone12);

 	    pos = new Vec2();
	    pos.set(300/Global.PTM_RATIO , 300/Global.PTM_RATIO );
	 
	    // Uses the 200 by 20 verticesAA shape, starting at (300, 300) in pixels.
	    PolygonSprite myStone13 = new PolygonSprite();
	    myStone13.initWithWorld(
	    		myWorld,//World
	    		vertByso2A.length,//Number of points
	    		"MainGameLayer/obj_block_stone-1024.png",//Path
	    		BodyType.STATIC,//b2_staticBody
	    		verticesAA,//Vec2 array of the polygon's points
	    		pos,//Start position
	    		0.0f,//Start angle
	    		20.0f,//Density
	    		0.2f,//Friction
	    		0.0f,//Resitution
	    		true//Do create the sprite
	    );
	    myStone13.myIsCountArea = false;
 	    myPolygonArray.add(myStone13); 
	    
 	    
 	    pos = new Vec2();
	    pos.set(480/Global.PTM_RATIO , 300/Global.PTM_RATIO );
	    
	    // Uses the 20 by 160 upright bar, at the same height as myStone13.
	    PolygonSprite myStone14 = new PolygonSprite();
	    myStone14.initWithWorld(
	    		myWorld,//World
	    		vertByso2A.length,//Number of points
	    		"MainGameLayer/obj_block_stone-1024.png",//Path
	    		BodyType.STATIC,//b2_staticBody
	    		vertByso2A,//Vec2 array of the polygon's points
	    		pos,//Start position
	    		0.0f,//Start angle
	    		20.0f,//Density
	    		0.2f,//Friction
	    		0.0f,//Resitution
	    		true//Do create the sprite
	    );
	    myStone14.myIsCountArea = false;
 	    myPolygonArray.add(myStone14);
	    
    }
}
