/*
 * Wraps a single String, set through the one-argument constructor or the setter; the no-argument
 * constructor leaves it null.
 */
package com.cyvevex.bean;

public class FlowBean {
    private String flowListKey;

    public String getFlowListKey() {
        return flowListKey;
    }

    public void setFlowListKey(String flowListKey) {
        this.flowListKey = flowListKey;
    }

    public FlowBean(String flowListKey) {
        this.flowListKey = flowListKey;
    }
    public FlowBean() {

    }
}
