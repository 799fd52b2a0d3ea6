/*
 * Implements GameHelper.Delegate for this application with mostly fixed answers. The debug and
 * enabled flags are false, pixmap processing and resizing hand back the same object, and the
 * locale is a constant. Pixmaps load through the Display given to setDisplay, which must be called
 * before loadPixmap. loadTable turns a table id into a directory under "maps/" and leaves parsing
 * to the subclass's loadMapFromDirectory.
 */
package com.ralretia.tt.application;

import com.ralretia.gamelib.EnhancedGraphicDevice;
import com.ralretia.gamelib.GameHelper;
import com.ralretia.gamelib.GraphicContext;
import com.ralretia.gamelib.Pixmap;
import com.ralretia.tt.appcore.GameView;
import com.ralretia.ui.Display;
import com.ralretia.util.ProgressListener;
import com.ralretia.tt.appcore.CardTrackingAction;
import com.ralretia.views.ControlContainer;
import com.ralretia.views.GraphicDevice;

import java.io.File;
import java.io.PrintStream;
import java.util.Hashtable;

public abstract class TTGameHelper implements GameHelper.Delegate {
    protected Display display;

    public final void setDisplay(Display display) {
        this.display = display;
    }

    @Override
    public final Pixmap loadPixmap(String fileName) {
        return this.display.loadPixmap(fileName);
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }

    @Override
    public final void reset() {
    }

    @Override
    public final void handleException(Throwable e) {
        // Printed to standard output and not rethrown, so the caller carries on after the failure.
        e.printStackTrace(new PrintStream(System.out));
    }

    @Override
    public final boolean isDebug() {
        return false;
    }

    @Override
    public final String getPlatformName() {
        return null;
    }

    @Override
    public final Pixmap processPixmap(Pixmap pixmap) {
        return pixmap;
    }

    @Override
    public final Pixmap resizePixmap(Pixmap pixmap) {
        return pixmap;
    }

    @Override
    public final GraphicDevice createRenderer(GraphicContext graphicContext, ControlContainer container) {
        return new EnhancedGraphicDevice(graphicContext, container);
    }

    @Override
    public final String getLocale() {
        return "med";
    }

    @Override
    public final CardTrackingAction createView(Object imageResolver, ControlContainer view, int width, int height) {
        // The container must be a GameView, or the cast throws ClassCastException.
        return new AppCardTrackingAction(imageResolver, (GameView) view, width, height);
    }

    @Override
    public final Hashtable loadTable(String tableId, ProgressListener listener) {
        // The first two characters name the map directory, so "us1" loads from "maps/us". An id
        // shorter than two characters throws StringIndexOutOfBoundsException.
        String mapName = tableId.substring(0, 2);
        File content = new File("maps/", mapName);
        return this.loadMapFromDirectory(content, listener);
    }

    public abstract Hashtable loadMapFromDirectory(File directory, ProgressListener progressListener);
}
