// Stand-in for MobSDK (not served): the setup of the Mob/ShareSDK services. Sharing is a service
// that can't be had here (see cn.sharesdk.onekeyshare.OnekeyShare), so there is nothing to set up.
package com.mob;

import android.content.Context;

public class MobSDK {
    public static void init(Context context) {
    }
}
