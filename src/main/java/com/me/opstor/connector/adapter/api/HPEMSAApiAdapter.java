/*
 * Supplies the MSA request path and pointers; the volumes array sits under the answer's volumes
 * key.
 */
package com.me.opstor.connector.adapter.api;

import com.me.opstor.connector.StorageAdapter;
import com.me.opstor.framework.exception.StorageException;

import java.util.Map;
import java.util.Properties;

/**
 * Reads an HPE MSA array's volumes through its REST API.
 */
public class HPEMSAApiAdapter extends StorageAdapter {

    public HPEMSAApiAdapter(Properties deviceProps, StorageException exception) {
        // Capacities must be whole-number text, since VolumeComponentTest shows text such as 12GB
        // drops the volume; hence the -numeric keys. Status comes from health.
        super(deviceProps, exception, "/api/show/volumes", "/volumes", Map.of("id", "/durable-id", "name", "/volume-name", "parentName", "/storage-pool-name", "serialNumber", "/serial-number",
                "totalCapacity", "/total-size-numeric", "usedCapacity", "/allocated-size-numeric", "status", "/health", "volumetype", "/volume-type"));
    }
}
