/*
 * Builds level 45's physics layout on top of StageGameLayer. initBackground fixes the knife count
 * at 4 before the base background setup runs. initSprites first runs the base sprite setup, then
 * appends to myPolygonArray two dynamic 80-pixel wood squares whose areas form the area total,
 * thirteen dynamic white blocks in four rows and one static stone ledge. Sizes and positions are
 * written in pixels and divided by Global.PTM_RATIO into physics units, and only the wood blocks
 * count toward myAreaCount.
 */
package com.galridex.ninjablade.gamestages;

import android.util.Log;

import com.galridex.ninjablade.Global;
import com.galridex.ninjablade.game.PolygonSprite;

import org.jbox2d.common.Vec2;
import org.jbox2d.dynamics.BodyType;

public class Stage45GameLayer extends StageGameLayer
{
	
	@Override
	public void initBackground ()
	{
		// Set before super.initBackground() so the base setup runs with this level's count; it is
		// one more than level 44 allows.
		totalKnife = 4;
		Log.i("stage45gamelayer", "totalKnife: " + String.valueOf(totalKnife));
		super.initBackground();
	}

	@Override
	public  void initSprites ()
	{
		Log.i("stage45gamelayer", "initsprites");
		// Called first so this level's blocks are appended after whatever the base layer puts in
		// myPolygonArray.
		super.initSprites();

		// Scales every block's vertices but not the positions or the stone vertices; at 1.0 it has
		// no effect.
		float scaleRatio = 1.0f;

		// init sprite
		Vec2[] vertices = 
			{
					new Vec2(0.0f/ Global.PTM_RATIO*scaleRatio, 0.0f/ Global.PTM_RATIO*scaleRatio),
					new Vec2(80.0f/ Global.PTM_RATIO*scaleRatio, 0.0f/ Global.PTM_RATIO*scaleRatio),
					new Vec2(80.0f/ Global.PTM_RATIO*scaleRatio, 80.0f/ Global.PTM_RATIO*scaleRatio),
					new Vec2(0.0f/ Global.PTM_RATIO*scaleRatio, 80.0f/ Global.PTM_RATIO*scaleRatio)
			};
			
		// Both wood blocks share one 80 by 80 vertex array, wound counterclockwise from the origin
		// as Box2D expects; they sit at the same height and differ only in x, 160 against 400
		// pixels.
		Vec2 pos = new Vec2();
		pos.set(160.0f/ Global.PTM_RATIO, 330f/ Global.PTM_RATIO);
		
		PolygonSprite myWoodA = new PolygonSprite();
		myWoodA.initWithWorld(
												 myWorld, 4 , "MainGameLayer/obj_block_wood-1024.png", BodyType.DYNAMIC, vertices, pos, 0.0f, 20.0f, 0.15f, 0, true
			);
		// Only the two wood blocks set this flag to true, and every white and stone block sets it
		// to false.
		myWoodA.myIsCountArea = true;
		
		myPolygonArray.add(myWoodA);
		// Each wood block's area is added right after the block is built, on top of whatever value
		// myTotalArea held before this method.
		myTotalArea += PolygonSpriteGetArea(myWoodA);
		
		Vec2 pos1 = new Vec2();
		pos1.set(400.0f/ Global.PTM_RATIO, 330f/ Global.PTM_RATIO);
		
		PolygonSprite myWoodA1 = new PolygonSprite();
		myWoodA1.initWithWorld(
													 myWorld, 4 , "MainGameLayer/obj_block_wood-1024.png", BodyType.DYNAMIC, vertices, pos1, 0.0f, 20.0f, 0.15f, 0, true
				);
		myWoodA1.myIsCountArea = true;
		
		myPolygonArray.add(myWoodA1);
		myTotalArea += PolygonSpriteGetArea(myWoodA1);
		
		// Taken after both wood areas are added and before any white block exists, so myAreaCount
		// equals the wood total.
		myAreaCount = myTotalArea;
		
		// init white sprites
		Vec2[] verticesWhiteA = 
			{
					new Vec2(0.0f/ Global.PTM_RATIO*scaleRatio,0.0f/ Global.PTM_RATIO*scaleRatio),
					new Vec2(20.0f/ Global.PTM_RATIO*scaleRatio,0/ Global.PTM_RATIO*scaleRatio),
					new Vec2(20.0f/ Global.PTM_RATIO*scaleRatio,20/ Global.PTM_RATIO*scaleRatio),
					new Vec2(0.0f/ Global.PTM_RATIO*scaleRatio,20/ Global.PTM_RATIO*scaleRatio)
			};
			
		// White shapes: A above is a 20-pixel square, this B matches the wood squares at 80 by 80,
		// C below is a 120 by 20 bar and D is a 60-pixel square.
		Vec2[] verticesWhiteB = 
			{
					new Vec2(0.0f/ Global.PTM_RATIO*scaleRatio,0.0f/ Global.PTM_RATIO*scaleRatio),
					new Vec2(80.0f/ Global.PTM_RATIO*scaleRatio,0/ Global.PTM_RATIO*scaleRatio),
					new Vec2(80.0f/ Global.PTM_RATIO*scaleRatio,80/ Global.PTM_RATIO*scaleRatio),
					new Vec2(0.0f/ Global.PTM_RATIO*scaleRatio,80/ Global.PTM_RATIO*scaleRatio)
			};
			
		Vec2[] verticesWhiteC= 
			{
					new Vec2(0.0f/ Global.PTM_RATIO*scaleRatio,0.0f/ Global.PTM_RATIO*scaleRatio),
					new Vec2(120.0f/ Global.PTM_RATIO*scaleRatio,0/ Global.PTM_RATIO*scaleRatio),
					new Vec2(120.0f/ Global.PTM_RATIO*scaleRatio,20/ Global.PTM_RATIO*scaleRatio),
					new Vec2(0.0f/ Global.PTM_RATIO*scaleRatio,20/ Global.PTM_RATIO*scaleRatio)
			};
			
		Vec2[] verticesWhiteD= 
			{
					new Vec2(0.0f/ Global.PTM_RATIO*scaleRatio,0.0f/ Global.PTM_RATIO*scaleRatio),
					new Vec2(60.0f/ Global.PTM_RATIO*scaleRatio,0/ Global.PTM_RATIO*scaleRatio),
					new Vec2(60.0f/ Global.PTM_RATIO*scaleRatio,60/ Global.PTM_RATIO*scaleRatio),
					new Vec2(0.0f/ Global.PTM_RATIO*scaleRatio,60/ Global.PTM_RATIO*scaleRatio)
			};
			
		// Six A squares form a row at y 310, with x stepping by 60 from 160 to 460; the first and
		// fifth share x with the two wood blocks, 160 and 400.
		Vec2 posWhite = new Vec2();
		posWhite.set(160.0f/ Global.PTM_RATIO, 310/ Global.PTM_RATIO);
		
		PolygonSprite myWhiteA = new PolygonSprite();
		myWhiteA.initWithWorld(
													 myWorld, 4 , "MainGameLayer/obj_block_white-1024.png", BodyType.DYNAMIC, verticesWhiteA, posWhite, 0.0f, 20.0f, 0.15f, 0, true
				);
		myWhiteA.myIsCountArea = false;
		myPolygonArray.add(myWhiteA);
		
		Vec2 posWhite1 = new Vec2();
		posWhite1.set(220.0f/ Global.PTM_RATIO, 310/ Global.PTM_RATIO);
		
		PolygonSprite myWhiteA1 = new PolygonSprite();
		myWhiteA1.initWithWorld(
													 myWorld, 4 , "MainGameLayer/obj_block_white-1024.png", BodyType.DYNAMIC, verticesWhiteA, posWhite1, 0.0f, 20.0f, 0.15f, 0, true
				);
		myWhiteA1.myIsCountArea = false;
		myPolygonArray.add(myWhiteA1);
		
		Vec2 posWhite2 = new Vec2();
		posWhite2.set(280.0f/ Global.PTM_RATIO, 310/ Global.PTM_RATIO);
		
		PolygonSprite myWhiteA2 = new PolygonSprite();
		myWhiteA2.initWithWorld(
													 myWorld, 4 , "MainGameLayer/obj_block_white-1024.png", BodyType.DYNAMIC, verticesWhiteA, posWhite2, 0.0f, 20.0f, 0.15f, 0, true
				);
		myWhiteA2.myIsCountArea = false;
		myPolygonArray.add(myWhiteA2);
		
		Vec2 posWhite3 = new Vec2();
		posWhite3.set(340.0f/ Global.PTM_RATIO, 310/ Global.PTM_RATIO);
		
		PolygonSprite myWhiteA3 = new PolygonSprite();
		myWhiteA3.initWithWorld(
													 myWorld, 4 , "MainGameLayer/obj_block_white-1024.png", BodyType.DYNAMIC, verticesWhiteA, posWhite3, 0.0f, 20.0f, 0.15f, 0, true
				);
		myWhiteA3.myIsCountArea = false;
		myPolygonArray.add(myWhiteA3);
		
		Vec2 posWhite4 = new Vec2();
		posWhite4.set(400.0f/ Global.PTM_RATIO, 310/ Global.PTM_RATIO);
		
		PolygonSprite myWhiteA4 = new PolygonSprite();
		myWhiteA4.initWithWorld(
													 myWorld, 4 , "MainGameLayer/obj_block_white-1024.png", BodyType.DYNAMIC, verticesWhiteA, posWhite4, 0.0f, 20.0f, 0.15f, 0, true
				);
		myWhiteA4.myIsCountArea = false;
		myPolygonArray.add(myWhiteA4);
		
		
		Vec2 posWhite5 = new Vec2();
		posWhite5.set(460.0f/ Global.PTM_RATIO, 310/ Global.PTM_RATIO);
		
		PolygonSprite myWhiteA5 = new PolygonSprite();
		myWhiteA5.initWithWorld(
													 myWorld, 4 , "MainGameLayer/obj_block_white-1024.png", BodyType.DYNAMIC, verticesWhiteA, posWhite5, 0.0f, 20.0f, 0.15f, 0, true
				);
		myWhiteA5.myIsCountArea = false;
		myPolygonArray.add(myWhiteA5);
		
		Vec2 posWhite6 = new Vec2();
		// The single B square sits at the wood blocks' height of 330, halfway between their x
		// values, since (160 + 400) / 2 = 280.
		posWhite6.set(280.0f/ Global.PTM_RATIO, 330/ Global.PTM_RATIO);
		
		PolygonSprite myWhiteA6 = new PolygonSprite();
		myWhiteA6.initWithWorld(
													 myWorld, 4 , "MainGameLayer/obj_block_white-1024.png", BodyType.DYNAMIC, verticesWhiteB, posWhite6, 0.0f, 20.0f, 0.15f, 0, true
				);
		myWhiteA6.myIsCountArea = false;
		myPolygonArray.add(myWhiteA6);
		
		Vec2 posWhite7 = new Vec2();
		// Three C bars form a row at y 410, with x stepping by 120: 140, 260 and 380.
		posWhite7.set(140.0f/ Global.PTM_RATIO, 410/ Global.PTM_RATIO);
		
		PolygonSprite myWhiteA7 = new PolygonSprite();
		myWhiteA7.initWithWorld(
													 myWorld, 4 , "MainGameLayer/obj_block_white-1024.png", BodyType.DYNAMIC, verticesWhiteC, posWhite7, 0.0f, 20.0f, 0.15f, 0, true
				);
		myWhiteA7.myIsCountArea = false;
		myPolygonArray.add(myWhiteA7);
		
		Vec2 posWhite8 = new Vec2();
		posWhite8.set(260.0f/ Global.PTM_RATIO, 410/ Global.PTM_RATIO);
		
		PolygonSprite myWhiteA8 = new PolygonSprite();
		myWhiteA8.initWithWorld(
													 myWorld, 4 , "MainGameLayer/obj_block_white-1024.png", BodyType.DYNAMIC, verticesWhiteC, posWhite8, 0.0f, 20.0f, 0.15f, 0, true
				);
		myWhiteA8.myIsCountArea = false;
		myPolygonArray.add(myWhiteA8);
		
		Vec2 posWhite9 = new Vec2();
		posWhite9.set(380.0f/ Global.PTM_RATIO, 410/ Global.PTM_RATIO);
		
		PolygonSprite myWhiteA9 = new PolygonSprite();
		myWhiteA9.initWithWorld(
													 myWorld, 4 , "MainGameLayer/obj_block_white-1024.png", BodyType.DYNAMIC, verticesWhiteC, posWhite9, 0.0f, 20.0f, 0.15f, 0, true
				);
		myWhiteA9.myIsCountArea = false;
		myPolygonArray.add(myWhiteA9);
		
		Vec2 posWhite10 = new Vec2();
		// The D squares at y 430 are created in x order 170, 410, 290; this order sets their order
		// in myPolygonArray, not their layout.
		posWhite10.set(170.0f/ Global.PTM_RATIO, 430/ Global.PTM_RATIO);
		
		PolygonSprite myWhiteA10 = new PolygonSprite();
		myWhiteA10.initWithWorld(
													 myWorld, 4 , "MainGameLayer/obj_block_white-1024.png", BodyType.DYNAMIC, verticesWhiteD, posWhite10, 0.0f, 20.0f, 0.15f, 0, true
				);
		myWhiteA10.myIsCountArea = false;
		myPolygonArray.add(myWhiteA10);
		
		Vec2 posWhite11 = new Vec2();
		posWhite11.set(410.0f/ Global.PTM_RATIO, 430/ Global.PTM_RATIO);
		
		PolygonSprite myWhiteA11 = new PolygonSprite();
		myWhiteA11.initWithWorld(
													 myWorld, 4 , "MainGameLayer/obj_block_white-1024.png", BodyType.DYNAMIC, verticesWhiteD, posWhite11, 0.0f, 20.0f, 0.15f, 0, true
				);
		myWhiteA11.myIsCountArea = false;
		myPolygonArray.add(myWhiteA11);
		
		Vec2 posWhite12 = new Vec2();
		posWhite12.set(290.0f/ Global.PTM_RATIO, 430/ Global.PTM_RATIO);
		
		PolygonSprite myWhiteA12 = new PolygonSprite();
		myWhiteA12.initWithWorld(
													 myWorld, 4 , "MainGameLayer/obj_block_white-1024.png", BodyType.DYNAMIC, verticesWhiteD, posWhite12, 0.0f, 20.0f, 0.15f, 0, true
				);
		myWhiteA12.myIsCountArea = false;
		myPolygonArray.add(myWhiteA12);
		
		
		
		// init stone sprites
		Vec2[] verticesStonePartA = 
				{
						new Vec2(0.0f/ Global.PTM_RATIO,0.0f/ Global.PTM_RATIO),
						new Vec2(390.0f/ Global.PTM_RATIO,0.0f/ Global.PTM_RATIO),
						new Vec2(390.0f/ Global.PTM_RATIO,10/ Global.PTM_RATIO),
						new Vec2(0.0f/ Global.PTM_RATIO,10/ Global.PTM_RATIO)
				};
		// This uses the same flooring as the other ledge, with 150 as the y divisor; when the
		// division keeps fractions, mX works out to 2*floor(80/PTM_RATIO) and mY to
		// 2*floor(150/PTM_RATIO). The int casts truncate, so a float result just under a whole
		// number drops by one.
		float sF = (float) Math.floor(80/Global.PTM_RATIO)/(80/Global.PTM_RATIO);
		float sF2 = (float) Math.floor(150/Global.PTM_RATIO)/(150/Global.PTM_RATIO);
		
		int mX = (int) ((160.0f*sF)/Global.PTM_RATIO);
		int mY = (int) ((300*sF2)/Global.PTM_RATIO);
		
		Vec2 posStone1 = new Vec2();
		posStone1.set(mX, mY);
			
		PolygonSprite myStone1 = new PolygonSprite();
		// As a STATIC body the ledge does not move under the dynamic blocks. Its 390 by 10 shape
		// skips scaleRatio, and its call differs from the block calls only in texture, body type
		// and 0.2f.
		myStone1.initWithWorld(
													 myWorld, 4 , "MainGameLayer/obj_block_stone-1024.png",BodyType.STATIC, verticesStonePartA, posStone1, 0.0f, 20.0f, 0.2f, 0, true
				);
		myStone1.myIsCountArea = false;
		
		
		// Appended last, after all thirteen white blocks.
		myPolygonArray.add(myStone1);
	}

}
