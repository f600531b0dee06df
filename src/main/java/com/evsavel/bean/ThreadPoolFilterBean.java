/*
 * Pairs a thread type label with an int scope, both set through the constructor. There is no range
 * check, so any int, including 0 or a negative, is stored as given.
 */
package com.evsavel.bean;

/**
 * 设置页面时线程池Bean
 */
public class ThreadPoolFilterBean {
    private String threadType;
    private int threadScope;

    public int getThreadScope() {
        return threadScope;
    }

    public void setThreadScope(int threadScope) {
        this.threadScope = threadScope;
    }

    public String getThreadType() {
        return threadType;
    }

    public void setThreadType(String threadType) {
        this.threadType = threadType;
    }

    /**
     * The only constructor, so both values must be supplied when the object is built.
     */
    public ThreadPoolFilterBean(String type, int scope) {
        this.threadType = type;
        this.threadScope = scope;
    }
}
