/*
 * Runs each raid modeller end to end against one local HTTP server serving JSON files, then reads
 * back the in-memory STORAGEVOLUMEINFO table. Each parameter row gives a modeller, a distinct moid
 * and a volume name prefix; the moid filters the shared table, and each device must yield exactly
 * prefix1 then prefix2. The same test then expects false with a non-empty error message when
 * nothing listens, and false when moid is missing.
 */
package com.me.opstor.modelling.raid;

import com.adventnet.persistence.DataAccess;
import com.me.opstor.framework.exception.StorageException;
import com.me.opstor.modelling.SANDeviceModeller;
import com.sun.net.httpserver.HttpServer;
import com.zoho.mickey.ds.Record;
import device.StorageDevice;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.Parameterized;
import org.junit.runners.Parameterized.Parameter;
import org.junit.runners.Parameterized.Parameters;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import static org.junit.Assert.*;

@RunWith(Parameterized.class)
public class ModellersTest {
    private static HttpServer device;

    @Parameter
    public SANDeviceModeller modeller;
    @Parameter(1)
    public long moid;
    @Parameter(2)
    public String name;

    /**
     * {0} names each run by the modeller's toString.
     */
    @Parameters(name = "{0}")
    public static Object[][] modellers() {
        return new Object[][] {
                {new HPEMSAApiModeller(), 1, "msa_vol"},
                {new HitachiNASAPIModeller(), 2, "hnas_fs"},
                {new IBMDSApiModeller(), 3, "ds_vol"},
                {new LenovoStorageModeller(), 4, "lenovo_vol"},
                {new NetappOntapClusterModeller(), 5, "ontap_vol"},
                {new OracleZFSStorageModeller(), 6, "zfs_lun"},
                {new PowerStoreModeller(), 7, "pstore_vol"}};
    }

    @BeforeClass
    public static void startDevice() throws Exception {
        // Port 0 lets the system pick a free port, read back through getAddress; one server serves
        // all parameter runs.
        device = StorageDevice.start(0, Path.of("stubs/device/data"));
    }

    private Properties deviceProps(int port) {
        Properties deviceProps = new Properties();
        // Each modeller's request path selects its JSON file; http replaces the adapter's https
        // default.
        deviceProps.putAll(Map.of("protocol", "http", "host", "127.0.0.1", "port", "" + port, "moid", "" + moid));
        return deviceProps;
    }

    @Test
    public void storesTheVolumesAndFailsWithoutDeviceOrMoid() throws Exception {
        // Success means true and an empty error message.
        assertTrue(modeller.modelData(deviceProps(device.getAddress().getPort()), null, new StorageException()));
        assertEquals("", modeller.getErrorMessage());
        List<Object> stored = new ArrayList<>();
        for (Record record : DataAccess.get("STORAGEVOLUMEINFO")) {
            // Records of every run share one static table, so they are matched by RAID_ID; moid
            // boxes to a Long, as stored.
            if (record.get("RAID_ID").equals(moid)) {
                stored.add(record.get("VOLUME_NAME"));
            }
        }
        // Order follows the device's answer, e.g. msa_vol1 then msa_vol2.
        assertEquals(List.of(name + 1, name + 2), stored);

        // Nothing listens on port 1.
        assertFalse(modeller.modelData(deviceProps(1), null, new StorageException()));
        // Only that some message is set is checked, not its text.
        assertNotEquals("", modeller.getErrorMessage());
        Properties noMoid = deviceProps(device.getAddress().getPort());
        // Without moid the adapter cannot be built; modelData must return false rather than throw.
        noMoid.remove("moid");
        assertFalse(modeller.modelData(noMoid, null, new StorageException()));
    }
}
