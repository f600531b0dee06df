// Stand-in for the UHF reader library's inventory state (not served): the run's settings and flags.
package com.reader.helper;

import java.util.ArrayList;
import java.util.List;

public class InventoryBuffer {
    /** One tag an inventory found. */
    public static class InventoryTagMap {
        public String strEPC;
    }

    public boolean bLoopInventory;
    public boolean bLoopInventoryReal;
    public boolean bLoopCustomizedSession;
    public byte btSession;
    public byte btTarget;
    public byte btRepeat;
    public byte btA;
    public byte btStayA;
    public byte btB;
    public byte btStayB;
    public byte btC;
    public byte btStayC;
    public byte btD;
    public byte btStayD;
    public byte btInterval;
    public int nIndexAntenna;
    public int nCommond;
    public int nTagCount;
    public final List<Byte> lAntenna = new ArrayList<>();
}
