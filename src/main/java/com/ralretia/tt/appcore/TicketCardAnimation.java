/*
 * Animates ticket cards between the ticket deck, the local tickets area and other players' slots.
 * Given a list, face-up tickets fly from the deck to the bottom of the tickets area. Without one,
 * pendingCount face-down backs fly either from a player's slot to the deck or from the deck to
 * that slot. onStart lays everything out from the AnimationEngine's current view and game;
 * handleEvent then steps every sprite, and draw paints them in two phases.
 */
package com.ralretia.tt.appcore;

import com.ralretia.gamelib.AnimationEngine;
import com.ralretia.gamelib.Rectangle;
import com.ralretia.sprite.CardSprite;
import com.ralretia.tt.TTTicketCard;
import com.ralretia.ui.animation.Animation;
import com.ralretia.gamelib.GraphicContext;
import com.ralretia.views.PixmapCountPainter;

import java.util.List;
import java.util.Vector;

public class TicketCardAnimation extends Animation {
    private TTGame game;
    private GameView gameView;

    private List tickets;

    private int ticketWidth,ticketHeight;
    private Rectangle ticketsRect, startRect;

    private AbstractTicketsControl ticketsControl;

    /**
     * Without a list, the sign picks the direction: positive moves backs toward the deck, while
     * zero or negative moves them away from it, and onStart negates it in that case.
     */
    private int pendingCount;

    private Vector animations = new Vector();
    private Rectangle dirtyRect = new Rectangle();

    /**
     * Slot index passed to getSlotBounds; stays -1 unless the count constructor is used.
     */
    private int playerIndex = -1;

    /**
     * Animates the tickets of the list face up.
     */
    public TicketCardAnimation(List tickets) {
        this.tickets = tickets;
    }

    /**
     * With no list, animates face-down ticket backs, with pendingCount and playerIndex choosing
     * the count and the player.
     */
    public TicketCardAnimation(int playerIndex, int pendingCount) {
        this.playerIndex = playerIndex;
        this.pendingCount = pendingCount;
    }

    @SuppressWarnings("unused")
    @Override
    public final void onStart() {
    	gameView = (GameView)AnimationEngine.getInstance().getView();
        game = (TTGame)AnimationEngine.getInstance().getGame();

        ticketsControl = (AbstractTicketsControl)gameView.getControl("tickets");
        ticketsRect = ticketsControl.getTicketsArea();                		        	

        startRect = ticketsControl.getTicketDeckArea();

        // The pixmap for ticket 1 sets the size, and ticketHeight then places every face-up
        // ticket.
        ticketWidth = game.getTicketPixmap(1).getWidth();
        ticketHeight = game.getTicketPixmap(1).getHeight();

        if (tickets==null) {
            Rectangle startPoint,endPoint;

            // The start falls back from the player's slot to the PlayerControl bounds when
            // getSlotBounds returns null, and to an empty rectangle when there is no "other"
            // control; the end case below does the same.
            if (pendingCount>0) {
                AbstractOtherPlayersControl otherPlayersControl = (AbstractOtherPlayersControl)gameView.getControl("other");
                if (otherPlayersControl!=null) {
                    Rectangle r = otherPlayersControl.getSlotBounds(playerIndex);
                    if (r!=null) startPoint = new Rectangle(r);
                    else {
                        PlayerControl playerControl = (PlayerControl)gameView.getControl("player");
                        startPoint = new Rectangle(playerControl.getBounds());
                    }
                } else 
                    startPoint = new Rectangle();
                endPoint = new Rectangle(startRect);
            } else {		
                startPoint = new Rectangle(startRect);
                AbstractOtherPlayersControl otherPlayersControl = (AbstractOtherPlayersControl)gameView.getControl("other");
                if (otherPlayersControl!=null) {
                    Rectangle r = otherPlayersControl.getSlotBounds(playerIndex);
                    if (r!=null) endPoint = new Rectangle(r);
                    else {
                        PlayerControl playerControl = (PlayerControl)gameView.getControl("player");
                        endPoint = new Rectangle(playerControl.getBounds());
                    }
                } else
                    endPoint = new Rectangle();
                // Negating turns the count into a loop bound: -3 gives three sprites, and 0 gives
                // none.
                pendingCount=-pendingCount;
            }

            for (int i=0;i<pendingCount;i++) {
                CardSprite sprite = gameView.createSprite(ticketsControl.getTicketBackPixmap());	

                sprite.setPosition(startPoint.x,startPoint.y);
                sprite.setPosition(startPoint.x, startPoint.y);

                // Velocity is one thirtieth of the distance, so x 0 to deck x 600 gives vx 20.0.
                float vx = (endPoint.x-startPoint.x)/30.0f;
                float vy = (endPoint.y-startPoint.y)/30.0f;
                sprite.setVelocity(vx, vy);

                animations.addElement(sprite);
                
                // Each later back starts and ends 8 pixels further right and down, so the cards
                // fan out diagonally; the face-up path below steps by 4.
                startPoint.x+=8;
                startPoint.y+=8;
                
                endPoint.x+=8;
                endPoint.y+=8;
            }
        } else {
            Rectangle startPoint = new Rectangle(startRect);
            Rectangle endPoint = new Rectangle(ticketsRect);
            // Targets the bottom of the tickets area: y 400, height 200 and ticket height 60 put
            // the first ticket at y 540.
            endPoint.y = endPoint.y+endPoint.height-ticketHeight;

            for (int i=0;i<tickets.size();i++) {
                TTTicketCard ttcard = (TTTicketCard)tickets.get(i);
                // Face-up pixmaps are chosen by ticket id, and every list entry must be a
                // TTTicketCard.
                CardSprite sprite = gameView.createSprite(game.getTicketPixmap(ttcard.getId()));			

                sprite.setPosition(startPoint.x,startPoint.y);
                sprite.setPosition(startPoint.x, startPoint.y);

                float vx = (endPoint.x-startPoint.x)/30.0f;
                float vy = (endPoint.y-startPoint.y)/30.0f;
                sprite.setVelocity(vx, vy);

                animations.addElement(sprite);
                
                startPoint.x+=4;
                startPoint.y+=4;
                
                endPoint.x+=4;
                endPoint.y+=4;                
            }
        }
    }

    @Override
    public final void draw(GraphicContext context, int thread, int phase) {
    	if (phase==0) {
	        for (int i=0;i<animations.size();i++) {
	            CardSprite sprite = (CardSprite)animations.elementAt(i);
	            sprite.draw(context,0);
	            dirtyRect = PixmapCountPainter.union(dirtyRect,sprite.getBounds());
	        }
	    } else if (phase==1) {
	    	// first pass: collect the sprites' current bounds
	    	for (int i=0;i<animations.size();i++) {
	            CardSprite sprite = (CardSprite)animations.elementAt(i);
	            dirtyRect = PixmapCountPainter.union(dirtyRect,sprite.getBounds());
	        }

	    	for (int i=0;i<animations.size();i++) {
	            CardSprite sprite = (CardSprite)animations.elementAt(i);
	            sprite.draw(context,1);
	            dirtyRect = PixmapCountPainter.union(dirtyRect,sprite.getBounds());
	        }	    	
	    }
    	// dirtyRect gathers each sprite's bounds through the phases and is zeroed at the end of
    	// phase 1.
    	if (phase==1) {			
			dirtyRect.setBounds(0,0,0,0);
		}
    }

    @Override
    public final boolean handleEvent(int event) {
        boolean requestNextFrame=false;
        for (int i=0;i<animations.size();i++) {
            CardSprite sprite = (CardSprite)animations.elementAt(i);
            sprite.step();
        }

        // Every event except 30 asks for another frame; sprites still step on that last event.
        if (event!=30) {
            requestNextFrame=true;
        }

        return requestNextFrame;
    }

    @Override
    public final void onEnd() {
        for (int i=0;i<animations.size();i++) {
            CardSprite sprite = (CardSprite)animations.elementAt(i);			
        }
        // Dropping all sprites leaves draw and handleEvent with nothing to paint or step.
        animations.removeAllElements();				
    }		
}
