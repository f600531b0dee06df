package com.tordavel.utils;

/**
 * The gate screens' name for com.pribetia.gecko.geckocar.util.StatusBarUtil, which does the work.
 */
public class StatusBarUtil extends com.pribetia.gecko.geckocar.util.StatusBarUtil {
}
