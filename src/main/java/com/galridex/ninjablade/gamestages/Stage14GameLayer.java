/*
 * Sets up another fixed level on the StageGameLayer base, in the same order as the other stage:
 * initBackground stores a knife count of 4 before the base setup. initSprites runs the base sprite
 * setup, then adds six dynamic wood blocks of one size and six static stones. Only the wood areas
 * are summed into myTotalArea and copied to myAreaCount. The stones are not counted, and each one
 * sits at a fixed offset from one wood block. Sizes and positions are pixels divided by
 * Global.PTM_RATIO.
 */
package com.galridex.ninjablade.gamestages;

import android.util.Log;

import com.galridex.ninjablade.Global;
import com.galridex.ninjablade.game.PolygonSprite;

import org.jbox2d.common.Vec2;
import org.jbox2d.dynamics.BodyType;

public class Stage14GameLayer extends StageGameLayer {
	
	@SuppressWarnings("deprecation")
	@Override
	public void initBackground()
	{
		// The (int) cast on an int literal changes nothing; the value is stored before
		// super.initBackground runs, so base code in that call reads 4.
		totalKnife = (int)(4);
		Log.i("stage14gamelayer","totalKnife: "+String.valueOf(totalKnife));
		super.initBackground();
	}
	
	@SuppressWarnings("deprecation")
	@Override
	public void initSprites()
	{
		Log.i("stage14gamelayer","initsprites");
		// The base sprite setup runs before any block is added, so its own contents come first in
		// myPolygonArray.
		super.initSprites();
		float scale = 1.0f;
		
		//create wood vertex
		Vec2[] woodVertexA = new Vec2[4];
		// All six wood blocks share this 100 by 90 pixel rectangle, listed counterclockwise from
		// the origin.
		woodVertexA[0] = new Vec2(0.0f / Global.PTM_RATIO * scale, 0.0f / Global.PTM_RATIO * scale);
		woodVertexA[1] = new Vec2(100.0f / Global.PTM_RATIO * scale, 0.0f / Global.PTM_RATIO * scale);
		woodVertexA[2] = new Vec2(100.0f / Global.PTM_RATIO * scale, 90.0f / Global.PTM_RATIO * scale);
		woodVertexA[3] = new Vec2(0.0f / Global.PTM_RATIO * scale, 90.0f / Global.PTM_RATIO * scale);
		
		//preparing data to be added to the sprite
		Vec2 polygon_A_wood_Pos = new Vec2();
		// The wood positions use x values 15, 180, 345 and 510 and y values 310, 460 and 610, with
		// blocks at x 15 and 345 on the middle row and the others on the outer rows.
		polygon_A_wood_Pos.set(15.f/Global.PTM_RATIO ,460.f/Global.PTM_RATIO );
		PolygonSprite myWoodA = new PolygonSprite();
		// The literal 4 equals the length of woodVertexA, and the same array is passed to every
		// wood block.
		myWoodA.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_wood-1024.png",BodyType.DYNAMIC, woodVertexA, polygon_A_wood_Pos, 0.0f, 20.0f, 0.15f, 0f, true);
		myWoodA.myIsCountArea = true;

		myPolygonArray.add(myWoodA);
		
		// += adds this block's area to any total the base setup left in myTotalArea.
		myTotalArea += PolygonSpriteGetArea(myWoodA);
		
		
		Vec2 polygon_B_wood_Pos = new Vec2();
		polygon_B_wood_Pos.set(180.f/Global.PTM_RATIO ,310.f/Global.PTM_RATIO );
		PolygonSprite myWoodA1 = new PolygonSprite();
		myWoodA1.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_wood-1024.png",BodyType.DYNAMIC, woodVertexA, polygon_B_wood_Pos, 0.0f, 20.0f, 0.15f, 0f, true);
		// Each counted block sets myIsCountArea to true and adds its area in the same step, which
		// keeps the flag and the total in agreement.
		myWoodA1.myIsCountArea = true;
		
		myPolygonArray.add(myWoodA1);
		
		myTotalArea += PolygonSpriteGetArea(myWoodA1);
		
		
		Vec2 polygon_C_wood_Pos = new Vec2();
		polygon_C_wood_Pos.set(180.f/Global.PTM_RATIO ,610.f/Global.PTM_RATIO );
		PolygonSprite myWoodA2 = new PolygonSprite();
		myWoodA2.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_wood-1024.png",BodyType.DYNAMIC, woodVertexA, polygon_C_wood_Pos, 0.0f, 20.0f, 0.15f, 0f, true);
		myWoodA2.myIsCountArea = true;
		
		myPolygonArray.add(myWoodA2);
		
		myTotalArea += PolygonSpriteGetArea(myWoodA2);
		
		Vec2 polygon_D_wood_Pos = new Vec2();
		polygon_D_wood_Pos.set(345.f/Global.PTM_RATIO ,460.f/Global.PTM_RATIO );
		PolygonSprite myWoodA3 = new PolygonSprite();
		myWoodA3.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_wood-1024.png",BodyType.DYNAMIC, woodVertexA, polygon_D_wood_Pos, 0.0f, 20.0f, 0.15f, 0f, true);
		myWoodA3.myIsCountArea = true;

		myPolygonArray.add(myWoodA3);
		
		// The fourth block has the same shape and arguments as the others and differs only in
		// position.
		myTotalArea += PolygonSpriteGetArea(myWoodA3);
		
		
		Vec2 polygon_E_wood_Pos = new Vec2();
		polygon_E_wood_Pos.set(510.f/Global.PTM_RATIO ,310.f/Global.PTM_RATIO );
		PolygonSprite myWoodA4 = new PolygonSprite();
		myWoodA4.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_wood-1024.png",BodyType.DYNAMIC, woodVertexA, polygon_E_wood_Pos, 0.0f, 20.0f, 0.15f, 0f, true);
		myWoodA4.myIsCountArea = true;
		
		myPolygonArray.add(myWoodA4);
		
		myTotalArea += PolygonSpriteGetArea(myWoodA4);
		
		
		Vec2 polygon_F_wood_Pos = new Vec2();
		polygon_F_wood_Pos.set(510.f/Global.PTM_RATIO ,610.f/Global.PTM_RATIO );
		PolygonSprite myWoodA5 = new PolygonSprite();
		myWoodA5.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_wood-1024.png",BodyType.DYNAMIC, woodVertexA, polygon_F_wood_Pos, 0.0f, 20.0f, 0.15f, 0f, true);
		myWoodA5.myIsCountArea = true;
		
		myPolygonArray.add(myWoodA5);
		
		// The total is copied to myAreaCount right after this sixth block, so all six areas are in
		// the copy, while later stones are not.
		myTotalArea += PolygonSpriteGetArea(myWoodA5);
		
		//add the totalarea
		myAreaCount = myTotalArea;
		
		//create stone block vertex
		
		Vec2[] stoneVertexA = new Vec2[4];
		// Each stone is a 45 by 20 pixel slab, not multiplied by scale.
		stoneVertexA[0] = new Vec2(0.0f / Global.PTM_RATIO , 0.0f / Global.PTM_RATIO );
		stoneVertexA[1] = new Vec2(45.0f / Global.PTM_RATIO , 0.0f / Global.PTM_RATIO );
		stoneVertexA[2] = new Vec2(45.0f / Global.PTM_RATIO , 20.0f / Global.PTM_RATIO );
		stoneVertexA[3] = new Vec2(0.0f / Global.PTM_RATIO , 20.0f / Global.PTM_RATIO );
		
		
		Vec2 stoneA1_Pos = new Vec2();
		// Each stone sits 30 pixels right of its wood block's x and 20 below its y, for example x
		// 45 and y 440 against 15 and 460, so it spans x 45 to 90 inside the block's 15 to 115.
		stoneA1_Pos.set(45.f/Global.PTM_RATIO ,440.f/Global.PTM_RATIO );
		PolygonSprite myStoneA1 = new PolygonSprite();
		// STATIC bodies with 0.2f where the wood uses 0.15f; the other numeric arguments match the
		// wood blocks.
		myStoneA1.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_stone-1024.png",BodyType.STATIC, stoneVertexA, stoneA1_Pos, 0.0f, 20.0f, 0.2f, 0f, true);
		myStoneA1.myIsCountArea = false;
		
		myPolygonArray.add(myStoneA1);
		
		Vec2 stoneB1_Pos = new Vec2();
		stoneB1_Pos.set(210.f/Global.PTM_RATIO ,290.f/Global.PTM_RATIO );
		PolygonSprite myStoneB1 = new PolygonSprite();
		myStoneB1.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_stone-1024.png",BodyType.STATIC, stoneVertexA, stoneB1_Pos, 0.0f, 20.0f, 0.2f, 0f, true);
		myStoneB1.myIsCountArea = false;
		
		myPolygonArray.add(myStoneB1);
		
		Vec2 stoneB2_Pos = new Vec2();
		stoneB2_Pos.set(210.f/Global.PTM_RATIO ,590.f/Global.PTM_RATIO );
		PolygonSprite myStoneB2 = new PolygonSprite();
		myStoneB2.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_stone-1024.png",BodyType.STATIC, stoneVertexA, stoneB2_Pos, 0.0f, 20.0f, 0.2f, 0f, true);
		myStoneB2.myIsCountArea = false;

		myPolygonArray.add(myStoneB2);
		
		Vec2 stoneC1_Pos = new Vec2();
		stoneC1_Pos.set(375.f/Global.PTM_RATIO ,440.f/Global.PTM_RATIO);
		PolygonSprite myStoneC1 = new PolygonSprite();
		myStoneC1.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_stone-1024.png",BodyType.STATIC, stoneVertexA, stoneC1_Pos, 0.0f, 20.0f, 0.2f, 0f, true);
		myStoneC1.myIsCountArea = false;

		myPolygonArray.add(myStoneC1);
		
		Vec2 stoneC2_Pos = new Vec2();
		stoneC2_Pos.set(540.f/Global.PTM_RATIO ,290.f/Global.PTM_RATIO);
		PolygonSprite myStoneC2 = new PolygonSprite();
		myStoneC2.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_stone-1024.png",BodyType.STATIC, stoneVertexA, stoneC2_Pos, 0.0f, 20.0f, 0.2f, 0f, true);
		myStoneC2.myIsCountArea = false;

		myPolygonArray.add(myStoneC2);
		
		Vec2 stoneC3_Pos = new Vec2();
		// This last stone pairs with wood F at (510, 610), with the same +30 x and -20 y offset as
		// the others.
		stoneC3_Pos.set(540.f/Global.PTM_RATIO ,590.f/Global.PTM_RATIO);
		PolygonSprite myStoneC3 = new PolygonSprite();
		myStoneC3.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_stone-1024.png",BodyType.STATIC, stoneVertexA, stoneC3_Pos, 0.0f, 20.0f, 0.2f, 0f, true);
		myStoneC3.myIsCountArea = false;

		myPolygonArray.add(myStoneC3);
		
		
	}

}
