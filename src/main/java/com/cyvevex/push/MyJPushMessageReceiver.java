/*
 * Empty subclass of the JPush message receiver; every callback keeps inherited behavior.
 */
package com.cyvevex.push;

import cn.jpush.android.service.JPushMessageReceiver;

public class MyJPushMessageReceiver extends JPushMessageReceiver {

}
