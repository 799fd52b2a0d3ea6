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
		// Must come first: both bounds below read pixmap's size.
		super.loadPixmap();
		
		final EndPoint endPoint = getPileEndPoint();
		// Size is the pixmap size times display scale and end point scale, e.g. 100x150 at 2 and
		// 0.5 stays 100x150.
		endBounds = new Rectangle(endPoint.getPoint().x, endPoint.getPoint().y, (int)(pixmap.getWidth()*view.getDisplayScale()*endPoint.getScale()), (int)(pixmap.getHeight()*view.getDisplayScale()*endPoint.getScale()));
		final EndPoint startPoint = getOpponentTicketSlotEndPoint( ticketIndex );
		startBounds = new Rectangle(startPoint.getPoint().x, startPoint.getPoint().y, (int)(pixmap.getWidth()*view.getDisplayScale()*startPoint.getScale()), (int)(pixmap.getHeight()*view.getDisplayScale()*startPoint.getScale()));
		animateBetween(startPoint, endPoint);
	}

	@Override
	public final void onComplete() {
	}

}
