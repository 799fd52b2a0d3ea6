/*
 * Draws a card being dragged, with its top-left held at the pointer position minus the grab offset
 * dx, dy. The image comes from the card's colour when given a train car card, or is used directly
 * when given a Pixmap. When the view supplies a card shadow pixmap, the card is drawn with a
 * shadow at the view's scale; otherwise it is drawn plain.
 */
package com.ralretia.tt.application;

import com.ralretia.gamelib.Pixmap;
import com.ralretia.gamelib.Point;
import com.ralretia.tt.TTTrainCarCard;
import com.ralretia.tt.appcore.CardTrackingAction;
import com.ralretia.tt.appcore.GameView;
import com.ralretia.tt.application.ui.ShadowPainter;
import com.ralretia.tt.application.ui.ShadowUtilities;
import com.ralretia.views.RenderTarget;
import com.ralretia.views.TrackingAction;

public class AppCardTrackingAction extends CardTrackingAction implements TrackingAction {

	private GameView view;

	private Pixmap cardPixmap, shadowPixmap;
	
	private int dx, dy;
	
	private ShadowPainter shadowPainter;

	public AppCardTrackingAction(Object ressource, GameView v, int dx, int dy) {
		this.view = v;
		
		if (ressource instanceof TTTrainCarCard) {
			cardPixmap =  view.getCardPixmap(((TTTrainCarCard) ressource).getColor());
		} else if (ressource instanceof Pixmap) {
			cardPixmap = (Pixmap)ressource;
		}
		
		// The view must be a TTSoloGameView or this cast throws.
		shadowPixmap = ((TTSoloGameView) view).getCardShadowPixmap();
		
		this.dx = dx;
		this.dy = dy;
		
		shadowPainter = ShadowUtilities.createDefault();
	}

	@Override
	public final void onEnd() {
	}

	@Override
	public final void paint(RenderTarget p, Point origin, boolean appearUniform) {
		// The shadow decision is made per paint, on the pixmap fetched in the constructor.
		if (shadowPixmap != null) {
			shadowPainter.setScale(view.getScale());
			shadowPainter.paint(p.getGraphicContext(), cardPixmap, shadowPixmap, origin.x - dx, origin.y - dy);
		} else {
			p.drawImage(cardPixmap, origin.x - dx, origin.y - dy);
		}
	}

	@Override
	public int getDx() {
		return dx;
	}

	@Override
	public int getDy() {
		return dy;
	}

	@Override
	public final void setPosition(Point location) {
	}

}
