package com.ralretia.views;

import com.ralretia.util.ProgressListener;

import java.io.IOException;
import java.util.Set;

/**
 * Brings a screen's images into memory and lets them go. This one is synchronous: an image is
 * read when first drawn (GameHelper.loadPixmap), so every image counts as loaded; a platform that
 * reads images on a thread of its own overrides it.
 */
public class ImageLoader {

    /**
     * Whether load returns before the images are read.
     */
    public boolean isAsynchronous() {
        return false;
    }

    public boolean isLoaded(String path) {
        return true;
    }

    /**
     * Reads the images for the layout.
     */
    public void load(Set<String> paths, ProgressListener progress, String layout) throws IOException {
    }

    /**
     * Lets the images of the layout go.
     */
    public void unload(Set<String> paths, String layout) {
    }
}
