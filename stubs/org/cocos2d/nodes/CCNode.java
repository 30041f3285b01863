/*
 * Engine stand-in (headless; see README): the scene-graph node. Children sorted by z, transforms,
 * running state, scheduled selectors and actions (both driven by CCDirector's frames).
 */
package org.cocos2d.nodes;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.microedition.khronos.opengles.GL10;

import org.cocos2d.actions.base.CCAction;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.types.CGAffineTransform;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;
import org.cocos2d.types.CGSize;

public class CCNode {
	private CCNode parent;
	private final ArrayList<CCNode> children = new ArrayList<CCNode>();
	private int zOrder;
	private int tag;
	private CGPoint position = CGPoint.make(0, 0);
	private CGPoint anchorPoint = CGPoint.make(0, 0);
	private CGSize contentSize = CGSize.make(0, 0);
	private float scaleX = 1, scaleY = 1;
	private float rotation;
	private boolean visible = true;
	private int opacity = 255;
	private boolean running;

	// Scheduled selectors and running actions; both wait while timersPaused (a new node waits
	// until onEnter or resumeSchedulerAndActions).
	private final LinkedHashMap<String, Method> selectors = new LinkedHashMap<String, Method>();
	private final ArrayList<CCAction> actions = new ArrayList<CCAction>();
	private boolean timersPaused = true;

	public CCNode() {
		if (placedByOrigin()) {
			// Layers and scenes fill the window; scale and rotation turn about its centre.
			contentSize = CCDirector.sharedDirector().winSize();
			anchorPoint = CGPoint.make(0.5f, 0.5f);
		}
	}

	/** Layers, scenes and menus are placed by their origin, the rest by their anchor point. */
	private boolean placedByOrigin() {
		return this instanceof CCLayer || this instanceof CCScene;
	}

	// ---------------------------------------------------------------- children

	public void addChild(CCNode child) {
		addChild(child, child.zOrder);
	}

	public void addChild(CCNode child, int z) {
		child.zOrder = z;
		child.parent = this;
		int i = children.size();
		while (i > 0 && children.get(i - 1).zOrder > z)
			i--;
		children.add(i, child);
		if (running)
			child.onEnter();
	}

	public void removeFromParentAndCleanup(boolean cleanup) {
		if (parent != null)
			parent.detach(this, cleanup);
	}

	public void removeSelf() {
		removeFromParentAndCleanup(true);
	}

	public void removeAllChildren(boolean cleanup) {
		for (CCNode child : new ArrayList<CCNode>(children))
			detach(child, cleanup);
	}

	private void detach(CCNode child, boolean cleanup) {
		if (!children.remove(child))
			return;
		if (child.running)
			child.onExit();
		if (cleanup)
			child.cleanup();
		child.parent = null;
	}

	public CCNode getParent() {
		return parent;
	}

	/** A copy of the children, in z order. */
	public List<CCNode> getChildren() {
		return new ArrayList<CCNode>(children);
	}

	public int getZOrder() {
		return zOrder;
	}

	public void setTag(int tag) {
		this.tag = tag;
	}

	public int getTag() {
		return tag;
	}

	// ---------------------------------------------------------------- geometry

	public void setPosition(float x, float y) {
		position = CGPoint.make(x, y);
	}

	public void setPosition(CGPoint p) {
		setPosition(p.x, p.y);
	}

	public CGPoint getPosition() {
		return CGPoint.make(position.x, position.y);
	}

	public void setAnchorPoint(float x, float y) {
		anchorPoint = CGPoint.make(x, y);
	}

	public void setScale(float s) {
		scaleX = s;
		scaleY = s;
	}

	public void setScaleX(float s) {
		scaleX = s;
	}

	public void setScaleY(float s) {
		scaleY = s;
	}

	public float getScaleX() {
		return scaleX;
	}

	/** Degrees, clockwise. */
	public void setRotation(float degrees) {
		rotation = degrees;
	}

	public float getRotation() {
		return rotation;
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
	}

	public boolean getVisible() {
		return visible;
	}

	/** 0 (transparent) to 255 (opaque). */
	public void setOpacity(int opacity) {
		this.opacity = opacity;
	}

	public int getOpacity() {
		return opacity;
	}

	public CGSize getContentSize() {
		return CGSize.make(contentSize.width, contentSize.height);
	}

	protected void setContentSize(CGSize size) {
		contentSize = CGSize.make(size.width, size.height);
	}

	/** The content rectangle in the parent's space. */
	public CGRect getBoundingBox() {
		CGAffineTransform t = nodeToParentTransform();
		float w = contentSize.width, h = contentSize.height;
		float[] xs = { t.tx, t.a * w + t.tx, t.c * h + t.tx, t.a * w + t.c * h + t.tx };
		float[] ys = { t.ty, t.b * w + t.ty, t.d * h + t.ty, t.b * w + t.d * h + t.ty };
		float minX = Math.min(Math.min(xs[0], xs[1]), Math.min(xs[2], xs[3]));
		float maxX = Math.max(Math.max(xs[0], xs[1]), Math.max(xs[2], xs[3]));
		float minY = Math.min(Math.min(ys[0], ys[1]), Math.min(ys[2], ys[3]));
		float maxY = Math.max(Math.max(ys[0], ys[1]), Math.max(ys[2], ys[3]));
		return CGRect.make(minX, minY, maxX - minX, maxY - minY);
	}

	/**
	 * Node space to parent space: scale and rotation turn about the anchor point (anchor x content
	 * size); that point sits at the position, or for layers, scenes and menus the origin does.
	 */
	private CGAffineTransform nodeToParentTransform() {
		double rad = Math.toRadians(rotation);
		float cos = (float) Math.cos(rad), sin = (float) Math.sin(rad);
		float a = scaleX * cos, b = -scaleX * sin, c = scaleY * sin, d = scaleY * cos;
		float ax = anchorPoint.x * contentSize.width, ay = anchorPoint.y * contentSize.height;
		float px = position.x, py = position.y;
		if (placedByOrigin()) {
			px += ax;
			py += ay;
		}
		return new CGAffineTransform(a, b, c, d, px - (a * ax + c * ay), py - (b * ax + d * ay));
	}

	/** World (scene) space to this node's space: the inverse of the chain up to the scene. */
	public CGAffineTransform worldToNodeTransform() {
		CGAffineTransform t = nodeToParentTransform();
		for (CCNode p = parent; p != null; p = p.parent) {
			CGAffineTransform q = p.nodeToParentTransform();
			t = new CGAffineTransform(q.a * t.a + q.c * t.b, q.b * t.a + q.d * t.b,
					q.a * t.c + q.c * t.d, q.b * t.c + q.d * t.d,
					q.a * t.tx + q.c * t.ty + q.tx, q.b * t.tx + q.d * t.ty + q.ty);
		}
		float det = t.a * t.d - t.b * t.c;
		return new CGAffineTransform(t.d / det, -t.b / det, -t.c / det, t.a / det,
				(t.c * t.ty - t.d * t.tx) / det, (t.b * t.tx - t.a * t.ty) / det);
	}

	// ---------------------------------------------------------------- running state

	protected boolean isRunning() {
		return running;
	}

	public void onEnter() {
		for (CCNode child : new ArrayList<CCNode>(children))
			child.onEnter();
		running = true;
		resumeSchedulerAndActions();
	}

	public void onExit() {
		running = false;
		pauseSchedulerAndActions();
		for (CCNode child : new ArrayList<CCNode>(children))
			child.onExit();
	}

	/** Stops the actions and unschedules the selectors of this node and its children. */
	public void cleanup() {
		stopAllActions();
		unscheduleAllSelectors();
		for (CCNode child : new ArrayList<CCNode>(children))
			child.cleanup();
	}

	public void pauseSchedulerAndActions() {
		timersPaused = true;
	}

	public void resumeSchedulerAndActions() {
		timersPaused = false;
	}

	// ---------------------------------------------------------------- scheduler

	/** Calls the public method selector(float dt) every frame. */
	public void schedule(String selector) {
		try {
			selectors.put(selector, getClass().getMethod(selector, float.class));
		} catch (NoSuchMethodException e) {
			throw new IllegalArgumentException(getClass().getName() + " has no public " + selector + "(float)", e);
		}
		CCDirector.sharedDirector().timed.add(this);
	}

	public void unschedule(String selector) {
		selectors.remove(selector);
	}

	public void unscheduleAllSelectors() {
		selectors.clear();
	}

	void runSelectors(float dt) {
		for (Map.Entry<String, Method> e : new ArrayList<Map.Entry<String, Method>>(selectors.entrySet())) {
			if (timersPaused)
				return;
			if (selectors.get(e.getKey()) != e.getValue())
				continue;
			call(e.getValue(), this, dt);
		}
	}

	/** Calls a selector found by name; what it throws comes out as it is. */
	public static void call(Method method, Object target, Object... args) {
		try {
			method.invoke(target, args);
		} catch (InvocationTargetException e) {
			Throwable cause = e.getCause();
			if (cause instanceof RuntimeException)
				throw (RuntimeException) cause;
			if (cause instanceof Error)
				throw (Error) cause;
			throw new RuntimeException(cause);
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
	}

	// ---------------------------------------------------------------- actions

	public void runAction(CCAction action) {
		action.start(this);
		actions.add(action);
		CCDirector.sharedDirector().timed.add(this);
	}

	public void stopAllActions() {
		actions.clear();
	}

	void stepActions(float dt) {
		for (CCAction action : new ArrayList<CCAction>(actions)) {
			if (timersPaused)
				return;
			if (!actions.contains(action))
				continue;
			action.step(dt);
			if (action.isDone())
				actions.remove(action);
		}
	}

	boolean idle() {
		return selectors.isEmpty() && actions.isEmpty();
	}

	// ---------------------------------------------------------------- drawing

	/** Nothing is rendered: the GL10 handed in discards every call. */
	public void draw(GL10 gl) {
	}

	void visit(GL10 gl) {
		if (!visible)
			return;
		List<CCNode> kids = new ArrayList<CCNode>(children);
		int i = 0;
		for (; i < kids.size() && kids.get(i).zOrder < 0; i++)
			kids.get(i).visit(gl);
		draw(gl);
		for (; i < kids.size(); i++)
			kids.get(i).visit(gl);
	}
}
