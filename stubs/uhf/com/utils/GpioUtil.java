// Stand-in for the handheld's GPIO helper (not served; the device is not rebuilt). It switches the
// UHF module's power by writing "1" or "0" to the power line's sysfs value file, and reports false
// when that file can't be written (as on any machine other than the handheld).
package com.utils;

import java.io.FileOutputStream;
import java.io.IOException;

public class GpioUtil {
    /** The UHF module's power line; a setting ("uhf.gpio.power") can point it elsewhere. */
    private static final String POWER_VALUE_FILE = System.getProperty("uhf.gpio.power", "/sys/class/gpio/uhf_power/value");

    public static boolean M11_PowerOn() {
        return write(POWER_VALUE_FILE, "1");
    }

    public static boolean M11_PowerOFF() {
        return write(POWER_VALUE_FILE, "0");
    }

    private static boolean write(String path, String value) {
        try (FileOutputStream out = new FileOutputStream(path)) {
            out.write(value.getBytes("US-ASCII"));
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
