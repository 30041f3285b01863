/*
 * Builds stage 20. It sets a knife count of 3, then adds one dynamic wood block, one dynamic white
 * block and eleven static stone pieces to myWorld and myPolygonArray. Only the wood block is
 * flagged myIsCountArea, so only its area goes into myTotalArea, which is then copied into
 * myAreaCount. Every shape is a four-vertex polygon given as pixel offsets plus a pixel position,
 * each divided by Global.PTM_RATIO. totalKnife is set before super.initBackground(), and
 * super.initSprites() runs before any stage sprite is created.
 */
package com.galridex.ninjablade.gamestages;

import android.util.Log;

import com.galridex.ninjablade.Global;
import com.galridex.ninjablade.game.PolygonSprite;

import org.jbox2d.common.Vec2;
import org.jbox2d.dynamics.BodyType;

public class Stage20GameLayer extends StageGameLayer{

	public Stage20GameLayer() {
		super();
	}
	
	@Override
	public void initBackground(){
		// The count is assigned before the superclass call so that any read of totalKnife during
		// that setup already sees 3.
		totalKnife = 3;
		Log.i("stage20gamelayer","totalKnife: "+String.valueOf(totalKnife));
		super.initBackground();
	}

	public void initSprites(){
		Log.i("stage20gamelayer","initsprites");
		// The superclass step runs before any stage sprite is built, so anything it adds to
		// myPolygonArray comes ahead of these sprites.
		super.initSprites();
		
		// init nodes in gamestage here
		float scale = 1.0f;
		
		// Vertex offsets are in pixels and are converted to world units by dividing by
		// Global.PTM_RATIO; scale is 1, so sizes stay as written. This 120 by 120 square is listed
		// counterclockwise (with y increasing upward), the same winding every polygon in this
		// method uses, so keep that order when editing vertices.
		Vec2 []tempVecs = {
				new Vec2(0 / Global.PTM_RATIO * scale,0 / Global.PTM_RATIO * scale),
				new Vec2(120 / Global.PTM_RATIO * scale,0 / Global.PTM_RATIO * scale),
				new Vec2(120 / Global.PTM_RATIO * scale,120 / Global.PTM_RATIO * scale),
				new Vec2(0 / Global.PTM_RATIO * scale,120 / Global.PTM_RATIO * scale)
		};
		Vec2 tempPos = new Vec2();
		tempPos.set(321 / Global.PTM_RATIO, 610 / Global.PTM_RATIO);
		PolygonSprite myWoodA = new PolygonSprite();
		// The 4 matches the length of every vertex array in this method. Wood and white blocks
		// pass 0.15f where the stones pass 0.2f; the other trailing arguments are the same for all
		// sprites here.
		myWoodA.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_wood-1024.png", BodyType.DYNAMIC, tempVecs, tempPos, 0.0f, 20.0f, 0.15f ,0.0f, true);
		myWoodA.myIsCountArea = true;
		myPolygonArray.add(myWoodA);
		// Only blocks flagged myIsCountArea add to myTotalArea, and the sum builds on whatever
		// value the field holds after the superclass step.
		myTotalArea += PolygonSpriteGetArea(myWoodA);
		// Copied after the last counted block, so myAreaCount starts equal to the whole counted
		// area, which here is just this one square.
		myAreaCount = myTotalArea;

		Vec2 []tempVecsWhite = {
				new Vec2(0 / Global.PTM_RATIO * scale,0 / Global.PTM_RATIO * scale),
				new Vec2(120 / Global.PTM_RATIO * scale,0 / Global.PTM_RATIO * scale),
				new Vec2(120 / Global.PTM_RATIO * scale,120 / Global.PTM_RATIO * scale),
				new Vec2(0 / Global.PTM_RATIO * scale,120 / Global.PTM_RATIO * scale)
		};
		Vec2 tempPosWhite = new Vec2();
		tempPosWhite.set(450 / Global.PTM_RATIO, 390 / Global.PTM_RATIO);
		PolygonSprite myWhiteA = new PolygonSprite();
		myWhiteA.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_white-1024.png", BodyType.DYNAMIC, tempVecsWhite, tempPosWhite, 0.0f, 20.0f, 0.15f ,0.0f, true);
		// Same size as the wood square but placed at (450,390), and left out of the area total.
		myWhiteA.myIsCountArea = false;
		myPolygonArray.add(myWhiteA);
		
		// A 20 by 190 upright bar; the same array is passed again for Stone2.
		Vec2 [] tempVStonePartA = new Vec2[4];
		tempVStonePartA[0]= new Vec2(0 / Global.PTM_RATIO ,0 / Global.PTM_RATIO);
		tempVStonePartA[1]= new Vec2(20 / Global.PTM_RATIO ,0 / Global.PTM_RATIO);
		tempVStonePartA[2]= new Vec2(20 / Global.PTM_RATIO ,190 / Global.PTM_RATIO);
		tempVStonePartA[3]= new Vec2(0 / Global.PTM_RATIO ,190 / Global.PTM_RATIO);
		Vec2 tempPosStone1 = new Vec2();
		tempPosStone1.set(36 / Global.PTM_RATIO,405 / Global.PTM_RATIO);
		PolygonSprite myStone1 = new PolygonSprite();
		myStone1.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_stone-1024.png", BodyType.STATIC, tempVStonePartA, tempPosStone1, 0.0f, 20.0f, 0.2f ,0.0f, true);
		myStone1.myIsCountArea = false;
		myPolygonArray.add(myStone1);
		
		Vec2 tempPosStone2 = new Vec2();
		tempPosStone2.set(540 / Global.PTM_RATIO,180 / Global.PTM_RATIO);
		PolygonSprite myStone2 = new PolygonSprite();
		myStone2.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_stone-1024.png", BodyType.STATIC, tempVStonePartA, tempPosStone2, 0.0f, 20.0f, 0.2f ,0.0f, true);
		myStone2.myIsCountArea = false;
		myPolygonArray.add(myStone2);
		
		// A 180 by 20 ledge. At (380,160) it spans x 380 to 560 and y 160 to 180, so Stone2 at
		// (540,180) stands on its right end, x 540 to 560.
		Vec2 [] tempVStonePartB = new Vec2[4];
		tempVStonePartB[0]= new Vec2(0 / Global.PTM_RATIO ,0 / Global.PTM_RATIO);
		tempVStonePartB[1]= new Vec2(180 / Global.PTM_RATIO ,0 / Global.PTM_RATIO);
		tempVStonePartB[2]= new Vec2(180 / Global.PTM_RATIO ,20 / Global.PTM_RATIO);
		tempVStonePartB[3]= new Vec2(0 / Global.PTM_RATIO ,20 / Global.PTM_RATIO);
		Vec2 tempPosStone3 = new Vec2();
		tempPosStone3.set(380 / Global.PTM_RATIO,160 / Global.PTM_RATIO);
		PolygonSprite myStone3 = new PolygonSprite();
		myStone3.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_stone-1024.png", BodyType.STATIC, tempVStonePartB, tempPosStone3, 0.0f, 20.0f, 0.2f ,0.0f, true);
		myStone3.myIsCountArea = false;
		myPolygonArray.add(myStone3);
		
		// A 20 by 20 block, used for Stone4 at (420,732) and Stone5 at (550,512).
		Vec2 [] tempVStonePartC = new Vec2[4];
		tempVStonePartC[0]= new Vec2(0 / Global.PTM_RATIO ,0 / Global.PTM_RATIO);
		tempVStonePartC[1]= new Vec2(20 / Global.PTM_RATIO ,0 / Global.PTM_RATIO);
		tempVStonePartC[2]= new Vec2(20 / Global.PTM_RATIO ,20 / Global.PTM_RATIO);
		tempVStonePartC[3]= new Vec2(0 / Global.PTM_RATIO ,20 / Global.PTM_RATIO);
		Vec2 tempPosStone4 = new Vec2();
		tempPosStone4.set(420 / Global.PTM_RATIO,732 / Global.PTM_RATIO);
		PolygonSprite myStone4 = new PolygonSprite();
		myStone4.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_stone-1024.png", BodyType.STATIC, tempVStonePartC, tempPosStone4, 0.0f, 20.0f, 0.2f ,0.0f, true);
		myStone4.myIsCountArea = false;
		myPolygonArray.add(myStone4);
		
		Vec2 tempPosStone5 = new Vec2();
		tempPosStone5.set(550 / Global.PTM_RATIO,512 / Global.PTM_RATIO);
		PolygonSprite myStone5 = new PolygonSprite();
		myStone5.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_stone-1024.png", BodyType.STATIC, tempVStonePartC, tempPosStone5, 0.0f, 20.0f, 0.2f ,0.0f, true);
		myStone5.myIsCountArea = false;
		myPolygonArray.add(myStone5);
		
		// A 30 by 20 piece. Stone6 at (540,370) ends at x 570, where Stone10 starts, and Stone7 at
		// (410,590) ends at x 440, where Stone11 starts, so each joins the side of a 162-tall bar.
		Vec2 [] tempVStonePartD = new Vec2[4];
		tempVStonePartD[0]= new Vec2(0 / Global.PTM_RATIO ,0 / Global.PTM_RATIO);
		tempVStonePartD[1]= new Vec2(30 / Global.PTM_RATIO ,0 / Global.PTM_RATIO);
		tempVStonePartD[2]= new Vec2(30 / Global.PTM_RATIO ,20 / Global.PTM_RATIO);
		tempVStonePartD[3]= new Vec2(0 / Global.PTM_RATIO ,20 / Global.PTM_RATIO);
		Vec2 tempPosStone6 = new Vec2();
		tempPosStone6.set(540 / Global.PTM_RATIO,370 / Global.PTM_RATIO);
		PolygonSprite myStone6 = new PolygonSprite();
		myStone6.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_stone-1024.png", BodyType.STATIC, tempVStonePartD, tempPosStone6, 0.0f, 20.0f, 0.2f ,0.0f, true);
		myStone6.myIsCountArea = false;
		myPolygonArray.add(myStone6);
		
		Vec2 tempPosStone7 = new Vec2();
		tempPosStone7.set(410 / Global.PTM_RATIO,590 / Global.PTM_RATIO);
		PolygonSprite myStone7 = new PolygonSprite();
		myStone7.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_stone-1024.png", BodyType.STATIC, tempVStonePartD, tempPosStone7, 0.0f, 20.0f, 0.2f ,0.0f, true);
		myStone7.myIsCountArea = false;
		myPolygonArray.add(myStone7);
		
		// A slanted slab placed at Stone1's position (36,405). One edge runs 225 in x and -111 in
		// y (about 251 px long), the adjacent edge 9 in x and 18 in y (about 20 px), so it is a
		// ramp roughly as thick as the 20-wide bars.
		Vec2 [] tempVStonePartE = new Vec2[4];
		tempVStonePartE[0]= new Vec2(0 / Global.PTM_RATIO ,0 / Global.PTM_RATIO);
		tempVStonePartE[1]= new Vec2(225 / Global.PTM_RATIO ,(float)-111 / Global.PTM_RATIO);
		tempVStonePartE[2]= new Vec2(234 / Global.PTM_RATIO ,(float)-93 / Global.PTM_RATIO);
		tempVStonePartE[3]= new Vec2(9 / Global.PTM_RATIO ,18 / Global.PTM_RATIO);
		Vec2 tempPosStone8 = new Vec2();
		tempPosStone8.set(36 / Global.PTM_RATIO,405 / Global.PTM_RATIO);
		PolygonSprite myStone8 = new PolygonSprite();
		myStone8.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_stone-1024.png", BodyType.STATIC, tempVStonePartE, tempPosStone8, 0.0f, 20.0f, 0.2f ,0.0f, true);
		myStone8.myIsCountArea = false;
		myPolygonArray.add(myStone8);
		
		// Another slanted beam at (220,570): its short edge (6,-20) is about 21 px and its long
		// edge (190,40) about 194 px, so it gains 40 in y over 190 in x.
		Vec2 [] tempVStonePartF = new Vec2[4];
		tempVStonePartF[0]= new Vec2(0 / Global.PTM_RATIO ,0 / Global.PTM_RATIO);
		tempVStonePartF[1]= new Vec2(6 / Global.PTM_RATIO ,(float)-20 / Global.PTM_RATIO);
		tempVStonePartF[2]= new Vec2(196 / Global.PTM_RATIO ,20 / Global.PTM_RATIO);
		tempVStonePartF[3]= new Vec2(190 / Global.PTM_RATIO ,40 / Global.PTM_RATIO);
		Vec2 tempPosStone9 = new Vec2();
		tempPosStone9.set(220 / Global.PTM_RATIO,570 / Global.PTM_RATIO);
		PolygonSprite myStone9 = new PolygonSprite();
		myStone9.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_stone-1024.png", BodyType.STATIC, tempVStonePartF, tempPosStone9, 0.0f, 20.0f, 0.2f ,0.0f, true);
		myStone9.myIsCountArea = false;
		myPolygonArray.add(myStone9);
		
		// A 20 by 162 bar. At (570,370) it spans y 370 to 532 and stands beside Stone6; at
		// (440,590) it stands beside Stone7.
		Vec2 [] tempVStonePartG = new Vec2[4];
		tempVStonePartG[0]= new Vec2(0 / Global.PTM_RATIO ,0 / Global.PTM_RATIO);
		tempVStonePartG[1]= new Vec2(20 / Global.PTM_RATIO ,0 / Global.PTM_RATIO);
		tempVStonePartG[2]= new Vec2(20 / Global.PTM_RATIO ,162 / Global.PTM_RATIO);
		tempVStonePartG[3]= new Vec2(0 / Global.PTM_RATIO ,162 / Global.PTM_RATIO);
		Vec2 tempPosStone10 = new Vec2();
		tempPosStone10.set(570 / Global.PTM_RATIO,370 / Global.PTM_RATIO);
		PolygonSprite myStone10 = new PolygonSprite();
		myStone10.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_stone-1024.png", BodyType.STATIC, tempVStonePartG, tempPosStone10, 0.0f, 20.0f, 0.2f ,0.0f, true);
		myStone10.myIsCountArea = false;
		myPolygonArray.add(myStone10);
		
		Vec2 tempPosStone11 = new Vec2();
		tempPosStone11.set(440 / Global.PTM_RATIO,590 / Global.PTM_RATIO);
		PolygonSprite myStone11 = new PolygonSprite();
		myStone11.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_stone-1024.png", BodyType.STATIC, tempVStonePartG, tempPosStone11, 0.0f, 20.0f, 0.2f ,0.0f, true);
		myStone11.myIsCountArea = false;
		myPolygonArray.add(myStone11);
	}
}
