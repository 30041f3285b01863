/*
 * Builds the ninth stage: a five-cut allowance, one dynamic wood block and four static stone
 * pieces. initBackground sets the knife count before the base class draws the HUD. initSprites
 * adds its bodies after the base sprites and registers each one in myPolygonArray. Only the wood
 * is flagged for area counting, so myTotalArea and myAreaCount start from the wood block's area
 * alone.
 */
package com.galridex.ninjablade.gamestages;

import android.util.Log;

import com.galridex.ninjablade.Global;
import com.galridex.ninjablade.game.PolygonSprite;

import org.jbox2d.common.Vec2;
import org.jbox2d.dynamics.BodyType;

public class Stage9GameLayer extends StageGameLayer{

	@Override
	public void initBackground() {
		// Must be set before super.initBackground(), which creates one knife icon per totalKnife;
		// five knives place icons at x = 10, 40, 70, 100 and 130.
		totalKnife = 5;
		Log.i("stage9gamelayer", "totalKnife: "+totalKnife);
		super.initBackground();
	}

	@Override
	public void initSprites() {
		Log.i("stage9gamelayer", "initsprites");
		super.initSprites();
		
		// A scale of 1.0 keeps the wood vertices at their pixel size; changing it reshapes only
		// the wood, not its position or the stones.
		float scale = 1.0f;
		
		/*
		 *  Wood A
		 * 0----1
		 * |    |
		 * |    |
		 * 3----2
		 * */
		
		Vec2 vertices[]= new Vec2[]{
				new Vec2(0.0f/Global.PTM_RATIO*scale,0.0f/Global.PTM_RATIO*scale),
				new Vec2(250.0f/Global.PTM_RATIO*scale,0.0f/Global.PTM_RATIO*scale),
				new Vec2(250.0f/Global.PTM_RATIO*scale,360.0f/Global.PTM_RATIO*scale),
				new Vec2(0.0f/Global.PTM_RATIO*scale,360.0f/Global.PTM_RATIO*scale),
				};
		
		// Coordinates are pixels divided by PTM_RATIO to give world units. The wood is a 250 × 360
		// px box placed at (198, 300).
		Vec2 pos1 = new Vec2();
		pos1.set(198.0f/Global.PTM_RATIO ,300.0f/Global.PTM_RATIO );
		
		// Built as a DYNAMIC body, so it moves under the physics world, unlike the STATIC stones
		// below.
		PolygonSprite myWoodA = new PolygonSprite();
		myWoodA.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_wood-1024.png",
				BodyType.DYNAMIC, vertices, pos1
				, 0f, 20f,0.15f,0f,true);
		// myIsCountArea marks the block as part of the measured area. myAreaCount is then reset to
		// the running total, so it equals the wood's area when this is the only counted piece.
		myWoodA.myIsCountArea = true;
		myPolygonArray.add(myWoodA);
		myTotalArea += PolygonSpriteGetArea(myWoodA);
		myAreaCount = myTotalArea;
		
		
		// A tall 40 × 417 px post; the 50 × 40 px block below is the other shape, and each vertex
		// array is shared by two stones.
		Vec2 verticesStonePartA1[]= new Vec2[]{
				new Vec2(0.0f/Global.PTM_RATIO,0.0f/Global.PTM_RATIO),
				new Vec2(40.0f/Global.PTM_RATIO,0.0f/Global.PTM_RATIO),
				new Vec2(40.0f/Global.PTM_RATIO,417.0f/Global.PTM_RATIO),
				new Vec2(0.0f/Global.PTM_RATIO,417.0f/Global.PTM_RATIO),
				};
		
		Vec2 verticesStonePartA2[] = new Vec2[] {
				new Vec2(0.0f/Global.PTM_RATIO, 0.0f/Global.PTM_RATIO),
				new Vec2(50.0f/Global.PTM_RATIO, 0.0f/Global.PTM_RATIO),
				new Vec2(50.0f/Global.PTM_RATIO, 40.0f/Global.PTM_RATIO),
				new Vec2(0.0f/Global.PTM_RATIO, 40.0f/Global.PTM_RATIO),
		};
		
		// Posts go at x = 155 and 451, the small blocks at x = 155 and 435, all at y = 260.
		Vec2 posStone1 = new Vec2();
		posStone1.set(155.0f/Global.PTM_RATIO ,260.0f/Global.PTM_RATIO);
		Vec2 posStone2 = new Vec2();
		posStone2.set(451.0f/Global.PTM_RATIO ,260.0f/Global.PTM_RATIO );
		Vec2 posStone3 = new Vec2();
		posStone3.set(155.0f/Global.PTM_RATIO ,260.0f/Global.PTM_RATIO );
		Vec2 posStone4 = new Vec2();
		posStone4.set(435.0f/Global.PTM_RATIO ,260.0f/Global.PTM_RATIO );
		
		PolygonSprite myStone1 = new PolygonSprite();
		myStone1.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_stone-1024.png",
				BodyType.STATIC, verticesStonePartA1, posStone1
				, 0f, 20f,0.2f,0f,true);
		// Static and excluded from the area count, so they shape the scene without changing
		// myTotalArea.
		myStone1.myIsCountArea = false;
		myPolygonArray.add(myStone1);
		PolygonSprite myStone2 = new PolygonSprite();
		myStone2.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_stone-1024.png",
				BodyType.STATIC, verticesStonePartA1, posStone2
				, 0f, 20f,0.2f,0f,true);
		myStone2.myIsCountArea = false;
		myPolygonArray.add(myStone2);
		PolygonSprite myStone3 = new PolygonSprite();
		myStone3.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_stone-1024.png",
				BodyType.STATIC, verticesStonePartA2, posStone3
				, 0f, 20f,0.2f,0f,true);
		myStone3.myIsCountArea = false;
		myPolygonArray.add(myStone3);
		PolygonSprite myStone4 = new PolygonSprite();
		myStone4.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_stone-1024.png",
				BodyType.STATIC, verticesStonePartA2, posStone4
				, 0f, 20f,0.2f,0f,true);
		myStone4.myIsCountArea = false;
		myPolygonArray.add(myStone4);
		
	}

}
