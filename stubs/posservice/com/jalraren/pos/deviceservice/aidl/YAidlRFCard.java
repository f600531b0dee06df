// Stand-in for the POS device service's AIDL interface YAidlRFCard (not served; the device is not rebuilt).
// Written in the form aidl generates; only a binder of this process answers, a remote one has no proxy here.
package com.jalraren.pos.deviceservice.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface YAidlRFCard extends IInterface {
    void powerOn(int[] cardType, int timeout, YPowerOnRFCardListener listener) throws RemoteException;

    void cancel() throws RemoteException;

    void powerOff(int slot) throws RemoteException;

    byte[] call(byte[] cmd, long slot) throws RemoteException;

    void authenticateByExtendKey(int sectorsBlockNo, byte[] key, int keyType, byte[] rfUid) throws RemoteException;

    void writeDataBlock(int blockNo, byte[] value) throws RemoteException;

    byte[] readDataBlock(int blockNo) throws RemoteException;

    void incrementOperation(int blockNo, byte[] value) throws RemoteException;

    void decrementOperation(int blockNo, byte[] value) throws RemoteException;

    abstract class Stub extends Binder implements YAidlRFCard {
        private static final String DESCRIPTOR = "com.jalraren.pos.deviceservice.aidl.YAidlRFCard";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static YAidlRFCard asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            return local instanceof YAidlRFCard ? (YAidlRFCard) local : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
