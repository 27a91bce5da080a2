/*
 * Models one Oracle ZFS storage device by building its adapter from the device properties and the
 * shared StorageException, then calling modelRaid. The returned flag is true only when neither
 * step throws. On failure a fixed phrase is appended to errorMsg, which getErrorMessage returns,
 * and the exception itself goes only to the log.
 */
package com.me.opstor.modelling.raid;

import com.adventnet.nms.topodb.TopoAPI;
import com.me.opstor.common.SANLogger;
import com.me.opstor.connector.StorageAdapter;
import com.me.opstor.connector.adapter.api.OracleZFSStorageAdapter;
import com.me.opstor.framework.exception.StorageException;
import com.me.opstor.modelling.SANDeviceModeller;

import java.util.Properties;

public class OracleZFSStorageModeller implements SANDeviceModeller {

    private static SANLogger out = new SANLogger(OracleZFSStorageModeller.class.getName());
    private String errorMsg = "";
    @Override
    public boolean modelData(Properties deviceProps, TopoAPI topoApi, StorageException exception) {

        boolean discovered = false;
        out.info("Inside modelData()");
        try {
            StorageAdapter api = new OracleZFSStorageAdapter(deviceProps, exception);
            api.modelRaid();
            discovered = true;
        } catch (Exception e) {
            // The exception's message is not included, so callers see only this generic text.
            errorMsg = errorMsg + "Problem while Modelling Oracle ZFS Storage ";
            out.throwing(e);
        }
        // Logs the outcome flag, unlike a bare completion message.
        out.info(" Modelling process completed : " + discovered);
        return discovered;
    }

    @Override
    public String getErrorMessage() {
        return errorMsg;
    }
}
