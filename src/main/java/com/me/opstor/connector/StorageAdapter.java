/*
 * Fetches one array's volume list over HTTP with Basic authentication, turns each JSON volume into
 * a VolumeComponent whose fields are set by reflection from the subclass's pointer map, and writes
 * all resulting records in one batch. A subclass only passes the request path, the list pointer
 * and the field map to the constructor, and modelRaid does the rest. One cache, APIUtil,
 * StorageDBUtil and builder serve every volume of a call.
 */
package com.me.opstor.connector;

import com.adventnet.me.opmanager.server.api.APIUtil;
import com.adventnet.persistence.DataObject;
import com.me.opstor.constants.StorageInstanceBuilder;
import com.me.opstor.framework.component.VolumeComponent;
import com.me.opstor.framework.db.StorageDBCache;
import com.me.opstor.framework.db.StorageDBUtil;
import com.me.opstor.framework.exception.StorageException;
import com.zoho.mickey.ds.Record;
import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONPointer;
import org.json.JSONTokener;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

/**
 * Models one storage device: reads its volumes from the array's REST API and stores a
 * STORAGEVOLUMEINFO record for each. An adapter names its array's request, the JSON pointer to the
 * volumes in the answer ("" for the answer itself) and, for each VolumeComponent field it sets, the
 * JSON pointer to its value in a volume.
 */
public abstract class StorageAdapter {
    private final Properties deviceProps;
    private final StorageException exception;
    /**
     * Shared by every volume, so all records from this adapter get the same RAID_ID.
     */
    private final StorageInstanceBuilder builder = new StorageInstanceBuilder();
    private final String volumesPath;
    private final String volumesList;
    private final Map<String, String> volumeFields;

    protected StorageAdapter(Properties deviceProps, StorageException exception, String volumesPath, String volumesList, Map<String, String> volumeFields) {
        this.deviceProps = deviceProps;
        this.exception = exception;
        this.volumesPath = volumesPath;
        this.volumesList = volumesList;
        this.volumeFields = volumeFields;
        // Long.parseLong throws NumberFormatException when moid is absent (null) or not a whole
        // number, so no adapter exists without a valid moid.
        builder.moid = Long.parseLong(deviceProps.getProperty("moid"));
    }

    public void modelRaid() throws Exception {
        URL url = new URL(deviceProps.getProperty("protocol", "https") + "://" + deviceProps.getProperty("host") + ":" + deviceProps.getProperty("port") + volumesPath);
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        String login = deviceProps.getProperty("username") + ":" + deviceProps.getProperty("password");
        // Basic scheme: username:password as UTF-8 bytes, Base64-encoded.
        connection.setRequestProperty("Authorization", "Basic " + Base64.getEncoder().encodeToString(login.getBytes(StandardCharsets.UTF_8)));
        connection.setRequestProperty("Accept", "application/json");
        Object answer;
        // getInputStream throws on an HTTP error.
        try (InputStream in = connection.getInputStream()) {
            // nextValue reads a single JSON value, so the answer may be a top-level array or an
            // object holding one.
            answer = new JSONTokener(in).nextValue();
        }
        Map<String, List<Record>> recordList = new HashMap<>();
        DataObject dataObject = new DataObject();
        StorageDBCache cache = new StorageDBCache();
        APIUtil apiUtil = new APIUtil();
        StorageDBUtil dbUtil = new StorageDBUtil();
        // Pointer "" returns the whole answer. A pointer that finds no array makes this loop
        // throw, by cast or on null, before anything is written.
        for (Object entry : (JSONArray) new JSONPointer(volumesList).queryFrom(answer)) {
            JSONObject volume = (JSONObject) entry;
            VolumeComponent component = new VolumeComponent();
            for (Map.Entry<String, String> field : volumeFields.entrySet()) {
                // optQuery gives null for a path absent from this volume, and
                // JSONObject.NULL.equals is true for both null and JSON null, so either case
                // leaves the field null. Numbers become their text, e.g. 10 gives "10".
                Object value = volume.optQuery(field.getValue());
                // getField sees only public fields, so each key of volumeFields must name a public
                // VolumeComponent field that accepts a String, or this throws.
                VolumeComponent.class.getField(field.getKey()).set(component, JSONObject.NULL.equals(value) ? null : value.toString());
            }
            // Keeps the whole volume, mapped keys included, as nested Maps and Lists.
            component.additionalData = volume.toMap();
            // Per VolumeComponentTest, a volume whose field fails to parse is logged in exception
            // and left out rather than thrown.
            component.addToDataObject(recordList, dataObject, exception, builder, cache, apiUtil, dbUtil);
        }
        // Tables are written only after the loop, so an exception earlier in modelRaid stores none
        // of this device's volumes.
        dbUtil.addRecords(recordList);
    }
}
