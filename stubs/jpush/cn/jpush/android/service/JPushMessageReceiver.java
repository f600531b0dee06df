// Stand-in for the JPush SDK (not served): the receiver apps extend for push callbacks. The push
// service is not here, so nothing is ever delivered to it.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class JPushMessageReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
