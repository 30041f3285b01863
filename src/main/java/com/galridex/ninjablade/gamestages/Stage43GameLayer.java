/*
 * Sets up one level with totalKnife at 3: two dynamic wood squares whose areas form the level's
 * area total, three dynamic white blocks kept out of that total, and five static stone slabs.
 * initBackground fixes totalKnife before the base StageGameLayer setup runs. initSprites lets the
 * base set up first, then creates each PolygonSprite in myWorld and appends it to myPolygonArray.
 * Shapes and most positions are pixel values divided by Global.PTM_RATIO. Stone positions are
 * computed directly in whole world units.
 */
package com.galridex.ninjablade.gamestages;

import android.util.Log;

import com.galridex.ninjablade.Global;
import com.galridex.ninjablade.game.PolygonSprite;

import org.jbox2d.common.Vec2;
import org.jbox2d.dynamics.BodyType;

public class Stage43GameLayer extends StageGameLayer {
	@Override
	public void initBackground() {
		// Set ahead of super.initBackground(), so the base setup sees a knife count of 3.
		totalKnife = 3;
		Log.i("stage43gamelayer", "totalKnife: " + String.valueOf(totalKnife));
		super.initBackground();
	}

	@Override
	public void initSprites() {
		Log.i("stage43gamelayer", "initsprites");
		// Base sprites are created first; this level's bodies are added to myWorld and
		// myPolygonArray afterwards.
		super.initSprites();
		float myScaleFactor = 1.0f;

		// A 60 by 60 pixel square, wound counter-clockwise as Box2D polygons expect and shared by
		// both wood pieces; myScaleFactor at 1.0 leaves it unscaled.
		Vec2[] vertices1 = { new Vec2(0f / Global.PTM_RATIO * myScaleFactor, 0f / Global.PTM_RATIO * myScaleFactor),
				new Vec2(60f / Global.PTM_RATIO * myScaleFactor, 0f / Global.PTM_RATIO * myScaleFactor),
				new Vec2(60f / Global.PTM_RATIO * myScaleFactor, 60f / Global.PTM_RATIO * myScaleFactor),
				new Vec2(0f / Global.PTM_RATIO * myScaleFactor, 60f / Global.PTM_RATIO * myScaleFactor) };

		Vec2 pos1 = new Vec2();
		// The two squares sit at (0, 580) and (490, 400) pixels, far apart rather than stacked.
		pos1.set(0f / Global.PTM_RATIO, 580f / Global.PTM_RATIO);
		PolygonSprite myWoodA = new PolygonSprite();
		myWoodA.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_wood-1024.png", BodyType.DYNAMIC, vertices1,
				pos1, 0, 20, 0.15f, 0f, true);
		// Counted pieces add their area to myTotalArea right after they are added to
		// myPolygonArray.
		myWoodA.myIsCountArea = true;
		myPolygonArray.add(myWoodA);
		myTotalArea += PolygonSpriteGetArea(myWoodA);

		Vec2 pos11 = new Vec2();
		pos11.set(490f / Global.PTM_RATIO, 400f / Global.PTM_RATIO);
		PolygonSprite myWoodA1 = new PolygonSprite();
		myWoodA1.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_wood-1024.png", BodyType.DYNAMIC, vertices1,
				pos11, 0, 20, 0.15f, 0f, true);
		myWoodA1.myIsCountArea = true;
		myPolygonArray.add(myWoodA1);
		myTotalArea += PolygonSpriteGetArea(myWoodA1);
		
		// Read only after both counted squares are added, so it holds their summed area; placing
		// it earlier would miss a square.
		myAreaCount = myTotalArea;

		// A 140 by 100 pixel block used once for the first white piece.
		Vec2[] verticesWhiteA = { new Vec2(0f / Global.PTM_RATIO * myScaleFactor, 0f / Global.PTM_RATIO * myScaleFactor),
				new Vec2(140f / Global.PTM_RATIO * myScaleFactor, 0f / Global.PTM_RATIO * myScaleFactor),
				new Vec2(140f / Global.PTM_RATIO * myScaleFactor, 100f / Global.PTM_RATIO * myScaleFactor),
				new Vec2(0f / Global.PTM_RATIO * myScaleFactor, 100f / Global.PTM_RATIO * myScaleFactor) };
		// A thin 200 by 10 pixel slab used for the other two white pieces.
		Vec2[] verticesWhiteB = { new Vec2(0f / Global.PTM_RATIO * myScaleFactor, 0f / Global.PTM_RATIO * myScaleFactor),
				new Vec2(200f / Global.PTM_RATIO * myScaleFactor, 0f / Global.PTM_RATIO * myScaleFactor),
				new Vec2(200f / Global.PTM_RATIO * myScaleFactor, 10f / Global.PTM_RATIO * myScaleFactor),
				new Vec2(0f / Global.PTM_RATIO * myScaleFactor, 10f / Global.PTM_RATIO * myScaleFactor) };

		Vec2 posWhite = new Vec2();
		posWhite.set(230f / Global.PTM_RATIO, 612f / Global.PTM_RATIO);
		PolygonSprite myWhiteA = new PolygonSprite();
		myWhiteA.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_white-1024.png", BodyType.DYNAMIC,
				verticesWhiteA, posWhite, 0, 20, 0.15f, 0f, true);
		// White pieces move under physics but are kept out of the area count and never added to
		// myTotalArea.
		myWhiteA.myIsCountArea = false;
		myPolygonArray.add(myWhiteA);

		Vec2 posWhite1 = new Vec2();
		// Spanning y 570.2 to 580.2, the slab's top edge reaches 0.2 pixel past y 580, where the
		// first wood square begins, and both start at x 0.
		posWhite1.set(0f / Global.PTM_RATIO, 570.2f / Global.PTM_RATIO);
		PolygonSprite myWhiteA1 = new PolygonSprite();
		myWhiteA1.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_white-1024.png", BodyType.DYNAMIC, verticesWhiteB,
				posWhite1, 0, 20, 0.15f, 0f, true);
		myWhiteA1.myIsCountArea = false;
		myPolygonArray.add(myWhiteA1);

		Vec2 posWhite2 = new Vec2();
		posWhite2.set(340f / Global.PTM_RATIO, 390f / Global.PTM_RATIO);
		PolygonSprite myWhiteA2 = new PolygonSprite();
		myWhiteA2.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_white-1024.png", BodyType.DYNAMIC, verticesWhiteB,
				posWhite2, 0, 20, 0.15f, 0f, true);
		myWhiteA2.myIsCountArea = false;
		myPolygonArray.add(myWhiteA2);

		// An 80 by 10 pixel slab used by all five stones.
		Vec2[] verticesStonePartA = { new Vec2(0f / Global.PTM_RATIO, 0f / Global.PTM_RATIO),
				new Vec2(80f / Global.PTM_RATIO, 0f / Global.PTM_RATIO),
				new Vec2(80f / Global.PTM_RATIO, 10f / Global.PTM_RATIO),
				new Vec2(0f / Global.PTM_RATIO, 10f / Global.PTM_RATIO) };

		// Static stones are placed on whole physics-world units
		float pX;
		float pY;
		int x;
		int y;
		// Each stone uses floor(v)/v with v = half the pixel value over PTM_RATIO, which makes x
		// equal 2*floor(145/PTM_RATIO) and y equal 2*floor(300/PTM_RATIO) up to float rounding;
		// the int casts then truncate.
		pX = (float) Math.floor(145 / Global.PTM_RATIO) / (145f / Global.PTM_RATIO);
		pY = (float) Math.floor(300 / Global.PTM_RATIO) / (300f / Global.PTM_RATIO);
		x = (int) ((290f * pX) / Global.PTM_RATIO);
		y = (int) ((600f * pY) / Global.PTM_RATIO);
		Vec2 posStone1 = new Vec2();
		// These are already world units, so they are passed to set without another division by
		// PTM_RATIO.
		posStone1.set(x, y);
		PolygonSprite myStone1 = new PolygonSprite();
		// BodyType.STATIC fixes the stone in place so it supports the dynamic pieces.
		myStone1.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_stone-1024.png", BodyType.STATIC,
				verticesStonePartA, posStone1, 0, 20, 0.2f, 0f, true);
		myStone1.myIsCountArea = false;
		myPolygonArray.add(myStone1);

		// For this stone x comes out as 0, the same x as the first wood square, and y is
		// 2*floor(280/PTM_RATIO).
		pX = (float) Math.floor(0 / Global.PTM_RATIO) / (0f / Global.PTM_RATIO);
		pY = (float) Math.floor(280 / Global.PTM_RATIO) / (280f / Global.PTM_RATIO);
		x = (int) ((0f * pX) / Global.PTM_RATIO);
		y = (int) ((560f * pY) / Global.PTM_RATIO);
		Vec2 posStone11 = new Vec2();
		posStone11.set(x, y);
		PolygonSprite myStone11 = new PolygonSprite();
		myStone11.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_stone-1024.png", BodyType.STATIC,
				verticesStonePartA, posStone11, 0, 20, 0.2f, 0f, true);
		myStone11.myIsCountArea = false;
		myPolygonArray.add(myStone11);

		pX = (float) Math.floor(125 / Global.PTM_RATIO) / (125f / Global.PTM_RATIO);
		pY = (float) Math.floor(230 / Global.PTM_RATIO) / (230f / Global.PTM_RATIO);
		// Stones 12 and 13 share y 2*floor(230/PTM_RATIO) and differ only in x,
		// 2*floor(125/PTM_RATIO) against 2*floor(200/PTM_RATIO).
		x = (int) ((250f * pX) / Global.PTM_RATIO);
		y = (int) ((460f * pY) / Global.PTM_RATIO);
		Vec2 posStone12 = new Vec2();
		posStone12.set(x, y);
		PolygonSprite myStone12 = new PolygonSprite();
		myStone12.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_stone-1024.png", BodyType.STATIC,
				verticesStonePartA, posStone12, 0, 20, 0.2f, 0f, true);
		myStone12.myIsCountArea = false;
		myPolygonArray.add(myStone12);

		pX = (float) Math.floor(200 / Global.PTM_RATIO) / (200f / Global.PTM_RATIO);
		pY = (float) Math.floor(230 / Global.PTM_RATIO) / (230f / Global.PTM_RATIO);
		x = (int) ((400f * pX) / Global.PTM_RATIO);
		y = (int) ((460f * pY) / Global.PTM_RATIO);
		Vec2 posStone13 = new Vec2();
		posStone13.set(x, y);
		PolygonSprite myStone13 = new PolygonSprite();
		myStone13.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_stone-1024.png", BodyType.STATIC,
				verticesStonePartA, posStone13, 0, 20, 0.2f, 0f, true);
		myStone13.myIsCountArea = false;
		myPolygonArray.add(myStone13);

		pX = (float) Math.floor(250 / Global.PTM_RATIO) / (250f / Global.PTM_RATIO);
		pY = (float) Math.floor(190 / Global.PTM_RATIO) / (190f / Global.PTM_RATIO);
		// The last stone lands at x 2*floor(250/PTM_RATIO) and y 2*floor(190/PTM_RATIO) world
		// units.
		x = (int) ((500f * pX) / Global.PTM_RATIO);
		y = (int) ((380f * pY) / Global.PTM_RATIO);
		Vec2 posStone14 = new Vec2();
		posStone14.set(x, y);
		PolygonSprite myStone14 = new PolygonSprite();
		myStone14.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_stone-1024.png", BodyType.STATIC,
				verticesStonePartA, posStone14, 0, 20, 0.2f, 0f, true);
		// Like every stone, it is flagged out of the area count, so myAreaCount is left as the sum
		// of the two wood squares.
		myStone14.myIsCountArea = false;
		myPolygonArray.add(myStone14);
	}
}
