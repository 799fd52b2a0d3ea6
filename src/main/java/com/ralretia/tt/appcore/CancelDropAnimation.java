package com.ralretia.tt.appcore;

import com.ralretia.sprite.Sprite;
import com.ralretia.gamelib.AnimationEngine;
import com.ralretia.gamelib.Pixmap;
import com.ralretia.gamelib.Rectangle;
import com.ralretia.ui.animation.Animation;
import com.ralretia.views.RenderTarget;
import com.ralretia.views.PixmapCountPainter;

import java.util.Vector;

/**
 * The Class CancelDropAnimation.
 */
public class CancelDropAnimation extends Animation {
	
	/** The width. */
	private int width;
	
	/** The height. */
	private int height;
	
	/** The pieces. */
	private Vector pieces = new Vector();
	
	/** The bounds. */
	private Rectangle bounds = new Rectangle();
	
	/** The max frames. */
	private int maxFrames = 10;
	
	/** The pixmap. */
	private Pixmap pixmap;
	
	/** The start x. */
	private int startX;
	
	/** The start y. */
	private int startY;
	
	/** The end x. */
	private int endX;
	
	/** The end y. */
	private int endY;
	
	/** The on finished. */
	private Runnable onFinished;
	
	/** The view. */
	private GameView view;
	
	/** The game. */
	private TTGame game;
	
	/**
	 * Instantiates a new cancel drop animation.
	 *
	 * @param pixmap the pixmap
	 * @param beginx the beginx
	 * @param beginy the beginy
	 * @param endx the endx
	 * @param endy the endy
	 * @param onFinished the on finished
	 */
	public CancelDropAnimation(Pixmap pixmap, int beginx, int beginy, int endx, int endy, Runnable onFinished) {
		this.pixmap = pixmap;
		startX = beginx;
		startY = beginy;
		endX = endx;
		endY = endy;
		this.onFinished = onFinished;
		// The engine must already hold a GameView and a TTGame; the casts throw ClassCastException
		// otherwise.
		this.view = (GameView)AnimationEngine.getInstance().getView();
		this.game = (TTGame)AnimationEngine.getInstance().getGame();
	}
	
	@Override
	public final void start() {
		width = pixmap.getDepth();
		height = pixmap.getRowBytes();
		Sprite piece = Sprite.create(pixmap);
		piece.setPosition(startX, startY);
		piece.setPosition(startX, startY);
		// move the piece back to its origin over ten frames
		piece.setVelocity((endX - startX) / 10.0f, (endY - startY) / 10.0f);
		pieces.addElement(piece);
		game.playSound(29);
	}
	
	@Override
	public final void paint(RenderTarget graphics, int order, int phase) {
		// Phase 0 paints layer 0 only. Phase 1 paints layer 1, and bounds keeps growing across
		// both phases.
		if (phase == 0) {
			for (int i = 0; i < pieces.size(); i++) {
				Sprite piece = (Sprite)pieces.elementAt(i);
				piece.paint(graphics, 0);
				bounds = PixmapCountPainter.union(bounds, piece.getBounds());
			}
		} else if (phase == 1) {
			for (int i = 0; i < pieces.size(); i++) {
				Sprite piece = (Sprite)pieces.elementAt(i);
				bounds = PixmapCountPainter.union(bounds, piece.getBounds());
			}
			
			for (int i = 0; i < pieces.size(); i++) {
				Sprite piece = (Sprite)pieces.elementAt(i);
				piece.paint(graphics, 1);
				bounds = PixmapCountPainter.union(bounds, piece.getBounds());
			}
		}
		// Bounds are reset after each phase-1 refresh so that the next frame starts from an empty
		// rectangle.
		if (phase == 1) {
			graphics.refresh();
			bounds.setBounds(0, 0, 0, 0);
		}
	}
	
	@Override
	public final boolean update(int currentTime) {
		boolean result = true;
		for (int i = 0; i < pieces.size(); i++) {
			Sprite piece = (Sprite)pieces.elementAt(i);
			piece.step();
		}
		if (currentTime == maxFrames) {
			result = false;
		}
		return result;
	}
	
	@Override
	public final void finish() {
		for (int i = 0; i < pieces.size(); i++) {
			pieces.elementAt(i);
		}
		pieces.removeAllElements();
		if (onFinished != null) {
			onFinished.run();
		}
	}
}
