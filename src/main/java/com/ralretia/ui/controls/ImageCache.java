package com.ralretia.ui.controls;

import com.ralretia.gamelib.Platform;
import com.ralretia.util.Sha1;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * The downloaded images, one file per URL in a cache directory: a URL is fetched once, and later
 * asks are answered from its file. Without a cache directory set, the files go under
 * "cache" in the scratch disk of the scratch path key (Platform.getScratchDisk).
 */
public class ImageCache {

    private static final int TIMEOUT_MILLIS = 15000;

    private File cacheDirectory;
    private String scratchPathKey = "ImageLoader";

    public final synchronized void setCacheDirectory(File cacheDirectory) {
        this.cacheDirectory = cacheDirectory;
    }

    public final synchronized void setScratchPathKey(String scratchPathKey) {
        this.scratchPathKey = scratchPathKey;
    }

    public final synchronized File getCacheDirectory() {
        if (cacheDirectory == null) {
            cacheDirectory = new File(Platform.getScratchDisk(scratchPathKey), "cache");
        }
        return cacheDirectory;
    }

    /**
     * The file of a URL: the SHA-1 of the URL in hex, with the extension of the URL's path.
     */
    public final File getCacheFile(URL url) {
        byte[] digest = new Sha1().digest(url.toExternalForm().getBytes(StandardCharsets.UTF_8));
        StringBuilder name = new StringBuilder();
        for (byte b : digest) {
            name.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
        }
        String path = url.getPath();
        int dot = path.lastIndexOf('.');
        if (dot > path.lastIndexOf('/') && path.length() - dot <= 5) {
            name.append(path.substring(dot).toLowerCase());
        }
        return new File(getCacheDirectory(), name.toString());
    }

    public final boolean isCached(URL url) {
        File file = getCacheFile(url);
        return file.isFile() && file.length() > 0;
    }

    /**
     * The file of the URL, fetched first when it is not cached yet. The bytes are written aside
     * and moved in place when whole, so a failed fetch leaves no file. userAgent, when not null,
     * is sent as the request's User-Agent.
     */
    public File fetch(URL url, String userAgent) throws IOException {
        File file = getCacheFile(url);
        if (file.isFile() && file.length() > 0) {
            return file;
        }
        File dir = file.getParentFile();
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("Cannot create cache directory " + dir);
        }
        URLConnection connection = url.openConnection();
        connection.setConnectTimeout(TIMEOUT_MILLIS);
        connection.setReadTimeout(TIMEOUT_MILLIS);
        if (userAgent != null) {
            connection.setRequestProperty("User-Agent", userAgent);
        }
        if (connection instanceof HttpURLConnection) {
            int code = ((HttpURLConnection) connection).getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) {
                ((HttpURLConnection) connection).disconnect();
                throw new IOException("HTTP " + code + " for " + url);
            }
        }
        File part = File.createTempFile(file.getName(), ".part", dir);
        try {
            InputStream in = connection.getInputStream();
            try {
                OutputStream out = new FileOutputStream(part);
                try {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0;) {
                        out.write(buffer, 0, n);
                    }
                } finally {
                    out.close();
                }
            } finally {
                in.close();
            }
            if (part.length() == 0) {
                throw new IOException("Empty image at " + url);
            }
            Files.move(part.toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } finally {
            part.delete();
        }
        return file;
    }
}
