package com.kotlin.sys.util;

/**
 * The name some screens use for com.pribetia.gecko.geckocar.util.AdrToolkit, which does the work.
 */
public class AdrToolkit extends com.pribetia.gecko.geckocar.util.AdrToolkit {
}
