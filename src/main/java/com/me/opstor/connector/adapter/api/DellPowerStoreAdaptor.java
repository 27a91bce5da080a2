/*
 * Maps PowerStore volume JSON onto VolumeComponent fields; the answer is itself the list, hence
 * the empty list pointer.
 */
package com.me.opstor.connector.adapter.api;

import com.me.opstor.connector.StorageAdapter;
import com.me.opstor.framework.exception.StorageException;

import java.util.Map;
import java.util.Properties;

/**
 * Reads a Dell PowerStore array's volumes through its REST API.
 */
public class DellPowerStoreAdaptor extends StorageAdapter {

    public DellPowerStoreAdaptor(Properties deviceProps, StorageException exception) {
        // serialNumber comes from wwn and volumetype from type; with no parentName pointer, that
        // field stays unset.
        super(deviceProps, exception, "/api/rest/volume?select=*", "", Map.of("id", "/id", "name", "/name", "serialNumber", "/wwn", "totalCapacity", "/size", "status", "/state", "volumetype", "/type"));
    }
}
