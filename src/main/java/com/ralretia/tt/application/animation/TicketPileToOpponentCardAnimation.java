/*
 * Animates ticket cards going from the ticket pile to one opponent's ticket slot. It loads the
 * pixmap and records the pile and slot rectangles in rectA and rectC. It then hands both endpoints
 * to the inherited ticket move animation. The count given to the constructor is passed up to the
 * parent.
 */
package com.ralretia.tt.application.animation;

import com.ralretia.gamelib.Rectangle;
import com.ralretia.tt.appcore.GameView;

public class TicketPileToOpponentCardAnimation extends AbstractTicketPileCardAnimation {

	private int opponentIndex;

	public TicketPileToOpponentCardAnimation(GameView view, int opponentIndex, int count) {
		super(view, count);
		this.opponentIndex = opponentIndex;
	}

	@Override
	public final void start() {
		
		super.loadPixmap();
		
		AbstractTicketPileCardAnimation$EndPoint pileEndPoint = getPileEndPoint();

		rectA = new Rectangle(pileEndPoint.getPoint().x
				, pileEndPoint.getPoint().y
				, (int)(pixmap.getWidth() * view.getScale() * pileEndPoint.getScale())
				, (int)(pixmap.getHeight() * view.getScale() * pileEndPoint.getScale()));

		AbstractTicketPileCardAnimation$EndPoint opponentEndPoint = getOpponentTicketSlotEndPoint (opponentIndex);

		// Both rectangles use the pixmap size times the view scale times the endpoint's own scale.
		rectC = new Rectangle(opponentEndPoint.getPoint().x
				, opponentEndPoint.getPoint().y
				, (int)(pixmap.getWidth() * view.getScale() * opponentEndPoint.getScale())
				, (int)(pixmap.getHeight() * view.getScale() * opponentEndPoint.getScale()));
		
		animateTicketMove(pileEndPoint, opponentEndPoint);
	}
	
	
	
	@Override
	public final void stop() {
	}

}
