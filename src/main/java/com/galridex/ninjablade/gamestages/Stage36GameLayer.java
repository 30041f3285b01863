package com.galridex.ninjablade.gamestages;

import android.util.Log;

import com.galridex.ninjablade.Global;
import com.galridex.ninjablade.game.PolygonSprite;

import org.jbox2d.common.Vec2;
import org.jbox2d.dynamics.BodyType;

/**
 * Stage layout: one dynamic 190 by 190 wood square whose area is counted, and six static stone
 * bars. The player has four knives.
 */
public class Stage36GameLayer extends StageGameLayer {
	@Override
	public void initBackground() {
		// Set before super.initBackground() so the value is already in place when the base method
		// runs.
		totalKnife =4;
		Log.i("Stage36GameLayer", "totalKnife: "+String.valueOf(totalKnife));
		super.initBackground();
	}
	
	@Override
    public void initSprites(){
		Log.i("Stage36GameLayer", "initsprites");
		// Base sprites are created first. Bodies below are appended to myPolygonArray after them.
		super.initSprites();
		
		Vec2[] vertices;
		float scale=1.f;
		
		//Step:1 Wood
		/** SHAPE A */
	    vertices = new Vec2[4];
	    // Counter-clockwise corners, divided by PTM_RATIO. This square is 190 by 190 pixels.
	    vertices[0] = new Vec2(0/Global.PTM_RATIO  *scale, 0/Global.PTM_RATIO  *scale);
	    vertices[1] = new Vec2(190/Global.PTM_RATIO  *scale, 0/Global.PTM_RATIO  *scale);
	    vertices[2] = new Vec2(190/Global.PTM_RATIO  *scale, 190/Global.PTM_RATIO  *scale);
	    vertices[3] = new Vec2(0/Global.PTM_RATIO  *scale, 190/Global.PTM_RATIO  *scale);

	    Vec2 pos = new Vec2();
	    pos.set(245/Global.PTM_RATIO , 410/Global.PTM_RATIO );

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
	    // The only counted body on this stage. All stones set myIsCountArea to false.
	    myWoodA.myIsCountArea = true;
	    myPolygonArray.add(myWoodA);
	    
		 // --- pick up the area of wood
		
		myTotalArea = myTotalArea + PolygonSpriteGetArea(myWoodA);
		// myAreaCount starts equal to the counted total, which here is the wood square alone.
		myAreaCount = myTotalArea;

		//Step:2 Stone
        Vec2[] verticesA = new Vec2[4];
 	    // Ledge of 150 by 10 pixels, used by two stones both at height 200.
 	    verticesA [0] = new Vec2(0/Global.PTM_RATIO  *scale, 0/Global.PTM_RATIO  *scale);
 	    verticesA [1] = new Vec2(150/Global.PTM_RATIO  *scale, 0/Global.PTM_RATIO  *scale);
 	    verticesA [2] = new Vec2(150/Global.PTM_RATIO  *scale, 10/Global.PTM_RATIO  *scale);
 	    verticesA [3] = new Vec2(0/Global.PTM_RATIO  *scale, 10/Global.PTM_RATIO  *scale);
	    

	    // Horizontal bar of 80 by 10 pixels.
	    Vec2[] verticesC = new Vec2[4];
	    verticesC[0] = new Vec2(0/Global.PTM_RATIO  *scale, 0/Global.PTM_RATIO  *scale);
	    verticesC[1] = new Vec2(80/Global.PTM_RATIO  *scale, 0/Global.PTM_RATIO  *scale);
	    verticesC[2] = new Vec2(80/Global.PTM_RATIO  *scale, 10/Global.PTM_RATIO  *scale);
	    verticesC[3] = new Vec2(0/Global.PTM_RATIO  *scale, 10/Global.PTM_RATIO  *scale);
	    
	    // Vertical bar of 10 by 80 pixels. It is the same size as verticesC, turned upright.
	    Vec2[] verticesCC = new Vec2[4];
	    verticesCC[0] = new Vec2(0/Global.PTM_RATIO  *scale, 0/Global.PTM_RATIO  *scale);
	    verticesCC[1] = new Vec2(10/Global.PTM_RATIO  *scale, 0/Global.PTM_RATIO  *scale);
	    verticesCC[2] = new Vec2(10/Global.PTM_RATIO  *scale, 80/Global.PTM_RATIO  *scale);
	    verticesCC[3] = new Vec2(0/Global.PTM_RATIO  *scale, 80/Global.PTM_RATIO  *scale);
	    
 	    // A new Vec2 is made for each body, so no two bodies share one instance.
 	    pos = new Vec2();
	    pos.set(130/Global.PTM_RATIO , 200/Global.PTM_RATIO );
	 
	    PolygonSprite myStone1 = new PolygonSprite();
	    // STATIC bodies stay fixed and are not moved by gravity or impacts.
	    myStone1.initWithWorld(
	    		myWorld,//World
	    		verticesA.length,//Number of points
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
 	    
 	    pos = new Vec2();
	    pos.set(380/Global.PTM_RATIO , 200/Global.PTM_RATIO );
        
	    PolygonSprite myStone11 = new PolygonSprite();
	    myStone11.initWithWorld(
	    		myWorld,//World
	    		verticesA.length,//Number of points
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
	    pos.set(225/Global.PTM_RATIO , 400/Global.PTM_RATIO );
	 
	    PolygonSprite myStone12 = new PolygonSprite();
	    myStone12.initWithWorld(
	    		myWorld,//World
	    		verticesC.length,//Number of points
	    		"MainGameLayer/obj_block_stone-1024.png",//Path
	    		BodyType.STATIC,//b2_staticBody
	    		verticesC,//Vec2 array of the polygon's points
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
	    pos.set(225/Global.PTM_RATIO , 400/Global.PTM_RATIO );
	       
	    // Same start position as myStone12. The vertical and horizontal bars begin at the same
	    // point and overlap in a 10 by 10 pixel corner square.
	    PolygonSprite myStone13 = new PolygonSprite();
	    myStone13.initWithWorld(
	    		myWorld,//World
	    		verticesCC.length,//Number of points
	    		"MainGameLayer/obj_block_stone-1024.png",//Path
	    		BodyType.STATIC,//b2_staticBody
	    		verticesCC,//Vec2 array of the polygon's points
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
	    pos.set(345/Global.PTM_RATIO , 600/Global.PTM_RATIO );
	    
	    PolygonSprite myStone14 = new PolygonSprite();
	    // Another 80 by 10 horizontal bar, at (345, 600).
	    myStone14.initWithWorld(
	    		myWorld,//World
	    		verticesC.length,//Number of points
	    		"MainGameLayer/obj_block_stone-1024.png",//Path
	    		BodyType.STATIC,//b2_staticBody
	    		verticesC,//Vec2 array of the polygon's points
	    		pos,//Start position
	    		0.0f,//Start angle
	    		20.0f,//Density
	    		0.2f,//Friction
	    		0.0f,//Resitution
	    		true//Do create the sprite
	    );
	    myStone14.myIsCountArea = false;
 	    myPolygonArray.add(myStone14);
	
 	    pos = new Vec2();
	    pos.set(415/Global.PTM_RATIO , 530/Global.PTM_RATIO );
	       
	    PolygonSprite myStone15 = new PolygonSprite();
	    // Another 10 by 80 upright bar, at (415, 530).
	    myStone15.initWithWorld(
	    		myWorld,//World
	    		verticesCC.length,//Number of points
	    		"MainGameLayer/obj_block_stone-1024.png",//Path
	    		BodyType.STATIC,//b2_staticBody
	    		verticesCC,//Vec2 array of the polygon's points
	    		pos,//Start position
	    		0.0f,//Start angle
	    		20.0f,//Density
	    		0.2f,//Friction
	    		0.0f,//Resitution
	    		true//Do create the sprite
	    );
	    myStone15.myIsCountArea = false;
 	    myPolygonArray.add(myStone15);
    }
}
