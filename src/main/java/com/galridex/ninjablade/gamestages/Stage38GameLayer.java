/*
 * Builds the physics layout for another stage: it sets a knife count of 4, then places one counted
 * wood block and two dynamic white blocks on static stone ledges in the Box2D world held in
 * myWorld. Outlines are given in pixels, converted to world units by dividing by Global.PTM_RATIO,
 * and every body is appended to myPolygonArray. Only the wood block has myIsCountArea set, so only
 * its area is added to myTotalArea before myAreaCount takes that total.
 */
package com.galridex.ninjablade.gamestages;

import android.util.Log;

import com.galridex.ninjablade.Global;
import com.galridex.ninjablade.game.PolygonSprite;

import org.jbox2d.common.Vec2;
import org.jbox2d.dynamics.BodyType;

public class Stage38GameLayer extends StageGameLayer 
{	
	/**
	 * Sets totalKnife before delegating, so the superclass's background setup runs with 4 already
	 * in place.
	 */
	@Override 
	public void initBackground() 
	{
		totalKnife = 4;
		Log.i("Stage38GameLayer", "totalKnife: " + String.valueOf(totalKnife));
		super.initBackground();
	}
	
	/**
	 * The superclass setup runs first; the bodies below are added to myPolygonArray after it, in
	 * the order they are created.
	 */
	@Override 
	public void initSprites() 
	{
		Log.i("Stage38GameLayer", "initsprites");
		
		super.initSprites();
		
		float stageScaleFactor = 1;
		 
		float cornerPoint = 0;
		
		// An 80 x 80 px square; with stageScaleFactor 1 and cornerPoint 0 each coordinate is just
		// pixels / PTM_RATIO.
		Vec2[] myVerticesWoodA = {
        		new Vec2((cornerPoint+0.0f)/Global.PTM_RATIO*stageScaleFactor, (cornerPoint+0.0f)/Global.PTM_RATIO*stageScaleFactor),
        		new Vec2((cornerPoint+80.0f)/Global.PTM_RATIO*stageScaleFactor, (cornerPoint+0.0f)/Global.PTM_RATIO*stageScaleFactor),
        		new Vec2((cornerPoint+80.0f)/Global.PTM_RATIO*stageScaleFactor, (cornerPoint+80.0f)/Global.PTM_RATIO*stageScaleFactor),
        		new Vec2((cornerPoint+0.0f)/Global.PTM_RATIO*stageScaleFactor, (cornerPoint+80.0f)/Global.PTM_RATIO*stageScaleFactor)
        };
        Vec2 myVerticesWoodAPos;
      
        myVerticesWoodAPos = new Vec2();
        // Stone C spans y 325 to 345 and x 304 to 584. This square starts at y 345 and x 504, so
        // it sits on the stone and its right edge reaches 504 + 80 = 584, flush with the stone's
        // end.
        myVerticesWoodAPos.set((504.0f)/Global.PTM_RATIO, (345.0f)/Global.PTM_RATIO);
        PolygonSprite myWoodA = new PolygonSprite(); 
        myWoodA.initWithWorld(this.myWorld, 4, "MainGameLayer/obj_block_wood-1024.png", BodyType.DYNAMIC, myVerticesWoodA, myVerticesWoodAPos, 0.0f, 20.0f, 0.15f, 0.0f, true);  
       	myWoodA.myIsCountArea = true;
       	myPolygonArray.add(myWoodA);
		// The wood block is the only body in this stage counted toward the area, so myAreaCount
		// starts equal to this one block's area.
		myTotalArea+=this.PolygonSpriteGetArea(myWoodA);
		myAreaCount=myTotalArea;
       	
        // Outlines for a tall 30 x 230 post and a 120 x 200 block; neither is counted toward the
        // area.
        Vec2[] myVerticesWhiteA = {
        		new Vec2((cornerPoint+0.0f)/Global.PTM_RATIO*stageScaleFactor, (cornerPoint+0.0f)/Global.PTM_RATIO*stageScaleFactor),
        		new Vec2((cornerPoint+30.0f)/Global.PTM_RATIO*stageScaleFactor, (cornerPoint+0.0f)/Global.PTM_RATIO*stageScaleFactor),
        		new Vec2((cornerPoint+30.0f)/Global.PTM_RATIO*stageScaleFactor, (cornerPoint+230.0f)/Global.PTM_RATIO*stageScaleFactor),
        		new Vec2((cornerPoint+0.0f)/Global.PTM_RATIO*stageScaleFactor, (cornerPoint+230.0f)/Global.PTM_RATIO*stageScaleFactor)
        };
        Vec2[] myVerticesWhiteB = {
        		new Vec2((cornerPoint+0.0f)/Global.PTM_RATIO*stageScaleFactor, (cornerPoint+0.0f)/Global.PTM_RATIO*stageScaleFactor),
        		new Vec2((cornerPoint+120.0f)/Global.PTM_RATIO*stageScaleFactor, (cornerPoint+0.0f)/Global.PTM_RATIO*stageScaleFactor),
        		new Vec2((cornerPoint+120.0f)/Global.PTM_RATIO*stageScaleFactor, (cornerPoint+200.0f)/Global.PTM_RATIO*stageScaleFactor),
        		new Vec2((cornerPoint+0.0f)/Global.PTM_RATIO*stageScaleFactor, (cornerPoint+200.0f)/Global.PTM_RATIO*stageScaleFactor)
        };
        
        
        Vec2 myVerticesWhiteAPos;
        
        myVerticesWhiteAPos = new Vec2();
        // Stone A spans y 600 to 620, and this post starts at y 620; its x range 80 to 110 falls
        // inside the stone's 59 to 149.
        myVerticesWhiteAPos.set((80.0f)/Global.PTM_RATIO, (620.0f)/Global.PTM_RATIO);
        PolygonSprite myWhiteA = new PolygonSprite();
        myWhiteA .initWithWorld(this.myWorld, 4, "MainGameLayer/obj_block_white-1024.png", BodyType.DYNAMIC, myVerticesWhiteA, myVerticesWhiteAPos, 0.0f, 20.0f, 0.15f, 0.0f, true);
        myWhiteA.myIsCountArea = false;
        this.myPolygonArray.add(myWhiteA);
        
        myVerticesWhiteAPos = new Vec2();
        // Stone D spans y 580 to 600 at x 320 to 600, and this 120 px wide block starts at y 600
        // and x 320, directly at the stone's edge.
        myVerticesWhiteAPos.set((320.0f)/Global.PTM_RATIO, (600.0f)/Global.PTM_RATIO);
        PolygonSprite myWhiteA2 = new PolygonSprite();
        myWhiteA2 .initWithWorld(this.myWorld, 4, "MainGameLayer/obj_block_white-1024.png", BodyType.DYNAMIC, myVerticesWhiteB, myVerticesWhiteAPos, 0.0f, 20.0f, 0.15f, 0.0f, true);
        myWhiteA2.myIsCountArea = false;
        this.myPolygonArray.add(myWhiteA2);
        
        //stone A
		Vec2[] myVerticesStonePartA = {
        		new Vec2((cornerPoint+0.0f)/Global.PTM_RATIO*stageScaleFactor, (cornerPoint+0.0f)/Global.PTM_RATIO*stageScaleFactor),
        		new Vec2((cornerPoint+90.0f)/Global.PTM_RATIO*stageScaleFactor, (cornerPoint+0.0f)/Global.PTM_RATIO*stageScaleFactor),
        		new Vec2((cornerPoint+90.0f)/Global.PTM_RATIO*stageScaleFactor, (cornerPoint+20.f)/Global.PTM_RATIO*stageScaleFactor),
        		new Vec2((cornerPoint+0.0f)/Global.PTM_RATIO*stageScaleFactor, (cornerPoint+20.f)/Global.PTM_RATIO*stageScaleFactor)
        };
        
        //stone B
		Vec2[] myVerticesStonePartB = {
        		new Vec2((cornerPoint+0.0f)/Global.PTM_RATIO*stageScaleFactor, (cornerPoint+0.0f)/Global.PTM_RATIO*stageScaleFactor),
        		new Vec2((cornerPoint+150.0f)/Global.PTM_RATIO*stageScaleFactor, (cornerPoint-0.f)/Global.PTM_RATIO*stageScaleFactor),
        		new Vec2((cornerPoint+150.0f)/Global.PTM_RATIO*stageScaleFactor, (cornerPoint+20.f)/Global.PTM_RATIO*stageScaleFactor),
        		new Vec2((cornerPoint+0.0f)/Global.PTM_RATIO*stageScaleFactor, (cornerPoint+20.f)/Global.PTM_RATIO*stageScaleFactor)
        };

        //stone C
		Vec2[] myVerticesStonePartC = {
        		new Vec2((cornerPoint+0.0f)/Global.PTM_RATIO*stageScaleFactor, (cornerPoint+0.0f)/Global.PTM_RATIO*stageScaleFactor),
        		new Vec2((cornerPoint+280.0f)/Global.PTM_RATIO*stageScaleFactor, (cornerPoint+0.0f)/Global.PTM_RATIO*stageScaleFactor),
        		new Vec2((cornerPoint+280.0f)/Global.PTM_RATIO*stageScaleFactor, (cornerPoint+20.f)/Global.PTM_RATIO*stageScaleFactor),
        		new Vec2((cornerPoint+0.0f)/Global.PTM_RATIO*stageScaleFactor, (cornerPoint+20.f)/Global.PTM_RATIO*stageScaleFactor)
        };
        
        Vec2 myVerticesStonePartPos;
        
        //stone position
        myVerticesStonePartPos = new Vec2();
        myVerticesStonePartPos.set((59.0f)/Global.PTM_RATIO, (600.0f)/Global.PTM_RATIO);
        PolygonSprite myStonePartA= new PolygonSprite();
        myStonePartA.initWithWorld(this.myWorld, 4, "MainGameLayer/obj_block_stone-1024.png", BodyType.STATIC, myVerticesStonePartA, myVerticesStonePartPos, 0.0f, 20.0f, 0.2f, 0.0f, true);
        myStonePartA.myIsCountArea = false;
        myPolygonArray.add(myStonePartA);
       
        myVerticesStonePartPos = new Vec2();
        myVerticesStonePartPos.set((80.0f)/Global.PTM_RATIO, (240.0f)/Global.PTM_RATIO);
        PolygonSprite myStonePartB= new PolygonSprite();
        myStonePartB.initWithWorld(this.myWorld, 4, "MainGameLayer/obj_block_stone-1024.png", BodyType.STATIC, myVerticesStonePartB, myVerticesStonePartPos, 0.0f, 20.0f, 0.2f, 0.0f, true);
        myStonePartB.myIsCountArea = false;
        myPolygonArray.add(myStonePartB);
        
        myVerticesStonePartPos = new Vec2();
        // A 280 px ledge whose edge at y 345 is where the wood square is placed.
        myVerticesStonePartPos.set((304.0f)/Global.PTM_RATIO, (325.0f)/Global.PTM_RATIO);
        PolygonSprite myStonePartC= new PolygonSprite();
        myStonePartC.initWithWorld(this.myWorld, 4, "MainGameLayer/obj_block_stone-1024.png", BodyType.STATIC, myVerticesStonePartC, myVerticesStonePartPos, 0.0f, 20.0f, 0.2f, 0.0f, true);
        myStonePartC.myIsCountArea = false;
        myPolygonArray.add(myStonePartC);
      
        myVerticesStonePartPos = new Vec2();
        // Reuses the 280 x 20 outline of stone C for a second ledge, the one white B starts on.
        myVerticesStonePartPos.set((320.0f)/Global.PTM_RATIO, (580.0f)/Global.PTM_RATIO);
        PolygonSprite myStonePartD= new PolygonSprite();
        myStonePartD.initWithWorld(this.myWorld, 4, "MainGameLayer/obj_block_stone-1024.png", BodyType.STATIC, myVerticesStonePartC, myVerticesStonePartPos, 0.0f, 20.0f, 0.2f, 0.0f, true);
        myStonePartD.myIsCountArea = false;
        myPolygonArray.add(myStonePartD);
    
	}
}
