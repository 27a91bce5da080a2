/*
 * Models one HPE MSA device by building its API adapter from the device properties and the shared
 * StorageException, then calling modelRaid. It returns true only when both steps finish without
 * throwing. A failure is logged, and its toString is appended to errorMessage, which
 * getErrorMessage returns. Text from failures on the same instance piles up.
 */
package com.me.opstor.modelling.raid;

import com.adventnet.nms.topodb.TopoAPI;
import com.me.opstor.common.SANLogger;
import com.me.opstor.connector.StorageAdapter;
import com.me.opstor.connector.adapter.api.HPEMSAApiAdapter;
import com.me.opstor.framework.exception.StorageException;
import com.me.opstor.modelling.SANDeviceModeller;

import java.util.Properties;

public class HPEMSAApiModeller implements SANDeviceModeller {

    private String errorMessage = "";
    public static SANLogger out = new SANLogger(HPEMSAApiModeller.class.getName());

    @Override
    public boolean modelData(Properties deviceProps, TopoAPI topoApi, StorageException exception) {
        boolean isModelled = false;
        try {
            StorageAdapter api = new HPEMSAApiAdapter(deviceProps,exception);
            api.modelRaid();
            isModelled = true;
        }catch (Exception e){
            out.warning("Exception while Modelling HPE MSA API. Message = " + e.getMessage());
            out.throwing(e);
            errorMessage = errorMessage + e.toString();
        }
        // Logged whether modelling succeeded or failed.
        out.info(" Modelling completed ");
        return isModelled;
    }

    @Override
    public String getErrorMessage(){return errorMessage;}
}
