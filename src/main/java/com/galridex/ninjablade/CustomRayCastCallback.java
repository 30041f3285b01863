package com.galridex.ninjablade;

import com.galridex.ninjablade.game.PolygonSprite;

import org.jbox2d.callbacks.RayCastCallback;
import org.jbox2d.collision.shapes.PolygonShape;
import org.jbox2d.common.Vec2;
import org.jbox2d.dynamics.BodyType;
import org.jbox2d.dynamics.Fixture;

/**
 * Records where a cut line enters and leaves each non-static polygon sprite, storing the points on
 * the sprite. Returning 1 everywhere means the ray is never clipped, so every fixture along the
 * line gets reported.
 */
public class CustomRayCastCallback implements RayCastCallback {
    /**
     * Called for each fixture found in the query. You control how the ray cast
     * proceeds by returning a float: return -1: ignore this fixture and
     * continue return 0: terminate the ray cast return fraction: clip the ray
     * to this point return 1: don't clip the ray and continue
     */
    @Override
    public float reportFixture(Fixture fixture, Vec2 point, Vec2 normal,
            float fraction) {
        // Every body the ray can hit must carry a PolygonSprite as user data, or this cast throws.
        final PolygonSprite mySpriteData = (PolygonSprite) fixture.getBody().getUserData();
        
        // The first hit on a movable body is taken as the entry. Any later hit on the same body
        // goes to the exit branch.
        if (mySpriteData.mySliceEntered == false && mySpriteData.myBody.getType() != BodyType.STATIC) {
            // step "one"... the "sword" is about to enter the sprite
            mySpriteData.mySliceEntered = true;
            // Points are kept in body-local coordinates, so they stay valid relative to the shape
            // even if the body moves.
            mySpriteData.myEntryPoint = mySpriteData.myBody.getLocalPoint(point);
        }
        else {
            if (mySpriteData.mySliceExited == true) {
                // there can be only two...
                return 1.0f;
            }
            mySpriteData.myExitPoint = mySpriteData.myBody.getLocalPoint(point);
            
            Vec2 centroid = mySpriteData.myBody.getLocalCenter();

            Vec2 localEntry = new Vec2();
            localEntry.set(mySpriteData.myEntryPoint.x - centroid.x,
                    mySpriteData.myEntryPoint.y - centroid.y);

            Vec2 localExit = new Vec2();
            localExit.set(mySpriteData.myExitPoint.x - centroid.x,
                    mySpriteData.myExitPoint.y - centroid.y);

            // Worked example: with the centroid at the origin, entry (2, 1) and exit (-3, 1) give
            // an x product of -6 < 0, so the slice is accepted.
            if (localEntry.x * localExit.x < 0 || localEntry.y * localExit.y < 0) {
                // a positive coordinate is matched with a negative coordinate:
                // the entry and exit points are on opposite sides of the
                // body's centroid, so the slice is accepted as it is
                mySpriteData.mySliceExited = true;
                return 1.0f;
            }
            
            // check whether entry and exit lie on the same edge of the polygon
            Fixture f = mySpriteData.myBody.getFixtureList();
            PolygonShape pts = (PolygonShape) f.getShape();
            boolean isValidFragment = false;

            // Edges run v[i] to v[i+1], and the last vertex wraps to v[0]. The loop stops at the
            // first edge the entry point lies on, whatever the exit test gives.
            int count = pts.getVertexCount();
            for (int i = 0; i < count; i++) {
                Vec2 v1 = pts.getVertex(i);
                Vec2 v2;
                if (i == count - 1) {
                    v2 = pts.getVertex(0);
                }
                else {
                    v2 = pts.getVertex(i + 1);
                }


                float distance = collinear(v1.x, v1.y,
                        mySpriteData.myEntryPoint.x, mySpriteData.myEntryPoint.y,
                        v2.x, v2.y);

                // The tolerance is compared against twice a triangle area, not a distance.
                if (distance <= 1e-05) {
                    float distanceExit = collinear(v1.x, v1.y,
                            mySpriteData.myExitPoint.x, mySpriteData.myExitPoint.y,
                            v2.x, v2.y);
                    if (distanceExit <= 1e-05) {
                        // both these points are lying on the same line - oops
                        isValidFragment = true;
                    }
                    break;
                }
            }
            
            if (isValidFragment) {
                // entry and exit are on the same edge:
                // take the new point as entry, and ignore
                // the last one.
                mySpriteData.myEntryPoint = mySpriteData.myExitPoint;
                // The slice stays open, so the next reported point is tested as an exit against
                // this replacement entry.
                mySpriteData.mySliceExited = false;
                return 1.0f;
            }
            // it's all good
            mySpriteData.mySliceExited = true;
        }

        return 1;
    }

    /**
     * Returns twice the area of the triangle through the three points; zero means they are
     * collinear. Example: (0,0), (1,1), (2,2) gives |(0-1)(0-2) - (0-2)(0-1)| = |2 - 2| = 0.
     */
    float collinear(float x1, float y1, float x2, float y2, float x3, float y3) {
        return Math.abs((y1 - y2) * (x1 - x3) - (y1 - y3) * (x1 - x2));
    }
}
