/*
 * Sets up one stage's physics layout. initBackground sets a knife allowance of 3 before the base
 * background setup runs. After the base sprites are built, initSprites adds two dynamic wood
 * blocks whose areas are counted, three dynamic white blocks that are not counted, and four static
 * stone pieces, all into myWorld and myPolygonArray. The inherited myTotalArea gains only the
 * counted blocks' areas. That total is copied into myAreaCount before any uncounted piece is
 * added.
 */
package com.galridex.ninjablade.gamestages;

import android.util.Log;

import com.galridex.ninjablade.Global;
import com.galridex.ninjablade.game.PolygonSprite;

import org.jbox2d.common.Vec2;
import org.jbox2d.dynamics.BodyType;

public class Stage60GameLayer extends StageGameLayer {

	/**
	 * The knife allowance is set to 3 before super.initBackground() is called, so the base setup
	 * runs with this stage's value already in place. Moving the assignment after the super call
	 * would leave the base setup seeing the earlier value.
	 */
	public void initBackground(){

		totalKnife=3;
		Log.i("stage60gamelayer","totalKnife: "+String.valueOf(totalKnife) );

		super.initBackground();
		
	}
	
	public void initSprites(){
		Log.i("stage60gamelayer", "initsprites");

		// The base sprites come first. Everything below is appended to myPolygonArray after them
		// and adds to whatever myTotalArea holds at this point.
		super.initSprites();
		
		// A factor of 1.0 leaves every vertex unchanged. It multiplies only polyA through polyA3,
		// so changing it would resize the wood and white blocks but not the stone outlines polyA4
		// to polyA6.
		float pixelFactor = 1.0f;
		
		
		
		// Each array is a four-corner rectangle anchored at the local origin, given in pixels and
		// divided by Global.PTM_RATIO. polyA is 60 by 160 and polyB is 80 by 80.
		Vec2[] polyA = new Vec2[4];
		polyA[0] = new Vec2(0/Global.PTM_RATIO*pixelFactor,0/Global.PTM_RATIO*pixelFactor);
		polyA[1] = new Vec2(60/Global.PTM_RATIO*pixelFactor,0/Global.PTM_RATIO*pixelFactor);
		polyA[2] = new Vec2(60/Global.PTM_RATIO*pixelFactor,160/Global.PTM_RATIO*pixelFactor);
		polyA[3] = new Vec2(0/Global.PTM_RATIO*pixelFactor,160/Global.PTM_RATIO*pixelFactor);
		
		Vec2[] polyB = new Vec2[4];
		polyB[0] = new Vec2(0/Global.PTM_RATIO*pixelFactor,0/Global.PTM_RATIO*pixelFactor);
		polyB[1] = new Vec2(80/Global.PTM_RATIO*pixelFactor,0/Global.PTM_RATIO*pixelFactor);
		polyB[2] = new Vec2(80/Global.PTM_RATIO*pixelFactor,80/Global.PTM_RATIO*pixelFactor);
		polyB[3] = new Vec2(0/Global.PTM_RATIO*pixelFactor,80/Global.PTM_RATIO*pixelFactor);
		
		Vec2 positionA = new Vec2();
		positionA.set(470/Global.PTM_RATIO,380/Global.PTM_RATIO);
		PolygonSprite myWoodA = new PolygonSprite();
		// The 4 passed here matches the length of the vertex array.
		myWoodA.initWithWorld(myWorld,4, "MainGameLayer/obj_block_wood-1024.png", BodyType.DYNAMIC, polyA, positionA, 0,20,  0.15f, 0,  true);
		// Only pieces flagged for counting have their area added to myTotalArea. Here those are
		// the two wood blocks, 60×160 and 80×80 pixels.
		myWoodA.myIsCountArea = true;
		myPolygonArray.add(myWoodA);
		myTotalArea = myTotalArea+PolygonSpriteGetArea(myWoodA);
		
		Vec2 positionB = new Vec2();
		positionB.set(70/Global.PTM_RATIO,530/Global.PTM_RATIO);
		PolygonSprite myWoodA1 = new PolygonSprite();
		myWoodA1.initWithWorld(myWorld,4, "MainGameLayer/obj_block_wood-1024.png", BodyType.DYNAMIC, polyB, positionB, 0,20,  0.15f, 0,  true);
		myWoodA1.myIsCountArea = true;
		myPolygonArray.add(myWoodA1);
		myTotalArea = myTotalArea+PolygonSpriteGetArea(myWoodA1);

		// This copy is taken after the last counted block is added. A counted block added below
		// this line would raise myTotalArea without reaching myAreaCount.
		myAreaCount=myTotalArea;
		
		// polyA1 repeats polyA's 60 by 160 outline, polyA2 is a 250 by 20 plank, and polyA3 is a
		// 160 by 10 strip.
		Vec2[] polyA1 = new Vec2[4];
		polyA1[0] = new Vec2(0/Global.PTM_RATIO*pixelFactor,0/Global.PTM_RATIO*pixelFactor);
		polyA1[1] = new Vec2(60/Global.PTM_RATIO*pixelFactor,0/Global.PTM_RATIO*pixelFactor);
		polyA1[2] = new Vec2(60/Global.PTM_RATIO*pixelFactor,160/Global.PTM_RATIO*pixelFactor);
		polyA1[3] = new Vec2(0/Global.PTM_RATIO*pixelFactor,160/Global.PTM_RATIO*pixelFactor);
		
		Vec2[] polyA2 = new Vec2[4];
		polyA2[0] = new Vec2(0/Global.PTM_RATIO*pixelFactor,0/Global.PTM_RATIO*pixelFactor);
		polyA2[1] = new Vec2(250/Global.PTM_RATIO*pixelFactor,0/Global.PTM_RATIO*pixelFactor);
		polyA2[2] = new Vec2(250/Global.PTM_RATIO*pixelFactor,20/Global.PTM_RATIO*pixelFactor);
		polyA2[3] = new Vec2(0/Global.PTM_RATIO*pixelFactor,20/Global.PTM_RATIO*pixelFactor);
		
		Vec2[] polyA3 = new Vec2[4];
		polyA3[0] = new Vec2(0/Global.PTM_RATIO*pixelFactor,0/Global.PTM_RATIO*pixelFactor);
		polyA3[1] = new Vec2(160/Global.PTM_RATIO*pixelFactor,0/Global.PTM_RATIO*pixelFactor);
		polyA3[2] = new Vec2(160/Global.PTM_RATIO*pixelFactor,10/Global.PTM_RATIO*pixelFactor);
		polyA3[3] = new Vec2(0/Global.PTM_RATIO*pixelFactor,10/Global.PTM_RATIO*pixelFactor);
		
		Vec2 positionC = new Vec2();
		positionC.set(280/Global.PTM_RATIO,380/Global.PTM_RATIO);
		PolygonSprite myWhiteA = new PolygonSprite();
		// The white blocks are dynamic like the wood but are flagged false, so they move and
		// collide without entering the area total.
		myWhiteA.initWithWorld(myWorld,4, "MainGameLayer/obj_block_white-1024.png", BodyType.DYNAMIC, polyA1, positionC, 0,20,  0.15f, 0,  true);
		myWhiteA.myIsCountArea = false;
		myPolygonArray.add(myWhiteA);
		
		Vec2 positionD = new Vec2();
		positionD.set(280/Global.PTM_RATIO,540/Global.PTM_RATIO);
		PolygonSprite myWhiteA1 = new PolygonSprite();
		myWhiteA1.initWithWorld(myWorld,4, "MainGameLayer/obj_block_white-1024.png", BodyType.DYNAMIC, polyA2, positionD, 0,20,  0.15f, 0,  true);
		myWhiteA1.myIsCountArea = false;
		myPolygonArray.add(myWhiteA1);
		
		Vec2 positionE = new Vec2();
		positionE.set(70/Global.PTM_RATIO,520/Global.PTM_RATIO);
		PolygonSprite myWhiteA2 = new PolygonSprite();
		myWhiteA2.initWithWorld(myWorld,4, "MainGameLayer/obj_block_white-1024.png", BodyType.DYNAMIC, polyA3, positionE, 0,20,  0.15f, 0,  true);
		myWhiteA2.myIsCountArea = false;
		myPolygonArray.add(myWhiteA2);
		
		
		// The stone outlines skip pixelFactor: a 20 by 400 post, a 120 by 20 ledge and an 80 by 20
		// ledge.
		Vec2[] polyA4 = new Vec2[4];
		polyA4[0] = new Vec2(0/Global.PTM_RATIO,0/Global.PTM_RATIO);
		polyA4[1] = new Vec2(20/Global.PTM_RATIO,0/Global.PTM_RATIO);
		polyA4[2] = new Vec2(20/Global.PTM_RATIO,400/Global.PTM_RATIO);
		polyA4[3] = new Vec2(0/Global.PTM_RATIO,400/Global.PTM_RATIO);
		
		Vec2[] polyA5 = new Vec2[4];
		polyA5[0] = new Vec2(0/Global.PTM_RATIO,0/Global.PTM_RATIO);
		polyA5[1] = new Vec2(120/Global.PTM_RATIO,0/Global.PTM_RATIO);
		polyA5[2] = new Vec2(120/Global.PTM_RATIO,20/Global.PTM_RATIO);
		polyA5[3] = new Vec2(0/Global.PTM_RATIO,20/Global.PTM_RATIO);
		
		Vec2[] polyA6 = new Vec2[4];
		polyA6[0] = new Vec2(0/Global.PTM_RATIO,0/Global.PTM_RATIO);
		polyA6[1] = new Vec2(80/Global.PTM_RATIO,0/Global.PTM_RATIO);
		polyA6[2] = new Vec2(80/Global.PTM_RATIO,20/Global.PTM_RATIO);
		polyA6[3] = new Vec2(0/Global.PTM_RATIO,20/Global.PTM_RATIO);
		
		Vec2 positionF = new Vec2();
		positionF.set(620/Global.PTM_RATIO,360/Global.PTM_RATIO);
		PolygonSprite myStone1 = new PolygonSprite();
		// Static bodies stay where they are placed, unlike the dynamic blocks above.
		myStone1.initWithWorld(myWorld,4, "MainGameLayer/obj_block_stone-1024.png", BodyType.STATIC, polyA4, positionF, 0,20,  0.2f, 0,  true);
		myStone1.myIsCountArea = false;
		myPolygonArray.add(myStone1);
		
		Vec2 positionG = new Vec2();
		positionG.set(500/Global.PTM_RATIO,360/Global.PTM_RATIO);
		PolygonSprite myStone11 = new PolygonSprite();
		// myStone11 and myStone12 share the polyA5 outline. They differ only in position: x 500
		// and x 200, both at height 360.
		myStone11.initWithWorld(myWorld,4, "MainGameLayer/obj_block_stone-1024.png", BodyType.STATIC, polyA5, positionG, 0,20,  0.2f, 0,  true);
		myStone11.myIsCountArea = false;
		myPolygonArray.add(myStone11);
		
		Vec2 positionH = new Vec2();
		positionH.set(200/Global.PTM_RATIO,360/Global.PTM_RATIO);
		PolygonSprite myStone12 = new PolygonSprite();
		myStone12.initWithWorld(myWorld,4, "MainGameLayer/obj_block_stone-1024.png", BodyType.STATIC, polyA5, positionH, 0,20,  0.2f, 0,  true);
		myStone12.myIsCountArea = false;
		myPolygonArray.add(myStone12);
		
		Vec2 positionI = new Vec2();
		positionI.set(60/Global.PTM_RATIO,500/Global.PTM_RATIO);
		PolygonSprite myStone13 = new PolygonSprite();
		myStone13.initWithWorld(myWorld,4, "MainGameLayer/obj_block_stone-1024.png", BodyType.STATIC, polyA6, positionI, 0,20,  0.2f, 0,  true);
		myStone13.myIsCountArea = false;
		myPolygonArray.add(myStone13);
		
	}	
	
}
