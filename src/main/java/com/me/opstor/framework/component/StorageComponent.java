package com.me.opstor.framework.component;

import com.adventnet.me.opmanager.server.api.APIUtil;
import com.adventnet.persistence.DataObject;
import com.me.opstor.constants.StorageInstanceBuilder;
import com.me.opstor.framework.db.StorageDBCache;
import com.me.opstor.framework.db.StorageDBUtil;
import com.me.opstor.framework.exception.StorageException;
import com.zoho.mickey.ds.Record;

import java.util.List;
import java.util.Map;

/**
 * A component of a storage device that adds its record to the device's record list.
 */
public interface StorageComponent {
    void addToDataObject(Map<String,List<Record>> recordList, DataObject dataObject,StorageException exception, StorageInstanceBuilder builder,StorageDBCache cache,APIUtil apiUtil,StorageDBUtil dbUtil) throws Exception;

    int getComponentType();
}
