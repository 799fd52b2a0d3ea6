/*
 * Shows the local player's hand as a row of card pictures, each overlaid with how many cards of
 * that color the player holds. On paint, once visible with a local player in a running game, it
 * counts the hand into a pixmap-to-count map and passes the distinct pixmaps to the HBoxControl
 * base as items. The base paint then calls paintItem for each item, which reads the same map to
 * draw the number. The map acts as a cache shared by paint and paintItem, and setVisible empties
 * it so the next paint recounts. Each item is half the zone height, with its width scaled to keep
 * the card's aspect ratio.
 */
package com.ralretia.tt.application;

import com.ralretia.gamelib.Color;
import com.ralretia.gamelib.GraphicContext;
import com.ralretia.gamelib.Pixmap;
import com.ralretia.gamelib.Rectangle;
import com.ralretia.gamelib.event.MouseEvent;
import com.ralretia.tt.Hand;
import com.ralretia.tt.TTTrainCarCard;
import com.ralretia.tt.appcore.GameView;
import com.ralretia.tt.appcore.TTGame;
import com.ralretia.util.UIProperties;
import com.ralretia.views.ControlContainer;
import com.ralretia.views.PixmapCountPainter;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Sets;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MiniPlayerControl extends HBoxControl
{
	private static Logger logger = LoggerFactory.getLogger(MiniPlayerControl.class);
    ///////////////////////////////////////////////////////////////////////////
    // Instance Fields

    private HashMap cardCounts = new HashMap(11);
    /**
     * Digit images used by PixmapCountPainter to draw the counts, filled by the constructor from
     * the view's pixmaps.
     */
    final private Pixmap[] numberPixmaps = new Pixmap[11];
    private GameView gameView;
    ////////////////////////////////////////////////////////////////


	private TTGame getGame() {
		return gameView.getGame();
	}

    /////////////////////////////////////////////////////////////////////
	// Constructor
    public MiniPlayerControl(ControlContainer gameView, String id, UIProperties controlProps,
    		UIProperties defaultProps)  {
        super(gameView, id, controlProps, defaultProps);
        this.gameView = (GameView) gameView;
        // For each digit 0 to 9, the pattern read from the scoped "numbers" property is formatted
        // with the digit's string to get that digit's pixmap key.
        for(int i = 0; i < 10; ++i) {
            String key = String.format(controlProps.getScopedProperty("numbers",
                                                                      id,
                                                                      "player"),
                    Integer.toString(i));
            numberPixmaps[i] = this.gameView.getPixmap(key);
        }
    }

    ///////////////////////////////////////////////////////////////////////
    // Scaled size
    @Override
    protected final int getItemHeight(Pixmap child) {
        return fZone.height / 2;
    }

    @Override
    protected final int getItemWidth(Pixmap child) {
        int h = getItemHeight(child);
        // Width keeps the card's aspect ratio at the chosen height: a zone 80 high gives h = 40,
        // and a 60x90 card gives 40 * 60 / 90 = 26.67, truncated to 26.
        return (int) ((float) h * child.getWidth() / child.getHeight());
    }

    ///////////////////////////////////////////////////////////////////////
    // Paint

    //
    // Count and cache up the cards for displaying
    //
    @Override

    public synchronized void paint(GraphicContext g) {
        // While hidden, without a local player or before the game runs, nothing is drawn and no
        // counts are built.
        if(fVisible && getGame().getLocalPlayer() != null && getGame().isRunning()) {
            // Counts are built only when the map is empty, so changes to the hand show only after
            // setVisible has cleared it.
            if(cardCounts.size() == 0) {
                Hand hand;
                hand = getGame().getLocalPlayer().getHand();
                cardCounts.clear();
                int[] count = new int[11];
                for(int i = 0; i < hand.size(); ++i) {
                    TTTrainCarCard card = hand.getCard(i);
                    Pixmap pixmap = gameView.getCardPixmap(card.getColor());
                    int trainCarIndex = card.getColor();
                    // The card color is used directly as an index into an 11-slot array, so it
                    // must be 0 to 10. The running count overwrites the map entry, so each pixmap
                    // ends with the full number of cards of its color, e.g. three cards of color 2
                    // leave 3.
                    ++count[trainCarIndex];
                    cardCounts.put(pixmap, count[trainCarIndex]);
                }
                Set s = cardCounts.keySet();
                int userCarServingIndex = s.size();
                // Each item is a one-element list holding a pixmap, added in the map's key order,
                // which the linked set keeps.
                Set pms = Sets.newLinkedHashSetWithExpectedSize(userCarServingIndex);
                for (Object pm : s) {
                    pms.add(ImmutableList.of((Pixmap) pm));
                }
                super.setItems(pms);
            }
            // The base paint lays out the items and calls paintItem for each one.
            super.paint(g);
        }
    }

    @Override
    protected final void paintItem(GraphicContext g,
                                   int x,
                                   int y,
                                   int w,
                                   int h,
                                   List item) {
        // The card image fills the cell, and its count from the cached map is drawn over it in the
        // same bounds.
        Pixmap pixmap = (Pixmap) item.get(0);
        g.drawImage(pixmap, x, y, w, h);
        String.format("%d",cardCounts.get(pixmap));
        Rectangle bounds = new Rectangle(x, y, w, h);
        try {

            // The count is drawn with the digit pixmaps at the view's current scale, and the cast
            // assumes the map holds an Integer for this pixmap.
            PixmapCountPainter.drawCount(g,
                                            ((Integer) cardCounts.get(pixmap)).intValue(),
                                            bounds,
                                            null,
                                            numberPixmaps,
                                            gameView.getScale());
        }
        catch(Exception e)
        {
        	// A failure while drawing the count is logged along with the game, the count map and
        	// the view, and painting continues with the debug outline.
        	logger.error("Exception caught",e);
        	logger.error("fGame : {}",getGame());
        	logger.error("fCardsNb : {}",cardCounts);
        	logger.error("fGameView : {}", gameView);

        }
        drawDebug(g, bounds, Color.PRIMARY_GREEN);
    }
    
    @Override
    public String getType() {
        return "MiniPlayerControl";
    }
    
    @Override
    public boolean mousePressed(MouseEvent event) {
        // Do nothing
        return false;
    }
	@Override
	public boolean trackMouseMovement() {
		return false;
	}
	
	@Override
	public void setVisible(boolean flag){
	    // Emptying the cache makes the next visible paint recount the hand.
	    cardCounts.clear();
        super.setVisible(flag);
	}
}
