/*
 * Reads a whole file into one String in a single call, decoding its bytes as UTF-8; any read
 * failure is passed on as IOException.
 */
package com.crashlytics.tools.utils;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class FileUtils {

    /**
     * The file's whole text, read as UTF-8.
     */
    public static String fileToString(File file) throws IOException {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }
}
