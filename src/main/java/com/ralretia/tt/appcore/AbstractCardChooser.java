package com.ralretia.tt.appcore;

import com.ralretia.gamelib.Color;
import com.ralretia.gamelib.GraphicContext;
import com.ralretia.gamelib.Pixmap;
import com.ralretia.gamelib.Point;
import com.ralretia.gamelib.Rectangle;
import com.ralretia.gamelib.event.MouseEvent;
import com.ralretia.ui.controls.Control;
import com.ralretia.util.UIProperties;
import com.ralretia.views.ControlContainer;
import com.ralretia.views.RenderTarget;
import com.ralretia.views.TrackingAction;

import java.util.Vector;

/**
 * 
 * The generic card chooser. This UI element is responsible for displaying a number of tickets, as well as keeping
 * track of the user's current selection. 
 *
 */
public abstract class AbstractCardChooser extends Control {
	/**
	 * The maximum space between two cards
	 */
	protected int maxSpace;
	/**
	 * The minimum space between two cards
	 */
	protected int minSpace;
	/**
	 * The actual width of cards in this widget
	 */
	protected int cardWidth;
	/**
	 * The actual height of cards in this widget
	 */
	protected int cardHeight;
    /**
     * Selection flags for each ticket, to keep track of what the user has chosen
     */
	protected boolean[] selected;
	/**
	 * Minimum number of cards that the user has to select before being allowed to hit the "done" button.
	 */
	protected int minSelected = 0;
	/**
	 * Background image, drawn before the cards.
	 */
    protected Pixmap backImage;
	/**
	 * The game view, as a convenience.
	 */
    protected GameView gameView;
    /**
     * The "done" button, used to advance to the next phase.
     */
    private Control doneButton;
	/**
	 * Name of the "done" button.
	 */
    protected String doneLabel;
    /**
     * The whole zone in which the cards are drawn.
     */
    protected Rectangle cardZone;
    /**
     * Whether the chooser accepts card selection. While inactive, the "done" button stays enabled.
     */
	protected boolean active = true;
	/**
	 * Whether the "done" button is hidden while it cannot be used.
	 */
	protected boolean showDoneButton;

	public AbstractCardChooser(ControlContainer container, String name, UIProperties properties, UIProperties elementProperties) {
		super(container,name,properties,elementProperties);
		// The container must be a GameView, or construction fails with a ClassCastException.
		gameView = (GameView) container;
	}
	
	/**
	 * To be called by derived classes whenever they become aware that the game's state has been modified, and that the selection is therefore invalid. 
	 * @param minSelected minimum number of cards to select
	 */
	protected final void initSelection(int minSelected) {
		// Clears every flag and sizes the array to the current card count. drawCards reads
		// selected[i] for each card, so call this whenever the card list changes.
		selected = new boolean[getCardCount()];
		this.minSelected = minSelected;
	}
	
    @Override
    public void paint(GraphicContext gc) {
    	// The button is looked up on first paint. If the view has no control with that label, it
    	// stays null and the lookup is retried on the next paint.
    	if (doneButton == null)
    		createDoneButton();
    	
    	if (fVisible) {
    		if (backImage!=null) {
    			gc.drawImage(backImage, fZone.x, fZone.y);
    		}
	        refresh();
	        
        	if (doneButton != null && !getGame().isLocked()) {
        		// The button is enabled once enough cards are chosen, or always while inactive.
        		// While the game is locked, its state is left unchanged and it is not painted.
        		doneButton.setEnabled((selected!=null && countSelected() >= minSelected) || !active);
        		if (showDoneButton)
        			doneButton.setVisible ((selected!=null && countSelected() >= minSelected) || !active);
        		doneButton.paint(gc);
        	}

        	// Card size is recomputed on every paint, so the layout follows the current images.
        	if (hasCards() && getGame().getCurrentPlayer() != null && getGame().isStarted()) {
        		updateCardSize();
				drawCards(gc);
	        }

    	}
    	else {
    		// While hidden, the button is forced disabled but still painted.
    		if (doneButton != null) {
    			doneButton.setEnabled(false);
    			doneButton.paint(gc);
    		}
    	}
	}

	/**
	 * Returns 0 when no selection has been initialised yet.
	 */
	private int countSelected() {
		int count = 0;
		if (selected != null) {
			for (int i=0;i<selected.length;i++) {
				if (selected[i])
						count++;
			}
			return count;
		}
		return 0;
	}

	@Override
	public String getType() {
        // Also used as the scope for property lookups such as "maxspace" and "minspace".
        return "TicketChooserControl";
    }
	
	public void drawCards(GraphicContext gc) {
    	drawDebug(gc, cardZone, Color.DEFAULT_CYAN);
		int cardX = cardZone.x;
		// The 5-pixel top offset must match the one in cardIndexAt.
		int cardY = cardZone.y+5;
		int pixelSteps = 0;
		
		// compute the pixelSteps so that all cards will fit within the card area
		if (getCardCount() > 1) {
			// For a 400-wide zone holding 3 cards of width 100, the gap is (400-300)/2 = 50, then
			// clamped to minSpace..maxSpace. The max check runs last, so maxSpace wins if the
			// bounds cross.
			pixelSteps = (cardZone.width - (getCardCount()*cardWidth)) / (getCardCount()-1);
			if (pixelSteps < minSpace)
				pixelSteps = minSpace;
			if (pixelSteps > maxSpace)
				pixelSteps = maxSpace;
		} else {
			// A single card is centred horizontally.
			cardX += (cardZone.width - cardWidth) / 2;
		}
		
		for (int i=0;i<getCardCount();i++) {
			gc.drawImage(getCardImage(i), cardX, cardY);
			if (selected[i]) {
				gc.setColor(Color.BLACK);
				// Three nested 1-pixel XOR outlines form the selection frame. Paint mode is
				// restored afterwards so later drawing is not inverted.
				gc.setXORMode(Color.WHITE);
		    	gc.drawRect(cardX-1, cardY-1, cardWidth+2, cardHeight+2);
		    	gc.drawRect(cardX-2, cardY-2, cardWidth+4, cardHeight+4);
		    	gc.drawRect(cardX-3, cardY-3, cardWidth+6, cardHeight+6);	    		    	
				gc.setPaintMode();
			}
			cardX += cardWidth + pixelSteps;
		}
	}
	
	/**
	 * Returns -1 when there are no cards or the point lies outside every card.
	 */
	public int cardIndexAt(Point where) { // returns -1 if not on a card
		int index = -1;
		if (hasCards())
			if (getCardCount() > 0) {
				// create a rectangle to check for containment
				Rectangle r = new Rectangle();
				r.x = cardZone.x;
				r.y = cardZone.y + 5;
				r.width = cardWidth;
				r.height = cardHeight;
								
				// compute the pixelSteps so that all cards will fit within the card area
				int pixelSteps = 0;
				if (getCardCount() > 1) {
					// Layout must stay identical to drawCards, or clicks will select a different
					// card than the one drawn.
					pixelSteps = (cardZone.width - (getCardCount()*cardWidth)) / (getCardCount()-1);
					if (pixelSteps < minSpace)
						pixelSteps = minSpace;
					if (pixelSteps > maxSpace)
						pixelSteps = maxSpace;
				} else {
					r.x += (cardZone.width - cardWidth) / 2;	
				}
				
				// the last matching card wins, as it is drawn on top
				for (int i=0;i<getCardCount();i++) {
					if (r.contains(where)) {
						index = i;
					}
					r.x += cardWidth + pixelSteps;
				}
			}			
		return index;
	}
	public final int getCardWidth() {
		return cardWidth;
	}
	
	/**
	 * Holds boxed indices in ascending order; empty when nothing is selected.
	 */
	public final Vector getSelectedIndices() {
		Vector result = new Vector();
		if (selected != null)
			for (int i=0;i<selected.length;i++) {
				if (selected[i]) result.addElement(i);
			}
		return result;
	}
		
	@Override
	public boolean mousePressed(MouseEvent event) {
        boolean handled = false;
        // Clicks are ignored while the game is locked or the chooser is inactive. handleClick
        // receives the event, not the index.
        if (!getGame().isLocked() && active && cardZone.contains(event.getPoint())) {
            int index = cardIndexAt(event.getPoint());
            if (index != -1) {
                handled = handleClick(event);
            }
        }  
        return handled;
	}
	
	@Override
	public void mouseClicked(MouseEvent event) { }
	
	@Override
	public boolean isSource(Point where) {
	return false;
	}
	
    @Override
    public Object getObject(Point where) {
    	return null;
    }
    
    @Override
    public String getSignature(Point where) {
    	return "";
    }

    @Override
    public boolean isTarget(Point where, Object what, Control source, String signature) {
        return false;
    }

	@Override
	public void dragOver(RenderTarget gc, Object what, String signature, Control source, Point location, int phase, boolean highlight, boolean isLocalDrag) {
		// Highlights the whole control for drags from another source, either when highlight is set
		// or at phase 0.
		if (!isLocalDrag && (highlight||phase==0)) {
	    	gc.setColor(Color.BLACK);
	    	gc.setXORMode(Color.WHITE);
	    	gc.drawRect(fZone.x-1, fZone.y-1, fZone.width+2, fZone.height+2);
	    	gc.drawRect(fZone.x-2, fZone.y-2, fZone.width+4, fZone.height+4);
	    	gc.drawRect(fZone.x-3, fZone.y-3, fZone.width+6, fZone.height+6);	    		    	
			gc.setPaintMode();

		}
	}

	@Override
	public void dropTarget(RenderTarget gc, Object what, String signature, Control source, Point location) {
	}

	@Override
	public void cancelDrop(RenderTarget gc, Object what, String signature, Point start, Point end, TrackingAction tracker) {
	}

	@Override
	public TrackingAction getTracker(RenderTarget gc, Point start, Object what, String signature) {
		return null;
	}
	
	@Override
	public void setVisible(boolean visible) {
		super.setVisible(visible);
		// Hiding also disables the button. Showing does not enable it; paint decides that.
		createDoneButton();
		if (doneButton != null) {
			doneButton.setVisible(visible);
			if (!visible)
				doneButton.setEnabled(visible);
		}
	}
    
	private void createDoneButton() {
		if (doneButton == null) {
			// The property "<name>.done" gives the control's name in the view.
			doneLabel = getView().getUIProperties().getProperty(getName()+".done");
			doneButton = fView.getControl(doneLabel);
		}
	}


	// Get the game object from the view
	public final TTGame getGame() {
       return gameView.getGame();
    }

    /**
     * Get the actual card image for a given card index
     * @param index index of the card
     * @return the card image
     */
	public abstract Pixmap getCardImage(int index);

	/**
	 * Whether the card at the index shakes to catch the player's eye.
	 */
	public boolean wobble(int index) {
		return false;
	}

	/**
	 * Refresh the inner contents of the widget based on the game's state.
	 */
	public abstract void refresh();

	/**
	 * Handle a simple click on a card of the element.
	 * @param event the mouse event
	 * @return whether the click was handled
	 */
	public abstract boolean handleClick(MouseEvent event);

	/**
	 * Indicates whether the chooser has cards.
	 * @return true if cards are present
	 */
	public abstract boolean hasCards();

	/**
	 * Returns the total number of cards in the chooser.
	 * @return the number of cards
	 */
	public abstract int getCardCount();

	/**
	 * Updates the card width and height from the card images.
	 */
	public abstract void updateCardSize();
}
