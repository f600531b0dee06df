// Stand-in for the POS device service's AIDL interface ISDKManager (not served; the device is not rebuilt).
// Written in the form aidl generates; only a binder of this process answers, a remote one has no proxy here.
package com.jalraren.pos.deviceservice.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface ISDKManager extends IInterface {
    void init(String appId, String packageName) throws RemoteException;

    abstract class Stub extends Binder implements ISDKManager {
        private static final String DESCRIPTOR = "com.jalraren.pos.deviceservice.aidl.ISDKManager";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static ISDKManager asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            return local instanceof ISDKManager ? (ISDKManager) local : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
