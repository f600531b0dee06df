// Stand-in for the POS device service's AIDL interface IYPrinter (not served; the device is not rebuilt).
// Written in the form aidl generates; only a binder of this process answers, a remote one has no proxy here.
package com.jalraren.pos.deviceservice.aidl;

import android.graphics.Bitmap;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IYPrinter extends IInterface {
    void init() throws RemoteException;

    void start(YPrinterListener listener) throws RemoteException;

    void cancel() throws RemoteException;

    int getStatus() throws RemoteException;

    void appendBlankLine(int lines) throws RemoteException;

    void startUnderline() throws RemoteException;

    void endUnderline() throws RemoteException;

    void appendDottedline() throws RemoteException;

    void appendText(YFontSize fontSize, YAlignMent alignMent, String text) throws RemoteException;

    void appendMultiText(YFontSize fontSize, String leftText, String rightText) throws RemoteException;

    void appendImage(int ax, int ay, YAlignMent alignMent, Bitmap image) throws RemoteException;

    void appendBarCode(int ax, int ay, YAlignMent alignMent, String code) throws RemoteException;

    void appendQrCode(int qrSize, YAlignMent alignMent, String code) throws RemoteException;

    abstract class Stub extends Binder implements IYPrinter {
        private static final String DESCRIPTOR = "com.jalraren.pos.deviceservice.aidl.IYPrinter";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IYPrinter asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            return local instanceof IYPrinter ? (IYPrinter) local : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
