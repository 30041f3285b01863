/*
 * Ties a Box2D body holding one polygon fixture to a textured drawing of that polygon.
 * initWithWorld creates the body and stores this object as its user data. initWithTexture then
 * reads the fixture's vertices, scales them from metres to pixels by PTM_RATIO, ear-clips them
 * into triangles in myVertex and sizes the GL buffers to match. Each draw call turns those
 * body-local pixel vertices by the body's angle, moves them to its position and renders them as
 * GL_TRIANGLES. getArea gives the fixture's area in pixels only when myIsCountArea is set, and
 * deactivateCollisions clears the fixture's filter.
 */
package com.galridex.ninjablade.game;

import com.galridex.ninjablade.Global;
import com.galridex.ninjablade.Util;

import java.nio.Buffer;
import java.nio.FloatBuffer;
import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

import org.cocos2d.nodes.CCTextureCache;
import org.cocos2d.opengl.CCTexture2D;
import org.cocos2d.types.CGPoint;
import org.cocos2d.utils.BufferProvider;
import org.jbox2d.collision.shapes.PolygonShape;
import org.jbox2d.common.Vec2;
import org.jbox2d.dynamics.Body;
import org.jbox2d.dynamics.BodyDef;
import org.jbox2d.dynamics.BodyType;
import org.jbox2d.dynamics.Filter;
import org.jbox2d.dynamics.Fixture;
import org.jbox2d.dynamics.FixtureDef;
import org.jbox2d.dynamics.World;

public class PolygonSprite
{
	public Body myBody;
	public boolean mySliceEntered;
	public boolean mySliceExited;
	public Vec2 myEntryPoint;
	public Vec2 myExitPoint;
	public boolean myOriginal;
	public boolean myIsCountArea;
	/**
	 * Triangulated vertices in body-local pixels, three per triangle; filled by TriangulateProcess
	 * and read by draw.
	 */
	public ArrayList<CGPoint> myVertex = new ArrayList<CGPoint>();
	public CCTexture2D myTexture;
	
	public PolygonSprite()
	{
		// Created here so initWithTexture can zero them in place.
		myEntryPoint = new Vec2();
		myExitPoint = new Vec2();
	}

	public void initWithWorld(World world, int countPoint, String file, BodyType bodyType, Vec2[] point, Vec2 pos, float rotation, float density, float friction, float restitution, boolean org)
	{
		myBody = createBodyForWorld(world, bodyType, pos, rotation, point, countPoint, density, friction, restitution);
		// User data lets code that holds only the body, for example through a contact's fixture,
		// get back to this sprite via getUserData.
		myBody.setUserData(this);
		initWithFile(file, myBody,org);
	}

	public void initWithWorld(World world, int countPoint, CCTexture2D texture, BodyType bodyType, Vec2[] point, Vec2 pos, float rotation, float density, float friction, float restitution, boolean org)
	{
		myBody = createBodyForWorld(world, bodyType, pos, rotation, point, countPoint, density, friction, restitution);
		myBody.setUserData(this);
		initWithTexture(texture, myBody,org);
	}
	//--------------------------------------------------------------------------------------------------------------------------
	//fast create
	public void initWithFile(String file, Body body, boolean org)
	{
		initWithTexture(CCTextureCache.sharedTextureCache().addImage(file), body,org);
	}

	//import physic
	public void initWithTexture(CCTexture2D texture, Body body, boolean org)
	{
		myTexture = texture; 
		myOriginal = org;
		// Only the first fixture is read, and it must be a PolygonShape for the cast;
		// createBodyForWorld makes exactly one such fixture.
		Fixture fixture = body.getFixtureList();
		PolygonShape shape = (PolygonShape)fixture.getShape();
		int vertexCount = shape.getVertexCount();
		ArrayList<CGPoint> vertexArray = new ArrayList<CGPoint>();
		
		for (int i = 0; i < vertexCount; ++i)
		{
			CGPoint p = CGPoint.make(shape.getVertex(i).x * Global.PTM_RATIO, shape.getVertex(i).y * Global.PTM_RATIO);
			vertexArray.add(p);		
		}
		// myVertex receives three points per triangle, so an n-sided simple polygon yields 3*(n-2)
		// entries, for example 6 for a quad.
		TriangulateProcess(vertexArray);
		mySliceExited = false;
		mySliceEntered = false;
		myEntryPoint.setZero();
		myExitPoint.setZero();
		int n = myVertex.size();
		
		if (n > 0)
		{
			// Per vertex these hold an x,y,z position, an RGBA colour and a u,v texture
			// coordinate; 6 vertices need 18, 24 and 12 floats.
			_vertexes = BufferProvider.createFloatBuffer(n*3);
			_colors = BufferProvider.createFloatBuffer(n*4);
			_texCoords = BufferProvider.createFloatBuffer(n*2);
		}
	}
	//----------------------------------------------------------------------------------------------------------------------------------
	public Body createBodyForWorld(World world, BodyType bodyType, Vec2 pos, float rotation, Vec2[] point, int countPoint,
			float density, float friction, float restitution)
	{
		BodyDef spriteBodyDef = new BodyDef();
		spriteBodyDef.type = bodyType;
		spriteBodyDef.position.set(pos.x, pos.y);
		spriteBodyDef.angle = rotation;
		
		Body body = world.createBody(spriteBodyDef);
	
		PolygonShape spriteShape = new PolygonShape();
		spriteShape.set(point, countPoint);
	
		//Create shape definition and add to body
		FixtureDef spriteShapeDef = new FixtureDef();
		spriteShapeDef.shape = spriteShape;
		spriteShapeDef.density = density;
		spriteShapeDef.friction = friction;
		spriteShapeDef.restitution = restitution;
		// Box2D lets two fixtures collide only when each one's category overlaps the other's mask,
		// so with both set to bit 1 these sprites collide with each other.
		spriteShapeDef.filter.categoryBits = 0x1;
		spriteShapeDef.filter.maskBits = 0x1;	
		
		body.createFixture(spriteShapeDef);
		
		return body;
		
	}

	public void deactivateCollisions()
	{
		Fixture fixture = myBody.getFixtureList();
		Filter filter = fixture.getFilterData();
		// With both at zero no category and mask can overlap, so the fixture stops colliding with
		// anything; setFilterData applies the change.
		filter.categoryBits = 0x0;
		filter.maskBits = 0x0;
		fixture.setFilterData(filter);
	}


	//--------------------------Rendering implement-------------------------
	FloatBuffer _vertexes;
	FloatBuffer _colors;
	FloatBuffer _texCoords;

	//-----------------------------------------------------------------------------------------------------------------------------------
	public void draw(javax.microedition.khronos.opengles.GL10 gl)
	{
		// Buffers are cleared and refilled every frame because the body moves, then rewound to
		// position 0 before they are handed to GL.
		Vec2 pos = myBody.getPosition();
		((Buffer) _vertexes).clear();
		((Buffer) _colors).clear();
		((Buffer) _texCoords).clear();
		float cos = (float) Math.cos(myBody.getAngle());
		float sin = (float) Math.sin(myBody.getAngle());
		CGPoint center = Util.pos(pos.x*Global.PTM_RATIO,pos.y*Global.PTM_RATIO);
		// maxU and maxV are the share of the texture's allocated size that the image fills; a
		// 100-pixel-wide image in a 128-wide texture gives 0.78125.
		float maxU = myTexture.getWidth()/myTexture.pixelsWide(); 
		float maxV = myTexture.getHeight()/myTexture.pixelsHigh();
		for (int i = 0 ; i < myVertex.size(); i++)
		{
			CGPoint p = myVertex.get(i);

			// 2D rotation by the body angle followed by translation: at 90 degrees a local point
			// (10, 0) lands at (0, 10) from the centre.
			float px = p.x*cos - p.y*sin + center.x; 
			float py = p.x*sin + p.y*cos + center.y;	
			
			
			//put vertexArray
			_vertexes.put(px).put(py).put(0.0f);
			
			// Opaque white leaves the texture colours unchanged.
			_colors.put(1.0f).put(1.0f).put(1.0f).put(1.0f);

			//put texCoords
			_texCoords.put(p.x/myTexture.pixelsWide()+maxU/2);
			// Together with u, this maps the local origin to the image centre: with the numbers
			// above, x = 50 gives 50/128 + 0.390625 = 0.78125, the right edge, and v subtracts y
			// so that up in the world is up in the image.
			_texCoords.put(maxV/2-p.y/myTexture.pixelsHigh());
		}

		((Buffer) _vertexes).position(0);
		((Buffer) _colors).position(0);
		((Buffer) _texCoords).position(0);
		gl.glBindTexture(GL10.GL_TEXTURE_2D, myTexture.name());
		gl.glVertexPointer(3, GL10.GL_FLOAT, 0, _vertexes);
		gl.glColorPointer(4, GL10.GL_FLOAT, 0, _colors);
		gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, _texCoords);
		// Draws each run of three consecutive vertices as one triangle.
		gl.glDrawArrays(GL10.GL_TRIANGLES,0,myVertex.size());
	}

	//------------------------------TriangulateProcess-------------------------------
	void TriangulateProcess(ArrayList<CGPoint> vertexArray)
	{
		// n = number of vertices
		int n = vertexArray.size();
		// Fewer than three points cannot form a triangle, so myVertex is left unchanged.
		if  ( n < 3 )
			return;

		// V will hold vertex indices in anticlockwise order, reversed when the signed area is not
		// positive, because Snip accepts only corners that turn left.
		int V[] = new int[n];
		int v;

		// Which way to go
		if ( 0.0f < Area(vertexArray) )
		{
			for (v=0; v<n; v++)
				V[v] = v;
		}
		else
		{
			for(v=0; v<n; v++)
				V[v] = (n-1)-v;
		}
		int nv = n;
		// count limits passes without clipping an ear; when it runs out, the method stops and
		// keeps the triangles already added.
		int count = 2*nv;
		// Remove nv-2 Vertices, creating 1 triangle every time
		for(v=nv-1; nv>2;)
		{
			// If we loop, it is probably a non-simple polygon
			if ((count--) <= 0) 
			{
				// probable bad polygon
				return;
			}

			// Three consecutive vertices in current polygon, <u,v,w>
			int u = v; if (nv <= u) u = 0;     // previous
			// With v starting at nv-1, the first triple is (nv-1, 0, 1), and any index reaching nv
			// wraps to 0.
			v = u+1; if (nv <= v) v = 0;     // new v
			int w = v+1; if (nv <= w) w = 0;     // next

			if (Snip(vertexArray,u,v,w,nv,V))
			{
				int a,b,c,s,t;

				// Output Triangle
				a = V[u];
				b = V[v];
				c = V[w];
				// After the ear is output, shifting the tail left drops V[v] from the remaining
				// polygon; a square gives its first triangle here and its second once nv is 3.
				myVertex.add(vertexArray.get(a));
				myVertex.add(vertexArray.get(b));
				myVertex.add(vertexArray.get(c));
				// Remove v from remaining polygon
				for(s=v,t=v+1;t<nv;s++,t++){ V[s] = V[t]; } nv--;

				// Resest error detection counter
				count = 2*nv;
			}
		}

		return;
	}

	public float getArea() 
	{                
		if(myIsCountArea){
			Fixture fixture = myBody.getFixtureList();
			PolygonShape shape = (PolygonShape)fixture.getShape();
			int vertexCount = shape.getVertexCount();
			Vec2[] vertices = new Vec2[vertexCount];
			int i;
			float as = 0f;
			for (i = 0; i < vertexCount; i++)
				vertices[i] = shape.getVertex(i);

			// Shoelace sum over consecutive vertices in pixel units, closed by the last-to-first
			// term below; it is positive for anticlockwise vertices, and a 1 m square yields
			// PTM_RATIO squared.
			for (i = 1; i < vertexCount; i++) // Shoelace formula
			{
				as += (vertices[i - 1].x * Global.PTM_RATIO * (vertices[i].y * Global.PTM_RATIO))
						- (vertices[i].x * Global.PTM_RATIO * (vertices[i - 1].y * Global.PTM_RATIO));
			}
			as += (vertices[i - 1].x * Global.PTM_RATIO * (vertices[0].y * Global.PTM_RATIO)) 
					- (vertices[0].x * Global.PTM_RATIO * (vertices[i - 1].y * Global.PTM_RATIO));
			return as/ 2f;
		}else{
			return 0;
		}

	}
	//
	// Signed area; positive for anti-clockwise vertices
	float Area(ArrayList<CGPoint> vertexArray)
	{
		int n = vertexArray.size();
		float A=0.0f;
		// p trails q by one, starting at the last vertex, so the closing edge is included; a unit
		// square listed anticlockwise gives 1.
		for(int p=n-1,q=0; q<n; p=q++)
		{
			CGPoint pointP = vertexArray.get(p);
			CGPoint pointQ = vertexArray.get(q);
			A+= pointP.x*pointQ.y - pointQ.x*pointP.y;
		}
		return A*0.5f;
	}


	//
	//  InsideTriangle decides if a point P is Inside of the triangle
	//  defined by A, B, C.
	boolean InsideTriangle(float Ax, float Ay, float Bx, float By, float Cx, float Cy, float Px, float Py)
	{
		float ax, ay, bx, by, cx, cy, apx, apy, bpx, bpy, cpx, cpy;
		float cCROSSap, bCROSScp, aCROSSbp;

		ax = Cx - Bx;
		ay = Cy - By;
		bx = Ax - Cx;
		by = Ay - Cy;
		cx = Bx - Ax;
		cy = By - Ay;
		apx = Px - Ax;
		apy = Py - Ay;
		bpx = Px - Bx;
		bpy = Py - By;
		cpx = Px - Cx;
		cpy = Py - Cy;

		// Each cross product is non-negative when P lies left of or on an edge of an anticlockwise
		// triangle, so boundary points count as inside.
		aCROSSbp = ax*bpy - ay*bpx;
		cCROSSap = cx*apy - cy*apx;
		bCROSScp = bx*cpy - by*cpx;

		return ((aCROSSbp >= 0.0f) && (bCROSScp >= 0.0f) && (cCROSSap >= 0.0f));
	};

	/**
	 * An ear's cross product must exceed this, so collinear and clockwise turns are rejected.
	 */
	static float EPSILON=0.0000000001f; 

	boolean Snip(ArrayList<CGPoint> vertexArray,int u,int v,int w,int n,int[] V)
	{
		int p;
		float Ax, Ay, Bx, By, Cx, Cy, Px, Py;

		Ax = vertexArray.get(V[u]).x;
		Ay = vertexArray.get(V[u]).y;

		Bx = vertexArray.get(V[v]).x;
		By = vertexArray.get(V[v]).y;

		Cx = vertexArray.get(V[w]).x;
		Cy = vertexArray.get(V[w]).y;

		// Rejects a reflex or degenerate corner at B, where the cross product of AB and AC is not
		// above EPSILON.
		if ( EPSILON > (((Bx-Ax)*(Cy-Ay)) - ((By-Ay)*(Cx-Ax))) ) return false;

		// Loops over positions in V, so only vertices still in the polygon can block the ear.
		for (p=0;p<n;p++)
		{
			if( (p == u) || (p == v) || (p == w) ) continue;
			Px = vertexArray.get(V[p]).x;
			Py = vertexArray.get(V[p]).y;
			if (InsideTriangle(Ax,Ay,Bx,By,Cx,Cy,Px,Py)) return false;
		}

		return true;
	}

}
