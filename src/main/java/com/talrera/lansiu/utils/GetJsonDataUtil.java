/*
 * Loads an asset file into one string, which the caller then parses as JSON.
 */
package com.talrera.lansiu.utils;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * Reads a JSON file from the app's assets as text.
 */
public class GetJsonDataUtil {

    /**
     * The whole file as text (UTF-8); "" if it cannot be read.
     */
    public String getJson(Context context, String fileName) {
        StringBuilder builder = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open(fileName), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // Line breaks are dropped when lines are joined, which JSON parsing tolerates
                // outside string values.
                builder.append(line);
            }
        } catch (IOException e) {
            // A failed open or read returns whatever text was read before the failure.
            e.printStackTrace();
        }
        return builder.toString();
    }
}
