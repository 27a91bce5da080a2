package com.me.opstor.modelling;

import com.adventnet.nms.topodb.TopoAPI;
import com.me.opstor.framework.exception.StorageException;

import java.util.Properties;

/**
 * What the host calls to model one storage device.
 */
public interface SANDeviceModeller {
    boolean modelData(Properties deviceProps, TopoAPI topoApi, StorageException exception);

    String getErrorMessage();
}
