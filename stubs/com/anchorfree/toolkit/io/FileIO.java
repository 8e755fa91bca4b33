/*
 * Stand-in for the outside toolkit's FileIO, which can't be had here: only the call this library
 * makes, written from its caller.
 */
package com.anchorfree.toolkit.io;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public final class FileIO {

    /**
     * Reads the whole stream as UTF-8 text and closes it.
     */
    @NonNull
    public static String readTextStream(@NonNull InputStream stream) throws IOException {
        try (InputStream in = stream) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
