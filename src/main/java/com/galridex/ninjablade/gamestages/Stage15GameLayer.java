/*
 * Builds a stage's physics layout: a large triangle made of five wood triangles and four white
 * triangles, set on a static stone slab. initBackground sets totalKnife to 3. initSprites first
 * lets the base class add its sprites, then appends these pieces to myPolygonArray. Only the wood
 * pieces are marked as counted, and their areas are summed into myTotalArea. That sum is copied
 * into myAreaCount once the last wood piece has been added.
 */
package com.galridex.ninjablade.gamestages;

import android.util.Log;

import com.galridex.ninjablade.Global;
import com.galridex.ninjablade.game.PolygonSprite;

import org.jbox2d.common.Vec2;
import org.jbox2d.dynamics.BodyType;

public class Stage15GameLayer extends StageGameLayer {
	/**
	 * totalKnife is assigned before the super call, so anything the base setup reads from it
	 * already holds 3.
	 */
	public void initBackground() {
		totalKnife = 3;
		Log.i("stage15gamelayer", "totalKnife: "+String.valueOf(totalKnife));
		super.initBackground();
	}
	
	/**
	 * The base sprites go first, so the pieces added here follow them in myPolygonArray.
	 */
	public void initSprites() {
		Log.i("stage15gamelayer", "initsprites");
		super.initSprites();
		float scale = 1;
		// Upright triangle in pixels, scaled to world units by Global.PTM_RATIO. The apex is at
		// the body position and the base is 180 wide, 124 below. The vertices run
		// counter-clockwise. scale of 1 leaves the sizes unchanged. Pixel area is 180 × 124 / 2 =
		// 11160.
		Vec2[] vertices = { 
				new Vec2((0 / Global.PTM_RATIO) * scale, (0 / Global.PTM_RATIO) * scale),
				new Vec2((-90 / Global.PTM_RATIO) * scale, (-124 / Global.PTM_RATIO) * scale),
				new Vec2((90 / Global.PTM_RATIO) * scale, (-124 / Global.PTM_RATIO) * scale)
				};
		Vec2 pos1 = new Vec2();
		// The wood apexes step 124 down and 90 sideways per row, so each lower apex lands on a
		// base corner of the row above. For example, the top apex at (320,660) has its base
		// spanning 230..410 at y 536, exactly where the next two apexes sit.
		pos1.set((320 / Global.PTM_RATIO), (660 / Global.PTM_RATIO));
		PolygonSprite myWoodA = new PolygonSprite();
		// The integer argument equals the number of vertices passed, in every call in these files:
		// 3 for triangles here, 4 for the quads below.
		myWoodA.initWithWorld(myWorld, 3, "MainGameLayer/obj_block_wood-1024.png", BodyType.DYNAMIC, vertices, pos1, 0.0f, 200f, 0.15f, 0.0f, true);
		// Only pieces marked this way add to myTotalArea. The five wood triangles are the only
		// counted pieces in this stage.
		myWoodA.myIsCountArea = true;
		myPolygonArray.add(myWoodA);
		myTotalArea += PolygonSpriteGetArea(myWoodA);
		
		pos1.set((230 / Global.PTM_RATIO), (536 / Global.PTM_RATIO));
		PolygonSprite myWoodA1 = new PolygonSprite();
		myWoodA1.initWithWorld(myWorld, 3, "MainGameLayer/obj_block_wood-1024.png", BodyType.DYNAMIC, vertices, pos1, 0.0f, 200f, 0.15f, 0.0f, true);
		myWoodA1.myIsCountArea = true;
		myPolygonArray.add(myWoodA1);
		myTotalArea += PolygonSpriteGetArea(myWoodA1);

		pos1.set((410 / Global.PTM_RATIO), (536 / Global.PTM_RATIO));
		PolygonSprite myWoodA2 = new PolygonSprite();
		myWoodA2.initWithWorld(myWorld, 3, "MainGameLayer/obj_block_wood-1024.png", BodyType.DYNAMIC, vertices, pos1, 0.0f, 200f, 0.15f, 0.0f, true);
		myWoodA2.myIsCountArea = true;
		myPolygonArray.add(myWoodA2);
		myTotalArea += PolygonSpriteGetArea(myWoodA2);

		// The third-row apexes at 140 and 500 sit on the outer corners of the second-row bases,
		// which span 140..320 and 320..500 at y 412.
		pos1.set((140 / Global.PTM_RATIO), (412 / Global.PTM_RATIO));
		PolygonSprite myWoodA3 = new PolygonSprite();
		myWoodA3.initWithWorld(myWorld, 3, "MainGameLayer/obj_block_wood-1024.png", BodyType.DYNAMIC, vertices, pos1, 0.0f, 200f, 0.15f, 0.0f, true);
		myWoodA3.myIsCountArea = true;
		myPolygonArray.add(myWoodA3);
		myTotalArea += PolygonSpriteGetArea(myWoodA3);

		pos1.set((500 / Global.PTM_RATIO), (412 / Global.PTM_RATIO));
		PolygonSprite myWoodA4 = new PolygonSprite();
		myWoodA4.initWithWorld(myWorld, 3, "MainGameLayer/obj_block_wood-1024.png", BodyType.DYNAMIC, vertices, pos1, 0.0f, 200f, 0.15f, 0.0f, true);
		myWoodA4.myIsCountArea = true;
		myPolygonArray.add(myWoodA4);
		myTotalArea += PolygonSpriteGetArea(myWoodA4);

		// This copy must follow the last counted piece; a counted piece added after it would be
		// missing from myAreaCount.
		myAreaCount = myTotalArea;
		
		// An inverted triangle: its top edge is 180 wide, starting at the body position, and its
		// point is 124 below the middle of that edge. The vertices still run counter-clockwise.
		Vec2[] verticesWhiteA = {
				new Vec2((0 / Global.PTM_RATIO) * scale, (0 / Global.PTM_RATIO) * scale),
				new Vec2((90 / Global.PTM_RATIO) * scale, (-124 / Global.PTM_RATIO) * scale),
				new Vec2((180 / Global.PTM_RATIO) * scale, (0 / Global.PTM_RATIO) * scale)
				};
		
		// Same shape as the wood triangle, used for the one upright white piece.
		Vec2[] verticesWhiteB = {
				new Vec2((0 / Global.PTM_RATIO) * scale, (0 / Global.PTM_RATIO) * scale),
				new Vec2((-90 / Global.PTM_RATIO) * scale, (-124 / Global.PTM_RATIO) * scale),
				new Vec2((90 / Global.PTM_RATIO) * scale, (-124 / Global.PTM_RATIO) * scale)
				};
		
		Vec2 posWhiteA = new Vec2();
		// The top edge spans 230..410 under the top wood's base, and the point reaches (320,412).
		// This fills the gap between the two second-row wood triangles.
		posWhiteA.set((230 / Global.PTM_RATIO), (536 / Global.PTM_RATIO));
		PolygonSprite myWhiteA = new PolygonSprite();
		myWhiteA.initWithWorld(myWorld, 3, "MainGameLayer/obj_block_white-1024.png", BodyType.DYNAMIC, verticesWhiteA, posWhiteA, 0.0f, 100f, 0.2f, 0.0f, true);
		// White pieces are left out of myTotalArea and myAreaCount.
		myWhiteA.myIsCountArea = false;
		myPolygonArray.add(myWhiteA);

		Vec2 posWhiteA1 = new Vec2();
		posWhiteA1.set((140 / Global.PTM_RATIO), (412 / Global.PTM_RATIO));
		PolygonSprite myWhiteA1 = new PolygonSprite();
		myWhiteA1.initWithWorld(myWorld, 3, "MainGameLayer/obj_block_white-1024.png", BodyType.DYNAMIC, verticesWhiteA, posWhiteA1, 0.0f, 200f, 0.2f, 0.0f, true);
		myWhiteA1.myIsCountArea = false;
		myPolygonArray.add(myWhiteA1);

		Vec2 posWhiteA2 = new Vec2();
		posWhiteA2.set((320 / Global.PTM_RATIO), (412 / Global.PTM_RATIO));
		PolygonSprite myWhiteA2 = new PolygonSprite();
		// This upright piece has its base at 230..410 on y 288. It sits between the inverted
		// whites at (140,412) and (320,412), which point down to (230,288) and (410,288). Together
		// they close the bottom row, so the whole stack is one triangle with its apex at (320,660)
		// and its base from 50 to 590 on y 288.
		myWhiteA2.initWithWorld(myWorld, 3, "MainGameLayer/obj_block_white-1024.png", BodyType.DYNAMIC, verticesWhiteB, posWhiteA2, 0.0f, 200f, 0.2f, 0.0f, true);
		myWhiteA2.myIsCountArea = false;
		myPolygonArray.add(myWhiteA2);

		Vec2 posWhiteA3 = new Vec2();
		posWhiteA3.set((320 / Global.PTM_RATIO), (412 / Global.PTM_RATIO));
		PolygonSprite myWhiteA3 = new PolygonSprite();
		myWhiteA3.initWithWorld(myWorld, 3, "MainGameLayer/obj_block_white-1024.png", BodyType.DYNAMIC, verticesWhiteA, posWhiteA3, 0.0f, 200f, 0.2f, 0.0f, true);
		myWhiteA3.myIsCountArea = false;
		myPolygonArray.add(myWhiteA3);
	
		Vec2[] verticesStonePartA = {
				new Vec2((0 / Global.PTM_RATIO), (0 / Global.PTM_RATIO)),
				new Vec2((400 / Global.PTM_RATIO), (0 / Global.PTM_RATIO)),
				new Vec2((400 / Global.PTM_RATIO), (20 / Global.PTM_RATIO)),				
				new Vec2((0 / Global.PTM_RATIO), (20 / Global.PTM_RATIO)),				
				};
		Vec2 posStone1 = new Vec2();
		// The slab spans x 120..520 and y 267..287, one pixel below the stack's base at 288. The
		// stack overhangs it by 70 on each side.
		posStone1.set((120 / Global.PTM_RATIO), (267 / Global.PTM_RATIO));
		PolygonSprite myStone1 = new PolygonSprite();
		// STATIC, unlike every other piece in this stage, so the slab stays put under the stack.
		myStone1.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_stone-1024.png", BodyType.STATIC, verticesStonePartA, posStone1, 0.0f, 20f, 0.3f, 0.0f, true);
		myStone1.myIsCountArea = false;
		myPolygonArray.add(myStone1);
	
	}
	
}
