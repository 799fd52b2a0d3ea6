/*
 * Serves pictures from an HttpServer on a free local port that answers /img/ paths with the text
 * "picture " followed by the file name. It counts hits, records the User-Agent, and answers 404
 * for late.png until serveLate is set. The ImageDownloader singleton is swapped for one that turns
 * a cached file's text into a named pixmap, with a temporary folder as its cache. Tests can then
 * compare the image text, the hit count and the number of cache files. Loading finishes off the
 * test thread, so tests poll with await.
 */
package com.ralretia.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ralretia.ui.controls.HttpImageControl;
import com.ralretia.ui.controls.ImageDownloader;
import com.ralretia.ui.controls.PixmapUI;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.MalformedURLException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Images fetched by URL (the store's pictures), from an HTTP server on this machine, through the
 * image cache into a control.
 */
public class HttpImageControlsTest {

    /**
     * A fresh, empty folder for each test, so file counts start at zero.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private HttpServer server;
    private String base;
    /**
     * The handler runs on the server's thread while the test thread reads these fields, hence the
     * atomic and volatile fields.
     */
    private final AtomicInteger hits = new AtomicInteger();
    private volatile String userAgent;
    private volatile boolean serveLate;

    @Before
    public void start() throws IOException {
        // Port 0 lets the system pick a free port; the URL is built from it below.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/img/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                hits.incrementAndGet();
                userAgent = exchange.getRequestHeaders().getFirst("User-Agent");
                String path = exchange.getRequestURI().getPath();
                byte[] body = ("picture " + path.substring(path.lastIndexOf('/') + 1)).getBytes(StandardCharsets.UTF_8);
                // Every path is found except late.png, which is found only while serveLate is
                // true.
                boolean found = !path.endsWith("late.png") || serveLate;
                // A length of -1 tells HttpServer to send no body, which suits the 404.
                exchange.sendResponseHeaders(found ? 200 : 404, found ? body.length : -1);
                OutputStream out = exchange.getResponseBody();
                if (found) {
                    out.write(body);
                }
                out.close();
            }
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort() + "/img/";

        // The platform's decoder: here a pixmap named after the cached file's content.
        ImageDownloader.setInstance(new ImageDownloader("catalogue-test") {
            @Override
            protected Object loadImage(File file) {
                try {
                    return new RecordingGraphicContext.NamedPixmap(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8), 20, 10);
                } catch (IOException e) {
                    // loadImage cannot throw a checked exception here, so a read failure is
                    // rethrown unchecked.
                    throw new UncheckedIOException(e);
                }
            }
        });
        ImageDownloader.getInstance().imageLoader.setCacheDirectory(folder.getRoot());
    }

    @After
    public void stop() {
        server.stop(0);
        // Clears the cache folder and the singleton so that no later test uses this server's
        // loader.
        ImageDownloader.getInstance().imageLoader.setCacheDirectory(null);
        ImageDownloader.setInstance(null);
    }

    static HttpImageControl image(CatalogueScreen screen, String name) {
        HttpImageControl control = new HttpImageControl(screen, name, screen.getUIProperties(), null);
        screen.addControl(control);
        control.setControlUI(new PixmapUI());
        return control;
    }

    /**
     * Checks the condition every 10 ms and fails after about 10 seconds.
     */
    static void await(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            Thread.sleep(10);
        }
    }

    @Test
    public void imageOfAUrlIsShownAndFetchedOnlyOnce() throws Exception {
        CatalogueScreen screen = new CatalogueScreen();
        final HttpImageControl first = image(screen, "app.1");
        final HttpImageControl second = image(screen, "app.2");

        first.setImageUrl(base + "ticket.png");
        await(new Callable<Boolean>() { @Override public Boolean call() { return first.isLoaded(); } });
        assertEquals("picture ticket.png", first.getImage().toString());
        assertEquals("catalogue-test", userAgent);

        // The same URL again: it is served from the cache, so the server still counts one hit and
        // the folder holds one file.
        second.setImageUrl(base + "ticket.png");
        await(new Callable<Boolean>() { @Override public Boolean call() { return second.isLoaded(); } });
        assertEquals("picture ticket.png", second.getImage().toString());
        assertEquals(1, hits.get());
        assertEquals(1, folder.getRoot().list().length);
    }

    @Test
    public void failedFetchKeepsTheImageLeavesNoFileAndMayBeTriedAgain() throws Exception {
        CatalogueScreen screen = new CatalogueScreen();
        final HttpImageControl movie = image(screen, "movie_current");
        try {
            // A malformed URL fails at once, inside setImageUrl.
            movie.setImageUrl("not a url");
            fail("malformed");
        } catch (MalformedURLException expected) {
        }

        movie.setImageUrl(base + "late.png");
        // A failed fetch clears the URL, so the test waits for null rather than for a loaded
        // image.
        await(new Callable<Boolean>() { @Override public Boolean call() { return movie.getImageUrl() == null; } });
        assertFalse(movie.isLoaded());
        assertNull(movie.getImage());
        assertEquals(0, folder.getRoot().list().length);

        // The failure was not cached: the second request reaches the server, for 2 hits, and the
        // image loads.
        serveLate = true;
        movie.setImageUrl(base + "late.png");
        await(new Callable<Boolean>() { @Override public Boolean call() { return movie.isLoaded(); } });
        assertEquals("picture late.png", movie.getImage().toString());
        assertTrue(ImageDownloader.getInstance().imageLoader.isCached(movie.getImageUrl()));
        assertEquals(2, hits.get());
    }
}
