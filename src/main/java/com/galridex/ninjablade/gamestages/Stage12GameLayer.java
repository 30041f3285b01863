/*
 * Builds stage twelve on top of the shared stage setup. initBackground sets three knives before
 * the superclass background runs. initSprites calls the superclass first, then adds a dynamic wood
 * square, which is the only area-counted piece, two dynamic white blocks and two static stone
 * ledges. Their pixel positions stack the wood square on a long white plank that rests on a stone
 * ledge. A second ledge holds the white square.
 */
package com.galridex.ninjablade.gamestages;

import android.util.Log;

import com.galridex.ninjablade.Global;
import com.galridex.ninjablade.game.PolygonSprite;

import org.jbox2d.common.Vec2;
import org.jbox2d.dynamics.BodyType;

public class Stage12GameLayer extends StageGameLayer
{

    @Override
    public void initBackground(){
        // Assigned ahead of super.initBackground() so the superclass sees 3 during that call.
        totalKnife=3;
        Log.i("stage12gamelayer", "totalKnife: "+String.valueOf(totalKnife));
        super.initBackground();
    }

    @Override
    public void initSprites() {
        Log.i("stage12gamelayer", "initsprites");

        super.initSprites();

        float scale = 1;

        //rectA
        Vec2 loc = new Vec2();
        Vec2[] vertices = new Vec2[]{
                new Vec2(0/Global.PTM_RATIO * scale,                   0/Global.PTM_RATIO * scale),
                new Vec2(100/Global.PTM_RATIO * scale,                   0/Global.PTM_RATIO * scale),
                new Vec2(100/Global.PTM_RATIO * scale,                   100/Global.PTM_RATIO * scale),
                new Vec2(0/Global.PTM_RATIO * scale,                 100/Global.PTM_RATIO * scale),
        };

        // At (440,250) px, the 100 px wood square spans x 440–540 and y 250–350.
        loc.set((440f)/ Global.PTM_RATIO, (250f)/ Global.PTM_RATIO);

        PolygonSprite myWoodA = new PolygonSprite();
        myWoodA.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_wood-1024.png", BodyType.DYNAMIC,
                vertices, loc, 0f, 20f, 0.15f, 0f, true);
        myWoodA.myIsCountArea = true;
        myPolygonArray.add(myWoodA);
        // Only the wood square adds to myTotalArea, matching its myIsCountArea flag being the only
        // true one in this stage.
        myTotalArea += PolygonSpriteGetArea(myWoodA);

        // Copied after the wood square is added. The white and stone pieces below never add to
        // myTotalArea, so this value stays the wood square's total.
        myAreaCount = myTotalArea;

        //rectWhite
        Vec2[] verticesWhite = new Vec2[]{
                new Vec2(0/Global.PTM_RATIO * scale,   0/Global.PTM_RATIO * scale),
                new Vec2(80/Global.PTM_RATIO * scale,   0/Global.PTM_RATIO * scale),
                new Vec2(80/Global.PTM_RATIO * scale,   80/Global.PTM_RATIO * scale),
                new Vec2(0/Global.PTM_RATIO * scale,   80/Global.PTM_RATIO * scale),
        };

        Vec2 locWhite = new Vec2();
        // At (320,590) px, the 80 px white square spans x 320–400 and y 590–670.
        locWhite.set(320f/ Global.PTM_RATIO, 590f/ Global.PTM_RATIO);

        PolygonSprite myWhiteA = new PolygonSprite();
        myWhiteA.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_white-1024.png", BodyType.DYNAMIC,
                verticesWhite, locWhite, 0f, 20f, 0.15f, 0f, true);
        myWhiteA.myIsCountArea = false;
        myPolygonArray.add(myWhiteA);

        //rect
        Vec2[] verticesWhiteB = new Vec2[]{
                new Vec2(0/Global.PTM_RATIO * scale,   0/Global.PTM_RATIO * scale),
                new Vec2(440/Global.PTM_RATIO * scale,   0/Global.PTM_RATIO * scale),
                new Vec2(440/Global.PTM_RATIO * scale,   20/Global.PTM_RATIO * scale),
                new Vec2(0/Global.PTM_RATIO * scale,   20/Global.PTM_RATIO * scale),
        };

        Vec2 locWhite1 = new Vec2();
        locWhite1.set(100f/ Global.PTM_RATIO, 230f/ Global.PTM_RATIO);

        PolygonSprite myWhiteA1 = new PolygonSprite();
        // Dynamic like the wood square but not counted, so it can move without affecting the area
        // total.
        myWhiteA1.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_white-1024.png", BodyType.DYNAMIC,
                verticesWhiteB, locWhite1, 0f, 20f, 0.15f, 0f, true);
        myWhiteA1.myIsCountArea = false;
        myPolygonArray.add(myWhiteA1);

        //stonePartA
        Vec2[] verticesStonePartA = new Vec2[]{
                new Vec2(0/Global.PTM_RATIO * scale,   0/Global.PTM_RATIO * scale),
                new Vec2(215/Global.PTM_RATIO * scale,   0/Global.PTM_RATIO * scale),
                new Vec2(215/Global.PTM_RATIO * scale,   20/Global.PTM_RATIO * scale),
                new Vec2(0/Global.PTM_RATIO * scale,   20/Global.PTM_RATIO * scale),
        };

        Vec2 locStone1 = new Vec2();
        // At (325,210), this 215 px ledge spans x 325–540 and y 210–230, meeting the white plank's
        // lower edge. The plank's stretch from x 100 to 325 has no stone beneath it.
        locStone1.set(325f/ Global.PTM_RATIO, 210f/ Global.PTM_RATIO);

        PolygonSprite myStone1 = new PolygonSprite();
        myStone1.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_stone-1024.png", BodyType.STATIC,
                verticesStonePartA, locStone1, 0f, 20f, 0.2f, 0f, true);
        myStone1.myIsCountArea = false;
        myPolygonArray.add(myStone1);

        //stonePartB
        Vec2[] verticesStonePartB = new Vec2[]{
                new Vec2(0/Global.PTM_RATIO * scale,   0/Global.PTM_RATIO * scale),
                new Vec2(200/Global.PTM_RATIO * scale,   0/Global.PTM_RATIO * scale),
                new Vec2(200/Global.PTM_RATIO * scale,   20/Global.PTM_RATIO * scale),
                new Vec2(0/Global.PTM_RATIO * scale,   20/Global.PTM_RATIO * scale),
        };

        Vec2 locStone11 = new Vec2();
        // This ledge spans x 320–520 and y 570–590, and the white square placed at (320,590)
        // starts on its top edge.
        locStone11.set(320f/ Global.PTM_RATIO, 570f/ Global.PTM_RATIO);

        PolygonSprite myStone11 = new PolygonSprite();
        // STATIC, like the other ledge, so the stack above it stays supported.
        myStone11.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_stone-1024.png", BodyType.STATIC,
                verticesStonePartB, locStone11, 0f, 20f, 0.2f, 0f, true);
        myStone11.myIsCountArea = false;
        myPolygonArray.add(myStone11);
    }
}
