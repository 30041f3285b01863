/*
 * Builds stage 2. Three knives are set before the base background setup runs. Then initSprites
 * stacks a counted dynamic wood box and an uncounted dynamic white box, both 120 by 120, on one
 * static stone slab. The wood box is the only sprite that adds to myTotalArea, and myAreaCount is
 * set from that total right after it is added.
 */
package com.galridex.ninjablade.gamestages;

import android.util.Log;

import com.galridex.ninjablade.Global;
import com.galridex.ninjablade.game.PolygonSprite;

import org.jbox2d.common.Vec2;
import org.jbox2d.dynamics.BodyType;

public class Stage2GameLayer extends StageGameLayer {

	public Stage2GameLayer() {
		super();
	}
	
	@Override
	public void initBackground() {
		// Assigned before super.initBackground() so that call sees this stage's knife count.
		totalKnife=3;
		Log.i("stage2gamelayer", "totalKnife: "+String.valueOf(totalKnife));
		super.initBackground();
	}
	@Override
	public void initSprites() {
		Log.i("stage2gamelayer", "initsprites");
		super.initSprites();
		
		helpTips(2);
		
		float initScale=1;
		Vec2 obstaclePosition;
		
		// Wood block, counted towards the area
		Vec2[] wood =new Vec2[4];
		wood[0]= new Vec2((0f/ Global.PTM_RATIO)*initScale,(0f/ Global.PTM_RATIO)*initScale);
		wood[1]=new Vec2((120f/ Global.PTM_RATIO)*initScale,(0f/ Global.PTM_RATIO)*initScale);
		wood[2]= new Vec2((120f/ Global.PTM_RATIO)*initScale,(120f/ Global.PTM_RATIO)*initScale);
		wood[3]=new Vec2((0f/ Global.PTM_RATIO)*initScale,(120f/ Global.PTM_RATIO)*initScale);
		obstaclePosition = new Vec2();
		// The 120 pixel box starting at y 390 sits on the stone's top edge (370 + 20).
		obstaclePosition.set(((260f/ Global.PTM_RATIO) )  ,
				(390f/ Global.PTM_RATIO));
		PolygonSprite myWoodA = new PolygonSprite();
		myWoodA.initWithWorld(myWorld, 4,"MainGameLayer/obj_block_wood-1024.png",BodyType.DYNAMIC,wood, obstaclePosition, 0,20f,0.15f,0,true);

		myWoodA.myIsCountArea=true;
		myPolygonArray.add(myWoodA);
		myTotalArea+=PolygonSpriteGetArea(myWoodA);
		
		// Taken after the only counted block, so myAreaCount starts equal to the full total.
		myAreaCount=myTotalArea;
		
		// White block, same shape as the wood block
		obstaclePosition = new Vec2();
		// Reuses the wood vertex array. Its y of 510 is 390 + 120, which stacks it right on top of
		// the wood box.
		obstaclePosition.set(((260f/ Global.PTM_RATIO) )  ,
				(510f/ Global.PTM_RATIO));
		PolygonSprite myWhiteA = new PolygonSprite();
		myWhiteA.initWithWorld(myWorld, 4,"MainGameLayer/obj_block_white-1024.png",BodyType.DYNAMIC,wood, obstaclePosition, 0,20f,0.15f,0,true);

		myWhiteA.myIsCountArea=false;
		myPolygonArray.add(myWhiteA);
		
		// Static stone block
		Vec2[] stone =new Vec2[4];
		stone[0]= new Vec2((0f/ Global.PTM_RATIO)*initScale,(0f/ Global.PTM_RATIO)*initScale);
		stone[1]=new Vec2((200f/ Global.PTM_RATIO)*initScale,(0f/ Global.PTM_RATIO)*initScale);
		stone[2]= new Vec2((200f/ Global.PTM_RATIO)*initScale,(20f/ Global.PTM_RATIO)*initScale);
		stone[3]=new Vec2((0f/ Global.PTM_RATIO)*initScale,(20f/ Global.PTM_RATIO)*initScale);
		obstaclePosition = new Vec2();
		// The 200 pixel slab runs from x 220 to 420 and covers both boxes' span of 260 to 380.
		obstaclePosition.set((220f/ Global.PTM_RATIO ) ,(370f/ Global.PTM_RATIO));
		PolygonSprite myStone = new PolygonSprite();
		myStone.initWithWorld(myWorld, 4,"MainGameLayer/obj_block_stone-1024.png",BodyType.STATIC,stone, obstaclePosition, 0,20f,0.20f,0,true);
		
		myStone.myIsCountArea=false;
		myPolygonArray.add(myStone);
		
	}
	
}
