/*
 * Builds a stage with a knife count of 3, set before the base background setup. After the base
 * sprite setup it calls helpTips(1), then adds one large counted dynamic wood block of 340 by 240
 * pixel units resting on a single static stone ledge. The wood's area alone makes up myTotalArea,
 * which is then copied into myAreaCount.
 */
package com.galridex.ninjablade.gamestages;

import android.util.Log;

import com.galridex.ninjablade.Global;
import com.galridex.ninjablade.game.PolygonSprite;

import org.jbox2d.common.Vec2;
import org.jbox2d.dynamics.BodyType;

public class Stage1GameLayer extends StageGameLayer{
	
	@Override
    public void initBackground(){ 
    	// Set before super.initBackground() so the value is already in place when the base setup
    	// runs.
    	totalKnife = 3;
    	Log.i("stage1gamelayer", "totalKnife: " + String.valueOf(totalKnife));

    	super.initBackground();
    }
	
	@Override
	public void initSprites() {
		Log.i("stage1gamelayer","initsprites");
		super.initSprites();
		
		// Called after super.initSprites(), so the base layer state already exists when it runs.
		helpTips(1);
		
		float physicalRatio = Global.PTM_RATIO * 1;
		// y= 240
		Vec2[] wood_vectors = {new Vec2(0/physicalRatio*1, 													0/physicalRatio*1),
							new Vec2(340/physicalRatio*1, 													0/physicalRatio*1),
							new Vec2(340/physicalRatio*1, 													240/physicalRatio*1),
							new Vec2(0/physicalRatio*1, 													240/physicalRatio*1)};
		
		Vec2 pos = new Vec2();
		// The block's vertices are local to this position, so it spans x 150 to 490 and y 390 to
		// 630.
		pos.set(150/Global.PTM_RATIO, 390/Global.PTM_RATIO);
		
		PolygonSprite myWoodA = new PolygonSprite();
		myWoodA.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_wood-1024.png", BodyType.DYNAMIC, wood_vectors, pos, 0f, 20, 0.15f, 0f, true);
		myWoodA.myIsCountArea = true; // free-style area counting
		myPolygonArray.add(myWoodA);
			
		myTotalArea += PolygonSpriteGetArea(myWoodA);
		// Copied after the only counted block is added, so myAreaCount starts equal to the full
		// total.
		myAreaCount= myTotalArea;
		
		// stone Part A
		Vec2[] stone_als_vectors1 = new Vec2[4];
		stone_als_vectors1[0] = new Vec2(0/Global.PTM_RATIO, 0/Global.PTM_RATIO);
		stone_als_vectors1[1] = new Vec2(140/Global.PTM_RATIO,0/Global.PTM_RATIO);
		stone_als_vectors1[2] = new Vec2(140/Global.PTM_RATIO,20/Global.PTM_RATIO);
		stone_als_vectors1[3] = new Vec2(0/Global.PTM_RATIO, 20/Global.PTM_RATIO);
		
		pos = new Vec2();
		// The 140 by 20 stone spans y 370 to 390, meeting the wood's bottom edge. It is centred
		// under the block: 250 + 70 = 320 = 150 + 170.
		pos.set(250/Global.PTM_RATIO, 370/Global.PTM_RATIO);	
		
		PolygonSprite myStone = new PolygonSprite();
		myStone.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_stone-1024.png", BodyType.STATIC, stone_als_vectors1, pos, 0, 20, 0.2f, 0f, true);
		myStone.myIsCountArea = false;
		myPolygonArray.add(myStone);

	}
	
}
