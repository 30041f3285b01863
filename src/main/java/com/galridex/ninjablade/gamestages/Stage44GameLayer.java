/*
 * Builds level 44's physics layout on top of StageGameLayer. initBackground fixes the knife count
 * at 3 before the base background setup runs. initSprites first runs the base sprite setup, then
 * appends to myPolygonArray two dynamic wood blocks whose areas are summed into the level's area
 * total, three dynamic white blocks and one static stone ledge. Every size and position is written
 * in pixels and divided by Global.PTM_RATIO to turn it into physics world units.
 */
package com.galridex.ninjablade.gamestages;

import android.util.Log;

import com.galridex.ninjablade.Global;
import com.galridex.ninjablade.game.PolygonSprite;

import org.jbox2d.common.Vec2;
import org.jbox2d.dynamics.BodyType;

public class Stage44GameLayer extends StageGameLayer
{
	
	@Override
	public void initBackground ()
	{
		// Assigned before super.initBackground() so the base setup runs with this level's count
		// already in place.
		totalKnife = 3;
		Log.i("stage44gamelayer", "totalKnife: " + String.valueOf(totalKnife));
		super.initBackground();
	}

	@Override
	public  void initSprites ()
	{
		Log.i("stage44gamelayer", "initsprites");
		// Base sprites come first, and every block below is appended to myPolygonArray after them.
		super.initSprites();

		// Multiplies every block vertex, so at 1.0 it changes nothing; it does not touch positions
		// or the stone ledge vertices, so raising it would grow the blocks without spacing them
		// apart.
		float scaleRatio = 1.0f;

		// init sprite
		Vec2[] vertices =
		{
				new Vec2(0.0f/ Global.PTM_RATIO*scaleRatio,0/ Global.PTM_RATIO*scaleRatio),
				new Vec2(170/ Global.PTM_RATIO*scaleRatio,0/ Global.PTM_RATIO*scaleRatio),
				new Vec2(170/ Global.PTM_RATIO*scaleRatio,250/ Global.PTM_RATIO*scaleRatio),
				new Vec2(0.0f/ Global.PTM_RATIO*scaleRatio,250/ Global.PTM_RATIO*scaleRatio)
		};
		
		// Corners run (0,0), (w,0), (w,h), (0,h), which is counterclockwise in a y-up frame, the
		// winding Box2D polygons expect; this block is 100 by 250 pixels against 170 by 250 for
		// the first wood block.
		Vec2[] vertices2 = 
			{
					new Vec2(0.0f/ Global.PTM_RATIO*scaleRatio,0/ Global.PTM_RATIO*scaleRatio),
					new Vec2(100/ Global.PTM_RATIO*scaleRatio,0/ Global.PTM_RATIO*scaleRatio),
					new Vec2(100/ Global.PTM_RATIO*scaleRatio,250/ Global.PTM_RATIO*scaleRatio),
					new Vec2(0.0f/ Global.PTM_RATIO*scaleRatio,250/ Global.PTM_RATIO*scaleRatio)
			};

		Vec2 pos = new Vec2();
		pos.set(130.0f/ Global.PTM_RATIO, 220/ Global.PTM_RATIO);
		
		PolygonSprite myWoodA = new PolygonSprite();
		myWoodA.initWithWorld(
												 myWorld, 4 , "MainGameLayer/obj_block_wood-1024.png", BodyType.DYNAMIC, vertices, pos, 0.0f, 20.0f, 0.15f, 0, true
			);
		// Wood blocks set this flag to true and every other block sets it to false.
		myWoodA.myIsCountArea = true;
		
		myPolygonArray.add(myWoodA);
		// The area is read only after initWithWorld has built the sprite's shape.
		myTotalArea += PolygonSpriteGetArea(myWoodA);
		
		Vec2 pos1 = new Vec2();
		pos1.set(370.0f/ Global.PTM_RATIO, 470/ Global.PTM_RATIO);
		
		PolygonSprite myWoodA1 = new PolygonSprite();
		myWoodA1.initWithWorld(
													 myWorld, 4 , "MainGameLayer/obj_block_wood-1024.png", BodyType.DYNAMIC, vertices2, pos1, 0.0f, 20.0f, 0.15f, 0, true
				);
		myWoodA1.myIsCountArea = true;
		
		myPolygonArray.add(myWoodA1);
		myTotalArea += PolygonSpriteGetArea(myWoodA1);
		
		// Copied once both wood areas have been summed; the white and stone blocks are created
		// later and never added, so the count starts at the wood total.
		myAreaCount = myTotalArea;		
		
		// init white sprites
		Vec2[] verticesWhiteA = 
		{
				new Vec2(0.0f/ Global.PTM_RATIO*scaleRatio,0.0f/ Global.PTM_RATIO*scaleRatio),
				new Vec2(20.0f/ Global.PTM_RATIO*scaleRatio,0.0f/ Global.PTM_RATIO*scaleRatio),
				new Vec2(20.0f/ Global.PTM_RATIO*scaleRatio,500/ Global.PTM_RATIO*scaleRatio),
				new Vec2(0.0f/ Global.PTM_RATIO*scaleRatio,500/ Global.PTM_RATIO*scaleRatio)
		};

		Vec2[] verticesWhiteB = 
			{
					new Vec2(0.0f/ Global.PTM_RATIO*scaleRatio,0.0f/ Global.PTM_RATIO*scaleRatio),
					new Vec2(80.0f/ Global.PTM_RATIO*scaleRatio,0.0f/ Global.PTM_RATIO*scaleRatio),
					new Vec2(80.0f/ Global.PTM_RATIO*scaleRatio,250/ Global.PTM_RATIO*scaleRatio),
					new Vec2(0.0f/ Global.PTM_RATIO*scaleRatio,250/ Global.PTM_RATIO*scaleRatio)
			};

		Vec2[] verticesWhiteC= 
			{
					new Vec2(0.0f/ Global.PTM_RATIO*scaleRatio,0.0f/ Global.PTM_RATIO*scaleRatio),
					new Vec2(200.0f/ Global.PTM_RATIO*scaleRatio,0.0f/ Global.PTM_RATIO*scaleRatio),
					new Vec2(200.0f/ Global.PTM_RATIO*scaleRatio,250/ Global.PTM_RATIO*scaleRatio),
					new Vec2(0.0f/ Global.PTM_RATIO*scaleRatio,250/ Global.PTM_RATIO*scaleRatio)
			};

		Vec2 posWhite = new Vec2();
		// The white blocks use the same numeric physics arguments as the wood blocks; A is a 20 by
		// 500 post, B is 80 by 250 and C is 200 by 250.
		posWhite.set(302.0f/ Global.PTM_RATIO, 220/ Global.PTM_RATIO);
		
		
		PolygonSprite myWhiteA = new PolygonSprite();
		myWhiteA.initWithWorld(
													 myWorld, 4 , "MainGameLayer/obj_block_white-1024.png", BodyType.DYNAMIC, verticesWhiteA, posWhite, 0.0f, 20.0f, 0.15f, 0, true
				);
		myWhiteA.myIsCountArea = false;
		myPolygonArray.add(myWhiteA);
		
		Vec2 posWhite1 = new Vec2();
		posWhite1.set(180.0f/ Global.PTM_RATIO, 470/ Global.PTM_RATIO);
		
		PolygonSprite myWhiteA1 = new PolygonSprite();
		myWhiteA1.initWithWorld(
													 myWorld, 4 , "MainGameLayer/obj_block_white-1024.png", BodyType.DYNAMIC, verticesWhiteB, posWhite1, 0.0f, 20.0f, 0.15f, 0, true
				);
		myWhiteA1.myIsCountArea = false;
		myPolygonArray.add(myWhiteA1);
		
		Vec2 posWhite2 = new Vec2();
		posWhite2.set(324.0f/ Global.PTM_RATIO, 220/ Global.PTM_RATIO);
		
		PolygonSprite myWhiteA2 = new PolygonSprite();
		myWhiteA2.initWithWorld(
													 myWorld, 4 , "MainGameLayer/obj_block_white-1024.png", BodyType.DYNAMIC, verticesWhiteC, posWhite2, 0.0f, 20.0f, 0.15f, 0, true
				);
		myWhiteA2.myIsCountArea = false;
		myPolygonArray.add(myWhiteA2);
		
		
		// init stone sprites
		Vec2[] verticesStonePartA = 
				{
						new Vec2(0.0f/ Global.PTM_RATIO,0.0f/ Global.PTM_RATIO),
						new Vec2(400.0f/ Global.PTM_RATIO,0.0f/ Global.PTM_RATIO),
						new Vec2(400.0f/ Global.PTM_RATIO,10/ Global.PTM_RATIO),
						new Vec2(0.0f/ Global.PTM_RATIO,10/ Global.PTM_RATIO)
				};
		
			// sF is floor(q)/q for q = 80/PTM_RATIO, so it is never above 1 for a positive q; when
			// the division keeps fractions, mX works out to 2*floor(80/PTM_RATIO), for example 4
			// for a ratio of 32, and mY to 2*floor(100/PTM_RATIO).
			float sF = (float) Math.floor(80/ Global.PTM_RATIO)/(80/ Global.PTM_RATIO);
			float sF2 = (float) Math.floor(100/ Global.PTM_RATIO)/(100/ Global.PTM_RATIO);
			
			// The int casts truncate, so the ledge sits on whole world units, and a float result
			// just under a whole number drops by one.
			int mX = (int) ((160.0f*sF)/ Global.PTM_RATIO);
			int mY = (int) ((200*sF2)/ Global.PTM_RATIO);

		Vec2 posStone1 = new Vec2();
		posStone1.set(mX, mY);
		
		PolygonSprite myStone1 = new PolygonSprite();
		// Apart from its texture, the STATIC body type and 0.2f in place of 0.15f, the ledge takes
		// the same arguments as the blocks; its 400 by 10 shape skips scaleRatio.
		myStone1.initWithWorld(
													 myWorld, 4 , "MainGameLayer/obj_block_stone-1024.png",BodyType.STATIC, verticesStonePartA, posStone1, 0.0f, 20.0f, 0.2f, 0, true
				);
		myStone1.myIsCountArea = false;
		
		
		myPolygonArray.add(myStone1);
	}

}
