package host;

import com.adventnet.persistence.DataAccess;
import com.me.opstor.framework.exception.StorageException;
import com.me.opstor.modelling.SANDeviceModeller;
import com.zoho.mickey.ds.Record;

import java.util.Properties;

/**
 * The host's part, as one short example. Arguments: the modeller's class name, then the device
 * properties as key=value. Prints the answer and the volumes stored.
 */
public class ModelDevice {

    public static void main(String[] args) throws Exception {
        Properties deviceProps = new Properties();
        for (int i = 1; i < args.length; i++) {
            String[] pair = args[i].split("=", 2);
            deviceProps.setProperty(pair[0], pair[1]);
        }
        SANDeviceModeller modeller = (SANDeviceModeller) Class.forName(args[0]).getDeclaredConstructor().newInstance();
        StorageException exception = new StorageException();
        System.out.println("modelled: " + modeller.modelData(deviceProps, null, exception));
        System.out.println("error message: " + modeller.getErrorMessage());
        System.out.println("component errors: " + exception.getExceptions());
        for (Record record : DataAccess.get("STORAGEVOLUMEINFO")) {
            System.out.println(record);
        }
    }
}
