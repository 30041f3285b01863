/*
 * Builds the physics layout for one stage: it sets a knife count of 3, then adds wood, white and
 * stone polygon bodies to the shared Box2D world held in myWorld. Each outline is written in
 * pixels and divided by Global.PTM_RATIO to get world units, and each body is appended to
 * myPolygonArray. Only the three wood blocks are flagged myIsCountArea, and only their areas are
 * summed into myTotalArea, which is then copied into myAreaCount. White blocks are dynamic and
 * stones are static, so the stones form fixed ledges that the other pieces rest on.
 */
package com.galridex.ninjablade.gamestages;

import android.util.Log;

import com.galridex.ninjablade.Global;
import com.galridex.ninjablade.game.PolygonSprite;

import org.jbox2d.common.Vec2;
import org.jbox2d.dynamics.BodyType;

public class Stage37GameLayer extends StageGameLayer 
{
	/**
	 * Assigns totalKnife before calling the superclass, so super.initBackground() already sees 3
	 * when it runs.
	 */
	@Override 
	public void initBackground() 
	{
		totalKnife = 3;
		Log.i("Stage37GameLayer", "totalKnife: " + String.valueOf(totalKnife));
		super.initBackground();
	}

	/**
	 * Calls the superclass pass first, then appends this stage's bodies to myPolygonArray after
	 * whatever that pass has added; the order of the add calls is the order of the entries in the
	 * array.
	 */
	@Override 
	public void initSprites() 
	{
		Log.i("Stage37GameLayer", "initsprites");
		
		super.initSprites();
		
        // With stageScaleFactor 1 and cornerPoint 0 the vertex formulas reduce to pixel /
        // PTM_RATIO. Changing stageScaleFactor scales only the outlines, because the position
        // vectors below never multiply by it.
        float stageScaleFactor = 1;
        
        float cornerPoint = 0;        

        // A 30 x 30 px square with its first vertex at the body origin, listed corner by corner
        // around the outline. For example, the corner (30, 30) becomes (30/PTM_RATIO,
        // 30/PTM_RATIO) in world units.
        Vec2[] myVerticesWoodA = {
        		new Vec2((cornerPoint+0.0f)/Global.PTM_RATIO*stageScaleFactor, (cornerPoint+0.0f)/Global.PTM_RATIO*stageScaleFactor),
        		new Vec2((cornerPoint+30.0f)/Global.PTM_RATIO*stageScaleFactor, (cornerPoint+0.0f)/Global.PTM_RATIO*stageScaleFactor),
        		new Vec2((cornerPoint+30.0f)/Global.PTM_RATIO*stageScaleFactor, (cornerPoint+30.0f)/Global.PTM_RATIO*stageScaleFactor),
        		new Vec2((cornerPoint+0.0f)/Global.PTM_RATIO*stageScaleFactor, (cornerPoint+30.0f)/Global.PTM_RATIO*stageScaleFactor)
        };
        Vec2 myVerticesWoodAPos;
        
        myVerticesWoodAPos = new Vec2();
        // The y values 397, 427 and 457 step by exactly the 30 px block height, so the three
        // squares touch edge to edge without overlapping.
        myVerticesWoodAPos.set((320.0f)/Global.PTM_RATIO, (397.0f)/Global.PTM_RATIO);
        PolygonSprite myWoodA = new PolygonSprite(); 
        // The 4 passed here matches the length of the vertex array. The wood is DYNAMIC, so it
        // moves under the simulation.
        myWoodA.initWithWorld(this.myWorld, 4, "MainGameLayer/obj_block_wood-1024.png", BodyType.DYNAMIC, myVerticesWoodA, myVerticesWoodAPos, 0.0f, 20.0f, 0.15f, 0.0f, true);  
       	myWoodA.myIsCountArea = true;
       	myPolygonArray.add(myWoodA);
		// Only bodies whose myIsCountArea is true are added to the running total here, so the
		// white and stone bodies below never contribute.
		myTotalArea+=this.PolygonSpriteGetArea(myWoodA);
       	
       	myVerticesWoodAPos = new Vec2();
        myVerticesWoodAPos.set((320.0f)/Global.PTM_RATIO, (427.0f)/Global.PTM_RATIO);
        PolygonSprite myWoodA2 = new PolygonSprite(); 
        myWoodA2.initWithWorld(this.myWorld, 4, "MainGameLayer/obj_block_wood-1024.png", BodyType.DYNAMIC, myVerticesWoodA, myVerticesWoodAPos, 0.0f, 20.0f, 0.15f, 0.0f, true);  
       	myWoodA2.myIsCountArea = true;
       	myPolygonArray.add(myWoodA2);
		myTotalArea+=this.PolygonSpriteGetArea(myWoodA2);
       	
       	myVerticesWoodAPos = new Vec2();
        myVerticesWoodAPos.set((320.0f)/Global.PTM_RATIO, (457.0f)/Global.PTM_RATIO);
        PolygonSprite myWoodA3 = new PolygonSprite(); 
        myWoodA3.initWithWorld(this.myWorld, 4, "MainGameLayer/obj_block_wood-1024.png", BodyType.DYNAMIC, myVerticesWoodA, myVerticesWoodAPos, 0.0f, 20.0f, 0.15f, 0.0f, true);  
       	myWoodA3.myIsCountArea = true;
       	myPolygonArray.add(myWoodA3);
		myTotalArea+=this.PolygonSpriteGetArea(myWoodA3);
       	
       	// Copied only after all three wood areas are added; moving this line above any of them
       	// would leave that block out of the starting count.
       	myAreaCount=myTotalArea;
        
        // Outlines for the white blocks: a 100 x 17 plank, an 80 x 80 square and a 240 x 17 plank,
        // each with its origin at a corner like the wood square.
        Vec2[] myVerticesWhiteA = {
        		new Vec2((cornerPoint+0.0f)/Global.PTM_RATIO*stageScaleFactor, (cornerPoint+0.0f)/Global.PTM_RATIO*stageScaleFactor),
        		new Vec2((cornerPoint+100.0f)/Global.PTM_RATIO*stageScaleFactor, (cornerPoint+0.0f)/Global.PTM_RATIO*stageScaleFactor),
        		new Vec2((cornerPoint+100.0f)/Global.PTM_RATIO*stageScaleFactor, (cornerPoint+17.0f)/Global.PTM_RATIO*stageScaleFactor),
        		new Vec2((cornerPoint+0.0f)/Global.PTM_RATIO*stageScaleFactor, (cornerPoint+17.0f)/Global.PTM_RATIO*stageScaleFactor)
        };
        Vec2 myVerticesWhiteAPos;
        
        Vec2[] myVerticesWhiteB = {
        		new Vec2((cornerPoint+0.0f)/Global.PTM_RATIO*stageScaleFactor, (cornerPoint+0.0f)/Global.PTM_RATIO*stageScaleFactor),
        		new Vec2((cornerPoint+80.0f)/Global.PTM_RATIO*stageScaleFactor, (cornerPoint+0.0f)/Global.PTM_RATIO*stageScaleFactor),
        		new Vec2((cornerPoint+80.0f)/Global.PTM_RATIO*stageScaleFactor, (cornerPoint+80.0f)/Global.PTM_RATIO*stageScaleFactor),
        		new Vec2((cornerPoint+0.0f)/Global.PTM_RATIO*stageScaleFactor, (cornerPoint+80.0f)/Global.PTM_RATIO*stageScaleFactor)
        };
        
        Vec2[] myVerticesWhiteC = {
        		new Vec2((cornerPoint+0.0f)/Global.PTM_RATIO*stageScaleFactor, (cornerPoint+0.0f)/Global.PTM_RATIO*stageScaleFactor),
        		new Vec2((cornerPoint+240.0f)/Global.PTM_RATIO*stageScaleFactor, (cornerPoint+0.0f)/Global.PTM_RATIO*stageScaleFactor),
        		new Vec2((cornerPoint+240.0f)/Global.PTM_RATIO*stageScaleFactor, (cornerPoint+17.0f)/Global.PTM_RATIO*stageScaleFactor),
        		new Vec2((cornerPoint+0.0f)/Global.PTM_RATIO*stageScaleFactor, (cornerPoint+17.0f)/Global.PTM_RATIO*stageScaleFactor)
        };
        
        myVerticesWhiteAPos = new Vec2();
        // Stone C is placed at (244, 554) and is 17 px tall, so it ends at y 571, where this plank
        // begins. Its x span of 261 to 361 lies inside the stone's 244 to 384.
        myVerticesWhiteAPos.set((261.0f)/Global.PTM_RATIO, (571.0f)/Global.PTM_RATIO);
        PolygonSprite myWhiteA = new PolygonSprite();
        myWhiteA .initWithWorld(this.myWorld, 4, "MainGameLayer/obj_block_white-1024.png", BodyType.DYNAMIC, myVerticesWhiteA, myVerticesWhiteAPos, 0.0f, 20.0f, 0.15f, 0.0f, true);
        myWhiteA.myIsCountArea = false;
        this.myPolygonArray.add(myWhiteA);
		
		myVerticesWhiteAPos = new Vec2();
        // The 80 x 80 white square starts at y 720, while stone A spans y 700 to 717, so the
        // square begins 3 px past the stone's edge.
        myVerticesWhiteAPos.set((55.0f)/Global.PTM_RATIO, (720.0f)/Global.PTM_RATIO);
        PolygonSprite myWhiteA2 = new PolygonSprite(); 
        myWhiteA2.initWithWorld(this.myWorld, 4, "MainGameLayer/obj_block_white-1024.png", BodyType.DYNAMIC, myVerticesWhiteB, myVerticesWhiteAPos, 0.0f, 20.0f, 0.15f, 0.0f, true);
       	myWhiteA2.myIsCountArea = false;
       	myPolygonArray.add(myWhiteA2);
       	
       	myVerticesWhiteAPos = new Vec2();
        // Stone E spans y 360 to 377, which puts this 240 px plank against E's far edge; it also
        // starts at x 320, exactly where stone F's 20 px width ends (300 + 20).
        myVerticesWhiteAPos.set((320.0f)/Global.PTM_RATIO, (377.0f)/Global.PTM_RATIO);
        PolygonSprite myWhiteA3 = new PolygonSprite(); 
        myWhiteA3.initWithWorld(this.myWorld, 4, "MainGameLayer/obj_block_white-1024.png", BodyType.DYNAMIC, myVerticesWhiteC, myVerticesWhiteAPos, 0.0f, 20.0f, 0.15f, 0.0f, true);
       	myWhiteA3.myIsCountArea = false;
       	myPolygonArray.add(myWhiteA3);
		 
		Vec2[] myVerticesStonePartA = {
        		new Vec2((cornerPoint+0.0f)/Global.PTM_RATIO*stageScaleFactor, (cornerPoint+0.0f)/Global.PTM_RATIO*stageScaleFactor),
        		new Vec2((cornerPoint+20.0f)/Global.PTM_RATIO*stageScaleFactor, (cornerPoint+0.0f)/Global.PTM_RATIO*stageScaleFactor),
        		new Vec2((cornerPoint+20.0f)/Global.PTM_RATIO*stageScaleFactor, (cornerPoint+17.f)/Global.PTM_RATIO*stageScaleFactor),
        		new Vec2((cornerPoint+0.0f)/Global.PTM_RATIO*stageScaleFactor, (cornerPoint+17.f)/Global.PTM_RATIO*stageScaleFactor)
        };
        
		// The only non-rectangular outline in this stage: a tilted strip running from (0,0) to
		// about (148,−85), roughly 170 px long and 17 to 20 px thick. The four vertices go around
		// the outline in order, which a polygon shape needs.
		Vec2[] myVerticesStonePartB = {
        		new Vec2((cornerPoint+0.0f)/Global.PTM_RATIO*stageScaleFactor, (cornerPoint+0.0f)/Global.PTM_RATIO*stageScaleFactor),
        		new Vec2((cornerPoint+148.0f)/Global.PTM_RATIO*stageScaleFactor, (cornerPoint-85.f)/Global.PTM_RATIO*stageScaleFactor),
        		new Vec2((cornerPoint+158.0f)/Global.PTM_RATIO*stageScaleFactor, (cornerPoint-70.f)/Global.PTM_RATIO*stageScaleFactor),
        		new Vec2((cornerPoint+10.0f)/Global.PTM_RATIO*stageScaleFactor, (cornerPoint+17.f)/Global.PTM_RATIO*stageScaleFactor)
        };

		Vec2[] myVerticesStonePartC = {
        		new Vec2((cornerPoint+0.0f)/Global.PTM_RATIO*stageScaleFactor, (cornerPoint+0.0f)/Global.PTM_RATIO*stageScaleFactor),
        		new Vec2((cornerPoint+140.0f)/Global.PTM_RATIO*stageScaleFactor, (cornerPoint+0.0f)/Global.PTM_RATIO*stageScaleFactor),
        		new Vec2((cornerPoint+140.0f)/Global.PTM_RATIO*stageScaleFactor, (cornerPoint+17.f)/Global.PTM_RATIO*stageScaleFactor),
        		new Vec2((cornerPoint+0.0f)/Global.PTM_RATIO*stageScaleFactor, (cornerPoint+17.f)/Global.PTM_RATIO*stageScaleFactor)
        };
        
		Vec2[] myVerticesStonePartD = {
        		new Vec2((cornerPoint+0.0f)/Global.PTM_RATIO*stageScaleFactor, (cornerPoint+0.0f)/Global.PTM_RATIO*stageScaleFactor),
        		new Vec2((cornerPoint+40.0f)/Global.PTM_RATIO*stageScaleFactor, (cornerPoint+0.0f)/Global.PTM_RATIO*stageScaleFactor),
        		new Vec2((cornerPoint+40.0f)/Global.PTM_RATIO*stageScaleFactor, (cornerPoint+17.f)/Global.PTM_RATIO*stageScaleFactor),
        		new Vec2((cornerPoint+0.0f)/Global.PTM_RATIO*stageScaleFactor, (cornerPoint+17.f)/Global.PTM_RATIO*stageScaleFactor)
        };
        
        Vec2 myVerticesStonePartPos;
        
        myVerticesStonePartPos = new Vec2();
        myVerticesStonePartPos.set((80.0f)/Global.PTM_RATIO, (700.0f)/Global.PTM_RATIO);
        PolygonSprite myStonePartA= new PolygonSprite();
        // Stones are STATIC, so they stay where they are placed; they use 0.2 where the wood and
        // white blocks pass 0.15.
        myStonePartA.initWithWorld(this.myWorld, 4, "MainGameLayer/obj_block_stone-1024.png", BodyType.STATIC, myVerticesStonePartA, myVerticesStonePartPos, 0.0f, 20.0f, 0.2f, 0.0f, true);
        myStonePartA.myIsCountArea = false;
        myPolygonArray.add(myStonePartA);
       
        myVerticesStonePartPos = new Vec2();
        myVerticesStonePartPos.set((100.0f)/Global.PTM_RATIO, (640.0f)/Global.PTM_RATIO);
        PolygonSprite myStonePartB= new PolygonSprite();
        myStonePartB.initWithWorld(this.myWorld, 4, "MainGameLayer/obj_block_stone-1024.png", BodyType.STATIC, myVerticesStonePartB, myVerticesStonePartPos, 0.0f, 20.0f, 0.2f, 0.0f, true);
        myStonePartB.myIsCountArea = false;
        myPolygonArray.add(myStonePartB);
        
        
        myVerticesStonePartPos = new Vec2();
        myVerticesStonePartPos.set((244.0f)/Global.PTM_RATIO, (554.0f)/Global.PTM_RATIO);
        PolygonSprite myStonePartC= new PolygonSprite();
        myStonePartC.initWithWorld(this.myWorld, 4, "MainGameLayer/obj_block_stone-1024.png", BodyType.STATIC, myVerticesStonePartC, myVerticesStonePartPos, 0.0f, 20.0f, 0.2f, 0.0f, true);
        myStonePartC.myIsCountArea = false;
        myPolygonArray.add(myStonePartC);
      
        myVerticesStonePartPos = new Vec2();
        myVerticesStonePartPos.set((344.0f)/Global.PTM_RATIO, (592.0f)/Global.PTM_RATIO);
        PolygonSprite myStonePartD= new PolygonSprite();
        myStonePartD.initWithWorld(this.myWorld, 4, "MainGameLayer/obj_block_stone-1024.png", BodyType.STATIC, myVerticesStonePartD, myVerticesStonePartPos, 0.0f, 20.0f, 0.2f, 0.0f, true);
        myStonePartD.myIsCountArea = false;
        myPolygonArray.add(myStonePartD);

        myVerticesStonePartPos = new Vec2();
        // Reuses the 140 x 17 outline of stone C at (300, 360), so its edge lines up with y 377,
        // where white C and stone F are placed.
        myVerticesStonePartPos.set((300.0f)/Global.PTM_RATIO, (360.0f)/Global.PTM_RATIO);
        PolygonSprite myStonePartE= new PolygonSprite();
        myStonePartE.initWithWorld(this.myWorld, 4, "MainGameLayer/obj_block_stone-1024.png", BodyType.STATIC, myVerticesStonePartC, myVerticesStonePartPos, 0.0f, 20.0f, 0.2f, 0.0f, true);
        myStonePartE.myIsCountArea = false;
        myPolygonArray.add(myStonePartE);

        myVerticesStonePartPos = new Vec2();
        // Reuses the 20 x 17 outline of stone A at y 377, next to white C's left end at x 320.
        myVerticesStonePartPos.set((300.0f)/Global.PTM_RATIO, (377.0f)/Global.PTM_RATIO);
        PolygonSprite myStonePartF= new PolygonSprite();
        myStonePartF.initWithWorld(this.myWorld, 4, "MainGameLayer/obj_block_stone-1024.png", BodyType.STATIC, myVerticesStonePartA, myVerticesStonePartPos, 0.0f, 20.0f, 0.2f, 0.0f, true);
        myStonePartF.myIsCountArea = false;
        myPolygonArray.add(myStonePartF);
        
	}
}
