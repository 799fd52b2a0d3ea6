/*
 * Fades a route's score in over the route on the board. The constructor gets the view, game and
 * "board" control from the animation engine, sets the board's zoom to 1 and works out the route's
 * score. start anchors the drawing at the route's board location, step lowers the alpha each
 * frame, and paint draws the digits and score image at that alpha.
 */
package com.ralretia.tt.appcore;

import com.ralretia.gamelib.AnimationEngine;
import com.ralretia.gamelib.Point;
import com.ralretia.gamelib.Rectangle;
import com.ralretia.tt.Hand;
import com.ralretia.tt.TTRoute;
import com.ralretia.ui.animation.Animation;
import com.ralretia.views.PixmapCountPainter;
import com.ralretia.views.RenderTarget;

public class ScoreAnimation extends Animation {

	private final Hand hand;
	private final TTRoute route;
	
	private final int duration = 55;  // In frames
	
	private Rectangle trackBounds;
	private float alpha;

	private GameView view;
	private TTGame game;
	private TTBoardControl board;
	private int zoomLevel;
	private int routeLength = -1;
	private final Rectangle clearBounds = new Rectangle();
	
	public ScoreAnimation(Hand hand, TTRoute route) {
		
		this.hand = hand;
		this.route = route;

		view = (GameView) AnimationEngine.getInstance().getView();
		game = (TTGame) AnimationEngine.getInstance().getGame();
		
		board = (TTBoardControl)view.getControl("board");
		
		zoomLevel = board.setZoomLevel(1);
		
		// Stays -1 when the route is null, so paint then draws nothing.
		routeLength = this.route == null ? -1 : TTGame.getRouteScore(this.route.getLength());
	}
	
	@Override
	public final void start() {
		Point trackLocation = board.getLocation(route);
		trackBounds = new Rectangle(trackLocation.x,trackLocation.y,0,0);
	}

	
	@Override
	public final void paint(RenderTarget target, int frame, int layer) {
		if (routeLength > 0 && trackBounds != null && view.getScoreImage() != null) {
			target.setAlpha(alpha);
			// paintCount returns an x coordinate, and the score image is drawn with its right edge
			// at that x, on the track's row.
			int seg = PixmapCountPainter.paintCount(target.getGraphicContext(), routeLength, trackBounds, view.getScoreDigitPixmaps());
			target.drawImage(view.getScoreImage(), seg-view.getScoreImage().getWidth(),trackBounds.y);
			target.resetAlpha();
		}
		if (layer == 1) {
			// clean-up
			target.refresh();
			clearBounds.setBounds(0, 0, 0, 0);
		}
	}
	
	@Override
	public final boolean step(int frame) {
		// Alpha falls from 1 at frame 0 to 0 at frame 55; for example, frame 11 gives 1 - 11/55 =
		// 0.8.
		if (frame <= duration) {
			alpha = 1 - (float)frame/(float)duration;
		}
		// Returning false at frame 55 ends the animation once the alpha has reached 0.
		if (frame == duration) {
			return false;
		}
		return true;
	}

	@Override
	public final void finish() {
	}

}
