package com.ralretia.ui.controls;

import com.ralretia.gamelib.Color;
import com.ralretia.gamelib.Dimension;
import com.ralretia.gamelib.GraphicContext;
import com.ralretia.gamelib.Rectangle;
import com.ralretia.gamelib.event.KeyEvent;
import com.ralretia.gamelib.event.MouseEvent;
import com.ralretia.gamelib.event.MouseWheelEvent;
import com.ralretia.util.UIProperties;
import com.ralretia.views.Constraint;
import com.ralretia.views.ControlContainer;
import com.ralretia.views.PixmapCountPainter;
import com.ui.layout.constraint.anchor.Anchor;

import java.util.EnumMap;
import java.util.Map;

/**
 * A named element of a screen. Its place and look come from the screen's layout properties, keyed
 * by the control's name: <b>name.type</b>, <b>name.r</b> (x,y,width,height), <b>name.layer</b>,
 * <b>name.visible</b>, <b>name.enabled</b>, <b>name.alpha</b>; its renderer paints it.
 */
public class Control implements DragAndDrop {

    protected final ControlContainer fView;
    private final String name;
    private final String type;
    private final UIProperties properties;
    private final UIProperties bundle;

    protected final Rectangle fZone = new Rectangle();
    private Dimension preferredSize;
    private int layer;
    protected boolean fVisible;
    /** The strings the control's texts come from (the bundle it was made with). */
    protected final UIProperties fStrings;
    private boolean enabled;
    private float alpha;
    private ControlRenderer controlUI;
    private final Map<Anchor, Constraint> constraints = new EnumMap<Anchor, Constraint>(Anchor.class);

    public Control(ControlContainer view, String name, UIProperties properties, UIProperties bundle) {
        this.fView = view;
        this.name = name;
        this.properties = properties;
        this.bundle = bundle;
        this.fStrings = bundle;
        this.type = properties == null ? null : properties.getProperty(name + ".type");
        Rectangle r = properties == null ? null : PixmapCountPainter.parseRectangle(properties.getProperty(name + ".r"));
        if (r != null) {
            fZone.setRectangle(r);
            preferredSize = new Dimension(r.width, r.height);
        }
        String scope = type == null ? "control" : type;
        layer = properties == null ? 0 : properties.getScopedInt("layer", name, scope, 0);
        fVisible = properties == null || properties.getScopedBoolean("visible", name, scope, true);
        enabled = properties == null || properties.getScopedBoolean("enabled", name, scope, true);
        alpha = properties == null ? 1f : properties.getScopedFloat("alpha", name, scope, 1f);
    }

    public final String getName() {
        return name;
    }

    /**
     * The type written in the layout; also the default scope of the control's property lookups.
     */
    public String getType() {
        return type;
    }

    public final boolean isTypeSet() {
        return type != null;
    }

    public final ControlContainer getView() {
        return fView;
    }

    public final UIProperties getProperties() {
        return properties;
    }

    /**
     * The live bounds: renderers keep this rectangle and see later moves.
     */
    public final Rectangle getBounds() {
        return fZone;
    }

    public void setBounds(int x, int y, int width, int height) {
        fZone.setBounds(x, y, width, height);
    }

    /**
     * The constraint on the edge, or null.
     */
    public final Constraint getConstraint(Anchor edge) {
        return constraints.get(edge);
    }

    /**
     * Ties the edge by a spec "edge, offset, target" (see Constraint) and moves the control there.
     */
    public void setConstraint(Anchor edge, String spec) {
        constraints.put(edge, Constraint.parse(spec));
        applyConstraints();
    }

    /**
     * Replaces the control's constraints with the given ones and moves it there.
     */
    public void setConstraintsFromSpecs(Map<Anchor, String> specs) {
        constraints.clear();
        for (Map.Entry<Anchor, String> spec : specs.entrySet()) {
            constraints.put(spec.getKey(), Constraint.parse(spec.getValue()));
        }
        applyConstraints();
    }

    private void applyConstraints() {
        if (fView != null) {
            fView.applyConstraints(this);
        }
    }

    public final boolean contains(int x, int y) {
        return x >= fZone.x && y >= fZone.y && x < fZone.x + fZone.width && y < fZone.y + fZone.height;
    }

    public final int getLayer() {
        return layer;
    }

    public final void setLayer(int layer) {
        this.layer = layer;
    }

    public boolean isVisible() {
        return fVisible;
    }

    public void setVisible(boolean visible) {
        this.fVisible = visible;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public final float getAlpha() {
        return alpha;
    }

    public final void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    public final boolean hasAlpha() {
        return alpha < 1f;
    }

    /**
     * The size the layout gave the control. It does not ask the renderer, whose own
     * getPreferredSize may ask the control.
     */
    public Dimension getPreferredSize() {
        return preferredSize != null ? preferredSize : new Dimension(fZone.width, fZone.height);
    }

    public void setPreferredSize(Dimension size) {
        this.preferredSize = size;
    }

    /**
     * Same as setPreferredSize; the name some screens use.
     */
    public final void setPreferredDimensions(Dimension size) {
        setPreferredSize(size);
    }

    /**
     * The group the layout puts the control in (<b>name.group</b>), or null: tabs and pages that
     * show together share one.
     */
    public String getGroup() {
        return properties == null ? null : properties.getProperty(name + ".group");
    }

    public Dimension getMinimumSize() {
        return getPreferredSize();
    }

    public final ControlRenderer getControlUI() {
        return controlUI;
    }

    /**
     * Detaches the former renderer, then sets up and binds the new one with the screen's layout
     * properties.
     */
    public void setControlUI(ControlRenderer ui) {
        if (controlUI != null) {
            controlUI.uninstall(this);
        }
        controlUI = ui;
        if (ui != null) {
            ui.init(fView, properties, this);
            ui.bind(this);
        }
    }

    public void paint(GraphicContext gc) {
        if (controlUI != null && controlUI.isActive()) {
            controlUI.paint(gc, this);
        }
    }

    /**
     * Paints what follows at the control's alpha (name.alpha, setAlpha) until uninstallAlpha.
     */
    protected final void installAlpha(GraphicContext gc) {
        if (hasAlpha()) {
            gc.setAlphaComposite(3, alpha);
        }
    }

    protected final void uninstallAlpha(GraphicContext gc) {
        if (hasAlpha()) {
            gc.resetComposite();
        }
    }

    /**
     * Asks for the screen to be drawn again.
     */
    public void repaint() {
        if (fView != null) {
            fView.refresh();
        }
    }

    /**
     * Outlines the bounds when the screen is in debug mode.
     */
    public final void drawDebug(GraphicContext gc) {
        drawDebug(gc, fZone, Color.RED);
    }

    public final void drawDebug(GraphicContext gc, Rectangle r, Color color) {
        if (fView != null && fView.isDebug()) {
            Color saved = gc.getColor();
            gc.setColor(color);
            gc.drawRect(r.x, r.y, r.width, r.height);
            gc.setColor(saved);
        }
    }

    /**
     * Returns true when the control takes the press; false lets it go to the controls below.
     */
    public boolean mousePressed(MouseEvent event) {
        return true;
    }

    public void mouseReleased(MouseEvent event) {
    }

    public void mouseClicked(MouseEvent event) {
    }

    public void mouseMoved(MouseEvent event) {
    }

    public void mouseEnter(MouseEvent event) {
    }

    public void mouseExit(MouseEvent event) {
    }

    public boolean mouseWheelMoved(MouseWheelEvent event) {
        return false;
    }

    public void keyPressed(KeyEvent event) {
    }

    public void keyReleased(KeyEvent event) {
    }

    /**
     * The tooltip at the point, or null for none.
     */
    public String getTooltipText(com.ralretia.gamelib.Point p) {
        return null;
    }

    public boolean isFocusable() {
        return false;
    }

    /**
     * Whether the control is told of moves over it (enter, move, exit).
     */
    public boolean trackMouseMovement() {
        return true;
    }

    /**
     * Frees what the control holds; detaches its renderer.
     */
    public void release() {
        if (controlUI != null) {
            controlUI.uninstall(this);
        }
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "[" + name + " " + fZone + "]";
    }
}
