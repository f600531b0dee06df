/*
 * Holds one shared string constant used as a message tag.
 */
package com.evsavel.utils;

public class EventBusMessageConfig {
 public static final String FINANCE_GATHER_DETAILED_TO_HOME_MSG_TAG = "0x1001";

}
