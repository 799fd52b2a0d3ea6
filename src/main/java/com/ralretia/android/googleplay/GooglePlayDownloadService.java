package com.ralretia.android.googleplay;

import com.google.android.vending.expansion.downloader.impl.DownloaderService;

/**
 * The service that downloads the APK expansion file. The downloader checks the licence with the
 * app's public key before it fetches anything.
 */
public class GooglePlayDownloadService extends DownloaderService {

    private static final String BASE64_PUBLIC_KEY = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAlbp6kcFvmMRRfstgNIrRLQj1dn7lh5si4i8hg4dgFtSOE6LEJkNXKVz9I6qH4xhO+XNgyKxuxkRywP6G3SJugw+6kN7h8OXcrF++n6DWFlx13GMiazNSCX4nDT4moCwbt0gcds24awBaYH8mSSYpRxXVs9oi4oEL0bsuB2/Zs/4KJwsbnZRH4fEVKovSMuDbyGrooryrin/yCNu5HyVcCQ12p4GIN0/6mYRX8T5aqEk4IKbp6RBQ34quOt41LaYo7MTFgLQ31hlCwjO8Mqrwr0X28wEldqaqZpf3IaDUKUYmSeZK1UQ5iTrO0tBsyvafjqAO1U5D3qnK6YpCIMSg9wIDAQAB";

    private static final byte[] SALT = new byte[] { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0 };

    @Override
    public String getPublicKey() {
        return BASE64_PUBLIC_KEY;
    }

    @Override
    public byte[] getSALT() {
        return SALT;
    }
}
