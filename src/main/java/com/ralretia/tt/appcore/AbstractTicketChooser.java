/*
 * Shows the game's current ticket offer as cards. refresh adopts the game's ticket list whenever
 * it changes, resets the selection, and restores the configured active flag. Card count, size and
 * images all come from that list, and images are looked up by ticket id.
 */
package com.ralretia.tt.appcore;

import com.ralretia.gamelib.Pixmap;
import com.ralretia.tt.TTTicketCard;
import com.ralretia.util.UIProperties;
import com.ralretia.views.ControlContainer;

import java.util.ArrayList;
import java.util.List;

/**
 * This class defines a card chooser that deals with ticket cards. 
 *
 */
public abstract class AbstractTicketChooser extends AbstractCardChooser  {

	/**
     * List of tickets to choose from, as given by the game.
     */
	protected List<TTTicketCard> tickets;

	/**
     * Whether the chooser accepts clicks when new tickets arrive, as configured.
     */
	private boolean configuredActive = true;

	@Override
	public final void refresh() {
		// Compares list references, so a new list object resets the selection even if its contents
		// match. A null list from the game keeps the previous tickets.
		if (tickets != getGame().getTicketsToChoose() && getGame().getTicketsToChoose() != null) { // refreshing candidate tickets
			List ticketsToChoose = getGame().getTicketsToChoose();
			int minChoose = getGame().getMinTicketsToChoose();
			tickets = ticketsToChoose;
			// initSelection sizes the flags from getCardCount, so tickets must be assigned first.
			initSelection(minChoose);
			active = configuredActive;
		}
    }

    /**
     * The tickets selected, in the order they are offered.
     */
    public final List<TTTicketCard> getSelectedTickets() {
        List<TTTicketCard> kept = new ArrayList<TTTicketCard>();
        if (tickets != null && selected != null) {
            // Bounded by both lengths, so a list and flags of different sizes never index out of
            // range.
            for (int i = 0; i < tickets.size() && i < selected.length; i++) {
                if (selected[i]) {
                    kept.add(tickets.get(i));
                }
            }
        }
        return kept;
    }

    @Override
    public final int getCardCount() {
    	return tickets==null ? 0 : tickets.size();
    }
    
    @Override
    public final void updateCardSize() {
    	if (getCardCount() > 0) {
    		TTTicketCard ticket = tickets.get(0);
	    	if (ticket != null) {
		        Pixmap img = getGame().getTicketPixmap(ticket.getId());
		        // Only the first ticket's image sets the size, scaled by the view: a 100x60 pixmap
		        // at scale 1.5 gives 150x90.
		        cardWidth = (int) (img.getWidth()*fView.getScale());
		        cardHeight = (int) (img.getHeight()*fView.getScale());
	    	}
    	}
    }
    
    @Override
    public final Pixmap getCardImage(int index) {
    	return getGame().getTicketPixmap(tickets.get(index).getId());
    }

    @Override
    public final boolean hasCards() {
    	// An empty list still counts as having cards; only null means none.
    	return tickets != null;
    }
    
	public AbstractTicketChooser(ControlContainer container, String name, UIProperties properties, UIProperties elementProperties) {
		super(container,name,properties,elementProperties);
		gameView = (GameView) container;
        backImage = container.loadPixmap(properties.getProperty(name + ".back"));
        maxSpace = properties.getScopedInt("maxspace", name, getType(), 60);
        minSpace = properties.getScopedInt("minspace", name, getType(), 0);
        doneLabel = properties.getProperty(name+".done");

        // Any value except "false", in any case, makes the chooser active. Without the property,
        // both flags stay true.
        if (properties.getProperty(name+".active") != null)
            this.active = configuredActive = !properties.getProperty(name+".active").equalsIgnoreCase("false");

	}
}
