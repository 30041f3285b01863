/*
 * Builds stage 51. It sets a knife count of 4, then adds one dynamic wood block, three dynamic
 * white blocks and three static stone strips after the base sprites. Only the wood block counts
 * toward myTotalArea, and myAreaCount is set equal to the total once the wood block is added.
 */
package com.galridex.ninjablade.gamestages;

import android.util.Log;

import com.galridex.ninjablade.Global;
import com.galridex.ninjablade.game.PolygonSprite;

import org.jbox2d.common.Vec2;
import org.jbox2d.dynamics.BodyType;

public class Stage51GameLayer extends StageGameLayer{
	
	public Stage51GameLayer() {
        super();
		
	}
	
	public void initBackground(){
		totalKnife=4;
		Log.i("stage51gamelayer", "totalKnife: "+String.valueOf(totalKnife));
		super.initBackground();		

	}
	
	public void initSprites(){
		Log.i("stage51gamelayer", "initsprites");
		super.initSprites();
		
		PolygonSprite myWoodA, myWhiteA, myStone1;
		
		//wood
		float scale=1f;
		// The wood is 140 by 90 units before division by Global.PTM_RATIO, with corners
		// counterclockwise from (0,0).
		Vec2 vertices[]=new Vec2[4];
		vertices[0] = new Vec2(0f/Global.PTM_RATIO*scale,0f/Global.PTM_RATIO*scale);
		vertices[1] = new Vec2(140f/Global.PTM_RATIO*scale,0f/Global.PTM_RATIO*scale);
		vertices[2] = new Vec2(140f/Global.PTM_RATIO*scale,90f/Global.PTM_RATIO*scale);
		vertices[3] = new Vec2(0f/Global.PTM_RATIO*scale,90f/Global.PTM_RATIO*scale);
		

		Vec2 posWood=new Vec2();
		posWood.set(100f/Global.PTM_RATIO,420f/Global.PTM_RATIO);
		myWoodA=new PolygonSprite();
		myWoodA.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_wood-1024.png", BodyType.DYNAMIC, vertices, posWood,0,20,0.15f,0,true);
		myWoodA.myIsCountArea=true;
		myPolygonArray.add(myWoodA);
		// The area is added onto the total left by super.initSprites(), and myAreaCount is then
		// set to that same sum.
		myTotalArea=myTotalArea+PolygonSpriteGetArea(myWoodA);
		myAreaCount=myTotalArea;
		
		// One 370 by 90 rectangle is shared by all three white blocks, placed at (120,330),
		// (120,520) and (240,420).
		Vec2 verticesWhiteA[]=new Vec2[4];
		verticesWhiteA[0] = new Vec2(0f/Global.PTM_RATIO*scale,0f/Global.PTM_RATIO*scale);
		verticesWhiteA[1] = new Vec2(370f/Global.PTM_RATIO*scale,0f/Global.PTM_RATIO*scale);
		verticesWhiteA[2] = new Vec2(370f/Global.PTM_RATIO*scale,90f/Global.PTM_RATIO*scale);
		verticesWhiteA[3] = new Vec2(0f/Global.PTM_RATIO*scale,90f/Global.PTM_RATIO*scale);
		
		//position
		Vec2 posWhite=new Vec2();
		posWhite.set(120f/Global.PTM_RATIO,330f/Global.PTM_RATIO);
		myWhiteA=new PolygonSprite();
		myWhiteA.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_white-1024.png", BodyType.DYNAMIC, verticesWhiteA, posWhite,0,20,0.15f,0,true);
		myWhiteA.myIsCountArea=false;
		myPolygonArray.add(myWhiteA);
		
		Vec2 posWhite1=new Vec2();
		posWhite1.set(120f/Global.PTM_RATIO,520f/Global.PTM_RATIO);
		myWhiteA=new PolygonSprite();
		myWhiteA.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_white-1024.png", BodyType.DYNAMIC, verticesWhiteA, posWhite1,0,20,0.15f,0,true);
		myWhiteA.myIsCountArea=false;
		myPolygonArray.add(myWhiteA);
		
		Vec2 posWhite2=new Vec2();
		posWhite2.set(240f/Global.PTM_RATIO,420f/Global.PTM_RATIO);
		myWhiteA=new PolygonSprite();
		myWhiteA.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_white-1024.png", BodyType.DYNAMIC, verticesWhiteA, posWhite2,0,20,0.15f,0,true);
		myWhiteA.myIsCountArea=false;
		myPolygonArray.add(myWhiteA);
		
		// Part A is a horizontal strip of 240 by 10 and part B is a vertical strip of 10 by 240.
		// Both start at (0,0).
		Vec2 verticesStonePartA[]=new Vec2[4];
		verticesStonePartA[0] = new Vec2(0f/Global.PTM_RATIO*scale,0f/Global.PTM_RATIO*scale);
		verticesStonePartA[1] = new Vec2(240f/Global.PTM_RATIO*scale,0f/Global.PTM_RATIO*scale);
		verticesStonePartA[2] = new Vec2(240f/Global.PTM_RATIO*scale,10f/Global.PTM_RATIO*scale);
		verticesStonePartA[3] = new Vec2(0f/Global.PTM_RATIO*scale,10f/Global.PTM_RATIO*scale);
	
		Vec2 verticesStonePartB[]=new Vec2[4];
		verticesStonePartB[0] = new Vec2(0f/Global.PTM_RATIO*scale,0f/Global.PTM_RATIO*scale);
		verticesStonePartB[1] = new Vec2(10f/Global.PTM_RATIO*scale,0f/Global.PTM_RATIO*scale);
		verticesStonePartB[2] = new Vec2(10f/Global.PTM_RATIO*scale,240f/Global.PTM_RATIO*scale);
		verticesStonePartB[3] = new Vec2(0f/Global.PTM_RATIO*scale,240f/Global.PTM_RATIO*scale);
		
		Vec2 posStone1=new Vec2();
		// The first horizontal strip is placed at (0,320). The third stone below reuses this exact
		// point with part B, so the two strips share a corner.
		posStone1.set(0f/Global.PTM_RATIO,320f/Global.PTM_RATIO);
		myStone1=new PolygonSprite();
		myStone1.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_stone-1024.png", BodyType.STATIC, verticesStonePartA, posStone1,0,20,0.2f,0,true);
		myStone1.myIsCountArea=false;
		myPolygonArray.add(myStone1);	

				Vec2 posStone11=new Vec2();
				// The second horizontal strip uses the same y of 320 but starts at x 400.
				posStone11.set(400f/Global.PTM_RATIO,320f/Global.PTM_RATIO);
				// myStone1 is reassigned for each strip, and the earlier sprites are kept only by
				// myPolygonArray.
				myStone1=new PolygonSprite();
				myStone1.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_stone-1024.png", BodyType.STATIC, verticesStonePartA, posStone11,0,20,0.2f,0,true);
				myStone1.myIsCountArea=false;
				myPolygonArray.add(myStone1);
				
				Vec2 posStone12=new Vec2();
				posStone12.set(0f/Global.PTM_RATIO,320f/Global.PTM_RATIO);
				myStone1=new PolygonSprite();
				myStone1.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_stone-1024.png", BodyType.STATIC, verticesStonePartB, posStone12,0,20,0.2f,0,true);
				myStone1.myIsCountArea=false;
				myPolygonArray.add(myStone1);
		
	}
}
