/*
 * Static facade that forwards every call to one platform-specific Delegate. setDelegate must be
 * called before any other method, since each forwards without a null check. The enabled flag is
 * copied from the delegate once, when it is set.
 */
package com.ralretia.gamelib;

import com.ralretia.gamelib.event.MouseEvent;
import com.ralretia.util.ProgressListener;
import com.ralretia.util.UIProperties;
import com.ralretia.views.ControlContainer;
import com.ralretia.views.GraphicDevice;
import com.ralretia.views.TrackingAction;

import java.io.IOException;
import java.util.Hashtable;

public class GameHelper {

    /**
     * Snapshot of delegate.isEnabled() taken in setDelegate and not refreshed afterwards, so later
     * changes in the delegate are not seen here.
     */
    public static boolean enabled;

    /**
     * Until setDelegate runs this is null, and every forwarding method throws
     * NullPointerException.
     */
    private static Delegate delegate;

    /**
     * Passing null stores null first and then throws on isEnabled().
     */
    public static void setDelegate(Delegate aDelegate) {
        delegate = aDelegate;
        enabled = delegate.isEnabled();
    }

    public static Hashtable loadTable(String name, ProgressListener progressListener) {
        return delegate.loadTable(name, progressListener);
    }

    public static void reset() {
        delegate.reset();
    }

    public static void handleException(Throwable t) {
        delegate.handleException(t);
    }

    public static void shutdown() {
        delegate.shutdown();
    }

    public static Object getContext() {
        return delegate.getContext();
    }

    public static void start() {
        delegate.start();
    }

    public static Pixmap loadPixmap(String resourceName) {
        return delegate.loadPixmap(resourceName);
    }

    public static boolean isDebug() {
        return delegate.isDebug();
    }

    public static String getPlatformName() {
        return delegate.getPlatformName();
    }

    public static String getScratchPath() {
        return delegate.getScratchPath();
    }

    public static boolean isFullscreen() {
        return delegate.isFullscreen();
    }

    public static void update() {
        delegate.update();
    }

    public static Pixmap processPixmap(Pixmap pixmap) {
        return delegate.processPixmap(pixmap);
    }

    public static Pixmap resizePixmap(Pixmap pixmap) {
        return delegate.resizePixmap(pixmap);
    }

    public static GraphicDevice createRenderer(GraphicContext context, ControlContainer view) {
        return delegate.createRenderer(context, view);
    }

    public static UIProperties loadProperties(String name) throws IOException {
        return delegate.loadProperties(name);
    }

    public static String getLocale() {
        return delegate.getLocale();
    }

    public static TrackingAction createView(Object context, ControlContainer control, int depth, int inventoryWidth) {
        return delegate.createView(context, control, depth, inventoryWidth);
    }

    public static boolean handleMouseEvent(MouseEvent fromMouseAdapterEvent) {
        return delegate.handleMouseEvent(fromMouseAdapterEvent);
    }

    public static boolean isRunning() {
        return delegate.isRunning();
    }

    /**
     * Supplies the platform services GameHelper forwards to: resource, property and table loading,
     * pixmap processing, renderer and view creation, mouse handling, lifecycle and environment
     * queries.
     */
    public static interface Delegate {
        boolean isFullscreen();
        void update();
        String getPlatformName();
        String getScratchPath();
        void handleException(Throwable t);
        void reset();
        UIProperties loadProperties(String name) throws IOException;
        GraphicDevice createRenderer(GraphicContext context, ControlContainer view);
        Hashtable loadTable(String name, ProgressListener progressListener);
        boolean isEnabled();
        void shutdown();
        Object getContext();
        void start();
        Pixmap loadPixmap(String resourceName);
        boolean isDebug();
        String getLocale();
        Pixmap processPixmap(Pixmap pixmap);
        Pixmap resizePixmap(Pixmap pixmap);
        TrackingAction createView(Object context, ControlContainer control, int depth, int inventoryWidth);
        boolean handleMouseEvent(MouseEvent event);
        boolean isRunning();
    }
}
