/*
 * Hashes the UTF-8 bytes of text with MD5 and returns lower-case hex.
 */
package com.briverex.wisdom.util;

import java.math.BigInteger;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 digests as lower-case hex.
 */
public class Md5Utils {

    public static String md5(String text) throws NoSuchAlgorithmException {
        byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(Charset.forName("UTF-8")));
        // %032x keeps leading zeros, so the result is always 32 characters.
        return String.format("%032x", new BigInteger(1, digest));
    }
}
