package com.ralretia.tt.application;

import com.ralretia.gamelib.GameHelper;
import com.ralretia.gamelib.GraphicContext;
import com.ralretia.gamelib.Pixmap;
import com.ralretia.gamelib.event.MouseEvent;
import com.ralretia.tt.appcore.GameView;
import com.ralretia.util.ProgressListener;
import com.ralretia.util.UIProperties;
import com.ralretia.views.ControlContainer;
import com.ralretia.views.GraphicDevice;
import com.ralretia.views.RecordingGraphicContext.NamedPixmap;
import com.ralretia.views.TrackingAction;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Hashtable;

/**
 * The platform of a test: layouts and strings read from the app's ui assets, and each image a
 * pixmap named by its path (so what a screen draws can be read back from a recording context).
 */
public final class AssetsGameHelper implements GameHelper.Delegate {

    static final int IMAGE_WIDTH = 60;
    static final int IMAGE_HEIGHT = 40;

    @Override public boolean isFullscreen() { return false; }
    @Override public void update() { }
    @Override public String getPlatformName() { return "test"; }
    @Override public String getScratchPath() { return System.getProperty("java.io.tmpdir"); }
    @Override public void handleException(Throwable t) { throw new AssertionError(t); }
    @Override public void reset() { }

    @Override
    public UIProperties loadProperties(String name) throws IOException {
        // as AndroidUIProperties, includes are read from the ui assets too
        UIProperties properties = new UIProperties() {
            @Override
            public InputStream openResource(String path) throws IOException {
                return new FileInputStream("src/main/assets/ui/" + path);
            }
        };
        try (InputStream in = properties.openResource(name)) {
            properties.load(in, "UTF-8");
        }
        return properties;
    }

    @Override public GraphicDevice createRenderer(GraphicContext context, ControlContainer view) { return null; }
    @Override public Hashtable loadTable(String name, ProgressListener progressListener) { return new Hashtable(); }
    @Override public boolean isEnabled() { return true; }
    @Override public void shutdown() { }
    @Override public Object getContext() { return null; }
    @Override public void start() { }

    @Override
    public Pixmap loadPixmap(String resourceName) {
        return resourceName == null ? null : new NamedPixmap(resourceName, IMAGE_WIDTH, IMAGE_HEIGHT);
    }

    @Override public boolean isDebug() { return false; }
    @Override public String getLocale() { return "en"; }
    @Override public Pixmap processPixmap(Pixmap pixmap) { return pixmap; }
    @Override public Pixmap resizePixmap(Pixmap pixmap) { return pixmap; }
    @Override
    public TrackingAction createView(Object context, ControlContainer control, int depth, int inventoryWidth) {
        return new AppCardTrackingAction(context, (GameView) control, depth, inventoryWidth);
    }
    @Override public boolean handleMouseEvent(MouseEvent event) { return false; }
    @Override public boolean isRunning() { return true; }
}
