package com.pribetia.gecko.geckocar.base;

/**
 * View side of a screen's contract; the presenter hands itself over through setPresenter.
 */
public interface BaseView<T> {

    void setPresenter(T presenter);
}
