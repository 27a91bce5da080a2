/*
 * Models one Hitachi NAS device by building its adapter from the device properties and the shared
 * StorageException, then running modelRaid. The result is true only when neither step throws.
 * Exceptions are logged, and their toString is appended to errorMessage for getErrorMessage.
 * Repeated failures on one instance add up in that text.
 */
package com.me.opstor.modelling.raid;

import com.adventnet.nms.topodb.TopoAPI;
import com.me.opstor.common.SANLogger;
import com.me.opstor.connector.StorageAdapter;
import com.me.opstor.connector.adapter.api.HitachiNASAdapter;
import com.me.opstor.framework.exception.StorageException;
import com.me.opstor.modelling.SANDeviceModeller;

import java.util.Properties;

public class HitachiNASAPIModeller implements SANDeviceModeller {

    private String errorMessage = "";
    public static SANLogger out = new SANLogger(HitachiNASAPIModeller.class.getName());

    @Override
    public boolean modelData(Properties deviceProps, TopoAPI topoApi, StorageException exception) {
        boolean isModelled = false;
        try {
            StorageAdapter api = new HitachiNASAdapter(deviceProps,exception);
            api.modelRaid();
            isModelled = true;
        }catch (Exception e){
            out.warning("Exception while Modelling Hitachi NAS. Message = " + e.getMessage());
            out.throwing(e);
            errorMessage = errorMessage + e.toString();
        }
        // Runs after both success and failure, so it does not show the outcome.
        out.info(" Modelling completed ");
        return isModelled;
    }

    @Override
    public String getErrorMessage(){return errorMessage;}
}
