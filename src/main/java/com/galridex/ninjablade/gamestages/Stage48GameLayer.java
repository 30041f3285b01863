/*
 * Builds one level by overriding two setup steps of StageGameLayer. initBackground sets the knife
 * count to 3. initSprites first runs the base sprite setup, then adds one wood square, two white
 * blocks and six stone pieces to myWorld and myPolygonArray. Only the wood square is flagged
 * myIsCountArea and added to myTotalArea, and myAreaCount is copied from that total once it is
 * complete. Every shape and position is written in pixels and divided by Global.PTM_RATIO. Wood
 * and white pieces are DYNAMIC, while every stone piece is STATIC and forms two ledges, a long bar
 * and three posts.
 */
package com.galridex.ninjablade.gamestages;

import android.util.Log;

import com.galridex.ninjablade.Global;
import com.galridex.ninjablade.game.PolygonSprite;

import org.jbox2d.common.Vec2;
import org.jbox2d.dynamics.BodyType;

public class Stage48GameLayer extends StageGameLayer {
    /**
     * totalKnife is assigned before super.initBackground() runs, so anything that method does with
     * totalKnife sees this level's value of 3.
     */
    @Override
    public void initBackground() {
        //Set up the knife number
        totalKnife = 3;
        Log.i("stage48gamelayer", "totalKnife: " + totalKnife);
        super.initBackground();
    }
    /**
     * super.initSprites() runs first, so the sprites below are appended to myPolygonArray after
     * any the base class adds. Every initWithWorld call here passes 4, 0, 20, 0 and true in the
     * same slots. Only the texture, body type, vertices, position and one float change: 0.15f on
     * wood and white, 0.2f on stone.
     */
    @Override
    public void initSprites(){
        Log.i("stage48gamelayer", "initsprites");
        super.initSprites();
        // scale multiplies every vertex coordinate but none of the positions passed to set(), so
        // changing it resizes the shapes while each placement point stays where it is.
        float scale = 1;
        //Set up the wood block
        Vec2 a1 = new Vec2(0/Global.PTM_RATIO * scale,0/Global.PTM_RATIO * scale);
        // An 80 by 80 square with its corners listed in order around the edge; its area is 6400
        // square pixels before the PTM_RATIO conversion.
        Vec2 a2 = new Vec2(80/Global.PTM_RATIO*scale,0/Global.PTM_RATIO*scale);
        Vec2 a3 = new Vec2(80/Global.PTM_RATIO*scale,80/Global.PTM_RATIO*scale);
        Vec2 a4 = new Vec2(0/Global.PTM_RATIO*scale,80/Global.PTM_RATIO*scale);
        Vec2[] verticesCreateA = {
                a1,
                a2,
                a3,
                a4
        };
        Vec2 posObjA = new Vec2();
        posObjA.set(70/Global.PTM_RATIO, 670/Global.PTM_RATIO);
        PolygonSprite myWoodA = new PolygonSprite();
        // This is the only piece in the level that counts toward the area goal: it is flagged true
        // below and its area is added to myTotalArea.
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
        myWoodA.myIsCountArea = true;
        myPolygonArray.add(myWoodA);
        myTotalArea += PolygonSpriteGetArea(myWoodA);
        // myAreaCount must be copied after the last counted piece is added; moving this line above
        // the += would leave the wood square's area out of it.
        myAreaCount = myTotalArea; //set up the areaCount
        //Set up the white blocks
        Vec2 b1 = new Vec2(0/Global.PTM_RATIO * scale,0/Global.PTM_RATIO * scale);
        // objB is a 100 by 160 block used by pA; objB1 below is the 100 by 100 block used by pA1.
        Vec2 b2 = new Vec2(100/Global.PTM_RATIO*scale,0/Global.PTM_RATIO*scale);
        Vec2 b3 = new Vec2(100/Global.PTM_RATIO*scale,160/Global.PTM_RATIO*scale);
        Vec2 b4 = new Vec2(0/Global.PTM_RATIO*scale,160/Global.PTM_RATIO*scale);
        Vec2[] objB = {
                b1,
                b2,
                b3,
                b4
        };
        Vec2 bb1 = new Vec2(0/Global.PTM_RATIO * scale,0/Global.PTM_RATIO * scale);
        Vec2 bb2 = new Vec2(100/Global.PTM_RATIO*scale,0/Global.PTM_RATIO*scale);
        Vec2 bb3 = new Vec2(100/Global.PTM_RATIO*scale,100/Global.PTM_RATIO*scale);
        Vec2 bb4 = new Vec2(0/Global.PTM_RATIO*scale,100/Global.PTM_RATIO*scale);
        Vec2[] objB1 = {
                bb1,
                bb2,
                bb3,
                bb4
        };
        Vec2 pxyb = new Vec2();
        // Placed at y 570, this block's bottom matches the top of the stone ledge at (480,560),
        // whose height is 10, so the two start in contact.
        pxyb.set(500/Global.PTM_RATIO, 570/Global.PTM_RATIO);
        PolygonSprite pA = new PolygonSprite();
        pA.initWithWorld(myWorld,
                4,
                "MainGameLayer/obj_block_white-1024.png",
                BodyType.DYNAMIC,
                objB,
                pxyb,
                0,
                20,
                0.15f,
                0,
                true);
        // The white blocks are dynamic but flagged false, so their areas are left out of the total
        // built here.
        pA.myIsCountArea = false;
        myPolygonArray.add(pA);
        Vec2 pxyb1 = new Vec2();
        // At (60,570), this 100 by 100 block spans x 60 to 160 and y 570 to 670. That puts it
        // under the wood square at (70,670), which spans x 70 to 150.
        pxyb1.set(60/Global.PTM_RATIO, 570/Global.PTM_RATIO);
        PolygonSprite pA1 = new PolygonSprite();
        pA1.initWithWorld(myWorld,
                4,
                "MainGameLayer/obj_block_white-1024.png",
                BodyType.DYNAMIC,
                objB1,
                pxyb1,
                0,
                20,
                0.15f,
                0,
                true);
        pA1.myIsCountArea = false;
        myPolygonArray.add(pA1);
        Vec2[] objB2 = new Vec2[4];
        // objB2 is a 180 by 10 ledge, objB3 a 360 by 10 bar and objB4 a 10 by 100 post. Each array
        // is shared by several stone sprites below, so editing its coordinates reshapes all of
        // them.
        objB2[0] = new Vec2(0/Global.PTM_RATIO * scale,0/Global.PTM_RATIO * scale);
        objB2[1] = new Vec2(180/Global.PTM_RATIO * scale,0/Global.PTM_RATIO * scale);
        objB2[2] = new Vec2(180/Global.PTM_RATIO * scale,10/Global.PTM_RATIO * scale);
        objB2[3] = new Vec2(0/Global.PTM_RATIO * scale,10/Global.PTM_RATIO * scale);
        Vec2[] objB3 = new Vec2[4];
        objB3[0] = new Vec2(0/Global.PTM_RATIO * scale,0/Global.PTM_RATIO * scale);
        objB3[1] = new Vec2(360/Global.PTM_RATIO * scale,0/Global.PTM_RATIO * scale);
        objB3[2] = new Vec2(360/Global.PTM_RATIO * scale,10/Global.PTM_RATIO * scale);
        objB3[3] = new Vec2(0/Global.PTM_RATIO * scale,10/Global.PTM_RATIO * scale);
        Vec2[] objB4 = new Vec2[4];
        objB4[0] = new Vec2(0/Global.PTM_RATIO * scale,0/Global.PTM_RATIO * scale);
        objB4[1] = new Vec2(10/Global.PTM_RATIO * scale,0/Global.PTM_RATIO * scale);
        objB4[2] = new Vec2(10/Global.PTM_RATIO * scale,100/Global.PTM_RATIO * scale);
        objB4[3] = new Vec2(0/Global.PTM_RATIO * scale,100/Global.PTM_RATIO * scale);
        Vec2 pxy2 = new Vec2();
        // This ledge spans x 480 to 660, which covers the white block (x 500 to 600) and reaches
        // past the post at x 630.
        pxy2.set(480/Global.PTM_RATIO, 560/Global.PTM_RATIO);
        PolygonSprite p2 = new PolygonSprite();
        p2.initWithWorld(myWorld,
                4,
                "MainGameLayer/obj_block_stone-1024.png",
                BodyType.STATIC,
                objB2,
                pxy2,
                0,
                20,
                0.2f,
                0,
                true);
        p2.myIsCountArea = false;
        myPolygonArray.add(p2);
        Vec2 pxy22 = new Vec2();
        // The second ledge spans x 40 to 220 and lies under the 100 by 100 white block.
        pxy22.set(40/Global.PTM_RATIO, 560/Global.PTM_RATIO);
        PolygonSprite ppp2 = new PolygonSprite();
        ppp2.initWithWorld(myWorld,
                4,
                "MainGameLayer/obj_block_stone-1024.png",
                BodyType.STATIC,
                objB2,
                pxy22,
                0,
                20,
                0.2f,
                0,
                true);
        ppp2.myIsCountArea = false;
        myPolygonArray.add(ppp2);
        Vec2 pxy3 = new Vec2();
        // The 360-pixel bar runs from x 280 to 640, so its right end overlaps the post placed at
        // (630,460).
        pxy3.set(280/Global.PTM_RATIO, 460/Global.PTM_RATIO);
        PolygonSprite p3 = new PolygonSprite();
        p3.initWithWorld(myWorld,
                4,
                "MainGameLayer/obj_block_stone-1024.png",
                BodyType.STATIC,
                objB3,
                pxy3,
                0,
                20,
                0.2f,
                0,
                true);
        p3.myIsCountArea = false;
        myPolygonArray.add(p3);
        Vec2 pxy5 = new Vec2();
        // This post spans y 460 to 560 and ends where the ledge at y 560 begins.
        pxy5.set(630/Global.PTM_RATIO, 460/Global.PTM_RATIO);
        PolygonSprite p4 = new PolygonSprite();
        p4.initWithWorld(myWorld,
                4,
                "MainGameLayer/obj_block_stone-1024.png",
                BodyType.STATIC,
                objB4,
                pxy5,
                0,
                20,
                0.2f,
                0,
                true);
        p4.myIsCountArea = false;
        myPolygonArray.add(p4);
        Vec2 pxy6 = new Vec2();
        // This second post shares x 630 and spans y 570 to 670, directly above the ledge's
        // 10-pixel thickness.
        pxy6.set(630/Global.PTM_RATIO, 570/Global.PTM_RATIO);
        PolygonSprite p5 = new PolygonSprite();
        p5.initWithWorld(myWorld,
                4,
                "MainGameLayer/obj_block_stone-1024.png",
                BodyType.STATIC,
                objB4,
                pxy6,
                0,
                20,
                0.2f,
                0,
                true);
        p5.myIsCountArea = false;
        myPolygonArray.add(p5);
        Vec2 pxy7 = new Vec2();
        // This post spans x 40 to 50 on the left ledge, just beside the 100 by 100 white block
        // that starts at x 60.
        pxy7.set(40/Global.PTM_RATIO, 570/Global.PTM_RATIO);
        PolygonSprite p6 = new PolygonSprite();
        p6.initWithWorld(myWorld,
                4,
                "MainGameLayer/obj_block_stone-1024.png",
                BodyType.STATIC,
                objB4,
                pxy7,
                0,
                20,
                0.2f,
                0,
                true);
        p6.myIsCountArea = false;
        myPolygonArray.add(p6);

    }
}
