package com.ralretia.gamelib.android;

import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.ralretia.gamelib.Pixmap;
import com.ralretia.gamelib.jogl.JOGLPixmap;
import com.ralretia.gamelib.jogl.JOGLPixmapRealizerQueue;
import com.ralretia.gamelib.jogl.JOGLTexturePixmapFlusher;
import com.ralretia.gamelib.jogl.JOGLTextureRegionPixmap;
import com.ralretia.gamelib.jogl.TextureAtlas;
import com.ralretia.gamelib.jogl.TextureAtlas$Page;
import com.ralretia.gamelib.jogl.TextureAtlas$Region;
import com.ralretia.ui.ImageLibrary;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The app's images. Images packed into atlas pages are cut from the page textures; the pack file
 * is the app's raw resource "atlas" (TextureAtlas's format), and its pages are decoded and queued
 * for upload when the library is made, so they are realised before anything else. Any other image
 * is decoded from its own file into its own texture. Images are asked for by file name
 * ("img/title.png"); the lookup key is the bare name ("title"), as Android names resources:
 * first the RGBA and indexed loaders (bundled drawables and the expansion file), then the
 * drawables of the app's package.
 */
public class AndroidAtlasImageLibrary implements ImageLibrary {
    private static final Logger log = LoggerFactory.getLogger(AndroidAtlasImageLibrary.class);

    /** The raw resource holding the pack file. */
    static final String PACK_RESOURCE = "atlas";

    /**
     * Opens one image file: a bundled drawable or an entry of the expansion file.
     */
    public interface AssetResourceLoader {
        AssetFileDescriptor openFd();
    }

    private final Map<String, Integer> drawableIds;
    private final android.content.res.Resources resources;
    private final Map<String, AssetResourceLoader> rgbaResources;
    private final Map<String, AssetResourceLoader> indexedResources;
    private final String packageName;
    private final JOGLPixmapRealizerQueue queue;
    private final JOGLTexturePixmapFlusher flusher;
    private final double scale;
    private final Map<String, Pixmap> images = new HashMap<String, Pixmap>();
    private final TextureAtlas atlas;
    private final CountDownLatch loadLatch;

    /**
     * Reads the pack file and queues its pages. The queue's realizer counts the load latch down
     * once per realised pixmap; the pages are the first ones queued, so the latch opens when all
     * pages are on the GPU. scale is the images' content scale (pixels per logical pixel).
     */
    public AndroidAtlasImageLibrary(Map<String, Integer> drawableIds, android.content.res.Resources resources,
            Map<String, AssetResourceLoader> rgbaResources, Map<String, AssetResourceLoader> indexedResources,
            String packageName, JOGLPixmapRealizerQueue queue, JOGLTexturePixmapFlusher flusher, double scale) {
        this.drawableIds = drawableIds;
        this.resources = resources;
        this.rgbaResources = rgbaResources;
        this.indexedResources = indexedResources;
        this.packageName = packageName;
        this.queue = queue;
        this.flusher = flusher;
        this.scale = scale;
        this.atlas = readAtlas();
        this.loadLatch = new CountDownLatch(atlas == null ? 0 : atlas.getPages().size());
        if (atlas != null) {
            for (Iterator pages = atlas.getPages().iterator(); pages.hasNext();) {
                queuePage((TextureAtlas$Page) pages.next());
            }
        }
    }

    /**
     * Opens when the atlas pages are realised.
     */
    public final CountDownLatch getLoadLatch() {
        return loadLatch;
    }

    /**
     * The image of a file name, decoded once; null when there is no such image (or no name).
     */
    @Override
    public final Pixmap getImage(String name) {
        if (name == null) {
            return null;
        }
        String key = resourceName(name);
        synchronized (images) {
            Pixmap cached = images.get(key);
            if (cached != null) {
                return cached;
            }
        }
        Pixmap pixmap = regionPixmap(key);
        if (pixmap == null) {
            pixmap = loadResource(key);
        }
        if (pixmap != null) {
            synchronized (images) {
                images.put(key, pixmap);
            }
        }
        return pixmap;
    }

    @Override
    public final Pixmap loadPixmap(String fileName) {
        return getImage(fileName);
    }

    /**
     * Decodes an image file from a stream (left open) into its own texture pixmap, queued for
     * upload; null when the stream is not an image.
     */
    public final JOGLPixmap loadPixmap(InputStream is) {
        Bitmap bitmap = BitmapFactory.decodeStream(is, null, AndroidImageLibrary.decodeOptions());
        if (bitmap == null) {
            return null;
        }
        JOGLPixmap pixmap = AndroidImageLibrary.toPixmap(bitmap, scale, flusher);
        queue.enqueue(pixmap);
        return pixmap;
    }

    /**
     * For the image downloader: the pixmap of a cached image file.
     */
    public final Object loadImage(InputStream is) {
        return loadPixmap(is);
    }

    /**
     * Forgets the images; a pixmap a screen still holds keeps working, and the next request
     * decodes the file again.
     */
    @Override
    public final void purge() {
        synchronized (images) {
            images.clear();
        }
    }

    /**
     * "img/title.png" gives "title".
     */
    static String resourceName(String fileName) {
        String name = fileName.substring(fileName.lastIndexOf('/') + 1);
        int dot = name.lastIndexOf('.');
        return dot > 0 ? name.substring(0, dot) : name;
    }

    private TextureAtlas readAtlas() {
        int id = resources.getIdentifier(PACK_RESOURCE, "raw", packageName);
        if (id == 0) {
            log.debug("No atlas: every image has its own texture");
            return null;
        }
        try {
            InputStream in = resources.openRawResource(id);
            try {
                return new TextureAtlas(new InputStreamReader(in, "UTF-8"));
            } finally {
                in.close();
            }
        } catch (IOException e) {
            log.error("Cannot read the atlas", e);
            return null;
        }
    }

    /**
     * Decodes a page and queues it; a page whose file is missing is counted down at once.
     */
    private void queuePage(TextureAtlas$Page page) {
        Bitmap bitmap = decode(resourceName(page.name));
        if (bitmap == null) {
            log.error("Atlas page {} not found", page.name);
            loadLatch.countDown();
            return;
        }
        BitmapTextureData data = new BitmapTextureData(null, bitmap.getWidth(), bitmap.getHeight(), 0, bitmap);
        page.pendingData = data;
        queue.enqueue(new JOGLTextureAtlasPixmap(page, data, scale, flusher));
    }

    /**
     * The region of that name cut from its page, once the pages are realised; null when the
     * atlas has no such region.
     */
    private Pixmap regionPixmap(String key) {
        TextureAtlas$Region region = atlas == null ? null : atlas.findRegion(key);
        if (region == null) {
            return null;
        }
        try {
            loadLatch.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return null;
        }
        if (region.page.texture == null) {
            log.error("Atlas page {} is not realised", region.page.name);
            return null;
        }
        return new JOGLTextureRegionPixmap(region, region.page.texture, scale);
    }

    private Pixmap loadResource(String key) {
        Bitmap bitmap = decode(key);
        if (bitmap == null) {
            log.error("No image {}", key);
            return null;
        }
        JOGLPixmap pixmap = AndroidImageLibrary.toPixmap(bitmap, scale, flusher);
        queue.enqueue(pixmap);
        return pixmap;
    }

    /**
     * The bitmap of a resource name: from the RGBA or indexed loaders, else from the package's
     * drawables; null when there is none.
     */
    private Bitmap decode(String key) {
        AssetResourceLoader loader = rgbaResources.get(key);
        if (loader == null) {
            loader = indexedResources.get(key);
        }
        try {
            InputStream in;
            if (loader != null) {
                AssetFileDescriptor fd = loader.openFd();
                if (fd == null) {
                    return null;
                }
                in = fd.createInputStream();
            } else {
                Integer id = drawableIds.get(key);
                int resId = id != null ? id : resources.getIdentifier(key, "drawable", packageName);
                if (resId == 0) {
                    return null;
                }
                in = resources.openRawResource(resId);
            }
            try {
                return BitmapFactory.decodeStream(in, null, AndroidImageLibrary.decodeOptions());
            } finally {
                in.close();
            }
        } catch (IOException e) {
            log.error("Cannot read image " + key, e);
            return null;
        }
    }
}
