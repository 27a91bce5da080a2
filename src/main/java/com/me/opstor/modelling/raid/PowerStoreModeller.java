/*
 * Models one Dell PowerStore device by building its adaptor from the device properties and the
 * shared StorageException and invoking modelRaid. It returns true only if both steps complete. On
 * failure a prefix plus the exception message is appended to errMsg, which getErrorMessage
 * returns, and the exception is logged.
 */
package com.me.opstor.modelling.raid;

import com.adventnet.nms.topodb.TopoAPI;
import com.me.opstor.common.SANLogger;
import com.me.opstor.connector.StorageAdapter;
import com.me.opstor.connector.adapter.api.DellPowerStoreAdaptor;
import com.me.opstor.framework.exception.StorageException;
import com.me.opstor.modelling.SANDeviceModeller;

import java.util.Properties;

public class PowerStoreModeller implements SANDeviceModeller{

    private static SANLogger out = new SANLogger(PowerStoreModeller.class.getName());
    private String errMsg = "";

    @Override
    public boolean modelData(Properties deviceProps, TopoAPI topoApi, StorageException exception) {
        boolean isDeviceModelled = false;
        try{
            StorageAdapter api = new DellPowerStoreAdaptor(deviceProps,exception);
            api.modelRaid();
            isDeviceModelled = true;
        }catch(Exception e){
            // Messages from repeated failures on the same instance are joined without a separator.
            errMsg = errMsg + "Problem while Modelling Dell PowerStore " +e.getMessage();
            out.throwing(e);
        }
        return isDeviceModelled;
    }

    @Override
    public String getErrorMessage() {
        return errMsg;
    }
    
}
