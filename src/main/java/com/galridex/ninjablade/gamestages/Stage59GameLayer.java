/*
 * Builds a stage with a knife count of 5. A small counted wood block rests on a static stone
 * pillar, with a second pillar just past it and a large uncounted white block resting on that
 * pillar. initBackground sets totalKnife before the base call. initSprites runs the base setup,
 * then adds each body to myPolygonArray through PolygonSprite.initWithWorld. It sums only the
 * wood's area into myTotalArea and copies that into myAreaCount.
 */
package com.galridex.ninjablade.gamestages;

import android.util.Log;

import com.galridex.ninjablade.game.PolygonSprite;

import org.jbox2d.common.Vec2;

import static com.galridex.ninjablade.Global.PTM_RATIO;
import static org.jbox2d.dynamics.BodyType.DYNAMIC;
import static org.jbox2d.dynamics.BodyType.STATIC;

public class Stage59GameLayer extends StageGameLayer {
    @Override
    public void initBackground() {
        // Set before super.initBackground() so the base setup runs with 5 in place.
        totalKnife = 5;
        Log.i("stage59gamelayer", "totalKnife: " + String.valueOf(totalKnife));
        super.initBackground();

    }

    @Override
    public void initSprites() {
        Log.i("stage59gamelayer", "initsprites");
        super.initSprites();

        // MULTIPLY SCALED POLYGON SPRITE VAR
        float scale = 1.0f;


        { // BLOCK DYNAMIC WOOD
            final Vec2[] polygonVertices = {
                    new Vec2(0.0f / PTM_RATIO * scale, 0.0f / PTM_RATIO * scale),
                    new Vec2(60.0f / PTM_RATIO * scale, 0.0f / PTM_RATIO * scale),
                    new Vec2(60.0f / PTM_RATIO * scale, 38.0f / PTM_RATIO * scale),
                    new Vec2(0.0f / PTM_RATIO * scale, 38.0f / PTM_RATIO * scale)
            };

            Vec2 pos1 = new Vec2();
            pos1.set(290.0f / PTM_RATIO, 460.0f / PTM_RATIO);

            PolygonSprite myWoodA = new PolygonSprite();

            // The 4 matches the point count of polygonVertices. This is the only counted block: 60
            // by 38 px, spanning x 290–350 from y 460.
            myWoodA.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_wood-1024.png", DYNAMIC, polygonVertices, pos1, 0.0f, 20.0f, 0.15f, 0f, true);
            myWoodA.myIsCountArea = true;

            myPolygonArray.add(myWoodA);
            myTotalArea += PolygonSpriteGetArea(myWoodA);
            // myAreaCount is copied from the total once the only counted block is in, so both hold
            // the same value at the end of setup.
            myAreaCount = myTotalArea;

            // The white block is a 120 px square, twice the wood's width.
            final Vec2[] polygonVertices2 = {
                    new Vec2(0.0f / PTM_RATIO * scale, 0.0f / PTM_RATIO * scale),
                    new Vec2(120.0f / PTM_RATIO * scale, 0.0f / PTM_RATIO * scale),
                    new Vec2(120.0f / PTM_RATIO * scale, 120.0f / PTM_RATIO * scale),
                    new Vec2(0.0f / PTM_RATIO * scale, 120.0f / PTM_RATIO * scale)
            };

            Vec2 pos2 = new Vec2();
            // The white block spans x 260–380 and y 600–720; its edge at 600 meets the upper
            // pillar, and it overhangs that pillar by 40 px on each side.
            pos2.set(260.0f / PTM_RATIO, 600.0f / PTM_RATIO);

            PolygonSprite myWhiteA = new PolygonSprite();

            myWhiteA.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_white-1024.png", DYNAMIC, polygonVertices2, pos2, 0.0f, 20.0f, 0.15f, 0f, true);
            myWhiteA.myIsCountArea = false;

            myPolygonArray.add(myWhiteA);

        } // BLOCK DYNAMIC WOOD END

        { // BLOCK STATIC STONE
            // A 40 by 100 px pillar shape, used for both stones.
            final Vec2[] polygonStonePartA = {
                    new Vec2(0.0f / PTM_RATIO, 0.0f / PTM_RATIO),
                    new Vec2(40.0f / PTM_RATIO, 0.0f / PTM_RATIO),
                    new Vec2(40.0f / PTM_RATIO, 100.0f / PTM_RATIO),
                    new Vec2(0.0f / PTM_RATIO, 100.0f / PTM_RATIO),
            };

            Vec2 pos1 = new Vec2();
            // The lower pillar spans x 300–340 and y 360–460; the wood sits on its edge at 460 and
            // overhangs it by 10 px on each side.
            pos1.set(300.0f / PTM_RATIO, 360.0f / PTM_RATIO);

            PolygonSprite myStone1 = new PolygonSprite();


            myStone1.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_stone-1024.png", STATIC, polygonStonePartA, pos1, 0.0f, 20.0f, 0.2f, 0f, true);
            myStone1.myIsCountArea = false;

            myPolygonArray.add(myStone1);

            Vec2 pos2 = new Vec2();
            // The upper pillar spans y 500–600, which leaves a 2 px gap beyond the wood's far edge
            // at 498.
            pos2.set(300.0f / PTM_RATIO, 500.0f / PTM_RATIO);

            PolygonSprite myStone11 = new PolygonSprite();

            myStone11.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_stone-1024.png", STATIC, polygonStonePartA, pos2, 0.0f, 20.0f, 0.2f, 0f, true);
            myStone11.myIsCountArea = false;

            myPolygonArray.add(myStone11);

        }

    }
}
