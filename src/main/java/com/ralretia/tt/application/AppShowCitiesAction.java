/*
 * Touch handler that, while a ticket is pressed, highlights it on the board and starts the city
 * glow, then unhighlights it on release.
 */
package com.ralretia.tt.application;

import com.ralretia.gamelib.Point;
import com.ralretia.gamelib.event.MouseEvent;
import com.ralretia.tt.TTTicketCard;
import com.ralretia.views.TouchListener;

public class AppShowCitiesAction implements TouchListener {
    
    private final TTTicketCard ticket;
    private final BoardControl boardControl;

    public AppShowCitiesAction(TTTicketCard ticket, BoardControl boardControl) {
        this.ticket = ticket;
        this.boardControl = boardControl;
    }
    
	@Override
	public final boolean onPress(com.ralretia.gamelib.event.MouseEvent e, Point pos) {
			// Either reference may be null; the press still returns true but nothing is shown.
			if (this.ticket != null && boardControl != null) {
                boardControl.highlight(this.ticket);
                boardControl.startCityGlow();
            }
		
		return true;
	}

	@Override
	public final boolean onDrag(com.ralretia.gamelib.event.MouseEvent e, Point orig, Point prev, Point pos) {
		return true;
	}

	@Override
	public final boolean onRelease(com.ralretia.gamelib.event.MouseEvent e, Point pos) {
		// Release only removes the highlight; the city glow started on press is not stopped here.
		if (this.ticket != null && this.boardControl != null)
			this.boardControl.unhighlight(this.ticket);
		
		return true;
	}

	@Override
	public final void onClick(com.ralretia.gamelib.event.MouseEvent e) {
		
	}

}
