// Stands in for the APK expansion zip library's ZipResourceFile: it finds a stored (uncompressed)
// entry of an expansion zip by walking the local file headers, and hands out a descriptor of the
// entry's bytes inside the zip.
package com.google.android.vending.expansion.zipfile;

import android.content.res.AssetFileDescriptor;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;

public class ZipResourceFile {

    private static final int LOCAL_HEADER = 0x04034b50;

    private final File file;

    public ZipResourceFile(String zipFileName) throws IOException {
        file = new File(zipFileName);
        if (!file.isFile()) {
            throw new IOException("no such file: " + zipFileName);
        }
    }

    /** The entry's bytes, or null when the zip has no stored entry of that name. */
    public AssetFileDescriptor getAssetFileDescriptor(String assetPath) throws IOException {
        try (RandomAccessFile zip = new RandomAccessFile(file, "r")) {
            long pos = 0;
            byte[] header = new byte[30];
            while (pos + 30 <= zip.length()) {
                zip.seek(pos);
                zip.readFully(header);
                if (le32(header, 0) != LOCAL_HEADER) {
                    return null;
                }
                int method = le16(header, 8);
                long size = le32(header, 18) & 0xffffffffL;
                int nameLength = le16(header, 26);
                int extraLength = le16(header, 28);
                byte[] name = new byte[nameLength];
                zip.readFully(name);
                long data = pos + 30 + nameLength + extraLength;
                if (method == 0 && new String(name, StandardCharsets.UTF_8).equals(assetPath)) {
                    ParcelFileDescriptor pfd = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
                    return new AssetFileDescriptor(pfd, data, size);
                }
                pos = data + size;
            }
            return null;
        }
    }

    private static int le16(byte[] b, int i) {
        return (b[i] & 0xff) | (b[i + 1] & 0xff) << 8;
    }

    private static int le32(byte[] b, int i) {
        return le16(b, i) | le16(b, i + 2) << 16;
    }
}
