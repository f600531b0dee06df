// Stand-in for the POS device service's YAlignMent (not served; the device is not rebuilt).
package com.jalraren.pos.deviceservice.aidl;

public enum YAlignMent {
    LEFT, CENTER
}
