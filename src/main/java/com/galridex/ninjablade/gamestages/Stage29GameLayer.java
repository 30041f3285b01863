/*
 * Builds stage 29's physics scene. A knife count of 4 is set before the base background setup.
 * Then initSprites adds two dynamic wood blocks whose areas sum into myTotalArea, an uncounted
 * dynamic white block, and three static stone pieces, one of them a slanted ramp. Every sprite is
 * created with initWithWorld on myWorld and appended to myPolygonArray. Only the wood pieces set
 * myIsCountArea to true and add to the area total, which is copied into myAreaCount once both are
 * in.
 */
package com.galridex.ninjablade.gamestages;

import android.util.Log;

import com.galridex.ninjablade.Global;
import com.galridex.ninjablade.game.PolygonSprite;

import org.jbox2d.common.Vec2;
import org.jbox2d.dynamics.BodyType;

public class Stage29GameLayer extends StageGameLayer {

	
	public Stage29GameLayer() {
		super();
	}
	
	@Override
	public void initBackground() {
		// Set before delegating to super.initBackground() so that any use of totalKnife inside
		// that call already sees this stage's value of 4.
		totalKnife=4;
		Log.i("stage29gamelayer", "totalKnife: "+String.valueOf(totalKnife));
		super.initBackground();
	}
	@Override
	public void initSprites() {
		Log.i("stage29gamelayer", "initsprites");
		super.initSprites();
		
		helpTips(29);
		
		// initScale is 1, so the multiplications below leave each vertex at its pixel size divided
		// by Global.PTM_RATIO.
		float initScale=1;
		Vec2 obstaclePosition;
		// Wood blocks, counted towards the area
		Vec2[] wood =new Vec2[4];
		wood[0]= new Vec2((0f/ Global.PTM_RATIO)*initScale,(0f/ Global.PTM_RATIO)*initScale);
		wood[1]=new Vec2((30f/ Global.PTM_RATIO)*initScale,(0f/ Global.PTM_RATIO)*initScale);
		wood[2]= new Vec2((30f/ Global.PTM_RATIO)*initScale,(100f/ Global.PTM_RATIO)*initScale);
		wood[3]=new Vec2((0f/ Global.PTM_RATIO)*initScale,(100f/ Global.PTM_RATIO)*initScale);
		obstaclePosition = new Vec2();
		// Wood A spans x 480 to 510 and starts at y 250, which is 30 pixels above the top of
		// myStone11 (200 + 20), so as a dynamic body it drops onto that stone.
		obstaclePosition.set(((480f/ Global.PTM_RATIO) )  ,
				(250f/ Global.PTM_RATIO));
		PolygonSprite myWoodA = new PolygonSprite();
		myWoodA.initWithWorld(myWorld, 4,"MainGameLayer/obj_block_wood-1024.png",BodyType.DYNAMIC,wood, obstaclePosition, 0,20f,0.15f,0,true);

		myWoodA.myIsCountArea=true;
		myPolygonArray.add(myWoodA);
		// A counted block adds its area to the running total; the second wood block repeats these
		// same three steps.
		myTotalArea+=PolygonSpriteGetArea(myWoodA);
		
		obstaclePosition = new Vec2();
		// Its span of x 530 to 560 also lies inside myStone11's span of 470 to 570, so both wood
		// blocks land on the same stone.
		obstaclePosition.set(((530f/ Global.PTM_RATIO) )  ,
				(250f/ Global.PTM_RATIO));
		PolygonSprite myWoodA1 = new PolygonSprite();
		myWoodA1.initWithWorld(myWorld, 4,"MainGameLayer/obj_block_wood-1024.png",BodyType.DYNAMIC,wood, obstaclePosition, 0,20f,0.15f,0,true);

		myWoodA1.myIsCountArea=true;
		myPolygonArray.add(myWoodA1);
		myTotalArea+=PolygonSpriteGetArea(myWoodA1);
		
		// Copied only after both wood blocks are added; moving it earlier would leave the second
		// block out of myAreaCount.
		myAreaCount=myTotalArea;
		
		// White block
		Vec2[] myWhiteArray =new Vec2[4];
		myWhiteArray[0]= new Vec2((0f/ Global.PTM_RATIO)*initScale,(0f/ Global.PTM_RATIO)*initScale);
		myWhiteArray[1]=new Vec2((100f/ Global.PTM_RATIO)*initScale,(0f/ Global.PTM_RATIO)*initScale);
		myWhiteArray[2]= new Vec2((100f/ Global.PTM_RATIO)*initScale,(100f/ Global.PTM_RATIO)*initScale);
		myWhiteArray[3]=new Vec2((0f/ Global.PTM_RATIO)*initScale,(100f/ Global.PTM_RATIO)*initScale);
		obstaclePosition = new Vec2();
		// An origin at y 610 equals myStone1's top (590 + 20), so the 100 by 100 white block
		// starts out resting on that stone.
		obstaclePosition.set(((60f/ Global.PTM_RATIO) )  ,
				(610f/ Global.PTM_RATIO));
		PolygonSprite myWhiteA = new PolygonSprite();
		myWhiteA.initWithWorld(myWorld, 4,"MainGameLayer/obj_block_white-1024.png",BodyType.DYNAMIC,myWhiteArray, obstaclePosition, 0,20f,0.15f,0,true);

		// Not counted, so its area stays out of myTotalArea.
		myWhiteA.myIsCountArea=false;
		myPolygonArray.add(myWhiteA);
		
		// Static stone blocks
		Vec2[] stone =new Vec2[4];
		stone[0]= new Vec2((0f/ Global.PTM_RATIO)*initScale,(0f/ Global.PTM_RATIO)*initScale);
		stone[1]=new Vec2((100f/ Global.PTM_RATIO)*initScale,(0f/ Global.PTM_RATIO)*initScale);
		stone[2]= new Vec2((100f/ Global.PTM_RATIO)*initScale,(20f/ Global.PTM_RATIO)*initScale);
		stone[3]=new Vec2((0f/ Global.PTM_RATIO)*initScale,(20f/ Global.PTM_RATIO)*initScale);
		
		// Slanted ramp
		Vec2[] stone2 =new Vec2[4];
		// Ramp quad that drops 63 pixels over 273 to the right of its origin. The shoelace sum of
		// these vertices is positive (5502 square pixels), so the order stays counterclockwise
		// like the boxes.
		stone2[0]= new Vec2((0f/ Global.PTM_RATIO)*initScale,(0f/ Global.PTM_RATIO)*initScale);
		stone2[1]=new Vec2((273f/ Global.PTM_RATIO)*initScale,(-63f/ Global.PTM_RATIO)*initScale);
		stone2[2]= new Vec2((278f/ Global.PTM_RATIO)*initScale,(-44f/ Global.PTM_RATIO)*initScale);
		stone2[3]=new Vec2((5f/ Global.PTM_RATIO)*initScale,(19f/ Global.PTM_RATIO)*initScale);
		
		obstaclePosition = new Vec2();
		obstaclePosition.set((60f/ Global.PTM_RATIO ) ,(590f/ Global.PTM_RATIO));
		PolygonSprite myStone1 = new PolygonSprite();
		myStone1.initWithWorld(myWorld, 4,"MainGameLayer/obj_block_stone-1024.png",BodyType.STATIC,stone, obstaclePosition, 0,20f,0.20f,0,true);
		
		myStone1.myIsCountArea=false;
		myPolygonArray.add(myStone1);
		
		obstaclePosition = new Vec2();
		obstaclePosition.set((470f/ Global.PTM_RATIO ) ,(200f/ Global.PTM_RATIO));
		PolygonSprite myStone11 = new PolygonSprite();
		myStone11.initWithWorld(myWorld, 4,"MainGameLayer/obj_block_stone-1024.png",BodyType.STATIC,stone, obstaclePosition, 0,20f,0.20f,0,true);
		
		myStone11.myIsCountArea=false;
		myPolygonArray.add(myStone11);
		
		obstaclePosition = new Vec2();
		// At x 155 the ramp begins 5 pixels inside myStone1's right edge (60 + 100 = 160), joining
		// the ledge to the slope.
		obstaclePosition.set((155f/ Global.PTM_RATIO ) ,(591f/ Global.PTM_RATIO));
		PolygonSprite myStone12 = new PolygonSprite();
		myStone12.initWithWorld(myWorld, 4,"MainGameLayer/obj_block_stone-1024.png",BodyType.STATIC,stone2, obstaclePosition, 0,20f,0.20f,0,true);
		
		myStone12.myIsCountArea=false;
		myPolygonArray.add(myStone12);
		
	}
	
	
}
