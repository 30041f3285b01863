/*
 * Builds a level with a knife count of 4 by overriding two setup steps of StageGameLayer.
 * initSprites first runs the base sprite setup, then adds two 150 by 150 dynamic wood squares that
 * count toward the area goal. It also adds two dynamic white squares of the same size at y 300
 * instead of 560, and eight 10 by 10 static stone squares. Both wood areas are summed into
 * myTotalArea before myAreaCount is copied from it. The stones sit in pairs at the two corners
 * along the y edge of each wood and white square; all coordinates are pixels divided by
 * Global.PTM_RATIO.
 */
package com.galridex.ninjablade.gamestages;

import android.util.Log;

import com.galridex.ninjablade.Global;
import com.galridex.ninjablade.game.PolygonSprite;

import org.jbox2d.common.Vec2;
import org.jbox2d.dynamics.BodyType;

public class Stage49GameLayer extends StageGameLayer {
    /**
     * totalKnife is assigned before super.initBackground() runs, so anything that method does with
     * totalKnife sees this level's value of 4.
     */
    @Override
    public void initBackground() {
        //Set up the knife number
        totalKnife = 4;
        Log.i("stage49gamelayer", "totalKnife: " + totalKnife);
        super.initBackground();
    }
    /**
     * super.initSprites() runs first, so these sprites follow the base class's in myPolygonArray.
     * The initWithWorld calls differ only in texture, body type, vertices, position and the 0.15f
     * (wood, white) or 0.2f (stone) value.
     */
    @Override
    public void initSprites(){
        Log.i("stage49gamelayer", "initsprites");
        super.initSprites();
        // scale multiplies every vertex coordinate but none of the positions, so changing it
        // resizes shapes while their placement points stay fixed.
        float scale = 1;
        //Set up the wood origin area
        Vec2 a1 = new Vec2(0/Global.PTM_RATIO * scale,0/Global.PTM_RATIO * scale);
        // A 150 by 150 square has an area of 22500 square pixels, so the two wood squares add
        // 45000 before the PTM_RATIO conversion.
        Vec2 a2 = new Vec2(150/Global.PTM_RATIO*scale,0/Global.PTM_RATIO*scale);
        Vec2 a3 = new Vec2(150/Global.PTM_RATIO*scale,150/Global.PTM_RATIO*scale);
        Vec2 a4 = new Vec2(0/Global.PTM_RATIO*scale,150/Global.PTM_RATIO*scale);
        Vec2[] verticesCreateA = {
                a1,
                a2,
                a3,
                a4
        };
        Vec2 posObjA = new Vec2();
        posObjA.set(120/Global.PTM_RATIO, 560/Global.PTM_RATIO);
        PolygonSprite myWoodA = new PolygonSprite();
        // The first counted square sits at (120,560) and spans x 120 to 270.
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

        Vec2 posObjA1 = new Vec2();
        posObjA1.set(380/Global.PTM_RATIO, 560/Global.PTM_RATIO);
        PolygonSprite myWoodA1 = new PolygonSprite();
        // This call reuses verticesCreateA, so editing that array reshapes both wood squares. At x
        // 380, this square starts 110 pixels past the first square's right edge at 270.
        myWoodA1.initWithWorld(myWorld,
                4,
                "MainGameLayer/obj_block_wood-1024.png",
                BodyType.DYNAMIC,
                verticesCreateA,
                posObjA1,
                0,
                20,
                0.15f,
                0,
                true);
        myWoodA1.myIsCountArea = true;
        myPolygonArray.add(myWoodA1);
        myTotalArea += PolygonSpriteGetArea(myWoodA1);
        // myAreaCount is copied only after both += lines; moving it earlier would leave out the
        // second square's 22500.
        myAreaCount = myTotalArea; //set up the areaCount
        //Set up the white background area
        Vec2 w1 = new Vec2(0/Global.PTM_RATIO * scale,0/Global.PTM_RATIO * scale);
        // The white squares use the same size as the wood but a separate array, so they can be
        // resized without changing the counted area.
        Vec2 w2 = new Vec2(150/Global.PTM_RATIO*scale,0/Global.PTM_RATIO*scale);
        Vec2 w3 = new Vec2(150/Global.PTM_RATIO*scale,150/Global.PTM_RATIO*scale);
        Vec2 w4 = new Vec2(0/Global.PTM_RATIO*scale,150/Global.PTM_RATIO*scale);
        Vec2[] verticesWhiteA = {
                w1,
                w2,
                w3,
                w4
        };
        Vec2 posWhite1 = new Vec2();
        // Same x as the first wood square but at y 300; the second white square mirrors the second
        // wood square the same way.
        posWhite1.set(120/Global.PTM_RATIO, 300/Global.PTM_RATIO);
        PolygonSprite pwwwb1 = new PolygonSprite();
        pwwwb1.initWithWorld(myWorld,
                4,
                "MainGameLayer/obj_block_white-1024.png",
                BodyType.DYNAMIC,
                verticesWhiteA,
                posWhite1,
                0,
                20,
                0.15f,
                0,
                true);
        // The white squares are flagged false, so they add nothing to the area total built here.
        pwwwb1.myIsCountArea = false;
        myPolygonArray.add(pwwwb1);
        Vec2 posWhite2 = new Vec2();
        posWhite2.set(380/Global.PTM_RATIO, 300/Global.PTM_RATIO);
        PolygonSprite pwwwb2 = new PolygonSprite();
        pwwwb2.initWithWorld(myWorld,
                4,
                "MainGameLayer/obj_block_white-1024.png",
                BodyType.DYNAMIC,
                verticesWhiteA,
                posWhite2,
                0,
                20,
                0.15f,
                0,
                true);
        pwwwb2.myIsCountArea = false;
        myPolygonArray.add(pwwwb2);
        //Set up the prop block
        Vec2[] stone = new Vec2[4];
        // A single 10 by 10 vertex array shared by all eight stone sprites, so editing it reshapes
        // every one of them.
        stone[0] = new Vec2(0/Global.PTM_RATIO * scale,0/Global.PTM_RATIO * scale);
        stone[1] = new Vec2(10/Global.PTM_RATIO * scale,0/Global.PTM_RATIO * scale);
        stone[2] = new Vec2(10/Global.PTM_RATIO * scale,10/Global.PTM_RATIO * scale);
        stone[3] = new Vec2(0/Global.PTM_RATIO * scale,10/Global.PTM_RATIO * scale);
        Vec2 pxy1 = new Vec2();
        // For the wood square spanning x 120 to 270, stones at x 120 and 260 cover 120–130 and
        // 260–270, which are its two corners on the y 560 edge.
        pxy1.set(120/Global.PTM_RATIO, 560/Global.PTM_RATIO);
        PolygonSprite p1 = new PolygonSprite();
        p1.initWithWorld(myWorld,
                4,
                "MainGameLayer/obj_block_stone-1024.png",
                BodyType.STATIC,
                stone,
                pxy1,
                0,
                20,
                0.2f,
                0,
                true);
        p1.myIsCountArea = false;
        myPolygonArray.add(p1);
        Vec2 pxy2 = new Vec2();
        // The partner of the stone at x 120: 260 + 10 = 270, the first wood square's right edge.
        pxy2.set(260/Global.PTM_RATIO, 560/Global.PTM_RATIO);
        PolygonSprite p2 = new PolygonSprite();
        p2.initWithWorld(myWorld,
                4,
                "MainGameLayer/obj_block_stone-1024.png",
                BodyType.STATIC,
                stone,
                pxy2,
                0,
                20,
                0.2f,
                0,
                true);
        p2.myIsCountArea = false;
        myPolygonArray.add(p2);
        Vec2 pxy3 = new Vec2();
        // The same corner pair, at x 120 and 260, repeated at y 300 for the first white square.
        pxy3.set(120/Global.PTM_RATIO, 300/Global.PTM_RATIO);
        PolygonSprite p3 = new PolygonSprite();
        p3.initWithWorld(myWorld,
                4,
                "MainGameLayer/obj_block_stone-1024.png",
                BodyType.STATIC,
                stone,
                pxy3,
                0,
                20,
                0.2f,
                0,
                true);
        p3.myIsCountArea = false;
        myPolygonArray.add(p3);
        Vec2 pxy4 = new Vec2();
        pxy4.set(260/Global.PTM_RATIO, 300/Global.PTM_RATIO);
        PolygonSprite p4 = new PolygonSprite();
        p4.initWithWorld(myWorld,
                4,
                "MainGameLayer/obj_block_stone-1024.png",
                BodyType.STATIC,
                stone,
                pxy4,
                0,
                20,
                0.2f,
                0,
                true);
        p4.myIsCountArea = false;
        myPolygonArray.add(p4);
        Vec2 pxy5 = new Vec2();
        // The pair for the second wood square: 380 is its left edge, and 520 + 10 = 530 = 380 +
        // 150 is its right edge.
        pxy5.set(380/Global.PTM_RATIO, 560/Global.PTM_RATIO);
        PolygonSprite p5 = new PolygonSprite();
        p5.initWithWorld(myWorld,
                4,
                "MainGameLayer/obj_block_stone-1024.png",
                BodyType.STATIC,
                stone,
                pxy5,
                0,
                20,
                0.2f,
                0,
                true);
        p5.myIsCountArea = false;
        myPolygonArray.add(p5);
        Vec2 pxy6 = new Vec2();
        pxy6.set(520/Global.PTM_RATIO, 560/Global.PTM_RATIO);
        PolygonSprite p6 = new PolygonSprite();
        p6.initWithWorld(myWorld,
                4,
                "MainGameLayer/obj_block_stone-1024.png",
                BodyType.STATIC,
                stone,
                pxy6,
                0,
                20,
                0.2f,
                0,
                true);
        p6.myIsCountArea = false;
        myPolygonArray.add(p6);
        Vec2 pxy7 = new Vec2();
        // The pair at x 380 and 520, repeated at y 300 for the second white square.
        pxy7.set(380/Global.PTM_RATIO, 300/Global.PTM_RATIO);
        PolygonSprite p7 = new PolygonSprite();
        p7.initWithWorld(myWorld,
                4,
                "MainGameLayer/obj_block_stone-1024.png",
                BodyType.STATIC,
                stone,
                pxy7,
                0,
                20,
                0.2f,
                0,
                true);
        p7.myIsCountArea = false;
        myPolygonArray.add(p7);
        Vec2 pxy8 = new Vec2();
        pxy8.set(520/Global.PTM_RATIO, 300/Global.PTM_RATIO);
        PolygonSprite p8 = new PolygonSprite();
        p8.initWithWorld(myWorld,
                4,
                "MainGameLayer/obj_block_stone-1024.png",
                BodyType.STATIC,
                stone,
                pxy8,
                0,
                20,
                0.2f,
                0,
                true);
        p8.myIsCountArea = false;
        myPolygonArray.add(p8);
    }
}
