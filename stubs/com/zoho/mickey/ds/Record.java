package com.zoho.mickey.ds;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the host's record: one row's values by column, as the database stores them.
 */
public class Record {
    private final Map<String, Object> values = new LinkedHashMap<>();

    public static Record from(List columns, List values) {
        Record record = new Record();
        for (int i = 0; i < columns.size(); i++) {
            record.values.put((String) columns.get(i), values.get(i));
        }
        return record;
    }

    public Object get(String column) {
        return values.get(column);
    }

    @Override
    public String toString() {
        return values.toString();
    }
}
