/*
 * ONTAP volumes come from the records key of the answer, with fields=* sent in the request path.
 */
package com.me.opstor.connector.adapter.api;

import com.me.opstor.connector.StorageAdapter;
import com.me.opstor.framework.exception.StorageException;

import java.util.Map;
import java.util.Properties;

/**
 * Reads a NetApp ONTAP cluster's volumes through its REST API.
 */
public class NetappOntapAdapter extends StorageAdapter {

    public NetappOntapAdapter(Properties deviceProps, StorageException exception) {
        // Capacities come from the nested space object and parentName from the SVM's name;
        // noOfsnapshot is mapped by no other adapter.
        super(deviceProps, exception, "/api/storage/volumes?fields=*", "/records", Map.of("id", "/uuid", "name", "/name", "parentName", "/svm/name", "totalCapacity", "/space/size", "freeCapacity", "/space/available",
                "usedCapacity", "/space/used", "noOfsnapshot", "/snapshot_count", "status", "/state", "volumetype", "/type"));
    }
}
