/*
 * Models one IBM DS device by building its API adapter from the device properties and the shared
 * StorageException and calling modelRaid. It returns true only if neither step throws. On failure
 * the exception is logged and its toString appended to errorMessage, which getErrorMessage
 * exposes. That text grows with each failed call on the instance.
 */
package com.me.opstor.modelling.raid;

import com.adventnet.nms.topodb.TopoAPI;
import com.me.opstor.common.SANLogger;
import com.me.opstor.connector.StorageAdapter;
import com.me.opstor.connector.adapter.api.IBMDSApiAdapter;
import com.me.opstor.framework.exception.StorageException;
import com.me.opstor.modelling.SANDeviceModeller;

import java.util.Properties;

public class IBMDSApiModeller implements SANDeviceModeller {

    private String errorMessage = "";
    public static SANLogger out = new SANLogger(IBMDSApiModeller.class.getName());

    @Override
    public boolean modelData(Properties deviceProps, TopoAPI topoApi, StorageException exception) {
        boolean isModelled = false;
        try {
            StorageAdapter api = new IBMDSApiAdapter(deviceProps,exception);
            api.modelRaid();
            isModelled = true;
        }catch (Exception e){
            out.warning("Exception while Modelling IBM DS. Message = " + e.getMessage());
            out.throwing(e);
            errorMessage = errorMessage + e.toString();
        }
        // Logged on both paths, so it says nothing about success.
        out.info(" Modelling completed ");
        return isModelled;
    }

    @Override
    public String getErrorMessage(){return errorMessage;}
}
