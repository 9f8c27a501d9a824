/*
 * Turns a byte range into Base64 text. Each full three-byte group becomes four characters, and a
 * last one or two bytes are padded with '='. The output size is computed up front from len.
 */
package com.calnenex.common.utils;

/**
 * Standard Base64 (RFC 4648 alphabet, '=' padding, no line breaks).
 */
public class JavaBase64 {

    private static final char[] ALPHABET =
            "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".toCharArray();

    private JavaBase64() {
    }

    /**
     * Encodes len bytes of data starting at off. "Man" gives "TWFu", "Ma" gives "TWE=".
     */
    public static String encode(byte[] data, int off, int len) {
        // (len + 2) / 3 * 4 is the exact output length: len 5 gives 7 / 3 * 4 = 8 characters.
        StringBuilder sb = new StringBuilder((len + 2) / 3 * 4);
        int end = off + len;
        int i = off;
        while (end - i >= 3) {
            int n = ((data[i] & 0xff) << 16) | ((data[i + 1] & 0xff) << 8) | (data[i + 2] & 0xff);
            sb.append(ALPHABET[(n >>> 18) & 63])
                    .append(ALPHABET[(n >>> 12) & 63])
                    .append(ALPHABET[(n >>> 6) & 63])
                    .append(ALPHABET[n & 63]);
            i += 3;
        }
        int rest = end - i;
        if (rest == 1) {
            int n = (data[i] & 0xff) << 16;
            sb.append(ALPHABET[(n >>> 18) & 63])
                    .append(ALPHABET[(n >>> 12) & 63])
                    .append("==");
        } else if (rest == 2) {
            // "Ma" gives n = 0x4D6100, whose top three 6-bit groups are 19, 22 and 4, so "TWE"
            // plus one '='.
            int n = ((data[i] & 0xff) << 16) | ((data[i + 1] & 0xff) << 8);
            sb.append(ALPHABET[(n >>> 18) & 63])
                    .append(ALPHABET[(n >>> 12) & 63])
                    .append(ALPHABET[(n >>> 6) & 63])
                    .append('=');
        }
        return sb.toString();
    }
}
