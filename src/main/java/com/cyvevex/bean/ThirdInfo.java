/*
 * Pairs two independent references, a Bpm and an Erp, each null until its own setter runs; nothing
 * links them.
 */
package com.cyvevex.bean;

public class ThirdInfo {

    /**
     * BPM个人信息
     */
    private Bpm BPM;

    public Erp getERP() {
        return ERP;
    }

    public void setERP(Erp ERP) {
        this.ERP = ERP;
    }

    /**
     * ERP分配行政中心
     */
    private Erp ERP;


    public Bpm getBPM() {
        return BPM;
    }

    public void setBPM(Bpm BPM) {
        this.BPM = BPM;
    }
}
