/*
 * Sets up one level: totalKnife is 3, three dynamic wood planks have their areas summed into the
 * level's area total, three dynamic white blocks are left out of that total, and two static stone
 * ledges are fixed in place. Both overrides set level data and hand off to the StageGameLayer
 * base. initBackground fixes totalKnife before calling up, while initSprites calls up first and
 * then builds each PolygonSprite in myWorld and appends it to myPolygonArray. Sizes and positions
 * are given in pixels and divided by Global.PTM_RATIO into physics-world units, except the stone
 * positions, which are computed directly as whole units.
 */
package com.galridex.ninjablade.gamestages;

import android.util.Log;

import com.galridex.ninjablade.Global;
import com.galridex.ninjablade.game.PolygonSprite;

import org.jbox2d.common.Vec2;
import org.jbox2d.dynamics.BodyType;

public class Stage42GameLayer extends StageGameLayer {
	@Override
	public void initBackground() {
		// Assigned before super.initBackground(), so any use of totalKnife during the base setup
		// already sees 3.
		totalKnife = 3;
		Log.i("stage42gamelayer", "totalKnife: " + String.valueOf(totalKnife));
		super.initBackground();
	}

	@Override
	public void initSprites() {
		Log.i("stage42gamelayer", "initsprites");
		// The base sprite setup runs before this level adds its own bodies to myWorld and
		// myPolygonArray.
		super.initSprites();
		// At 1.0 the multiplications below leave sizes unchanged; changing it would scale the wood
		// and white shapes but not the stones or any position.
		float myScaleFactor = 1.0f;

		// A 400 by 40 pixel rectangle in world units, listed counter-clockwise from its origin
		// corner as Box2D polygons expect; all three planks share it.
		Vec2[] vertices1 = { new Vec2(0f / Global.PTM_RATIO * myScaleFactor, 0f / Global.PTM_RATIO * myScaleFactor),
				new Vec2(400f / Global.PTM_RATIO * myScaleFactor, 0f / Global.PTM_RATIO * myScaleFactor),
				new Vec2(400f / Global.PTM_RATIO * myScaleFactor, 40f / Global.PTM_RATIO * myScaleFactor),
				new Vec2(0f / Global.PTM_RATIO * myScaleFactor, 40f / Global.PTM_RATIO * myScaleFactor) };

		Vec2 pos1 = new Vec2();
		// The planks sit at x 10 and y 452, 532 and 614 pixels, spaced 80 then 82 pixels apart.
		pos1.set(10f / Global.PTM_RATIO, 452f / Global.PTM_RATIO);
		PolygonSprite myWoodA = new PolygonSprite();
		myWoodA.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_wood-1024.png", BodyType.DYNAMIC, vertices1,
				pos1, 0, 20, 0.15f, 0f, true);
		// Marks the plank as counted, and its area is added to myTotalArea right after it joins
		// myPolygonArray.
		myWoodA.myIsCountArea = true;
		myPolygonArray.add(myWoodA);
		myTotalArea += PolygonSpriteGetArea(myWoodA);

		Vec2 pos11 = new Vec2();
		pos11.set(10f / Global.PTM_RATIO, 532f / Global.PTM_RATIO);
		PolygonSprite myWoodA1 = new PolygonSprite();
		myWoodA1.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_wood-1024.png", BodyType.DYNAMIC, vertices1,
				pos11, 0, 20, 0.15f, 0f, true);
		myWoodA1.myIsCountArea = true;
		myPolygonArray.add(myWoodA1);
		myTotalArea += PolygonSpriteGetArea(myWoodA1);

		Vec2 pos12 = new Vec2();
		pos12.set(10f / Global.PTM_RATIO, 614f / Global.PTM_RATIO);
		PolygonSprite myWoodA2 = new PolygonSprite();
		myWoodA2.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_wood-1024.png", BodyType.DYNAMIC, vertices1,
				pos12, 0, 20, 0.15f, 0f, true);
		myWoodA2.myIsCountArea = true;
		myPolygonArray.add(myWoodA2);
		myTotalArea += PolygonSpriteGetArea(myWoodA2);

		// Taken only after the last counted plank is added, so it starts equal to the summed area
		// of all three planks; moving it earlier would leave pieces out.
		myAreaCount = myTotalArea;

		Vec2[] verticesWhiteA = { new Vec2(0f / Global.PTM_RATIO * myScaleFactor, 0f / Global.PTM_RATIO * myScaleFactor),
				new Vec2(400f / Global.PTM_RATIO * myScaleFactor, 0f / Global.PTM_RATIO * myScaleFactor),
				new Vec2(400f / Global.PTM_RATIO * myScaleFactor, 40f / Global.PTM_RATIO * myScaleFactor),
				new Vec2(0f / Global.PTM_RATIO * myScaleFactor, 40f / Global.PTM_RATIO * myScaleFactor) };

		Vec2 posWhite = new Vec2();
		// Each white block's y is 40 pixels, one plank height, less than its matching plank's y,
		// and it starts at x 190, so it spans x 190 to 590 against the plank's 10 to 410.
		posWhite.set(190f / Global.PTM_RATIO, 412f / Global.PTM_RATIO);
		PolygonSprite myWhiteA = new PolygonSprite();
		myWhiteA.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_white-1024.png", BodyType.DYNAMIC,
				verticesWhiteA, posWhite, 0, 20, 0.15f, 0f, true);
		// White blocks are simulated like the planks but are flagged out of the area count and
		// never added to myTotalArea.
		myWhiteA.myIsCountArea = false;
		myPolygonArray.add(myWhiteA);

		Vec2 posWhite1 = new Vec2();
		posWhite1.set(190f / Global.PTM_RATIO, 492f / Global.PTM_RATIO);
		PolygonSprite myWhiteA1 = new PolygonSprite();
		myWhiteA1.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_white-1024.png", BodyType.DYNAMIC,
				verticesWhiteA, posWhite1, 0, 20, 0.15f, 0f, true);
		myWhiteA1.myIsCountArea = false;
		myPolygonArray.add(myWhiteA1);

		Vec2 posWhite2 = new Vec2();
		posWhite2.set(190f / Global.PTM_RATIO, 572f / Global.PTM_RATIO);
		PolygonSprite myWhiteA2 = new PolygonSprite();
		myWhiteA2.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_white-1024.png", BodyType.DYNAMIC,
				verticesWhiteA, posWhite2, 0, 20, 0.15f, 0f, true);
		myWhiteA2.myIsCountArea = false;
		myPolygonArray.add(myWhiteA2);

		// A 220 by 10 pixel slab shared by both static stones.
		Vec2[] verticesStonePartA = { new Vec2(0f / Global.PTM_RATIO, 0f / Global.PTM_RATIO),
				new Vec2(220f / Global.PTM_RATIO, 0f / Global.PTM_RATIO),
				new Vec2(220f / Global.PTM_RATIO, 10f / Global.PTM_RATIO),
				new Vec2(0f / Global.PTM_RATIO, 10f / Global.PTM_RATIO) };

		// Static stones are placed on whole physics-world units
		float pX;
		float pY;
		int x;
		int y;
		// With v = 125/PTM_RATIO, pX is floor(v)/v, so 250*pX/PTM_RATIO works out to
		// 2*floor(125/PTM_RATIO), a whole number of units up to float rounding, and the int cast
		// truncates whatever remains.
		pX = (float) Math.floor(125 / Global.PTM_RATIO) / (125f / Global.PTM_RATIO);
		pY = (float) Math.floor(200 / Global.PTM_RATIO) / (200f / Global.PTM_RATIO);
		x = (int) ((250f * pX) / Global.PTM_RATIO);
		y = (int) ((400f * pY) / Global.PTM_RATIO);
		Vec2 posStone1 = new Vec2();
		// x and y are already in world units, so unlike every other position here they are not
		// divided by PTM_RATIO again.
		posStone1.set(x, y);
		PolygonSprite myStone1 = new PolygonSprite();
		// BodyType.STATIC keeps the stone fixed, so it holds the dynamic blocks without being
		// moved by them.
		myStone1.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_stone-1024.png", BodyType.STATIC,
				verticesStonePartA, posStone1, 0, 20, 0.2f, 0f, true);
		myStone1.myIsCountArea = false;
		myPolygonArray.add(myStone1);

		pX = (float) Math.floor(125 / Global.PTM_RATIO) / (125f / Global.PTM_RATIO);
		// The second stone follows the same rule: x is again 2*floor(125/PTM_RATIO), and y is
		// 2*floor(335/PTM_RATIO).
		pY = (float) Math.floor(335 / Global.PTM_RATIO) / (335f / Global.PTM_RATIO);
		x = (int) ((250f * pX) / Global.PTM_RATIO);
		y = (int) ((670f * pY) / Global.PTM_RATIO);
		Vec2 posStone11 = new Vec2();
		posStone11.set(x, y);
		PolygonSprite myStone11 = new PolygonSprite();
		myStone11.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_stone-1024.png", BodyType.STATIC,
				verticesStonePartA, posStone11, 0, 20, 0.2f, 0f, true);
		myStone11.myIsCountArea = false;
		myPolygonArray.add(myStone11);
	}
}
