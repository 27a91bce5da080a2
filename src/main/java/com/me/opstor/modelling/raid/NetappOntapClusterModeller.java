/*
 * Models one NetApp ONTAP cluster by building its adapter from the device properties and the
 * shared StorageException and calling modelRaid. It returns true only when both complete. A
 * license-limit exception sets errorMessage to a message key. Any other exception is logged and
 * its toString appended, and getErrorMessage returns whichever text results.
 */
package com.me.opstor.modelling.raid;

import com.adventnet.nms.topodb.TopoAPI;
import com.me.opstor.common.SANLogger;
import com.me.opstor.connector.StorageAdapter;
import com.me.opstor.connector.adapter.api.NetappOntapAdapter;
import com.me.opstor.framework.exception.StorageException;
import com.me.opstor.license.SANLicenseException;
import com.me.opstor.modelling.SANDeviceModeller;

import java.util.Properties;

public class NetappOntapClusterModeller implements SANDeviceModeller {

    private String errorMessage = "";
    public static SANLogger out = new SANLogger(NetappOntapClusterModeller.class.getName());

    @Override
    public boolean modelData(Properties deviceProps, TopoAPI topoApi, StorageException exception) {
        boolean isModelled = false;
        try {
            StorageAdapter api = new NetappOntapAdapter(deviceProps, exception);
            api.modelRaid();
            isModelled = true;
        } catch(SANLicenseException e){
            out.warning("License limit exceeded exception. Message = "+e.getMessage());
            errorMessage = "opstor.admin.license.disk.limit.exceeded";
        } catch (Exception e) {
            // devicetype comes from deviceProps and prints as null if absent.
            out.warning("Exception while Modelling " + deviceProps.getProperty("devicetype") + " . Message = " + e.getMessage());
            out.throwing(e);
            errorMessage = errorMessage + e.toString();
        }
        return isModelled;
    }

    @Override
    public String getErrorMessage() {
        return errorMessage;
    }
}
