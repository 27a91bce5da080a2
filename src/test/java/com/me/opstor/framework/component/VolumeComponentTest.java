/*
 * Tests VolumeComponent.addToDataObject directly, without HTTP: each add builds a volume for
 * device moid 7 with a fixed snapshot count, creation time and blank serial number, and appends to
 * the recordList, exception and cache held by the test instance. One test checks text turned into
 * typed columns and parent linking through the cache; the other checks that a field that fails to
 * parse leaves the volume out and logs one Internal entry.
 */
package com.me.opstor.framework.component;

import com.adventnet.me.opmanager.server.api.APIUtil;
import com.adventnet.persistence.DataObject;
import com.me.opstor.constants.StorageInstanceBuilder;
import com.me.opstor.framework.db.StorageDBCache;
import com.me.opstor.framework.db.StorageDBUtil;
import com.me.opstor.framework.exception.StorageException;
import com.zoho.mickey.ds.Record;
import org.junit.Test;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.*;

public class VolumeComponentTest {
    /**
     * JUnit 4 makes a new instance per test, so these start empty each time.
     */
    private final Map<String, List<Record>> recordList = new HashMap<>();
    private final StorageException exception = new StorageException();
    private final StorageDBCache cache = new StorageDBCache();

    private void add(String id, String totalCapacity, String parentId) throws Exception {
        VolumeComponent volume = new VolumeComponent();
        volume.id = id;
        volume.totalCapacity = totalCapacity;
        volume.noOfsnapshot = "4";
        volume.creationTime = "1700000000000";
        // Blank text must come out as null in SERIALNUMBER.
        volume.serialNumber = " ";
        volume.parentId = parentId;
        // The cache is keyed by component type, and the failure message shows volumes report type
        // 9, so a parent type of 9 lets v2 find v1's row.
        volume.parentComponentType = 9;
        StorageInstanceBuilder builder = new StorageInstanceBuilder();
        builder.moid = 7;
        volume.addToDataObject(recordList, new DataObject(), exception, builder, cache, new APIUtil(), new StorageDBUtil());
    }

    @Test
    public void addsEachVolumeAfterTheRecordsAlreadyListed() throws Exception {
        // A record already listed proves add appends instead of replacing the list.
        Record earlier = Record.from(List.of("ID"), List.of(0L));
        recordList.put("STORAGEVOLUMEINFO", new ArrayList<>(List.of(earlier)));
        // 1099511627776 is 2^40, beyond int range, so TOTAL_CAPACITY must be a Long.
        add("v1", "1099511627776", null);
        add("v2", "10", "v1");

        List<Record> records = recordList.get("STORAGEVOLUMEINFO");
        assertEquals(3, records.size());
        assertSame(earlier, records.get(0));
        Record first = records.get(1);
        assertEquals(7L, first.get("RAID_ID"));
        assertEquals(1099511627776L, first.get("TOTAL_CAPACITY"));
        // The snapshot count is stored as Integer 4, not Long.
        assertEquals(4, first.get("NO_OF_SNAPSHOT"));
        // Creation time text is epoch milliseconds turned into a Date.
        assertEquals(new Date(1700000000000L), first.get("CREATION_TIME"));
        assertNull(first.get("SERIALNUMBER"));
        assertEquals(first.get("ID"), records.get(2).get("PARENT_ID"));
    }

    @Test
    public void leavesOutAVolumeWithABadField() throws Exception {
        // 12GB is not a whole number, so parsing throws and its NumberFormatException message is
        // logged.
        add("v1", "12GB", null);

        // Not even an empty list is created for the table.
        assertTrue(recordList.isEmpty());
        assertEquals(List.of("type=Internal, componentType=9, message=For input string: \"12GB\""), exception.getExceptions());
    }
}
