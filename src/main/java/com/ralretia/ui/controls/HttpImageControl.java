package com.ralretia.ui.controls;

import com.ralretia.gamelib.Pixmap;
import com.ralretia.util.TaskCallback;
import com.ralretia.util.UIProperties;
import com.ralretia.views.ControlContainer;

import java.net.MalformedURLException;
import java.net.URL;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * An image control whose image comes from a URL (the store's product pictures). setImageUrl
 * starts the download (ImageDownloader.getInstance) and the control shows the image when it
 * arrives; until then, or when the download fails, it keeps the image it had. Only the last URL
 * set counts: an earlier download that ends later is dropped.
 */
public class HttpImageControl extends ImageControl {

    private static final Logger log = LoggerFactory.getLogger(HttpImageControl.class);

    private URL imageUrl;
    private boolean loaded;

    public HttpImageControl(ControlContainer view, String controlName, UIProperties properties, UIProperties bundle) {
        super(view, controlName, properties, bundle);
    }

    public final synchronized URL getImageUrl() {
        return imageUrl;
    }

    /**
     * Whether the image of the current URL is shown.
     */
    public final synchronized boolean isLoaded() {
        return loaded;
    }

    /**
     * Shows the image at the URL; the same URL again does not fetch it again.
     */
    public final void setImageUrl(String url) throws MalformedURLException {
        final URL u = new URL(url);
        synchronized (this) {
            if (u.equals(imageUrl)) {
                return;
            }
            imageUrl = u;
            loaded = false;
        }
        ImageDownloader.getInstance().download(u, new TaskCallback() {
            @Override
            public void handleResult(String taskName, Object result) {
                synchronized (HttpImageControl.this) {
                    if (!u.equals(imageUrl) || !(result instanceof Pixmap)) {
                        return;
                    }
                    setImage((Pixmap) result);
                    loaded = true;
                }
            }

            @Override
            public void handleException(String taskName, Throwable t) {
                log.warn("Image {} not loaded: {}", u, t.toString());
                synchronized (HttpImageControl.this) {
                    if (u.equals(imageUrl)) {
                        imageUrl = null;
                    }
                }
            }
        });
    }
}
