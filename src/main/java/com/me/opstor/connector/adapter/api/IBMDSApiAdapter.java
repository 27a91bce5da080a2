/*
 * Supplies the IBM DS request path; the volumes array lies two levels down, under data then
 * volumes.
 */
package com.me.opstor.connector.adapter.api;

import com.me.opstor.connector.StorageAdapter;
import com.me.opstor.framework.exception.StorageException;

import java.util.Map;
import java.util.Properties;

/**
 * Reads an IBM DS array's volumes through its REST API.
 */
public class IBMDSApiAdapter extends StorageAdapter {

    public IBMDSApiAdapter(Properties deviceProps, StorageException exception) {
        // /pool/name walks into each volume's pool object; real_cap feeds usedCapacity and stgtype
        // the type.
        super(deviceProps, exception, "/api/v1/volumes", "/data/volumes", Map.of("id", "/id", "name", "/name", "parentName", "/pool/name", "totalCapacity", "/cap", "usedCapacity", "/real_cap", "status", "/state", "volumetype", "/stgtype"));
    }
}
