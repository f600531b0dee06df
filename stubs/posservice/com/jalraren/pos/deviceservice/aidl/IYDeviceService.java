// Stand-in for the POS device service's AIDL interface IYDeviceService (not served; the device is not rebuilt).
// Written in the form aidl generates; only a binder of this process answers, a remote one has no proxy here.
package com.jalraren.pos.deviceservice.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IYDeviceService extends IInterface {
    IBinder getCardReader() throws RemoteException;

    IBinder getPrinter() throws RemoteException;

    IBinder getRFCard() throws RemoteException;

    IBinder getSDKManager() throws RemoteException;

    abstract class Stub extends Binder implements IYDeviceService {
        private static final String DESCRIPTOR = "com.jalraren.pos.deviceservice.aidl.IYDeviceService";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IYDeviceService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            return local instanceof IYDeviceService ? (IYDeviceService) local : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
