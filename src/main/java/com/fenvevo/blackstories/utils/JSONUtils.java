/*
 * Reads a stream's contents into a String, returning null if the read throws IOException.
 */
package com.fenvevo.blackstories.utils;

import java.io.IOException;
import java.io.InputStream;

public abstract class JSONUtils {

    /**
     * Sizes the buffer from available() and decodes it with the platform default charset; the
     * caller still owns and must close the stream.
     */
    public static String getJSONFromFile(InputStream is) {
        String json = null;
        try {
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer, 0, buffer.length);
            json = new String(buffer);
        } catch (IOException ex) {
            return null;
        }
        return json;
    }
}
