/*
 * Builds the layout for stage 50. It sets a knife count of 5, and after the base sprites are made
 * it adds one dynamic wood block, four dynamic white blocks and eighteen small static stone
 * squares to myWorld and myPolygonArray. initBackground sets its value before calling
 * StageGameLayer, while initSprites calls StageGameLayer first and then appends its own sprites.
 * Only the wood block adds its area to myTotalArea, and myAreaCount is then set equal to that
 * total.
 */
package com.galridex.ninjablade.gamestages;

import android.util.Log;

import com.galridex.ninjablade.Global;
import com.galridex.ninjablade.game.PolygonSprite;

import org.jbox2d.common.Vec2;
import org.jbox2d.dynamics.BodyType;

public class Stage50GameLayer extends StageGameLayer{
	
	 public Stage50GameLayer() {
	        super();
	 }
	
	@Override
	public void initBackground() {
		// The count is assigned before super.initBackground() runs, so anything that method does
		// with totalKnife sees 5 rather than an earlier value.
		totalKnife=5;
		Log.i("stage50gamelayer", "totalKnife: "+String.valueOf(totalKnife));
    	super.initBackground();
	}

	@Override
	public void initSprites() {
		Log.i("stage50gamelayer", "initsprites");
		// The base sprites are created first, so everything below is appended after them in
		// myPolygonArray and added to the same myWorld.
		super.initSprites();
		// Each stone gets its own local name, while all four white blocks share myWhiteA.
		PolygonSprite myWoodA,myWhiteA,myStone1,myStone11,myStone12,myStone13,myStone14,myStone15,myStone16,myStone17,myStone18,myStone19,myStone110,myStone111,myStone112,myStone113,myStone114,myStone115,myStone116,myStone117;
		//wood
		float scale=1f;
		// A rectangle of 130 by 120 units with each coordinate divided by Global.PTM_RATIO; with
		// scale at 1 the multiplication leaves the values unchanged. The corners run
		// counterclockwise from (0,0) with y upward, which is the winding Box2D polygon shapes
		// expect.
		Vec2 vertices[]=new Vec2[4];
		vertices[0] = new Vec2(0f/Global.PTM_RATIO*scale,0f/Global.PTM_RATIO*scale);
		vertices[1] = new Vec2(130f/Global.PTM_RATIO*scale,0f/Global.PTM_RATIO*scale);
		vertices[2] = new Vec2(130f/Global.PTM_RATIO*scale,120f/Global.PTM_RATIO*scale);
		vertices[3] = new Vec2(0f/Global.PTM_RATIO*scale,120f/Global.PTM_RATIO*scale);
		//position
		Vec2 posWood=new Vec2();
		// The position is divided by Global.PTM_RATIO in the same way as the vertices, so layout
		// and shape use one unit.
		posWood.set(260f/Global.PTM_RATIO,470f/Global.PTM_RATIO);
		myWoodA=new PolygonSprite();
		// DYNAMIC makes the block a moving body in the jbox2d world, unlike the STATIC stones
		// below.
		myWoodA.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_wood-1024.png", BodyType.DYNAMIC, vertices, posWood,0,20,0.15f,0,true);
		// The wood block is the only sprite in this stage flagged to count area.
		myWoodA.myIsCountArea=true;
		myPolygonArray.add(myWoodA);
		// The wood area is added to whatever total super.initSprites() left in myTotalArea, and
		// myAreaCount is then set to that same sum.
		myTotalArea=myTotalArea+PolygonSpriteGetArea(myWoodA);
		myAreaCount=myTotalArea;
		//white
		Vec2 verticesWhiteA[]=new Vec2[4];
		verticesWhiteA[0] = new Vec2(0f/Global.PTM_RATIO*scale,0f/Global.PTM_RATIO*scale);
		verticesWhiteA[1] = new Vec2(130f/Global.PTM_RATIO*scale,0f/Global.PTM_RATIO*scale);
		verticesWhiteA[2] = new Vec2(130f/Global.PTM_RATIO*scale,120f/Global.PTM_RATIO*scale);
		verticesWhiteA[3] = new Vec2(0f/Global.PTM_RATIO*scale,120f/Global.PTM_RATIO*scale);
		//position
		Vec2 posWhite=new Vec2();
		// The four white blocks sit at x 80 and 440 on rows y 350 and 470. The y 470 row matches
		// the wood block's y.
		posWhite.set(80f/Global.PTM_RATIO,350f/Global.PTM_RATIO);
		myWhiteA=new PolygonSprite();
		myWhiteA.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_white-1024.png", BodyType.DYNAMIC, verticesWhiteA, posWhite,0,20,0.15f,0,true);
		myWhiteA.myIsCountArea=false;
		myPolygonArray.add(myWhiteA);

		// myWhiteA is reassigned for each white block, so earlier blocks stay reachable only
		// through myPolygonArray and not through this local.
		Vec2 posWhite1=new Vec2();
		posWhite1.set(440f/Global.PTM_RATIO,350f/Global.PTM_RATIO);
		myWhiteA=new PolygonSprite();
		myWhiteA.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_white-1024.png", BodyType.DYNAMIC, verticesWhiteA, posWhite1,0,20,0.15f,0,true);
		myWhiteA.myIsCountArea=false;
		myPolygonArray.add(myWhiteA);

		Vec2 posWhite2=new Vec2();
		posWhite2.set(80f/Global.PTM_RATIO,470f/Global.PTM_RATIO);
		myWhiteA=new PolygonSprite();
		myWhiteA.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_white-1024.png", BodyType.DYNAMIC, verticesWhiteA, posWhite2,0,20,0.15f,0,true);
		myWhiteA.myIsCountArea=false;
		myPolygonArray.add(myWhiteA);

		Vec2 posWhite3=new Vec2();
		posWhite3.set(440f/Global.PTM_RATIO,470f/Global.PTM_RATIO);
		myWhiteA=new PolygonSprite();
		myWhiteA.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_white-1024.png", BodyType.DYNAMIC, verticesWhiteA, posWhite3,0,20,0.15f,0,true);
		myWhiteA.myIsCountArea=false;
		myPolygonArray.add(myWhiteA);
		//partition stone
		Vec2 verticesStonePartA[]=new Vec2[4];
		verticesStonePartA[0] = new Vec2(0f/Global.PTM_RATIO*scale,0f/Global.PTM_RATIO*scale);
		verticesStonePartA[1] = new Vec2(10f/Global.PTM_RATIO*scale,0f/Global.PTM_RATIO*scale);
		verticesStonePartA[2] = new Vec2(10f/Global.PTM_RATIO*scale,10f/Global.PTM_RATIO*scale);
		verticesStonePartA[3] = new Vec2(0f/Global.PTM_RATIO*scale,10f/Global.PTM_RATIO*scale);

		Vec2 posStone1=new Vec2();
		// The y 610 row holds six stones, at x 80, 200, 260, 380, 440 and 560.
		posStone1.set(80f/Global.PTM_RATIO,610f/Global.PTM_RATIO);
		myStone1=new PolygonSprite();
		// STATIC bodies stay fixed in the jbox2d world. Apart from the body type, the values after
		// the position differ from the blocks' only in 0.2f versus 0.15f.
		myStone1.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_stone-1024.png", BodyType.STATIC, verticesStonePartA, posStone1,0,20,0.2f,0,true);
		myStone1.myIsCountArea=false;
		myPolygonArray.add(myStone1);	

		Vec2 posStone11=new Vec2();
		posStone11.set(200f/Global.PTM_RATIO,610f/Global.PTM_RATIO);
		myStone11=new PolygonSprite();
		myStone11.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_stone-1024.png", BodyType.STATIC, verticesStonePartA, posStone11,0,20,0.2f,0,true);
		myStone11.myIsCountArea=false;
		myPolygonArray.add(myStone11);
		
		Vec2 posStone12=new Vec2();
		// The y 470 row holds six stones, at x 110, 170, 290, 350, 470 and 530, all offset from
		// the x values used on the other two rows.
		posStone12.set(110f/Global.PTM_RATIO,470f/Global.PTM_RATIO);
		myStone12=new PolygonSprite();
		myStone12.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_stone-1024.png", BodyType.STATIC, verticesStonePartA, posStone12,0,20,0.2f,0,true);
		myStone12.myIsCountArea=false;
		myPolygonArray.add(myStone12);
		
		Vec2 posStone13=new Vec2();
		posStone13.set(170f/Global.PTM_RATIO,470f/Global.PTM_RATIO);
		myStone13=new PolygonSprite();
		myStone13.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_stone-1024.png", BodyType.STATIC, verticesStonePartA, posStone13,0,20,0.2f,0,true);
		myStone13.myIsCountArea=false;
		myPolygonArray.add(myStone13);	
		
		Vec2 posStone14=new Vec2();
		posStone14.set(260f/Global.PTM_RATIO,610f/Global.PTM_RATIO);
		myStone14=new PolygonSprite();
		myStone14.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_stone-1024.png", BodyType.STATIC, verticesStonePartA, posStone14,0,20,0.2f,0,true);
		myStone14.myIsCountArea=false;
		myPolygonArray.add(myStone14);	
		
		Vec2 posStone15=new Vec2();
		posStone15.set(290f/Global.PTM_RATIO,470f/Global.PTM_RATIO);
		myStone15=new PolygonSprite();
		myStone15.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_stone-1024.png", BodyType.STATIC, verticesStonePartA, posStone15,0,20,0.2f,0,true);
		myStone15.myIsCountArea=false;
		myPolygonArray.add(myStone15);

		Vec2 posStone16=new Vec2();
		posStone16.set(380f/Global.PTM_RATIO,610f/Global.PTM_RATIO);
		myStone16=new PolygonSprite();
		myStone16.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_stone-1024.png", BodyType.STATIC, verticesStonePartA, posStone16,0,20,0.2f,0,true);
		myStone16.myIsCountArea=false;
		myPolygonArray.add(myStone16);
		
		Vec2 posStone17=new Vec2();
		posStone17.set(350f/Global.PTM_RATIO,470f/Global.PTM_RATIO);
		myStone17=new PolygonSprite();
		myStone17.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_stone-1024.png", BodyType.STATIC, verticesStonePartA, posStone17,0,20,0.2f,0,true);
		myStone17.myIsCountArea=false;
		myPolygonArray.add(myStone17);

		Vec2 posStone18=new Vec2();
		posStone18.set(440f/Global.PTM_RATIO,610f/Global.PTM_RATIO);
		myStone18=new PolygonSprite();
		myStone18.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_stone-1024.png", BodyType.STATIC, verticesStonePartA, posStone18,0,20,0.2f,0,true);
		myStone18.myIsCountArea=false;
		myPolygonArray.add(myStone18);
		
		Vec2 posStone19=new Vec2();
		posStone19.set(470f/Global.PTM_RATIO,470f/Global.PTM_RATIO);
		myStone19=new PolygonSprite();
		myStone19.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_stone-1024.png", BodyType.STATIC, verticesStonePartA, posStone19,0,20,0.2f,0,true);
		myStone19.myIsCountArea=false;
		myPolygonArray.add(myStone19);
		
				// From here each stone repeats the same pattern, and only its position changes.
				Vec2 posStone110=new Vec2();
				posStone110.set(560f/Global.PTM_RATIO,610f/Global.PTM_RATIO);
				myStone110=new PolygonSprite();
				myStone110.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_stone-1024.png", BodyType.STATIC, verticesStonePartA, posStone110,0,20,0.2f,0,true);
				myStone110.myIsCountArea=false;
				myPolygonArray.add(myStone110);
				
				Vec2 posStone111=new Vec2();
				posStone111.set(530f/Global.PTM_RATIO,470f/Global.PTM_RATIO);
				myStone111=new PolygonSprite();
				myStone111.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_stone-1024.png", BodyType.STATIC, verticesStonePartA, posStone111,0,20,0.2f,0,true);
				myStone111.myIsCountArea=false;
				myPolygonArray.add(myStone111);
				
				Vec2 posStone112=new Vec2();
				// The y 330 row holds six stones, at x 560, 440, 380, 260, 200 and 80, the same x
				// set as the y 610 row.
				posStone112.set(560f/Global.PTM_RATIO,330f/Global.PTM_RATIO);
				myStone112=new PolygonSprite();
				myStone112.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_stone-1024.png", BodyType.STATIC, verticesStonePartA, posStone112,0,20,0.2f,0,true);
				myStone112.myIsCountArea=false;
				myPolygonArray.add(myStone112);
				
				Vec2 posStone113=new Vec2();
				posStone113.set(440f/Global.PTM_RATIO,330f/Global.PTM_RATIO);
				myStone113=new PolygonSprite();
				myStone113.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_stone-1024.png", BodyType.STATIC, verticesStonePartA, posStone113,0,20,0.2f,0,true);
				myStone113.myIsCountArea=false;
				myPolygonArray.add(myStone113);
				
				Vec2 posStone114=new Vec2();
				posStone114.set(380f/Global.PTM_RATIO,330f/Global.PTM_RATIO);
				myStone114=new PolygonSprite();
				myStone114.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_stone-1024.png", BodyType.STATIC, verticesStonePartA, posStone114,0,20,0.2f,0,true);
				myStone114.myIsCountArea=false;
				myPolygonArray.add(myStone114);
				
				Vec2 posStone115=new Vec2();
				posStone115.set(260f/Global.PTM_RATIO,330f/Global.PTM_RATIO);
				myStone115=new PolygonSprite();
				myStone115.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_stone-1024.png", BodyType.STATIC, verticesStonePartA, posStone115,0,20,0.2f,0,true);
				myStone115.myIsCountArea=false;
				myPolygonArray.add(myStone115);
				
				Vec2 posStone116=new Vec2();
				posStone116.set(200f/Global.PTM_RATIO,330f/Global.PTM_RATIO);
				myStone116=new PolygonSprite();
				myStone116.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_stone-1024.png", BodyType.STATIC, verticesStonePartA, posStone116,0,20,0.2f,0,true);
				myStone116.myIsCountArea=false;
				myPolygonArray.add(myStone116);
				
				Vec2 posStone117=new Vec2();
				posStone117.set(80f/Global.PTM_RATIO,330f/Global.PTM_RATIO);
				myStone117=new PolygonSprite();
				myStone117.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_stone-1024.png", BodyType.STATIC, verticesStonePartA, posStone117,0,20,0.2f,0,true);
				myStone117.myIsCountArea=false;
				myPolygonArray.add(myStone117);
		
	}
	
	
}
