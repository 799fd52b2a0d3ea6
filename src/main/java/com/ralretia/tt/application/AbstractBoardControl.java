/*
 * Base for a zoomable, pannable board drawn inside a control's zone. The view is a board point
 * (fOffsetX, fOffsetY) pinned to a screen point (fTargetX, fTargetY) plus a zoom fScale;
 * updateViewport turns these into fTransform and the visible board rectangle fViewport, clamped to
 * the board size fVWidth by fVHeight. Wheel, double-click, keys, touch drags and edge auto-scroll
 * change those fields and then call updateViewport, and paint draws the subclass content through
 * fTransform. Auto-scroll runs on its own thread, checked through the synchronized flag methods.
 */
package com.ralretia.tt.application;

import com.ralretia.gamelib.AffineTransform;
import com.ralretia.gamelib.GraphicContext;
import com.ralretia.gamelib.Point;
import com.ralretia.gamelib.Rectangle;
import com.ralretia.gamelib.event.KeyEvent;
import com.ralretia.gamelib.event.MouseEvent;
import com.ralretia.gamelib.event.MouseWheelEvent;
import com.ralretia.ui.controls.Control;
import com.ralretia.ui.controls.InputSettings;
import com.ralretia.util.DebugLog;
import com.ralretia.util.UIProperties;
import com.ralretia.views.ControlContainer;
import com.ralretia.views.RenderTarget;
import com.ralretia.views.TrackingAction;

import java.text.NumberFormat;

public abstract class AbstractBoardControl extends Control
{
	public boolean fPanInProgress;
	private static final int AUTOSCROLL_INITIAL_DELAY = 100;
	private static final int AUTOSCROLL_DELAY = 20;
	private static final int AUTOSCROLL_AMOUNT = 10;
	private static final int AUTOSCROLL_SIZE = 30;
	private static final double SCALE_FACTOR = 1.08;
	private static final double SCALE_MAX = 5;
	protected boolean fDragging;
	/**
	 * Board zoom, kept between fMinScale and fMaxScale by scale(); scrolling and panning do
	 * nothing while it is exactly 1.
	 */
	protected double fScale = 1;
	protected int fVWidth;
	protected int fVHeight;

	private int fTargetX;
	private int fTargetY;
	protected Point fMouse;

	private double fMinScale;
	private double fMaxScale;
	private double boardImageRatioW = 1;
	private double boardImageRatioH = 1;
	/**
	 * Board point shown at (fTargetX, fTargetY); -1 in both is the unset state that makes
	 * setBounds center the board.
	 */
	int fOffsetX = -1;
	int fOffsetY = -1;
	private boolean fPaintCoords;
	private boolean fSpace;
	protected AffineTransform fTransform;
	/**
	 * Visible part of the board in board coordinates, recomputed by each updateViewport.
	 */
	private final Rectangle fViewport = new Rectangle( 0, 0, 0, 0);
	protected Point fVP = new Point(0, 0);
	
	/**
	 * Zone in the view's canonical units; its size divided by fScale gives the viewport size.
	 */
	private Rectangle canonicalZone = new Rectangle(fZone);

	private Thread fAutoscroll;
	private boolean fAutoScrolling = false;

	public AbstractBoardControl( ControlContainer container, String p_name, UIProperties p_properties, UIProperties p_children)
	{
		super(container, p_name, p_properties, p_children);
	}

	@Override
	public boolean mousePressed( MouseEvent e )
	{
		if( InputSettings.getInstance().isPanEnabled())
		{
			return fView.startTouchAction(new AbstractBoardControl$PanMouseAction(this), e);
		}
		else
		{
			return false;
		}
	}
	
	@Override
	public void paint( GraphicContext g )
	{
		g.clipRect( fZone.x, fZone.y, fZone.width, fZone.height );

		// Paint the board content in board coordinates
		g.setTransform(fTransform);
		// fTransform already includes the view scale, so the ratio is 1 while the board paints and
		// restored afterwards.
		g.setScaleRatio(1);

		innerPaint(g);

		g.setTransform(null);
		g.setScaleRatio(fView.getScale());
		g.setClip(null);

		// Draw coordinates
		if(fPaintCoords)
		{
			g.setFont(g.getFont().deriveFont(24));
			g.drawString("O: " + fOffsetX + ", " + fOffsetY, fZone.x, fZone.y+60);
			g.drawString("S: " + NumberFormat.getInstance().format(fScale) + " m: " + NumberFormat.getInstance().format(fMinScale), fZone.x, fZone.y + 75);
			g.drawString("VP: " + fViewport.x + ", " + fViewport.y + ", " + fViewport.width + ", " + fViewport.height, fZone.x, fZone.y + 90);
			g.drawString("VP: " + fVP.x + ", " + fVP.y, fZone.x, fZone.y + 115);
		}
	}

	protected abstract void innerPaint( GraphicContext g );

	@Override
	public boolean mouseWheelMoved( MouseWheelEvent e )
	{
		// A scroll amount of 5 gives d = 0.05, then 1.05, so zoomBoard zooms in by 1.05; -5 gives
		// -1.05, direction -1 and factor 1.05, which divides the scale by 1.05.
		double d = e.getScrollAmount() / 100.;
		d = d >= 0 ? (1+d) : (-1+d);
		zoomBoard(e.getPoint(), d >= 0 ? 1 : -1, Math.abs(d));
		return true;
	}

	@Override
	public void mouseClicked( MouseEvent p_e )
	{
		if( InputSettings.getInstance().isPanEnabled() && p_e.getClickCount() == 2)
		{
			// A double click zooms fully out when zoomed in at all, otherwise zooms in around the
			// pointer by 2 × 1.08, about 2.16 times the scale.
			if (fScale > fMinScale)
			{
				fScale = fMinScale;
				updateViewport();
			}
			else
			{
				zoomBoard(p_e.getPoint(), 2, SCALE_FACTOR);
			}
		}
	}

	private void zoomBoard( Point point, double scale, double scaleFactor )
	{
		// The board point under the pointer is pinned to that screen point before scaling, so it
		// stays under the pointer after the zoom.
		Point point2 = hitVP( point );
		fOffsetX = point2.x;
		fOffsetY = point2.y;
		fTargetX = point.x;
		fTargetY = point.y;
		scale(scale, scaleFactor);
		updateViewport();
	}

	/**
	 * Inverts the same transform updateViewport builds, mapping a screen point to board
	 * coordinates with the current fields.
	 */
	public Point hitVP( Point p_point )
	{
		AffineTransform at = AffineTransform.createTranslation( fTargetX, fTargetY );
		at.scale( fView.getScale(), fView.getScale() );
		at.scale( fScale, fScale );
		at.translate( -fOffsetX, -fOffsetY );
		Point point = at.inverseTransformPoint( p_point );
		return new Point( point.x, point.y );
	}

	public synchronized void updateViewport()
	{
		// Only the lower bound is enforced here; scale() applies the upper bound.
		if (fScale < fMinScale)
		{
			fScale = fMinScale;
		}

		fViewport.width = (int) (canonicalZone.width / fScale);
		fViewport.height = (int) (canonicalZone.height / fScale);

		fTransform = AffineTransform.createTranslation(fTargetX, fTargetY);
		fTransform.scale( fView.getScale(), fView.getScale() );
		fTransform.scale( fScale, fScale );
		fTransform.translate( -fOffsetX, -fOffsetY );
		
		// The zone's top-left corner mapped back to the board is the viewport origin.
		Point p = fTransform.inverseTransformPoint(fZone.getLocation());

		fViewport.x = p.x;
		fViewport.y = p.y;

		// Keep the viewport inside the board
		if( fViewport.x < 0)
			{fOffsetX += -fViewport.x; fViewport.x = 0;}
		if( fViewport.y < 0)
			{fOffsetY += -fViewport.y; fViewport.y = 0;}
		if( fViewport.x + fViewport.width > fVWidth)
			{fOffsetX -= (fViewport.x + fViewport.width) - fVWidth; fViewport.x = fVWidth - fViewport.width;}
		if( fViewport.y + fViewport.height > fVHeight)
			{fOffsetY -= (fViewport.y + fViewport.height) - fVHeight; fViewport.y = fVHeight - fViewport.height;}

		// Rebuilt because the clamping above may have moved the offset.
		fTransform = AffineTransform.createTranslation(fTargetX, fTargetY);
		fTransform.scale( fView.getScale(), fView.getScale() );
		fTransform.scale( fScale, fScale );
		fTransform.translate( -fOffsetX, -fOffsetY );
	}

	@Override
	public void setBounds(int p_x, int p_y, int p_width, int p_height)
	{
		// Read before super.setBounds so the new size is compared with the old zone; a size change
		// resets the zoom to its minimum.
		boolean autoScale = (p_width != fZone.width) || (p_height != fZone.height);
		super.setBounds(p_x, p_y, p_width, p_height);
		recomputeScale(autoScale, (fOffsetX == -1) && (fOffsetY == -1));
	}

	private void recomputeScale(boolean autoScale, boolean centerBoard )
	{
 		computeScale(autoScale, centerBoard);
	}

	/**
	 * compute a scale where all fZone will be visible.
	 */
	protected void resetScale(double sourceWidth, double sourceHeight)
	{
		boardImageRatioW = sourceWidth;
		boardImageRatioH = sourceHeight;
		computeScale(true, true);
	}

	private void computeScale( boolean autoScale, boolean centerBoard )
	{
		canonicalZone = fView.toCanonical(fZone);

		// The two ratios set by resetScale bound the zoom from below; both start at 1.
		fMinScale = Math.min(boardImageRatioW, boardImageRatioH);

		// A board 1000 wide in a 500-wide zone gives 1000 × 5 / 500 = 10 as the width term.
		fMaxScale = Math.max(fVWidth * SCALE_MAX / fZone.width, fVHeight * SCALE_MAX / fZone.height);

		if(autoScale)
		{
			fScale = fMinScale;
		}

		if(centerBoard)
		{
			fScale = fMinScale;
			fOffsetX = (int) ((double)fVWidth/2);
			fOffsetY = (int) ((double)fVHeight/2);
			fTargetX = fZone.x + fZone.width / 2;
			fTargetY = fZone.y + fZone.height / 2;
		}
		updateViewport();
	}

	public boolean inViewport( Point p_point )
	{
		boolean b = false;

		if( !fViewport.isEmpty())
		{
			int x = fViewport.x;
			int y = fViewport.y;

			// Half-open test: the right and bottom edges are outside, and an empty viewport
			// contains no point.
			b = p_point.getX() >= x && p_point.getY() >= y && p_point.getX() < x + fViewport.width && p_point.getY() < y + fViewport.height;
		}

		return b;
	}

	public boolean inViewport( int p_x, int p_y, int width, int height )
	{
		boolean b = false;

		if( !fViewport.isEmpty() && ((width > 0) && (height > 0)))
		{
			int x = fViewport.x;
			int y = fViewport.y;

			// Rectangle overlap test; zero or negative width or height never overlaps.
			b = p_x + width > x && p_y + height > y && p_x < x + fViewport.width && p_y < fViewport.height + y;
		}

		return b;
	}

	@Override
	public void keyPressed( KeyEvent p_e )
	{
		int keyc = p_e.getKeyCode();

		if( keyc == 32)
		{
			fSpace = true;
			fView.refresh();
		}

		// toggles the coordinate overlay
		if( keyc == 155 || keyc == 12)
		{
			fPaintCoords = !fPaintCoords;
		}

		int mw = 0, mh = 0;

		// Codes 37 to 40 pan by 10 screen units, turned into board units below; at scale 2 the
		// offset moves by 5.
		if( keyc == 37)
			mw = +10 ;
		if( keyc == 39)
			mw = -10 ;
		if( keyc == 38)
			mh = +10;
		if( keyc == 40)
			mh = -10;

		// zoom keys
		if( keyc == 521 || keyc == 45 || keyc == 107 || keyc == 109)
		{
			boolean p = keyc == 521 || keyc == 107;

			scale( p ? 1 : -1, SCALE_FACTOR);
			updateViewport();
		}
		else
		if( keyc == 96 || keyc == 36)
		{
			centerBoard();
		}

		if( mw != 0 || mh != 0)
		{
			fOffsetX -= mw / fScale;
			fOffsetY -= mh / fScale;
			updateViewport();
		}

	}

	@Override
	public void keyReleased( KeyEvent p_e )
	{
		if( p_e.getKeyCode() == 32)
		{
			fSpace = false;
			fView.refresh();
		}
	}

	@Override
	public boolean isFocusable()
	{
		return true;
	}

	private void centerBoard()
	{
		fScale = fMinScale;
		fOffsetX = (int) ((double) fVWidth / 2);
		fOffsetY = (int) ((double) fVHeight / 2);
		fTargetX = fZone.x + fZone.width / 2;
		fTargetY = fZone.y + fZone.height / 2;
		updateViewport();
	}

	@Override
	public boolean isSource( Point p_point )
	{
		return false;
	}

	@Override
	public Object getObject( Point p_point )
	{
		return null;
	}

	@Override
	public String getSignature( Point p_point )
	{
		return "";
	}

	@Override
	public TrackingAction getTracker(RenderTarget p_dragSource, Point p_point,
			Object p_uiData, String p_pointedString)
	{
		return null;
	}

	@Override
	public boolean isTarget( Point p_point, Object p_object, Control p_source, String p_signature )
	{
		return false;
	}

	@Override
	public void dragOver( RenderTarget p_dragSource, Object p_object, String p_signature, Control p_source, Point p_point, int p_operation, boolean p_dragEnter, boolean p_dragExit)
	{
		// Only drags that started on this board scroll it, one edge step per callback.
		if (p_source == this)
		{
			if (canAutoScroll(p_point))
			{
				scroll( getHScrollAmount(p_point), getVScrollAmount(p_point) );
			}
		}
	}

	final void scroll(int x, int y)
	{
		// Screen amounts are divided by the zoom, so at scale 2 a step of 10 moves the offset by
		// 5.
		if (fScale != 1)
		{
			fOffsetX += x / fScale;
			fOffsetY += y / fScale;
			updateViewport();
		}
	}

	@Override
	public boolean wantsContinuousDragOver()
	{
		return true ;
	}

	@Override
	public void dropTarget( RenderTarget p_dragSource, Object p_object, String p_signature, Control p_source, Point p_point)
	{
	}
	
	@Override
	public void cancelDrop( RenderTarget p_dragSource, Object p_object, String p_signature, Point p_point, Point p_initialPoint, TrackingAction p_dragTracker)
	{
		DebugLog.log("send back unit at " + p_point);
		fDragging = false;
	}
	
	@Override
	public void mouseMoved( MouseEvent p_e )
	{
		// Entering the edge band starts one auto-scroll thread; leaving the band or the control
		// stops it, so the direction set at start holds until then.
		fVP = hitVP(p_e.getPoint());
		fMouse = p_e.getPoint();
		Point point = p_e.getPoint();

		if (canAutoScroll(point) && !isAutoScrolling() )
		{
			startAutoScrolling(point);
		}
		else if (!canAutoScroll(point) && isAutoScrolling() && fAutoscroll.isAlive())
		{
			stopAutoScrolling();
		}
	}

	public synchronized float getScale()
	{
		return (float) fScale;
	}

	@Override
	public void mouseEnter( MouseEvent p_e )
	{
	}

	@Override
	public void mouseExit( MouseEvent p_e )
	{
		if (isAutoScrolling() && fAutoscroll.isAlive() )
		{
			stopAutoScrolling();
		}
	}
	
	public synchronized boolean isAutoScrolling() {
		return fAutoScrolling;
	}

	public synchronized void startAutoScrolling(Point point)
	{
		fAutoscroll = new Thread(new AbstractBoardControl$AutoscrollRunnable(this, point));
		fAutoScrolling = true;
		fAutoscroll.start();
	}
	
	public synchronized void stopAutoScrolling()
	{
		fAutoScrolling = false;
	}
	
	/**
	 * The edge band is AUTOSCROLL_SIZE pixels inside each side; with zone x 0 and width 800 it
	 * covers x below 30 or above 770.
	 */
	private boolean canAutoScroll(Point point) {
		return ( point.x < fZone.x + AUTOSCROLL_SIZE
				|| point.x > fZone.x + fZone.width - AUTOSCROLL_SIZE
				|| point.y < fZone.y + AUTOSCROLL_SIZE
				|| point.y > fZone.y + fZone.height - AUTOSCROLL_SIZE );
	}

	final int getHScrollAmount(Point point)
	{
		// Negative near the left edge, positive near the right, zero between; the left test wins
		// when the zone is narrower than two bands.
		return point.x < fZone.x + AUTOSCROLL_SIZE ? -AUTOSCROLL_AMOUNT : point.x > fZone.x + fZone.width - AUTOSCROLL_SIZE ? AUTOSCROLL_AMOUNT : 0;
	}

	final int getVScrollAmount(Point point)
	{
		return point.y < fZone.y + AUTOSCROLL_SIZE ? -AUTOSCROLL_AMOUNT : point.y > fZone.y + fZone.height - AUTOSCROLL_SIZE ? AUTOSCROLL_AMOUNT	: 0;
	}

	private void scale( double scale, double factor )
	{
		// A positive direction multiplies by the factor, a negative one divides: direction -1,
		// factor 1.08 at scale 2 gives about 1.85. The result is capped at fMaxScale, then raised
		// to fMinScale, so the minimum wins if they conflict.
		scale = (scale > 0 ? (scale * factor) : (-scale / factor)) * fScale;
		
		if (scale > fMaxScale) {
		    scale = fMaxScale;
        }

		this.fScale = scale < fMinScale ? fMinScale : scale ;
	}
}
