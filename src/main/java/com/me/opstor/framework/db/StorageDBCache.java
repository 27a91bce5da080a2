package com.me.opstor.framework.db;

import com.adventnet.persistence.Row;

import java.util.HashMap;
import java.util.Map;

/**
 * Per component type, maps the ID a device gives a component to the ID of its row.
 */
public class StorageDBCache {
    private final Map<Integer, Map<String, Object>> typeVsNameIdMap = new HashMap<>();

    public void addToTypeVsNameIdMap(int componentType, String nameId, Object id) {
        typeVsNameIdMap.computeIfAbsent(componentType, type -> new HashMap<>()).put(nameId, id);
    }

    /**
     * Sets PARENT_ID to the parent's row ID when the cache holds it, and PARENTNAME when one is given.
     */
    public void setParentComponents(Row row, int parentComponentType, String parentId, String parentName) {
        Object id = typeVsNameIdMap.getOrDefault(parentComponentType, new HashMap<>()).get(parentId);
        if (id != null) {
            row.set("PARENT_ID", id);
        }
        if (parentName != null) {
            row.set("PARENTNAME", parentName);
        }
    }
}
