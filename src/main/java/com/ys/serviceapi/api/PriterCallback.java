package com.ys.serviceapi.api;

/**
 * What a print job reports: Printer calls onSuccess when the printer finishes, onFailed with the
 * printer's error code otherwise.
 */
public interface PriterCallback {

    void onSuccess();

    void onFailed(int error);
}
