package com.galridex.ninjablade.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.galridex.ninjablade.CustomRayCastCallback;
import com.galridex.ninjablade.Play;

import org.jbox2d.common.Vec2;
import org.jbox2d.dynamics.BodyType;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rules the slice and the gauge rest on: entry / exit, the two halves, area and percentage. */
@RunWith(RobolectricTestRunner.class)
public class SliceRulesTest {

	@Test
	public void aCutSplitsABlockIntoHalvesWhoseAreasSumToTheWholeAndFallenAreaFillsTheGauge() {
		Play play = Play.start();
		MyGameLayer layer = new MyGameLayer();
		layer.createPhysWorld();
		// A 200 x 100 px block with its corner at (320, 480) px.
		Vec2[] box = {new Vec2(0, 0), new Vec2(6.25f, 0), new Vec2(6.25f, 3.125f), new Vec2(0, 3.125f)};
		PolygonSprite block = new PolygonSprite();
		block.initWithWorld(layer.myWorld, 4, "MainGameLayer/obj_block_wood-1024.png", BodyType.DYNAMIC, box,
				new Vec2(10, 15), 0, 20, 0.15f, 0, true);
		block.myIsCountArea = true;
		layer.myPolygonArray.add(block);
		layer.myTotalArea = layer.myAreaCount = layer.PolygonSpriteGetArea(block);
		assertEquals(20000, layer.myTotalArea, 0.5f);
		// a half is kept only if it is convex: a dart, counter-clockwise with a positive area, is not
		Vec2[] dart = {new Vec2(0, 0), new Vec2(4, 0), new Vec2(1, 1), new Vec2(0, 4)};
		assertFalse(layer.areVerticesAcceptable(dart, 4));
		assertTrue(layer.areVerticesAcceptable(box, 4));

		// A slanted line from (300, 490) to (540, 610) px, cast both ways as a swipe does.
		Vec2 a = new Vec2(300 / 32f, 490 / 32f), b = new Vec2(540 / 32f, 610 / 32f);
		layer.myWorld.raycast(new CustomRayCastCallback(), a, b);
		layer.myWorld.raycast(new CustomRayCastCallback(), b, a);
		assertTrue(block.mySliceEntered && block.mySliceExited);
		assertEquals(0, block.myEntryPoint.x, 1e-3);
		assertEquals(0.625f, block.myEntryPoint.y, 1e-3);
		assertEquals(5, block.myExitPoint.x, 1e-3);
		assertEquals(3.125f, block.myExitPoint.y, 1e-3);

		layer.splitPolygonSprite(block);
		assertEquals(2, layer.myPolygonArray.size());
		PolygonSprite upper = layer.myPolygonArray.get(0), lower = layer.myPolygonArray.get(1);
		assertTrue(upper.myIsCountArea && lower.myIsCountArea);
		// The part above the line is a triangle of 160 x 80 px.
		assertEquals(6400, upper.getArea(), 1);
		assertEquals(13600, lower.getArea(), 1);

		lower.myBody.setTransform(new Vec2(10, -20), 0);
		layer.processGetArea();
		layer.tick(1 / 60f);
		assertEquals(6400, layer.myAreaCount, 1);
		assertEquals(68, layer.CurrentPent, 0);
		play.finish();
	}
}
