/*
 * Builds stage 23 on StageGameLayer. A knife count of 3 is set before the base background setup.
 * After the base sprite setup, seven bodies are created in myWorld and appended to myPolygonArray.
 * Two identical wood columns are flagged and summed into myTotalArea, which seeds myAreaCount. Two
 * dynamic white blocks go uncounted, and three static stone ledges share one 70 by 20 outline
 * placed at different positions.
 */
package com.galridex.ninjablade.gamestages;

import android.util.Log;

import com.galridex.ninjablade.Global;
import com.galridex.ninjablade.game.PolygonSprite;

import org.jbox2d.common.Vec2;
import org.jbox2d.dynamics.BodyType;

public class Stage23GameLayer extends StageGameLayer {
	@Override
	public void initBackground() {
		// Assigned before super.initBackground() so the value is already set when the base setup
		// runs.
		totalKnife=3;
		Log.i("stage23gamelayer","totalKnife: "+String.valueOf(totalKnife));
		super.initBackground();
	}
	@Override
	public void initSprites() {
		
		Log.i("stage23gamelayer","initsprites");
		super.initSprites();

		float scale=1;

		// One 60 by 220 pixel outline (13200 square pixels) is passed to both wood blocks, so
		// editing it changes both blocks and doubles the effect on myTotalArea.
		Vec2[] myVec2array_wall={
			new Vec2(0f/Global.PTM_RATIO*scale,0f/Global.PTM_RATIO*scale),	
			new Vec2(60f/Global.PTM_RATIO*scale,0f/Global.PTM_RATIO*scale),	
			new Vec2(60f/Global.PTM_RATIO*scale,220f/Global.PTM_RATIO*scale),	
			new Vec2(0f/Global.PTM_RATIO*scale,220f/Global.PTM_RATIO*scale)	
		};
		Vec2 myposition_wall = new Vec2(); //wood
		myposition_wall.set(204f/Global.PTM_RATIO, 420f/Global.PTM_RATIO);
		PolygonSprite myWoodA=new PolygonSprite();
		
		myWoodA.initWithWorld 
		(
			myWorld,
			4, "MainGameLayer/obj_block_wood-1024.png",
			BodyType.DYNAMIC, myVec2array_wall, myposition_wall,
			0.0f, 20,
			0.15f, 0.0f, true
		);
		myWoodA.myIsCountArea = true;
		myPolygonArray.add(myWoodA);
		myTotalArea += PolygonSpriteGetArea (myWoodA);
		
		Vec2 myposition_wall2 = new Vec2(); //wood
		// Same y as the first column, 160 pixels to the right (x 204 to 364).
		myposition_wall2.set(364f/Global.PTM_RATIO, 420f/Global.PTM_RATIO);
		PolygonSprite myWoodA2=new PolygonSprite();
		
		myWoodA2.initWithWorld 
		(
			myWorld,
			4, "MainGameLayer/obj_block_wood-1024.png",
			BodyType.DYNAMIC, myVec2array_wall, myposition_wall2,
			0.0f, 20,
			0.15f, 0.0f, true
		);
		myWoodA2.myIsCountArea = true;
		myPolygonArray.add(myWoodA2);
		myTotalArea += PolygonSpriteGetArea (myWoodA2);
		
		// Set only after both wood areas are added, so with equal outlines it holds twice one
		// column's area.
		myAreaCount = myTotalArea;
		
		//white
		Vec2[] myVec2array_white_wallA=new Vec2[]{
			new Vec2(0f/Global.PTM_RATIO*scale,0f/Global.PTM_RATIO*scale),	
			new Vec2(400f/Global.PTM_RATIO*scale,0f/Global.PTM_RATIO*scale),	
			new Vec2(400f/Global.PTM_RATIO*scale,20f/Global.PTM_RATIO*scale),	
			new Vec2(0f/Global.PTM_RATIO*scale,20f/Global.PTM_RATIO*scale)	
		};
		Vec2[] myVec2array_white_wallB=new Vec2[]{
			new Vec2(0f/Global.PTM_RATIO*scale,0f/Global.PTM_RATIO*scale),	
			new Vec2(70f/Global.PTM_RATIO*scale,0f/Global.PTM_RATIO*scale),	
			new Vec2(70f/Global.PTM_RATIO*scale,60f/Global.PTM_RATIO*scale),	
			new Vec2(0f/Global.PTM_RATIO*scale,60f/Global.PTM_RATIO*scale)	
		};
		Vec2 myposition_white_whiteA=new Vec2(); //whiteA
		myposition_white_whiteA.set(120f/Global.PTM_RATIO, 380f/Global.PTM_RATIO );
		PolygonSprite myWhiteA=new PolygonSprite();
		myWhiteA.initWithWorld 
		(
			myWorld, 4, "MainGameLayer/obj_block_white-1024.png",
			BodyType.DYNAMIC, myVec2array_white_wallA, myposition_white_whiteA, 
			0.0f, 20, 0.15f, 0.0f, true
		);
		myWhiteA.myIsCountArea=false;
		myPolygonArray.add(myWhiteA);
		
		Vec2 myposition_white_whiteB=new Vec2(); //whiteB
		// Sits at y 320, directly on the middle stone ledge, which spans y 300 to 320 at the same
		// x 284 and has the same 70-pixel width.
		myposition_white_whiteB.set(284f/Global.PTM_RATIO, 320f/Global.PTM_RATIO );
		PolygonSprite myWhiteA2=new PolygonSprite();
		myWhiteA2.initWithWorld 
		(
			myWorld, 4, "MainGameLayer/obj_block_white-1024.png",
			BodyType.DYNAMIC, myVec2array_white_wallB, myposition_white_whiteB, 
			0.0f, 20, 0.15f, 0.0f, true
		);
		myWhiteA2.myIsCountArea=false;
		myPolygonArray.add(myWhiteA2);

		// Shared by all three stone ledges, which differ only in position.
		Vec2[] myVec2array_stone_partA=new Vec2[] {
			new Vec2(0f/Global.PTM_RATIO*scale,0f/Global.PTM_RATIO*scale),	
			new Vec2(70f/Global.PTM_RATIO*scale,0f/Global.PTM_RATIO*scale),	
			new Vec2(70f/Global.PTM_RATIO*scale,20f/Global.PTM_RATIO*scale),	
			new Vec2(0f/Global.PTM_RATIO*scale,20f/Global.PTM_RATIO*scale)	
		};

		Vec2 myposition_stone_partA=new Vec2();
		// This ledge spans x 124 to 194 and y 360 to 380, ending at y 380 where the white plank
		// starts.
		myposition_stone_partA.set(124f/Global.PTM_RATIO, 360f/Global.PTM_RATIO);
		PolygonSprite myStone1=new PolygonSprite();
		myStone1.initWithWorld
		(
			myWorld, 4, "MainGameLayer/obj_block_stone-1024.png", BodyType.STATIC,
			myVec2array_stone_partA, myposition_stone_partA,
			0.0f, 20, 0.2f, 0.0f, true
		);
		myStone1.myIsCountArea=false;
		myPolygonArray.add(myStone1);
		
		Vec2 myposition_stone_partB=new Vec2();
		myposition_stone_partB.set(284f/Global.PTM_RATIO, 300f/Global.PTM_RATIO);
		PolygonSprite myStone2=new PolygonSprite();
		myStone2.initWithWorld
		(
			myWorld, 4, "MainGameLayer/obj_block_stone-1024.png", BodyType.STATIC,
			myVec2array_stone_partA, myposition_stone_partB,
			0.0f, 20, 0.2f, 0.0f, true
		);
		myStone2.myIsCountArea=false;
		myPolygonArray.add(myStone2);
		
		Vec2 myposition_stone_partC=new Vec2();
		// Mirrors the first ledge: x 124 and 444 lie 160 pixels either side of the middle ledge at
		// 284, which is raised 60 pixels to y 300.
		myposition_stone_partC.set(444f/Global.PTM_RATIO, 360f/Global.PTM_RATIO);
		PolygonSprite myStone3=new PolygonSprite();
		myStone3.initWithWorld
		(
			myWorld, 4, "MainGameLayer/obj_block_stone-1024.png", BodyType.STATIC,
			myVec2array_stone_partA, myposition_stone_partC,
			0.0f, 20, 0.2f, 0.0f, true
		);
		myStone3.myIsCountArea=false;
		myPolygonArray.add(myStone3);
	}
}
