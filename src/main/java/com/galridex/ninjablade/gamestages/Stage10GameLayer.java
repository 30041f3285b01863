/*
 * Builds stage ten on top of the shared stage setup. initBackground sets the knife count to three
 * before the superclass background runs. initSprites lets the superclass create its sprites first,
 * then adds to myWorld and myPolygonArray one dynamic wood block, one dynamic white block and
 * three static stone pieces. Only the wood block is flagged for area counting and added to
 * myTotalArea, and myAreaCount is copied from that total. Every size and position is given in
 * pixels and divided by Global.PTM_RATIO before it reaches the physics world.
 */
package com.galridex.ninjablade.gamestages;

import android.util.Log;

import com.galridex.ninjablade.Global;
import com.galridex.ninjablade.game.PolygonSprite;

import org.jbox2d.common.Vec2;
import org.jbox2d.dynamics.BodyType;

public class Stage10GameLayer extends StageGameLayer
{

    @Override
    public void initBackground(){
        // Assigned before super.initBackground(), so anything the superclass reads during that
        // call already sees 3.
        totalKnife=3;
        Log.i("stage10gamelayer", "totalKnife: "+String.valueOf(totalKnife));
        super.initBackground();
    }

    @Override
    public void initSprites() {
        Log.i("stage10gamelayer", "initsprites");

        // Runs first so the superclass setup is in place before this stage adds its own bodies to
        // myWorld and myPolygonArray.
        super.initSprites();

        // With a scale of 1, multiplying each vertex by it keeps every size exactly as written in
        // pixels.
        float scale = 1;

        //rectA
        Vec2 loc = new Vec2();
        // These are corner offsets from the body origin, listed counterclockwise, for a 120 by 160
        // px rectangle converted into world units.
        Vec2[] vertices = new Vec2[]{
                new Vec2(0/Global.PTM_RATIO * scale,                   0/Global.PTM_RATIO * scale),
                new Vec2(120/Global.PTM_RATIO * scale,                   0/Global.PTM_RATIO * scale),
                new Vec2(120/Global.PTM_RATIO * scale,                   160/Global.PTM_RATIO * scale),
                new Vec2(0/Global.PTM_RATIO * scale,                 160/Global.PTM_RATIO * scale),
        };

        // At (352,350) px, the block covers x 352–472 and y 350–510, so its y range starts where
        // stone piece 2's range of 330–350 ends.
        loc.set((352f)/ Global.PTM_RATIO, (350f)/ Global.PTM_RATIO);

        PolygonSprite myWoodA = new PolygonSprite();
        myWoodA.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_wood-1024.png", BodyType.DYNAMIC,
                vertices, loc, 0f, 20f, 0.15f, 0f, true);
        // This is the only counted piece in this stage, so its area is the one value added to
        // myTotalArea.
        myWoodA.myIsCountArea = true;
        myPolygonArray.add(myWoodA);
        myTotalArea += PolygonSpriteGetArea(myWoodA);

        // Copied after the wood block is added. The later pieces never touch myTotalArea, so they
        // do not change this value.
        myAreaCount = myTotalArea;

        //rectWhite
        Vec2[] verticesWhite = new Vec2[]{
                new Vec2(0/Global.PTM_RATIO * scale,   0/Global.PTM_RATIO * scale),
                new Vec2(100/Global.PTM_RATIO * scale,   0/Global.PTM_RATIO * scale),
                new Vec2(100/Global.PTM_RATIO * scale,   80/Global.PTM_RATIO * scale),
                new Vec2(0/Global.PTM_RATIO * scale,   80/Global.PTM_RATIO * scale),
        };

        Vec2 locWhite = new Vec2();
        locWhite.set(88f/ Global.PTM_RATIO, 520f/ Global.PTM_RATIO);

        PolygonSprite myWhiteA = new PolygonSprite();
        myWhiteA.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_white-1024.png", BodyType.DYNAMIC,
                verticesWhite, locWhite, 0f, 20f, 0.15f, 0f, true);
        myWhiteA.myIsCountArea = false;
        myPolygonArray.add(myWhiteA);

        //stonePartA
        Vec2[] verticesStonePartA1 = new Vec2[]{
                new Vec2(0/Global.PTM_RATIO * scale,   0/Global.PTM_RATIO * scale),
                new Vec2(100/Global.PTM_RATIO * scale,   0/Global.PTM_RATIO * scale),
                new Vec2(100/Global.PTM_RATIO * scale,   20/Global.PTM_RATIO * scale),
                new Vec2(0/Global.PTM_RATIO * scale,   20/Global.PTM_RATIO * scale),
        };

        Vec2[] verticesStonePartA2 = new Vec2[]{
                new Vec2(0/Global.PTM_RATIO * scale,   0/Global.PTM_RATIO * scale),
                new Vec2(180/Global.PTM_RATIO * scale,   0/Global.PTM_RATIO * scale),
                new Vec2(180/Global.PTM_RATIO * scale,    20/Global.PTM_RATIO * scale),
                new Vec2(0/Global.PTM_RATIO * scale,   20/Global.PTM_RATIO * scale),
        };

        // A slanted strip rather than a rectangle: the edges (0,0)→(176,-176) and
        // (12,14)→(188,-162) run parallel. Its corners keep the same counterclockwise order as the
        // rectangles.
        Vec2[] verticesStonePartA3 = new Vec2[]{
                new Vec2(0/Global.PTM_RATIO * scale,   0/Global.PTM_RATIO * scale),
                new Vec2(176/Global.PTM_RATIO * scale,   -176/Global.PTM_RATIO * scale),
                new Vec2(188/Global.PTM_RATIO * scale,    -162/Global.PTM_RATIO * scale),
                new Vec2(12/Global.PTM_RATIO * scale,   14/Global.PTM_RATIO * scale),
        };

        Vec2 locStone1 = new Vec2();
        locStone1.set(58f/ Global.PTM_RATIO, 506f/ Global.PTM_RATIO);

        Vec2 locStone2 = new Vec2();
        locStone2.set(320f/ Global.PTM_RATIO, 330f/ Global.PTM_RATIO);

        Vec2 locStone3 = new Vec2();
        // Adding this origin to the strip's offsets runs it from about (146,506) px to
        // (322,330)–(334,344) px, linking stone piece 1 (x 58–158) to stone piece 2 at (320,330).
        locStone3.set(146f/ Global.PTM_RATIO, 506f/ Global.PTM_RATIO);

        PolygonSprite myStone1 = new PolygonSprite();
        // Stone pieces are STATIC bodies and pass 0.2f where the dynamic blocks pass 0.15f. The
        // leading 4 equals the number of vertices in each array.
        myStone1.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_stone-1024.png", BodyType.STATIC,
                verticesStonePartA1, locStone1, 0f, 20f, 0.2f, 0f, true);
        myStone1.myIsCountArea = false;
        myPolygonArray.add(myStone1);

        PolygonSprite myStone2 = new PolygonSprite();
        myStone2.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_stone-1024.png", BodyType.STATIC,
                verticesStonePartA2, locStone2, 0f, 20f, 0.2f, 0f, true);
        myStone2.myIsCountArea = false;
        myPolygonArray.add(myStone2);

        PolygonSprite myStone3 = new PolygonSprite();
        myStone3.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_stone-1024.png", BodyType.STATIC,
                verticesStonePartA3, locStone3, 0f, 20f, 0.2f, 0f, true);
        myStone3.myIsCountArea = false;
        myPolygonArray.add(myStone3);
    }
}
