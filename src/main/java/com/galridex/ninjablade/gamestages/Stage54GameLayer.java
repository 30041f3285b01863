/*
 * Sets up a level with four knives and a fixed set of box-shaped physics bodies: two counted wood
 * blocks, one uncounted white block, and static stone ledges and walls. initBackground stores the
 * knife count before handing over to the base class. initSprites first lets the base class build
 * its sprites, then creates each block in myWorld and appends it to myPolygonArray, adding only
 * the wood blocks' areas to myTotalArea. Pixel coordinates are divided by Global.PTM_RATIO to get
 * world units; with a ratio r, the pixel point (160,330) becomes (160/r, 330/r).
 */
package com.galridex.ninjablade.gamestages;

import android.util.Log;

import com.galridex.ninjablade.Global;
import com.galridex.ninjablade.game.PolygonSprite;

import org.jbox2d.common.Vec2;
import org.jbox2d.dynamics.BodyType;

public class Stage54GameLayer extends StageGameLayer
{
	public void initBackground() 
	{
		// Assigned before super.initBackground() runs, so any use of totalKnife inside the base
		// method sees 4 rather than an earlier value.
		totalKnife = 4;
		Log.i("stage54gamelayer", "totalKnife: " + String.valueOf(totalKnife));
		super.initBackground();
	}
	
    public void initSprites()
    {
    	Log.i("stage54gamelayer","initsprites");
    	// The base call comes first; the code below uses myWorld, myPolygonArray and myTotalArea
    	// without creating them, so they must be ready by this point.
    	super.initSprites();
    	
    	// Both factors are 1.0, so they change nothing now; they scale only the wood and white
    	// corner lists, while the stone lists below ignore them.
    	float widthScale = 1.0f;
    	float heightScale = 1.0f;
    	
    	PolygonSprite myWoodA;
    	// 120x120 square listed from (0,0), shared by both wood blocks; at (160,330) this one
    	// spans x 160..280 and y 330..450.
    	Vec2[] myVerticesWoodA = {
    			new Vec2(0.0f / Global.PTM_RATIO * widthScale, 0.0f / Global.PTM_RATIO * heightScale),
    			new Vec2(120.0f / Global.PTM_RATIO * widthScale, 0.0f / Global.PTM_RATIO * heightScale),
    			new Vec2(120.0f / Global.PTM_RATIO * widthScale, 120.0f / Global.PTM_RATIO * heightScale), 
    			new Vec2(0.0f / Global.PTM_RATIO * widthScale, 120.0f / Global.PTM_RATIO * heightScale),
    	};
    	Vec2 myPosWoodA = new Vec2();
    	myPosWoodA.set(160.0f / Global.PTM_RATIO, 330.0f / Global.PTM_RATIO);
    	myWoodA = new PolygonSprite();
    	myWoodA.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_wood-1024.png", BodyType.DYNAMIC, 
    			myVerticesWoodA, myPosWoodA, 0.0f, 20.0f, 0.15f, 0.0f, true);
    	myWoodA.myIsCountArea = true;
    	myPolygonArray.add(myWoodA);
    	
    	// Only the wood blocks are flagged with myIsCountArea and added to myTotalArea; the white
    	// and stone pieces below add nothing to it.
    	myTotalArea += PolygonSpriteGetArea(myWoodA);
    	
    	PolygonSprite myWoodA1;
    	Vec2 myPosWoodA1 = new Vec2();
    	// At x 360 this block spans 360..480, leaving an 80-unit gap to the first block's edge at
    	// 280, and its base lies on the right ledge that starts at x 400.
    	myPosWoodA1.set(360.0f / Global.PTM_RATIO, 330.0f / Global.PTM_RATIO);
    	myWoodA1 = new PolygonSprite();
    	myWoodA1.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_wood-1024.png", BodyType.DYNAMIC, 
    			myVerticesWoodA, myPosWoodA1, 0.0f, 20.0f, 0.15f, 0.0f, true);
    	myWoodA1.myIsCountArea = true;
    	myPolygonArray.add(myWoodA1);
    	
    	myTotalArea += PolygonSpriteGetArea(myWoodA1);
    	
    	// Copied once both counted areas are summed, so a counted block created after this line
    	// would change myTotalArea but not myAreaCount.
    	myAreaCount = myTotalArea;
    
    	
    	PolygonSprite myWhiteA;
    	Vec2[] myVerticesWhiteA = {
    			new Vec2(0.0f / Global.PTM_RATIO * widthScale, 0.0f / Global.PTM_RATIO * heightScale),
    			new Vec2(120.0f / Global.PTM_RATIO * widthScale, 0.0f / Global.PTM_RATIO * heightScale),
    			new Vec2(120.0f / Global.PTM_RATIO * widthScale, 120.0f / Global.PTM_RATIO * heightScale), 
    			new Vec2(0.0f / Global.PTM_RATIO * widthScale, 120.0f / Global.PTM_RATIO * heightScale),
    	};
    	Vec2 myPosWhiteA = new Vec2();
    	// Spans x 260..380 and y 610..730, so its lower edge meets the top of the short stone at y
    	// 610 between x 290 and 350.
    	myPosWhiteA.set(260.0f / Global.PTM_RATIO, 610.0f / Global.PTM_RATIO);
    	myWhiteA = new PolygonSprite();
    	myWhiteA.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_white-1024.png", BodyType.DYNAMIC, 
    			myVerticesWhiteA, myPosWhiteA, 0.0f, 20.0f, 0.15f, 0.0f, true);
    	myWhiteA.myIsCountArea = false;
    	myPolygonArray.add(myWhiteA);	
    	
    	
    	PolygonSprite myStone1;
    	// Stone outlines: PartA is a 240x10 ledge, PartC a 60x10 ledge and PartB a 10x240 wall;
    	// none of them uses the scale factors.
    	Vec2[] myVerticesStonePartA = {
    			new Vec2(0.0f / Global.PTM_RATIO, 0.0f / Global.PTM_RATIO),
    			new Vec2(240.0f / Global.PTM_RATIO, 0.0f / Global.PTM_RATIO),
    			new Vec2(240.0f / Global.PTM_RATIO, 10.0f / Global.PTM_RATIO), 
    			new Vec2(0.0f / Global.PTM_RATIO, 10.0f / Global.PTM_RATIO),
    	};
    	Vec2[] myVerticesStonePartC = {
    			new Vec2(0.0f / Global.PTM_RATIO, 0.0f / Global.PTM_RATIO),
    			new Vec2(60.0f / Global.PTM_RATIO, 0.0f / Global.PTM_RATIO),
    			new Vec2(60.0f / Global.PTM_RATIO, 10.0f / Global.PTM_RATIO), 
    			new Vec2(0.0f / Global.PTM_RATIO, 10.0f / Global.PTM_RATIO),
    	};
    	Vec2[] myVerticesStonePartB = {
    			new Vec2(0.0f / Global.PTM_RATIO, 0.0f / Global.PTM_RATIO),
    			new Vec2(10.0f / Global.PTM_RATIO, 0.0f / Global.PTM_RATIO),
    			new Vec2(10.0f / Global.PTM_RATIO, 240.0f / Global.PTM_RATIO), 
    			new Vec2(0.0f / Global.PTM_RATIO, 240.0f / Global.PTM_RATIO),
    	};
    	Vec2 myPosStone1 = new Vec2();
    	// Left ledge covering x 0..240 and y 320..330; the first wood block (x 160..280) sits on
    	// its top at y 330 and reaches past its end at 240.
    	myPosStone1.set(0.0f / Global.PTM_RATIO, 320.0f / Global.PTM_RATIO);
    	myStone1 = new PolygonSprite();
    	myStone1.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_stone-1024.png", BodyType.STATIC, 
    			myVerticesStonePartA, myPosStone1, 0.0f, 20.0f, 0.2f, 0.0f, true);
    	myStone1.myIsCountArea = false;
    	myPolygonArray.add(myStone1);	
    	
    	
    	PolygonSprite myStone11;
    	Vec2 myPosStone11 = new Vec2();
    	// Right ledge at x 400..640; together the two ledges leave an open span from x 240 to 400.
    	myPosStone11.set(400.0f / Global.PTM_RATIO, 320.0f / Global.PTM_RATIO);
    	myStone11 = new PolygonSprite();
    	myStone11.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_stone-1024.png", BodyType.STATIC, 
    			myVerticesStonePartA, myPosStone11, 0.0f, 20.0f, 0.2f, 0.0f, true);
    	myStone11.myIsCountArea = false;
    	myPolygonArray.add(myStone11);	
    	
    	
    	PolygonSprite myStone12;
    	Vec2 myPosStone12 = new Vec2();
    	// Left wall at x 0..10, y 320..560, starting at the same point as the left ledge, so the
    	// two share the 10x10 corner.
    	myPosStone12.set(0.0f / Global.PTM_RATIO, 320.0f / Global.PTM_RATIO);
    	myStone12 = new PolygonSprite();
    	myStone12.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_stone-1024.png", BodyType.STATIC, 
    			myVerticesStonePartB, myPosStone12, 0.0f, 20.0f, 0.2f, 0.0f, true);
    	myStone12.myIsCountArea = false;
    	myPolygonArray.add(myStone12);	
    	
    	
    	PolygonSprite myStone13;
    	Vec2 myPosStone13 = new Vec2();
    	// Right wall at x 630..640, flush with the right ledge's end at 640.
    	myPosStone13.set(630.0f / Global.PTM_RATIO, 320.0f / Global.PTM_RATIO);
    	myStone13 = new PolygonSprite();
    	myStone13.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_stone-1024.png", BodyType.STATIC, 
    			myVerticesStonePartB, myPosStone13, 0.0f, 20.0f, 0.2f, 0.0f, true);
    	myStone13.myIsCountArea = false;
    	myPolygonArray.add(myStone13);	
    	
    	
    	PolygonSprite myStone14;
    	Vec2 myPosStone14 = new Vec2();
    	// Static 60x10 ledge at x 290..350, y 600..610 that carries the white block.
    	myPosStone14.set(290.0f / Global.PTM_RATIO, 600.0f / Global.PTM_RATIO);
    	myStone14 = new PolygonSprite();
    	myStone14.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_stone-1024.png", BodyType.STATIC, 
    			myVerticesStonePartC, myPosStone14, 0.0f, 20.0f, 0.2f, 0.0f, true);
    	myStone14.myIsCountArea = false;
    	myPolygonArray.add(myStone14);
    }
}
