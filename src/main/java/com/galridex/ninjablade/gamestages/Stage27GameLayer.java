/*
 * Builds the stage's physics layout: four dynamic wood rectangles, each resting on a small static
 * stone ledge, with a knife budget of 3. initBackground sets the knife count and then defers to
 * StageGameLayer. initSprites first runs the base setup and then adds every body to myWorld and
 * myPolygonArray. Only the wood pieces are added to myTotalArea. myAreaCount is set to that total
 * once all four woods are placed.
 */
package com.galridex.ninjablade.gamestages;

import android.util.Log;

import com.galridex.ninjablade.Global;
import com.galridex.ninjablade.game.PolygonSprite;

import org.jbox2d.common.Vec2;
import org.jbox2d.dynamics.BodyType;

public class Stage27GameLayer extends StageGameLayer{

	public Stage27GameLayer() {
		super();
	}
	

	/**
	 * Assigns totalKnife before super.initBackground(), so any read of it during base
	 * initialization already sees 3.
	 */
	public void initBackground(){
		totalKnife = 3;
		Log.i("stage27gamelayer", "totalKnife: " + String.valueOf(totalKnife));
		super.initBackground();
	}
	
	/**
	 * super.initSprites() runs first, so the shared setup is done before these bodies are added to
	 * myWorld and myPolygonArray.
	 */
	@Override
	public void initSprites(){
		Log.i("stage27gamelayer", "initsprites");
		super.initSprites();
		PolygonSprite myWoodA;
		PolygonSprite myWoodA1;
		PolygonSprite myWoodA2;
		PolygonSprite myWoodA3;
		// A scale of (1,1) leaves every wood vertex at its pixel size divided by Global.PTM_RATIO,
		// which converts pixels to physics units.
		Vec2 scaleVector = new Vec2(1, 1);
		// The wood shapes are rectangles anchored at their (0,0) corner, so each sprite's position
		// is that corner. This one is 100x45 px; the next three are 180x80, 40x150 and 100x140.
		Vec2[] vertsWoodType1 = new Vec2[]{
				new Vec2(0/Global.PTM_RATIO*scaleVector.x, 0/Global.PTM_RATIO*scaleVector.y),
				new Vec2(100/Global.PTM_RATIO*scaleVector.x, 0/Global.PTM_RATIO*scaleVector.y),
				new Vec2(100/Global.PTM_RATIO*scaleVector.x, 45/Global.PTM_RATIO*scaleVector.y),
				new Vec2(0/Global.PTM_RATIO*scaleVector.x, 45/Global.PTM_RATIO*scaleVector.y)
		};
		Vec2[] vertsWoodType2 = new Vec2[]{
				new Vec2(0/Global.PTM_RATIO*scaleVector.x, 0/Global.PTM_RATIO*scaleVector.y),
				new Vec2(180/Global.PTM_RATIO*scaleVector.x, 0/Global.PTM_RATIO*scaleVector.y),
				new Vec2(180/Global.PTM_RATIO*scaleVector.x, 80/Global.PTM_RATIO*scaleVector.y),
				new Vec2(0/Global.PTM_RATIO*scaleVector.x, 80/Global.PTM_RATIO*scaleVector.y)
		};
		Vec2[] vertsWoodType3 = new Vec2[]{
				new Vec2(0/Global.PTM_RATIO*scaleVector.x, 0/Global.PTM_RATIO*scaleVector.y),
				new Vec2(40/Global.PTM_RATIO*scaleVector.x, 0/Global.PTM_RATIO*scaleVector.y),
				new Vec2(40/Global.PTM_RATIO*scaleVector.x, 150/Global.PTM_RATIO*scaleVector.y),
				new Vec2(0/Global.PTM_RATIO*scaleVector.x, 150/Global.PTM_RATIO*scaleVector.y)
		};
		Vec2[] vertsWoodType4 = new Vec2[]{
				new Vec2(0/Global.PTM_RATIO*scaleVector.x, 0/Global.PTM_RATIO*scaleVector.y),
				new Vec2(100/Global.PTM_RATIO*scaleVector.x, 0/Global.PTM_RATIO*scaleVector.y),
				new Vec2(100/Global.PTM_RATIO*scaleVector.x, 140/Global.PTM_RATIO*scaleVector.y),
				new Vec2(0/Global.PTM_RATIO*scaleVector.x, 140/Global.PTM_RATIO*scaleVector.y)
		};
		
		// Each wood block follows the same four steps. It is created as a DYNAMIC 4-vertex body,
		// flagged with myIsCountArea = true, added to myPolygonArray, and has its area added to
		// myTotalArea.
		Vec2 myWoodAPos = new Vec2();
		myWoodAPos.set(20/Global.PTM_RATIO, 380/Global.PTM_RATIO);
		myWoodA = new PolygonSprite();
		myWoodA.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_wood-1024.png", BodyType.DYNAMIC,
				vertsWoodType1, myWoodAPos, 0, 20, 0.15F, 0.0F, true);
		myWoodA.myIsCountArea = true;
		myPolygonArray.add(myWoodA);
		myTotalArea+=PolygonSpriteGetArea(myWoodA);
		
		Vec2 myWoodA1Pos = new Vec2();
		myWoodA1Pos.set(140/Global.PTM_RATIO, 550/Global.PTM_RATIO);
		myWoodA1 = new PolygonSprite();
		myWoodA1.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_wood-1024.png", BodyType.DYNAMIC,
				vertsWoodType2, myWoodA1Pos, 0, 20, 0.15F, 0.0F, true);
		myWoodA1.myIsCountArea = true;
		myPolygonArray.add(myWoodA1);
		myTotalArea+=PolygonSpriteGetArea(myWoodA1);
		
		Vec2 myWoodA2Pos = new Vec2();
		myWoodA2Pos.set(400/Global.PTM_RATIO, 380/Global.PTM_RATIO);
		myWoodA2 = new PolygonSprite();
		myWoodA2.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_wood-1024.png", BodyType.DYNAMIC,
				vertsWoodType3, myWoodA2Pos, 0, 20, 0.15F, 0.0F, true);
		myWoodA2.myIsCountArea = true;
		myPolygonArray.add(myWoodA2);
		myTotalArea+=PolygonSpriteGetArea(myWoodA2);
		
		Vec2 myWoodA3Pos = new Vec2();
		myWoodA3Pos.set(510/Global.PTM_RATIO, 460/Global.PTM_RATIO);
		myWoodA3 = new PolygonSprite();
		myWoodA3.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_wood-1024.png", BodyType.DYNAMIC,
				vertsWoodType4, myWoodA3Pos, 0, 20, 0.15F, 0.0F, true);
		myWoodA3.myIsCountArea = true;
		myPolygonArray.add(myWoodA3);
		myTotalArea+=PolygonSpriteGetArea(myWoodA3);	
		// Copies the total after the fourth wood is added, so the count covers only the wood
		// blocks. Stones placed below never change it.
		myAreaCount = myTotalArea;
		
		//obj_stone
		Vec2[] vertsStonePartA = new Vec2[]{
				new Vec2(0/Global.PTM_RATIO, 0/Global.PTM_RATIO),
				new Vec2(40/Global.PTM_RATIO, 0/Global.PTM_RATIO),
				new Vec2(40/Global.PTM_RATIO, 20/Global.PTM_RATIO),
				new Vec2(0/Global.PTM_RATIO, 20/Global.PTM_RATIO)
		};
		
		// All stone ledges are 20 px tall and differ only in width: 40, 70, 60 and 30 px.
		Vec2[] vertsStonePartB = new Vec2[]{
				new Vec2(0/Global.PTM_RATIO, 0/Global.PTM_RATIO),
				new Vec2(70/Global.PTM_RATIO, 0/Global.PTM_RATIO),
				new Vec2(70/Global.PTM_RATIO, 20/Global.PTM_RATIO),
				new Vec2(0/Global.PTM_RATIO, 20/Global.PTM_RATIO)
		};
		
		// 60 px wide, placed at x 380 so its right edge (440) lines up with the right edge of the
		// 40 px wood at x 400.
		Vec2[] vertsStonePartC = new Vec2[]{
				new Vec2(0/Global.PTM_RATIO, 0/Global.PTM_RATIO),
				new Vec2(60/Global.PTM_RATIO, 0/Global.PTM_RATIO),
				new Vec2(60/Global.PTM_RATIO, 20/Global.PTM_RATIO),
				new Vec2(0/Global.PTM_RATIO, 20/Global.PTM_RATIO)
		};
		
		// 30 px wide, placed at x 545 so it sits inside the 100 px wood spanning x 510 to 610.
		Vec2[] vertsStonePartD = new Vec2[]{
				new Vec2(0/Global.PTM_RATIO, 0/Global.PTM_RATIO),
				new Vec2(30/Global.PTM_RATIO, 0/Global.PTM_RATIO),
				new Vec2(30/Global.PTM_RATIO, 20/Global.PTM_RATIO),
				new Vec2(0/Global.PTM_RATIO, 20/Global.PTM_RATIO)
		};
		
		// Each ledge's y plus its 20 px height equals the y of the wood above it. Here 360 + 20 =
		// 380 for myWoodA, and x 40..80 lies inside that wood's 20..120.
		Vec2 myStonePosPart1 = new Vec2();
		myStonePosPart1.set(40/Global.PTM_RATIO, 360/Global.PTM_RATIO);
		PolygonSprite myStonePart1 = new PolygonSprite();
		// Stones are STATIC and use 0.2F where the woods use 0.15F. The vertex count is passed as
		// the array length instead of a literal 4.
		myStonePart1.initWithWorld(myWorld, vertsStonePartA.length, "MainGameLayer/obj_block_stone-1024.png",
				BodyType.STATIC, vertsStonePartA, myStonePosPart1, 
				0, 20, 0.2F, 0.0F, true);
		// Stones are excluded from area counting and never add to myTotalArea.
		myStonePart1.myIsCountArea = false;
		myPolygonArray.add(myStonePart1);
		
		// 530 + 20 = 550, the y of myWoodA1. Its x range 195..265 falls inside the wood's
		// 140..320.
		Vec2 myStonePosPart2 = new Vec2();
		myStonePosPart2.set(195/Global.PTM_RATIO, 530/Global.PTM_RATIO);
		PolygonSprite myStonePart2 = new PolygonSprite();
		myStonePart2.initWithWorld(myWorld, vertsStonePartB.length, "MainGameLayer/obj_block_stone-1024.png",
				BodyType.STATIC, vertsStonePartB, myStonePosPart2, 
				0, 20, 0.2F, 0.0F, true);
		myStonePart2.myIsCountArea = false;
		myPolygonArray.add(myStonePart2);
		
		Vec2 myStonePosPart3 = new Vec2();
		myStonePosPart3.set(380/Global.PTM_RATIO, 360/Global.PTM_RATIO);
		PolygonSprite myStonePart3 = new PolygonSprite();
		myStonePart3.initWithWorld(myWorld, vertsStonePartC.length, "MainGameLayer/obj_block_stone-1024.png",
				BodyType.STATIC, vertsStonePartC, myStonePosPart3, 
				0, 20, 0.2F, 0.0F, true);
		myStonePart3.myIsCountArea = false;
		myPolygonArray.add(myStonePart3);
		
		// 440 + 20 = 460, the y of myWoodA3.
		Vec2 myStonePosPart4 = new Vec2();
		myStonePosPart4.set(545/Global.PTM_RATIO, 440/Global.PTM_RATIO);
		PolygonSprite myStonePart4 = new PolygonSprite();
		myStonePart4.initWithWorld(myWorld, vertsStonePartD.length, "MainGameLayer/obj_block_stone-1024.png",
				BodyType.STATIC, vertsStonePartD, myStonePosPart4, 
				0, 20, 0.2F, 0.0F, true);
		myStonePart4.myIsCountArea = false;
		myPolygonArray.add(myStonePart4);
	}
}
