/*
 * Builds one puzzle level on top of StageGameLayer by overriding two setup hooks: initBackground
 * fixes the knife count at 4 before the base background setup, and initSprites first runs the base
 * sprite setup and then adds this level's bodies to myWorld and myPolygonArray. A single dynamic
 * wood block is the only sprite with myIsCountArea set, so it alone feeds myTotalArea and
 * myAreaCount. Two dynamic white blocks and five static stone shapes are added after it and never
 * count toward area. The stone positions are computed with a floor-and-rescale step that puts each
 * one on whole-number world coordinates.
 */
package com.galridex.ninjablade.gamestages;

import android.util.Log;

import com.galridex.ninjablade.Global;
import com.galridex.ninjablade.game.PolygonSprite;

import org.jbox2d.common.Vec2;
import org.jbox2d.dynamics.BodyType;

public class Stage40GameLayer extends StageGameLayer {
	/**
	 * Runs before the base setup so that any use of totalKnife inside super.initBackground() sees
	 * this level's value of 4, not an earlier one.
	 */
	@Override
	public void initBackground()
	{
		totalKnife = 4;
		Log.i("stage40gamelayer","totalKnife: " + String.valueOf(totalKnife));
		super.initBackground();
	}
	/**
	 * Order matters here: super.initSprites() runs first, so the base layer's sprites come before
	 * this level's sprites in myPolygonArray and in myWorld.
	 */
	@Override
	public void initSprites() {
		Log.i("stage40gamelayer","initsprites");
		super.initSprites();

		// scaling multiplies only the wood and white vertex lists, and at 1.0 it leaves them
		// unchanged; the stone and ledge arrays below do not use it.
		float scaling = 1.0f;

		// A 60 by 60 square listed counterclockwise from (0,0), the same winding as every other
		// vertex array in this method.
		Vec2[] vertsBlockA = new Vec2[4];

		vertsBlockA[0] = new Vec2(0 / Global.PTM_RATIO * scaling, 0 / Global.PTM_RATIO * scaling);
		vertsBlockA[1] = new Vec2(60 / Global.PTM_RATIO * scaling, 0 / Global.PTM_RATIO * scaling);
		vertsBlockA[2] = new Vec2(60 / Global.PTM_RATIO * scaling, 60 / Global.PTM_RATIO * scaling);
		vertsBlockA[3] = new Vec2(0 / Global.PTM_RATIO * scaling, 60 / Global.PTM_RATIO * scaling);

		Vec2 posWood1 = new Vec2();
		posWood1.set(140 / Global.PTM_RATIO, 340 / Global.PTM_RATIO);
		PolygonSprite mWoodA = new PolygonSprite();

		// The literal 4 equals the length of each vertex array passed in this file, and the
		// texture path selects the wood image.
		mWoodA.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_wood-1024.png", BodyType.DYNAMIC, vertsBlockA, posWood1,
				0, 20f, 0.15f, 0.0f, true);
		// Only the counted wood adds to myTotalArea; the white and stone sprites below set this
		// flag to false and are left out of the total.
		mWoodA.myIsCountArea = true;
		myPolygonArray.add(mWoodA);

		// += adds to whatever myTotalArea already holds after super.initSprites(), rather than
		// resetting it.
		myTotalArea += PolygonSpriteGetArea(mWoodA);

		// myAreaCount is copied only after the last counted sprite is added, so a new counted
		// block must be summed before this line or it will be left out of the starting count.
		myAreaCount = myTotalArea;

		// Two white shapes: a 100 by 100 square and a 50 by 90 upright rectangle.
		Vec2[] vertsBlockWhite1 = new Vec2[4];

		vertsBlockWhite1[0] = new Vec2(0 / Global.PTM_RATIO * scaling, 0 / Global.PTM_RATIO * scaling);
		vertsBlockWhite1[1] = new Vec2(100 / Global.PTM_RATIO * scaling, 0 / Global.PTM_RATIO * scaling);
		vertsBlockWhite1[2] = new Vec2(100 / Global.PTM_RATIO * scaling, 100 / Global.PTM_RATIO * scaling);
		vertsBlockWhite1[3] = new Vec2(0 / Global.PTM_RATIO * scaling, 100 / Global.PTM_RATIO * scaling);

		Vec2[] vertsBlockWhite2 = new Vec2[4];

		vertsBlockWhite2[0] = new Vec2(0 / Global.PTM_RATIO * scaling, 0 / Global.PTM_RATIO * scaling);
		vertsBlockWhite2[1] = new Vec2(50 / Global.PTM_RATIO * scaling, 0 / Global.PTM_RATIO * scaling);
		vertsBlockWhite2[2] = new Vec2(50 / Global.PTM_RATIO * scaling, 90 / Global.PTM_RATIO * scaling);
		vertsBlockWhite2[3] = new Vec2(0 / Global.PTM_RATIO * scaling, 90 / Global.PTM_RATIO * scaling);

		//white
		Vec2 posWhiteBlockA = new Vec2();
		posWhiteBlockA.set(260 / Global.PTM_RATIO, 650 / Global.PTM_RATIO);
		PolygonSprite mWhiteBlockA = new PolygonSprite();

		mWhiteBlockA.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_white-1024.png", BodyType.DYNAMIC, vertsBlockWhite1, posWhiteBlockA,
				0, 20f, 0.15f, 0.0f, true);
		// White blocks are dynamic like the wood but do not count toward area.
		mWhiteBlockA.myIsCountArea = false;
		myPolygonArray.add(mWhiteBlockA);

		Vec2 posWhiteBlockB = new Vec2();
		posWhiteBlockB.set(270 / Global.PTM_RATIO, 340 / Global.PTM_RATIO);
		PolygonSprite mWhiteBlockB = new PolygonSprite();

		mWhiteBlockB.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_white-1024.png", BodyType.DYNAMIC, vertsBlockWhite2, posWhiteBlockB,
				0, 20f, 0.15f, 0.0f, true);
		mWhiteBlockB.myIsCountArea = false;
		myPolygonArray.add(mWhiteBlockB);

		// Thin static shapes: an 80 by 10 slab, a slanted strip, and three flat ledges of 220, 200
		// and 130 units.
		Vec2[] vertsStone = new Vec2[4];
		vertsStone[0] = new Vec2(0 / Global.PTM_RATIO, 0 / Global.PTM_RATIO);
		vertsStone[1] = new Vec2(80 / Global.PTM_RATIO, 0 / Global.PTM_RATIO);
		vertsStone[2] = new Vec2(80 / Global.PTM_RATIO, 10 / Global.PTM_RATIO);
		vertsStone[3] = new Vec2(0 / Global.PTM_RATIO, 10 / Global.PTM_RATIO);

		Vec2[] vertsBlock1 = new Vec2[4];

		vertsBlock1[0] = new Vec2(0 / Global.PTM_RATIO, 0 / Global.PTM_RATIO);
		// vertsBlock1 is a sloped strip about 10 units thick, rising from (0,0) to (148,-80), with
		// a shoelace area of 2280 square pixel units before scaling.
		vertsBlock1[1] = new Vec2(148 / Global.PTM_RATIO, -80 / Global.PTM_RATIO);
		vertsBlock1[2] = new Vec2(158 / Global.PTM_RATIO, -70 / Global.PTM_RATIO);
		vertsBlock1[3] = new Vec2(10 / Global.PTM_RATIO, 10 / Global.PTM_RATIO);

		Vec2[] vertsBlock2 = new Vec2[4];

		vertsBlock2[0] = new Vec2(0 / Global.PTM_RATIO, 0 / Global.PTM_RATIO);
		vertsBlock2[1] = new Vec2(220 / Global.PTM_RATIO, 0 / Global.PTM_RATIO);
		vertsBlock2[2] = new Vec2(220 / Global.PTM_RATIO, 10 / Global.PTM_RATIO);
		vertsBlock2[3] = new Vec2(0 / Global.PTM_RATIO, 10 / Global.PTM_RATIO);

		Vec2[] vertsBlock3 = new Vec2[4];

		vertsBlock3[0] = new Vec2(0 / Global.PTM_RATIO, 0 / Global.PTM_RATIO);
		vertsBlock3[1] = new Vec2(200 / Global.PTM_RATIO, 0 / Global.PTM_RATIO);
		vertsBlock3[2] = new Vec2(200 / Global.PTM_RATIO, 10 / Global.PTM_RATIO);
		vertsBlock3[3] = new Vec2(0 / Global.PTM_RATIO, 10 / Global.PTM_RATIO);

		Vec2[] vertsBlock4 = new Vec2[4];

		vertsBlock4[0] = new Vec2(0 / Global.PTM_RATIO, 0 / Global.PTM_RATIO);
		vertsBlock4[1] = new Vec2(130 / Global.PTM_RATIO, 0 / Global.PTM_RATIO);
		vertsBlock4[2] = new Vec2(130 / Global.PTM_RATIO, 20 / Global.PTM_RATIO);
		vertsBlock4[3] = new Vec2(0 / Global.PTM_RATIO, 20 / Global.PTM_RATIO);


		// The pixel value used for the position is always twice the base value, so 280 * (floorX /
		// (140/P)) / P reduces to 2 * floor(140/P). If Global.PTM_RATIO were 32, 140/32 = 4.375
		// floors to 4, which gives x = 8 before the int cast, and 320/32 = 10 gives y = 20. Each
		// stone block below repeats this pattern with its own base pair.
		float floorX = (float) Math.floor(140f / Global.PTM_RATIO);
		float floorY = (float) Math.floor(320f / Global.PTM_RATIO);
		float multiplierX = floorX / (140f / Global.PTM_RATIO);
		float multiplierY = floorY / (320f / Global.PTM_RATIO);
		int RGB1X = (int) (280f * multiplierX / Global.PTM_RATIO);
		int RGB1Y = (int) (640f * multiplierY / Global.PTM_RATIO);
		Vec2 myStone = new Vec2();
		// The position gets integer values, unlike the fractional positions used for the dynamic
		// blocks.
		myStone.set(RGB1X, RGB1Y);
		PolygonSprite mStone1 = new PolygonSprite();
		mStone1.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_stone-1024.png", BodyType.STATIC,
				vertsStone, myStone, 0.0f, 20f, 0.2f, 0.0f, true);
		mStone1.myIsCountArea = false;
		myPolygonArray.add(mStone1);

		floorX = (float) Math.floor(180f / Global.PTM_RATIO);
		floorY = (float) Math.floor(320f / Global.PTM_RATIO);
		multiplierX = floorX / (180f / Global.PTM_RATIO);
		multiplierY = floorY / (320f / Global.PTM_RATIO);
		RGB1X = (int) (360f * multiplierX / Global.PTM_RATIO);
		RGB1Y = (int) (640f * multiplierY / Global.PTM_RATIO);
		myStone = new Vec2();
		myStone.set(RGB1X, RGB1Y);
		PolygonSprite mStone2 = new PolygonSprite();
		mStone2.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_stone-1024.png", BodyType.STATIC,
				vertsBlock1, myStone, 0.0f, 20f, 0.2f, 0.0f, true);
		mStone2.myIsCountArea = false;
		myPolygonArray.add(mStone2);
		
		floorX = (float) Math.floor(250f / Global.PTM_RATIO);
		floorY = (float) Math.floor(220f / Global.PTM_RATIO);
		multiplierX = floorX / (250f / Global.PTM_RATIO);
		multiplierY = floorY / (220f / Global.PTM_RATIO);
		RGB1X = (int) (500f * multiplierX / Global.PTM_RATIO);
		RGB1Y = (int) (440f * multiplierY / Global.PTM_RATIO);
		myStone = new Vec2();
		myStone.set(RGB1X, RGB1Y);
		PolygonSprite mStone3 = new PolygonSprite();
		mStone3.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_stone-1024.png", BodyType.STATIC,
				vertsBlock2, myStone, 0.5f, 20f, 0.2f, 0.0f, true);
		mStone3.myIsCountArea = false;
		myPolygonArray.add(mStone3);
		
		floorX = (float) Math.floor(120f / Global.PTM_RATIO);
		floorY = (float) Math.floor(160f / Global.PTM_RATIO);
		multiplierX = floorX / (120f / Global.PTM_RATIO);
		multiplierY = floorY / (160f / Global.PTM_RATIO);
		RGB1X = (int) (240f * multiplierX / Global.PTM_RATIO);
		RGB1Y = (int) (320f * multiplierY / Global.PTM_RATIO);
		myStone = new Vec2();
		myStone.set(RGB1X, RGB1Y);
		PolygonSprite mStone4 = new PolygonSprite();
		mStone4.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_stone-1024.png", BodyType.STATIC,
				vertsBlock3, myStone, 0.0f, 20f, 0.2f, 0.0f,true);
		mStone4.myIsCountArea = false;
		myPolygonArray.add(mStone4);
		
		floorX = (float) Math.floor(80f / Global.PTM_RATIO);
		floorY = (float) Math.floor(160f / Global.PTM_RATIO);
		multiplierX = floorX / (80f / Global.PTM_RATIO);
		multiplierY = floorY / (160f / Global.PTM_RATIO);
		RGB1X = (int) (160f * multiplierX / Global.PTM_RATIO);
		RGB1Y = (int) (320f * multiplierY / Global.PTM_RATIO);
		myStone = new Vec2();
		myStone.set(RGB1X, RGB1Y);
		PolygonSprite mStone5 = new PolygonSprite();
		// vertsBlock4 is passed to both mStone5 and mStone6, so the two ledges share one vertex
		// array; edit it only if both should change.
		mStone5.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_stone-1024.png", BodyType.STATIC,
				vertsBlock4, myStone, 0.0f, 20f, 0.2f, 0.0f,true);
		mStone5.myIsCountArea = false;
		myPolygonArray.add(mStone5);
		
		// Bases 180 and 160 give 2 * floor(180/P) and 2 * floor(160/P), which puts this ledge at
		// the same height as mStone5 and to its right.
		floorX = (float) Math.floor(180f / Global.PTM_RATIO);
		floorY = (float) Math.floor(160f / Global.PTM_RATIO);
		multiplierX = floorX / (180f / Global.PTM_RATIO);
		multiplierY = floorY / (160f / Global.PTM_RATIO);
		RGB1X = (int) (360f * multiplierX / Global.PTM_RATIO);
		RGB1Y = (int) (320f * multiplierY / Global.PTM_RATIO);
		myStone = new Vec2();
		myStone.set(RGB1X, RGB1Y);
		PolygonSprite mStone6 = new PolygonSprite();
		mStone6.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_stone-1024.png", BodyType.STATIC,
				vertsBlock4, myStone, 0.0f, 20f, 0.2f, 0.0f,true);
		mStone6.myIsCountArea = false;
		myPolygonArray.add(mStone6);
	}
}
