// Stands in for the APK expansion zip library's ZipResourceFile: it reads the entries of an
// expansion zip from their local file headers, hands out a descriptor of a stored (uncompressed)
// entry's bytes inside the zip, and a stream of any entry.
package com.google.android.vending.expansion.zipfile;

import android.content.res.AssetFileDescriptor;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.zip.ZipFile;

public class ZipResourceFile {

    private static final int LOCAL_HEADER = 0x04034b50;

    private final File file;
    private final Map<String, ZipEntryRO> mHashMap = new LinkedHashMap<String, ZipEntryRO>();

    /** One entry of the zip: its name, and where its bytes lie when it is stored. */
    public static final class ZipEntryRO {
        public final File mFile;
        public final String mFileName;
        public int mMethod;
        public long mCRC32 = -1;
        public long mCompressedLength;
        public long mUncompressedLength;
        public long mOffset = -1;

        public ZipEntryRO(File file, String fileName) {
            mFile = file;
            mFileName = fileName;
        }

        /** The entry's bytes, or null when it is compressed or the zip cannot be opened. */
        public AssetFileDescriptor getAssetFileDescriptor() {
            if (mMethod != 0) {
                return null;
            }
            try {
                ParcelFileDescriptor pfd = ParcelFileDescriptor.open(mFile, ParcelFileDescriptor.MODE_READ_ONLY);
                return new AssetFileDescriptor(pfd, mOffset, mUncompressedLength);
            } catch (FileNotFoundException e) {
                return null;
            }
        }
    }

    public ZipResourceFile(String zipFileName) throws IOException {
        file = new File(zipFileName);
        if (!file.isFile()) {
            throw new IOException("no such file: " + zipFileName);
        }
        try (RandomAccessFile zip = new RandomAccessFile(file, "r")) {
            long pos = 0;
            byte[] header = new byte[30];
            while (pos + 30 <= zip.length()) {
                zip.seek(pos);
                zip.readFully(header);
                if (le32(header, 0) != LOCAL_HEADER) {
                    break;
                }
                long size = le32(header, 18) & 0xffffffffL;
                int nameLength = le16(header, 26);
                int extraLength = le16(header, 28);
                byte[] name = new byte[nameLength];
                zip.readFully(name);
                ZipEntryRO entry = new ZipEntryRO(file, new String(name, StandardCharsets.UTF_8));
                entry.mMethod = le16(header, 8);
                entry.mCRC32 = le32(header, 14) & 0xffffffffL;
                entry.mCompressedLength = size;
                entry.mOffset = pos + 30 + nameLength + extraLength;
                entry.mUncompressedLength = le32(header, 22) & 0xffffffffL;
                mHashMap.put(entry.mFileName, entry);
                pos = entry.mOffset + size;
            }
        }
    }

    public ZipEntryRO[] getAllEntries() {
        return mHashMap.values().toArray(new ZipEntryRO[0]);
    }

    /** The entry's bytes, or null when the zip has no stored entry of that name. */
    public AssetFileDescriptor getAssetFileDescriptor(String assetPath) {
        ZipEntryRO entry = mHashMap.get(assetPath);
        return entry != null ? entry.getAssetFileDescriptor() : null;
    }

    /** A stream of the entry's bytes, or null when the zip has no entry of that name. */
    public InputStream getInputStream(String assetPath) throws IOException {
        if (!mHashMap.containsKey(assetPath)) {
            return null;
        }
        final ZipFile zip = new ZipFile(file);
        return new java.io.FilterInputStream(zip.getInputStream(zip.getEntry(assetPath))) {
            @Override
            public void close() throws IOException {
                super.close();
                zip.close();
            }
        };
    }

    private static int le16(byte[] b, int i) {
        return (b[i] & 0xff) | (b[i + 1] & 0xff) << 8;
    }

    private static int le32(byte[] b, int i) {
        return le16(b, i) | le16(b, i + 2) << 16;
    }
}
