/*
 * Draws the player's colour hand as a centred horizontal row of shadowed cards and lets the player
 * pick at most one of them by clicking. Drawing and hit-testing both rebuild the same layout from
 * the current zone, so a click always lands on what was last drawn. A boolean array selected,
 * indexed by hand position, links drawing, clicks and getSelectedColors; refresh replaces the hand
 * and resets that selection whenever the game supplies a different hand object.
 */
package com.ralretia.tt.application;

import com.ralretia.game.Card;
import com.ralretia.gamelib.GraphicContext;
import com.ralretia.gamelib.Pixmap;
import com.ralretia.gamelib.Point;
import com.ralretia.gamelib.Rectangle;
import com.ralretia.gamelib.event.MouseEvent;
import com.ralretia.tt.Hand;
import com.ralretia.tt.TTTrainCarCard;
import com.ralretia.tt.appcore.AbstractCardChooser;
import com.ralretia.tt.application.ui.ShadowPainter;
import com.ralretia.tt.application.ui.ShadowUtilities;
import com.ralretia.util.UIProperties;
import com.ralretia.views.ControlContainer;
import com.google.common.collect.Maps;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AppColorCardControl extends AbstractCardChooser {

    // ============================================================
    // Fields

    protected Hand hand;

    /**
     * Horizontal gap between neighbouring cards, in the same units as the zone and card width.
     */
    private int spacing;
    private final ShadowPainter shadowPainter;

    /**
     * Overlay drawn on top of each selected card, stretched to that card's scaled size.
     */
    private Pixmap highlight;

    // ============================================================
    // Constructor

    public AppColorCardControl(ControlContainer container, String name, UIProperties properties, UIProperties inRectProperties) {
        super(container, name, properties, inRectProperties);
        // Read from scoped properties, falling back to 20 when none is set.
        this.spacing = properties.getScopedInt("spacing", name, "colorchooser", 20);

        shadowPainter = ShadowUtilities.createDefault();
        highlight = container.loadPixmap("img/T2R_card_highlight.png");

    }

    /**
     * Draw the content of the chooser.
     */
    @Override
    public final void drawCards(GraphicContext pm) {
        // The chooser zone is copied into cardZone before each draw.
        cardZone = fZone;
        shadowPainter.setScale(fView.getScale());

        int count = 0;
        HashMap<Card, Rectangle> layout = layoutCards(fZone);
        // Cards are visited in hand order, so count stays equal to each card's index in selected
        // and getCardImage.
        for (Card card : hand) {
            Rectangle rect = layout.get(card);
            int left = rect.x;
            int top = rect.y;
            Pixmap img = getCardImage(count);
            shadowPainter.paint(pm, img, ((TTSoloGameView) fView).getCardShadowPixmap(), left, top);
            if (selected[count]) {
                pm.drawImage(highlight, left, top, (int)(img.getWidth()*fView.getScale()), (int)(img.getHeight()*fView.getScale()));
            }
            count++;
        }
    }

    /**
     * Centres the row in inZone: with a zone width of 500, three cards 100 wide and spacing 20,
     * start is (500 - (40 + 300)) / 2 = 80, so cards sit at x + 80, x + 200 and x + 320. Each
     * rectangle takes the zone's full height.
     */
    private HashMap<Card, Rectangle> layoutCards(Rectangle inZone) {
        HashMap<Card, Rectangle> rzHand = Maps.newHashMapWithExpectedSize(hand.size());
        int cardWidth = getCardWidth();

        int hRight = inZone.width;
        int cardCount = hand.size();
        int spaceWidth = (cardCount-1)*spacing;
        int cardSpace = cardCount*cardWidth;
        int start = (hRight - (spaceWidth+cardSpace))/2;
        Rectangle curZone = null;
        int cur = 0;
        for (Card currentCard: hand) {           
            int newX = inZone.x+start+(cur*(cardWidth+spacing));    
            curZone = new Rectangle(newX, inZone.y, cardWidth, inZone.height);
            rzHand.put(currentCard, curZone);
            cur++;
        }
        return rzHand;
    }

    @Override
    public String getType() {
        return "ColorCardControl";
    }

    /**
     * The colours of the selected cards, in the hand's order.
     */
    public final List<Integer> getSelectedColors() {
        // Stops at the shorter of hand and selected, so a selection array sized for a different
        // hand cannot run past either.
        List<Integer> colors = new ArrayList<Integer>();
        if (hand != null && selected != null) {
            for (int i = 0; i < hand.size() && i < selected.length; i++) {
                if (selected[i]) {
                    colors.add(hand.getCard(i).getColor());
                }
            }
        }
        return colors;
    }

    /**
     * Make sure the UI content reflects the model content.
     */
    @Override
    public final void refresh() {
        // Reacts only when the game returns a different, non-null hand object; changes inside the
        // same hand object leave selection and card size as they were.
        if (hand != getGame().getColorHand() && getGame().getColorHand() != null) {
            hand = getGame().getColorHand();
            initSelection(1);
            // Card size is taken from the first card's image at the view scale and used for every
            // card.
            if (hand.size() > 0 && hand.getCard(0) != null) {
                Pixmap cardImage = getCardImage(0);
                cardWidth = (int)(cardImage.getWidth()*fView.getScale());
                cardHeight = (int)(cardImage.getHeight()*fView.getScale());
            }
        }
    }

    /**
     * @return true if there is at least 1
     * card to choose from.
     */
    @Override
    public final boolean hasCards() {
        return hand != null && !hand.isEmpty();
    }

    @Override
    public final int getCardCount() {
        return hand.size();
    }

    /**
     * Nothing to do here.
     */
    @Override
    public final void updateCardSize() {
    }

    @Override
    public final Pixmap getCardImage(int inIdx) {
        TTTrainCarCard card = hand.getCard(inIdx);
        return gameView.getCardPixmap(card.getColor());
    }

    /**
     * Keeps at most one card selected: all other flags are cleared, then the clicked card is
     * toggled, so clicking the selected card leaves nothing selected. Returns false when the click
     * hits no card.
     */
    @Override
    public final boolean handleClick(MouseEvent ev) {
        boolean accept = true;

        int cardIdx = cardIndexAt(ev.getPoint());
        if (cardIdx != -1) {
            // Deselect all other cards
            for (int i=0; i < selected.length; i++) {
                if (i != cardIdx) {
                    selected[i] = false;
                }
            }
            // Toggle card selection
            selected[cardIdx] = !selected[cardIdx];
        }
        else {
            accept = false;
        }

        return accept;
    }

    @Override
    public final int cardIndexAt(Point point) {
        // Recomputes the layout from fZone, the zone drawCards also lays out, so hits match the
        // drawn positions; returns -1 if no card contains the point.
        HashMap<Card,Rectangle> zones = layoutCards(fZone);
        int pos = 0;
        for (Card currentCard: hand) {
            if (zones.get(currentCard).contains(point)) {
                return pos;
            }
            pos++;
        }
        return -1;
    }

}
