/*
 * Shows the face-up cards as a vertical column inside the control's bounds and supplies bounds for
 * its parts and for the draw pile. Card height comes from the first face-up card's image scaled to
 * the control's width, and getPartBounds uses it to space the cards evenly down the column. While
 * a drag hovers over it, the control outlines its zone as a drop target.
 */
package com.ralretia.tt.application;

import com.ralretia.gamelib.Color;
import com.ralretia.gamelib.Pixmap;
import com.ralretia.gamelib.Point;
import com.ralretia.gamelib.Rectangle;
import com.ralretia.tt.TTTrainCarCard;
import com.ralretia.tt.appcore.AbstractDeckControl;
import com.ralretia.ui.controls.Control;
import com.ralretia.ui.controls.DropTarget;
import com.ralretia.util.UIProperties;
import com.ralretia.views.ControlContainer;
import com.ralretia.views.RenderTarget;

public class AppDeckControl extends AbstractDeckControl implements DropTarget 
{
    /**
     * Names a position in the face-up column by index, so a place can be located whether or not a
     * card fills it.
     */
    public static class Slot
    {
        private final int index;

        public Slot(int inIndex)
        {
            index = inIndex;
        }

        // ============================================================
        // Accessors

        public final int getIndex()
        {
            return index;
        }

    }

    // ============================================================
    // Constructor

    public AppDeckControl(ControlContainer container, String name, UIProperties properties, UIProperties inRectProperties)
    {
        super(container, name, properties, inRectProperties);
    }

    // ============================================================
    // Accessors

    @Override
    public final Rectangle getPileBounds()
    {
        // The pile is a separate control found by name; an empty rectangle is returned when the
        // view has none.
        Control imagePile = fView.findControl("train.cards.pile");
        return imagePile != null ? imagePile.getBounds() : new Rectangle();
    }

    @Override
    public final Rectangle getCardsBounds()
    {
        return getBounds();
    }

    @Override
    public final int getCardHeight()
    {
        // Keeps the image's aspect ratio at the control's width: a width of 120 with a 200 x 300
        // image gives 120 / 200 * 300 = 180.
        final TTTrainCarCard[] currentValue = getGame().getFaceUpCards();

        if (currentValue != null)
        {
            final Rectangle r = getBounds();
            final TTTrainCarCard aCard = currentValue[0];

            if (aCard != null)
            {
                Pixmap pm = gameView.getCardPixmap(aCard.getColor());
                int cardWidth = (int)((float)(r.width) / pm.getWidth() * pm.getHeight());
                return cardWidth;
            }
        }

        // Used when there are no face-up cards or the first slot is empty.
        return super.getCardHeight();
    }


    @Override
    public final Rectangle getPartBounds(Object inObj)
    {
        Object o = inObj;

        // A card is reduced to its id, so cards and Integer ids share one lookup.
        if (o instanceof TTTrainCarCard)
        {
            o = ((TTTrainCarCard)o).getId();
        }

        if (o instanceof Integer)
        {
            final int id = ((Integer)o).intValue();

            final TTTrainCarCard[] currentValue = getGame().getFaceUpCards();

            if (currentValue != null)
            {

                final Rectangle r = getBounds();

                final int cardHeight = getCardHeight();

                // Spreads the leftover height evenly over the gaps: height 1000, five cards of 180
                // gives (1000 - 900) / 4 = 25, so cards start at 0, 205, 410 and so on.
                final int spacing = (r.height - currentValue.length*cardHeight)/(currentValue.length-1);

                Rectangle m = new Rectangle();
                m.x = r.x;
                m.y = r.y;
                m.width = r.width;
                m.height = cardHeight;

                for(int i = 0; i < currentValue.length; i++)
                {
                    if (currentValue[i] != null && currentValue[i].getId() == id)
                    {
                        // A matched card's rectangle is made relative to fZone and then turned
                        // into view-global coordinates.
                        m.x -= fZone.x;
                        m.y -= fZone.y;
                        return fView.localToGlobal(m);
                    }
                    m.y = m.y+spacing+cardHeight;
                }
            }
        }

        else if (o instanceof Slot)
        {
            final Slot slot = (Slot)o;
            final Rectangle r = getBounds();
            final int cardHeight = getCardHeight();

            final TTTrainCarCard[] currentValue = getGame().getFaceUpCards();

            if (currentValue != null)
            {
                final int spacing = (r.height - currentValue.length*cardHeight)/(currentValue.length-1);

                Rectangle m = new Rectangle();
                m.x = r.x;
                m.y = r.y;
                m.width = r.width;
                m.height = cardHeight;

                // Steps down slot.getIndex() positions; this branch returns the rectangle without
                // the global conversion used for ids.
                for(int i = 0; i < slot.getIndex(); i++)
                {
                    m.y = m.y+spacing+cardHeight;
                }
                return m;
            }
        }

        // Anything not found or not recognised falls back to the whole control.
        return getBounds();
    }

    @Override
    public void dragOver(RenderTarget g, Object ddhData, String dataFormat, Control srcControl, Point pos, int cursor, boolean forceInside, boolean copyOp)
    {

        // Highlights only while the drop is forced inside or cursor is 0.
        if (g != null && (forceInside || cursor == 0))
        {
            g.setColor(Color.BLACK);
            // XOR mode makes drawing the same outlines again erase them; three rectangles give a
            // 3-pixel frame just outside the zone.
            g.setXORMode(Color.WHITE);

            g.drawRect(fZone.x-1, fZone.y-1, fZone.width+2, fZone.height+2);
            g.drawRect(fZone.x-2, fZone.y-2, fZone.width+4, fZone.height+4);
            g.drawRect(fZone.x-3, fZone.y-3, fZone.width+6, fZone.height+6);


            // Restores normal painting so later drawing on g is not XORed.
            g.setPaintMode();
        }

    }

}
