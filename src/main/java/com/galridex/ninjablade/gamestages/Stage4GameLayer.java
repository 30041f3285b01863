/*
 * Builds a level with a knife count of 3. initSprites first runs the base sprite setup, then adds
 * one dynamic wood diamond that counts toward the area goal and one dynamic white 280 by 80 bar.
 * The bar is the only sprite in the file given 0.8f where the others pass 0. It also adds two
 * static stone strips laid along 45-degree diagonals. Coordinates are pixels divided by
 * Global.PTM_RATIO.
 */
package com.galridex.ninjablade.gamestages;

import android.util.Log;

import com.galridex.ninjablade.Global;
import com.galridex.ninjablade.game.PolygonSprite;

import org.jbox2d.common.Vec2;
import org.jbox2d.dynamics.BodyType;

public class Stage4GameLayer extends StageGameLayer {
    /**
     * totalKnife is assigned before super.initBackground() runs, so anything that method does with
     * totalKnife sees the value 3.
     */
    @Override
    public void initBackground() {
        //Set up the knife number
        totalKnife = 3;
        Log.i("stage4gamelayer", "totalKnife: " + totalKnife);
        super.initBackground();
    }
    /**
     * super.initSprites() runs first, so these sprites are appended to myPolygonArray after any
     * the base class adds.
     */
    @Override
    public void initSprites(){
        Log.i("stage4gamelayer", "initsprites");
        super.initSprites();
        float scale = 1;
        Vec2 a1 = new Vec2(0/Global.PTM_RATIO * scale,0/Global.PTM_RATIO * scale);
        // These four vertices form a diamond whose diagonals both measure 194 pixels (x 0 to 194
        // and y -97 to 97). Its area is therefore 194 × 194 / 2 = 18818 square pixels before
        // conversion.
        Vec2 a2 = new Vec2(97/Global.PTM_RATIO*scale,-97/Global.PTM_RATIO*scale);
        Vec2 a3 = new Vec2(194/Global.PTM_RATIO*scale,0/Global.PTM_RATIO*scale);
        Vec2 a4 = new Vec2(97/Global.PTM_RATIO*scale,97/Global.PTM_RATIO*scale);
        Vec2[] verticesCreateA = {
                a1,
                a2,
                a3,
                a4
        };
        Vec2 posObjA = new Vec2();
        // The diamond and the white bar share y 577; the bar starts 77 pixels to the left, at x
        // 163.
        posObjA.set(240/Global.PTM_RATIO, 577/Global.PTM_RATIO);
        PolygonSprite myWoodA = new PolygonSprite();
        myWoodA.initWithWorld(myWorld,
                4,
                "MainGameLayer/obj_block_wood-1024.png",
                BodyType.DYNAMIC,
                verticesCreateA,
                posObjA,
                0,
                20,
                0.15f,
                0,
                true);
        // The diamond is the only piece counted, so myTotalArea grows by its area alone.
        myWoodA.myIsCountArea = true;
        myPolygonArray.add(myWoodA);
        myTotalArea += PolygonSpriteGetArea(myWoodA);
        Vec2 b1 = new Vec2(0/Global.PTM_RATIO * scale,0/Global.PTM_RATIO * scale);
        // A 280 by 80 rectangle, flagged false below so it stays out of the area total.
        Vec2 b2 = new Vec2(280/Global.PTM_RATIO*scale,0/Global.PTM_RATIO*scale);
        Vec2 b3 = new Vec2(280/Global.PTM_RATIO*scale,80/Global.PTM_RATIO*scale);
        Vec2 b4 = new Vec2(0/Global.PTM_RATIO*scale,80/Global.PTM_RATIO*scale);
        Vec2[] objB = {
                b1,
                b2,
                b3,
                b4
        };
        Vec2 pos2 = new Vec2();
        pos2.set(163/Global.PTM_RATIO, 577/Global.PTM_RATIO);
        PolygonSprite p2 = new PolygonSprite();
        // Turned 0.8 rad, so the bar stands on the left stone ramp clear of the wood.
        p2.initWithWorld(myWorld,
                4,
                "MainGameLayer/obj_block_white-1024.png",
                BodyType.DYNAMIC,
                objB,
                pos2,
                0.8f,
                20,
                0.15f,
                0,
                true);
        p2.myIsCountArea = false;
        // p2 is added before myAreaCount is copied, but it adds nothing to myTotalArea, so the
        // copy equals the diamond's area alone.
        myPolygonArray.add(p2);
        //set up the areaCount
        myAreaCount = myTotalArea;
        //Set up the background and prop
        Vec2[] stonePartA1 = new Vec2[4];
        // This strip runs from (0,0) to (170,170), with (13,-13) as its short side. That makes it
        // about 18.4 pixels thick (13√2) and about 240 pixels long (170√2), rising at 45 degrees.
        stonePartA1[0] = new Vec2(0/Global.PTM_RATIO * scale,0/Global.PTM_RATIO * scale);
        stonePartA1[1] = new Vec2(13/Global.PTM_RATIO * scale,-13/Global.PTM_RATIO * scale);
        stonePartA1[2] = new Vec2(183/Global.PTM_RATIO * scale,157/Global.PTM_RATIO * scale);
        stonePartA1[3] = new Vec2(170/Global.PTM_RATIO * scale,170/Global.PTM_RATIO * scale);
        Vec2 pxy = new Vec2();
        pxy.set(323/Global.PTM_RATIO, 423/Global.PTM_RATIO);
        PolygonSprite p3 = new PolygonSprite();
        p3.initWithWorld(myWorld,
                4,
                "MainGameLayer/obj_block_stone-1024.png",
                BodyType.STATIC,
                stonePartA1,
                pxy,
                0,
                20,
                0.2f,
                0,
                true);
        p3.myIsCountArea = false;
        myPolygonArray.add(p3);

        Vec2[] stonePartA2 = new Vec2[4];
        stonePartA2[0] = new Vec2(0 / Global.PTM_RATIO * scale, 0 / Global.PTM_RATIO * scale);
        // This strip runs the other way, from (0,0) to (170,-170), with its other end reaching
        // (6.5,13).
        stonePartA2[1] = new Vec2(170 / Global.PTM_RATIO * scale, -170 / Global.PTM_RATIO * scale);
        stonePartA2[2] = new Vec2(183 / Global.PTM_RATIO * scale, -157 / Global.PTM_RATIO * scale);
        stonePartA2[3] = new Vec2(6.5f / Global.PTM_RATIO * scale, 13 / Global.PTM_RATIO * scale);
        Vec2 pxy2 = new Vec2();
        // It is placed at (55,660), left of and below the first strip's point at (323,423).
        pxy2.set(55 / Global.PTM_RATIO, 660 / Global.PTM_RATIO);
        PolygonSprite p4 = new PolygonSprite();
        p4.initWithWorld(myWorld,
                4,
                "MainGameLayer/obj_block_stone-1024.png",
                BodyType.STATIC,
                stonePartA2,
                pxy2,
                0,
                20,
                0.2f,
                0,
                true);
        p4.myIsCountArea = false;
        myPolygonArray.add(p4);

    }
}
