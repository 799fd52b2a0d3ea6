package com.ralretia.application;

import com.ralretia.gamelib.Dimension;
import com.ralretia.gamelib.GameHelper;
import com.ralretia.gamelib.GraphicContext;
import com.ralretia.gamelib.Pixmap;
import com.ralretia.gamelib.Point;
import com.ralretia.gamelib.event.InputEvent;
import com.ralretia.gamelib.event.KeyEvent;
import com.ralretia.gamelib.event.MouseEvent;
import com.ralretia.ui.controls.Control;
import com.ralretia.ui.controls.MenuControl;
import com.ralretia.util.UIProperties;
import com.ralretia.views.BaseView;
import com.ralretia.views.ControlContainer;
import com.ralretia.views.GraphicalDialogHandler;
import com.ralretia.views.ViewConfig;
import com.ralretia.views.ViewResources;
import com.ralretia.views.YesNoCallback;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.jdesktop.core.animation.timing.Animator;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A screen of the app built from a UI property file. The view manager calls loadResources (the
 * layout and the strings), then initialize, which builds the controls and calls the hooks
 * initView, init and onShow; detach, when another screen replaces it, calls leave and onExit.
 * <p>
 * A screen called "station" (the class name without "View", in lower case) reads its layout and
 * strings from "station.properties"; the controls whose names start with "name." form the group
 * "name".
 */
public class ApplicationView extends BaseView {

    private static final Logger logger = LoggerFactory.getLogger(ApplicationView.class);

    protected final ViewConfig viewConfig;

    /** The screen's strings (and settings such as background.img). */
    protected UIProperties uiProperties;

    /** The size the screen is shown at. */
    protected Dimension viewSize;

    protected Pixmap backgroundPattern;
    protected Pixmap backgroundImage;

    /** Shows yes/no questions inside the screen; made by the first question when not before. */
    protected GraphicalDialogHandler dialogHandler;

    /** The animation of the hint a screen shows for a while (StationView's hover messages). */
    protected Animator messageAnimation;

    /** The screen's layout (the controls and their places). */
    protected UIProperties layout;
    private boolean busy;

    public ApplicationView(ViewConfig viewConfig) {
        this.viewConfig = viewConfig;
        this.viewSize = viewConfig != null && viewConfig.size != null ? viewConfig.size : new Dimension();
        resize(viewSize);
    }

    /**
     * The name the screen's files are called by: "splash" for SplashView.
     */
    protected String getScreenName() {
        String name = getClass().getSimpleName();
        if (name.endsWith("View")) {
            name = name.substring(0, name.length() - 4);
        }
        return name.toLowerCase(Locale.ENGLISH);
    }

    public String getScreenLayout() {
        return screenLayout(getScreenName());
    }

    /**
     * The strings: the layout's file unless the screen names another (StoreView names only its layout).
     */
    public String getScreenAsset(double scale) {
        return getScreenLayout();
    }

    protected final String screenLayout(String name) {
        return ViewResources.getResource(name);
    }

    protected final String screenAsset(String name) {
        return ViewResources.getResource(name);
    }

    /**
     * Reads the layout and the strings; one file read once when both name the same.
     */
    public void loadResources() throws IOException {
        String layoutName = getScreenLayout();
        String assetName = getScreenAsset(getScale());
        layout = GameHelper.loadProperties(layoutName);
        uiProperties = assetName.equals(layoutName) ? layout : GameHelper.loadProperties(assetName);
    }

    /**
     * Builds the controls (reading the files first if loadResources was not called) and runs the
     * screen's hooks.
     */
    public void initialize() {
        if (layout == null) {
            try {
                loadResources();
            } catch (IOException e) {
                logger.error("Cannot read the files of " + getScreenName(), e);
                layout = new UIProperties();
                uiProperties = layout;
            }
        }
        loadControls(layout, uiProperties);
        initView();
        setActive(true);
        onShow();
    }

    public void initView() {
        init();
    }

    public void init() {
    }

    public void onShow() {
    }

    /**
     * Shows the screen at once (a screen shown as a dialog, over the current one).
     */
    public void display() {
        if (getUIProperties() == null) {
            initialize();
        }
        setActive(true);
        refresh();
    }

    public final UIProperties getViewProperties() {
        return getUIProperties();
    }

    /**
     * The strings the screen's messages come from.
     */
    public final UIProperties getViewContext() {
        return uiProperties;
    }

    @Override
    public ControlFactory createControlFactory() {
        return new ControlFactory() {
            @Override
            public Control create(ControlContainer container, String name, String type,
                    UIProperties properties, UIProperties parsedProperties) {
                return createControl(name, type, properties, parsedProperties);
            }
        };
    }

    /**
     * Builds a control with the factory the view manager set (the app's catalogue by default).
     */
    public Control createControl(String name, String type, UIProperties properties, UIProperties parsedProperties) {
        ControlFactory factory = super.createControlFactory();
        if (factory == null) {
            factory = new AppsControlFactory();
        }
        return factory.create(this, name, type, properties, parsedProperties);
    }

    public final boolean isEventConsumed(InputEvent event) {
        return event != null && event.isConsumed();
    }

    public final void consume(InputEvent event) {
        if (event != null) {
            event.consume();
        }
    }

    /**
     * Answers a shown question before the screen sees the action.
     */
    @Override
    public void handleAction(Object source, String action, InputEvent event) {
        if (dialogHandler != null && dialogHandler.handleAction(action)) {
            consume(event);
        }
    }

    /**
     * Asks a yes/no question inside the screen (its "dialog" controls) and waits for the answer;
     * a screen without them answers yes.
     */
    public final void showConfirm(String title, String text, YesNoCallback callback) {
        if (dialogHandler == null) {
            dialogHandler = new GraphicalDialogHandler(this);
        }
        dialogHandler.showConfirm(title, text, callback);
    }

    /**
     * Whether the screen is waiting for work of its own (a question shown) and takes no command.
     */
    public final boolean isBusy() {
        return busy || (dialogHandler != null && dialogHandler.isShowing());
    }

    public final void setBusy(boolean busy) {
        this.busy = busy;
    }

    /**
     * Whether a dialog or a question is shown over the screen: presses and keys go to it.
     */
    public boolean isModal() {
        return isDialogShown() || isBusy();
    }

    /**
     * A pop-up menu of the screen, closed, on top of the other controls.
     */
    public final MenuControl createMenu() {
        MenuControl menu = new MenuControl(this, "menu", layout, uiProperties);
        addControl(menu);
        return menu;
    }

    /**
     * Places a closed menu at the point, of the width and height (it takes its entries' height
     * once open); an open menu stays where it is.
     */
    public final void positionControl(MenuControl menu, int x, int y, int width, int height) {
        if (!menu.isOpen()) {
            showPopup(menu, x, y, width, height);
        }
    }

    @Override
    public void mousePressed(MouseEvent event) {
        handleMousePressed(event);
    }

    /**
     * A press on the screen: to its controls.
     */
    public void handleMousePressed(MouseEvent event) {
        super.mousePressed(event);
    }

    @Override
    public void keyPressed(KeyEvent event) {
        handleKeyPressed(event);
    }

    /**
     * A key: to the focused control.
     */
    public void handleKeyPressed(KeyEvent event) {
        super.keyPressed(event);
    }

    /**
     * Centres the "ripple" control on a pressed point with the given size, shown.
     */
    public final void showRipple(Point center, int radius) {
        placeAround("ripple", center, radius * 2, radius * 2);
    }

    /**
     * Centres the "popup" control on a point, with the given height, shown.
     */
    public final void layoutPopup(Point center, int height) {
        Control popup = getControl("popup");
        if (popup != null) {
            placeAround("popup", center, popup.getBounds().width, height);
        }
    }

    private void placeAround(String name, Point center, int width, int height) {
        Control control = getControl(name);
        if (control != null) {
            control.setBounds(center.x - width / 2, center.y - height / 2, width, height);
            control.setVisible(true);
        }
    }

    @Override
    public void resize(com.ralretia.gamelib.Dimension newSize) {
        super.resize(newSize);
        viewSize = newSize;
    }

    /**
     * The background (stretched image, else the tiled pattern), then the controls.
     */
    @Override
    public void paint(GraphicContext g) {
        if (backgroundImage != null) {
            g.drawImage(backgroundImage, 0, 0, viewSize.width, viewSize.height);
        } else if (backgroundPattern != null && backgroundPattern.getWidth() > 0 && backgroundPattern.getHeight() > 0) {
            for (int y = 0; y < viewSize.height; y += backgroundPattern.getHeight()) {
                for (int x = 0; x < viewSize.width; x += backgroundPattern.getWidth()) {
                    g.drawImage(backgroundPattern, x, y);
                }
            }
        }
        super.paint(g);
    }

    /**
     * Called when the screen is left; the screen stops its animations.
     */
    public void leave() {
        onExit();
    }

    public void onExit() {
    }

    /**
     * Stops the hint animation and lets the images go.
     */
    public void releaseResources() {
        if (messageAnimation != null) {
            messageAnimation.stop();
        }
        backgroundImage = null;
    }

    @Override
    public void dispose() {
        setActive(false);
        leave();
    }
}
