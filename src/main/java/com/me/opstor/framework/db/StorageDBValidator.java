package com.me.opstor.framework.db;

import com.adventnet.persistence.Row;
import org.json.JSONObject;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Turns the text a device gives into the values of a row's columns: blank text is null, and text
 * that is not a whole number where one is wanted throws NumberFormatException.
 */
public class StorageDBValidator {

    public static String validateString(String value) {
        return value == null || value.isBlank() ? null : value.trim();
    }

    public static Long validateLongString(String value) {
        String text = validateString(value);
        return text == null ? null : Long.valueOf(text);
    }

    public static Integer convertStringToInteger(String value) {
        String text = validateString(value);
        return text == null ? null : Integer.valueOf(text);
    }

    public static Date milliSectoDate(Long millis) {
        return millis == null ? null : new Date(millis);
    }

    public static Map validateMap(Map map) {
        return map == null ? new HashMap() : map;
    }

    public static void addAdditionalDatatoRow(Row row, JSONObject additionalData) {
        row.set("ADDITIONAL_DATA", additionalData.toString());
    }
}
