// Stand-in for the UHF reader library's record of the reader's settings (not served): what the last
// command's reply set. With no reader here, nothing ever sets them.
package com.reader.helper;

public class ReaderSetting {
    public byte btReadId = (byte) 0xFF;
    public boolean blnSetResult;
    public byte[] btAryOutputPower;
    public byte btGpio1Value;
    public byte btGpio2Value;
    public byte btGpio3Value;
    public byte btGpio4Value;
    public byte btMajor;
    public byte btMinor;
    public byte btWorkAntenna;
    public byte btRegion;
    public byte btFrequencyStart;
    public byte btFrequencyEnd;
    public int nUserDefineStartFrequency;
    public byte btUserDefineFrequencyInterval;
    public byte btUserDefineChannelQuantity;
    public byte btBeeperMode;
    public byte btPlusMinus;
    public byte btTemperature;
    public byte btAntDetector;
    public byte[] btAryReaderIdentifier;
    public byte btRfLinkProfile;
    public byte btReturnLoss;
    public byte btMonzaStatus;
    public boolean blnMonzaStore;
    public byte[] btsGetMaskValue;
}
