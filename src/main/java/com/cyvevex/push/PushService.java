/*
 * Empty subclass of the JPush common service; it adds nothing to inherited behavior.
 */
package com.cyvevex.push;

import cn.jpush.android.service.JCommonService;

public class PushService extends JCommonService {
}
