/*
 * Builds a stage with a knife count of 3. It stacks one counted wood block between two uncounted
 * dynamic slabs, which rest on static stone ledges set between two walls. initBackground fixes the
 * knife count before the base background setup. initSprites lets the base class prepare first,
 * then creates each body in myWorld through PolygonSprite.initWithWorld and appends it to
 * myPolygonArray. The wood's area goes into myTotalArea and is then copied into myAreaCount, so
 * both hold the same value at the end of setup.
 */
package com.galridex.ninjablade.gamestages;

import android.util.Log;

import com.galridex.ninjablade.game.PolygonSprite;

import org.jbox2d.common.Vec2;

import static com.galridex.ninjablade.Global.PTM_RATIO;
import static org.jbox2d.dynamics.BodyType.DYNAMIC;
import static org.jbox2d.dynamics.BodyType.STATIC;

/**
 * One counted wood block sits between two uncounted white blocks, over two static stone ledges
 * with end walls. Every coordinate is in pixels, divided by PTM_RATIO to get world units. scale
 * stays 1.0f, so the shapes are not scaled.
 */
public class Stage58GameLayer extends StageGameLayer {
    @Override
    public void initBackground() {
        // Assigned before super.initBackground() so the base setup already runs with 3; moving it
        // after the call would leave that step seeing whatever totalKnife held before.
        totalKnife = 3;
        Log.i("stage58gamelayer", "totalKnife: " + String.valueOf(totalKnife));
        super.initBackground();

    }

    @Override
    public void initSprites() {
        Log.i("stage58gamelayer", "initsprites");
        // Base sprites are set up first, so every block below is appended after them in
        // myPolygonArray.
        super.initSprites();

        // MULTIPLY SCALED POLYGON SPRITE VAR
        float scale = 1.0f;


        { // BLOCK DYNAMIC WOOD
            // A 200 by 60 px rectangle with one corner at the body position; its four points match
            // the 4 passed to initWithWorld.
            final Vec2[] polygonVertices = {
                    new Vec2(0.0f / PTM_RATIO * scale, 0.0f / PTM_RATIO * scale),
                    new Vec2(200.0f / PTM_RATIO * scale, 0.0f / PTM_RATIO * scale),
                    new Vec2(200.0f / PTM_RATIO * scale, 60.0f / PTM_RATIO * scale),
                    new Vec2(0.0f / PTM_RATIO * scale, 60.0f / PTM_RATIO * scale)
            };

            Vec2 pos1 = new Vec2();
            // The wood spans x 220–420 and y 440–500, so its edges touch the lower slab at y 440
            // and the upper slab at y 500 with no gap.
            pos1.set(220.0f / PTM_RATIO, 440.0f / PTM_RATIO);

            PolygonSprite myWoodA = new PolygonSprite();

            myWoodA.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_wood-1024.png", DYNAMIC, polygonVertices, pos1, 0.0f, 20.0f, 0.15f, 0f, true);
            myWoodA.myIsCountArea = true;

            myPolygonArray.add(myWoodA);
            // Only this block adds to myTotalArea here, and myAreaCount is copied from it right
            // after; a counted block added later would need that copy repeated to keep the two
            // equal.
            myTotalArea += PolygonSpriteGetArea(myWoodA);
            myAreaCount = myTotalArea;

            // Shared by both white slabs: 320 by 60 px, wider than the wood by 60 px on each side
            // (x 160–480 against 220–420).
            final Vec2[] polygonVertices2 = {
                    new Vec2(0.0f / PTM_RATIO * scale, 0.0f / PTM_RATIO * scale),
                    new Vec2(320.0f / PTM_RATIO * scale, 0.0f / PTM_RATIO * scale),
                    new Vec2(320.0f / PTM_RATIO * scale, 60.0f / PTM_RATIO * scale),
                    new Vec2(0.0f / PTM_RATIO * scale, 60.0f / PTM_RATIO * scale)
            };

            Vec2 pos2 = new Vec2();
            // The lower slab spans y 380–440, and its edge at 380 meets both stone ledges; its
            // ends overlap the ledges by 80 px each (x 160–240 and 400–480).
            pos2.set(160.0f / PTM_RATIO, 380.0f / PTM_RATIO);

            PolygonSprite myWhiteA = new PolygonSprite();

            myWhiteA.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_white-1024.png", DYNAMIC, polygonVertices2, pos2, 0.0f, 20.0f, 0.15f, 0f, true);
            myWhiteA.myIsCountArea = false;

            myPolygonArray.add(myWhiteA);

            Vec2 pos3 = new Vec2();
            // The upper slab spans y 500–560 and lies directly against the wood's far edge.
            pos3.set(160.0f / PTM_RATIO, 500.0f / PTM_RATIO);

            PolygonSprite myWhiteA1 = new PolygonSprite();

            myWhiteA1.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_white-1024.png", DYNAMIC, polygonVertices2, pos3, 0.0f, 20.0f, 0.15f, 0f, true);
            myWhiteA1.myIsCountArea = false;

            myPolygonArray.add(myWhiteA1);

        } // BLOCK DYNAMIC WOOD END

        { // BLOCK STATIC STONE
            // A 200 by 20 px ledge shape, reused for both ledges.
            final Vec2[] polygonStonePartA = {
                    new Vec2(0.0f / PTM_RATIO, 0.0f / PTM_RATIO),
                    new Vec2(200.0f / PTM_RATIO, 0.0f / PTM_RATIO),
                    new Vec2(200.0f / PTM_RATIO, 20.0f / PTM_RATIO),
                    new Vec2(0.0f / PTM_RATIO, 20.0f / PTM_RATIO),
            };

            // A 20 by 200 px wall shape, reused for both end walls.
            final Vec2[] polygonStonePartB = {
                    new Vec2(0.0f / PTM_RATIO, 0.0f / PTM_RATIO),
                    new Vec2(20.0f / PTM_RATIO, 0.0f / PTM_RATIO),
                    new Vec2(20.0f / PTM_RATIO, 200.0f / PTM_RATIO),
                    new Vec2(0.0f / PTM_RATIO, 200.0f / PTM_RATIO),
            };

            Vec2 pos1 = new Vec2();
            // The left ledge spans x 40–240 and y 360–380; with the right ledge at x 400–600 this
            // leaves a 160 px gap (x 240–400) beneath the wood.
            pos1.set(40.0f / PTM_RATIO, 360.0f / PTM_RATIO);

            PolygonSprite myStone1 = new PolygonSprite();


            // Stone passes 0.2f where the dynamic blocks pass 0.15f; the other numeric arguments
            // are the same.
            myStone1.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_stone-1024.png", STATIC, polygonStonePartA, pos1, 0.0f, 20.0f, 0.2f, 0f, true);
            myStone1.myIsCountArea = false;

            myPolygonArray.add(myStone1);

            Vec2 pos6 = new Vec2();
            pos6.set(400.0f / PTM_RATIO, 360.0f / PTM_RATIO);

            PolygonSprite myStone11 = new PolygonSprite();

            myStone11.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_stone-1024.png", STATIC, polygonStonePartA, pos6, 0.0f, 20.0f, 0.2f, 0f, true);
            myStone11.myIsCountArea = false;

            myPolygonArray.add(myStone11);

            Vec2 pos2 = new Vec2();
            // The left wall spans x 40–60 and y 380–580, starting at the far edge of the left
            // ledge.
            pos2.set(40.0f / PTM_RATIO, 380.0f / PTM_RATIO);

            PolygonSprite myStone2 = new PolygonSprite();


            myStone2.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_stone-1024.png", STATIC, polygonStonePartB, pos2, 0.0f, 20.0f, 0.2f, 0f, true);
            myStone2.myIsCountArea = false;

            myPolygonArray.add(myStone2);

            Vec2 pos3 = new Vec2();
            // The right wall spans x 580–600, flush with the right ledge's outer end at 600.
            pos3.set(580.0f / PTM_RATIO, 380.0f / PTM_RATIO);

            PolygonSprite myStone3 = new PolygonSprite();


            myStone3.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_stone-1024.png", STATIC, polygonStonePartB, pos3, 0.0f, 20.0f, 0.2f, 0f, true);
            myStone3.myIsCountArea = false;

            myPolygonArray.add(myStone3);

        }

    }
}
