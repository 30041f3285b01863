/*
 * Maps positions between a 640x960 design space and the real cocos2d window. setDefinition derives
 * one uniform scale from the width ratio, plus margins that centre the base size in the window.
 * pos adds those margins and getPos removes them, while baseLoc divides by the scale to turn a
 * touch in window pixels into design units. The touch and drag helpers chain these.
 * touchSpriteOffset records where a sprite was grabbed, and the moveSprite variants turn a later
 * touch back into a sprite position. Call setDefinition first, because the scale and margin fields
 * start at 1 and 0.
 */
package com.galridex.ninjablade;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;
import org.cocos2d.types.CGSize;

public class Util {
	/**
	 * Read once when the class initialises; setDefinition does not refresh these two fields.
	 */
	public static int ScreenWidth= (int)CCDirector.sharedDirector().winSize().width;
	public static int ScreenHeight=(int)CCDirector.sharedDirector().winSize().height;
	public static float scaleBaseWidth=640.0f;
	public static float scaleBaseHeight=960.0f;
	private static float scaleMarginX=0.0f;
	private static float scaleMarginY=0.0f;
	public static float scaleX = 1.0f;
	public static float scaleY = 1.0f;
	public static float scaleX_reverse = 1.0f;
	public static float scaleY_reverse = 1.0f;
	/**
	 * Equals ScreenHeight until setDefinition recomputes it, because the reverse scale starts at
	 * 1.
	 */
	public static float TopAlign=Util.ScreenHeight*Util.scaleY_reverse;
	
	public static void setDefinition(){
		final CGSize viewSize = CCDirector.sharedDirector().winSize();
		// For a 720x1280 window, the margins are (720-640)/2 = 40 and (1280-960)/2 = 160, scaleX
		// is 1.125, the reverse is about 0.889, and TopAlign is about 1137.8.
		scaleMarginX=(viewSize.width-scaleBaseWidth)/2.0f;
		scaleMarginY=(viewSize.height-scaleBaseHeight)/2.0f;
		scaleX = (viewSize.width/scaleBaseWidth);
		scaleX_reverse = (scaleBaseWidth/viewSize.width);
		// Y copies the width ratio so the aspect ratio is kept; height differences are left to the
		// margin and TopAlign.
		scaleY = scaleX;
		scaleY_reverse = scaleX_reverse;
		TopAlign=ScreenHeight*scaleY_reverse;
	}
	
	public static void setScaleNode(CCNode node){
		if(node == null) return;
		final CGSize viewSize = CCDirector.sharedDirector().winSize();
		
		// Recomputes the scale only when the window width differs from the 640 base width;
		// otherwise it applies the current value.
		if(Util.scaleBaseWidth != viewSize.width){
			Util.scaleX = (viewSize.width/Util.scaleBaseWidth);
			Util.scaleY = scaleX;
		}
		node.setScaleX(scaleX);
		node.setScaleY(scaleY);
	}
	
	public static void setBottomAlignNode(CCNode node){
		final CGSize viewSize = CCDirector.sharedDirector().winSize();
		// With the 720x1280 example, 960*1.125 = 1080, so y = (1080-1280)/2 = -100.
		node.setPosition(0, ((scaleBaseHeight*scaleY)-viewSize.height)/2.0f	);
	}
	
	public static CGPoint pos(float x, float y){
		return CGPoint.make(scaleMarginX+x, scaleMarginY+y);
	}
	
	public static CGPoint pos(CGPoint pt){
		return CGPoint.make(scaleMarginX+pt.x, scaleMarginY+pt.y);
	}
	
	public static CGPoint getPos(CCNode node){
		return CGPoint.make(node.getPosition().x-scaleMarginX, node.getPosition().y-scaleMarginY);
	}
	
	public static CGPoint getPos(CGPoint pt){
		return CGPoint.make(pt.x-scaleMarginX, pt.y-scaleMarginY);
	}
	
	public static CGPoint baseLoc(CGPoint pt){
		return CGPoint.make(pt.x*scaleX_reverse,pt.y*scaleY_reverse);
	}
	
	
	public static Boolean onTouchSprite(CCSprite sp,CGPoint pt){
		// Moving the touch into the sprite's local space lets an unscaled content rect from (0,0)
		// account for position, scale and rotation.
		CGPoint nodeClickPos = CGPoint.applyAffineTransform(pt, sp.worldToNodeTransform());  
		CGRect spriteBb	= CGRect.make(0,0,
				sp.getContentSize().width,
				sp.getContentSize().height);
		
		if(CGRect.containsPoint(spriteBb, nodeClickPos)){
			return true;
		}else{
			return false;
		}
	}
	
	public static Boolean onTouchRect(CGRect rect,CGPoint pt){
		// rect is in design units; the touch is divided by the scale but no margin is applied.
		if(CGRect.containsPoint(rect, baseLoc(pt))){
			return true;
		}else{
			return false;
		}
	}
	
	public static Boolean onSpriteInRect(CCSprite sp,CGRect rect){
		// The sprite position is treated as the centre of the box.
		CGPoint tmpPt = getPos(sp);
		// Origin, width and height all come from the bounding box, which includes the scale.
		CGRect spriteBb = CGRect.make(
				tmpPt.x-(sp.getBoundingBox().size.width/2.0f),
				tmpPt.y-(sp.getBoundingBox().size.height/2.0f),
						sp.getBoundingBox().size.width,
				sp.getBoundingBox().size.height);
		if(CGRect.intersects(spriteBb, rect)){
			return true;
		}else{
			return false;
		}
	}
	
	
	public static CGPoint touchSpriteOffset(CCSprite sp,CGPoint pt){
		// Example at scale 1.125: a touch at (450,900) becomes (400,800); with the sprite at
		// (380,760), the offset is (20,40).
		return CGPoint.make(baseLoc(pt).x-getPos(sp).x, baseLoc(pt).y-getPos(sp).y);
	}
	
	public static CGPoint moveSprite(CGPoint touch,CGPoint offset){
		// Inverts touchSpriteOffset: the touch in design units minus the grab offset, with the
		// margins added back by pos.
		return pos(CGPoint.make(baseLoc(touch).x-offset.x, baseLoc(touch).y-offset.y));
	}
	
	public static CGPoint moveSpriteHorizontal(CGPoint touch,CGPoint offset,float y){
		return pos(CGPoint.make(baseLoc(touch).x-offset.x, y));
	}
	
	public static CGPoint moveSpriteVertical(CGPoint touch,CGPoint offset,float x){
		return pos(CGPoint.make(x, baseLoc(touch).y-offset.y));
	}
	
	public static int getRand(int num){
		if(num <= 1)return 0;
		// Returns 0 when num is 1 or less; otherwise the product lies in [0,100000) and the
		// truncated remainder falls in 0..num-1.
		return (int) ((Math.random()*100000)%num);
	}
}
