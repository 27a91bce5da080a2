/*
 * Models one Lenovo storage device by building its adaptor from the device properties and the
 * shared StorageException and calling modelRaid. It returns true only if both steps finish. A
 * failure appends the devicetype property and the exception message to errMsg, which
 * getErrorMessage returns, and logs the exception.
 */
package com.me.opstor.modelling.raid;

import com.adventnet.nms.topodb.TopoAPI;
import com.me.opstor.common.SANLogger;
import com.me.opstor.connector.StorageAdapter;
import com.me.opstor.connector.adapter.api.LenovoStorageAdaptor;
import com.me.opstor.framework.exception.StorageException;
import com.me.opstor.modelling.SANDeviceModeller;

import java.util.Properties;

public class LenovoStorageModeller implements SANDeviceModeller{
    private SANLogger out=new SANLogger(LenovoStorageModeller.class.getName());
    private String errMsg = "";

    @Override
    public boolean modelData(Properties deviceProps, TopoAPI topoApi, StorageException exception) {
        boolean isDeviceModelled = false;
        try{
            StorageAdapter api = new LenovoStorageAdaptor(deviceProps,exception);
            api.modelRaid();
            isDeviceModelled = true;
        }catch(Exception e){
            // If devicetype is missing from deviceProps, getProperty returns null and the text
            // reads "null".
            errMsg = errMsg + "Problem while Modelling "+deviceProps.getProperty("devicetype")+" "+ e.getMessage();
            out.throwing(e);
        }
        return isDeviceModelled;
    }

    @Override
    public String getErrorMessage() {
        return errMsg;
    }
}
