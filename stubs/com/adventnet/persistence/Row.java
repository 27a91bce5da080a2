package com.adventnet.persistence;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Stand-in for the host's table row: a new row gets a generated ID in its column ID, as the
 * host's tables give it.
 */
public class Row {
    private static final AtomicLong nextId = new AtomicLong(1);
    private final Map<String, Object> columns = new LinkedHashMap<>();

    public Row(String tableName) {
        set("ID", nextId.getAndIncrement());
    }

    public void set(String column, Object value) {
        columns.put(column, value);
    }

    public Object get(String column) {
        return columns.get(column);
    }

    public List getColumns() {
        return new ArrayList<>(columns.keySet());
    }

    public List getValues() {
        return new ArrayList<>(columns.values());
    }
}
