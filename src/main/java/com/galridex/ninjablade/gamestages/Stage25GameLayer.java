/*
 * Builds a stage with a three-knife allowance and one stacked structure. A static stone slab holds
 * a large white block, and two square wood blocks sit on top of the white block with a narrow
 * stone post between them. initBackground sets totalKnife before the base call, and initSprites
 * appends five sprites to myPolygonArray after the base initSprites has run. Only the two wood
 * blocks add to myTotalArea, which then seeds myAreaCount.
 */
package com.galridex.ninjablade.gamestages;

import android.util.Log;

import com.galridex.ninjablade.Global;
import com.galridex.ninjablade.game.PolygonSprite;

import org.jbox2d.common.Vec2;
import org.jbox2d.dynamics.BodyType;

public class Stage25GameLayer extends StageGameLayer{
	@Override
	public void initBackground(){
		// Set ahead of super.initBackground() so the base method sees 3 if it reads the field.
		this.totalKnife = 3;
		Log.i("stage25gamelayer", "totalKnife: "+String.valueOf(this.totalKnife));
		super.initBackground();
	}
	
	@Override
	public void initSprites(){
		Log.i("stage25gamelayer","initsprites");
		super.initSprites();
		
		float multiplier = 1.0f;
		
		// Wood block outline: a 140 by 140 pixel square, converted to world units by
		// Global.PTM_RATIO and scaled by multiplier. Both wood sprites share it.
		Vec2[] vertices = {
        		new Vec2(0.0f/Global.PTM_RATIO*multiplier, 0.0f/Global.PTM_RATIO*multiplier),
        		new Vec2(140.0f/Global.PTM_RATIO*multiplier, 0.0f/Global.PTM_RATIO*multiplier),
        		new Vec2(140.0f/Global.PTM_RATIO*multiplier, 140.0f/Global.PTM_RATIO*multiplier),
        		new Vec2(0.0f/Global.PTM_RATIO*multiplier, 140.0f/Global.PTM_RATIO*multiplier)
        };
		
		Vec2 pos1 = new Vec2();
		// Both wood blocks sit at y 520, which is the white block's y of 220 plus its 300 pixel
		// height, so they start on its top face.
		pos1.set(120.0f/Global.PTM_RATIO, 520.0f/Global.PTM_RATIO);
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
		myWoodA.myIsCountArea = true;
		
		this.myPolygonArray.add(myWoodA);
		// The two wood squares account for 2 × 140 × 140 = 39200 square pixels of counted outline
		// before conversion.
		this.myTotalArea+=PolygonSpriteGetArea(myWoodA);
		
		Vec2 pos2 = new Vec2();
		pos2.set(380.0f/Global.PTM_RATIO, 520.0f/Global.PTM_RATIO);
		PolygonSprite myWoodA1 = new PolygonSprite();
		myWoodA1.initWithWorld(this.myWorld, 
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
		myWoodA1.myIsCountArea = true;
		
		this.myPolygonArray.add(myWoodA1);
		this.myTotalArea+=PolygonSpriteGetArea(myWoodA1);
		
		// Copied after the second wood block so the count includes both; the white and stone
		// sprites below never add to myTotalArea.
		this.myAreaCount = this.myTotalArea;
		
		Vec2[] verticesWhiteA = {
        		new Vec2(0.0f/Global.PTM_RATIO*multiplier, 0.0f/Global.PTM_RATIO*multiplier),
        		new Vec2(400.0f/Global.PTM_RATIO*multiplier, 0.0f/Global.PTM_RATIO*multiplier),
        		new Vec2(400.0f/Global.PTM_RATIO*multiplier, 300.0f/Global.PTM_RATIO*multiplier),
        		new Vec2(0.0f/Global.PTM_RATIO*multiplier, 300.0f/Global.PTM_RATIO*multiplier)
        };
		
		Vec2 pos1_white = new Vec2();
		// The white block's y of 220 equals the slab's y of 200 plus the slab's 20 pixel height.
		// Both start at x 120 with the same 400 pixel width.
		pos1_white.set(120.0f/Global.PTM_RATIO, 220.0f/Global.PTM_RATIO);
		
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
		// Left out of the area total despite being a dynamic body.
		myWhiteA.myIsCountArea = false;
		
		this.myPolygonArray.add(myWhiteA);
		
		Vec2[] verticesStonePartA = new Vec2[4];
		verticesStonePartA[0] = new Vec2(0.0f/Global.PTM_RATIO, 0.0f/Global.PTM_RATIO);
		verticesStonePartA[1] = new Vec2(400.0f/Global.PTM_RATIO, 0.0f/Global.PTM_RATIO);
		verticesStonePartA[2] = new Vec2(400.0f/Global.PTM_RATIO, 20.0f/Global.PTM_RATIO);
		verticesStonePartA[3] = new Vec2(0.0f/Global.PTM_RATIO, 20.0f/Global.PTM_RATIO);
		
		Vec2 posStone1 = new Vec2();
		posStone1.set(120.0f/Global.PTM_RATIO, 200.0f/Global.PTM_RATIO);
		
		PolygonSprite myStone1 = new PolygonSprite();
		myStone1.initWithWorld(this.myWorld, 
        		4, 
        		"MainGameLayer/obj_block_stone-1024.png", 
        		BodyType.STATIC, 
        		verticesStonePartA,
        		posStone1, 
        		0.0f, 
        		20.0f, 
        		0.2f, 
        		0.0f, 
        		true);
		
		myStone1.myIsCountArea = false;
		
		this.myPolygonArray.add(myStone1);
		
		Vec2[] verticesStonePartB = new Vec2[4];
		verticesStonePartB[0] = new Vec2(0.0f/Global.PTM_RATIO, 0.0f/Global.PTM_RATIO);
		verticesStonePartB[1] = new Vec2(40.0f/Global.PTM_RATIO, 0.0f/Global.PTM_RATIO);
		verticesStonePartB[2] = new Vec2(40.0f/Global.PTM_RATIO, 160.0f/Global.PTM_RATIO);
		verticesStonePartB[3] = new Vec2(0.0f/Global.PTM_RATIO, 160.0f/Global.PTM_RATIO);
		
		Vec2 posStone11 = new Vec2();
		// Stone post spanning x 300 to 340 and rising 160 pixels from y 530. It stands in the gap
		// between the left wood block (120 to 260) and the right one (380 to 520), and as a STATIC
		// body it stays in place.
		posStone11.set(300.0f/Global.PTM_RATIO, 530.0f/Global.PTM_RATIO);
		
		PolygonSprite myStone11 = new PolygonSprite();
		myStone11.initWithWorld(this.myWorld,
				4,
				"MainGameLayer/obj_block_stone-1024.png",
				BodyType.STATIC,
				verticesStonePartB,
				posStone11,
				0.0f,
				20.0f,
				0.2f,
				0.0f,
				true);
		
		myStone11.myIsCountArea = false;
		
		this.myPolygonArray.add(myStone11);
	}
}
