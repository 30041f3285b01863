/*
 * Builds a stage with a knife count of 4 and a pile of blocks in the Box2D world. initBackground
 * stores the count and then hands off to the base class. initSprites runs the base setup first,
 * then adds one dynamic wood block, two dynamic white blocks and five static stone pieces to
 * myPolygonArray. Only the wood block feeds myTotalArea and myAreaCount, so it alone sets the area
 * target the stage tracks.
 */
package com.galridex.ninjablade.gamestages;

import android.util.Log;

import com.galridex.ninjablade.Global;
import com.galridex.ninjablade.game.PolygonSprite;

import org.jbox2d.common.Vec2;
import org.jbox2d.dynamics.BodyType;

public class Stage46GameLayer extends StageGameLayer {
	

	@Override
	public void initBackground () {
		// Assigned before super.initBackground(), so the base call already reads 4 when it runs.
		totalKnife = 4;
		Log.i("stage46gamelayer","totalKnife: "+String.valueOf(totalKnife));
		super.initBackground();

	}


	@Override
	public void initSprites () {
        // scale is 1, so multiplying by it changes nothing; the stone vertices leave it out and
        // come out the same size.
        float scale = 1;
		Log.i("stage46gamelayer","initsprites");

		// Base setup runs first, so every block below is appended to myPolygonArray after whatever
		// it adds and goes into myWorld as it stands then.
		super.initSprites();

		//wood
			Vec2 [] wood = new Vec2 [4]; //pixel sizes converted to box2d units
			wood[0] = new Vec2(0.0f/ Global.PTM_RATIO*scale, 0.0f/ Global.PTM_RATIO*scale);
			wood[1] = new Vec2(140.0f/ Global.PTM_RATIO*scale,0.0f/ Global.PTM_RATIO*scale);
			wood[2] = new Vec2(140.0f/ Global.PTM_RATIO*scale,140.0f/ Global.PTM_RATIO*scale);
			wood[3] = new Vec2(0.0f/ Global.PTM_RATIO*scale,140.0f/ Global.PTM_RATIO*scale);
			Vec2 pos1 = new Vec2();

			// Math.floor drops the fraction of the scaled pixel value, and the ratio below is
			// floor(a)/a, between 0 and 1.
			float woodcutPosX = (float) Math.floor(80.0f / Global.PTM_RATIO); //box2d position units
			float woodcutPosY = (float) Math.floor(160.0f / Global.PTM_RATIO); //box2d position units
			float woodPercentageW = woodcutPosX / (80.0f / Global.PTM_RATIO); //ratio of the floored value to the unfloored one
			float woodPercentageH = woodcutPosY / (160.0f / Global.PTM_RATIO);
			// Since 160/PTM_RATIO is twice 80/PTM_RATIO, x reduces to
			// (int)(2*floor(80/PTM_RATIO)), and y to (int)(1.875*floor(160/PTM_RATIO)), because
			// 300/160 is 1.875.
			int fixWoodPosX = (int) (woodPercentageW * 160.0f/Global.PTM_RATIO); //new x position in box2d units, truncated
			int fixWoodPosY = (int) (woodPercentageH * 300.0f/Global.PTM_RATIO); //new y position in box2d units, truncated

			// Unlike every other position here, pos1 holds whole numbers in Box2D units rather
			// than pixel values divided by PTM_RATIO.
			pos1.set(fixWoodPosX,fixWoodPosY);

			PolygonSprite myWoodA = new PolygonSprite();
			myWoodA.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_wood-1024.png", BodyType.DYNAMIC,
					wood, pos1, 0.0f, 20.0f, 0.15f, 0.0f, true);
			// The wood is the only sprite here flagged for area counting, and the only one whose
			// area is added to myTotalArea.
			myWoodA.myIsCountArea = true;
			myPolygonArray.add(myWoodA);

			myTotalArea += PolygonSpriteGetArea(myWoodA);


			// myAreaCount starts equal to the full counted area, so it begins at the wood block's
			// whole area.
			myAreaCount = myTotalArea;

		Vec2 [] whiteA = new Vec2 [4];
		whiteA[0] = new Vec2(0.0f/ Global.PTM_RATIO*scale, 0.0f/ Global.PTM_RATIO*scale);
		whiteA[1] = new Vec2(180.0f/ Global.PTM_RATIO*scale,0.0f/ Global.PTM_RATIO*scale);
		whiteA[2] = new Vec2(180.0f/ Global.PTM_RATIO*scale,180.0f/ Global.PTM_RATIO*scale);
		whiteA[3] = new Vec2(0.0f/ Global.PTM_RATIO*scale,180.0f/ Global.PTM_RATIO*scale);

		Vec2 [] whiteB = new Vec2 [4];
		whiteB[0] = new Vec2(0.0f/ Global.PTM_RATIO*scale, 0.0f/ Global.PTM_RATIO*scale);
		whiteB[1] = new Vec2(480.0f/ Global.PTM_RATIO*scale,0.0f/ Global.PTM_RATIO*scale);
		whiteB[2] = new Vec2(480.0f/ Global.PTM_RATIO*scale,10.0f/ Global.PTM_RATIO*scale);
		whiteB[3] = new Vec2(0.0f/ Global.PTM_RATIO*scale,10.0f/ Global.PTM_RATIO*scale);

		Vec2 posWhite = new Vec2();
		// whiteA spans x 200 to 380 in pixels, and its bottom at 506 is the top of stone1 (496 +
		// 10).
		posWhite.set(200.0f/Global.PTM_RATIO, 506.0f/Global.PTM_RATIO);

		PolygonSprite myWhiteA = new PolygonSprite();
		myWhiteA.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_white-1024.png", BodyType.DYNAMIC,
				whiteA, posWhite, 0.0f, 20.0f, 0.15f, 0.0f, true);
		myWhiteA.myIsCountArea = false;
		myPolygonArray.add(myWhiteA);

		Vec2 posWhite1 = new Vec2();
		// whiteB is a 480 by 10 plank whose bottom at 310 meets the top of stonePartC at 300 + 10.
		posWhite1.set(120.0f/Global.PTM_RATIO, 310.0f/Global.PTM_RATIO);

		PolygonSprite myWhiteA1 = new PolygonSprite();
		myWhiteA1.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_white-1024.png", BodyType.DYNAMIC,
				whiteB, posWhite1, 0.0f, 20.0f, 0.15f, 0.0f, true);
		myWhiteA1.myIsCountArea = false;
		myPolygonArray.add(myWhiteA1);

		Vec2 [] stonePartA = new Vec2 [4];
		stonePartA[0] = new Vec2(0.0f/Global.PTM_RATIO, 0.0f/Global.PTM_RATIO);
		stonePartA[1] = new Vec2(40.0f/Global.PTM_RATIO,0.0f/Global.PTM_RATIO);
		stonePartA[2] = new Vec2(40.0f/Global.PTM_RATIO,10.0f/Global.PTM_RATIO);
		stonePartA[3] = new Vec2(0.0f/Global.PTM_RATIO,10.0f/Global.PTM_RATIO);

		Vec2 [] stonePartB= new Vec2 [4];
		stonePartB[0] = new Vec2(0.0f/Global.PTM_RATIO, 0.0f/Global.PTM_RATIO);
		stonePartB[1] = new Vec2(10.0f/Global.PTM_RATIO, 0.0f/Global.PTM_RATIO);
		stonePartB[2] = new Vec2(10.0f/Global.PTM_RATIO, 40.0f/Global.PTM_RATIO);
		stonePartB[3] = new Vec2(0.0f/Global.PTM_RATIO, 40.0f/Global.PTM_RATIO);

		Vec2 [] stonePartC = new Vec2 [4];
		stonePartC[0] = new Vec2(0.0f/Global.PTM_RATIO, 0.0f/Global.PTM_RATIO);
		stonePartC[1] = new Vec2(260.0f/Global.PTM_RATIO, 0.0f/Global.PTM_RATIO);
		stonePartC[2] = new Vec2(260.0f/Global.PTM_RATIO,10.0f/Global.PTM_RATIO);
		stonePartC[3] = new Vec2(0.0f/Global.PTM_RATIO, 10.0f/Global.PTM_RATIO);

		Vec2 posStone1 = new Vec2();
		posStone1.set(270.0f/Global.PTM_RATIO, 496.0f/Global.PTM_RATIO);
		PolygonSprite myStone1= new PolygonSprite();
		// Stones are STATIC where the white and wood blocks are DYNAMIC, and they pass 0.2f in the
		// slot where those pass 0.15f.
		myStone1.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_stone-1024.png", BodyType.STATIC,
				stonePartA, posStone1, 0.0f, 20.0f, 0.2f, 0.0f, true);
		myStone1.myIsCountArea = false;
		myPolygonArray.add(myStone1);

		Vec2 posStone11 = new Vec2();
		// Same 40 by 10 piece placed 4 pixels above whiteA's top edge at 506 + 180 = 686.
		posStone11.set(270.0f/Global.PTM_RATIO, 690.0f/Global.PTM_RATIO);
		PolygonSprite myStone11= new PolygonSprite();
		myStone11.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_stone-1024.png", BodyType.STATIC,
				stonePartA, posStone11, 0.0f, 20.0f, 0.2f, 0.0f, true);
		myStone11.myIsCountArea = false;
		myPolygonArray.add(myStone11);

		Vec2 posStone12 = new Vec2();
		// The two 10 by 40 uprights sit at x 186 to 196 and 384 to 394, leaving a 4 pixel gap on
		// each side of whiteA's span of 200 to 380.
		posStone12.set(186.0f/Global.PTM_RATIO, 600.0f/Global.PTM_RATIO);
		PolygonSprite myStone12= new PolygonSprite();
		myStone12.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_stone-1024.png", BodyType.STATIC,
				stonePartB, posStone12, 0.0f, 20.0f, 0.2f, 0.0f, true);
		myStone12.myIsCountArea = false;
		myPolygonArray.add(myStone12);

		Vec2 posStone13 = new Vec2();
		posStone13.set(384.0f/Global.PTM_RATIO, 600.0f/Global.PTM_RATIO);
		PolygonSprite myStone13= new PolygonSprite();
		myStone13.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_stone-1024.png", BodyType.STATIC,
				stonePartB, posStone13, 0.0f, 20.0f, 0.2f, 0.0f, true);
		myStone13.myIsCountArea = false;
		myPolygonArray.add(myStone13);

		Vec2 posStone14 = new Vec2();
		// stonePartC runs 260 pixels from x 160 to 420 and is the ledge under the whiteB plank.
		posStone14.set(160.0f/Global.PTM_RATIO, 300.0f/Global.PTM_RATIO);
		PolygonSprite myStone14= new PolygonSprite();
		myStone14.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_stone-1024.png", BodyType.STATIC,
				stonePartC, posStone14, 0.0f, 20.0f, 0.2f, 0.0f, true);
		myStone14.myIsCountArea = false;
		myPolygonArray.add(myStone14);

	}

}
