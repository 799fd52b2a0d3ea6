/*
 * Queues opaque JOGL pixmaps from any thread and realizes them in small batches on the GL side.
 * enqueue blocks once 50 pixmaps are waiting. Each realizeQueued call drains at most 15 of them
 * and hands each one to the JOGLRealizer given at construction, reporting progress when a listener
 * is set. userData is an opaque slot that callers can set and read.
 */
package com.ralretia.gamelib.jogl;

import com.ralretia.gamelib.Pixmap;
import com.ralretia.util.ProgressListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;

import javax.media.opengl.GL;
import javax.media.opengl.GLException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class JOGLPixmapRealizerQueue {
    private static final Logger logger = LoggerFactory.getLogger(JOGLPixmapRealizerQueue.class);
    private Object userData;
    /**
     * Bounded to 50 entries, so the put in enqueue blocks the producer until realizeQueued drains
     * some.
     */
    private final ArrayBlockingQueue pending = new ArrayBlockingQueue(50);
    /**
     * Reused between calls and cleared before each drain, so it only holds the most recent batch.
     */
    private final List batch = new ArrayList(15);
    private ProgressListener progressListener;
    private int realizedCount;
    private int totalCount;
    private JOGLRealizer realizer;

    public JOGLPixmapRealizerQueue(JOGLRealizer joglrealizer) {
        realizedCount = 0;
        totalCount = 0;
        realizer = joglrealizer;
    }

    public final void enqueue(Pixmap pixmap) {
        if (!(pixmap instanceof JOGLPixmap)) {
            throw new IllegalArgumentException("Given pixmap is not from the JOGL world");
        }
        JOGLPixmap joglpixmap = (JOGLPixmap) pixmap;
        // Only pixmaps without alpha are queued; the others are ignored without any log message.
        if (!joglpixmap.hasAlpha()) {
            try {
                logger.debug("queueing {}", joglpixmap);
                pending.put(joglpixmap);
            } catch (InterruptedException ex) {
                logger.warn("interrupted while queueing {}, not queued", joglpixmap);
                // Restores the interrupt flag so the caller can still see the interruption.
                Thread.currentThread().interrupt();
            }
        }
    }

    public final void realizeQueued(GL gl, JOGLTextureCapabilities joglcapabilities) {
        if (pending.peek() != null) {
            batch.clear();
            // At most 15 per call, so with 40 pending, three calls realize 15, 15 and 10.
            pending.drainTo(batch, 15);
            Iterator iterator = batch.iterator();
            while (iterator.hasNext()) {
                JOGLPixmap joglpixmap = (JOGLPixmap) iterator.next();
                logger.debug("realizing {}", joglpixmap);
                try {
                    realizer.realize(gl, joglcapabilities, joglpixmap);
                    if (progressListener != null) {
                        // The post-increment reports the count before this pixmap, so the first
                        // success sends 0.
                        progressListener.onProgress(realizedCount++, totalCount);
                    }
                } catch (GLException gljexception) {
                    logger.error("Ouch, realizing " + joglpixmap, gljexception);
                }
            }
        }
    }

    public final Object getUserData() {
        return userData;
    }

    public final void setUserData(Object obj) {
        userData = obj;
    }
}
