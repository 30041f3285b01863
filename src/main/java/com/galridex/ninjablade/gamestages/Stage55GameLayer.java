/*
 * Builds a level with five knives and a small group of box bodies: one counted wood block, two
 * uncounted white blocks, and static stone ledges and walls. initBackground sets the knife count
 * before the base class runs. initSprites lets the base class build its sprites first, then
 * creates each body in myWorld and appends it to myPolygonArray. The wood block is the only piece
 * whose area this method adds to myTotalArea. Every position and corner is a pixel value divided
 * by Global.PTM_RATIO.
 */
package com.galridex.ninjablade.gamestages;

import android.util.Log;

import com.galridex.ninjablade.Global;
import com.galridex.ninjablade.game.PolygonSprite;

import org.jbox2d.common.Vec2;
import org.jbox2d.dynamics.BodyType;

public class Stage55GameLayer extends StageGameLayer
{
	public void initBackground() 
	{
		// Set before super.initBackground() so that any use of totalKnife in the base method sees
		// 5.
		totalKnife = 5;
		Log.i("stage55gamelayer", "totalKnife: " + String.valueOf(totalKnife));
		super.initBackground();
	}
	
	@Override
    public void initSprites()
    {
    	Log.i("stage55gamelayer","initsprites");
    	// Base sprites come first; the code below uses myWorld, myPolygonArray and myTotalArea
    	// without creating them.
    	super.initSprites();
    	
    	// Both are 1.0 and so leave sizes unchanged; they scale only the wood and white outlines,
    	// not the stone ones.
    	float widthScale = 1.0f;
    	float heightScale = 1.0f;
    	
    	PolygonSprite myWoodA;
    	// 60x40 block. Corners run counter-clockwise from (0,0), so at (440,380) it spans x
    	// 440..500 and y 380..420.
    	Vec2[] myVerticesWoodA = {
    			new Vec2(0.0f / Global.PTM_RATIO * widthScale, 0.0f / Global.PTM_RATIO * heightScale),
    			new Vec2(60.0f / Global.PTM_RATIO * widthScale, 0.0f / Global.PTM_RATIO * heightScale),
    			new Vec2(60.0f / Global.PTM_RATIO * widthScale, 40.0f / Global.PTM_RATIO * heightScale), 
    			new Vec2(0.0f / Global.PTM_RATIO * widthScale, 40.0f / Global.PTM_RATIO * heightScale),
    	};
    	Vec2 myPosWoodA = new Vec2();
    	// Its lower edge at y 380 rests on the top of the first stone ledge (x 320..500, y
    	// 360..380), and its right edge lines up with that ledge's end at x 500.
    	myPosWoodA.set(440.0f / Global.PTM_RATIO, 380.0f / Global.PTM_RATIO);
    	myWoodA = new PolygonSprite();
    	myWoodA.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_wood-1024.png", BodyType.DYNAMIC, 
    			myVerticesWoodA, myPosWoodA, 0.0f, 20.0f, 0.15f, 0.0f, true);
    	myWoodA.myIsCountArea = true;
    	myPolygonArray.add(myWoodA);
    	
    	// myTotalArea is added to, not reset, so any value it already held is kept; myAreaCount is
    	// copied right after, so a counted block created later in this method would be missing
    	// from it.
    	myTotalArea += PolygonSpriteGetArea(myWoodA);
    	
    	myAreaCount = myTotalArea;
    	
    	
    	PolygonSprite myWhiteA;
    	Vec2[] myVerticesWhiteA = {
    			new Vec2(0.0f / Global.PTM_RATIO * widthScale, 0.0f / Global.PTM_RATIO * heightScale),
    			new Vec2(120.0f / Global.PTM_RATIO * widthScale, 0.0f / Global.PTM_RATIO * heightScale),
    			new Vec2(120.0f / Global.PTM_RATIO * widthScale, 120.0f / Global.PTM_RATIO * heightScale), 
    			new Vec2(0.0f / Global.PTM_RATIO * widthScale, 120.0f / Global.PTM_RATIO * heightScale),
    	};
    	Vec2 myPosWhiteA = new Vec2();
    	// Spans x 220..340 and y 480..600; its lower edge rests at y 480 on the 40x20 stone stub
    	// at x 260..300.
    	myPosWhiteA.set(220.0f / Global.PTM_RATIO, 480.0f / Global.PTM_RATIO);
    	myWhiteA = new PolygonSprite();
    	myWhiteA.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_white-1024.png", BodyType.DYNAMIC, 
    			myVerticesWhiteA, myPosWhiteA, 0.0f, 20.0f, 0.15f, 0.0f, true);
    	myWhiteA.myIsCountArea = false;
    	myPolygonArray.add(myWhiteA);
    	
    	PolygonSprite myWhiteA1;
    	// 116 wide, so at x 440 it reaches 556, leaving a 4-unit gap to the right pocket wall that
    	// starts at 560.
    	Vec2[] myVerticesWhiteB = {
    			new Vec2(0.0f / Global.PTM_RATIO * widthScale, 0.0f / Global.PTM_RATIO * heightScale),
    			new Vec2(116.0f / Global.PTM_RATIO * widthScale, 0.0f / Global.PTM_RATIO * heightScale),
    			new Vec2(116.0f / Global.PTM_RATIO * widthScale, 60.0f / Global.PTM_RATIO * heightScale), 
    			new Vec2(0.0f / Global.PTM_RATIO * widthScale, 60.0f / Global.PTM_RATIO * heightScale),
    	};
    	Vec2 myPosWhiteA1 = new Vec2();
    	// Spans y 440..500: one edge meets the pocket ceiling at 500, the other lies 20 past the
    	// wood block's edge at 420.
    	myPosWhiteA1.set(440.0f / Global.PTM_RATIO, 440.0f / Global.PTM_RATIO);
    	myWhiteA1 = new PolygonSprite();
    	myWhiteA1.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_white-1024.png", BodyType.DYNAMIC, 
    			myVerticesWhiteB, myPosWhiteA1, 0.0f, 20.0f, 0.15f, 0.0f, true);
    	myWhiteA1.myIsCountArea = false;
    	myPolygonArray.add(myWhiteA1);	
    	
    	
    	PolygonSprite myStone1;
    	// Stone outlines: PartA is a 180x20 ledge, PartB a 40x60 wall, PartC a 200x20 ceiling and
    	// PartD a 40x20 stub.
    	Vec2[] myVerticesStonePartA = {
    			new Vec2(0.0f / Global.PTM_RATIO, 0.0f / Global.PTM_RATIO),
    			new Vec2(180.0f / Global.PTM_RATIO, 0.0f / Global.PTM_RATIO),
    			new Vec2(180.0f / Global.PTM_RATIO, 20.0f / Global.PTM_RATIO), 
    			new Vec2(0.0f / Global.PTM_RATIO, 20.0f / Global.PTM_RATIO),
    	};
    	Vec2[] myVerticesStonePartB = {
    			new Vec2(0.0f / Global.PTM_RATIO, 0.0f / Global.PTM_RATIO),
    			new Vec2(40.0f / Global.PTM_RATIO, 0.0f / Global.PTM_RATIO),
    			new Vec2(40.0f / Global.PTM_RATIO, 60.0f / Global.PTM_RATIO), 
    			new Vec2(0.0f / Global.PTM_RATIO, 60.0f / Global.PTM_RATIO),
    	};
    	Vec2[] myVerticesStonePartC = {
    			new Vec2(0.0f / Global.PTM_RATIO, 0.0f / Global.PTM_RATIO),
    			new Vec2(200.0f / Global.PTM_RATIO, 0.0f / Global.PTM_RATIO),
    			new Vec2(200.0f / Global.PTM_RATIO, 20.0f / Global.PTM_RATIO), 
    			new Vec2(0.0f / Global.PTM_RATIO, 20.0f / Global.PTM_RATIO),
    	};
    	Vec2[] myVerticesStonePartD = {
    			new Vec2(0.0f / Global.PTM_RATIO, 0.0f / Global.PTM_RATIO),
    			new Vec2(40.0f / Global.PTM_RATIO, 0.0f / Global.PTM_RATIO),
    			new Vec2(40.0f / Global.PTM_RATIO, 20.0f / Global.PTM_RATIO), 
    			new Vec2(0.0f / Global.PTM_RATIO, 20.0f / Global.PTM_RATIO),
    	};
    	Vec2 myPosStone1 = new Vec2();
    	myPosStone1.set(320.0f / Global.PTM_RATIO, 360.0f / Global.PTM_RATIO);
    	myStone1 = new PolygonSprite();
    	myStone1.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_stone-1024.png", BodyType.STATIC, 
    			myVerticesStonePartA, myPosStone1, 0.0f, 20.0f, 0.2f, 0.0f, true);
    	myStone1.myIsCountArea = false;
    	myPolygonArray.add(myStone1);	
    	
    	
    	PolygonSprite myStone10;
    	Vec2 myPosStone11 = new Vec2();
    	// Pocket ceiling at x 400..600, y 500..520; its lower face at 500 is where the upper white
    	// block's edge meets it.
    	myPosStone11.set(400.0f / Global.PTM_RATIO, 500.0f / Global.PTM_RATIO);
    	myStone10 = new PolygonSprite();
    	myStone10.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_stone-1024.png", BodyType.STATIC, 
    			myVerticesStonePartC, myPosStone11, 0.0f, 20.0f, 0.2f, 0.0f, true);
    	myStone10.myIsCountArea = false;
    	myPolygonArray.add(myStone10);
    	
    	
    	PolygonSprite myStone11;
    	Vec2 myPosStone12 = new Vec2();
    	// Left pocket wall at x 400..440, y 460..520; its inner face at 440 lines up with the left
    	// edges of the wood block and the upper white block.
    	myPosStone12.set(400.0f / Global.PTM_RATIO, 460.0f / Global.PTM_RATIO);
    	myStone11 = new PolygonSprite();
    	myStone11.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_stone-1024.png", BodyType.STATIC, 
    			myVerticesStonePartB, myPosStone12, 0.0f, 20.0f, 0.2f, 0.0f, true);
    	myStone11.myIsCountArea = false;
    	myPolygonArray.add(myStone11);
    	
    	
    	PolygonSprite myStone12;
    	Vec2 myPosStone13 = new Vec2();
    	// Right pocket wall at x 560..600, y 460..520, its outer face flush with the ceiling's end
    	// at 600.
    	myPosStone13.set(560.0f / Global.PTM_RATIO, 460.0f / Global.PTM_RATIO);
    	myStone12 = new PolygonSprite();
    	myStone12.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_stone-1024.png", BodyType.STATIC, 
    			myVerticesStonePartB, myPosStone13, 0.0f, 20.0f, 0.2f, 0.0f, true);
    	myStone12.myIsCountArea = false;
    	myPolygonArray.add(myStone12);
    	
    	
    	PolygonSprite myStone13;
    	Vec2 myPosStone14 = new Vec2();
    	// Stub at x 260..300, y 460..480 that the larger white block stands on.
    	myPosStone14.set(260.0f / Global.PTM_RATIO, 460.0f / Global.PTM_RATIO);
    	myStone13 = new PolygonSprite();
    	myStone13.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_stone-1024.png", BodyType.STATIC, 
    			myVerticesStonePartD, myPosStone14, 0.0f, 20.0f, 0.2f, 0.0f, true);
    	myStone13.myIsCountArea = false;
    	myPolygonArray.add(myStone13);
    }
}
