/*
 * Builds stage 30. Three knives are set before the base background setup. Then initSprites places
 * three dynamic 500 by 30 wood planks, all counted toward myTotalArea, each resting on static 70
 * by 20 stone supports. The bottom plank lies on three supports, the middle one on a single center
 * support, and the top one on two end supports. Each sprite is built with initWithWorld on myWorld
 * and added to myPolygonArray.
 */
package com.galridex.ninjablade.gamestages;

import android.util.Log;

import com.galridex.ninjablade.Global;
import com.galridex.ninjablade.game.PolygonSprite;

import org.jbox2d.common.Vec2;
import org.jbox2d.dynamics.BodyType;

public class Stage30GameLayer extends StageGameLayer {

	
	public Stage30GameLayer() {
		super();
	}
	
	@Override
	public void initBackground() {
		// Set before super.initBackground() so any use of totalKnife inside that call reads 3.
		totalKnife=3;
		Log.i("stage30gamelayer", "totalKnife: "+String.valueOf(totalKnife));
		super.initBackground();
	}
	@Override
	public void initSprites() {
		Log.i("stage30gamelayer", "initsprites");
		super.initSprites();
		
		float initScale=1;
		Vec2 obstaclePosition;
		// Wood planks, counted towards the area
		Vec2[] wood =new Vec2[4];
		wood[0]= new Vec2((0f/ Global.PTM_RATIO)*initScale,(0f/ Global.PTM_RATIO)*initScale);
		wood[1]=new Vec2((500f/ Global.PTM_RATIO)*initScale,(0f/ Global.PTM_RATIO)*initScale);
		wood[2]= new Vec2((500f/ Global.PTM_RATIO)*initScale,(30f/ Global.PTM_RATIO)*initScale);
		wood[3]=new Vec2((0f/ Global.PTM_RATIO)*initScale,(30f/ Global.PTM_RATIO)*initScale);
		obstaclePosition = new Vec2();
		// The bottom plank at y 310 lies on the first support row, whose tops are at 290 + 20.
		obstaclePosition.set(((70f/ Global.PTM_RATIO) )  ,
				(310f/ Global.PTM_RATIO));
		PolygonSprite myWoodA = new PolygonSprite();
		myWoodA.initWithWorld(myWorld, 4,"MainGameLayer/obj_block_wood-1024.png",BodyType.DYNAMIC,wood, obstaclePosition, 0,20f,0.15f,0,true);

		myWoodA.myIsCountArea=true;
		myPolygonArray.add(myWoodA);
		myTotalArea+=PolygonSpriteGetArea(myWoodA);
		
		obstaclePosition = new Vec2();
		// The middle plank at y 470 rests only on myStone13, whose top is at 450 + 20.
		obstaclePosition.set(((70f/ Global.PTM_RATIO) )  ,
				(470f/ Global.PTM_RATIO));
		PolygonSprite myWoodA1 = new PolygonSprite();
		myWoodA1.initWithWorld(myWorld, 4,"MainGameLayer/obj_block_wood-1024.png",BodyType.DYNAMIC,wood, obstaclePosition, 0,20f,0.15f,0,true);

		myWoodA1.myIsCountArea=true;
		myPolygonArray.add(myWoodA1);
		myTotalArea+=PolygonSpriteGetArea(myWoodA1);
		
		obstaclePosition = new Vec2();
		// The top plank at y 640 rests on the third row's two stones, whose tops are at 620 + 20.
		obstaclePosition.set(((70f/ Global.PTM_RATIO) )  ,
				(640f/ Global.PTM_RATIO));
		PolygonSprite myWoodA2 = new PolygonSprite();
		myWoodA2.initWithWorld(myWorld, 4,"MainGameLayer/obj_block_wood-1024.png",BodyType.DYNAMIC,wood, obstaclePosition, 0,20f,0.15f,0,true);

		myWoodA2.myIsCountArea=true;
		myPolygonArray.add(myWoodA2);
		myTotalArea+=PolygonSpriteGetArea(myWoodA2);
		
		// Set after all three planks are summed, so myAreaCount starts at the full counted area.
		myAreaCount=myTotalArea;
		
		// Static stone supports
		Vec2[] stone =new Vec2[4];
		stone[0]= new Vec2((0f/ Global.PTM_RATIO)*initScale,(0f/ Global.PTM_RATIO)*initScale);
		stone[1]=new Vec2((70f/ Global.PTM_RATIO)*initScale,(0f/ Global.PTM_RATIO)*initScale);
		stone[2]= new Vec2((70f/ Global.PTM_RATIO)*initScale,(20f/ Global.PTM_RATIO)*initScale);
		stone[3]=new Vec2((0f/ Global.PTM_RATIO)*initScale,(20f/ Global.PTM_RATIO)*initScale);
		
		obstaclePosition = new Vec2();
		// The first row's supports sit at x 160, 285 and 410, each 70 wide, all inside the plank's
		// span of 70 to 570.
		obstaclePosition.set((160f/ Global.PTM_RATIO ) ,(290f/ Global.PTM_RATIO));
		PolygonSprite myStone1 = new PolygonSprite();
		myStone1.initWithWorld(myWorld, 4,"MainGameLayer/obj_block_stone-1024.png",BodyType.STATIC,stone, obstaclePosition, 0,20f,0.20f,0,true);
		
		myStone1.myIsCountArea=false;
		myPolygonArray.add(myStone1);
		
		obstaclePosition = new Vec2();
		obstaclePosition.set((285f/ Global.PTM_RATIO ) ,(290f/ Global.PTM_RATIO));
		PolygonSprite myStone11 = new PolygonSprite();
		myStone11.initWithWorld(myWorld, 4,"MainGameLayer/obj_block_stone-1024.png",BodyType.STATIC,stone, obstaclePosition, 0,20f,0.20f,0,true);
		
		myStone11.myIsCountArea=false;
		myPolygonArray.add(myStone11);
		
		obstaclePosition = new Vec2();
		obstaclePosition.set((410f/ Global.PTM_RATIO ) ,(290f/ Global.PTM_RATIO));
		PolygonSprite myStone12 = new PolygonSprite();
		myStone12.initWithWorld(myWorld, 4,"MainGameLayer/obj_block_stone-1024.png",BodyType.STATIC,stone, obstaclePosition, 0,20f,0.20f,0,true);
		
		myStone12.myIsCountArea=false;
		myPolygonArray.add(myStone12);
		
		
		
		obstaclePosition = new Vec2();
		// Center support: x 285 to 355 straddles the plank's midpoint (70 + 250 = 320).
		obstaclePosition.set((285f/ Global.PTM_RATIO ) ,(450f/ Global.PTM_RATIO));
		PolygonSprite myStone13 = new PolygonSprite();
		myStone13.initWithWorld(myWorld, 4,"MainGameLayer/obj_block_stone-1024.png",BodyType.STATIC,stone, obstaclePosition, 0,20f,0.20f,0,true);
		
		myStone13.myIsCountArea=false;
		myPolygonArray.add(myStone13);
		
		// row 3
		
		obstaclePosition = new Vec2();
		// The third row leaves the center open and holds the plank only at x 160 to 230 and 410 to
		// 480.
		obstaclePosition.set((160f/ Global.PTM_RATIO ) ,(620f/ Global.PTM_RATIO));
		PolygonSprite myStone14 = new PolygonSprite();
		myStone14.initWithWorld(myWorld, 4,"MainGameLayer/obj_block_stone-1024.png",BodyType.STATIC,stone, obstaclePosition, 0,20f,0.20f,0,true);
		
		myStone14.myIsCountArea=false;
		myPolygonArray.add(myStone14);
		
		obstaclePosition = new Vec2();
		obstaclePosition.set((410f/ Global.PTM_RATIO ) ,(620f/ Global.PTM_RATIO));
		PolygonSprite myStone15 = new PolygonSprite();
		myStone15.initWithWorld(myWorld, 4,"MainGameLayer/obj_block_stone-1024.png",BodyType.STATIC,stone, obstaclePosition, 0,20f,0.20f,0,true);
		
		myStone15.myIsCountArea=false;
		myPolygonArray.add(myStone15);
		
	}
	
	
}
