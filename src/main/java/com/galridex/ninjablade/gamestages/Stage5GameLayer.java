/*
 * Builds a stage with a knife count of 3 from two equal 120 px square dynamic blocks, of which
 * only the wood one is counted. The blocks sit inside a static stone frame made of a sloped ledge,
 * a short and a tall wall, a floor strip and a small post. initBackground sets totalKnife before
 * the base setup. initSprites runs the base sprite setup, then creates each body with
 * PolygonSprite.initWithWorld and appends it to myPolygonArray. Several stone outlines use
 * negative vertex offsets, so those bodies reach toward smaller x or y from their position.
 */
package com.galridex.ninjablade.gamestages;

import android.util.Log;

import com.galridex.ninjablade.game.PolygonSprite;

import org.jbox2d.common.Vec2;

import static com.galridex.ninjablade.Global.PTM_RATIO;
import static org.jbox2d.dynamics.BodyType.DYNAMIC;
import static org.jbox2d.dynamics.BodyType.STATIC;

public class Stage5GameLayer extends StageGameLayer {
    @Override
    public void initBackground() {
        // Assigned ahead of super.initBackground() so the base setup runs with 3.
        totalKnife = 3;
        Log.i("stage5gamelayer", "totalKnife: " + String.valueOf(totalKnife));
        super.initBackground();

    }

    @Override
    public void initSprites() {
        Log.i("stage5gamelayer", "initsprites");
        super.initSprites();

        // MULTIPLY SCALED POLYGON SPRITE VAR
        float scale = 1.0f;


        { // BLOCK DYNAMIC WOOD
            // A 120 px square, shared by the wood and the white block.
            final Vec2[] polygonVertices = {
                    new Vec2(0.0f / PTM_RATIO * scale, 0.0f / PTM_RATIO * scale),
                    new Vec2(120.0f / PTM_RATIO * scale, 0.0f / PTM_RATIO * scale),
                    new Vec2(120.0f / PTM_RATIO * scale, 120.0f / PTM_RATIO * scale),
                    new Vec2(0.0f / PTM_RATIO * scale, 120.0f / PTM_RATIO * scale)
            };

            Vec2 pos1 = new Vec2();
            // The wood spans x 60–180 and y 682–802.
            pos1.set(60.0f / PTM_RATIO, 682.0f / PTM_RATIO);

            PolygonSprite myWoodA = new PolygonSprite();

            myWoodA.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_wood-1024.png", DYNAMIC, polygonVertices, pos1, 0.0f, 20.0f, 0.15f, 0f, true);
            myWoodA.myIsCountArea = true;

            myPolygonArray.add(myWoodA);
            // The wood's area is the only one this class adds, and copying the total into
            // myAreaCount right after keeps the two equal at the end of setup.
            myTotalArea += PolygonSpriteGetArea(myWoodA);
            myAreaCount = myTotalArea;

            Vec2 pos2 = new Vec2();
            // The white block spans x 60–180 and y 550–670, lined up with the wood in x with a 12
            // px gap between y 670 and 682.
            pos2.set(60.0f / PTM_RATIO, 550.0f / PTM_RATIO);

            PolygonSprite myWhite = new PolygonSprite();

            myWhite.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_white-1024.png", DYNAMIC, polygonVertices, pos2, 0.0f, 20.0f, 0.15f, 0f, true);
            myWhite.myIsCountArea = false;

            myPolygonArray.add(myWhite);
        } // BLOCK DYNAMIC WOOD END

        { // BLOCK STATIC STONE
            // Six points, hence the 6 passed below. Placed at pos1, this forms a flat strip over x
            // 30–170 and y 488–508, then a slanted band ending near x 364–370, y 398–416, which
            // drops 90 px over 194 px.
            final Vec2[] polygonStonePartA1 = {
                    new Vec2(0.0f / PTM_RATIO, -224.0f / PTM_RATIO),
                    new Vec2(140.0f / PTM_RATIO, -224.0f / PTM_RATIO),
                    new Vec2(334.0f / PTM_RATIO, -314.0f / PTM_RATIO),
                    new Vec2(340.0f / PTM_RATIO, -296.0f / PTM_RATIO),
                    new Vec2(148.0f / PTM_RATIO, -204.0f / PTM_RATIO),
                    new Vec2(0.0f / PTM_RATIO, -204.0f / PTM_RATIO),
            };

            Vec2 pos1 = new Vec2();
            // Same position as the next piece, so the strip's start overlaps the lower end of the
            // left wall at x 30–50, y 488–508.
            pos1.set(30.0f / PTM_RATIO, 712.0f / PTM_RATIO);

            PolygonSprite myStone1 = new PolygonSprite();


            myStone1.initWithWorld(myWorld, 6, "MainGameLayer/obj_block_stone-1024.png", STATIC, polygonStonePartA1, pos1, 0.0f, 20.0f, 0.2f, 0f, true);
            myStone1.myIsCountArea = false;

            myPolygonArray.add(myStone1);

            // A 20 by 224 px wall that extends toward smaller y from its position, spanning x
            // 30–50 and y 488–712 once placed.
            final Vec2[] polygonStonePartA2 = {
                    new Vec2(0.0f / PTM_RATIO, 0.0f / PTM_RATIO),
                    new Vec2(0.0f / PTM_RATIO, -224.0f / PTM_RATIO),
                    new Vec2(20.0f / PTM_RATIO, -224.0f / PTM_RATIO),
                    new Vec2(20.0f / PTM_RATIO, 0.0f / PTM_RATIO),
            };

            Vec2 pos2 = new Vec2();
            pos2.set(30.0f / PTM_RATIO, 712.0f / PTM_RATIO);

            PolygonSprite myStone2 = new PolygonSprite();


            myStone2.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_stone-1024.png", STATIC, polygonStonePartA2, pos2, 0.0f, 20.0f, 0.2f, 0f, true);
            myStone2.myIsCountArea = false;

            myPolygonArray.add(myStone2);

            // A 20 by 252 px wall; at pos3 it spans x 577–597 and y 182–434.
            final Vec2[] polygonStonePartA3 = {
                    new Vec2(0.0f / PTM_RATIO, 0.0f / PTM_RATIO),
                    new Vec2(0.0f / PTM_RATIO, -252.0f / PTM_RATIO),
                    new Vec2(20.0f / PTM_RATIO, -252.0f / PTM_RATIO),
                    new Vec2(20.0f / PTM_RATIO, 0.0f / PTM_RATIO),
            };

            Vec2 pos3 = new Vec2();
            pos3.set(577.0f / PTM_RATIO, 434.0f / PTM_RATIO);

            PolygonSprite myStone3 = new PolygonSprite();


            myStone3.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_stone-1024.png", STATIC, polygonStonePartA3, pos3, 0.0f, 20.0f, 0.2f, 0f, true);
            myStone3.myIsCountArea = false;

            myPolygonArray.add(myStone3);

            // A 206 by 20 px floor strip extending toward smaller x and y. At pos4 it spans x
            // 403–609 and y 162–182, so its edge at 182 meets the lower end of the right wall.
            final Vec2[] polygonStonePartA4 = {
                    new Vec2(0.0f / PTM_RATIO, 0.0f / PTM_RATIO),
                    new Vec2(-206.0f / PTM_RATIO, 0.0f / PTM_RATIO),
                    new Vec2(-206.0f / PTM_RATIO, -20.0f / PTM_RATIO),
                    new Vec2(0.0f / PTM_RATIO, -20.0f / PTM_RATIO),
            };

            Vec2 pos4 = new Vec2();
            pos4.set(609.0f / PTM_RATIO, 182.0f / PTM_RATIO);

            PolygonSprite myStone4 = new PolygonSprite();


            myStone4.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_stone-1024.png", STATIC, polygonStonePartA4, pos4, 0.0f, 20.0f, 0.2f, 0f, true);
            myStone4.myIsCountArea = false;

            myPolygonArray.add(myStone4);

            // A 20 by 44 px post. At pos5 it spans x 416–436 and y 181–225, overlapping the floor
            // strip by 1 px and leaving 141 px of floor (x 436–577) between the post and the right
            // wall.
            final Vec2[] polygonStonePartA5 = {
                    new Vec2(0.0f / PTM_RATIO, 0.0f / PTM_RATIO),
                    new Vec2(0.0f / PTM_RATIO, -44.0f / PTM_RATIO),
                    new Vec2(20.0f / PTM_RATIO, -44.0f / PTM_RATIO),
                    new Vec2(20.0f / PTM_RATIO, 0.0f / PTM_RATIO),
            };

            Vec2 pos5 = new Vec2();
            pos5.set(416.0f / PTM_RATIO, 225.0f / PTM_RATIO);

            PolygonSprite myStone5 = new PolygonSprite();


            myStone5.initWithWorld(myWorld, 4, "MainGameLayer/obj_block_stone-1024.png", STATIC, polygonStonePartA5, pos5, 0.0f, 20.0f, 0.2f, 0f, true);
            myStone5.myIsCountArea = false;

            myPolygonArray.add(myStone5);

        }

    }
}
