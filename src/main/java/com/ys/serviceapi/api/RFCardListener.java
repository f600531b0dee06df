/*
 * Static wrappers over the contactless card interface. Each method first re-fetches that interface
 * from DeviceHelper, so it uses the current service connection, and then makes one remote call.
 * Any exception, including a null interface before the service connects, is caught and printed.
 * The void methods therefore fail silently, while call and readDataBlock return null.
 */
package com.ys.serviceapi.api;

import com.jalraren.pos.deviceservice.aidl.YAidlRFCard;
import com.jalraren.pos.deviceservice.aidl.YPowerOnRFCardListener;

public class RFCardListener {

    /**
     * Overwritten by init on every call, so it only holds the interface fetched most recently.
     */
    private static YAidlRFCard aidlRFCard;

    private static void init() {
        aidlRFCard = DeviceHelper.me().getRFCard();
    }

    /**
     * 卡上电接口，传入卡类型、超时时间和回调
     * @param cardType 待上电的卡类型
     * @param time  超时时间
     * @param callback  上电的回调
     * */
    public static void start(int[] cardType, int time, YPowerOnRFCardListener callback) {
        try {
            init();
            aidlRFCard.powerOn(cardType, time, callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 取消已开启的非接触交易流程
     */
    public static void cancel() {
        try {
            init();
            aidlRFCard.cancel();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 根据卡槽号下电激活的IC卡
     * @param slot  卡槽号
     */
    public static void powerOff(int slot) {
        try {
            init();
            aidlRFCard.powerOff(slot);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 提供和IC卡进行交易的接口
     * @param cmd   待发送的APDU指令
     * @return 返回response apdu
     */
    public static byte[] call(byte[] cmd, long slot) {
        // A null result means either that the call threw or that the remote side returned null;
        // callers cannot tell these apart.
        try {
            init();
            return aidlRFCard.call(cmd, slot);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static void authenticateByExtendKey(int SectorsBlockNo, byte[] key, int keyType, byte[] rfUid) {
        try {
            init();
            aidlRFCard.authenticateByExtendKey(SectorsBlockNo, key, keyType, rfUid);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void writeDataBlock(int blockNo, byte[] value) {
        try {
            init();
            aidlRFCard.writeDataBlock(blockNo, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static byte[] readDataBlock(int blockNo) {
        try {
            init();
            return aidlRFCard.readDataBlock(blockNo);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The block number and value are passed straight through; no range or length check is done
     * here.
     */
    public static void incrementOperation(int blockNo, byte[] value) {
        try {
            init();
            aidlRFCard.incrementOperation(blockNo, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void decrementOperation(int blockNo, byte[] value) {
        try {
            init();
            aidlRFCard.decrementOperation(blockNo, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
