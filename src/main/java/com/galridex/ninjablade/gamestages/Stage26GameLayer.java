/*
 * Builds a stage with a three-knife allowance: two square wood blocks, each on its own static
 * stone pad, with a wide white block bridging across their tops. initBackground sets totalKnife
 * before the base call, and initSprites runs the base initSprites before appending five sprites to
 * myPolygonArray. Only the wood blocks feed myTotalArea, which myAreaCount copies once both are
 * added.
 */
package com.galridex.ninjablade.gamestages;

import android.util.Log;

import com.galridex.ninjablade.Global;
import com.galridex.ninjablade.game.PolygonSprite;

import org.jbox2d.common.Vec2;
import org.jbox2d.dynamics.BodyType;

public class Stage26GameLayer extends StageGameLayer{
	@Override
	public void initBackground(){
		// Assigned before super.initBackground() so the base method sees 3 if it reads the field.
		this.totalKnife = 3;
		Log.i("stage26gamelayer", "totalKnife: "+String.valueOf(this.totalKnife));
		super.initBackground();
	}
	
	@Override
	public void initSprites(){
		Log.i("stage26gamelayer","initsprites");
		super.initSprites();
		
		float multiplier = 1.0f;
		
		// Wood outline, 160 by 160 pixels, converted by Global.PTM_RATIO and scaled by multiplier.
		// Both wood sprites share it.
		Vec2[] vertices = {
        		new Vec2(0.0f/Global.PTM_RATIO*multiplier, 0.0f/Global.PTM_RATIO*multiplier),
        		new Vec2(160.0f/Global.PTM_RATIO*multiplier, 0.0f/Global.PTM_RATIO*multiplier),
        		new Vec2(160.0f/Global.PTM_RATIO*multiplier, 160.0f/Global.PTM_RATIO*multiplier),
        		new Vec2(0.0f/Global.PTM_RATIO*multiplier, 160.0f/Global.PTM_RATIO*multiplier)
        };
		
		Vec2 pos1 = new Vec2();
		pos1.set(125.0f/Global.PTM_RATIO, 250.0f/Global.PTM_RATIO);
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
		// The two counted squares give 2 × 160 × 160 = 51200 square pixels of outline before
		// conversion.
		this.myTotalArea+=PolygonSpriteGetArea(myWoodA);
		
		Vec2 pos2 = new Vec2();
		pos2.set(355.0f/Global.PTM_RATIO, 250.0f/Global.PTM_RATIO);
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
		
		// Taken after the second wood block so both are included; the sprites added later do not
		// change myTotalArea.
		this.myAreaCount = this.myTotalArea;
		
		Vec2[] verticesWhiteA = {
        		new Vec2(0.0f/Global.PTM_RATIO*multiplier, 0.0f/Global.PTM_RATIO*multiplier),
        		new Vec2(280.0f/Global.PTM_RATIO*multiplier, 0.0f/Global.PTM_RATIO*multiplier),
        		new Vec2(280.0f/Global.PTM_RATIO*multiplier, 240.0f/Global.PTM_RATIO*multiplier),
        		new Vec2(0.0f/Global.PTM_RATIO*multiplier, 240.0f/Global.PTM_RATIO*multiplier)
        };
		
		Vec2 pos1_white = new Vec2();
		// The white block starts at y 410, the height of the wood tops (250 + 160). It spans x 180
		// to 460, overlapping the left block (125 to 285) and the right block (355 to 515), so it
		// rests on both.
		pos1_white.set(180.0f/Global.PTM_RATIO, 410.0f/Global.PTM_RATIO);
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
		myWhiteA.myIsCountArea = false;
		
		this.myPolygonArray.add(myWhiteA);
		
		// Pad outline of 80 by 20 pixels, shared by both stone sprites.
		Vec2[] verticesStonePartA = new Vec2[4];
		verticesStonePartA[0] = new Vec2(0.0f/Global.PTM_RATIO, 0.0f/Global.PTM_RATIO);
		verticesStonePartA[1] = new Vec2(80.0f/Global.PTM_RATIO, 0.0f/Global.PTM_RATIO);
		verticesStonePartA[2] = new Vec2(80.0f/Global.PTM_RATIO, 20.0f/Global.PTM_RATIO);
		verticesStonePartA[3] = new Vec2(0.0f/Global.PTM_RATIO, 20.0f/Global.PTM_RATIO);
		
		Vec2 posStone1 = new Vec2();
		// The pad's top at 230 + 20 = 250 meets the wood bottoms, and its span of 165 to 245 lies
		// under the left wood block. The second pad, at 395 to 475, lies under the right one.
		posStone1.set(165.0f/Global.PTM_RATIO, 230.0f/Global.PTM_RATIO);
		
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
		
		Vec2 pos2_stone = new Vec2();
		pos2_stone.set(395.0f/Global.PTM_RATIO, 230.0f/Global.PTM_RATIO);
		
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
	}
}
