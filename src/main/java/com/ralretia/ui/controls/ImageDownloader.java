package com.ralretia.ui.controls;

import com.ralretia.gamelib.GameHelper;
import com.ralretia.util.Task;
import com.ralretia.util.TaskCallback;
import com.ralretia.util.TaskRunner;

import java.io.File;
import java.io.FileNotFoundException;
import java.net.URL;

/**
 * Turns the cached file of an image URL into a pixmap, off the caller's thread; the pixmap (or
 * the failure) goes to the callback. The platform installs its own kind (the app's decodes
 * through its image library); this one loads the file through GameHelper.loadPixmap.
 * <p>
 * getInstance gives the downloader to use: a ComboImageDownloader that first brings the URL into
 * the cache over HTTP, then hands on to the installed one. All share one ImageCache.
 */
public class ImageDownloader {

    private static final ImageCache CACHE = new ImageCache();

    /** The installed downloader; a platform's install sets it. */
    protected static ImageDownloader instance;

    private static ComboImageDownloader combo;

    protected final String userAgent;

    /**
     * userAgent is sent with the HTTP requests (none when null).
     */
    public ImageDownloader(String userAgent) {
        this.userAgent = userAgent;
    }

    public static synchronized void setInstance(ImageDownloader downloader) {
        instance = downloader;
    }

    /**
     * The combined downloader over the installed one (a plain ImageDownloader when none is).
     */
    public static synchronized ComboImageDownloader getInstance() {
        if (instance == null) {
            instance = new ImageDownloader(null);
        }
        if (combo == null || combo.decoder != instance) {
            combo = new ComboImageDownloader(instance, CACHE);
        }
        return combo;
    }

    public final String getUserAgent() {
        return userAgent;
    }

    /**
     * Where the image of a URL is cached.
     */
    public final File getCacheFile(URL url) {
        return CACHE.getCacheFile(url);
    }

    /**
     * Loads the cached file of the URL on the task runner; a URL not cached fails with
     * FileNotFoundException.
     */
    public void download(final URL url, TaskCallback callback) {
        TaskRunner.getInstance().execute("loadImage", new Task() {
            @Override
            public Object run(String taskName) throws FileNotFoundException {
                File file = getCacheFile(url);
                if (!file.isFile()) {
                    throw new FileNotFoundException(file.getPath());
                }
                return loadImage(file);
            }
        }, callback);
    }

    /**
     * The pixmap of an image file.
     */
    protected Object loadImage(File file) {
        return GameHelper.loadPixmap(file.getPath());
    }
}
