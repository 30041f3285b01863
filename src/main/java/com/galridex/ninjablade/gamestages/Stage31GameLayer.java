/*
 * Builds stage 31. Three knives are set before the base background setup. Then initSprites sets
 * two counted dynamic wood boxes on a long uncounted dynamic white plank, which itself sits just
 * above two small static stones. Only the wood boxes add to myTotalArea, and myAreaCount is copied
 * once both are in. Every sprite is built with initWithWorld on myWorld and added to
 * myPolygonArray.
 */
package com.galridex.ninjablade.gamestages;

import android.util.Log;

import com.galridex.ninjablade.Global;
import com.galridex.ninjablade.game.PolygonSprite;

import org.jbox2d.common.Vec2;
import org.jbox2d.dynamics.BodyType;

public class Stage31GameLayer extends StageGameLayer {

	public Stage31GameLayer() {
		super();
	}
	
	@Override
	public void initBackground() {
		// Assigned before super.initBackground() so that call reads this stage's count.
		totalKnife=3;
		Log.i("Stage31GameLayer", "totalKnife: "+String.valueOf(totalKnife));
		super.initBackground();
	}
	@Override
	public void initSprites() {
		Log.i("Stage31GameLayer", "initsprites");
		super.initSprites();
		
		float initScale=1;
		Vec2 obstaclePosition;
		// Wood blocks, counted towards the area
		Vec2[] wood =new Vec2[4];
		wood[0]= new Vec2((0f/ Global.PTM_RATIO)*initScale,(0f/ Global.PTM_RATIO)*initScale);
		wood[1]=new Vec2((100f/ Global.PTM_RATIO)*initScale,(0f/ Global.PTM_RATIO)*initScale);
		wood[2]= new Vec2((100f/ Global.PTM_RATIO)*initScale,(100f/ Global.PTM_RATIO)*initScale);
		wood[3]=new Vec2((0f/ Global.PTM_RATIO)*initScale,(100f/ Global.PTM_RATIO)*initScale);
		obstaclePosition = new Vec2();
		// Wood A spans x 170 to 270, and its base at y 460 is the white plank's top (450 + 10).
		obstaclePosition.set(((170f/ Global.PTM_RATIO) )  ,
				(460f/ Global.PTM_RATIO));
		PolygonSprite myWoodA = new PolygonSprite();
		myWoodA.initWithWorld(myWorld, 4,"MainGameLayer/obj_block_wood-1024.png",BodyType.DYNAMIC,wood, obstaclePosition, 0,20f,0.15f,0,true);

		myWoodA.myIsCountArea=true;
		myPolygonArray.add(myWoodA);
		myTotalArea+=PolygonSpriteGetArea(myWoodA);
		
		obstaclePosition = new Vec2();
		// Wood A1 spans x 370 to 470 and sits on the same plank at the same height as A.
		obstaclePosition.set(((370f/ Global.PTM_RATIO) )  ,
				(460f/ Global.PTM_RATIO));
		PolygonSprite myWoodA1 = new PolygonSprite();
		myWoodA1.initWithWorld(myWorld, 4,"MainGameLayer/obj_block_wood-1024.png",BodyType.DYNAMIC,wood, obstaclePosition, 0,20f,0.15f,0,true);

		myWoodA1.myIsCountArea=true;
		myPolygonArray.add(myWoodA1);
		myTotalArea+=PolygonSpriteGetArea(myWoodA1);
		
		// Set after both wood boxes are summed so it matches the full counted area.
		myAreaCount=myTotalArea;
		
		// White plank
		Vec2[] myWhiteArray =new Vec2[4];
		// 440 by 10 pixel plank covering x 100 to 540, wide enough to hold both boxes.
		myWhiteArray[0]= new Vec2((0f/ Global.PTM_RATIO)*initScale,(0f/ Global.PTM_RATIO)*initScale);
		myWhiteArray[1]=new Vec2((440f/ Global.PTM_RATIO)*initScale,(0f/ Global.PTM_RATIO)*initScale);
		myWhiteArray[2]= new Vec2((440f/ Global.PTM_RATIO)*initScale,(10f/ Global.PTM_RATIO)*initScale);
		myWhiteArray[3]=new Vec2((0f/ Global.PTM_RATIO)*initScale,(10f/ Global.PTM_RATIO)*initScale);
		obstaclePosition = new Vec2();
		obstaclePosition.set(((100f/ Global.PTM_RATIO) )  ,
				(450f/ Global.PTM_RATIO));
		PolygonSprite myWhiteA = new PolygonSprite();
		myWhiteA.initWithWorld(myWorld, 4,"MainGameLayer/obj_block_white-1024.png",BodyType.DYNAMIC,myWhiteArray, obstaclePosition, 0,20f,0.15f,0,true);

		myWhiteA.myIsCountArea=false;
		myPolygonArray.add(myWhiteA);
		
		// Static stone supports
		Vec2[] stone =new Vec2[4];
		// 40 by 20 stone; stone2 holds identical vertices and is used for the second support.
		stone[0]= new Vec2((0f/ Global.PTM_RATIO)*initScale,(0f/ Global.PTM_RATIO)*initScale);
		stone[1]=new Vec2((40f/ Global.PTM_RATIO)*initScale,(0f/ Global.PTM_RATIO)*initScale);
		stone[2]= new Vec2((40f/ Global.PTM_RATIO)*initScale,(20f/ Global.PTM_RATIO)*initScale);
		stone[3]=new Vec2((0f/ Global.PTM_RATIO)*initScale,(20f/ Global.PTM_RATIO)*initScale);
		
		Vec2[] stone2 =new Vec2[4];
		stone2[0]= new Vec2((0f/ Global.PTM_RATIO)*initScale,(0f/ Global.PTM_RATIO)*initScale);
		stone2[1]=new Vec2((40f/ Global.PTM_RATIO)*initScale,(0f/ Global.PTM_RATIO)*initScale);
		stone2[2]= new Vec2((40f/ Global.PTM_RATIO)*initScale,(20f/ Global.PTM_RATIO)*initScale);
		stone2[3]=new Vec2((0f/ Global.PTM_RATIO)*initScale,(20f/ Global.PTM_RATIO)*initScale);
		
		obstaclePosition = new Vec2();
		// The stone tops are at 440 (420 + 20) while the plank's base is at 450, so the plank
		// drops 10 pixels before landing. This stone lies under wood A's span, at x 200 to 240.
		obstaclePosition.set((200f/ Global.PTM_RATIO ) ,(420f/ Global.PTM_RATIO));
		PolygonSprite myStone1 = new PolygonSprite();
		myStone1.initWithWorld(myWorld, 4,"MainGameLayer/obj_block_stone-1024.png",BodyType.STATIC,stone, obstaclePosition, 0,20f,0.20f,0,true);
		
		myStone1.myIsCountArea=false;
		myPolygonArray.add(myStone1);
		
		obstaclePosition = new Vec2();
		// The second support, at x 400 to 440, sits under wood A1.
		obstaclePosition.set((400f/ Global.PTM_RATIO ) ,(420f/ Global.PTM_RATIO));
		PolygonSprite myStone11 = new PolygonSprite();
		myStone11.initWithWorld(myWorld, 4,"MainGameLayer/obj_block_stone-1024.png",BodyType.STATIC,stone2, obstaclePosition, 0,20f,0.20f,0,true);
		
		myStone11.myIsCountArea=false;
		myPolygonArray.add(myStone11);
		
	}
	
}
