/*
 * Builds one fixed level on StageGameLayer with three knives. initSprites first runs the base
 * setup, then adds to myWorld and myPolygonArray. It places one dynamic wood plank whose area
 * alone goes into myTotalArea and myAreaCount, two dynamic white blocks, and four static stone
 * pieces made from three shapes.
 */
package com.galridex.ninjablade.gamestages;

import android.util.Log;

import com.galridex.ninjablade.Global;
import com.galridex.ninjablade.game.PolygonSprite;

import org.jbox2d.common.Vec2;
import org.jbox2d.dynamics.BodyType;

public class Stage57GameLayer extends StageGameLayer
{
	@Override public void initBackground()
	{
  		//fixed at 3 knives
		totalKnife = 3;
		Log.i("stage57gamelayer", "totalKnife: " + String.valueOf(totalKnife) );
		super.initBackground();
	}
	
	@Override public void initSprites()
	{
		Log.i("stage57gamelayer", "initsprites");
		// Base setup runs first; the pieces below are added on top of what it leaves in
		// myPolygonArray and myTotalArea.
		super.initSprites();
		
		float scale;
		scale = 1.0f;
		
		Vec2[] vertices;
		vertices = new Vec2[4];
		Vec2 pos;
		
		//Initial woodblock (dynamic) 240 x 20
		vertices[0] = new Vec2((0/ Global.PTM_RATIO)*scale,  (0/ Global.PTM_RATIO)*scale);
	    vertices[1] = new Vec2((240/Global.PTM_RATIO)*scale,  (0/ Global.PTM_RATIO)*scale);
	    vertices[2] = new Vec2((240/Global.PTM_RATIO)*scale,  (20/Global.PTM_RATIO)*scale);
	    vertices[3] = new Vec2((0/ Global.PTM_RATIO)*scale,  (20/Global.PTM_RATIO)*scale);
		
	    pos = new Vec2();
		// Placed at x=200, so it spans x 200 to 440 and y 560 to 580.
		pos.set(200/Global.PTM_RATIO,560/Global.PTM_RATIO);
		
		PolygonSprite myWoodA = new PolygonSprite();
	    myWoodA.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_wood-1024.png", 
	    		BodyType.DYNAMIC, vertices, pos, 0,20,0.15f,0,true);
	    myWoodA.myIsCountArea = true;    
		myPolygonArray.add(myWoodA);
		myTotalArea += this.PolygonSpriteGetArea(myWoodA);
		
		// Copied right after the plank, the only counted piece, so myAreaCount equals myTotalArea
		// from here on.
		myAreaCount = myTotalArea;
		
		//White Blocks (dynamic)
		Vec2[] verticesWhiteA = new Vec2[4];
		verticesWhiteA[0] = new Vec2((0/ Global.PTM_RATIO)*scale,  (0/ Global.PTM_RATIO)*scale);
	    verticesWhiteA[1] = new Vec2((120/Global.PTM_RATIO)*scale,  (0/ Global.PTM_RATIO)*scale);
	    verticesWhiteA[2] = new Vec2((120/Global.PTM_RATIO)*scale,  (180/Global.PTM_RATIO)*scale);
	    verticesWhiteA[3] = new Vec2((0/ Global.PTM_RATIO)*scale,  (180/Global.PTM_RATIO)*scale);
	    
	    Vec2[] verticesWhiteB = new Vec2[4];
	    verticesWhiteB[0] = new Vec2((0/ Global.PTM_RATIO)*scale,  (0/ Global.PTM_RATIO)*scale);
	    verticesWhiteB[1] = new Vec2((80/Global.PTM_RATIO)*scale,  (0/ Global.PTM_RATIO)*scale);
	    verticesWhiteB[2] = new Vec2((80/Global.PTM_RATIO)*scale,  (120/Global.PTM_RATIO)*scale);
	    verticesWhiteB[3] = new Vec2((0/ Global.PTM_RATIO)*scale,  (120/Global.PTM_RATIO)*scale);
	    
	    
	    pos = new Vec2();
		// The 120 by 180 block spans x 160 to 280 and y 380 to 560; its far edge meets the plank's
		// starting y of 560.
		pos.set(160/Global.PTM_RATIO,380/Global.PTM_RATIO);
		
	    PolygonSprite myWhiteA = new PolygonSprite();
	    myWhiteA.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_white-1024.png", 
	    		BodyType.DYNAMIC, verticesWhiteA, pos, 0,20,0.15f,0,true);
	    myWhiteA.myIsCountArea = false;    
		myPolygonArray.add(myWhiteA);
		
		
		pos = new Vec2();
		// Uses the 80 by 120 shape, spanning x 400 to 480 and y 380 to 500.
		pos.set(400/Global.PTM_RATIO,380/Global.PTM_RATIO);
		PolygonSprite myWhiteA1 = new PolygonSprite();
	    myWhiteA1.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_white-1024.png", 
	    		BodyType.DYNAMIC, verticesWhiteB, pos, 0,20,0.15f,0,true);
	    myWhiteA1.myIsCountArea = false;    
		myPolygonArray.add(myWhiteA1);

		//Stone (static)
		Vec2[] verticesStonePartA = new Vec2[4];
		verticesStonePartA[0] = new Vec2((0/ Global.PTM_RATIO)*scale,  (0/ Global.PTM_RATIO)*scale);
	    verticesStonePartA[1] = new Vec2((320/Global.PTM_RATIO)*scale,  (0/ Global.PTM_RATIO)*scale);
	    verticesStonePartA[2] = new Vec2((320/Global.PTM_RATIO)*scale,  (20/Global.PTM_RATIO)*scale);
	    verticesStonePartA[3] = new Vec2((0/ Global.PTM_RATIO)*scale,  (20/Global.PTM_RATIO)*scale);
	    
	    Vec2[] verticesStonePartB = new Vec2[4];
	    verticesStonePartB[0] = new Vec2((0/ Global.PTM_RATIO)*scale,  (0/ Global.PTM_RATIO)*scale);
	    verticesStonePartB[1] = new Vec2((40/Global.PTM_RATIO)*scale,  (0/ Global.PTM_RATIO)*scale);
	    verticesStonePartB[2] = new Vec2((40/Global.PTM_RATIO)*scale,  (40/Global.PTM_RATIO)*scale);
	    verticesStonePartB[3] = new Vec2((0/ Global.PTM_RATIO)*scale,  (40/Global.PTM_RATIO)*scale);
	    
	    Vec2[] verticesStonePartC = new Vec2[4];
	    verticesStonePartC[0] = new Vec2((0/ Global.PTM_RATIO)*scale,  (0/ Global.PTM_RATIO)*scale);
	    verticesStonePartC[1] = new Vec2((40/Global.PTM_RATIO)*scale,  (0/ Global.PTM_RATIO)*scale);
	    verticesStonePartC[2] = new Vec2((40/Global.PTM_RATIO)*scale,  (100/Global.PTM_RATIO)*scale);
	    verticesStonePartC[3] = new Vec2((0/ Global.PTM_RATIO)*scale,  (100/Global.PTM_RATIO)*scale);
	    
	    pos = new Vec2();
		// The 320-wide ledge spans x 160 to 480 and y 360 to 380, the edge where both white blocks
		// start.
		pos.set(160/Global.PTM_RATIO,360/Global.PTM_RATIO);
		
		PolygonSprite myStone1 = new PolygonSprite();
	    myStone1.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_stone-1024.png", 
	    		BodyType.STATIC, verticesStonePartA, pos, 0,20,0.2f,0,true);
	    myStone1.myIsCountArea = false;    
		myPolygonArray.add(myStone1);
		
			
		pos = new Vec2();
		// The 40 by 40 block spans x 440 to 480 and y 502 to 542, starting 2 past the white
		// block's edge at 500.
		pos.set(440/Global.PTM_RATIO,502/Global.PTM_RATIO);
		
		PolygonSprite myStone11 = new PolygonSprite();
	    myStone11.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_stone-1024.png", 
	    		BodyType.STATIC, verticesStonePartB, pos, 0,20,0.2f,0,true);
	    myStone11.myIsCountArea = false;    
		myPolygonArray.add(myStone11);
		
		pos = new Vec2();
		// The 40 by 100 post spans x 480 to 520 and y 360 to 460, directly past the end of the
		// long ledge.
		pos.set(480/Global.PTM_RATIO,360/Global.PTM_RATIO);
		
		PolygonSprite myStone12 = new PolygonSprite();
	    myStone12.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_stone-1024.png", 
	    		BodyType.STATIC, verticesStonePartC, pos, 0,20,0.2f,0,true);
	    myStone12.myIsCountArea = false;    
		myPolygonArray.add(myStone12);
		
		
		pos = new Vec2();
		// Reuses the post shape at x=120, spanning 120 to 160, which ends where the tall white
		// block begins, and y 472 to 572.
		pos.set(120/Global.PTM_RATIO,472/Global.PTM_RATIO);
		
		PolygonSprite myStone13 = new PolygonSprite();
	    myStone13.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_stone-1024.png", 
	    		BodyType.STATIC, verticesStonePartC, pos, 0,20,0.2f,0,true);
	    myStone13.myIsCountArea = false;    
		myPolygonArray.add(myStone13);
		
	}
}
