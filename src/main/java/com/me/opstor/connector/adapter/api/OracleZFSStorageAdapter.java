package com.me.opstor.connector.adapter.api;

import com.me.opstor.connector.StorageAdapter;
import com.me.opstor.framework.exception.StorageException;

import java.util.Map;
import java.util.Properties;

/**
 * Reads an Oracle ZFS Storage appliance's LUNs as volumes through its REST API.
 */
public class OracleZFSStorageAdapter extends StorageAdapter {

    public OracleZFSStorageAdapter(Properties deviceProps, StorageException exception) {
        super(deviceProps, exception, "/api/storage/v1/luns", "/luns", Map.of("id", "/lunguid", "name", "/name", "parentName", "/pool", "totalCapacity", "/volsize", "status", "/status"));
    }
}
