/*
 * Ticket chooser that lays the offered tickets out in one centred row, toggles a ticket's
 * selection on click, and mirrors the selection and the hovered ticket onto the control found
 * under "board". layoutCards is recomputed from the current zone on every paint and hit test, so
 * drawing and clicking use the same rectangles. The inherited selected array is indexed in the
 * same order as tickets. Showing the control starts the board's city glow; hiding it stops the
 * glow and clears each ticket's highlight and selected cities.
 */
package com.ralretia.tt.application;

import com.ralretia.gamelib.GraphicContext;
import com.ralretia.gamelib.Pixmap;
import com.ralretia.gamelib.Point;
import com.ralretia.gamelib.Rectangle;
import com.ralretia.gamelib.event.MouseEvent;
import com.ralretia.tt.TTTicketCard;
import com.ralretia.tt.appcore.AbstractTicketChooser;
import com.ralretia.tt.application.ui.ShadowPainter;
import com.ralretia.tt.application.ui.ShadowUtilities;
import com.ralretia.util.UIProperties;
import com.ralretia.views.ControlContainer;
import com.google.common.collect.Maps;

import java.util.HashMap;

public class AppTicketChooserControl extends AbstractTicketChooser {
    private int spacing;
    private final ShadowPainter shadowPainter;
    private Pixmap highlightPixmap;

    public AppTicketChooserControl(ControlContainer container, String key,
                                   UIProperties context, UIProperties theme) {
        super(container, key, context, theme);
        // Gap between neighbouring tickets; 20 when the scoped property is absent.
        spacing = context.getScopedInt("spacing", key,"ticketchooser", 20);
        shadowPainter = ShadowUtilities.createDefault();
        highlightPixmap = container.getPixmap("img/T2R_card_highlight.png");
    }


    @Override
    public final void drawCards(GraphicContext gc) {
        // Keeps the base class's cardZone equal to the current zone on each draw.
        this.cardZone = this.fZone;
        shadowPainter.setScale(fView.getScale());

        HashMap<TTTicketCard, Rectangle> layout = layoutCards(fZone);
        int cardIndex = 0;
        for (TTTicketCard c: tickets) {
            Rectangle r = layout.get(c);
            int x = r.x;
            int y = r.y;

            Pixmap pixmap = this.getGame().getTicketPixmap(tickets.get(cardIndex).getId());
            // The cast requires the view to be a TTSoloGameView.
            shadowPainter.paint(gc, pixmap, ((TTSoloGameView) fView).getCardShadowPixmap() , x, y);
            if (selected[cardIndex]) {
                // The overlay is stretched to the scaled ticket size: a 200x300 pixmap at scale
                // 0.5 gets a 100x150 overlay.
                gc.drawImage(highlightPixmap, x, y, (int)(pixmap.getWidth() * fView.getScale()), (int)(pixmap.getHeight() * fView.getScale()));
            }

            cardIndex++;
        }
    }

    @Override
    public boolean wobble(int index) {
        return false;
    }

    /**
     * Centres the row. The total width is n cards plus n-1 gaps, and half the remaining zone width
     * becomes the left margin. A 1000-wide zone with 3 cards 200 wide and spacing 20 gives (1000 -
     * (40 + 600)) / 2 = 180, so cards start at x+180, x+400 and x+620. Each card takes the zone's
     * full height; with no tickets the map stays empty.
     */
    private HashMap<TTTicketCard, Rectangle> layoutCards(Rectangle zone) {
        HashMap<TTTicketCard, Rectangle> layout = Maps.newHashMapWithExpectedSize(tickets.size());

        int cardWidth = getCardWidth();

        int left = (zone.width - (spacing * (tickets.size() - 1) + cardWidth * (tickets.size())))/2;

        int currentCard = 0;
        for (TTTicketCard c: tickets) {
            int dt = spacing + cardWidth;

            layout.put(c, new Rectangle(zone.x + left + dt*currentCard, zone.y, cardWidth, zone.height));
            currentCard++;
        }
        return layout;
    }

    @Override
    public final int cardIndexAt(Point clientPoint) {
        HashMap<TTTicketCard, Rectangle> layout = layoutCards(fZone);
        int pos = 0;
        for (TTTicketCard c: tickets) {
        	Rectangle area = layout.get(c);
            if (area.contains(clientPoint))
                return pos;

            pos++;
        }

        return -1;
    }

    @Override
    public final boolean handleClick(MouseEvent e) {
        boolean shouldRepaint = false;

        int cardIndex = cardIndexAt(e.getPoint());

        // After a toggle, the board's selected cities are rebuilt from scratch from every selected
        // ticket, so deselecting also drops that ticket's cities.
        if (cardIndex != -1) {
            selected[cardIndex] = !selected[cardIndex];
            BoardControl board = getBoardControl();
            board.resetSelectedCities();
            
            for (int idx = 0; idx < tickets.size(); idx++) {
                if (selected[idx]) {
                    board.addSelectedCities(tickets.get(idx));
                }
            }

            shouldRepaint = true;
        }
        if (shouldRepaint) {
            e.isDragging();
            // Board highlights are redrawn to match the new selection.
            refreshHighlights();
        }

        return shouldRepaint;
    }

    private BoardControl getBoardControl() {
 		return (BoardControl) gameView.findControl("board");
 	}
    
    @Override
	public void setVisible(boolean value) {
		// Acts only on a real change, so repeated calls with the same value neither restart nor
		// stop the glow.
		if (value != isVisible()) {
			super.setVisible(value);
			
			BoardControl board = getBoardControl();
			if (value) {
				board.startCityGlow();
			}
			else if (tickets != null) {
				board.stopCityGlow();
				for (TTTicketCard c : tickets ) {
			    	board.unhighlight(c);
			    	board.removeSelectedCities(c);
			    }
			}
	    }
    }

    @Override
    public void mouseMoved(MouseEvent e) {
    	// Selected highlights are restored first and the hovered ticket is added on top. Moving
    	// off a ticket therefore drops its hover highlight unless it is selected.
    	int activeCardIndex = cardIndexAt(e.getPoint());
        refreshHighlights();

        // Highlight the ticket under the pointer

        BoardControl board = getBoardControl();
        if (activeCardIndex != -1 && tickets != null) 
        	board.highlight(tickets.get(activeCardIndex));
		
		super.mouseMoved(e);
	}

	private void refreshHighlights() {
		
        // Clears every highlighted city, then highlights each selected ticket again; ii walks
        // selected in step with tickets.
        if (tickets != null) {
            // Highlight the selected tickets

            BoardControl board = getBoardControl();
            board.resetHighlitedCities();

            int ii = 0;
            for(TTTicketCard c : tickets) {
                if (selected[ii++])
                	board.highlight(c);
            }
        }
	}
	
	@Override
	public void mouseExit(MouseEvent e) {
    	// Leaving the control removes the hover highlight, leaving only the selected tickets
    	// highlighted.
    	refreshHighlights();
		super.mouseExit(e);
	}
    
    
}
