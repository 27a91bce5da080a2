package com.me.opstor.framework.db;

import com.adventnet.persistence.DataAccess;
import com.adventnet.persistence.DataAccessException;
import com.zoho.mickey.ds.Record;

import java.util.List;
import java.util.Map;

/**
 * Writes a device's records, table by table, to the host's database.
 */
public class StorageDBUtil {

    public void addRecords(Map<String, List<Record>> recordList) throws DataAccessException {
        for (Map.Entry<String, List<Record>> table : recordList.entrySet()) {
            DataAccess.add(table.getKey(), table.getValue());
        }
    }
}
