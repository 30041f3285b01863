/*
 * Builds another puzzle level on StageGameLayer by overriding the same two hooks: the knife count
 * is set to 3 before the base background setup, and after the base sprites this level adds its own
 * bodies to myWorld and myPolygonArray. Four identical dynamic wood squares sit in two columns,
 * and each one adds its area to myTotalArea; myAreaCount is copied once after the fourth. Five
 * white blocks, which do not count toward area, are laid out under and between the wood columns.
 * Seven small static stone tabs are placed at fixed pixel positions scaled by Global.PTM_RATIO.
 */
package com.galridex.ninjablade.gamestages;

import android.util.Log;

import com.galridex.ninjablade.Global;
import com.galridex.ninjablade.game.PolygonSprite;

import org.jbox2d.common.Vec2;
import org.jbox2d.dynamics.BodyType;

public class Stage41GameLayer extends StageGameLayer {
	@Override
	public void initBackground()
	{
		totalKnife = 3;
		Log.i("stage41gamelayer","totalKnife: " + String.valueOf(totalKnife));
		super.initBackground();
	}
	@Override
	public void initSprites() {
		Log.i("stage41gamelayer","initsprites");
		// The base sprites are created first; this level's sprites follow them in myPolygonArray.
		super.initSprites();

		float scaling = 1.0f;

		// One 120 by 120 counterclockwise square; all four wood blocks are built from this same
		// array.
		Vec2[] vertsBlockA = new Vec2[4];

		vertsBlockA[0] = new Vec2(0 / Global.PTM_RATIO * scaling, 0 / Global.PTM_RATIO * scaling);
		vertsBlockA[1] = new Vec2(120 / Global.PTM_RATIO * scaling, 0 / Global.PTM_RATIO * scaling);
		vertsBlockA[2] = new Vec2(120 / Global.PTM_RATIO * scaling, 120 / Global.PTM_RATIO * scaling);
		vertsBlockA[3] = new Vec2(0 / Global.PTM_RATIO * scaling, 120 / Global.PTM_RATIO * scaling);

		Vec2 posWood1 = new Vec2();
		posWood1.set(152 / Global.PTM_RATIO, 332 / Global.PTM_RATIO);
		PolygonSprite mWoodA = new PolygonSprite();

		// The wood positions form a grid with x of 152 or 388 and y of 332 or 580.
		mWoodA.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_wood-1024.png", BodyType.DYNAMIC, vertsBlockA, posWood1,
				0, 20f, 0.15f, 0.0f, true);
		mWoodA.myIsCountArea = true;
		myPolygonArray.add(mWoodA);

		// Each of the four += lines adds to the value left by super.initSprites(), so the total
		// covers four equal squares on top of any starting amount.
		myTotalArea += PolygonSpriteGetArea(mWoodA);

		Vec2 posWood2 = new Vec2();
		posWood2.set(152 / Global.PTM_RATIO, 580 / Global.PTM_RATIO);
		PolygonSprite mWoodB = new PolygonSprite();

		mWoodB.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_wood-1024.png", BodyType.DYNAMIC, vertsBlockA, posWood2,
				0, 20f, 0.15f, 0.0f, true);
		mWoodB.myIsCountArea = true;
		myPolygonArray.add(mWoodB);

		myTotalArea += PolygonSpriteGetArea(mWoodB);

		Vec2 posWood3 = new Vec2();
		posWood3.set(388 / Global.PTM_RATIO, 332 / Global.PTM_RATIO);
		PolygonSprite mWoodC = new PolygonSprite();

		mWoodC.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_wood-1024.png", BodyType.DYNAMIC, vertsBlockA, posWood3,
				0, 20f, 0.15f, 0.0f, true);
		mWoodC.myIsCountArea = true;
		myPolygonArray.add(mWoodC);

		myTotalArea += PolygonSpriteGetArea(mWoodC);

		Vec2 posWood4 = new Vec2();
		posWood4.set(388 / Global.PTM_RATIO, 580 / Global.PTM_RATIO);
		PolygonSprite mWoodD = new PolygonSprite();

		mWoodD.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_wood-1024.png", BodyType.DYNAMIC, vertsBlockA, posWood4,
				0, 20f, 0.15f, 0.0f, true);
		mWoodD.myIsCountArea = true;
		myPolygonArray.add(mWoodD);

		myTotalArea += PolygonSpriteGetArea(mWoodD);
		// myAreaCount is set only once all four counted blocks are summed, so a new counted block
		// must be added above this line.
		myAreaCount = myTotalArea;

		//white
		Vec2[] vertsWhite1 = new Vec2[4];

		vertsWhite1[0] = new Vec2(0 / Global.PTM_RATIO * scaling, 0 / Global.PTM_RATIO * scaling);
		vertsWhite1[1] = new Vec2(120 / Global.PTM_RATIO * scaling, 0 / Global.PTM_RATIO * scaling);
		vertsWhite1[2] = new Vec2(120 / Global.PTM_RATIO * scaling, 120 / Global.PTM_RATIO * scaling);
		vertsWhite1[3] = new Vec2(0 / Global.PTM_RATIO * scaling, 120 / Global.PTM_RATIO * scaling);

		// vertsWhite2 has the same width as vertsWhite1 but is 500 tall, making a column that
		// spans y 212 to 712 at its position.
		Vec2[] vertsWhite2 = new Vec2[4];

		vertsWhite2[0] = new Vec2(0 / Global.PTM_RATIO * scaling, 0 / Global.PTM_RATIO * scaling);
		vertsWhite2[1] = new Vec2(120 / Global.PTM_RATIO * scaling, 0 / Global.PTM_RATIO * scaling);
		vertsWhite2[2] = new Vec2(120 / Global.PTM_RATIO * scaling, 500 / Global.PTM_RATIO * scaling);
		vertsWhite2[3] = new Vec2(0 / Global.PTM_RATIO * scaling, 500 / Global.PTM_RATIO * scaling);

		//block A
		Vec2 posWhiteBlockA = new Vec2();
		// Each white square's y is 120 less than the wood block in its column (212 against 332,
		// 460 against 580), and 120 is the side of both squares.
		posWhiteBlockA.set(152 / Global.PTM_RATIO, 212 / Global.PTM_RATIO);
		PolygonSprite mWhiteBlockA = new PolygonSprite();

		mWhiteBlockA.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_white-1024.png", BodyType.DYNAMIC, vertsWhite1, posWhiteBlockA,
				0, 20f, 0.15f, 0.0f, true);
		mWhiteBlockA.myIsCountArea = false;
		myPolygonArray.add(mWhiteBlockA);

		//block B
		Vec2 posWhiteBlockB = new Vec2();
		posWhiteBlockB.set(152 / Global.PTM_RATIO, 460 / Global.PTM_RATIO);
		PolygonSprite mWhiteBlockB = new PolygonSprite();

		mWhiteBlockB.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_white-1024.png", BodyType.DYNAMIC, vertsWhite1, posWhiteBlockB,
				0, 20f, 0.15f, 0.0f, true);
		mWhiteBlockB.myIsCountArea = false;
		myPolygonArray.add(mWhiteBlockB);

		//block C
		Vec2 posWhiteBlockC = new Vec2();
		posWhiteBlockC.set(388 / Global.PTM_RATIO, 212 / Global.PTM_RATIO);
		PolygonSprite mWhiteBlockC = new PolygonSprite();

		mWhiteBlockC.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_white-1024.png", BodyType.DYNAMIC, vertsWhite1, posWhiteBlockC,
				0, 20f, 0.15f, 0.0f, true);
		mWhiteBlockC.myIsCountArea = false;
		myPolygonArray.add(mWhiteBlockC);

		//block D
		Vec2 posWhiteBlockD = new Vec2();
		posWhiteBlockD.set(388 / Global.PTM_RATIO, 460 / Global.PTM_RATIO);
		PolygonSprite mWhiteBlockD = new PolygonSprite();

		mWhiteBlockD.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_white-1024.png", BodyType.DYNAMIC, vertsWhite1, posWhiteBlockD,
				0, 20f, 0.15f, 0.0f, true);
		mWhiteBlockD.myIsCountArea = false;
		myPolygonArray.add(mWhiteBlockD);

		//block E
		Vec2 posWhiteBlockE = new Vec2();
		// The tall block starts at x 272, which is 152 plus 120, the right edge of the left
		// column.
		posWhiteBlockE.set(272 / Global.PTM_RATIO, 212 / Global.PTM_RATIO);
		PolygonSprite mWhiteBlockE = new PolygonSprite();

		mWhiteBlockE.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_white-1024.png", BodyType.DYNAMIC, vertsWhite2, posWhiteBlockE,
				0, 20f, 0.15f, 0.0f, true);
		mWhiteBlockE.myIsCountArea = false;
		myPolygonArray.add(mWhiteBlockE);

		//stone

		Vec2[] verts = new Vec2[4];
		verts[0] = new Vec2(0 / Global.PTM_RATIO, 0 / Global.PTM_RATIO);
		verts[1] = new Vec2(20 / Global.PTM_RATIO, 0 / Global.PTM_RATIO);
		verts[2] = new Vec2(20 / Global.PTM_RATIO, 10 / Global.PTM_RATIO);
		verts[3] = new Vec2(0 / Global.PTM_RATIO, 10 / Global.PTM_RATIO);

		Vec2 posStone200 = new Vec2();
		// The stones use three x values (200, 320 and 450) and three y values (200, 448 and 712);
		// x 320 appears only with y 200.
		posStone200.set(200 / Global.PTM_RATIO, 200 / Global.PTM_RATIO);
		PolygonSprite mStone200 = new PolygonSprite();

		mStone200.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_stone-1024.png", BodyType.STATIC,
				verts, posStone200, 0.0f, 20f, 0.20f, 0.0f, true);

		mStone200.myIsCountArea = false;
		myPolygonArray.add(mStone200);

		Vec2 posStone448 = new Vec2();
		posStone448.set(200 / Global.PTM_RATIO, 448 / Global.PTM_RATIO);
		PolygonSprite mStone448 = new PolygonSprite();

		mStone448.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_stone-1024.png", BodyType.STATIC,
				verts, posStone448, 0.0f, 20f, 0.20f, 0.0f, true);

		mStone448.myIsCountArea = false;
		myPolygonArray.add(mStone448);

		Vec2 posStone712 = new Vec2();
		posStone712.set(200 / Global.PTM_RATIO, 712 / Global.PTM_RATIO);
		PolygonSprite mStone712 = new PolygonSprite();

		mStone712.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_stone-1024.png", BodyType.STATIC,
				verts, posStone712, 0.0f, 20f, 0.20f, 0.0f, true);

		mStone712.myIsCountArea = false;
		myPolygonArray.add(mStone712);

		Vec2 posStone450 = new Vec2();
		posStone450.set(450 / Global.PTM_RATIO, 200 / Global.PTM_RATIO);
		PolygonSprite mStone450 = new PolygonSprite();

		mStone450.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_stone-1024.png", BodyType.STATIC,
				verts, posStone450, 0.0f, 20f, 0.20f, 0.0f, true);

		mStone450.myIsCountArea = false;
		myPolygonArray.add(mStone450);

		Vec2 posStone448B = new Vec2();
		posStone448B.set(450 / Global.PTM_RATIO, 448 / Global.PTM_RATIO);
		PolygonSprite mStone448B = new PolygonSprite();

		mStone448B.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_stone-1024.png", BodyType.STATIC,
				verts, posStone448B, 0.0f, 20f, 0.20f, 0.0f, true);

		mStone448B.myIsCountArea = false;
		myPolygonArray.add(mStone448B);

		Vec2 posStone712B = new Vec2();
		posStone712B.set(450 / Global.PTM_RATIO, 712 / Global.PTM_RATIO);
		PolygonSprite mStone712B = new PolygonSprite();

		mStone712B.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_stone-1024.png", BodyType.STATIC,
				verts, posStone712B, 0.0f, 20f, 0.20f, 0.0f, true);

		mStone712B.myIsCountArea = false;
		myPolygonArray.add(mStone712B);

		Vec2 posStone200C = new Vec2();
		posStone200C.set(320 / Global.PTM_RATIO, 200 / Global.PTM_RATIO);
		PolygonSprite mStone200C = new PolygonSprite();

		mStone200C.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_stone-1024.png", BodyType.STATIC,
				verts, posStone200C, 0.0f, 20f, 0.20f, 0.0f, true);

		// The last stone added; this level's myPolygonArray ends with the seven static stones
		// after the wood and white blocks.
		mStone200C.myIsCountArea = false;
		myPolygonArray.add(mStone200C);
	}
}
