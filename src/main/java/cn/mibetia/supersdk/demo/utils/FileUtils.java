/*
 * Reads a whole text file into memory as a list of its lines, with the line ends removed.
 */
package cn.mibetia.supersdk.demo.utils;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class FileUtils {

    private FileUtils() {
    }

    /**
     * The file's lines, or null where it can't be read.
     */
    public static List<String> readFileToList(String path, String charsetName) {
        try (BufferedReader reader = new BufferedReader(
                new InputStreamReader(new FileInputStream(path), charsetName))) {
            List<String> lines = new ArrayList<>();
            String line;
            while ((line = reader.readLine()) != null) {
                lines.add(line);
            }
            return lines;
        } catch (IOException e) {
            // A missing file, an unknown charset name (UnsupportedEncodingException is an
            // IOException) and a read error all give null, so callers must check for null; an
            // empty file gives an empty list.
            return null;
        }
    }
}
