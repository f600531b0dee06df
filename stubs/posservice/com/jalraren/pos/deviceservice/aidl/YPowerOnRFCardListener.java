// Stand-in for the POS device service's AIDL interface YPowerOnRFCardListener (not served; the device is not rebuilt).
// Written in the form aidl generates; only a binder of this process answers, a remote one has no proxy here.
package com.jalraren.pos.deviceservice.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface YPowerOnRFCardListener extends IInterface {
    abstract class Stub extends Binder implements YPowerOnRFCardListener {
        private static final String DESCRIPTOR = "com.jalraren.pos.deviceservice.aidl.YPowerOnRFCardListener";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static YPowerOnRFCardListener asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            return local instanceof YPowerOnRFCardListener ? (YPowerOnRFCardListener) local : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
