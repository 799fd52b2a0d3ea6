package com.ralretia.ui.controls;

import com.ralretia.gamelib.Pixmap;
import com.ralretia.gamelib.Rectangle;
import com.ralretia.gamelib.event.Adjustable;
import com.ralretia.gamelib.event.AdjustmentEvent;
import com.ralretia.gamelib.event.AdjustmentListener;
import com.ralretia.gamelib.event.MouseEvent;
import com.ralretia.gamelib.event.MouseWheelEvent;
import com.ralretia.util.UIProperties;
import com.ralretia.views.ControlContainer;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A scroll bar over a content of some size of which a part is visible. Its value is the offset of
 * the visible part and always stays between 0 and size - visible. A minus button at the start
 * and a plus button at the end move it by <b>name.unit</b> (10 when unset), a click on the
 * background beside the track moves it by a page, the wheel by units; each change tells the
 * adjustment listeners.
 * <p>
 * Layout keys: <b>orientation</b> (vertical, the default, or horizontal), <b>buttonsize</b> (the
 * length of each button, 0 for none), <b>track</b> and <b>background</b> (pixmaps),
 * <b>cap_mode</b> (0 draws no track), <b>autohide</b>.
 */
public class ScrollBarControl2 extends Control implements Adjustable {

    public static final int VERTICAL = 0;
    public static final int HORIZONTAL = 1;

    private static final int MIN_TRACK_LENGTH = 8;

    private final List<AdjustmentListener> listeners = new CopyOnWriteArrayList<AdjustmentListener>();

    private int orientation;
    private int value;
    private int visibleAmount;
    private int maximum;
    private int unitIncrement;
    private int buttonSize;
    private int capMode;
    private int adjustmentType;
    private boolean thin;
    private boolean overlay;
    private boolean autoHide;
    private boolean plusPressed;
    private boolean minusPressed;
    private Pixmap trackPixmap;
    private Pixmap backgroundPixmap;

    public ScrollBarControl2(ControlContainer view, String name, UIProperties properties, UIProperties bundle) {
        super(view, name, properties, bundle);
        String scope = getType() != null ? getType() : "scrollbar";
        orientation = properties != null && "horizontal".equalsIgnoreCase(properties.getScopedProperty("orientation", name, scope)) ? HORIZONTAL : VERTICAL;
        unitIncrement = properties == null ? 10 : properties.getScopedInt("unit", name, scope, 10);
        buttonSize = properties == null ? -1 : properties.getScopedInt("buttonsize", name, scope, -1);
        capMode = properties == null ? 1 : properties.getScopedInt("cap_mode", name, scope, 1);
        autoHide = properties != null && properties.getScopedBoolean("autohide", name, scope, false);
        if (view != null && properties != null) {
            trackPixmap = view.getPixmap(properties.getScopedProperty("track", name, scope));
            backgroundPixmap = view.getPixmap(properties.getScopedProperty("background", name, scope));
        }
    }

    public final int getOrientation() {
        return orientation;
    }

    public final void setHorizontal() {
        orientation = HORIZONTAL;
    }

    /**
     * A thin bar has no buttons: the track takes the whole length.
     */
    public final void setThin() {
        thin = true;
    }

    /**
     * An overlay bar is drawn over the content it scrolls instead of beside it.
     */
    public final void setOverlay() {
        overlay = true;
    }

    /**
     * An auto-hidden bar is shown only while the content is larger than its visible part.
     */
    public final void setAutoHide() {
        autoHide = true;
        updateAutoHide();
    }

    public final int getCapMode() {
        return capMode;
    }

    public final int getValue() {
        return value;
    }

    public final int getMinimum() {
        return 0;
    }

    public final int getMaximum() {
        return maximum;
    }

    /**
     * The largest value: the size less the visible part, never below 0.
     */
    public final int getMaxValue() {
        return Math.max(0, maximum - visibleAmount);
    }

    /**
     * Sets the value, kept in range; it does not tell the listeners (fireAdjustmentEvent does).
     */
    public final void setValue(int newValue) {
        value = Math.max(0, Math.min(newValue, getMaxValue()));
    }

    /**
     * Sets the value, the visible part and the content size together.
     */
    public final void setRange(int newValue, int visible, int size) {
        visibleAmount = Math.max(0, visible);
        maximum = Math.max(0, size);
        setValue(newValue);
        updateAutoHide();
    }

    private void updateAutoHide() {
        if (autoHide) {
            setVisible(maximum > visibleAmount);
        }
    }

    public final void setAdjustmentType(int adjustmentType) {
        this.adjustmentType = adjustmentType;
    }

    public final void addAdjustmentListener(AdjustmentListener listener) {
        if (listener != null) {
            listeners.add(listener);
        }
    }

    public final void fireAdjustmentEvent() {
        AdjustmentEvent event = new AdjustmentEvent(this, adjustmentType, value);
        for (AdjustmentListener listener : listeners) {
            listener.adjustmentValueChanged(event);
        }
    }

    /**
     * Moves the value by delta, kept in range, and tells the listeners when it changed.
     */
    public final void scrollBy(int delta) {
        int old = value;
        setValue(value + delta);
        if (value != old) {
            fireAdjustmentEvent();
        }
    }

    public final boolean isPlusPressed() {
        return plusPressed;
    }

    public final boolean isMinusPressed() {
        return minusPressed;
    }

    public final Pixmap getTrackPixmap() {
        return trackPixmap;
    }

    public final Pixmap getBackgroundPixmap() {
        return backgroundPixmap;
    }

    private int length() {
        return orientation == VERTICAL ? getBounds().height : getBounds().width;
    }

    private int thickness() {
        return orientation == VERTICAL ? getBounds().width : getBounds().height;
    }

    /**
     * The length of each button: none when thin, else the layout's, else the bar's thickness.
     */
    private int buttonLength() {
        if (thin) {
            return 0;
        }
        int b = buttonSize >= 0 ? buttonSize : thickness();
        return Math.min(b, length() / 2);
    }

    private Rectangle part(int start, int len) {
        return orientation == VERTICAL ? new Rectangle(0, start, thickness(), len) : new Rectangle(start, 0, len, thickness());
    }

    /** The minus button, relative to the bar's origin. */
    public final Rectangle getMinusBounds() {
        return part(0, buttonLength());
    }

    /** The plus button, relative to the bar's origin. */
    public final Rectangle getPlusBounds() {
        return part(length() - buttonLength(), buttonLength());
    }

    /** The space between the buttons, relative to the bar's origin. */
    public final Rectangle getBackgroundBounds() {
        return part(buttonLength(), length() - 2 * buttonLength());
    }

    /**
     * The track (the moving part), relative to the bar's origin: as long as the visible share of
     * the space between the buttons, and placed by the value.
     */
    public final Rectangle getTrackBounds() {
        int space = length() - 2 * buttonLength();
        int len = maximum <= 0 || visibleAmount >= maximum ? space : Math.max(Math.min(MIN_TRACK_LENGTH, space), space * visibleAmount / maximum);
        int max = getMaxValue();
        int offset = max == 0 ? 0 : (space - len) * value / max;
        return part(buttonLength() + offset, len);
    }

    private int along(MouseEvent e) {
        return orientation == VERTICAL ? e.getY() - getBounds().y : e.getX() - getBounds().x;
    }

    @Override
    public boolean mousePressed(MouseEvent event) {
        int p = along(event);
        minusPressed = p < buttonLength();
        plusPressed = p >= length() - buttonLength();
        return true;
    }

    @Override
    public void mouseReleased(MouseEvent event) {
        minusPressed = false;
        plusPressed = false;
    }

    /**
     * A button moves by a unit; the background before or after the track by a page.
     */
    @Override
    public void mouseClicked(MouseEvent event) {
        minusPressed = false;
        plusPressed = false;
        int p = along(event);
        Rectangle track = getTrackBounds();
        int trackStart = orientation == VERTICAL ? track.y : track.x;
        int trackEnd = trackStart + (orientation == VERTICAL ? track.height : track.width);
        if (p < buttonLength()) {
            scrollBy(-unitIncrement);
        } else if (p >= length() - buttonLength()) {
            scrollBy(unitIncrement);
        } else if (p < trackStart) {
            scrollBy(-Math.max(1, visibleAmount));
        } else if (p >= trackEnd) {
            scrollBy(Math.max(1, visibleAmount));
        }
    }

    @Override
    public boolean mouseWheelMoved(MouseWheelEvent event) {
        scrollBy(event.getScrollAmount() * unitIncrement);
        return true;
    }
}
