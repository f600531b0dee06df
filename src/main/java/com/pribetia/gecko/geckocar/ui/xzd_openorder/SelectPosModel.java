/*
 * Wraps a map from an integer position to a selected flag so the map can travel as one
 * Serializable object.
 */
package com.pribetia.gecko.geckocar.ui.xzd_openorder;

import java.io.Serializable;
import java.util.Map;

public class SelectPosModel implements Serializable{

   private Map<Integer, Boolean> mRecordPosSelectedMap;

    /**
     * Stores the caller's map itself rather than a copy, so later changes to that map show through
     * here. The map must itself be serializable for this object to serialize.
     */
    public SelectPosModel(Map<Integer, Boolean> recordPosSelectedMap) {
        mRecordPosSelectedMap = recordPosSelectedMap;
    }

    public Map<Integer, Boolean> getRecordPosSelectedMap() {
        return mRecordPosSelectedMap;
    }

    public void setRecordPosSelectedMap(Map<Integer, Boolean> recordPosSelectedMap) {
        mRecordPosSelectedMap = recordPosSelectedMap;
    }
}
