/*
 * Builds a stage with four tall dynamic wood posts on static ledges, a large dynamic white block
 * held up by two more ledges, and a knife budget of 4. initBackground sets the knife count and
 * defers to StageGameLayer. initSprites runs the base setup and then adds every body to myWorld
 * and myPolygonArray. Only the four posts add to myTotalArea, and myAreaCount is copied from it
 * before the white block and stones are created.
 */
package com.galridex.ninjablade.gamestages;

import android.util.Log;

import com.galridex.ninjablade.Global;
import com.galridex.ninjablade.game.PolygonSprite;

import org.jbox2d.common.Vec2;
import org.jbox2d.dynamics.BodyType;

public class Stage28GameLayer extends StageGameLayer{

	public Stage28GameLayer() {
		super();
	}
	
	/**
	 * totalKnife is set to 4 before super.initBackground(), so any read of it during base
	 * initialization sees this stage's value.
	 */
	public void initBackground(){
		totalKnife = 4;
		Log.i("stage28gamelayer", "totalKnife: " + String.valueOf(totalKnife));
		super.initBackground();
	}
	
	/**
	 * Base sprite setup runs first; the bodies below are then appended to the shared myWorld and
	 * myPolygonArray.
	 */
	@Override
	public void initSprites(){
		Log.i("stage28gamelayer", "initsprites");
		super.initSprites();
		PolygonSprite myWoodA;
		PolygonSprite myWoodA1;
		PolygonSprite myWoodA2;
		PolygonSprite myWoodA3;
		Vec2 scaleVector = new Vec2(1, 1);
		// All four posts share this 30x100 px rectangle, divided by Global.PTM_RATIO and anchored
		// at its (0,0) corner.
		Vec2[] vertsWoodType1 = new Vec2[]{
				new Vec2(0/Global.PTM_RATIO*scaleVector.x, 0/Global.PTM_RATIO*scaleVector.y),
				new Vec2(30/Global.PTM_RATIO*scaleVector.x, 0/Global.PTM_RATIO*scaleVector.y),
				new Vec2(30/Global.PTM_RATIO*scaleVector.x, 100/Global.PTM_RATIO*scaleVector.y),
				new Vec2(0/Global.PTM_RATIO*scaleVector.x, 100/Global.PTM_RATIO*scaleVector.y)
		};
		
		// The posts sit at y 240 and x 40, 270, 340 and 570. Each is a DYNAMIC body whose area is
		// added to myTotalArea.
		Vec2 myWoodAPos = new Vec2();
		myWoodAPos.set(40/Global.PTM_RATIO, 240/Global.PTM_RATIO);
		myWoodA = new PolygonSprite();
		myWoodA.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_wood-1024.png", BodyType.DYNAMIC,
				vertsWoodType1, myWoodAPos, 0, 20, 0.15F, 0.0F, true);
		myWoodA.myIsCountArea = true;
		myPolygonArray.add(myWoodA);
		myTotalArea+=PolygonSpriteGetArea(myWoodA);
		
		Vec2 myWoodAPos1 = new Vec2();
		myWoodAPos1.set(270/Global.PTM_RATIO, 240/Global.PTM_RATIO);
		myWoodA1 = new PolygonSprite();
		myWoodA1.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_wood-1024.png", BodyType.DYNAMIC,
				vertsWoodType1, myWoodAPos1, 0, 20, 0.15F, 0.0F, true);
		myWoodA1.myIsCountArea = true;
		myPolygonArray.add(myWoodA1);
		myTotalArea+=PolygonSpriteGetArea(myWoodA1);
		
		Vec2 myWoodAPos2 = new Vec2();
		myWoodAPos2.set(340/Global.PTM_RATIO, 240/Global.PTM_RATIO);
		myWoodA2 = new PolygonSprite();
		myWoodA2.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_wood-1024.png", BodyType.DYNAMIC,
				vertsWoodType1, myWoodAPos2, 0, 20, 0.15F, 0.0F, true);
		myWoodA2.myIsCountArea = true;
		myPolygonArray.add(myWoodA2);
		myTotalArea+=PolygonSpriteGetArea(myWoodA2);
		
		Vec2 myWoodAPos3 = new Vec2();
		myWoodAPos3.set(570/Global.PTM_RATIO, 240/Global.PTM_RATIO);
		myWoodA3 = new PolygonSprite();
		myWoodA3.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_wood-1024.png", BodyType.DYNAMIC,
				vertsWoodType1, myWoodAPos3, 0, 20, 0.15F, 0.0F, true);
		myWoodA3.myIsCountArea = true;
		myPolygonArray.add(myWoodA3);
		myTotalArea+=PolygonSpriteGetArea(myWoodA3);

		
		// Taken after the fourth post, so myAreaCount equals the posts' combined area only.
		myAreaCount = myTotalArea;
		
		//obj_white
		PolygonSprite myWhiteA;
		// 300x200 px, the largest shape in this stage.
		Vec2[] vertsWhiteType1 = new Vec2[]{
				new Vec2(0/Global.PTM_RATIO*scaleVector.x, 0/Global.PTM_RATIO*scaleVector.y),
				new Vec2(300/Global.PTM_RATIO*scaleVector.x, 0/Global.PTM_RATIO*scaleVector.y),
				new Vec2(300/Global.PTM_RATIO*scaleVector.x, 200/Global.PTM_RATIO*scaleVector.y),
				new Vec2(0/Global.PTM_RATIO*scaleVector.x, 200/Global.PTM_RATIO*scaleVector.y)
		};
		
		// Spans x 170..470 at y 480, resting on the two ledges at y 460.
		Vec2 myWhiteAPos = new Vec2();
		myWhiteAPos.set(170/Global.PTM_RATIO, 480/Global.PTM_RATIO);
		myWhiteA = new PolygonSprite();
		myWhiteA.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_white-1024.png", BodyType.DYNAMIC,
				vertsWhiteType1, myWhiteAPos, 0, 20, 0.15F, 0.0F, true);
		// The white block is dynamic but not counted, so it never contributes to myTotalArea.
		myWhiteA.myIsCountArea = false;
		myPolygonArray.add(myWhiteA);		
		
		//obj_stone
		Vec2[] vertsStonePartA = new Vec2[]{
				new Vec2(0/Global.PTM_RATIO, 0/Global.PTM_RATIO),
				new Vec2(30/Global.PTM_RATIO, 0/Global.PTM_RATIO),
				new Vec2(30/Global.PTM_RATIO, 20/Global.PTM_RATIO),
				new Vec2(0/Global.PTM_RATIO, 20/Global.PTM_RATIO)
		};
		
		// 100 px wide, one ledge long enough to hold two posts.
		Vec2[] vertsStonePartB = new Vec2[]{
				new Vec2(0/Global.PTM_RATIO, 0/Global.PTM_RATIO),
				new Vec2(100/Global.PTM_RATIO, 0/Global.PTM_RATIO),
				new Vec2(100/Global.PTM_RATIO, 20/Global.PTM_RATIO),
				new Vec2(0/Global.PTM_RATIO, 20/Global.PTM_RATIO)
		};
		
		// 220 + 20 = 240, the posts' y. The 30 px ledge at x 40 matches the width and x of myWoodA
		// exactly.
		Vec2 myStonePosPart1 = new Vec2();
		myStonePosPart1.set(40/Global.PTM_RATIO, 220/Global.PTM_RATIO);
		PolygonSprite myStonePart1 = new PolygonSprite();
		// Ledges are STATIC and use 0.2F where the dynamic blocks use 0.15F.
		myStonePart1.initWithWorld(myWorld, vertsStonePartA.length, "MainGameLayer/obj_block_stone-1024.png",
				BodyType.STATIC, vertsStonePartA, myStonePosPart1, 
				0, 20, 0.2F, 0.0F, true);
		myStonePart1.myIsCountArea = false;
		myPolygonArray.add(myStonePart1);
		
		// At x 570, directly under myWoodA3.
		Vec2 myStonePosPart2 = new Vec2();
		myStonePosPart2.set(570/Global.PTM_RATIO, 220/Global.PTM_RATIO);
		PolygonSprite myStonePart2 = new PolygonSprite();
		myStonePart2.initWithWorld(myWorld, vertsStonePartA.length, "MainGameLayer/obj_block_stone-1024.png",
				BodyType.STATIC, vertsStonePartA, myStonePosPart2, 
				0, 20, 0.2F, 0.0F, true);
		myStonePart2.myIsCountArea = false;
		myPolygonArray.add(myStonePart2);
		
		// 460 + 20 = 480, the white block's y. This ledge covers x 190..220 at its left end.
		Vec2 myStonePosPart3 = new Vec2();
		myStonePosPart3.set(190/Global.PTM_RATIO, 460/Global.PTM_RATIO);
		PolygonSprite myStonePart3 = new PolygonSprite();
		myStonePart3.initWithWorld(myWorld, vertsStonePartA.length, "MainGameLayer/obj_block_stone-1024.png",
				BodyType.STATIC, vertsStonePartA, myStonePosPart3, 
				0, 20, 0.2F, 0.0F, true);
		myStonePart3.myIsCountArea = false;
		myPolygonArray.add(myStonePart3);
		
		// Covers x 420..450 at the white block's right end.
		Vec2 myStonePosPart4 = new Vec2();
		myStonePosPart4.set(420/Global.PTM_RATIO, 460/Global.PTM_RATIO);
		PolygonSprite myStonePart4 = new PolygonSprite();
		myStonePart4.initWithWorld(myWorld, vertsStonePartA.length, "MainGameLayer/obj_block_stone-1024.png",
				BodyType.STATIC, vertsStonePartA, myStonePosPart4, 
				0, 20, 0.2F, 0.0F, true);
		myStonePart4.myIsCountArea = false;
		myPolygonArray.add(myStonePart4);

		// Spans x 270..370, so it holds the post at 270 (270..300) and the post at 340 (340..370).
		Vec2 myStonePosPart5 = new Vec2();
		myStonePosPart5.set(270/Global.PTM_RATIO, 220/Global.PTM_RATIO);
		PolygonSprite myStonePart5 = new PolygonSprite();
		myStonePart5.initWithWorld(myWorld, vertsStonePartB.length, "MainGameLayer/obj_block_stone-1024.png",
				BodyType.STATIC, vertsStonePartB, myStonePosPart5, 
				0, 20, 0.2F, 0.0F, true);
		myStonePart5.myIsCountArea = false;
		myPolygonArray.add(myStonePart5);
	}
}
