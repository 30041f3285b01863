/*
 * Configures a stage with a 3-knife allowance. After the base sprites are built, it adds one
 * counted dynamic wood block of 160 by 340 pixels and two uncounted static stone pieces. Order
 * matters in both methods: totalKnife is set before super.initBackground(), and myAreaCount takes
 * myTotalArea only after the single counted block has added its area.
 */
package com.galridex.ninjablade.gamestages;

import android.util.Log;

import com.galridex.ninjablade.Global;
import com.galridex.ninjablade.game.PolygonSprite;

import org.jbox2d.common.Vec2;
import org.jbox2d.dynamics.BodyType;

public class Stage7GameLayer extends StageGameLayer {

	public void initBackground(){

		totalKnife=3;
		Log.i("stage7gamelayer","totalKnife: "+String.valueOf(totalKnife) );

		super.initBackground();

	}
	public void initSprites(){
		Log.i("stage7gamelayer","initsprites");

		// The base sprites are created first. myTotalArea is added to from the value it holds
		// after this call, not reset.
		super.initSprites();
		
		float pixelFactor = 1.0f;
		
		
		
		// 160 by 340 pixels with its corner at the local origin, divided by Global.PTM_RATIO; a
		// pixelFactor of 1.0 changes nothing.
		Vec2[] polyA = new Vec2[4];
		polyA[0] = new Vec2(0/Global.PTM_RATIO*pixelFactor,0/Global.PTM_RATIO*pixelFactor);
		polyA[1] = new Vec2(160/Global.PTM_RATIO*pixelFactor,0/Global.PTM_RATIO*pixelFactor);
		polyA[2] = new Vec2(160/Global.PTM_RATIO*pixelFactor,340/Global.PTM_RATIO*pixelFactor);
		polyA[3] = new Vec2(0/Global.PTM_RATIO*pixelFactor,340/Global.PTM_RATIO*pixelFactor);
		
		
		Vec2 position = new Vec2();
		position.set(240/Global.PTM_RATIO,310/Global.PTM_RATIO);
		PolygonSprite myWoodA = new PolygonSprite();
		myWoodA.initWithWorld(myWorld,4, "MainGameLayer/obj_block_wood-1024.png", BodyType.DYNAMIC, polyA, position, 0,20,  0.15f, 0,  true);
		myWoodA.myIsCountArea = true;
		myPolygonArray.add(myWoodA);
		myTotalArea = myTotalArea+PolygonSpriteGetArea(myWoodA);
		
		myAreaCount=myTotalArea;
		
		// The stones are a 230 by 20 bar and a 20 by 200 post, neither scaled by pixelFactor.
		Vec2[] polyA1A = new Vec2[4];
		polyA1A[0] = new Vec2(0/Global.PTM_RATIO,0/Global.PTM_RATIO);
		polyA1A[1] = new Vec2(230/Global.PTM_RATIO,0/Global.PTM_RATIO);
		polyA1A[2] = new Vec2(230/Global.PTM_RATIO,20/Global.PTM_RATIO);
		polyA1A[3] = new Vec2(0/Global.PTM_RATIO,20/Global.PTM_RATIO);
		
		Vec2[] polyA1B = new Vec2[4];
		polyA1B[0] = new Vec2(0/Global.PTM_RATIO,0/Global.PTM_RATIO);
		polyA1B[1] = new Vec2(20/Global.PTM_RATIO,0/Global.PTM_RATIO);
		polyA1B[2] = new Vec2(20/Global.PTM_RATIO,200/Global.PTM_RATIO);
		polyA1B[3] = new Vec2(0/Global.PTM_RATIO,200/Global.PTM_RATIO);
		
		// Both stones share x 206. The bar sits at y 290 and the post at y 310, 20 pixels apart,
		// which equals the bar's height.
		Vec2 position1A = new Vec2();
		position1A.set(206/Global.PTM_RATIO,290/Global.PTM_RATIO);
		
		Vec2 position1B = new Vec2();
		position1B.set(206/Global.PTM_RATIO,310/Global.PTM_RATIO);
		
		PolygonSprite myStone1 = new PolygonSprite();
		myStone1.initWithWorld(myWorld,4, "MainGameLayer/obj_block_stone-1024.png", BodyType.STATIC, polyA1A, position1A, 0,20,  0.2f, 0,  true);
		myStone1.myIsCountArea = false;
		myPolygonArray.add(myStone1);
		
		PolygonSprite myStone2 = new PolygonSprite();
		myStone2.initWithWorld(myWorld,4, "MainGameLayer/obj_block_stone-1024.png", BodyType.STATIC, polyA1B, position1B, 0,20,  0.2f, 0,  true);
		myStone2.myIsCountArea = false;
		myPolygonArray.add(myStone2);
		
		
	}
	
	
}
