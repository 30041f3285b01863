/*
 * Builds stage 21. It sets a knife count of 4, then adds two dynamic wood blocks, one dynamic
 * white block and three static stone ledges to myWorld and myPolygonArray. Both wood blocks are
 * flagged myIsCountArea, and their areas are summed into myTotalArea, which is copied into
 * myAreaCount once the second block is added. Sizes and positions are pixel values divided by
 * Global.PTM_RATIO. As in Stage20GameLayer, totalKnife is set before super.initBackground(), and
 * super.initSprites() runs before any stage sprite is created.
 */
package com.galridex.ninjablade.gamestages;

import android.util.Log;

import com.galridex.ninjablade.Global;
import com.galridex.ninjablade.game.PolygonSprite;

import org.jbox2d.common.Vec2;
import org.jbox2d.dynamics.BodyType;

public class Stage21GameLayer extends StageGameLayer{

	public Stage21GameLayer() {
		super();
	}
	
	@Override
	public void initBackground(){
		// Assigned before the superclass call so that any read of totalKnife inside it already
		// sees 4.
		totalKnife = 4;
		Log.i("stage21gamelayer","totalKnife: "+String.valueOf(totalKnife));
		super.initBackground();
	}

	public void initSprites(){
		Log.i("stage21gamelayer","initsprites");
		super.initSprites();
		
		// init nodes in gamestage here
		float scale = 1.0f;
		
		// tempVecsA is 144 by 200 and tempVecsB is 200 by 70, both given as counterclockwise pixel
		// offsets; scale is 1, so sizes stay as written.
		Vec2 []tempVecsA = {
				new Vec2(0 / Global.PTM_RATIO * scale,0 / Global.PTM_RATIO * scale),
				new Vec2(144 / Global.PTM_RATIO * scale,0 / Global.PTM_RATIO * scale),
				new Vec2(144 / Global.PTM_RATIO * scale,200 / Global.PTM_RATIO * scale),
				new Vec2(0 / Global.PTM_RATIO * scale,200 / Global.PTM_RATIO * scale)
		};
		Vec2 []tempVecsB = {
				new Vec2(0 / Global.PTM_RATIO * scale,0 / Global.PTM_RATIO * scale),
				new Vec2(200 / Global.PTM_RATIO * scale,0 / Global.PTM_RATIO * scale),
				new Vec2(200 / Global.PTM_RATIO * scale,70 / Global.PTM_RATIO * scale),
				new Vec2(0 / Global.PTM_RATIO * scale,70 / Global.PTM_RATIO * scale)
		};
		Vec2 tempPos = new Vec2();
		tempPos.set(176 / Global.PTM_RATIO, 360 / Global.PTM_RATIO);
		PolygonSprite myWoodA = new PolygonSprite();
		myWoodA.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_wood-1024.png", BodyType.DYNAMIC, tempVecsA, tempPos, 0.0f, 20.0f, 0.15f ,0.0f, true);
		myWoodA.myIsCountArea = true;
		myPolygonArray.add(myWoodA);
		// Each counted wood block adds its area, building on the value left after the superclass
		// step.
		myTotalArea += PolygonSpriteGetArea(myWoodA);
		
		Vec2 tempPos1 = new Vec2();
		tempPos1.set(320 / Global.PTM_RATIO, 560 / Global.PTM_RATIO);
		PolygonSprite myWoodA1 = new PolygonSprite();
		// Placed at (320,560), this block covers x 320 to 520 and starts at y 560, which is
		// exactly where the 200-tall blocks placed at y 360 end.
		myWoodA1.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_wood-1024.png", BodyType.DYNAMIC, tempVecsB, tempPos1, 0.0f, 20.0f, 0.15f ,0.0f, true);
		myWoodA1.myIsCountArea = true;
		myPolygonArray.add(myWoodA1);
		myTotalArea += PolygonSpriteGetArea(myWoodA1);
		// Set only after both counted blocks are added, so myAreaCount starts at the sum of the
		// two counted areas.
		myAreaCount = myTotalArea;

		Vec2 []tempVecsWhite = new Vec2[4];
		tempVecsWhite[0]= new Vec2(0 / Global.PTM_RATIO * scale,0 / Global.PTM_RATIO * scale);
		tempVecsWhite[1]= new Vec2(144 / Global.PTM_RATIO * scale,0 / Global.PTM_RATIO * scale);
		tempVecsWhite[2]= new Vec2(144 / Global.PTM_RATIO * scale,200 / Global.PTM_RATIO * scale);
		tempVecsWhite[3]= new Vec2(0 / Global.PTM_RATIO * scale,200 / Global.PTM_RATIO * scale);
		Vec2 tempPosWhite = new Vec2();
		// x 320 is where the wood block at 176 with width 144 ends, so this same-size white block
		// sits right beside it without overlap; it is not counted in the area.
		tempPosWhite.set(320 / Global.PTM_RATIO, 360 / Global.PTM_RATIO);
		PolygonSprite myWhiteA = new PolygonSprite();
		myWhiteA.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_white-1024.png", BodyType.DYNAMIC, tempVecsWhite, tempPosWhite, 0.0f, 20.0f, 0.15f ,0.0f, true);
		myWhiteA.myIsCountArea = false;
		myPolygonArray.add(myWhiteA);
		
		// These are 88 by 20 and 56 by 20 ledges. Stone1 at (274,341) spans x 274 to 362, across
		// the x 320 seam between the wood and white blocks.
		Vec2 [] tempVStonePartA = new Vec2[4];
		tempVStonePartA[0]= new Vec2(0 / Global.PTM_RATIO ,0 / Global.PTM_RATIO);
		tempVStonePartA[1]= new Vec2(88 / Global.PTM_RATIO ,0 / Global.PTM_RATIO);
		tempVStonePartA[2]= new Vec2(88 / Global.PTM_RATIO ,20 / Global.PTM_RATIO);
		tempVStonePartA[3]= new Vec2(0 / Global.PTM_RATIO ,20 / Global.PTM_RATIO);
		Vec2 [] tempVStonePartB = new Vec2[4];
		tempVStonePartB[0]= new Vec2(0 / Global.PTM_RATIO ,0 / Global.PTM_RATIO);
		tempVStonePartB[1]= new Vec2(56 / Global.PTM_RATIO ,0 / Global.PTM_RATIO);
		tempVStonePartB[2]= new Vec2(56 / Global.PTM_RATIO ,20 / Global.PTM_RATIO);
		tempVStonePartB[3]= new Vec2(0 / Global.PTM_RATIO ,20 / Global.PTM_RATIO);
		Vec2 tempPosStone1 = new Vec2();
		tempPosStone1.set(274 / Global.PTM_RATIO,341 / Global.PTM_RATIO);
		PolygonSprite myStone1 = new PolygonSprite();
		myStone1.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_stone-1024.png", BodyType.STATIC, tempVStonePartA, tempPosStone1, 0.0f, 20.0f, 0.2f ,0.0f, true);
		myStone1.myIsCountArea = false;
		myPolygonArray.add(myStone1);
		
		// Stones 11 and 12 share tempVStonePartB. At y 542 they span x 118 to 174 and 466 to 522,
		// just outside the 176 to 464 x range of the two lower blocks.
		Vec2 tempPosStone11 = new Vec2();
		tempPosStone11.set(118 / Global.PTM_RATIO,542 / Global.PTM_RATIO);
		PolygonSprite myStone11 = new PolygonSprite();
		myStone11.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_stone-1024.png", BodyType.STATIC, tempVStonePartB, tempPosStone11, 0.0f, 20.0f, 0.2f ,0.0f, true);
		myStone11.myIsCountArea = false;
		myPolygonArray.add(myStone11);
		
		Vec2 tempPosStone12 = new Vec2();
		tempPosStone12.set(466 / Global.PTM_RATIO,542 / Global.PTM_RATIO);
		PolygonSprite myStone12 = new PolygonSprite();
		myStone12.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_stone-1024.png", BodyType.STATIC, tempVStonePartB, tempPosStone12, 0.0f, 20.0f, 0.2f ,0.0f, true);
		myStone12.myIsCountArea = false;
		myPolygonArray.add(myStone12);
	}
}
