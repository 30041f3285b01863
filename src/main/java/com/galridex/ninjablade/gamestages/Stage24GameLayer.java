/*
 * Builds a puzzle stage with a four-knife allowance and three rows of blocks. initBackground
 * stores the knife total and then hands off to the base layer. initSprites lets the base layer run
 * its own initSprites first, then adds fifteen block sprites, all created in myWorld, to the
 * shared myPolygonArray. Each row is a static stone slab carrying, left to right, a wood block,
 * two white blocks and another wood block. Only the six wood blocks add their area to myTotalArea,
 * and myAreaCount is copied from that total once the last wood block is added.
 */
package com.galridex.ninjablade.gamestages;

import android.util.Log;

import com.galridex.ninjablade.Global;
import com.galridex.ninjablade.game.PolygonSprite;

import org.jbox2d.common.Vec2;
import org.jbox2d.dynamics.BodyType;

public class Stage24GameLayer extends StageGameLayer{
	@Override
	public void initBackground(){
		// The count is assigned before super.initBackground() runs, so anything the base method
		// reads from totalKnife already sees 4 rather than an earlier value.
		this.totalKnife = 4;
		Log.i("stage24gamelayer", "totalKnife: "+String.valueOf(this.totalKnife));
		super.initBackground();
	}
	
	@Override
	public void initSprites(){
		Log.i("stage24gamelayer","initsprites");
		// The base initSprites runs first and the blocks below are appended to myPolygonArray
		// after whatever it adds. myTotalArea is added to rather than reset, so it keeps any value
		// the base call left in it.
		super.initSprites();
		
		// Scales every vertex of the wood and white outlines. At 1.0 the pixel sizes below pass
		// through unchanged; a value such as 2.0 would double each block's width and height
		// without moving its position.
		float multiplier = 1.0f;
		
        // Outline of a wood block: a 25 by 90 pixel rectangle, with each corner divided by
        // Global.PTM_RATIO to turn pixels into physics-world units. The same array is handed to
        // all six wood sprites, so changing it reshapes each of them.
        Vec2[] vertices = {
        		new Vec2(0.0f/Global.PTM_RATIO*multiplier, 0.0f/Global.PTM_RATIO*multiplier),
        		new Vec2(25.0f/Global.PTM_RATIO*multiplier, 0.0f/Global.PTM_RATIO*multiplier),
        		new Vec2(25.0f/Global.PTM_RATIO*multiplier, 90.0f/Global.PTM_RATIO*multiplier),
        		new Vec2(0.0f/Global.PTM_RATIO*multiplier, 90.0f/Global.PTM_RATIO*multiplier)
        };

        Vec2 pos1 = new Vec2();
        // First row, left wood block. Its x of 190 equals the left edge of the stone slab set at
        // the same x further down. Its y of 157 is the slab's y of 137 plus the slab's 20 pixel
        // height.
        pos1.set(190.0f/Global.PTM_RATIO, 157.0f/Global.PTM_RATIO);
        
        PolygonSprite myWoodA = new PolygonSprite();
        myWoodA.initWithWorld(this.myWorld, 
        		4, 
        		"MainGameLayer/obj_block_wood-1024.png", 
        		BodyType.DYNAMIC, 
        		vertices,
        		pos1, 
        		0.0f, 
        		20.0f, 
        		0.15f, 
        		0.0f, 
        		true);
        
        // Marks this block as one whose area counts toward the stage total; the white and stone
        // blocks set this to false.
        myWoodA.myIsCountArea = true;
        
        this.myPolygonArray.add(myWoodA);
        // Adds this block's area to the running total. Across the six wood blocks the outlines
        // cover 6 × 25 × 90 = 13500 square pixels before conversion.
        this.myTotalArea+=PolygonSpriteGetArea(myWoodA);
        
        Vec2 pos1_1 = new Vec2();
        // Right wood block of the first row: 325 plus its 25 pixel width ends at 350, which is
        // where the 160 pixel slab starting at 190 ends.
        pos1_1.set(325.0f/Global.PTM_RATIO, 157.0f/Global.PTM_RATIO);
        
        PolygonSprite myWoodA1 = new PolygonSprite();
        myWoodA1.initWithWorld(this.myWorld, 
        		4, 
        		"MainGameLayer/obj_block_wood-1024.png", 
        		BodyType.DYNAMIC, 
        		vertices,
        		pos1_1, 
        		0.0f, 
        		20.0f, 
        		0.15f, 
        		0.0f, 
        		true);
        
        myWoodA1.myIsCountArea = true;
        
        this.myPolygonArray.add(myWoodA1);
        this.myTotalArea+=PolygonSpriteGetArea(myWoodA1);
        
        Vec2 pos2 = new Vec2();
        // Second row, resting on the slab at y 360 (360 + 20 = 380), with the wood block flush
        // with the slab's left edge at x 380.
        pos2.set(380.0f/Global.PTM_RATIO, 380.0f/Global.PTM_RATIO);
        
        PolygonSprite myWoodA2 = new PolygonSprite();
        myWoodA2.initWithWorld(this.myWorld, 
        		4, 
        		"MainGameLayer/obj_block_wood-1024.png", 
        		BodyType.DYNAMIC, 
        		vertices,
        		pos2, 
        		0.0f, 
        		20.0f, 
        		0.15f, 
        		0.0f, 
        		true);
        
        myWoodA2.myIsCountArea = true;
        
        this.myPolygonArray.add(myWoodA2);
        this.myTotalArea+=PolygonSpriteGetArea(myWoodA2);
        
        Vec2 pos3 = new Vec2();
        pos3.set(516.0f/Global.PTM_RATIO, 380.0f/Global.PTM_RATIO);
        
        PolygonSprite myWoodA3 = new PolygonSprite();
        myWoodA3.initWithWorld(this.myWorld, 
        		4, 
        		"MainGameLayer/obj_block_wood-1024.png", 
        		BodyType.DYNAMIC, 
        		vertices,
        		pos3, 
        		0.0f, 
        		20.0f, 
        		0.15f, 
        		0.0f, 
        		true);
        
        myWoodA3.myIsCountArea = true;
        
        this.myPolygonArray.add(myWoodA3);
        this.myTotalArea+=PolygonSpriteGetArea(myWoodA3);
        
        Vec2 pos4 = new Vec2();
        // Third row, on the slab at y 580. The right wood block at 270 ends at 295, the same x as
        // the slab's right end (135 + 160).
        pos4.set(135.0f/Global.PTM_RATIO, 600.0f/Global.PTM_RATIO);
        
        PolygonSprite myWoodA4 = new PolygonSprite();
        myWoodA4.initWithWorld(this.myWorld, 
        		4, 
        		"MainGameLayer/obj_block_wood-1024.png", 
        		BodyType.DYNAMIC, 
        		vertices,
        		pos4, 
        		0.0f, 
        		20.0f, 
        		0.15f, 
        		0.0f, 
        		true);
        
        myWoodA4.myIsCountArea = true;
        
        this.myPolygonArray.add(myWoodA4);
        this.myTotalArea+=PolygonSpriteGetArea(myWoodA4);

        Vec2 pos5 = new Vec2();
        pos5.set(270.0f/Global.PTM_RATIO, 600.0f/Global.PTM_RATIO);
        
        PolygonSprite myWoodA5 = new PolygonSprite();
        myWoodA5.initWithWorld(this.myWorld, 
        		4, 
        		"MainGameLayer/obj_block_wood-1024.png", 
        		BodyType.DYNAMIC, 
        		vertices,
        		pos5, 
        		0.0f, 
        		20.0f, 
        		0.15f, 
        		0.0f, 
        		true);
        
        myWoodA5.myIsCountArea = true;
        
        this.myPolygonArray.add(myWoodA5);
        this.myTotalArea+=PolygonSpriteGetArea(myWoodA5);
        
        // Taken only after the last counted block is added; moved earlier, myAreaCount would miss
        // the blocks that follow. White and stone blocks never touch myTotalArea, so their order
        // relative to this line does not change the total.
        this.myAreaCount = this.myTotalArea;
		
        // White block outline: 25 pixels wide like the wood blocks but 150 tall, so each white
        // block stands 60 pixels above the wood blocks beside it. All six white sprites share this
        // array.
        Vec2[] verticesWhiteA = {
        		new Vec2(0.0f/Global.PTM_RATIO*multiplier, 0.0f/Global.PTM_RATIO*multiplier),
        		new Vec2(25.0f/Global.PTM_RATIO*multiplier, 0.0f/Global.PTM_RATIO*multiplier),
        		new Vec2(25.0f/Global.PTM_RATIO*multiplier, 150.0f/Global.PTM_RATIO*multiplier),
        		new Vec2(0.0f/Global.PTM_RATIO*multiplier, 150.0f/Global.PTM_RATIO*multiplier)
        };
        
        Vec2 pos1_white = new Vec2();
        // The two white blocks of a row sit between the wood blocks at 45 pixel steps: 190, 235,
        // 280 and 325 in the first row.
        pos1_white.set(235.0f/Global.PTM_RATIO, 157.0f/Global.PTM_RATIO);
        
        PolygonSprite myWhiteA = new PolygonSprite();
        myWhiteA.initWithWorld(this.myWorld, 
        		4, 
        		"MainGameLayer/obj_block_white-1024.png", 
        		BodyType.DYNAMIC,
        		verticesWhiteA,
        		pos1_white,
        		0.0f,
        		20.0f,
        		0.15f,
        		0.0f,
        		true);
        
        // White blocks are left out of the area total even though they are dynamic bodies.
        myWhiteA.myIsCountArea = false;
        
        this.myPolygonArray.add(myWhiteA);
        
        Vec2 pos2_white = new Vec2();
        pos2_white.set(280.0f/Global.PTM_RATIO, 157.0f/Global.PTM_RATIO);
        
        PolygonSprite myWhiteA1 = new PolygonSprite();
        myWhiteA1.initWithWorld(this.myWorld, 
        		4, 
        		"MainGameLayer/obj_block_white-1024.png", 
        		BodyType.DYNAMIC,
        		verticesWhiteA,
        		pos2_white,
        		0.0f,
        		20.0f,
        		0.15f,
        		0.0f,
        		true);
        
        myWhiteA1.myIsCountArea = false;
        
        this.myPolygonArray.add(myWhiteA1);
        
        Vec2 pos3_white = new Vec2();
        pos3_white.set(426.0f/Global.PTM_RATIO, 380.0f/Global.PTM_RATIO);
        
        PolygonSprite myWhiteA2 = new PolygonSprite();
        myWhiteA2.initWithWorld(this.myWorld,
        		4,
        		"MainGameLayer/obj_block_white-1024.png",
        		BodyType.DYNAMIC,
        		verticesWhiteA,
        		pos3_white,
        		0.0f,
        		20.0f,
        		0.15f,
        		0.0f,
        		true);
        
        myWhiteA2.myIsCountArea = false;
        
        this.myPolygonArray.add(myWhiteA2);
        
        Vec2 pos3_1_white = new Vec2();
        pos3_1_white.set(470.0f/Global.PTM_RATIO, 380.0f/Global.PTM_RATIO);
        
        PolygonSprite myWhiteA3 = new PolygonSprite();
        myWhiteA3.initWithWorld(this.myWorld,
        		4,
        		"MainGameLayer/obj_block_white-1024.png",
        		BodyType.DYNAMIC,
        		verticesWhiteA,
        		pos3_1_white,
        		0.0f,
        		20.0f,
        		0.15f,
        		0.0f,
        		true);
        
        myWhiteA3.myIsCountArea = false;
        
        this.myPolygonArray.add(myWhiteA3);
        
        Vec2 pos4_white = new Vec2();
        pos4_white.set(180.0f/Global.PTM_RATIO, 600.0f/Global.PTM_RATIO);
        
        PolygonSprite myWhiteA4 = new PolygonSprite();
        myWhiteA4.initWithWorld(this.myWorld,
        		4,
        		"MainGameLayer/obj_block_white-1024.png",
        		BodyType.DYNAMIC,
        		verticesWhiteA,
        		pos4_white,
        		0.0f,
        		20.0f,
        		0.15f,
        		0.0f,
        		true);
        
        myWhiteA4.myIsCountArea = false;
        
        this.myPolygonArray.add(myWhiteA4);
        
        Vec2 pos5_white = new Vec2();
        pos5_white.set(225.0f/Global.PTM_RATIO, 600.0f/Global.PTM_RATIO);
        
        PolygonSprite myWhiteA5 = new PolygonSprite();
        myWhiteA5.initWithWorld(this.myWorld,
        		4,
        		"MainGameLayer/obj_block_white-1024.png",
        		BodyType.DYNAMIC,
        		verticesWhiteA,
        		pos5_white,
        		0.0f,
        		20.0f,
        		0.15f,
        		0.0f,
        		true);
        
        myWhiteA5.myIsCountArea = false;
        
        this.myPolygonArray.add(myWhiteA5);
		
		// Slab outline, 160 by 20 pixels, shared by the three stone sprites. This array is built
		// without the multiplier, so changing the multiplier resizes the blocks but not the slabs.
		Vec2[] verticesStonePartA = new Vec2[4];
		verticesStonePartA[0] = new Vec2(0.0f/Global.PTM_RATIO, 0.0f/Global.PTM_RATIO);
		verticesStonePartA[1] = new Vec2(160.0f/Global.PTM_RATIO, 0.0f/Global.PTM_RATIO);
		verticesStonePartA[2] = new Vec2(160.0f/Global.PTM_RATIO, 20.0f/Global.PTM_RATIO);
		verticesStonePartA[3] = new Vec2(0.0f/Global.PTM_RATIO, 20.0f/Global.PTM_RATIO);
        
        Vec2 pos1_stone = new Vec2();
        pos1_stone.set(190.0f/Global.PTM_RATIO, 137.0f/Global.PTM_RATIO);
        
        PolygonSprite myStone1 = new PolygonSprite();
        // Stone slabs are STATIC bodies, so they stay fixed while the dynamic wood and white
        // blocks rest on them.
        myStone1.initWithWorld(this.myWorld,
        		4,
        		"MainGameLayer/obj_block_stone-1024.png",
        		BodyType.STATIC,
        		verticesStonePartA,
        		pos1_stone,
        		0.0f,
        		20.0f,
        		0.2f,
        		0.0f,
        		true);
        
        myStone1.myIsCountArea = false;
        
        this.myPolygonArray.add(myStone1);
        
        Vec2 pos2_stone = new Vec2();
        pos2_stone.set(380.0f/Global.PTM_RATIO, 360.0f/Global.PTM_RATIO);
   
        PolygonSprite myStone11 = new PolygonSprite();
        myStone11.initWithWorld(this.myWorld,
        		4,
        		"MainGameLayer/obj_block_stone-1024.png",
        		BodyType.STATIC,
        		verticesStonePartA,
        		pos2_stone,
        		0.0f,
        		20.0f,
        		0.2f,
        		0.0f,
        		true);
        
        myStone11.myIsCountArea = false;
        
        this.myPolygonArray.add(myStone11);
        
        Vec2 pos3_stone = new Vec2();
        pos3_stone.set(135.0f/Global.PTM_RATIO, 580.0f/Global.PTM_RATIO);
        
        PolygonSprite myStone12 = new PolygonSprite();
        myStone12.initWithWorld(this.myWorld,
        		4,
        		"MainGameLayer/obj_block_stone-1024.png",
        		BodyType.STATIC,
        		verticesStonePartA,
        		pos3_stone,
        		0.0f,
        		20.0f,
        		0.2f,
        		0.0f,
        		true);
        
        myStone12.myIsCountArea = false;
        
        this.myPolygonArray.add(myStone12);
	}
}
