package com.ralretia.gamelib.android;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.ralretia.gamelib.Pixmap;
import com.ralretia.gamelib.jogl.JOGLAbstractPixmap$Flusher;
import com.ralretia.gamelib.jogl.JOGLPixmapRealizerQueue;
import com.ralretia.gamelib.jogl.JOGLTexturePixmapFlusher;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A few images from the app's drawables (the splash screen's), each decoded into its own texture
 * pixmap and handed to the realizer queue. The queue's realizer counts the loaded latch down once
 * per uploaded image, so the latch opens when all of them are on the GPU.
 */
public class AndroidImageLibrary {
    private static final Logger logger = LoggerFactory.getLogger(AndroidImageLibrary.class);

    private final Map<String, Integer> imageIds;
    private final Resources resources;
    private final JOGLPixmapRealizerQueue queue;
    private final JOGLTexturePixmapFlusher flusher;
    private final Map<String, Pixmap> images = new LinkedHashMap<String, Pixmap>();
    private final CountDownLatch loadedLatch;

    /**
     * imageIds maps each image's name to its drawable resource id.
     */
    public AndroidImageLibrary(Map<String, Integer> imageIds, Resources resources, JOGLPixmapRealizerQueue queue, JOGLTexturePixmapFlusher flusher) {
        this.imageIds = imageIds;
        this.resources = resources;
        this.queue = queue;
        this.flusher = flusher;
        this.loadedLatch = new CountDownLatch(imageIds.size());
    }

    /**
     * Decodes every image and queues it for upload. A drawable that does not decode is left out
     * of getImages and counted down at once, so the latch still opens.
     */
    public final void load() {
        for (Map.Entry<String, Integer> entry : imageIds.entrySet()) {
            Bitmap bitmap = BitmapFactory.decodeResource(resources, entry.getValue(), decodeOptions());
            if (bitmap == null) {
                logger.error("Cannot decode image {}", entry.getKey());
                loadedLatch.countDown();
                continue;
            }
            JOGLBitmapTextureBasedPixmap pixmap = toPixmap(bitmap, 1.0, flusher);
            synchronized (images) {
                images.put(entry.getKey(), pixmap);
            }
            queue.enqueue(pixmap);
        }
    }

    public final CountDownLatch getLoadedLatch() {
        return loadedLatch;
    }

    /**
     * The decoded images by name, in the order they were given.
     */
    public final Map<String, Pixmap> getImages() {
        synchronized (images) {
            return Collections.unmodifiableMap(new LinkedHashMap<String, Pixmap>(images));
        }
    }

    /**
     * Full 32-bit pixels at the file's own size (no density scaling), as the texture upload
     * copies them byte for byte.
     */
    static BitmapFactory.Options decodeOptions() {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        options.inScaled = false;
        return options;
    }

    /**
     * A texture pixmap over a decoded bitmap; the bitmap is copied out and recycled when the
     * pixmap is uploaded.
     */
    static JOGLBitmapTextureBasedPixmap toPixmap(Bitmap bitmap, double scale, JOGLAbstractPixmap$Flusher flusher) {
        return new JOGLBitmapTextureBasedPixmap(new BitmapTextureData(null, bitmap.getWidth(), bitmap.getHeight(), 0, bitmap), scale, flusher);
    }
}
