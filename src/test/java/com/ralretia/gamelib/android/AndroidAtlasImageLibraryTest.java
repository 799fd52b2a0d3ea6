/*
 * Checks AndroidAtlasImageLibrary with no atlas and one RGBA loader, keyed "title", that serves a
 * PNG written to a temp file. The image is asked for by path, then through the other entry point,
 * then as a missing name, and again after purge. The checks show that a path such as img/title.png
 * is reduced to its bare name and that a decoded pixmap is cached and shared. They also show that
 * an unknown name gives null and that purge drops the cache.
 */
package com.ralretia.gamelib.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.os.ParcelFileDescriptor;

import com.ralretia.gamelib.Pixmap;
import com.ralretia.gamelib.jogl.GluegenShadows;
import com.ralretia.gamelib.jogl.JOGLPixmapRealizerQueue;
import com.ralretia.gamelib.jogl.JOGLTestRunner;
import com.ralretia.gamelib.jogl.JOGLTexturePixmapFlusher;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Images are found by their bare name among the loaders, decoded once until purged, and a
 * missing one is null.
 */
@RunWith(JOGLTestRunner.class)
@Config(shadows = { GluegenShadows.LibLoader.class, GluegenShadows.JVMUtil.class, GluegenShadows.MachineDescriptionRuntime.class, GluegenShadows.Platform.class, GluegenShadows.AndroidVersion.class })
public class AndroidAtlasImageLibraryTest {

    @Test
    public void imagesAreFoundByBareNameAndKeptUntilPurged() throws Exception {
        new Job().run();
    }

    /** The test's body, apart so that only the sandbox links its Android types. */
    static class Job {
      void run() throws Exception {
        final File png = File.createTempFile("title", ".png");
        png.deleteOnExit();
        FileOutputStream out = new FileOutputStream(png);
        // Writes an 8 by 4 blank image, compressed as PNG, into the temp file that the loader
        // serves.
        Bitmap.createBitmap(8, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        Map<String, AndroidAtlasImageLibrary.AssetResourceLoader> rgba = new HashMap<String, AndroidAtlasImageLibrary.AssetResourceLoader>();
        rgba.put("title", new AndroidAtlasImageLibrary.AssetResourceLoader() {
            @Override
            public AssetFileDescriptor openFd() {
                try {
                    // Read as a plain file: closing Robolectric's own descriptor stream needs
                    // java.io opened to reflection.
                    return new AssetFileDescriptor(ParcelFileDescriptor.open(png, ParcelFileDescriptor.MODE_READ_ONLY), 0, AssetFileDescriptor.UNKNOWN_LENGTH) {
                        @Override
                        public FileInputStream createInputStream() throws IOException {
                            return new FileInputStream(png);
                        }
                    };
                } catch (FileNotFoundException e) {
                    // A missing file yields no descriptor.
                    return null;
                }
            }
        });
        // The atlas map and the second loader map are empty, the title loader is among the RGBA
        // ones, and the scale of 2.0 halves the 8-pixel width.
        AndroidAtlasImageLibrary library = new AndroidAtlasImageLibrary(Collections.<String, Integer>emptyMap(),
                RuntimeEnvironment.getApplication().getResources(), rgba, Collections.<String, AndroidAtlasImageLibrary.AssetResourceLoader>emptyMap(),
                RuntimeEnvironment.getApplication().getPackageName(), new JOGLPixmapRealizerQueue(null), new JOGLTexturePixmapFlusher(), 2.0);

        assertEquals("no atlas, no pages to wait for", 0, library.getLoadLatch().getCount());
        Pixmap title = library.getImage("img/title.png");
        assertEquals("8 pixels at scale 2", 4, title.getWidth());
        // Returns the same object through the other entry point and name form, because the decoded
        // pixmap is cached.
        assertSame(title, library.loadPixmap("title.png"));
        assertNull(library.getImage("img/missing.png"));
        library.purge();
        // After purge the image is decoded again into a new pixmap.
        assertNotSame(title, library.getImage("img/title.png"));
      }
    }
}
