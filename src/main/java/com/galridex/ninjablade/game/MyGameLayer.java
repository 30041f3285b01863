/*
 * Runs one stage of a slicing game. A drag draws a cut line, and on release the physics world is
 * raycast both ways between the two touch points. Each tick then splits any polygon piece whose
 * entered and exited flags are both set into two convex pieces and pushes them apart. Pieces that
 * drop below Global.COUNTLINE are destroyed, and their area is taken off myAreaCount, which drives
 * the cleared percentage CurrentPent. The touch handlers and tick share the isStartedTouch and
 * isTouching flags, the start and end points, and myPolygonArray, so createGame must run before
 * any touch or tick reaches this layer.
 */
package com.galridex.ninjablade.game;

import android.util.Log;
import android.view.MotionEvent;

import com.galridex.ninjablade.CustomRayCastCallback;
import com.galridex.ninjablade.Global;
import com.galridex.ninjablade.Sound;
import com.galridex.ninjablade.Util;
import com.galridex.ninjablade.engine.GameLayer;
import com.galridex.ninjablade.scene.GamePlayScene;
import com.galridex.ninjablade.scene.StageSelectMenu.StageSelectScene;
import com.galridex.ninjablade.scene.TitleScene;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;

import javax.microedition.khronos.opengles.GL10;

import org.cocos2d.actions.base.CCRepeatForever;
import org.cocos2d.actions.interval.CCRotateBy;
import org.cocos2d.menus.CCMenu;
import org.cocos2d.menus.CCMenuItemImage;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.transitions.CCFadeTransition;
import org.cocos2d.types.CGPoint;
import org.jbox2d.collision.shapes.PolygonShape;
import org.jbox2d.common.Settings;
import org.jbox2d.common.Vec2;
import org.jbox2d.dynamics.Body;
import org.jbox2d.dynamics.BodyType;
import org.jbox2d.dynamics.Fixture;
import org.jbox2d.dynamics.World;

public class MyGameLayer extends GameLayer {
	/**
	 * Once set, blocks all touch phases, pausing and the body of tick.
	 */
	public boolean GameFinish;
	@Override
	public void onExit() {
		// Removes children with cleanup before the base exit, so shuriken rotations and the cut
		// line go with the layer.
		removeAllChildren(true);
		super.onExit();
	}

	CCSprite testSprite;
	/**
	 * Physics-side state; myWorld is null until createPhysWorld runs, and every touch end and tick
	 * uses it.
	 */
	Body myGroundBody;
	float testRotation;
	protected World myWorld;
	/**
	 * isStartedTouch is set on a valid first touch, and isTouching only after at least one move;
	 * ccTouchesEnded needs both to make a cut.
	 */
	boolean isTouching;
	boolean isStartedTouch;
	CCSprite myCutLine;
	
	/**
	 * Cut endpoints in unscaled design coordinates, used for drawing; a value of (0,0) is treated
	 * as unset by the move and end handlers.
	 */
	CGPoint _startPoint, _endPoint;
	
	public int myStage;
	public int totalKnife;
	public int cutCount;
	/**
	 * Remaining counted area and the stage total; CurrentPent = round((1 - myAreaCount /
	 * myTotalArea) * 100), so 300 left of 1000 gives 70.
	 */
	public float myAreaCount, myTotalArea; 
	public float CurrentPent;
	
	/**
	 * Cut endpoints in physics units (pixels divided by Global.PTM_RATIO), passed to the raycasts.
	 */
	Vec2 myPoint1 = new Vec2();
	Vec2 myPoint2 = new Vec2();
	/**
	 * Live polygon pieces; draw renders them and processGetArea removes those that fell past the
	 * count line.
	 */
	public ArrayList<PolygonSprite> myPolygonArray = new ArrayList<PolygonSprite>();
	/**
	 * Index 0 marks the cut start and index 1 the cut end; both are moved off screen when idle.
	 */
	public ArrayList<CCSprite> myShuriken = new ArrayList<CCSprite>();
	private CCNode pauseNode;

	private float timer;
	private CCLabel timeLabel = CCLabel.makeLabel(" ", "Arial", 48);
	/**
	 * The pause button sits this many units in from the right edge and down from Util.TopAlign.
	 */
	private static float PAUSE_POS_OFFSET = 50;
	private static float RESUME_Y = 180;
	private static float GAMEOVER_BUTTON_WIDTH = 190;
	public CCMenuItemImage  btn_close;
	public CCSprite myHelpTipsBG;
	
	private PauseLayer pauseLayer;
	
	public MyGameLayer() {
		super();
		isTouching = false;
		isStartedTouch = false;
		
		timeLabel.setPosition(Util.pos(Util.scaleBaseWidth / 2, Util.scaleBaseHeight / 2 + 240));
		initPause();
		Log.i("MyGameLayer", "gamelayer");
	}
	
	public void initSprites(){
		// Anchor (0, 0.5) makes the line grow from its position at the start point as scaleX
		// rises.
		myCutLine = CCSprite.sprite("images/1_1-hd.png");
		myCutLine.setVisible(false);
		addChild(myCutLine, Global.LAYER_BG);
		myCutLine.setAnchorPoint(0, 0.5f);
		
		// Both shurikens start off screen at (-300, -300) and spin one full turn per second for
		// the life of the layer.
		for (int i = 0; i < 2; i++) {
			CCSprite sk = CCSprite.sprite("MainGameLayer/obj_shuriken-hd.png");
			sk.setPosition(-300, -300);
			addChild(sk, Global.LAYER_UI + 999);
			
			sk.runAction(CCRepeatForever.action(CCRotateBy.action(1, 360)));
			myShuriken.add(sk);
		}
	}
	
	private void initPause(){
		// Resets the pause flag inherited from GameLayer so touches are accepted from the start.
		isPaused = false;
		
		CCMenuItemImage pauseBtn = CCMenuItemImage.item("MainGameLayer/btn_pause_off-hd.png",
				"MainGameLayer/btn_pause_on-hd.png", this, "onPauseBtn");
		pauseBtn.setPosition(Util.pos(Util.scaleBaseWidth - PAUSE_POS_OFFSET, Util.TopAlign - PAUSE_POS_OFFSET));
		CCMenu pauseMenu = CCMenu.menu(pauseBtn);
		pauseMenu.setPosition(0,0);
		addChild(pauseMenu,0);
	}
	
	public void initBackground(){
		
	}

	public void createGame(int stage){
		
		// The order matters: the world must exist before touches raycast into it, and initSprites
		// must run before any handler uses myCutLine or myShuriken.
		myStage = stage;
		
		Sound.playRandomGameBgm();
		
		createPhysWorld();
		
		initSprites();
		
		initBackground();
		
	}
	
	public void createPhysWorld(){
		// Gravity pulls pieces down at 20 units per second squared, and sleeping bodies let
		// checkisSleep report when motion has stopped.
		Vec2 gravity = new Vec2(0.0f, -20.0f);
		boolean doSleep = true;

		myWorld = new World(gravity,doSleep);
		// Continuous collision keeps fast pieces from passing through thin bodies between steps.
		myWorld.setContinuousPhysics(true);
		
		MyContactListener myContactListener = new MyContactListener();
		myWorld.setContactListener(myContactListener);	
		
	}
	
	public void createBodyIn(World w){
		
	}
	
	public void onStageSelectBtn(Object sender) {
		Sound.playEff(Sound.EFF_TAP);
		// Replaces the scene first, then builds and shows the stage select menu on the shared
		// instance.
		CCDirector.sharedDirector().replaceScene(
				CCFadeTransition.transition(0.5f, StageSelectScene.scene()));
		StageSelectScene.getInstance().createMenu();
		StageSelectScene.getInstance().gotoStageSelectMenu();
	}

	public void onRetryBtn(Object sender) {
		Sound.playEff(Sound.EFF_TAP);
		CCDirector.sharedDirector().replaceScene(
				CCFadeTransition.transition(0.5f, GamePlayScene.scene()));
	}

	public void onHomeBtn(Object sender) {
		Sound.playEff(Sound.EFF_TAP);
		CCDirector.sharedDirector().replaceScene(
				CCFadeTransition.transition(0.5f, TitleScene.scene()));
	}

	public void onBackBtn(Object sender) {
		Sound.playEff(Sound.EFF_TAP);
		CCDirector.sharedDirector().replaceScene(
				CCFadeTransition.transition(0.5f, StageSelectScene.scene()));
	}
	
	@Override
	public boolean ccTouchesBegan(MotionEvent event) {
		// Each guard returns false so no stroke starts while paused, while the help tips are
		// shown, after the game ends, at 100 percent, or with no knives left.
		if(isPaused)
			return false;
		if (myHelpTipsBG != null)
			return false;
		
		if (GameFinish)
			return false;
		
		if (CurrentPent >= 100)
			return false;
		
		if(cutCount >= totalKnife)
			return false;
		
		
		// A new stroke starts only when none is in progress; a touch that begins during a stroke
		// cancels it in the else branch.
		if(!isTouching&&!isStartedTouch){
			isStartedTouch = true;
			
			Log.i("MyGameLayer",
					"\tmyGameLayer: " 
						+ Util.ScreenWidth + " "
						+ Util.ScreenHeight + "  " 
						+ getPosition().x + " "
						+ getPosition().y
			);
			// The touch is converted to GL space, then into this node's space, then by
			// Util.getPos, and divided by PTM_RATIO to give the physics start point.
			CGPoint touchLocation = CCDirector.sharedDirector().convertToGL(
					CGPoint.ccp(event.getX(), event.getY()));
			
			CGPoint clickPos = CGPoint.applyAffineTransform(touchLocation,
					worldToNodeTransform());
			
			clickPos = Util.getPos(clickPos);
			
			myPoint1.set(
					clickPos.x / Global.PTM_RATIO,
					clickPos.y / Global.PTM_RATIO);
		

			// Start and end both begin at the touch point, so the line has zero length until the
			// first move.
			_startPoint = CGPoint.make( touchLocation.x * Util.scaleX_reverse ,touchLocation.y * Util.scaleY_reverse );
			_endPoint =  CGPoint.make( touchLocation.x * Util.scaleX_reverse ,touchLocation.y * Util.scaleY_reverse );
			
			
			
			myCutLine.setVisible(true);
			myCutLine.setPosition(Util.pos(_startPoint));
			myCutLine.setScaleX(0);
			
			myShuriken.get(0).setPosition(Util.pos(_startPoint));
			
		}else{
			// Cancels the stroke: hides the line and parks both shurikens off screen at (-400,
			// -400).
			Log.i("clear","clear");
			isTouching = false;
			isStartedTouch = false;
			myCutLine.setVisible(false);
			myShuriken.get(0).setPosition(-400,-400);
			myShuriken.get(1).setPosition(-400,-400);
			return false;
		}
		
		return super.ccTouchesBegan(event);
	}


	@Override
	public boolean ccTouchesMoved(MotionEvent event) {
		if(isPaused)
			return false;
		if (myHelpTipsBG != null)
			return false;		
		if (GameFinish)
			return false;
		if (CurrentPent >= 100)
			return false;
		if(cutCount >= totalKnife)
			return false;
		// Checks for a start point before reading it; (0,0) counts as no stroke.
		if(_startPoint == null)
			return false;
		else if( (_startPoint.x == 0) && (_startPoint.y == 0))
			return false;
		
		if(isStartedTouch){
			Log.i("movemovemove","\t\tmoveomvoe");
			// Marks that a drag happened, which ccTouchesEnded needs before it cuts.
			isTouching = true;
			
			CGPoint touchLocation = CCDirector.sharedDirector().convertToGL(
					CGPoint.ccp(event.getX(), event.getY()));
			
			_endPoint = CGPoint.make( touchLocation.x * Util.scaleX_reverse ,touchLocation.y * Util.scaleY_reverse );
			
			myCutLine.setVisible(true);
			myCutLine.setRotation(
					lineRotation(_startPoint, _endPoint)
			);
			// The length tracks the drag distance; a 100-unit drag gives scaleX 50.
			myCutLine.setScaleX(CGPoint.ccpDistance(_startPoint, _endPoint) / 2);
			myShuriken.get(1).setPosition(Util.pos(_endPoint));
			return super.ccTouchesMoved(event);
		}
			
		return false;
	} 
	
	/**
	 * Returns the cut line's sprite rotation in degrees. A drag from (0,0) to (10,0) gives
	 * atan2(10, 0) = 90 degrees, so -90 + 90 = 0, pointing right. A drag to (0,10) gives 180, so
	 * -90, pointing up in cocos2d's clockwise-positive rotation.
	 */
	public float lineRotation(CGPoint startPt, CGPoint endPt){
		float adjust = endPt.x - startPt.x; // dx;
		float oppsite = startPt.y - endPt.y; //-dy;
		
		float tan = (float) Math.atan2(adjust, oppsite);
		float degreesPerRadian = 57.29578f;
		
		return (tan * degreesPerRadian * -1) + 90;
	}

	@Override
	public boolean ccTouchesEnded(MotionEvent event) {
		if(isPaused)
			return false;
		if (myHelpTipsBG != null)
			return false;
		if(cutCount >= totalKnife)
			return false;
		if (GameFinish)
			return false;
		if (CurrentPent >= 100)
			return false;
		// Unlike the move handler, this also needs a non-origin end point, so a stroke with no
		// recorded move is dropped.
		if(_startPoint == null)
			return false;
		else if( (_startPoint.x == 0) && (_startPoint.y == 0))
			return false;
		else if( (_endPoint.x == 0) && (_endPoint.y == 0))
			return false;
		
		// A tap with no drag falls to the else branch, which only clears isStartedTouch.
		if(isStartedTouch&&isTouching){
			Log.i("touchLocation","\t\t\t\tend touchLocation");
			isTouching = false;
			isStartedTouch = false;
			for (int i = 0; i < 2; i++) {
				myShuriken.get(i).setPosition(-400,-400);
			}
			
			// The physics end point comes from this release event, while the drawn line ends at
			// the last move's _endPoint.
			CGPoint touchLocation = CCDirector.sharedDirector().convertToGL(
					CGPoint.ccp(event.getX(), event.getY()));
			
			CGPoint clickPos = CGPoint.applyAffineTransform(touchLocation, worldToNodeTransform());
			
			clickPos = Util.getPos(clickPos);
			
			myPoint2.set(
						clickPos.x / Global.PTM_RATIO,
						clickPos.y / Global.PTM_RATIO);
			
			Sound.playEff(Sound.EFF_CUTSOUND);
			
			// Cast in both directions so entry and exit points are recorded
			myWorld.raycast(new CustomRayCastCallback(), myPoint1, myPoint2);
			myWorld.raycast(new CustomRayCastCallback(), myPoint2, myPoint1);
			
			myCutLine.setVisible(false);
			
			return super.ccTouchesEnded(event);
		}else{
			isStartedTouch = false;
			return false;
		}
	}
	
	@Override
	public void tick(float dt) {
		// Neither paused nor finished games step physics, so pieces freeze in place.
		if(isPaused)
			return;
		if (GameFinish)
			return;
		
		// Computed before this tick's removals, so processGetArea can compare against it and play
		// the gauge sound when the rounded percent changes.
		CurrentPent = Math.round((1.0f - (myAreaCount / myTotalArea)) * 100);
		
		// Steps with 10 velocity and 10 position iterations; slicing and area counting run after
		// the step on the updated positions.
		myWorld.step(dt,10,10);
		
		super.tick(dt);
		
		checkAndSliceObjects();
		
		processGetArea();
	}

	void processGetArea(){
		int count = myPolygonArray.size(); 
		
		// Iterates backward so remove(i) does not shift pieces that have not been visited yet.
		for(int i = count -1;i>=0;i--){
			PolygonSprite prenode = myPolygonArray.get(i);
			
			// A piece stays while its body's y, converted to pixels, is at or above
			// Global.COUNTLINE.
			if( (prenode.myBody.getPosition().y) * Global.PTM_RATIO >= Global.COUNTLINE){
				
			}else{
				
				if(prenode.myIsCountArea){
					float area = prenode.getArea();
					// Only pieces flagged myIsCountArea reduce the remaining area; others are
					// destroyed without counting.
					myAreaCount -= area;
					float tmp = Math.round((1.0f - (myAreaCount / myTotalArea)) * 100);
					
					if (CurrentPent != tmp) {
						Sound.playEff(Sound.EFF_GAUGESOUND);
					}
					// The clamp runs after the percent check, so that check can see a value below
					// zero.
					if(myAreaCount < 0){
						myAreaCount = 0;
					}
					Log.i("fall area", "slice area: " + (( myAreaCount*100 / myTotalArea) + "%"));
				}
				
				// The body is destroyed and the sprite dropped from the list, so it is neither
				// drawn nor counted again.
				myWorld.destroyBody(prenode.myBody);
				myPolygonArray.remove(i);
			}
		}
	}
	
	public void checkAndSliceObjects(){
		
		// countflag makes one tick's cut cost one knife and draw one trace, even when several
		// pieces split together.
		boolean countflag = false;
		
		for (Body b=myWorld.getBodyList(); b!=null; b=b.getNext()) {
			if(b.getUserData() != null){
				PolygonSprite sprite = (PolygonSprite) b.getUserData();
				// Only pieces with both flags set are split; splitPolygonSprite clears them again
				// when a split is rejected.
				if( (sprite.mySliceEntered) && (sprite.mySliceExited))  {
					splitPolygonSprite(sprite);
					
					if(!countflag){
						cutCount++;
						countflag = true;
						
						// The trace is anchored at its bottom on the cut line's start and
						// stretched along its y axis by the cut line's scaleX, so its length
						// matches the drawn cut.
						CCSprite myBlueLine = CCSprite.sprite("MainGameLayer/obj_edge_trace-hd.png");
						myBlueLine.setAnchorPoint(0.5f, 0);
						myBlueLine.setPosition(myCutLine.getPosition());
						myBlueLine.setRotation(myCutLine.getRotation() - 270);
						myBlueLine.setScaleY(myCutLine.getScaleX());
						GamePlayScene.getInstance().myGameUI.addChild(myBlueLine, Global.LAYER_UI + 1);
						
						// Short caps mark the two ends of the cut, stacked just above the long
						// trace.
						CCSprite myLongStart = CCSprite.sprite("MainGameLayer/obj_edge_trace_short-hd.png");
						myLongStart.setPosition(Util.pos(_startPoint));
						myLongStart.setRotation( myCutLine.getRotation() - 90);
						GamePlayScene.getInstance().myGameUI.addChild(myLongStart, myBlueLine.getZOrder()+1);
						
						
						CCSprite myLongEnd = CCSprite.sprite("MainGameLayer/obj_edge_trace_short-hd.png");
						myLongEnd.setPosition(Util.pos(_endPoint));
						myLongEnd.setRotation(myCutLine.getRotation() - 270);
						GamePlayScene.getInstance().myGameUI.addChild(myLongEnd, myBlueLine.getZOrder()+2);	
						
					}
				}
			}
		}
	}
	
	/**
	 * Returns a signed area in square pixels for counted pieces and 0 otherwise. It reads the
	 * body's first fixture as a polygon.
	 */
	public float PolygonSpriteGetArea(PolygonSprite parasprite){
		
		if(parasprite.myIsCountArea){
			Fixture tmpf = parasprite.myBody.getFixtureList();
			PolygonShape originalPolygon = (PolygonShape)tmpf.getShape();
			int vertexCount = originalPolygon.getVertexCount();
			
			float area = 0;
			
			ArrayList<Vec2> myVecArray = new ArrayList<Vec2>();
			for (int i = 0; i < vertexCount; i++) {
				myVecArray.add( originalPolygon.getVertex(i));
			}
			
			// Shoelace formula in pixel units
			for (int i = 1; i < vertexCount; i++) {
				// For the local square (0,0),(1,0),(1,1),(0,1) the terms are 0, 1 and 1, the
				// closing term adds 0, and 2 / 2 gives PTM_RATIO squared; counterclockwise order
				// gives a positive result.
				Vec2 pval = myVecArray.get(i-1);
				Vec2 nval = myVecArray.get(i);
			
				area += 	pval.x * Global.PTM_RATIO * 
							(nval.y * Global.PTM_RATIO) - 
							
							nval.x * Global.PTM_RATIO * 
							(pval.y * Global.PTM_RATIO);
			}
			
			Vec2 pval = myVecArray.get(vertexCount - 1);
			Vec2 nval = myVecArray.get(0);
			float closing = 	pval.x * Global.PTM_RATIO * 
			(nval.y * Global.PTM_RATIO) - 
			
			nval.x * Global.PTM_RATIO * 
			(pval.y * Global.PTM_RATIO);
			
			return (area + closing) / 2;
		}else{
			return 0;
		}
		
	}
	
	/**
	 * Splits a piece along the line through myEntryPoint and myExitPoint, which are in body-local
	 * coordinates since they are converted with getWorldPoint. Both halves begin with those two
	 * points, so the parent may have at most 22 vertices to fit the 24-slot arrays.
	 */
	void splitPolygonSprite(PolygonSprite sprite){
		Fixture myori = sprite.myBody.getFixtureList();
		PolygonShape parent = (PolygonShape)myori.getShape();
		int vertexCount = parent.getVertexCount();
		
		Vec2[] pp1vertices = new Vec2[24];
		Vec2[] pp2vertices = new Vec2[24];
		
		int pp1VertexCount = 0;
		pp1vertices[pp1VertexCount++] = sprite.myEntryPoint;
		pp1vertices[pp1VertexCount++] = sprite.myExitPoint;
		int pp2VertexCount = 0;
		pp2vertices[pp2VertexCount++] = sprite.myEntryPoint;
		pp2vertices[pp2VertexCount++] = sprite.myExitPoint;
		
		// Assign each original vertex to the side of the cut line it lies on
		for (int i = 0; i < vertexCount; i++) {
			Vec2 point = parent.getVertex(i);
			Vec2 diffFromEntryPoint = new Vec2();
			diffFromEntryPoint.set((point.x - sprite.myEntryPoint.x), (point.y - sprite.myEntryPoint.y));
			Vec2 diffFromExitpoint = new Vec2();
			diffFromExitpoint.set((point.x - sprite.myExitPoint.x), (point.y - sprite.myExitPoint.y));
			
			// A vertex equal to the entry or exit point is skipped so it is not added twice.
			if(((diffFromEntryPoint.x == 0)&&(diffFromEntryPoint.y == 0))||((diffFromExitpoint.x == 0)&&(diffFromExitpoint.y == 0))){
				
			}else{
				
				// Points to the left of the entry-to-exit line go to pp1; points on the line or to
				// its right go to pp2.
				float determinant = calculate_determinant_2x3(sprite.myEntryPoint.x, sprite.myEntryPoint.y, 
						sprite.myExitPoint.x, sprite.myExitPoint.y, point.x, point.y);
				
				if(determinant > 0){
					pp1vertices[pp1VertexCount++] = point;
				}else{
					pp2vertices[pp2VertexCount++] = point;
				} 
			}	
		}
		
		
		
		Vec2[] pp1verticesarranged = arrangeVertices(pp1vertices, pp1VertexCount);
		Vec2[] pp2verticesarranged = arrangeVertices(pp2vertices, pp2VertexCount);
		
		// Both halves must pass, or the parent is kept whole.
		boolean pp1okvalue = areVerticesAcceptable(pp1verticesarranged, pp1VertexCount);
		boolean pp2okvalue = areVerticesAcceptable(pp2verticesarranged, pp2VertexCount);
		
		if(pp1okvalue&&pp2okvalue){
			Vec2 worldEntryPoint = sprite.myBody.getWorldPoint(sprite.myEntryPoint);
			Vec2 worldExitPoint = sprite.myBody.getWorldPoint(sprite.myExitPoint);
			
			float angleforExtension = CGPoint.ccpToAngle( CGPoint.ccpSub(CGPoint.make(worldExitPoint.x, worldExitPoint.y), 
					CGPoint.make(worldEntryPoint.x, worldEntryPoint.y)));
			
			// Offsetting the cut angle by plus or minus a quarter turn (in radians) gives the two
			// normals; the first points to the left side, which is where pp1 lies.
			CGPoint extensionDirection1 = CGPoint.ccpForAngle(1.570796f + angleforExtension);
			CGPoint extensionDirection2 = CGPoint.ccpForAngle(angleforExtension - 1.570796f);

			float midEntryExitPointx = (worldEntryPoint.x + worldExitPoint.x) / 2 ;
			float midEntryExitPointy = (worldEntryPoint.y + worldExitPoint.y) / 2 ;
			
			PolygonSprite pp1 = new PolygonSprite();
			// Each half keeps the parent's position, angle and material, so its local vertices
			// line up with where the parent was.
			pp1.initWithWorld(myWorld, pp1VertexCount, sprite.myTexture, BodyType.DYNAMIC, pp1verticesarranged, sprite.myBody.getPosition(),
					sprite.myBody.getAngle(), myori.getDensity(), myori.getFriction(), myori.getRestitution(), false );
			
			myPolygonArray.add(pp1);
			
			pp1.myIsCountArea = sprite.myIsCountArea;
			
			Vec2 points = new Vec2();
			points.set(	midEntryExitPointx, midEntryExitPointy);
			// An impulse of 0.6 times the piece's mass along its normal, applied at the cut's
			// midpoint, gives each half the same push speed whatever its size.
			Vec2 impulse = new Vec2();
			impulse.set(	pp1.myBody.getMass() * extensionDirection1.x * 0.6f,
							pp1.myBody.getMass() * extensionDirection1.y * 0.6f);
			pp1.myBody.applyLinearImpulse(impulse, points);
			
			PolygonSprite pp2 = new PolygonSprite();
			pp2.initWithWorld(myWorld, pp2VertexCount, sprite.myTexture, BodyType.DYNAMIC, pp2verticesarranged, sprite.myBody.getPosition(),
					sprite.myBody.getAngle(), myori.getDensity(), myori.getFriction(), myori.getRestitution(), false );
			
			myPolygonArray.add(pp2);
			
			pp2.myIsCountArea = sprite.myIsCountArea;
			
			impulse.set(	pp2.myBody.getMass() * extensionDirection2.x * 0.6f,
							pp2.myBody.getMass() * extensionDirection2.y * 0.6f);
			pp2.myBody.applyLinearImpulse(impulse, points);
			
			// The parent's body and list entry are removed only after both halves exist.
			myWorld.destroyBody(sprite.myBody);
			myPolygonArray.remove(sprite);	
		}else{
			// Clearing the flags stops checkAndSliceObjects from retrying this piece every tick.
			sprite.mySliceEntered = false;
			sprite.mySliceExited = false;
		}
	}
	
	float calculate_determinant_2x3(float entry1X, float entry1Y, float entry2X, float entry2Y, float entry3X,float entry3Y){
		// Twice the signed area of the triangle formed by the three points; it is positive when
		// the third point lies left of the line from the first to the second.
		return (entry1X * entry2Y) + (entry2X * entry3Y) + (entry3X * entry1Y) - (entry1Y * entry2X) - (entry2Y * entry3X) - (entry3Y * entry1X);
	}
	
	float calculate_determinant_2x2(float entry1X, float entry1Y, float entry2X ,float entry2Y){
		// The z part of the cross product of the two vectors.
		return (entry1X * entry2Y) - (entry1Y * entry2X);
	}
	
	// Sorts vertices by x, then splits them around the line from the leftmost
	// to the rightmost point to produce a consistent winding order
	Vec2[] arrangeVertices(Vec2[] vec2s, int count){
		// With A leftmost and B rightmost, points right of A to B fill forward by rising x, and
		// the rest fill backward from the end. For (0,0),(1,-1),(3,1),(4,0), the point (1,-1) has
		// determinant -4 and goes to slot 1, while (3,1) has determinant 4 and goes to slot 3. B
		// lands in slot 2, giving counterclockwise order.
		int iCounterClockWise = 1;
		int iClockWise = count - 1;
		Vec2[] sortedVectors = new Vec2[count];
		
		Vec2[] tmp = new Vec2[count];
		for (int i = 0; i < count; i++) {
			tmp[i] = vec2s[i];
		}
		
		Arrays.sort(tmp, new Comparator<Vec2>() {
			@Override
			public int compare(Vec2 arg0, Vec2 arg1) {
				if(arg1==null) return 1;
			    if(arg0==null) return -1;
				return arg0.x > arg1.x ? 1 : arg0.x < arg1.x ? -1 : 0;
			}
		});
		
		sortedVectors[0] = tmp[0];
		Vec2 referencePointA = tmp[0];
		Vec2 referencePointB = tmp[count - 1];
		
		for (int i = 1; i < count - 1; i++) {
			Vec2 vecCompared = tmp[i];
			
			
			float determinant = calculate_determinant_2x3(
					referencePointA.x, referencePointA.y,
					referencePointB.x, referencePointB.y,
					vecCompared.x, vecCompared.y
			);
			
			if(determinant < 0){
				sortedVectors[iCounterClockWise++] = tmp[i];
			} else {
				sortedVectors[iClockWise--] = tmp[i];
			}
		}
		
		sortedVectors[iCounterClockWise] = tmp[count - 1];
		
		return sortedVectors;
	}
	
	/**
	 * Accepts only vertex lists of 3 to Settings.maxPolygonVertices points with no near-zero
	 * edges, positive counterclockwise area and no turn of opposite sign, so the result is convex.
	 */
	boolean areVerticesAcceptable(Vec2[] vs, int count){
		
		float determinant;
		float referenceDeterminant;
		float area = 0;
		
		if(	count < 3) return false;
		if(	count > Settings.maxPolygonVertices ) return false;
		for (int i = 0; i < count; i++) {
			int i1 = i;
			int i2 = i + 1 < count ? i + 1 : 0;
			Vec2 edge = new Vec2();
			edge.set(vs[i2].x - vs[i1].x ,vs[i2].y - vs[i1].y);
			if( (edge.x * edge.x + edge.y * edge.y) <= Settings.EPSILON * Settings.EPSILON){
				return false;
			}
		}
		
		Vec2 pRef = new Vec2();
		pRef.setZero();
		Vec2 e1 = new Vec2();
		Vec2 e2 = new Vec2();
		
		// Summing cross products from the origin gives the polygon's signed area, so clockwise or
		// degenerate lists fall below the 0.0001 limit.
		for (int i = 0; i < count; i++) {
			Vec2 p1 = pRef;
			Vec2 p2 = vs[i];
			Vec2 p3 = ((i + 1) < count )?( vs[i+1]) : vs[0];
			
			e1.set(p2.x - p1.x, p2.y - p1.y);
			e2.set(p3.x - p1.x, p3.y - p1.y);
			float D = e1.x * e2.y - e2.x * e1.y;
			
			float triangleArea = 0.5f * D;
			area += triangleArea;
		}
		
		if (area <= 0.0001) {
			return false;
		}
		
		// Convexity check: all edge turns must share the same sign
		Vec2 v1 = new Vec2();
		// The reference turn is at vs[0]; the loop then checks the turns at vs[1] to vs[count-2],
		// and the last check covers vs[count-1]. Zero turns pass because only a negative product
		// fails.
		v1.set(vs[0].x - vs[count - 1].x, vs[0].y - vs[count - 1].y);
		Vec2 v2 = new Vec2();
		v2.set(vs[1].x - vs[0].x, vs[1].y - vs[0].y);
		referenceDeterminant = calculate_determinant_2x2(v1.x, v1.y, v2.x, v2.y);
		for(int i = 1; i < count - 1; i++){
			v1.set(v2);
			v2.set(vs[i + 1].x - vs[i].x, vs[i + 1].y - vs[i].y);
			determinant = calculate_determinant_2x2(v1.x, v1.y, v2.x, v2.y);
			if(referenceDeterminant * determinant < 0){
				return false;
			}
		}
		
		v1.set(v2);
		v2.set(vs[0].x - vs[count - 1].x, vs[0].y - vs[count - 1].y);
		determinant = calculate_determinant_2x2(v1.x, v1.y, v2.x, v2.y);
		if(referenceDeterminant * determinant < 0){
			return false;
		}
		
		return true;
	}
	
	/**
	 * Returns true when no dynamic piece in myPolygonArray is awake, and also when the list is
	 * empty.
	 */
	public boolean checkisSleep() {
		for (int i = 0; i < myPolygonArray.size(); i++) {
			PolygonSprite pnode = myPolygonArray.get(i);
			if(pnode.myBody.isAwake()&&pnode.myBody.getType() == BodyType.DYNAMIC)
				return false;
		}
		return true;
	}
	
	@Override
	public void draw(GL10 gl) {
		super.draw(gl);
		
		// Pieces are drawn by hand after the base draw, in list order, so later pieces appear on
		// top.
		for (int i = 0; i < myPolygonArray.size(); i++) {
			PolygonSprite pps = myPolygonArray.get(i);
			pps.draw(gl);
		}
	}

	
	public void onPauseBtn(Object sender) {
		// Uses the same guards as the touch handlers, so pausing is refused once the stage is over
		// or the help tips are shown.
		if(isPaused)
			return;
		if (myHelpTipsBG != null)
			return;		
		if (GameFinish)
			return;
		if (CurrentPent >= 100)
			return;
		
		Sound.playEff(Sound.EFF_TAP);
		
		super.pause();
		
		    // Shows the scene's shared pause layer and turns on its touches and buttons after the
		    // base pause.
		    pauseLayer = GamePlayScene.getInstance().myPauseLayer;
		
		    pauseLayer.setVisible(true);
			pauseLayer.setIsTouchEnabled(true);
			pauseLayer.enableButtons();
			
		Sound.pauseBgm();
	}
	
	public void onResumeBtn(Object sender){
		Sound.playEff(Sound.EFF_TAP);
		// Resumes through GameLayer; unlike pausing, this does not check isPaused first.
		super.resume();
	}
	
}
