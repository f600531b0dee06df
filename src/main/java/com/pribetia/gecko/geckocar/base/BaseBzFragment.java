package com.pribetia.gecko.geckocar.base;

/**
 * Base for the service-tab fragments: a BaseFragment (layout, binding, initViews, lazy
 * onFragmentFirstVisible).
 */
public abstract class BaseBzFragment extends BaseFragment {
}
