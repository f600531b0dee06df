// Stand-in for the POS device service's AIDL interface YReadCardListener (not served; the device is not rebuilt).
// Written in the form aidl generates; only a binder of this process answers, a remote one has no proxy here.
package com.jalraren.pos.deviceservice.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface YReadCardListener extends IInterface {
    void onSucc(String track) throws RemoteException;

    void onReading() throws RemoteException;

    void onTimeout() throws RemoteException;

    void onFailed() throws RemoteException;

    void onErrored(int code) throws RemoteException;

    abstract class Stub extends Binder implements YReadCardListener {
        private static final String DESCRIPTOR = "com.jalraren.pos.deviceservice.aidl.YReadCardListener";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static YReadCardListener asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            return local instanceof YReadCardListener ? (YReadCardListener) local : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
