// Stand-in for the POS device service's AIDL interface IYCardReader (not served; the device is not rebuilt).
// Written in the form aidl generates; only a binder of this process answers, a remote one has no proxy here.
package com.jalraren.pos.deviceservice.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IYCardReader extends IInterface {
    void init(int timeout, YReadCardListener listener) throws RemoteException;

    void start() throws RemoteException;

    void cancel() throws RemoteException;

    abstract class Stub extends Binder implements IYCardReader {
        private static final String DESCRIPTOR = "com.jalraren.pos.deviceservice.aidl.IYCardReader";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IYCardReader asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            return local instanceof IYCardReader ? (IYCardReader) local : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
