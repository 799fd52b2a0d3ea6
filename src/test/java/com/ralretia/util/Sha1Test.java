package com.ralretia.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class Sha1Test
{
    /** The clients send the lowercase hex SHA-1 of the ASCII password. */
    @Test
    public void passwordHashIsHexOfSha1() throws Exception
    {
        // FIPS 180 test vector for "abc"
        assertEquals("a9993e364706816aba3e25717850c26c9cd0d89d",
                ByteConverter.toHex(new Sha1().digest("abc".getBytes("US-ASCII"))));
    }
}
