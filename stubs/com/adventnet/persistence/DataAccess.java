package com.adventnet.persistence;

import com.zoho.mickey.ds.Record;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the host's database: each table's records, kept in memory.
 */
public class DataAccess {
    private static final Map<String, List<Record>> tables = new HashMap<>();

    public static synchronized void add(String table, List<Record> records) throws DataAccessException {
        tables.computeIfAbsent(table, name -> new ArrayList<>()).addAll(records);
    }

    public static synchronized List<Record> get(String table) {
        return new ArrayList<>(tables.getOrDefault(table, List.of()));
    }
}
