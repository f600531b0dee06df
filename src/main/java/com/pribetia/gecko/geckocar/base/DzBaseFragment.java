package com.pribetia.gecko.geckocar.base;

/**
 * Base for the gate fragments: a BaseFragment (layout, binding, initViews, lazy
 * onFragmentFirstVisible).
 */
public abstract class DzBaseFragment extends BaseFragment {
}
