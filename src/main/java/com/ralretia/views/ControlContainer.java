package com.ralretia.views;

import com.ralretia.application.ControlFactory;
import com.ralretia.gamelib.Dimension;
import com.ralretia.gamelib.Font;
import com.ralretia.gamelib.FontCache;
import com.ralretia.gamelib.GameHelper;
import com.ralretia.gamelib.GraphicContext;
import com.ralretia.gamelib.Pixmap;
import com.ralretia.gamelib.Point;
import com.ralretia.gamelib.Rectangle;
import com.ralretia.gamelib.android.AndroidInputEvent;
import com.ralretia.gamelib.event.InputEvent;
import com.ralretia.gamelib.event.KeyEvent;
import com.ralretia.gamelib.event.KeyListener;
import com.ralretia.gamelib.event.MouseEvent;
import com.ralretia.gamelib.event.MouseListener;
import com.ralretia.gamelib.event.MouseWheelEvent;
import com.ralretia.ui.controls.Control;
import com.ralretia.ui.controls.ControlRenderer;
import com.ralretia.ui.controls.MenuControl;
import com.ralretia.util.ProgressListener;
import com.ralretia.util.UIProperties;
import com.ui.layout.constraint.anchor.Anchor;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A screen: the controls its layout properties name, painted in layer order and fed the input
 * events of the render loop.
 * <p>
 * Layout keys: <b>controls</b> lists the control names; for each name, <b>name.type</b> is the
 * type the control factory builds, <b>name.r</b> its bounds (x,y,width,height, scaled by the
 * screen scale), <b>name.layer</b> its layer (higher layers paint later and are hit first; within
 * a layer, the later control in the list is on top) and <b>name.ui</b> (or
 * <b>default.type.ui</b>) its renderer class, a simple name taken from com.ralretia.ui.controls.
 */
public class ControlContainer implements MouseListener, KeyListener {

    private static final Logger logger = LoggerFactory.getLogger(ControlContainer.class);

    private static final String RENDERER_PACKAGE = "com.ralretia.ui.controls.";

    /**
     * Layer order, keeping the insertion order within a layer (List.sort is stable).
     */
    private static final Comparator<Control> LAYER_ORDER = new Comparator<Control>() {
        @Override
        public int compare(Control a, Control b) {
            return Integer.compare(a.getLayer(), b.getLayer());
        }
    };

    private final List<Control> controls = new ArrayList<Control>();
    private final Map<String, Control> controlsByName = new HashMap<String, Control>();
    private final Map<String, Pixmap> pixmaps = new HashMap<String, Pixmap>();

    private UIProperties properties;
    private UIProperties coreProperties;
    private ControlFactory controlFactory;
    private FontCache fontCache;
    private SpinningWheel spinningWheel;
    private ProgressListener progressListener;

    private Dimension size = new Dimension();
    private float scale = 1f;
    private boolean debug;
    private boolean active;
    private boolean suspended;
    private boolean animationInterrupted;
    private boolean laidOut;

    protected Control pressedControl;
    /** The control a drag in progress started from, or null. */
    protected Control draggedControl;
    private Point dragOrigin;
    private Point dragPosition;
    private Object dragData;
    private String dragSignature;
    private TrackingAction dragTracker;
    private Control dragTarget;
    private TouchListener touchAction;
    private Point touchPressed;
    private Point touchPrevious;
    private final Map<String, Boolean> flags = new HashMap<String, Boolean>();
    private Control hoveredControl;
    private Control focusedControl;

    public ControlContainer() {
    }

    /**
     * Builds the controls of a layout with the given factory.
     */
    public ControlContainer(UIProperties properties, UIProperties coreProperties, ControlFactory factory) {
        setControlFactory(factory);
        loadControls(properties, coreProperties);
    }

    public ControlFactory createControlFactory() {
        return controlFactory;
    }

    public final void setControlFactory(ControlFactory factory) {
        this.controlFactory = factory;
    }

    public final UIProperties getUIProperties() {
        return properties;
    }

    /**
     * The strings the controls were made with: the layout when none were given.
     */
    public final UIProperties getCoreProperties() {
        return coreProperties;
    }

    /**
     * Creates the controls the layout lists, in its order. A type the factory does not know gives
     * no control; it is logged.
     */
    public void loadControls(UIProperties layout, UIProperties core) {
        this.properties = layout;
        this.coreProperties = core != null ? core : layout;
        ControlFactory factory = createControlFactory();
        String[] names = layout.getStringArray("controls");
        for (int i = 0; i < names.length; i++) {
            String name = names[i];
            String type = layout.getProperty(name + ".type");
            Control control = null;
            if (factory != null && type != null) {
                control = factory.create(this, name, type, layout, coreProperties);
            }
            if (control == null) {
                logger.error("No control made for {} of type {}", name, type);
                continue;
            }
            addControl(control);
            control.setControlUI(createRenderer(layout.getScopedProperty("ui", name, type)));
        }
        layoutChildren();
    }

    /**
     * The renderer named in the layout, or the one that draws nothing.
     */
    protected ControlRenderer createRenderer(String className) {
        if (className == null) {
            return DummyControlUI.getInstance();
        }
        String qualified = className.indexOf('.') < 0 ? RENDERER_PACKAGE + className : className;
        try {
            return (ControlRenderer) Class.forName(qualified).getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            logger.error("Cannot create renderer " + qualified, e);
            return DummyControlUI.getInstance();
        }
    }

    public void addControl(Control control) {
        controls.add(control);
        controlsByName.put(control.getName(), control);
        // its constraints may name a control added before it (a balloon's text, its panel)
        applyConstraints(control);
    }

    public void removeControl(Control control) {
        controls.remove(control);
        if (controlsByName.get(control.getName()) == control) {
            controlsByName.remove(control.getName());
        }
        if (pressedControl == control) {
            pressedControl = null;
        }
        if (hoveredControl == control) {
            hoveredControl = null;
        }
        if (focusedControl == control) {
            focusedControl = null;
        }
    }

    public Control getControl(String name) {
        return controlsByName.get(name);
    }

    /** Enables or disables the named control, when there is one. */
    public void setEnabled(String name, boolean enabled) {
        Control control = getControl(name);
        if (control != null) {
            control.setEnabled(enabled);
        }
    }

    /** Shows the named control for visibility 0 (Android's View.VISIBLE), else hides it. */
    public void setVisibility(String name, int visibility) {
        Control control = getControl(name);
        if (control != null) {
            control.setVisible(visibility == 0);
        }
    }

    /**
     * Same as getControl; the name the in-game controls use.
     */
    public final Control findControl(String name) {
        return getControl(name);
    }

    /**
     * A rectangle of the screen in the view's coordinates, the layout's units, in which constraints
     * take their offsets (a new one).
     */
    public Rectangle localToGlobal(Rectangle r) {
        return toCanonical(r);
    }

    /**
     * The controls in paint order: lowest layer first.
     */
    public final List<Control> getControls() {
        List<Control> ordered = new ArrayList<Control>(controls);
        ordered.sort(LAYER_ORDER);
        return ordered;
    }

    /**
     * Places each control at the bounds its layout gives, scaled by the screen scale, through
     * setBounds so that controls and renderers can follow; then moves the constrained controls,
     * in list order, to their constraints.
     */
    public void layoutChildren() {
        if (properties != null) {
            for (Control control : new ArrayList<Control>(controls)) {
                Rectangle r = PixmapCountPainter.parseRectangle(properties.getProperty(control.getName() + ".r"));
                if (r != null) {
                    control.setBounds(Math.round(r.x * scale), Math.round(r.y * scale),
                            Math.round(r.width * scale), Math.round(r.height * scale));
                }
            }
        }
        for (Control control : new ArrayList<Control>(controls)) {
            applyConstraints(control);
        }
        laidOut = true;
    }

    public void setConstraint(Control control, Anchor edge, String spec) {
        control.setConstraint(edge, spec);
    }

    /**
     * Ties an edge of the named control; a name with no control is logged.
     */
    public void setConstraint(String name, Anchor edge, String spec) {
        Control control = getControl(name);
        if (control == null) {
            logger.warn("No control {} to constrain", name);
        } else {
            setConstraint(control, edge, spec);
        }
    }

    /**
     * Same as setConstraint: a control has one constraint per edge.
     */
    public void addConstraint(Control control, Anchor edge, String spec) {
        setConstraint(control, edge, spec);
    }

    /**
     * Moves the control to its constraints. On each axis, constraints on both sides set the place
     * and the size; one side or the centre sets the place and keeps the size of a control laid
     * out from its <b>name.r</b>, or gives another its preferred size. A constraint whose target
     * is not on the screen is left out.
     */
    public void applyConstraints(Control control) {
        Rectangle bounds = control.getBounds();
        Dimension preferred = properties != null && properties.getProperty(control.getName() + ".r") != null
                ? new Dimension(bounds.width, bounds.height) : control.getPreferredSize();
        int[] x = place(control, Anchor.left, Anchor.right, Anchor.horizontalCenter, bounds.x, bounds.width, preferred.width);
        int[] y = place(control, Anchor.top, Anchor.bottom, Anchor.verticalCenter, bounds.y, bounds.height, preferred.height);
        if (x[0] != bounds.x || x[1] != bounds.width || y[0] != bounds.y || y[1] != bounds.height) {
            control.setBounds(x[0], y[0], x[1], y[1]);
        }
    }

    private int[] place(Control control, Anchor start, Anchor end, Anchor centre, int position, int size, int preferred) {
        Integer from = resolve(control.getConstraint(start));
        Integer to = resolve(control.getConstraint(end));
        Integer middle = resolve(control.getConstraint(centre));
        if (from != null) {
            return new int[] {from, to != null ? to - from : preferred};
        }
        if (to != null) {
            return new int[] {to - preferred, preferred};
        }
        return middle != null ? new int[] {middle - preferred / 2, preferred} : new int[] {position, size};
    }

    private Integer resolve(Constraint constraint) {
        if (constraint == null) {
            return null;
        }
        if (Constraint.CONTAINER.equals(constraint.getTarget())) {
            return constraint.position(new Rectangle(size.width, size.height), scale);
        }
        Control target = getControl(constraint.getTarget());
        if (target == null) {
            logger.warn("No control {} for constraint {}", constraint.getTarget(), constraint);
            return null;
        }
        return constraint.position(target.getBounds(), scale);
    }

    public final void ensureLayout() {
        if (!laidOut) {
            layoutChildren();
        }
    }

    /**
     * Paints every visible control in layer order.
     */
    public void draw(GraphicContext gc) {
        for (Control control : getControls()) {
            if (control.isVisible()) {
                control.paint(gc);
            }
        }
        TrackingAction tracker = dragTracker;
        Point position = dragPosition;
        if (tracker != null && position != null) {
            tracker.paint(new ContextRenderTarget(gc), position, dragTarget != null);
        }
    }

    /**
     * The topmost visible control at the point, enabled or not, or null.
     */
    public Control getControlAt(int x, int y) {
        List<Control> ordered = getControls();
        for (int i = ordered.size() - 1; i >= 0; i--) {
            Control control = ordered.get(i);
            if (control.isVisible() && control.contains(x, y)) {
                return control;
            }
        }
        return null;
    }

    /**
     * Offers the press to the visible controls under the point, topmost first, until one takes
     * it. A disabled control stops the press: it is neither delivered nor passed below.
     */
    @Override
    public void mousePressed(MouseEvent e) {
        pressedControl = null;
        touchAction = null;
        endDrag();
        if (startDrag(e)) {
            return;
        }
        List<Control> ordered = getControls();
        for (int i = ordered.size() - 1; i >= 0; i--) {
            Control control = ordered.get(i);
            if (!control.isVisible() || !control.contains(e.getX(), e.getY())) {
                continue;
            }
            if (!control.isEnabled()) {
                return;
            }
            if (control.mousePressed(e)) {
                pressedControl = control;
                return;
            }
        }
    }

    @Override
    public void mouseReleased(MouseEvent e) {
        if (touchAction != null) {
            TouchListener action = touchAction;
            touchAction = null;
            action.onRelease(e, e.getPoint());
            return;
        }
        if (dragData != null) {
            drop(dragPosition != null ? dragPosition : e.getPoint());
            return;
        }
        if (pressedControl != null) {
            pressedControl.mouseReleased(e);
        }
    }

    /**
     * The click goes to the control that took the press when the click is still on it; without
     * a press, to the topmost control under the point. Hidden and disabled controls get none.
     */
    @Override
    public void mouseClicked(MouseEvent e) {
        Control target = pressedControl != null ? pressedControl : getControlAt(e.getX(), e.getY());
        pressedControl = null;
        if (target != null && target.isVisible() && target.isEnabled() && target.contains(e.getX(), e.getY())) {
            target.mouseClicked(e);
        }
    }

    @Override
    public void mouseMoved(MouseEvent e) {
        if (touchAction != null) {
            touchAction.onHover(e);
        }
        Control over = getControlAt(e.getX(), e.getY());
        if (over != null && !over.trackMouseMovement()) {
            over = null;
        }
        if (over != hoveredControl) {
            if (hoveredControl != null) {
                hoveredControl.mouseExit(e);
            }
            hoveredControl = over;
            if (over != null) {
                over.mouseEnter(e);
            }
        }
        if (over != null) {
            over.mouseMoved(e);
        }
    }

    @Override
    public void mouseDragged(MouseEvent e) {
        Point point = e.getPoint();
        if (touchAction != null) {
            touchAction.onDrag(e, touchPressed, touchPrevious, point);
            touchPrevious = point;
            return;
        }
        if (dragData == null) {
            return;
        }
        if (dragTracker == null) {
            dragTracker = draggedControl.getTracker(null, dragOrigin, dragData, dragSignature);
            if (dragTracker == null) {
                endDrag();
                return;
            }
        }
        Point offset = dragTracker.getTrackingOffset(e);
        point = new Point(point.x + offset.x, point.y + offset.y);
        dragPosition = point;
        dragTracker.setPosition(point);
        Control target = findDropTarget(point, dragData, draggedControl, dragSignature);
        if (target != null && (target != dragTarget || target.wantsContinuousDragOver())) {
            target.dragOver(null, dragData, dragSignature, draggedControl, point, 0, target != dragTarget, false);
        }
        dragTarget = target;
    }

    /**
     * A press on a control that is a drag source there (Control.isSource) readies a drag; it
     * starts (getTracker) when the pointer moves. True when the press is taken so.
     */
    private boolean startDrag(MouseEvent e) {
        Point point = e.getPoint();
        List<Control> ordered = getControls();
        for (int i = ordered.size() - 1; i >= 0; i--) {
            Control control = ordered.get(i);
            if (control.isVisible() && control.isEnabled() && control.contains(point.x, point.y)
                    && control.isSource(point)) {
                Object data = control.getObject(point);
                if (data == null) {
                    return false;
                }
                draggedControl = control;
                dragOrigin = point;
                dragData = data;
                dragSignature = control.getSignature(point);
                return true;
            }
        }
        return false;
    }

    /**
     * The topmost visible control at the point that takes the object dragged, or null.
     */
    private Control findDropTarget(Point point, Object data, Control source, String signature) {
        List<Control> ordered = getControls();
        for (int i = ordered.size() - 1; i >= 0; i--) {
            Control control = ordered.get(i);
            if (control.isVisible() && control.contains(point.x, point.y)
                    && control.isTarget(point, data, source, signature)) {
                return control;
            }
        }
        return null;
    }

    /**
     * Ends the drag at the point: the control there takes the object (dropTarget), else its
     * source takes it back (cancelDrop). A press that never moved drops nothing.
     */
    private void drop(Point point) {
        Control source = draggedControl;
        TrackingAction tracker = dragTracker;
        Object data = dragData;
        String signature = dragSignature;
        Point origin = dragOrigin;
        endDrag();
        if (tracker == null) {
            return;
        }
        tracker.drop(point);
        tracker.onEnd();
        Control target = findDropTarget(point, data, source, signature);
        if (target != null) {
            target.dropTarget(null, data, signature, source, point);
        } else {
            source.cancelDrop(null, data, signature, origin, point, tracker);
        }
    }

    private void endDrag() {
        draggedControl = null;
        dragOrigin = null;
        dragPosition = null;
        dragData = null;
        dragSignature = null;
        dragTracker = null;
        dragTarget = null;
    }

    /**
     * The object being dragged (a card of the hand), or null.
     */
    public final Object getDraggedObject() {
        return dragData;
    }

    /**
     * Whether a drag is in progress.
     */
    public final boolean isDragging() {
        return dragTracker != null;
    }

    /**
     * Hands the moves of the pointer, until it is released, to a touch action (a control's pan or
     * scroll); true when the action takes the press.
     */
    public boolean startTouchAction(TouchListener action, MouseEvent e) {
        touchAction = action;
        touchPressed = e.getPoint();
        touchPrevious = touchPressed;
        if (!action.onPress(e, touchPressed)) {
            touchAction = null;
            return false;
        }
        return true;
    }

    @Override
    public void mouseWheelMoved(MouseWheelEvent e) {
        if (hoveredControl != null) {
            hoveredControl.mouseWheelMoved(e);
        }
    }

    @Override
    public void mouseEntered() {
    }

    @Override
    public void mouseExited() {
    }

    /**
     * Where controls send their actions (a button's click, a list's choice): the screen overrides
     * it; here it does nothing.
     */
    public void handleAction(Object source, String action, InputEvent event) {
    }

    /**
     * Gives the keyboard to a focusable control (null takes it away).
     */
    public void setFocusedControl(Control control) {
        focusedControl = control != null && control.isFocusable() ? control : null;
    }

    public final Control getFocusedControl() {
        return focusedControl;
    }

    /**
     * Keys go to the focused control while it is shown and enabled.
     */
    @Override
    public void keyPressed(KeyEvent e) {
        if (focusedControl != null && focusedControl.isVisible() && focusedControl.isEnabled()) {
            focusedControl.keyPressed(e);
        }
    }

    @Override
    public void keyReleased(KeyEvent e) {
        if (focusedControl != null && focusedControl.isVisible() && focusedControl.isEnabled()) {
            focusedControl.keyReleased(e);
        }
    }

    @Override
    public void keyTyped(KeyEvent e) {
    }

    /**
     * Ends text entry when the soft keyboard closes.
     */
    public void finishTextInput() {
    }

    /**
     * The device's Back key: the screen's "back" action, with an event of its own that the screen
     * may consume (the account screens pass on only actions that come with one).
     */
    public void handleBack() {
        handleAction(this, "back", new AndroidInputEvent());
    }

    /**
     * A pixmap by resource name, loaded once; null for a null name.
     */
    public Pixmap getPixmap(String name) {
        if (name == null) {
            return null;
        }
        Pixmap pixmap = pixmaps.get(name);
        if (pixmap == null) {
            pixmap = loadPixmap(name);
            if (pixmap != null) {
                pixmaps.put(name, pixmap);
            }
        }
        return pixmap;
    }

    /**
     * Reads a pixmap through the platform; null for a null name.
     */
    public Pixmap loadPixmap(String name) {
        return name == null ? null : GameHelper.loadPixmap(name);
    }

    public final void setFontCache(FontCache fontCache) {
        this.fontCache = fontCache;
    }

    public final FontCache getFontCache() {
        return fontCache;
    }

    /**
     * The platform's busy indicator, which the view shows over its controls while it works.
     */
    public final void setSpinningWheel(SpinningWheel spinningWheel) {
        this.spinningWheel = spinningWheel;
    }

    public final SpinningWheel getSpinningWheel() {
        return spinningWheel;
    }

    /**
     * Told how far the view's loading has come; null for no one.
     */
    public final void setProgressListener(ProgressListener progressListener) {
        this.progressListener = progressListener;
    }

    public final ProgressListener getProgressListener() {
        return progressListener;
    }

    /**
     * The app goes to the background: the view stops what it plays. Nothing by default.
     */
    public void pause() {
    }

    public Font getDefaultFont() {
        return fontCache != null ? fontCache.getStandard() : null;
    }

    public Font getDefaultBoldFont() {
        return fontCache != null ? fontCache.getBold() : null;
    }

    public float getScale() {
        return scale;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public final boolean isDebug() {
        return debug;
    }

    /**
     * Called once a frame before drawing.
     */
    public void update() {
    }

    public void resize(Dimension newSize) {
        size = new Dimension(newSize.width, newSize.height);
    }

    public final int getWidth() {
        return size.width;
    }

    public final int getHeight() {
        return size.height;
    }

    public void refresh() {
    }

    /**
     * A rectangle of the display in the layout's units (the size the layout is written for).
     */
    public Rectangle toCanonical(Rectangle r) {
        float s = getScale() > 0 ? getScale() : 1f;
        return new Rectangle(Math.round(r.x / s), Math.round(r.y / s), Math.round(r.width / s), Math.round(r.height / s));
    }

    /**
     * A control's rectangle in the view's coordinates, the layout's units, in which constraints
     * take their offsets (a new one).
     */
    public Rectangle toViewBounds(Rectangle r) {
        return toCanonical(r);
    }

    /**
     * The surface animations of the screen are drawn on outside of the render loop's frames;
     * null: they are drawn in the frames (AnimationEngine).
     */
    public RenderTarget getAnimationLayer() {
        return null;
    }

    /**
     * The screen's own rectangle.
     */
    public Rectangle getBounds() {
        return new Rectangle(0, 0, getWidth(), getHeight());
    }

    /**
     * The controls of the group: those named "name.*" and, when no control has the name, those
     * the layout puts in it (<b>control.group</b>), in the layout's order; a new list.
     */
    public final List<Control> getControlGroup(String name) {
        List<Control> group = new ArrayList<Control>();
        String prefix = name + ".";
        boolean layoutGroup = getControl(name) == null;
        for (Control control : getControls()) {
            if (control.getName().startsWith(prefix) || layoutGroup && name.equals(control.getGroup())) {
                group.add(control);
            }
        }
        return group;
    }

    public final void setGroupVisible(String name, boolean visible) {
        for (Control control : getControlGroup(name)) {
            control.setVisible(visible);
        }
    }

    /**
     * Shows or hides the named control and its group.
     */
    public final void setControlVisible(String name, boolean visible) {
        Control control = getControl(name);
        if (control != null) {
            control.setVisible(visible);
        }
        setGroupVisible(name, visible);
    }

    /**
     * The menu a press on a player opens ("playerpopup" of the layout), or null.
     */
    public MenuControl getPlayerPopup() {
        Control popup = getControl("playerpopup");
        return popup instanceof MenuControl ? (MenuControl) popup : null;
    }

    /**
     * Shows the popup at the point, of the width, and of the height (its preferred height for 0).
     */
    public void showPopup(Control popup, int x, int y, int width, int height) {
        int h = height > 0 ? height : popup.getPreferredSize() != null ? popup.getPreferredSize().height : popup.getBounds().height;
        popup.setBounds(x, y, width, h);
        popup.setVisible(true);
    }

    /**
     * A named state of the screen (a tutorial balloon shown, ...).
     */
    public final void setFlag(String name, boolean value) {
        flags.put(name, value);
    }

    public final boolean getFlag(String name) {
        Boolean value = flags.get(name);
        return value != null && value;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public final boolean isActive() {
        return active;
    }

    public void setSuspended(boolean suspended) {
        this.suspended = suspended;
    }

    /**
     * Whether the screen is on display: animations are drawn over it only then.
     */
    public boolean isDisplayable() {
        return !suspended;
    }

    public boolean isShowing() {
        return !suspended;
    }

    public boolean isAnimationInterrupted() {
        return animationInterrupted;
    }

    /**
     * 0 none, 1 fading in, 2 shown, 3 fading out; this screen has no transition.
     */
    public int getTransitionState() {
        return 0;
    }

    public int getTransitionTime() {
        return 0;
    }

    /**
     * -1 keeps the render loop's transition mode.
     */
    public int getTransitionOverride() {
        return -1;
    }
}
