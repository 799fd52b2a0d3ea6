package com.ralretia.ui.controls;

import com.ralretia.util.Task;
import com.ralretia.util.TaskCallback;
import com.ralretia.util.TaskRunner;

import java.net.URL;

/**
 * A downloader in two steps: imageLoader fetches the URL into the image cache over HTTP (unless
 * it is there already), then the decoder, the platform's downloader, loads the cached file. A
 * failed fetch goes to the callback and the decoder is not asked.
 */
public class ComboImageDownloader extends ImageDownloader {

    /** The cache the images are fetched into; its directory is the app's to set. */
    public final ImageCache imageLoader;

    final ImageDownloader decoder;

    public ComboImageDownloader(ImageDownloader decoder, ImageCache imageLoader) {
        super(decoder.getUserAgent());
        this.decoder = decoder;
        this.imageLoader = imageLoader;
    }

    @Override
    public final void download(final URL url, final TaskCallback callback) {
        TaskRunner.getInstance().execute("fetchImage", new Task() {
            @Override
            public Object run(String taskName) throws Exception {
                return imageLoader.fetch(url, userAgent);
            }
        }, new TaskCallback() {
            @Override
            public void handleResult(String taskName, Object result) {
                decoder.download(url, callback);
            }

            @Override
            public void handleException(String taskName, Throwable t) {
                callback.handleException(taskName, t);
            }
        });
    }
}
