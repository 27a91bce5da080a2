/*
 * Converts one storage volume's raw string fields into a STORAGEVOLUMEINFO row that is tied to the
 * builder's moid and to its parent component. The row's ID is registered in the shared cache, and
 * the row is appended as a Record to the caller's per-table record map. Conversion or cache
 * failures are not rethrown. Each one is logged and added to the shared StorageException: as DB
 * for a DataAccessException, Internal otherwise, tagged with this component's type. The caller can
 * then go on with other components.
 */
package com.me.opstor.framework.component;

import com.adventnet.me.opmanager.server.api.APIUtil;
import com.adventnet.persistence.DataAccessException;
import com.adventnet.persistence.DataObject;
import com.adventnet.persistence.Row;
import com.me.opstor.common.SANLogger;
import com.me.opstor.constants.StorageInstanceBuilder;
import com.me.opstor.framework.db.StorageDBCache;
import com.me.opstor.framework.db.StorageDBUtil;
import com.me.opstor.framework.db.StorageDBValidator;
import com.me.opstor.framework.exception.StorageException;
import com.zoho.mickey.ds.Record;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Fields are public and are filled in before addToDataObject runs. Every field except
 * parentComponentType and additionalData holds raw text that is validated or converted per column
 * when the row is built.
 */
public class VolumeComponent implements StorageComponent{
    public String id;
    public String name;
    public String parentName;
    public String serialNumber;
    public String creationTime;
    public String totalCapacity;
    public String freeCapacity;
    public String usedCapacity;
    public String bandwidthlimit;
    public String noOfsnapshot;
    public String status;
    public String parentId;
    public int parentComponentType;
    public Map additionalData;
    public String volumetype;
    /**
     * The type code is used both as the cache key prefix and as the tag on recorded errors, and
     * getComponentType returns the same value.
     */
    private final int componentType = 9;
    private SANLogger out = new SANLogger(VolumeComponent.class.getName());

    @Override
    public void addToDataObject(Map<String,List<Record>> recordList, DataObject dataObject,StorageException exception, StorageInstanceBuilder builder,StorageDBCache cache,APIUtil apiUtil,StorageDBUtil dbUtil) throws Exception {
        try{
            // The id is validated once and reused for the VOLUMEID column and the cache key, so
            // both see the same value.
            String volumeId = StorageDBValidator.validateString(id);
            Row volumeRow = new Row("STORAGEVOLUMEINFO");
            volumeRow.set("RAID_ID", builder.moid);
            volumeRow.set("VOLUME_NAME", StorageDBValidator.validateString(name));
            volumeRow.set("VOLUMEID", volumeId);
            volumeRow.set("SERIALNUMBER", StorageDBValidator.validateString(serialNumber));
            // creationTime is first read as a long string and then turned into a date before it is
            // stored.
            volumeRow.set("CREATION_TIME", StorageDBValidator.milliSectoDate(StorageDBValidator.validateLongString(creationTime)));
            volumeRow.set("TOTAL_CAPACITY", StorageDBValidator.validateLongString(totalCapacity));
            volumeRow.set("FREE_CAPACITY", StorageDBValidator.validateLongString(freeCapacity));
            volumeRow.set("USED_CAPACITY", StorageDBValidator.validateLongString(usedCapacity));
            volumeRow.set("BANDWIDTH_LIMIT", StorageDBValidator.validateString(bandwidthlimit));
            volumeRow.set("NO_OF_SNAPSHOT", StorageDBValidator.convertStringToInteger(noOfsnapshot));
            volumeRow.set("VOLUMESTYPE", StorageDBValidator.validateString(volumetype));
            volumeRow.set("STATUS", StorageDBValidator.validateString(status));
            volumeRow.set("PARENTNAME", StorageDBValidator.validateString(parentName));
            // additionalData is validated and serialised to JSON by apiUtil, and that JSON is
            // merged into the row's extra data.
            StorageDBValidator.addAdditionalDatatoRow(volumeRow, apiUtil.mapToJSON(StorageDBValidator.validateMap(additionalData)));
            // Parent links are set before ID is read from the row and before the Record is built,
            // so both see the row with its parent columns.
            cache.setParentComponents(volumeRow, parentComponentType, StorageDBValidator.validateString(parentId), null);
            cache.addToTypeVsNameIdMap(componentType, volumeId, volumeRow.get("ID"));
            List<Record> lr = new ArrayList<>();
            Record record = Record.from(volumeRow.getColumns(), volumeRow.getValues());
            // If earlier volumes already produced a list for this table, it is reused so they are
            // kept. Otherwise the fresh list becomes the table's entry.
            if(recordList.containsKey("STORAGEVOLUMEINFO")){
                lr = recordList.get("STORAGEVOLUMEINFO");
            }
            lr.add(record);
            recordList.put("STORAGEVOLUMEINFO", lr);
        }catch (Exception e){
            out.throwing(e);
            exception.addException(e instanceof DataAccessException ? StorageException.Type.DB : StorageException.Type.Internal, componentType, e.getMessage());
        }
    }
    @Override
    public int getComponentType(){
        return componentType;
    }
}
