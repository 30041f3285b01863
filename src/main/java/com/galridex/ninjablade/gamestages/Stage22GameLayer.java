/*
 * Builds stage 22 on top of StageGameLayer. A knife count of 3 is set before the base background
 * setup runs. After the base sprite setup, eight bodies are created in myWorld and appended to
 * myPolygonArray. Only the two wood blocks are flagged myIsCountArea and summed into myTotalArea,
 * which then seeds myAreaCount. The two white blocks are dynamic but uncounted, and the four stone
 * pieces are static.
 */
package com.galridex.ninjablade.gamestages;

import android.util.Log;

import com.galridex.ninjablade.Global;
import com.galridex.ninjablade.game.PolygonSprite;

import org.jbox2d.common.Vec2;
import org.jbox2d.dynamics.BodyType;

public class Stage22GameLayer extends StageGameLayer {
	@Override
	public void initBackground() {
		// Assigned before super.initBackground() so the value is already set when the base setup
		// runs; the log line reports it.
		totalKnife=3;
		Log.i("stage22gamelayer","totalKnife: "+String.valueOf(totalKnife));
		super.initBackground();
	}
	@Override
	public void initSprites() {
		
		Log.i("stage22gamelayer","initsprites");
		// The base sprite setup runs first, so every body below joins myPolygonArray only after
		// that call returns.
		super.initSprites();

		// This factor multiplies every vertex but none of the positions. At 1 the shapes keep
		// their pixel sizes, and each pixel value is then divided by Global.PTM_RATIO into world
		// units.
		float scale=1;
		// This is an 80 by 50 pixel wood outline with one corner at the local origin.
		// myVec2array_wall2 below is the same block stood upright (50 by 80), so both cover 4000
		// square pixels.
		Vec2[] myVec2array_wall={
			new Vec2(0f/Global.PTM_RATIO*scale,0f/Global.PTM_RATIO*scale),	
			new Vec2(80f/Global.PTM_RATIO*scale,0f/Global.PTM_RATIO*scale),	
			new Vec2(80f/Global.PTM_RATIO*scale,50f/Global.PTM_RATIO*scale),	
			new Vec2(0f/Global.PTM_RATIO*scale,50f/Global.PTM_RATIO*scale)	
		};
		Vec2[] myVec2array_wall2={
			new Vec2(0f/Global.PTM_RATIO*scale,0f/Global.PTM_RATIO*scale),	
			new Vec2(50f/Global.PTM_RATIO*scale,0f/Global.PTM_RATIO*scale),	
			new Vec2(50f/Global.PTM_RATIO*scale,80f/Global.PTM_RATIO*scale),	
			new Vec2(0f/Global.PTM_RATIO*scale,80f/Global.PTM_RATIO*scale)	
		};
		Vec2 myposition_wall = new Vec2(); //wood
		// Positions are pixel coordinates divided by PTM_RATIO, with no scale applied.
		myposition_wall.set(20f/Global.PTM_RATIO, 450f/Global.PTM_RATIO);
		PolygonSprite myWoodA=new PolygonSprite();
		
		// The 4 passed here, and in every call below, equals the length of the vertex array given.
		myWoodA.initWithWorld 
		(
			myWorld,
			4, "MainGameLayer/obj_block_wood-1024.png",
			BodyType.DYNAMIC, myVec2array_wall, myposition_wall,
			0.0f, 20,
			0.15f, 0.0f, true
		);
		// Wood is the only material flagged and added to myTotalArea; the white and stone pieces
		// are set false and left out of the total.
		myWoodA.myIsCountArea = true;
		myPolygonArray.add(myWoodA);
		myTotalArea += PolygonSpriteGetArea (myWoodA);
		
		Vec2 myposition_wall2 = new Vec2(); //wood
		myposition_wall2.set(386f/Global.PTM_RATIO, 260.0f/Global.PTM_RATIO);
		PolygonSprite myWoodA2=new PolygonSprite();
		
		myWoodA2.initWithWorld 
		(
			myWorld,
			4, "MainGameLayer/obj_block_wood-1024.png",
			BodyType.DYNAMIC, myVec2array_wall2, myposition_wall2,
			0.0f, 20,
			0.15f, 0.0f, true
		);
		myWoodA2.myIsCountArea = true;
		myPolygonArray.add(myWoodA2);
		myTotalArea += PolygonSpriteGetArea (myWoodA2);
		
		// Copied only after both wood areas are added; moving this line up would leave the second
		// wood block out of myAreaCount.
		myAreaCount = myTotalArea;

		//white
		Vec2[] myVec2array_white_wallA=new Vec2[]{
			new Vec2(0f/Global.PTM_RATIO*scale,0f/Global.PTM_RATIO*scale),	
			new Vec2(30f/Global.PTM_RATIO*scale,0f/Global.PTM_RATIO*scale),	
			new Vec2(30f/Global.PTM_RATIO*scale,230f/Global.PTM_RATIO*scale),	
			new Vec2(0f/Global.PTM_RATIO*scale,230f/Global.PTM_RATIO*scale)	
		};
		// This 120 by 200 pixel white block is placed at x 440, to the right of the 30-pixel-wide
		// white column at x 360.
		Vec2[] myVec2array_white_wallB=new Vec2[]{
			new Vec2(0f/Global.PTM_RATIO*scale,0f/Global.PTM_RATIO*scale),	
			new Vec2(120f/Global.PTM_RATIO*scale,0f/Global.PTM_RATIO*scale),	
			new Vec2(120f/Global.PTM_RATIO*scale,200f/Global.PTM_RATIO*scale),	
			new Vec2(0f/Global.PTM_RATIO*scale,200f/Global.PTM_RATIO*scale)	
		};
		Vec2 myposition_white_whiteA=new Vec2(); //whiteA
		myposition_white_whiteA.set(360f/Global.PTM_RATIO, 450f/Global.PTM_RATIO );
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
		myposition_white_whiteB.set(440f/Global.PTM_RATIO, 450f/Global.PTM_RATIO );
		PolygonSprite myWhiteA2=new PolygonSprite();
		myWhiteA2.initWithWorld 
		(
			myWorld, 4, "MainGameLayer/obj_block_white-1024.png",
			BodyType.DYNAMIC, myVec2array_white_wallB, myposition_white_whiteB, 
			0.0f, 20, 0.15f, 0.0f, true
		);
		myWhiteA2.myIsCountArea=false;
		myPolygonArray.add(myWhiteA2);
		
		// Stone pieces use BodyType.STATIC and pass 0.2f where the dynamic blocks pass 0.15f.
		Vec2[] myVec2array_stone_partA=new Vec2[] {
			new Vec2(0f/Global.PTM_RATIO*scale,0f/Global.PTM_RATIO*scale),	
			new Vec2(90f/Global.PTM_RATIO*scale,0f/Global.PTM_RATIO*scale),	
			new Vec2(90f/Global.PTM_RATIO*scale,20f/Global.PTM_RATIO*scale),	
			new Vec2(0f/Global.PTM_RATIO*scale,20f/Global.PTM_RATIO*scale)	
		};
		Vec2[] myVec2array_stone_partB=new Vec2[] {
			new Vec2(0f/Global.PTM_RATIO*scale,0f/Global.PTM_RATIO*scale),	
			new Vec2(150f/Global.PTM_RATIO*scale,0f/Global.PTM_RATIO*scale),	
			new Vec2(150f/Global.PTM_RATIO*scale,20f/Global.PTM_RATIO*scale),	
			new Vec2(0f/Global.PTM_RATIO*scale,20f/Global.PTM_RATIO*scale)	
		};
		// This is not a rectangle. The edges (0,0)->(148,-85) and (10,17)->(158,-68) share the
		// offset (148,-85), so the points form a slanted parallelogram whose thickness is the
		// offset (10,17).
		Vec2[] myVec2array_stone_partC=new Vec2[] {
			new Vec2(0f/Global.PTM_RATIO*scale,0f/Global.PTM_RATIO*scale),	
			new Vec2(148f/Global.PTM_RATIO*scale,-85f/Global.PTM_RATIO*scale),	
			new Vec2(158f/Global.PTM_RATIO*scale,-68f/Global.PTM_RATIO*scale),	
			new Vec2(10f/Global.PTM_RATIO*scale,17f/Global.PTM_RATIO*scale)	
		};
		Vec2[] myVec2array_stone_partD=new Vec2[] {
			new Vec2(0f/Global.PTM_RATIO*scale,0f/Global.PTM_RATIO*scale),	
			new Vec2(280f/Global.PTM_RATIO*scale,0f/Global.PTM_RATIO*scale),	
			new Vec2(280f/Global.PTM_RATIO*scale,20f/Global.PTM_RATIO*scale),	
			new Vec2(0f/Global.PTM_RATIO*scale,20f/Global.PTM_RATIO*scale)	
		};
		Vec2 myposition_stone_partA=new Vec2();
		// Spans y 430 to 450, meeting the wood block placed at y 450 and overlapping its x range
		// 20 to 100 from x 59 onward.
		myposition_stone_partA.set(59f/Global.PTM_RATIO, 430f/Global.PTM_RATIO);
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
		// This 150-pixel slab spans y 240 to 260, ending where the upright wood block at y 260
		// begins; its x range 370 to 520 contains that block's 386 to 436.
		myposition_stone_partB.set(370f/Global.PTM_RATIO, 240f/Global.PTM_RATIO);
		PolygonSprite myStone2=new PolygonSprite();
		myStone2.initWithWorld
		(
			myWorld, 4, "MainGameLayer/obj_block_stone-1024.png", BodyType.STATIC,
			myVec2array_stone_partB, myposition_stone_partB,
			0.0f, 20, 0.2f, 0.0f, true
		);
		myStone2.myIsCountArea=false;
		myPolygonArray.add(myStone2);
		
		Vec2 myposition_stone_partC=new Vec2();
		myposition_stone_partC.set(222f/Global.PTM_RATIO, 325f/Global.PTM_RATIO);
		PolygonSprite myStone3=new PolygonSprite();
		myStone3.initWithWorld
		(
			myWorld, 4, "MainGameLayer/obj_block_stone-1024.png", BodyType.STATIC,
			myVec2array_stone_partC, myposition_stone_partC,
			0.0f, 20, 0.2f, 0.0f, true
		);
		myStone3.myIsCountArea=false;
		myPolygonArray.add(myStone3);
		
		Vec2 myposition_stone_partD=new Vec2();
		// Spans x 320 to 600 and y 430 to 450, ending at y 450 where both white blocks start.
		myposition_stone_partD.set(320f/Global.PTM_RATIO, 430f/Global.PTM_RATIO);
		PolygonSprite myStone4=new PolygonSprite();
		myStone4.initWithWorld
		(
			myWorld, 4, "MainGameLayer/obj_block_stone-1024.png", BodyType.STATIC,
			myVec2array_stone_partD, myposition_stone_partD,
			0.0f, 20, 0.2f, 0.0f, true
		);
		myStone4.myIsCountArea=false;
		myPolygonArray.add(myStone4);
	}
}
