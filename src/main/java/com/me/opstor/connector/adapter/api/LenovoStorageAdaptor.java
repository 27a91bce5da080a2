/*
 * The request names storage system 1 in its path, and the answer is the array itself, as the empty
 * list pointer says.
 */
package com.me.opstor.connector.adapter.api;

import com.me.opstor.connector.StorageAdapter;
import com.me.opstor.framework.exception.StorageException;

import java.util.Map;
import java.util.Properties;

/**
 * Reads a Lenovo storage array's volumes through its REST API.
 */
public class LenovoStorageAdaptor extends StorageAdapter {

    public LenovoStorageAdaptor(Properties deviceProps, StorageException exception) {
        // label supplies the name and volumeUse the type.
        super(deviceProps, exception, "/devmgr/v2/storage-systems/1/volumes", "", Map.of("id", "/id", "name", "/label", "serialNumber", "/wwn", "totalCapacity", "/capacity", "status", "/status", "volumetype", "/volumeUse"));
    }
}
