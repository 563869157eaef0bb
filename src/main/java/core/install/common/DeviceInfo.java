package core.install.common;

import android.os.Build;

/** The device's maker, and the makers whose systems are known to break package installs. */
public final class DeviceInfo {
    /**
     * These names are compared with manufacturer.
     */
    public static final String[] meizuBrands = {"Meizu"};
    public static final String[] vivoBrands = {"vivo"};

    public final String manufacturer;

    /**
     * Private, so an instance only comes from current().
     */
    private DeviceInfo(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public static DeviceInfo current() {
        // Build.MANUFACTURER is read each time this is called.
        return new DeviceInfo(Build.MANUFACTURER);
    }
}
