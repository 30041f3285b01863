/*
 * Builds one fixed level on top of the StageGameLayer base. initBackground sets totalKnife to 4
 * and then runs the base setup. initSprites runs the base sprite setup first, then adds three
 * dynamic wood blocks, two dynamic white blocks and five static stone blocks to myWorld and
 * myPolygonArray. Only the wood blocks have their area added to myTotalArea, and that sum is then
 * copied into myAreaCount. Every size and position is written in pixels and divided by
 * Global.PTM_RATIO to get world units.
 */
package com.galridex.ninjablade.gamestages;

import android.util.Log;

import com.galridex.ninjablade.Global;
import com.galridex.ninjablade.game.PolygonSprite;

import org.jbox2d.common.Vec2;
import org.jbox2d.dynamics.BodyType;

public class Stage13GameLayer extends StageGameLayer {
	
	@SuppressWarnings("deprecation")
	@Override
	public void initBackground()
	{
		// The value is set before super.initBackground runs, so any base code in that call that
		// reads totalKnife sees 4 and not an earlier value.
		totalKnife = 4;
		Log.i("stage13gamelayer","totalKnife: "+String.valueOf(totalKnife));
		super.initBackground();
	}
	
	@SuppressWarnings({ "deprecation"})
	@Override
	public void initSprites()
	{
		
		Log.i("stage13gamelayer","initsprites");
		// The base sprite setup runs first, so anything it puts into myPolygonArray or myTotalArea
		// comes before this level's blocks.
		super.initSprites();
		// At 1.0 the multiplications change nothing; a different value would resize only the wood
		// and white shapes, because the stone vertices and all positions ignore it.
		float scale = 1.0f;
		
		//create wood vertex
		Vec2[] woodVertexA = new Vec2[4];
		// The corners run counterclockwise from the local origin, the winding Box2D polygon shapes
		// expect, and form a 50 by 100 pixel upright block.
		woodVertexA[0] = new Vec2(0.0f / Global.PTM_RATIO * scale, 0.0f / Global.PTM_RATIO * scale);
		woodVertexA[1] = new Vec2(50.0f / Global.PTM_RATIO * scale, 0.0f / Global.PTM_RATIO * scale);
		woodVertexA[2] = new Vec2(50.0f / Global.PTM_RATIO * scale, 100.0f / Global.PTM_RATIO * scale);
		woodVertexA[3] = new Vec2(0.0f / Global.PTM_RATIO * scale, 100.0f / Global.PTM_RATIO * scale);

		Vec2[] woodVertexB = new Vec2[4];
		// This is a flat 240 by 20 pixel plank with the same corner order.
		woodVertexB[0] = new Vec2(0.0f / Global.PTM_RATIO * scale, 0.0f / Global.PTM_RATIO * scale);
		woodVertexB[1] = new Vec2(240.0f / Global.PTM_RATIO * scale, 0.0f / Global.PTM_RATIO * scale);
		woodVertexB[2] = new Vec2(240.0f / Global.PTM_RATIO * scale, 20.0f / Global.PTM_RATIO * scale);
		woodVertexB[3] = new Vec2(0.0f / Global.PTM_RATIO * scale, 20.0f / Global.PTM_RATIO * scale);
		
		//preparing data to be added to the sprite
		Vec2 polygon_A_wood_Pos = new Vec2();
		polygon_A_wood_Pos.set(105.f/Global.PTM_RATIO,530.f/Global.PTM_RATIO);
		PolygonSprite myWoodA = new PolygonSprite();
		// The literal 4 equals the length of each vertex array passed with it, and both tall wood
		// blocks reuse the same woodVertexA array.
		myWoodA.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_wood-1024.png",BodyType.DYNAMIC, woodVertexA, polygon_A_wood_Pos, 0.0f, 20.0f, 0.15f, 0f, true);
		// Setting the flag to true and adding the block's area to myTotalArea go together for
		// every wood block here.
		myWoodA.myIsCountArea = true;

		myPolygonArray.add(myWoodA);
		
		// The += keeps whatever total is already there and adds this block's area to it.
		myTotalArea += PolygonSpriteGetArea(myWoodA);
		
		
		Vec2 polygon_B_wood_Pos = new Vec2();
		// The plank starts at x 200 and is 240 wide, so it spans x 200 to 440 in pixel units.
		polygon_B_wood_Pos.set(200.f/Global.PTM_RATIO,420.f/Global.PTM_RATIO);
		PolygonSprite myWoodA1 = new PolygonSprite();
		myWoodA1.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_wood-1024.png",BodyType.DYNAMIC, woodVertexB, polygon_B_wood_Pos, 0.0f, 20.0f, 0.15f, 0f, true);
		myWoodA1.myIsCountArea = true;
		
		myPolygonArray.add(myWoodA1);
		
		myTotalArea += PolygonSpriteGetArea(myWoodA1);
		
		
		Vec2 polygon_C_wood_Pos = new Vec2();
		polygon_C_wood_Pos.set(485.f/Global.PTM_RATIO,530.f/Global.PTM_RATIO);
		PolygonSprite myWoodA2 = new PolygonSprite();
		// This block mirrors wood A, at x 485 instead of 105, and uses the same shape.
		myWoodA2.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_wood-1024.png",BodyType.DYNAMIC, woodVertexA, polygon_C_wood_Pos, 0.0f, 20.0f, 0.15f, 0f, true);
		myWoodA2.myIsCountArea = true;
		
		myPolygonArray.add(myWoodA2);
		
		// This is the last counted block, and the total is copied to myAreaCount right after it,
		// so a counted block added later would be left out of that copy.
		myTotalArea += PolygonSpriteGetArea(myWoodA2);
		
		//add the totalarea
		myAreaCount = myTotalArea;
		
		//create white block vertex
		
		Vec2[] whiteBlockVertexA = new Vec2[4];
		// The white blocks are 50 by 50 pixel squares.
		whiteBlockVertexA[0] = new Vec2(0.0f / Global.PTM_RATIO * scale, 0.0f / Global.PTM_RATIO * scale);
		whiteBlockVertexA[1] = new Vec2(50.0f / Global.PTM_RATIO * scale, 0.0f / Global.PTM_RATIO * scale);
		whiteBlockVertexA[2] = new Vec2(50.0f / Global.PTM_RATIO * scale, 50.0f / Global.PTM_RATIO * scale);
		whiteBlockVertexA[3] = new Vec2(0.0f / Global.PTM_RATIO * scale, 50.0f / Global.PTM_RATIO * scale);
		
		//polygon A
		Vec2 whiteA_Pos = new Vec2();
		// y 480 is 50 below wood A's 530, which equals the white block's height, so the two meet
		// edge to edge if both positions mark the same corner.
		whiteA_Pos.set(105.f/Global.PTM_RATIO,480.f/Global.PTM_RATIO);
		PolygonSprite myWhiteA = new PolygonSprite();
		myWhiteA.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_white-1024.png",BodyType.DYNAMIC, whiteBlockVertexA, whiteA_Pos, 0.0f, 20.0f, 0.15f, 0f, true);
		// White blocks are simulated but never added to the area total.
		myWhiteA.myIsCountArea = false;
		
		myPolygonArray.add(myWhiteA);
		
		//polygonB
		Vec2 whiteB_Pos = new Vec2();
		whiteB_Pos.set(485.f/Global.PTM_RATIO,480.f/Global.PTM_RATIO);
		PolygonSprite myWhiteB = new PolygonSprite();
		myWhiteB.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_white-1024.png",BodyType.DYNAMIC, whiteBlockVertexA, whiteB_Pos, 0.0f, 20.0f, 0.15f, 0f, true);
		myWhiteB.myIsCountArea = false;
		
		myPolygonArray.add(myWhiteB);
		
		
		
		//create stone block vertex
		
		Vec2[] stoneVertexA = new Vec2[4];
		// The stone vertices are not multiplied by scale, so they keep their 70 by 20 and 20 by 20
		// pixel sizes whatever scale holds.
		stoneVertexA[0] = new Vec2(0.0f / Global.PTM_RATIO , 0.0f / Global.PTM_RATIO );
		stoneVertexA[1] = new Vec2(70.0f / Global.PTM_RATIO , 0.0f / Global.PTM_RATIO );
		stoneVertexA[2] = new Vec2(70.0f / Global.PTM_RATIO , 20.0f / Global.PTM_RATIO );
		stoneVertexA[3] = new Vec2(0.0f / Global.PTM_RATIO , 20.0f / Global.PTM_RATIO );
		
		Vec2[] stoneVertexB = new Vec2[4];
		stoneVertexB[0] = new Vec2(0.0f / Global.PTM_RATIO , 0.0f / Global.PTM_RATIO );
		stoneVertexB[1] = new Vec2(20.0f / Global.PTM_RATIO , 0.0f / Global.PTM_RATIO );
		stoneVertexB[2] = new Vec2(20.0f / Global.PTM_RATIO , 20.0f / Global.PTM_RATIO );
		stoneVertexB[3] = new Vec2(0.0f / Global.PTM_RATIO , 20.0f / Global.PTM_RATIO );
		
		Vec2 stoneA1_Pos = new Vec2();
		// The stone spans x 95 to 165 and the white block spans x 105 to 155, so 10 pixels stick
		// out on each side; y 460 is 20 below the white block, which is the stone's height.
		stoneA1_Pos.set(95.f/Global.PTM_RATIO ,460.f/Global.PTM_RATIO );
		PolygonSprite myStoneA1 = new PolygonSprite();
		// The stones are STATIC and pass 0.2f where the dynamic blocks pass 0.15f, and all other
		// numeric arguments match.
		myStoneA1.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_stone-1024.png",BodyType.STATIC, stoneVertexA, stoneA1_Pos, 0.0f, 20.0f, 0.2f, 0f, true);
		myStoneA1.myIsCountArea = false;
		
		myPolygonArray.add(myStoneA1);
		
		Vec2 stoneA2_Pos = new Vec2();
		stoneA2_Pos.set(295.f/Global.PTM_RATIO ,360.f/Global.PTM_RATIO );
		PolygonSprite myStoneA2 = new PolygonSprite();
		myStoneA2.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_stone-1024.png",BodyType.STATIC, stoneVertexA, stoneA2_Pos, 0.0f, 20.0f, 0.2f, 0f, true);
		myStoneA2.myIsCountArea = false;
		
		myPolygonArray.add(myStoneA2);
		
		Vec2 stoneB1_Pos = new Vec2();
		stoneB1_Pos.set(475.f/Global.PTM_RATIO ,460.f/Global.PTM_RATIO);
		PolygonSprite myStoneB1 = new PolygonSprite();
		myStoneB1.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_stone-1024.png",BodyType.STATIC, stoneVertexA, stoneB1_Pos, 0.0f, 20.0f, 0.2f, 0f, true);
		myStoneB1.myIsCountArea = false;
		
		myPolygonArray.add(myStoneB1);
		
		Vec2 stoneC1_Pos = new Vec2();
		// Stones C1 and C2 cover x 210 to 230 and 410 to 430, both inside the plank's 200 to 440,
		// and y 400 is 20 below the plank's 420.
		stoneC1_Pos.set(210.f/Global.PTM_RATIO ,400.f/Global.PTM_RATIO);
		PolygonSprite myStoneC1 = new PolygonSprite();
		myStoneC1.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_stone-1024.png",BodyType.STATIC, stoneVertexB, stoneC1_Pos, 0.0f, 20.0f, 0.2f, 0f, true);
		myStoneC1.myIsCountArea = false;

		myPolygonArray.add(myStoneC1);
		
		Vec2 stoneC2_Pos = new Vec2();
		stoneC2_Pos.set(410.f/Global.PTM_RATIO ,400.f/Global.PTM_RATIO);
		PolygonSprite myStoneC2 = new PolygonSprite();
		// This stone is the last body added, so myPolygonArray ends with the five stones after the
		// wood and white blocks.
		myStoneC2.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_stone-1024.png",BodyType.STATIC, stoneVertexB, stoneC2_Pos, 0.0f, 20.0f, 0.2f, 0f, true);
		myStoneC2.myIsCountArea = false;
		
		myPolygonArray.add(myStoneC2);
		
		
		
	}

}
