/*
 * Control for the local player's tickets. It paints each ticket with a shadow, adding a completed
 * overlay when the ticket is painted as selected, and scales card spacing with the view. After
 * each wheel step it passes the selected ticket to the board's ticketRotate. getTargetBounds, also
 * used for tutorial balloons, gives the selected or hinted ticket's bounds while the game runs
 * animated, and otherwise the whole zone. Other controls are reached by key through the view, as
 * "tickets.pile" and "board".
 */
package com.ralretia.tt.application;

import com.ralretia.gamelib.GameHelper;
import com.ralretia.gamelib.GraphicContext;
import com.ralretia.gamelib.Pixmap;
import com.ralretia.gamelib.Rectangle;
import com.ralretia.gamelib.event.MouseWheelEvent;
import com.ralretia.tt.TTTicketCard;
import com.ralretia.tt.appcore.AbstractTicketsControl;
import com.ralretia.tt.application.ui.ShadowPainter;
import com.ralretia.tt.application.ui.ShadowUtilities;
import com.ralretia.tt.event.ChangedTicketEvent;
import com.ralretia.ui.controls.BoundsProvider;
import com.ralretia.ui.controls.Control;
import com.ralretia.ui.controls.Scrollable;
import com.ralretia.util.UIProperties;
import com.ralretia.views.ControlContainer;
import com.google.common.collect.ImmutableList;

import java.util.List;

public class AppTicketsControl extends AbstractTicketsControl implements Scrollable, BoundsProvider {
    private ShadowPainter shadowPainter = ShadowUtilities.createDefault();
    private Pixmap completedPixmap;

    public AppTicketsControl(ControlContainer container, String key, UIProperties context, UIProperties theme) {
		super(container, key, context, theme);
		
		// The overlay image path is read from the property named key + ".completed".
		completedPixmap = GameHelper.loadPixmap(context.getString(key + ".completed"));
	}

    /* Scrollable */
    @Override
	public final Rectangle getDisplayBounds() {
        return getBounds();
    }

    @Override
    protected final void paintTicket(GraphicContext gc, Rectangle toPaint, int cardIndex, final TTTicketCard ticket, boolean selected) {
		// A selected ticket is painted as two layers, the ticket then the overlay; an unselected
		// one as a single layer.
		final ImmutableList<Pixmap> pixmaps = selected ? ImmutableList.of(getGame().getTicketPixmap(ticket.getId()), completedPixmap) : ImmutableList.of(getGame().getTicketPixmap(ticket.getId()));
		this.shadowPainter.setScale(this.fView.getScale());
		// The cast requires the view to be a TTSoloGameView.
		this.shadowPainter.paintAll(gc, pixmaps, ((TTSoloGameView) this.fView).getCardShadowPixmap(), toPaint.x, toPaint.y);
    }

    @Override
    protected final int getCardSpacing() {
    	// Spacing is stored unscaled: 40 at scale 0.75 gives 30, and the cast truncates toward
    	// zero.
    	return (int)(cardSpacing * this.fView.getScale());
    }
    
    @Override
    public final Rectangle getPileBounds() {
       	Control pileControl = this.fView.findControl("tickets.pile");
    	// Without a "tickets.pile" control, an empty Rectangle is returned rather than null.
    	return (pileControl != null) ? pileControl.getBounds() : new Rectangle();
    }

	@Override
	public boolean wobble(int index) {
		return false;
	}
 
    @Override
    public final Rectangle getTargetBounds(Object hint) {
    	// Specific bounds are given only when there is a local player, the game is not over and it
    	// is animated. Every other case falls through to the whole zone.
    	if (getGame().getLocalPlayer() != null && !getGame().isGameOver() && getGame().isAnimated()) {
    		final List<TTTicketCard> tickets = getGame().getLocalPlayer().getTickets();
        	if (tickets != null) {
           	if (hint == null) {
        			// With no hint, the selected ticket's area is made zone-relative and converted
        			// with toViewBounds. A null area falls through to the whole zone.
        			final Rectangle cardArea = this.getTicketBounds(tickets, this.getSelectedTicket());
                if (cardArea != null) {
    	        		cardArea.x -= this.fZone.x;
    	        		cardArea.y -= this.fZone.y;
    	        		return this.fView.toViewBounds(cardArea);
                }
        		}
        		else if (hint.getClass() == TTTicketCard.class) {
        			return this.getTicketBounds(tickets, (TTTicketCard)hint); 
        		}
        	}
        }
        // Otherwise the whole zone
    	return new Rectangle(0, 0, this.fZone.width, this.fZone.height);
    }

    /** The tutorial's balloon on the selected ticket (no reference): the bounds getTargetBounds gives. */
    @Override
    public final Rectangle getPartBounds(Object ref) {
    	return getTargetBounds(ref);
    }

    @Override
    public boolean mouseWheelMoved(MouseWheelEvent e) {
        // The base class scrolls first; its result is returned after the board is told about the
        // now-selected ticket.
        boolean forward = super.mouseWheelMoved(e);
        rotateSelectedTicket();
        return forward;
    }

    public final void rotateSelectedTicket() {
        BoardControl board = (BoardControl) fView.findControl("board");
        final TTTicketCard ticket = getSelectedTicket();

        // Nothing is sent when no ticket is selected.
        if (ticket != null)
            board.ticketRotate(new ChangedTicketEvent(ticket));
    }
}
