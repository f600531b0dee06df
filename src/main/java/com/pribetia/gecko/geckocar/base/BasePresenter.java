package com.pribetia.gecko.geckocar.base;

/**
 * Presenter side of a screen's contract.
 */
public interface BasePresenter {

    void start();
}
