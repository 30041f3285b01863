/*
 * Builds a stage with a knife count of 3 and a stack of blocks in the Box2D world. initBackground
 * stores the count before the base call. initSprites runs the base setup, then adds an 80 by 80
 * wood block, two dynamic white blocks and three static stone pieces to myPolygonArray. Only the
 * wood block is counted toward myTotalArea and myAreaCount.
 */
package com.galridex.ninjablade.gamestages;

import android.util.Log;

import com.galridex.ninjablade.Global;
import com.galridex.ninjablade.game.PolygonSprite;

import org.jbox2d.common.Vec2;
import org.jbox2d.dynamics.BodyType;

public class Stage47GameLayer extends StageGameLayer {
	

	@Override
	public void initBackground () {
		// Set before super.initBackground(), so the base call sees 3.
		totalKnife = 3;
		Log.i("stage47gamelayer","totalKnife: "+String.valueOf(totalKnife));
		super.initBackground();

	}


	@Override
	public void initSprites () {
        float scale = 1;
		Log.i("stage47gamelayer","initsprites");

		super.initSprites();

		//wood
			Vec2 [] wood = new Vec2 [4]; //pixel sizes converted to box2d units
			wood[0] = new Vec2(0.0f/ Global.PTM_RATIO*scale, 0.0f/ Global.PTM_RATIO*scale);
			wood[1] = new Vec2(80.0f/ Global.PTM_RATIO*scale,0.0f/ Global.PTM_RATIO*scale);
			wood[2] = new Vec2(80.0f/ Global.PTM_RATIO*scale,80.0f/ Global.PTM_RATIO*scale);
			wood[3] = new Vec2(0.0f/ Global.PTM_RATIO*scale,80.0f/ Global.PTM_RATIO*scale);

			Vec2 pos1 = new Vec2();
			// The wood is placed at (320, 580) pixels, 10 above the top of whiteB at 490 + 80 =
			// 570, so it starts slightly off its support.
			pos1.set(320.0f/Global.PTM_RATIO, 580.0f/Global.PTM_RATIO);

			PolygonSprite myWoodA = new PolygonSprite();
			myWoodA.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_wood-1024.png", BodyType.DYNAMIC,
					wood, pos1, 0.0f, 20.0f, 0.15f, 0.0f, true);
			myWoodA.myIsCountArea = true;
			myPolygonArray.add(myWoodA);

			// Only the wood adds to myTotalArea, so the counted area is its 80 by 80 square, and
			// myAreaCount starts at that same value.
			myTotalArea += PolygonSpriteGetArea(myWoodA);


			myAreaCount = myTotalArea;

		Vec2 [] whiteA = new Vec2 [4];
		whiteA[0] = new Vec2(0.0f/ Global.PTM_RATIO*scale, 0.0f/ Global.PTM_RATIO*scale);
		whiteA[1] = new Vec2(160.0f/ Global.PTM_RATIO*scale,0.0f/ Global.PTM_RATIO*scale);
		whiteA[2] = new Vec2(160.0f/ Global.PTM_RATIO*scale,160.0f/ Global.PTM_RATIO*scale);
		// The last vertex is at height 120 rather than 160, so whiteA is a quad with a sloped top,
		// not a square: its area is 160 * (120 + 160) / 2 = 22400 square pixels.
		whiteA[3] = new Vec2(0.0f/ Global.PTM_RATIO*scale,120.0f/ Global.PTM_RATIO*scale);

		Vec2 [] whiteB = new Vec2 [4];
		whiteB[0] = new Vec2(0.0f/ Global.PTM_RATIO*scale, 0.0f/ Global.PTM_RATIO*scale);
		whiteB[1] = new Vec2(80.0f/ Global.PTM_RATIO*scale,0.0f/ Global.PTM_RATIO*scale);
		whiteB[2] = new Vec2(80.0f/ Global.PTM_RATIO*scale,80.0f/ Global.PTM_RATIO*scale);
		whiteB[3] = new Vec2(0.0f/ Global.PTM_RATIO*scale,80.0f/ Global.PTM_RATIO*scale);

		Vec2 posWhite = new Vec2();
		// whiteA spans x 150 to 310, and its bottom at 270 is the top of stone1 (260 + 10).
		posWhite.set(150.0f/Global.PTM_RATIO, 270.0f/Global.PTM_RATIO);

		PolygonSprite myWhiteA = new PolygonSprite();
		myWhiteA.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_white-1024.png", BodyType.DYNAMIC,
				whiteA, posWhite, 0.0f, 20.0f, 0.15f, 0.0f, true);
		myWhiteA.myIsCountArea = false;
		myPolygonArray.add(myWhiteA);

		Vec2 posWhite1 = new Vec2();
		// whiteB's bottom at 490 meets the top of stone12, placed at 480 and 10 high.
		posWhite1.set(320.0f/Global.PTM_RATIO, 490.0f/Global.PTM_RATIO);

		PolygonSprite myWhiteA1 = new PolygonSprite();
		myWhiteA1.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_white-1024.png", BodyType.DYNAMIC,
				whiteB, posWhite1, 0.0f, 20.0f, 0.15f, 0.0f, true);
		myWhiteA1.myIsCountArea = false;
		myPolygonArray.add(myWhiteA1);

		Vec2 [] stonePartA = new Vec2 [4];
		stonePartA[0] = new Vec2(0.0f/Global.PTM_RATIO, 0.0f/Global.PTM_RATIO);
		stonePartA[1] = new Vec2(170.0f/Global.PTM_RATIO,0.0f/Global.PTM_RATIO);
		stonePartA[2] = new Vec2(170.0f/Global.PTM_RATIO,10.0f/Global.PTM_RATIO);
		stonePartA[3] = new Vec2(0.0f/Global.PTM_RATIO,10.0f/Global.PTM_RATIO);

		Vec2 [] stonePartB= new Vec2 [4];
		stonePartB[0] = new Vec2(0.0f/Global.PTM_RATIO, 0.0f/Global.PTM_RATIO);
		stonePartB[1] = new Vec2(10.0f/Global.PTM_RATIO, 0.0f/Global.PTM_RATIO);
		stonePartB[2] = new Vec2(10.0f/Global.PTM_RATIO, 160.0f/Global.PTM_RATIO);
		stonePartB[3] = new Vec2(0.0f/Global.PTM_RATIO, 160.0f/Global.PTM_RATIO);

		Vec2 [] stonePartC = new Vec2 [4];
		stonePartC[0] = new Vec2(0.0f/Global.PTM_RATIO, 0.0f/Global.PTM_RATIO);
		stonePartC[1] = new Vec2(300.0f/Global.PTM_RATIO, 0.0f/Global.PTM_RATIO);
		stonePartC[2] = new Vec2(300.0f/Global.PTM_RATIO,10.0f/Global.PTM_RATIO);
		stonePartC[3] = new Vec2(0.0f/Global.PTM_RATIO, 10.0f/Global.PTM_RATIO);

		Vec2 posStone1 = new Vec2();
		posStone1.set(140.0f/Global.PTM_RATIO, 260.0f/Global.PTM_RATIO);
		PolygonSprite myStone1= new PolygonSprite();
		myStone1.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_stone-1024.png", BodyType.STATIC,
				stonePartA, posStone1, 0.0f, 20.0f, 0.2f, 0.0f, true);
		// All three stones are STATIC and pass 0.2f where the dynamic blocks pass 0.15f.
		myStone1.myIsCountArea = false;
		myPolygonArray.add(myStone1);

		Vec2 posStone11 = new Vec2();
		// The 10 by 160 upright fills x 140 to 150 from y 270 to 430, directly left of whiteA's
		// edge at 150.
		posStone11.set(140.0f/Global.PTM_RATIO, 270.0f/Global.PTM_RATIO);
		PolygonSprite myStone11= new PolygonSprite();
		myStone11.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_stone-1024.png", BodyType.STATIC,
				stonePartB, posStone11, 0.0f, 20.0f, 0.2f, 0.0f, true);
		myStone11.myIsCountArea = false;
		myPolygonArray.add(myStone11);

		Vec2 posStone12 = new Vec2();
		// The 300 by 10 stonePartC runs from x 320 to 620 and is the ledge under whiteB.
		posStone12.set(320.0f/Global.PTM_RATIO, 480.0f/Global.PTM_RATIO);
		PolygonSprite myStone12= new PolygonSprite();
		myStone12.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_stone-1024.png", BodyType.STATIC,
				stonePartC, posStone12, 0.0f, 20.0f, 0.2f, 0.0f, true);
		myStone12.myIsCountArea = false;
		myPolygonArray.add(myStone12);

	}

}
