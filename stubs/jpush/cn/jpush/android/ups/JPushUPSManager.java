// Stand-in for the JPush SDK (not served): token registration answers with this install's
// registration id (see JPushInterface), return code 0.
package cn.jpush.android.ups;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;

public class JPushUPSManager {
    public static void registerToken(Context context, String appKey, String appId, String appSecret,
                                     UPSRegisterCallBack callBack) {
        String token = JPushInterface.getRegistrationID(context);
        if (callBack != null) {
            callBack.onResult(new TokenResult(token, 0));
        }
    }
}
