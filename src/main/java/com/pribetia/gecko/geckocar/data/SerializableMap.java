/*
 * Wraps a map in a Serializable holder; the getter and setter store and return the same map
 * reference.
 */
package com.pribetia.gecko.geckocar.data;

import java.io.Serializable;
import java.util.Map;

public class SerializableMap<T, V> implements Serializable {  
    private Map<T, V> serialMap;

    public Map<T, V> getSerialMap() {  
        return serialMap;  
    }

    public void setSerialMap(Map<T, V> serialMap) {
        this.serialMap = serialMap;
    }
}
