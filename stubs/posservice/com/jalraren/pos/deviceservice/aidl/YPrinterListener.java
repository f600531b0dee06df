// Stand-in for the POS device service's AIDL interface YPrinterListener (not served; the device is not rebuilt).
// Written in the form aidl generates; only a binder of this process answers, a remote one has no proxy here.
package com.jalraren.pos.deviceservice.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface YPrinterListener extends IInterface {
    void onError(int error, String msg) throws RemoteException;

    void onFinish() throws RemoteException;

    abstract class Stub extends Binder implements YPrinterListener {
        private static final String DESCRIPTOR = "com.jalraren.pos.deviceservice.aidl.YPrinterListener";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static YPrinterListener asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            return local instanceof YPrinterListener ? (YPrinterListener) local : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
