/*
 * Builds a stage's physics layout with four knives: a wood plank resting across two static stone
 * ledges, and a white box held up by small stone blocks between two stone posts. The plank is the
 * only counted piece, so its area alone sets myTotalArea and myAreaCount. initSprites adds the
 * base class's sprites first, then appends each piece to myPolygonArray.
 */
package com.galridex.ninjablade.gamestages;

import android.util.Log;

import com.galridex.ninjablade.Global;
import com.galridex.ninjablade.game.PolygonSprite;

import org.jbox2d.common.Vec2;
import org.jbox2d.dynamics.BodyType;

public class Stage16GameLayer extends StageGameLayer {
	public void initBackground() {
		// Set before the super call, so the base setup sees 4.
		totalKnife = 4;
		Log.i("stage16gamelayer", "totalKnife: "+String.valueOf(totalKnife));
		super.initBackground();
	}
	
	public void initSprites() {
		Log.i("stage16gamelayer", "initsprites");
		super.initSprites();
		float scale = 1;
		// The plank is 460 by 20 pixels, which is 9200 in pixel units.
		Vec2[] vertices = { 
				new Vec2((0 / Global.PTM_RATIO) * scale, (0 / Global.PTM_RATIO) * scale),
				new Vec2((460 / Global.PTM_RATIO) * scale, (0 / Global.PTM_RATIO) * scale),
				new Vec2((460 / Global.PTM_RATIO) * scale, (20 / Global.PTM_RATIO) * scale),
				new Vec2((0 / Global.PTM_RATIO) * scale, (20 / Global.PTM_RATIO) * scale)
				};
		Vec2 pos1 = new Vec2();
		// At (90,290) the plank spans x 90..550, with its bottom at the ledges' top of y 290. It
		// overlaps each ledge by 150 pixels (90..240 and 400..550), leaving 240..400 with nothing
		// beneath it.
		pos1.set((90 / Global.PTM_RATIO), (290 / Global.PTM_RATIO));
		PolygonSprite myWoodA = new PolygonSprite();
		myWoodA.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_wood-1024.png", BodyType.DYNAMIC, vertices, pos1, 0.0f, 20f, 0.15f, 0.0f, true);
		myWoodA.myIsCountArea = true;
		myPolygonArray.add(myWoodA);
		myTotalArea += PolygonSpriteGetArea(myWoodA);
		
		// Taken after the only counted piece; anything counted below this line would be left out
		// of myAreaCount.
		myAreaCount = myTotalArea;
		Vec2[] verticesWhite = {
				new Vec2((0 / Global.PTM_RATIO) * scale, (0 / Global.PTM_RATIO) * scale),
				new Vec2((150 / Global.PTM_RATIO) * scale, (0 / Global.PTM_RATIO) * scale),
				new Vec2((150 / Global.PTM_RATIO) * scale, (150 / Global.PTM_RATIO) * scale),
				new Vec2((0 / Global.PTM_RATIO) * scale, (150 / Global.PTM_RATIO) * scale)
				};
		Vec2 posWhite = new Vec2();
		// The box is 150 by 150 and spans x 240..390 and y 570..720.
		posWhite.set((240 / Global.PTM_RATIO), (570 / Global.PTM_RATIO));
		PolygonSprite myWhiteA = new PolygonSprite();
		myWhiteA.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_white-1024.png", BodyType.DYNAMIC, verticesWhite, posWhite, 0.0f, 20f, 0.15f, 0.0f, true);
		// The box does not count toward the area totals.
		myWhiteA.myIsCountArea = false;
		myPolygonArray.add(myWhiteA);

		
		Vec2[] verticesStonePartA = {
				new Vec2((0 / Global.PTM_RATIO), (0 / Global.PTM_RATIO)),
				new Vec2((240 / Global.PTM_RATIO), (0 / Global.PTM_RATIO)),
				new Vec2((240 / Global.PTM_RATIO), (20 / Global.PTM_RATIO)),				
				new Vec2((0 / Global.PTM_RATIO), (20 / Global.PTM_RATIO)),				
				
				};
		Vec2 posStone1 = new Vec2();
		// The two ledges span x 0..240 and 400..640, both on y 270..290.
		posStone1.set((0 / Global.PTM_RATIO), (270 / Global.PTM_RATIO));
		PolygonSprite myStone1 = new PolygonSprite();
		// Every stone piece here is STATIC, so the plank and the box have fixed supports.
		myStone1.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_stone-1024.png", BodyType.STATIC, verticesStonePartA, posStone1, 0.0f, 20f, 0.2f, 0.0f, true);
		myStone1.myIsCountArea = false;
		myPolygonArray.add(myStone1);

		Vec2 posStone11 = new Vec2();
		posStone11.set((400 / Global.PTM_RATIO), (270 / Global.PTM_RATIO));
		PolygonSprite myStone11 = new PolygonSprite();
		myStone11.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_stone-1024.png", BodyType.STATIC, verticesStonePartA, posStone11, 0.0f, 20f, 0.2f, 0.0f, true);
		myStone11.myIsCountArea = false;
		myPolygonArray.add(myStone11);

		// A 20-wide, 100-tall post.
		Vec2[] verticesStonePartB = {
				new Vec2((0 / Global.PTM_RATIO), (0 / Global.PTM_RATIO)),
				new Vec2((20 / Global.PTM_RATIO), (0 / Global.PTM_RATIO)),
				new Vec2((20 / Global.PTM_RATIO), (100 / Global.PTM_RATIO)),				
				new Vec2((0 / Global.PTM_RATIO), (100 / Global.PTM_RATIO)),				
				
				};
		Vec2 posStone12 = new Vec2();
		// The posts span 218..238 and 392..412 on y 550..650. That leaves 2 pixels between each
		// post and a side of the box.
		posStone12.set((218 / Global.PTM_RATIO), (550 / Global.PTM_RATIO));
		PolygonSprite myStone12 = new PolygonSprite();
		myStone12.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_stone-1024.png", BodyType.STATIC, verticesStonePartB, posStone12, 0.0f, 20f, 0.2f, 0.0f, true);
		myStone12.myIsCountArea = false;
		myPolygonArray.add(myStone12);
	
		Vec2 posStone13 = new Vec2();
		posStone13.set((392 / Global.PTM_RATIO), (550 / Global.PTM_RATIO));
		PolygonSprite myStone13 = new PolygonSprite();
		myStone13.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_stone-1024.png", BodyType.STATIC, verticesStonePartB, posStone13, 0.0f, 20f, 0.2f, 0.0f, true);
		myStone13.myIsCountArea = false;
		myPolygonArray.add(myStone13);
	
		
		// A 20 by 20 block, smaller than the posts.
		Vec2[] verticesStonePartC = {
				new Vec2((0 / Global.PTM_RATIO), (0 / Global.PTM_RATIO)),
				new Vec2((20 / Global.PTM_RATIO), (0 / Global.PTM_RATIO)),
				new Vec2((20 / Global.PTM_RATIO), (20 / Global.PTM_RATIO)),				
				new Vec2((0 / Global.PTM_RATIO), (20 / Global.PTM_RATIO)),				
				
				};
		Vec2 posStone14 = new Vec2();
		// The blocks span 238..258 and 372..392, with their tops at y 570 where the box's bottom
		// rests. The box touches them only along 240..258 and 372..390.
		posStone14.set((238/ Global.PTM_RATIO), (550 / Global.PTM_RATIO));
		PolygonSprite myStone14 = new PolygonSprite();
		myStone14.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_stone-1024.png", BodyType.STATIC, verticesStonePartC, posStone14, 0.0f, 20f, 0.2f, 0.0f, true);
		myStone14.myIsCountArea = false;
		myPolygonArray.add(myStone14);
		
		Vec2 posStone15 = new Vec2();
		posStone15.set((372 / Global.PTM_RATIO), (550 / Global.PTM_RATIO));
		PolygonSprite myStone15 = new PolygonSprite();
		myStone15.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_stone-1024.png", BodyType.STATIC, verticesStonePartC, posStone15, 0.0f, 20f, 0.2f, 0.0f, true);
		myStone15.myIsCountArea = false;
		myPolygonArray.add(myStone15);

	}
	
}
