/*
 * Defines a Binder callback with five notifications (success with a string, reading, timeout,
 * failure, and an int error code) that can be invoked across processes. A caller turns an IBinder
 * into the interface with Stub.asInterface and gets either the local object or a Proxy. Each Proxy
 * call writes the interface token and its argument into a Parcel and sends it under a numbered
 * transaction. On the receiving side, Stub.onTransact matches that number, checks the token, reads
 * the argument in the same order and calls the concrete implementation. Transaction codes and
 * argument order must therefore stay identical in both classes.
 */
package com.jalraren.pos.deviceservice.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface YReadCardListener extends IInterface{

    void onSucc(String accountNo) throws RemoteException;

    void onReading() throws RemoteException;

    void onTimeout() throws RemoteException;

    void onFailed() throws RemoteException;

    void onErrored(int errCode) throws RemoteException;

    /**
     * Base class for implementations: subclasses supply the five methods, and the constructor
     * registers this object under DESCRIPTOR so queryLocalInterface can find it within the same
     * process.
     */
    public static abstract class Stub extends Binder implements YReadCardListener{

        /**
         * Token written by every Proxy call and checked by enforceInterface; both sides must use
         * the same string, or incoming calls are rejected.
         */
        private static final String  DESCRIPTOR= "com.jalraren.pos.deviceservice.aidl.YReadCardListener";
        /**
         * Transaction codes shared by Proxy and onTransact; renumbering only one side would route
         * calls to the wrong method.
         */
        static final int TRANSACTION_onSucc = 1;
        static final int TRANSACTION_onReading = 2;
        static final int TRANSACTION_onTimeout = 3;
        static final int TRANSACTION_onFailed = 4;
        static final int TRANSACTION_onErrored = 5;
        public Stub(){
            this.attachInterface(this,DESCRIPTOR);
        }
        /**
         * Returns null for a null binder. When the binder lives in this process it returns the
         * local implementation, with no parceling; otherwise it returns a new Proxy wrapping the
         * remote binder.
         */
        public static YReadCardListener asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            } else {
                IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
                return iin != null && iin instanceof YReadCardListener ? (YReadCardListener)iin : new Stub.Proxy(obj);
            }
        }
        /**
         * Dispatches an incoming transaction. Each case checks the token, reads arguments in the
         * order Proxy wrote them, invokes the method and writes the no-exception header that
         * Proxy's readException consumes. Returning true marks the code as handled.
         */
        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch(code){
                // Answers the framework's descriptor query without a token check.
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_onSucc:
                    data.enforceInterface(DESCRIPTOR);
                   String _arg0=data.readString();
                    this.onSucc(_arg0);
                    reply.writeNoException();
                    return true;
                case TRANSACTION_onReading:
                    data.enforceInterface(DESCRIPTOR);
                    this.onReading();
                    reply.writeNoException();
                    return true;
                case TRANSACTION_onTimeout:
                    data.enforceInterface(DESCRIPTOR);
                    this.onTimeout();
                    reply.writeNoException();
                    return true;
                case TRANSACTION_onFailed:
                    data.enforceInterface(DESCRIPTOR);
                    this.onFailed();
                    reply.writeNoException();
                    return true;
                case TRANSACTION_onErrored:
                    data.enforceInterface(DESCRIPTOR);
                    int _arg1=data.readInt();
                    this.onErrored(_arg1);
                    reply.writeNoException();
                    return true;
            }
            // Codes outside 1 to 5 go to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        private static class Proxy implements YReadCardListener {
            private IBinder mRemote;
            Proxy(IBinder remote){
                this.mRemote=remote;
            }
            public IBinder asBinder(){
                return this.mRemote;
            }
            public java.lang.String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public void onSucc(String accountNo) throws RemoteException {
                // Each call takes a request parcel and a reply parcel from the pool and recycles
                // both in finally, even when transact or readException throws.
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try{
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(accountNo);
                    // Flags 0 makes the call synchronous: it blocks until the remote onTransact
                    // returns and the reply is filled.
                    this.mRemote.transact(Stub.TRANSACTION_onSucc,_data,_reply,0);
                    // Rethrows an exception recorded by the remote side; when none was recorded,
                    // it just reads past the header.
                    _reply.readException();
                }finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onReading() throws RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try{
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_onReading,_data,_reply,0);
                    _reply.readException();
                }finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onTimeout() throws RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try{
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_onTimeout,_data,_reply,0);
                    _reply.readException();
                }finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onFailed() throws RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try{
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_onFailed,_data,_reply,0);
                    _reply.readException();
                }finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onErrored(int errCode) throws RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try{
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The int goes after the token, matching the readInt in the onErrored case of
                    // onTransact.
                    _data.writeInt(errCode);
                    this.mRemote.transact(Stub.TRANSACTION_onErrored,_data,_reply,0);
                    _reply.readException();
                }finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
