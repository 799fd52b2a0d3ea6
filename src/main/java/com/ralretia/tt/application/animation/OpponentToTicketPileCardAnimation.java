/*
 * Moves count ticket cards from an opponent's ticket slot to the ticket pile, using the base
 * class's animateTicketMove. Before the move it records the pile rectangle and the opponent slot
 * rectangle. Each is sized as the pixmap multiplied by the view scale and that point's own scale.
 */
package com.ralretia.tt.application.animation;

import com.ralretia.gamelib.Rectangle;
import com.ralretia.tt.appcore.GameView;

public class OpponentToTicketPileCardAnimation
	extends AbstractTicketPileCardAnimation {

	private int ticketIndex;

	public OpponentToTicketPileCardAnimation( GameView gameView, int ticketIndex,
			int count ) {
		super( gameView, count );

		this.ticketIndex = ticketIndex;
	}

	@Override
	public final void animate() {
		// loadPixmap must run first, because the rectangle sizes below read pixmap.
		super.loadPixmap();
		
		final AbstractTicketPileCardAnimation$EndPoint endPoint = getPileEndPoint();
		// For example, a 100x150 pixmap at view scale 2 and end scale 0.5 gives a 100x150
		// rectangle at the pile point.
		rectB = new Rectangle(endPoint.getPoint().x, endPoint.getPoint().y, (int)(pixmap.getWidth()*view.getScale()*endPoint.getScale()), (int)(pixmap.getHeight()*view.getScale()*endPoint.getScale()));
		final AbstractTicketPileCardAnimation$EndPoint startPoint = getOpponentTicketSlotEndPoint( ticketIndex );
		rectA = new Rectangle(startPoint.getPoint().x, startPoint.getPoint().y, (int)(pixmap.getWidth()*view.getScale()*startPoint.getScale()), (int)(pixmap.getHeight()*view.getScale()*startPoint.getScale()));
		animateTicketMove(startPoint, endPoint);
	}

	@Override
	public final void onComplete() {
	}

}
