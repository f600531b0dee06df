// Stand-in for the UHF reader library's helper (not served; the device is not rebuilt). It holds the
// reader's state objects and run flags. The reader's command set isn't rebuilt (see ReaderBase), so
// the serial streams go unused and no reply ever arrives: the lock is never notified, and the error
// text says that no reader answered.
package com.reader.helper;

import com.draledor.inter.InventoryInterface;
import com.reader.base.ReaderBase;

import java.io.InputStream;
import java.io.OutputStream;

public class ReaderHelper {
    private final Object lock = new Object();
    private final ReaderSetting readerSetting = new ReaderSetting();
    private final InventoryBuffer inventoryBuffer = new InventoryBuffer();
    private final OperateTagBuffer operateTagBuffer = new OperateTagBuffer();
    private final ISO180006BOperateTagBuffer operateTagISO18000Buffer = new ISO180006BOperateTagBuffer();
    private ReaderBase reader;
    private boolean inventoryFlag;
    private boolean iso6BContinue;

    public void setReader(InputStream in, OutputStream out) {
        reader = new ReaderBase();
    }

    public ReaderBase getReader() {
        return reader;
    }

    public Object getObject() {
        return lock;
    }

    public boolean isIslock() {
        return false;
    }

    public String getErrorData() {
        return "no UHF reader answered";
    }

    public ReaderSetting getCurReaderSetting() {
        return readerSetting;
    }

    public InventoryBuffer getCurInventoryBuffer() {
        return inventoryBuffer;
    }

    public OperateTagBuffer getCurOperateTagBuffer() {
        return operateTagBuffer;
    }

    public ISO180006BOperateTagBuffer getCurOperateTagISO18000Buffer() {
        return operateTagISO18000Buffer;
    }

    public boolean getInventoryFlag() {
        return inventoryFlag;
    }

    public void setInventoryFlag(boolean inventoryFlag) {
        this.inventoryFlag = inventoryFlag;
    }

    public boolean getISO6BContinue() {
        return iso6BContinue;
    }

    public void setISO6BContinue(boolean iso6BContinue) {
        this.iso6BContinue = iso6BContinue;
    }

    /** Where results would go; no reply comes, so it is never called. */
    public void setInter(InventoryInterface inter) {
    }

    public void clearInventoryTotal() {
        inventoryBuffer.nTagCount = 0;
    }
}
