// Stand-in for the POS device service's YFontSize (not served; the device is not rebuilt).
package com.jalraren.pos.deviceservice.aidl;

public enum YFontSize {
    NORMAL
}
