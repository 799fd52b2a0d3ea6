package com.ralretia.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * SHA-1 digests, as the clients hash a password before sending it.
 */
public final class Sha1
{
    private final MessageDigest digest;

    public Sha1()
    {
        try
        {
            digest = MessageDigest.getInstance("SHA-1");
        }
        catch (NoSuchAlgorithmException e)
        {
            // Every Java platform must provide SHA-1.
            throw new IllegalStateException(e);
        }
    }

    /** The 20-byte SHA-1 of data. */
    public byte[] digest(byte[] data)
    {
        return digest.digest(data);
    }
}
