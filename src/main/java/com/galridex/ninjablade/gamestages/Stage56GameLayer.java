/*
 * Builds one fixed level on top of StageGameLayer. It sets the knife count before the base
 * background setup runs. initSprites then lets the base class set up first and places three groups
 * of polygon bodies in myWorld: six small dynamic wood blocks, five dynamic white blocks and five
 * static stone ledges. Every body goes into myPolygonArray. Only the wood blocks have
 * myIsCountArea set, and only their areas are added to myTotalArea. That running sum is copied
 * into myAreaCount once the last wood block has been added.
 */
package com.galridex.ninjablade.gamestages;

import android.util.Log;

import com.galridex.ninjablade.Global;
import com.galridex.ninjablade.game.PolygonSprite;

import org.jbox2d.common.Vec2;
import org.jbox2d.dynamics.BodyType;

public class Stage56GameLayer extends StageGameLayer
{
	/**
	 * Gives this stage three knives, then runs the shared background setup.
	 */
	@Override public void initBackground()
	{
  		// Assigned before the super call, so the base initBackground already runs with totalKnife
  		// at 3.
  		totalKnife = 3;
		Log.i("stage56gamelayer", "totalKnife: " + String.valueOf(totalKnife) );
		super.initBackground();
	}
	
	@Override public void initSprites()
	{
		Log.i("stage56gamelayer", "initsprites");
		// The base setup runs first, and everything below adds to myWorld, myPolygonArray and
		// myTotalArea as they stand after it.
		super.initSprites();
		
		float scale;
		// Multiplying by 1.0f leaves every vertex as written; changing this one value would resize
		// all shapes that use it in this method.
		scale = 1.0f;
		
		Vec2[] vertices;
		vertices = new Vec2[4];
		Vec2 pos;
		
		//Wood blocks (dynamic) 20 x 20
		vertices[0] = new Vec2((0/ Global.PTM_RATIO)*scale,  (0/ Global.PTM_RATIO)*scale);
	    vertices[1] = new Vec2((20/Global.PTM_RATIO)*scale,  (0/ Global.PTM_RATIO)*scale);
	    vertices[2] = new Vec2((20/Global.PTM_RATIO)*scale,  (20/Global.PTM_RATIO)*scale);
	    vertices[3] = new Vec2((0/ Global.PTM_RATIO)*scale,  (20/Global.PTM_RATIO)*scale);
	    
	    pos = new Vec2();
		// The wood blocks share x=310 and step 20 in y (380, 400, 420), equal to their height, so
		// each block's edge meets the next.
		pos.set(310/Global.PTM_RATIO,380/Global.PTM_RATIO);
		
		PolygonSprite myWoodA = new PolygonSprite();
	    myWoodA.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_wood-1024.png", 
	    		BodyType.DYNAMIC, vertices, pos, 0,200,0.15f,0,true);
	    // Marks this block as one whose area counts, matching the area added to myTotalArea just
	    // below.
	    myWoodA.myIsCountArea = true;    
		myPolygonArray.add(myWoodA);
		// myTotalArea is added to, not reset, so it builds on whatever value the base setup
		// leaves.
		myTotalArea += this.PolygonSpriteGetArea(myWoodA);
		
		
		pos = new Vec2();
		pos.set(310/Global.PTM_RATIO,400/Global.PTM_RATIO);
		
		PolygonSprite myWoodA1 = new PolygonSprite();
	    myWoodA1.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_wood-1024.png", 
	    		BodyType.DYNAMIC, vertices, pos, 0,200,0.15f,0,true);
	    myWoodA1.myIsCountArea = true;    
		myPolygonArray.add(myWoodA1);
		myTotalArea += this.PolygonSpriteGetArea(myWoodA1);
		
		
		pos = new Vec2();
		pos.set(310/Global.PTM_RATIO,420/Global.PTM_RATIO);
		
		PolygonSprite myWoodA2 = new PolygonSprite();
	    myWoodA2.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_wood-1024.png", 
	    		BodyType.DYNAMIC, vertices, pos, 0,200,0.15f,0,true);
	    myWoodA2.myIsCountArea = true;    
		myPolygonArray.add(myWoodA2);
		myTotalArea += this.PolygonSpriteGetArea(myWoodA2);
		
		
		pos = new Vec2();
		// Second stack of three at 540, 560 and 580, again 20 apart so the blocks touch.
		pos.set(310/Global.PTM_RATIO,540/Global.PTM_RATIO);
		
		PolygonSprite myWoodA3 = new PolygonSprite();
	    myWoodA3.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_wood-1024.png", 
	    		BodyType.DYNAMIC, vertices, pos, 0,200,0.15f,0,true);
	    myWoodA3.myIsCountArea = true;    
		myPolygonArray.add(myWoodA3);
		myTotalArea += this.PolygonSpriteGetArea(myWoodA3);
		
		
		pos = new Vec2();
		pos.set(310/Global.PTM_RATIO,560/Global.PTM_RATIO);
		
		PolygonSprite myWoodA4 = new PolygonSprite();
	    myWoodA4.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_wood-1024.png", 
	    		BodyType.DYNAMIC, vertices, pos, 0,200,0.15f,0,true);
	    myWoodA4.myIsCountArea = true;    
		myPolygonArray.add(myWoodA4);
		myTotalArea += this.PolygonSpriteGetArea(myWoodA4);
		
		
		pos = new Vec2();
		pos.set(310/Global.PTM_RATIO,580/Global.PTM_RATIO);
		
		PolygonSprite myWoodA5 = new PolygonSprite();
	    myWoodA5.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_wood-1024.png", 
	    		BodyType.DYNAMIC, vertices, pos, 0,200,0.15f,0,true);
	    myWoodA5.myIsCountArea = true;    
		myPolygonArray.add(myWoodA5);
		myTotalArea += this.PolygonSpriteGetArea(myWoodA5);
		
		// Taken only after all six wood areas are summed; nothing added later in this method
		// changes myTotalArea, so the two stay equal here.
		myAreaCount = myTotalArea;
		
		
		//White Blocks (dynamic) 120 x 120 and 640 x 40
		Vec2[] verticesWhiteA = new Vec2[4];
		verticesWhiteA[0] = new Vec2((0/ Global.PTM_RATIO)*scale,  (0/ Global.PTM_RATIO)*scale);
	    verticesWhiteA[1] = new Vec2((120/Global.PTM_RATIO)*scale,  (0/ Global.PTM_RATIO)*scale);
	    verticesWhiteA[2] = new Vec2((120/Global.PTM_RATIO)*scale,  (120/Global.PTM_RATIO)*scale);
	    verticesWhiteA[3] = new Vec2((0/ Global.PTM_RATIO)*scale,  (120/Global.PTM_RATIO)*scale);
	   
	    Vec2[] verticesWhiteB = new Vec2[4];
	    verticesWhiteB[0] = new Vec2((0/ Global.PTM_RATIO)*scale,  (0/ Global.PTM_RATIO)*scale);
	    verticesWhiteB[1] = new Vec2((640/Global.PTM_RATIO)*scale,  (0/ Global.PTM_RATIO)*scale);
	    verticesWhiteB[2] = new Vec2((640/Global.PTM_RATIO)*scale,  (40/Global.PTM_RATIO)*scale);
	    verticesWhiteB[3] = new Vec2((0/ Global.PTM_RATIO)*scale,  (40/Global.PTM_RATIO)*scale);
	    
	    pos = new Vec2();
		// A 120-wide white block at x=0 spans 0 to 120, and the one at x=520 spans 520 to 640;
		// both start at y=380, where the stone ledges at y=360 end.
		pos.set(0/Global.PTM_RATIO,380/Global.PTM_RATIO);
		
	    PolygonSprite myWhiteA = new PolygonSprite();
	    myWhiteA.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_white-1024.png", 
	    		BodyType.DYNAMIC, verticesWhiteA, pos, 0,200,0.15f,0,true);
	    // False for every white and stone piece, so none of them add to myTotalArea.
	    myWhiteA.myIsCountArea = false;    
		myPolygonArray.add(myWhiteA);
		
		
		pos = new Vec2();
		pos.set(520/Global.PTM_RATIO,380/Global.PTM_RATIO);
		PolygonSprite myWhiteA1 = new PolygonSprite();
	    myWhiteA1.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_white-1024.png", 
	    		BodyType.DYNAMIC, verticesWhiteA, pos, 0,200,0.15f,0,true);
	    myWhiteA1.myIsCountArea = false;    
		myPolygonArray.add(myWhiteA1);
		
		
		pos = new Vec2();
		pos.set(0/Global.PTM_RATIO,540/Global.PTM_RATIO);
		PolygonSprite myWhiteA2 = new PolygonSprite();
	    myWhiteA2.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_white-1024.png", 
	    		BodyType.DYNAMIC, verticesWhiteA, pos, 0,200,0.15f,0,true);
	    myWhiteA2.myIsCountArea = false;    
		myPolygonArray.add(myWhiteA2);
		
		
		pos = new Vec2();
		pos.set(520/Global.PTM_RATIO,540/Global.PTM_RATIO);
		PolygonSprite myWhiteA3 = new PolygonSprite();
	    myWhiteA3.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_white-1024.png", 
	    		BodyType.DYNAMIC, verticesWhiteA, pos, 0,200,0.15f,0,true);
	    myWhiteA3.myIsCountArea = false;    
		myPolygonArray.add(myWhiteA3);
		
		pos = new Vec2();
		// The 640-wide block spans y 500 to 540; its far edge is the y=540 where myWhiteA2,
		// myWhiteA3 and myWoodA3 begin.
		pos.set(0/Global.PTM_RATIO,500/Global.PTM_RATIO);
		PolygonSprite myWhiteA4 = new PolygonSprite();
	    myWhiteA4.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_white-1024.png", 
	    		BodyType.DYNAMIC, verticesWhiteB, pos, 0,200,0.15f,0,true);
	    myWhiteA4.myIsCountArea = false;    
		myPolygonArray.add(myWhiteA4);
		
		
		
		//Stone (static), 120 x 20 and 60 x 20
		Vec2[] verticesStonePartA = new Vec2[4];
		verticesStonePartA[0] = new Vec2((0/ Global.PTM_RATIO),  (0/ Global.PTM_RATIO));
	    verticesStonePartA[1] = new Vec2((120/Global.PTM_RATIO),  (0/ Global.PTM_RATIO));
	    verticesStonePartA[2] = new Vec2((120/Global.PTM_RATIO),  (20/Global.PTM_RATIO));
	    verticesStonePartA[3] = new Vec2((0/ Global.PTM_RATIO),  (20/Global.PTM_RATIO));
	    
	    Vec2[] verticesStonePartB = new Vec2[4];
		verticesStonePartB[0] = new Vec2((0/ Global.PTM_RATIO),  (0/ Global.PTM_RATIO));
	    verticesStonePartB[1] = new Vec2((60/Global.PTM_RATIO),  (0/ Global.PTM_RATIO));
	    verticesStonePartB[2] = new Vec2((60/Global.PTM_RATIO),  (20/Global.PTM_RATIO));
	    verticesStonePartB[3] = new Vec2((0/ Global.PTM_RATIO),  (20/Global.PTM_RATIO));
	    
	    
	    
	    pos = new Vec2();
		// Static ledge spanning y 360 to 380; the static pieces pass different numeric arguments
		// to initWithWorld than the dynamic ones.
		pos.set(0/Global.PTM_RATIO,360/Global.PTM_RATIO);
		PolygonSprite myStone1 = new PolygonSprite();
	    myStone1.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_stone-1024.png", 
	    		BodyType.STATIC, verticesStonePartA, pos, 0,20,0.2f,0,true);
	    myStone1.myIsCountArea = false;    
		myPolygonArray.add(myStone1);
		
		
		pos = new Vec2();
		pos.set(520/Global.PTM_RATIO,360/Global.PTM_RATIO);
		PolygonSprite myStone11 = new PolygonSprite();
	    myStone11.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_stone-1024.png", 
	    		BodyType.STATIC, verticesStonePartA, pos, 0,20,0.2f,0,true);
	    myStone11.myIsCountArea = false;    
		myPolygonArray.add(myStone11);
		
	    
		pos = new Vec2();
		// Two more 120-wide ledges at y=240, spanning x 80 to 200 and 440 to 560.
		pos.set(80/Global.PTM_RATIO,240/Global.PTM_RATIO);
		PolygonSprite myStone12 = new PolygonSprite();
	    myStone12.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_stone-1024.png", 
	    		BodyType.STATIC, verticesStonePartA, pos, 0,20,0.2f,0,true);
	    myStone12.myIsCountArea = false;    
		myPolygonArray.add(myStone12);
		
		pos = new Vec2();
		pos.set(440/Global.PTM_RATIO,240/Global.PTM_RATIO);
		PolygonSprite myStone13 = new PolygonSprite();
	    myStone13.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_stone-1024.png", 
	    		BodyType.STATIC, verticesStonePartA, pos, 0,20,0.2f,0,true);
	    myStone13.myIsCountArea = false;    
		myPolygonArray.add(myStone13);
		
		
		
		pos = new Vec2();
		// The 60-wide ledge at x=290 spans 290 to 350, covering the wood column at 310 to 330, and
		// ends at y=380 where myWoodA begins.
		pos.set(290/Global.PTM_RATIO,360/Global.PTM_RATIO);
		PolygonSprite myStone14 = new PolygonSprite();
	    myStone14.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_stone-1024.png", 
	    		BodyType.STATIC, verticesStonePartB, pos, 0,20,0.2f,0,true);
	    myStone14.myIsCountArea = false;    
		myPolygonArray.add(myStone14);
		
		
		
	}
}
