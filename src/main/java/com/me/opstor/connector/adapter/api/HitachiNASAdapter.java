/*
 * Hitachi NAS file systems, taken from the filesystems key of the answer, are stored as volumes.
 */
package com.me.opstor.connector.adapter.api;

import com.me.opstor.connector.StorageAdapter;
import com.me.opstor.framework.exception.StorageException;

import java.util.Map;
import java.util.Properties;

/**
 * Reads a Hitachi NAS server's file systems as volumes through its REST API.
 */
public class HitachiNASAdapter extends StorageAdapter {

    public HitachiNASAdapter(Properties deviceProps, StorageException exception) {
        // parentName receives the storage pool's ID, not a name; no serial number or type pointer
        // is given.
        super(deviceProps, exception, "/v7/storage/filesystems", "/filesystems", Map.of("id", "/filesystemId", "name", "/label", "parentName", "/storagePoolId", "totalCapacity", "/capacity",
                "freeCapacity", "/freeCapacity", "usedCapacity", "/usedCapacity", "status", "/status"));
    }
}
