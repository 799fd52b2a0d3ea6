/*
 * Animates a ticket card at game end. The card starts at its scoring line's tickets control,
 * passes through the board centre, and stops at a completed or failed spot on that same line. It
 * is drawn at 0.2 scale the whole way. CheckTicketAnimation receives the success flag and the
 * delay, and asks for the three points and two scales through the overrides here. Each offset is
 * read from UI properties and multiplied by the view scale, falling back to zero.
 */
package com.ralretia.tt.application.animation;

import com.ralretia.gamelib.Point;
import com.ralretia.gamelib.Rectangle;
import com.ralretia.tt.TTTicketCard;
import com.ralretia.tt.appcore.GameView;
import com.ralretia.ui.controls.Control;

import java.util.concurrent.TimeUnit;

public class EndOfGameTicketCardAnimation extends CheckTicketAnimation {
	/**
	 * Fallback offset pair used when no offset property is found. With it, the card sits exactly
	 * on the line control's top-left corner.
	 */
	private String[] defaultOffset = new String[] { "0", "0" };
	protected int scoringLine;
	
	public EndOfGameTicketCardAnimation(GameView gameView, TTTicketCard ticket, int scoringLine, boolean success, long delay, TimeUnit timeUnit) {
		super(gameView, ticket, success, delay, timeUnit, true );
		this.scoringLine = scoringLine;
	}
	
	@Override
	protected final Point getStartPoint() {
		// Line controls are named by index, so scoringLine 3 gives "scoring.line.3.tickets". The
		// control returned is dereferenced without a null check.
		String startLineName = String.format( "scoring.line.%1$s.tickets", scoringLine );
		Control startLine = view.getControl( startLineName );
		Point start = new Point(startLine.getBounds().getLocation());
		
		Point remainingOffset = Point.fromProperties(view.getUIProperties(), "remaining.offset", startLineName, "cardAnimation", defaultOffset);
		// Offsets are stored unscaled. An offset of (10,-4) at view scale 1.5 moves the start by
		// (15,-6), and the casts truncate toward zero.
		start.translate((int)(remainingOffset.x * view.getScale()), (int)(remainingOffset.y * view.getScale()));
		return start;
	}
	
	@Override
	protected final Point getMiddlePoint() {
		
		Control boardControl = view.getControl( "board" );

		Rectangle rect = boardControl.getBounds();
			
		return new Point((int)rect.getCenterX(), (int)rect.getCenterY());
	}
	
	@Override
	protected final Point getEndPoint() {
		String startLineName = String.format( "scoring.line.%1$s.tickets", scoringLine );
		Control startLine = view.getControl(startLineName);

		Point completedOffset = Point.fromProperties( view.getUIProperties(), "completed.offset", startLineName, "cardAnimation", defaultOffset );
		Point failedOffset = Point.fromProperties( view.getUIProperties(), "failed.offset", startLineName, "cardAnimation", defaultOffset );

		Point anchor = new Point(startLine.getBounds().getLocation());
		
		// The success flag picks between completed.offset and failed.offset. Both outcomes are
		// placed relative to the same line anchor used for the start.
		if ( success ) {
			anchor.translate((int)(completedOffset.x * view.getScale()), (int)(completedOffset.y * view.getScale()));
		} else {
			anchor.translate((int)(failedOffset.x * view.getScale()), (int)(failedOffset.y * view.getScale()));
		}
		
		return anchor;
	}

	@Override
	public final void onComplete() {}
	
	@Override
	protected final double getStartScale() { return 0.2; }    
        
	@Override    
	protected final double getEndScale() { return 0.2; }    
}
