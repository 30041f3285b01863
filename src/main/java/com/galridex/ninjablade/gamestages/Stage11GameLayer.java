/*
 * Builds stage eleven on top of the shared stage setup. initBackground sets three knives before
 * the superclass background runs. initSprites calls the superclass first, then adds a single long
 * dynamic wood plank that is the stage's only area-counted piece, followed by four static stone
 * squares. myAreaCount is taken from myTotalArea right after the plank is added.
 */
package com.galridex.ninjablade.gamestages;

import android.util.Log;

import com.galridex.ninjablade.Global;
import com.galridex.ninjablade.game.PolygonSprite;

import org.jbox2d.common.Vec2;
import org.jbox2d.dynamics.BodyType;

public class Stage11GameLayer extends StageGameLayer
{

    @Override
    public void initBackground(){
        // Set before super.initBackground() so the superclass call already sees this stage's knife
        // count.
        totalKnife=3;
        Log.i("stage11gamelayer", "totalKnife: "+String.valueOf(totalKnife));
        super.initBackground();
    }

    @Override
    public void initSprites() {
        Log.i("stage11gamelayer", "initsprites");

        // Superclass sprites come first; this stage's bodies are appended to the same myWorld and
        // myPolygonArray afterwards.
        super.initSprites();

        float scale = 1;

        //rectA
        Vec2 loc = new Vec2();
        Vec2[] vertices = new Vec2[]{
                new Vec2(0/Global.PTM_RATIO * scale,                   0/Global.PTM_RATIO * scale),
                new Vec2(450/Global.PTM_RATIO * scale,                   0/Global.PTM_RATIO * scale),
                new Vec2(450/Global.PTM_RATIO * scale,                   60/Global.PTM_RATIO * scale),
                new Vec2(0/Global.PTM_RATIO * scale,                 60/Global.PTM_RATIO * scale),
        };

        // At (95,470) px, the 450 by 60 px plank spans x 95–545 and y 470–530.
        loc.set((95f)/ Global.PTM_RATIO, (470f)/ Global.PTM_RATIO);

        PolygonSprite myWoodA = new PolygonSprite();
        myWoodA.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_wood-1024.png", BodyType.DYNAMIC,
                vertices, loc, 0f, 20f, 0.15f, 0f, true);
        myWoodA.myIsCountArea = true;
        myPolygonArray.add(myWoodA);
        // The plank's area is the only one added to myTotalArea here, and it is the only sprite
        // with myIsCountArea set to true.
        myTotalArea += PolygonSpriteGetArea(myWoodA);

        // Taken once the plank is in. The stones added below are not counted, so they leave this
        // value unchanged.
        myAreaCount = myTotalArea;

        //stonePartA
        Vec2[] verticesStonePartA = new Vec2[]{
                new Vec2(0/Global.PTM_RATIO * scale,   0/Global.PTM_RATIO * scale),
                new Vec2(20/Global.PTM_RATIO * scale,   0/Global.PTM_RATIO * scale),
                new Vec2(20/Global.PTM_RATIO * scale,   20/Global.PTM_RATIO * scale),
                new Vec2(0/Global.PTM_RATIO * scale,   20/Global.PTM_RATIO * scale),
        };

        Vec2 locStone1 = new Vec2();
        // The origins form two pairs. At y 450 each square spans 450–470 and ends where the plank
        // begins. At y 530 each spans 530–550 and starts where the plank ends. Both pairs sit at x
        // 265–285 and 355–375, inside the plank's width.
        locStone1.set(265f/ Global.PTM_RATIO, 450f/ Global.PTM_RATIO);

        Vec2 locStone2 = new Vec2();
        locStone2.set(355f/ Global.PTM_RATIO, 450f/ Global.PTM_RATIO);

        Vec2 locStone3 = new Vec2();
        locStone3.set(265f/ Global.PTM_RATIO, 530f/ Global.PTM_RATIO);

        Vec2 locStone4 = new Vec2();
        locStone4.set(355f/ Global.PTM_RATIO, 530f/ Global.PTM_RATIO);

        PolygonSprite myStone1 = new PolygonSprite();
        // STATIC bodies, so these squares stay fixed around the dynamic plank.
        myStone1.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_stone-1024.png", BodyType.STATIC,
                verticesStonePartA, locStone1, 0f, 20f, 0.2f, 0f, true);
        myStone1.myIsCountArea = false;
        myPolygonArray.add(myStone1);

        PolygonSprite myStone11 = new PolygonSprite();
        myStone11.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_stone-1024.png", BodyType.STATIC,
                verticesStonePartA, locStone2, 0f, 20f, 0.2f, 0f, true);
        myStone11.myIsCountArea = false;
        myPolygonArray.add(myStone11);

        PolygonSprite myStone12 = new PolygonSprite();
        myStone12.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_stone-1024.png", BodyType.STATIC,
                verticesStonePartA, locStone3, 0f, 20f, 0.2f, 0f, true);
        myStone12.myIsCountArea = false;
        myPolygonArray.add(myStone12);

        PolygonSprite myStone13 = new PolygonSprite();
        myStone13.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_stone-1024.png", BodyType.STATIC,
                verticesStonePartA, locStone4, 0f, 20f, 0.2f, 0f, true);
        myStone13.myIsCountArea = false;
        myPolygonArray.add(myStone13);
    }
}
