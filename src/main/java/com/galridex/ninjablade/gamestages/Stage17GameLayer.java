/*
 * Builds a stage's physics layout with five knives: one large wood block standing on two small
 * static stone blocks, with four more stone blocks close beside its sides. The wood is the only
 * counted piece, so myTotalArea and myAreaCount come from its area alone. initSprites adds the
 * base sprites, then appends these pieces to myPolygonArray.
 */
package com.galridex.ninjablade.gamestages;

import android.util.Log;

import com.galridex.ninjablade.Global;
import com.galridex.ninjablade.game.PolygonSprite;

import org.jbox2d.common.Vec2;
import org.jbox2d.dynamics.BodyType;

public class Stage17GameLayer extends StageGameLayer {
	public void initBackground() {
		// Assigned before the super call, so the base setup sees 5.
		totalKnife = 5;
		Log.i("stage17gamelayer", "totalKnife: "+String.valueOf(totalKnife));
		super.initBackground();
	}
	
	public void initSprites() {
		Log.i("stage17gamelayer", "initsprites");
		super.initSprites();
		float scale = 1;
		// The wood is 350 wide and 500 tall, which is 175000 in pixel units.
		Vec2[] vertices = { 
				new Vec2((0 / Global.PTM_RATIO) * scale, (0 / Global.PTM_RATIO) * scale),
				new Vec2((350 / Global.PTM_RATIO) * scale, (0 / Global.PTM_RATIO) * scale),
				new Vec2((350 / Global.PTM_RATIO) * scale, (500 / Global.PTM_RATIO) * scale),
				new Vec2((0 / Global.PTM_RATIO) * scale, (500 / Global.PTM_RATIO) * scale)
				};
		Vec2 pos1 = new Vec2();
		// At (145,230) the wood spans x 145..495 and y 230..730.
		pos1.set((145 / Global.PTM_RATIO), (230 / Global.PTM_RATIO));
		PolygonSprite myWoodA = new PolygonSprite();
		myWoodA.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_wood-1024.png", BodyType.DYNAMIC, vertices, pos1, 0.0f, 100f, 0.15f, 0.0f, true);
		myWoodA.myIsCountArea = true;
		myPolygonArray.add(myWoodA);
		myTotalArea += PolygonSpriteGetArea(myWoodA);
		
		// Set right after the only counted piece, so myAreaCount equals the wood's area.
		myAreaCount = myTotalArea;
	
		// One 20 by 20 shape is reused for all six stone blocks.
		Vec2[] verticesStonePartA = {
				new Vec2((0 / Global.PTM_RATIO), (0 / Global.PTM_RATIO)),
				new Vec2((20 / Global.PTM_RATIO), (0 / Global.PTM_RATIO)),
				new Vec2((20 / Global.PTM_RATIO), (20 / Global.PTM_RATIO)),				
				new Vec2((0 / Global.PTM_RATIO), (20 / Global.PTM_RATIO)),				
				};
		Vec2 posStone1 = new Vec2();
		// The pairs at y 670 and y 450 put the left block at x 124..144 and the right block at
		// 496..516. Each is one pixel outside a side of the wood.
		posStone1.set((124 / Global.PTM_RATIO), (670 / Global.PTM_RATIO));
		PolygonSprite myStone1 = new PolygonSprite();
		myStone1.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_stone-1024.png", BodyType.STATIC, verticesStonePartA, posStone1, 0.0f, 20f, 0.2f, 0.0f, true);
		myStone1.myIsCountArea = false;
		myPolygonArray.add(myStone1);

		Vec2 posStone11 = new Vec2();
		posStone11.set((496 / Global.PTM_RATIO), (670 / Global.PTM_RATIO));
		PolygonSprite myStone11 = new PolygonSprite();
		myStone11.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_stone-1024.png", BodyType.STATIC, verticesStonePartA, posStone11, 0.0f, 20f, 0.2f, 0.0f, true);
		myStone11.myIsCountArea = false;
		myPolygonArray.add(myStone11);


		Vec2 posStone12 = new Vec2();
		posStone12.set((124 / Global.PTM_RATIO), (450 / Global.PTM_RATIO));
		PolygonSprite myStone12 = new PolygonSprite();
		myStone12.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_stone-1024.png", BodyType.STATIC, verticesStonePartA, posStone12, 0.0f, 20f, 0.2f, 0.0f, true);
		myStone12.myIsCountArea = false;
		myPolygonArray.add(myStone12);
	
		Vec2 posStone13 = new Vec2();
		posStone13.set((496 / Global.PTM_RATIO), (450 / Global.PTM_RATIO));
		PolygonSprite myStone13 = new PolygonSprite();
		myStone13.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_stone-1024.png", BodyType.STATIC, verticesStonePartA, posStone13, 0.0f, 20f, 0.2f, 0.0f, true);
		myStone13.myIsCountArea = false;
		myPolygonArray.add(myStone13);

		Vec2 posStone14 = new Vec2();
		// The blocks at 195..215 and 425..445 top out at y 230, the wood's bottom edge, so the
		// wood rests on these two.
		posStone14.set((195/ Global.PTM_RATIO), (210 / Global.PTM_RATIO));
		PolygonSprite myStone14 = new PolygonSprite();
		myStone14.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_stone-1024.png", BodyType.STATIC, verticesStonePartA, posStone14, 0.0f, 20f, 0.2f, 0.0f, true);
		myStone14.myIsCountArea = false;
		myPolygonArray.add(myStone14);
		
		Vec2 posStone15 = new Vec2();
		posStone15.set((425 / Global.PTM_RATIO), (210 / Global.PTM_RATIO));
		PolygonSprite myStone15 = new PolygonSprite();
		myStone15.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_stone-1024.png", BodyType.STATIC, verticesStonePartA, posStone15, 0.0f, 20f, 0.2f, 0.0f, true);
		myStone15.myIsCountArea = false;
		myPolygonArray.add(myStone15);
	
	}
	
}
