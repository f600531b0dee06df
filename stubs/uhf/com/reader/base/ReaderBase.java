// Stand-in for the UHF reader library's command layer (not served; the device is not rebuilt). The
// reader's command set is not rebuilt: each command sends nothing and no reply comes, so
// ReaderSeries reports the helper's error text after its wait.
package com.reader.base;

public class ReaderBase {

    public void reset(byte btReadId) {
    }

    public void setUartBaudrate(byte btReadId, byte btBaudrate) {
    }

    public void getFirmwareVersion(byte btReadId) {
    }

    public void setReaderAddress(byte btReadId, byte btNewAddress) {
    }

    public void setWorkAntennaGroup(byte btReadId, byte btAntGroup) {
    }

    public void setWorkAntenna(byte btReadId, byte btWorkAntenna) {
    }

    public void getWorkAntenna(byte btReadId) {
    }

    public void setOutputPower(byte btReadId, byte btOutputPower) {
    }

    public void setOutputPower(byte btReadId, byte btPower1, byte btPower2, byte btPower3, byte btPower4) {
    }

    public void getOutputPower(byte btReadId) {
    }

    public void readGpioValue(byte btReadId) {
    }

    public void writeGpioValue(byte btReadId, byte btChooseGpio, byte btGpioValue) {
    }

    public void setFrequencyRegion(byte btReadId, byte btRegion, byte btStartRegion, byte btEndRegion) {
    }

    public void setUserDefineFrequency(byte btReadId, byte btFreqInterval, byte btChannelQuantity, int nStartFreq) {
    }

    public void getFrequencyRegion(byte btReadId) {
    }

    public void setBeeperMode(byte btReadId, byte btMode) {
    }

    public void getReaderTemperature(byte btReadId) {
    }

    public void setAntConnectionDetector(byte btReadId, byte btDetectorStatus) {
    }

    public void getAntConnectionDetector(byte btReadId) {
    }

    public void setTemporaryOutputPower(byte btReadId, byte btRfPower) {
    }

    public void setReaderIdentifier(byte btReadId, byte[] btAryIdentifier) {
    }

    public void getReaderIdentifier(byte btReadId) {
    }

    public void setRfLinkProfile(byte btReadId, byte btProfile) {
    }

    public void getRfLinkProfile(byte btReadId) {
    }

    public void getRfPortReturnLoss(byte btReadId, byte btFrequency) {
    }

    public void readTag(byte btReadId, byte btMemBank, byte btWordAdd, byte btWordCnt, byte[] btAryPassWord) {
    }

    public void writeTag(byte btReadId, byte[] btAryPassWord, byte btMemBank, byte btWordAdd, byte btWordCnt, byte[] btAryData) {
    }

    public void lockTag(byte btReadId, byte[] btAryPassWord, byte btMemBank, byte btLockType) {
    }

    public void killTag(byte btReadId, byte[] btAryPassWord) {
    }

    public void setAccessEpcMatch(byte btReadId, byte btEpcLen, byte[] btAryEpc) {
    }

    public void cancelAccessEpcMatch(byte btReadId) {
    }

    public void getAccessEpcMatch(byte btReadId) {
    }

    public void fastSwitchAntInventory(byte btReadId, byte btA, byte btStayA, byte btB, byte btStayB, byte btC, byte btStayC, byte btD, byte btStayD, byte btInterval, byte btRepeat) {
    }

    public void setImpinjFastTid(byte btReadId, boolean blnOpen, boolean blnSave) {
    }

    public void getImpinjFastTid(byte btReadId) {
    }

    public void iso180006BInventory(byte btReadId) {
    }

    public void iso180006BReadTag(byte btReadId, byte[] btAryUID, byte btWordAdd, byte btWordCnt) {
    }

    public void iso180006BWriteTag(byte btReadId, byte[] btAryUID, byte btWordAdd, byte btWordCnt, byte[] btAryBuffer) {
    }

    public void iso180006BLockTag(byte btReadId, byte[] btAryUID, byte btWordAdd) {
    }

    public void iso180006BQueryLockTag(byte btReadId, byte[] btAryUID, byte btWordAdd) {
    }

    public void getInventoryBuffer(byte btReadId) {
    }

    public void getAndResetInventoryBuffer(byte btReadId) {
    }

    public void getInventoryBufferTagCount(byte btReadId) {
    }

    public void resetInventoryBuffer(byte btReadId) {
    }

    public void setTagMask(byte btReadId, byte btMaskNo, byte btTarget, byte btAction, byte btMembank, byte btStartAdd, byte btMaskLen, byte[] btMaskValue) {
    }

    public void getTagMask(byte btReadId) {
    }

    public void clearTagMask(byte btReadId, byte btMaskNo) {
    }
}
