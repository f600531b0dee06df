// Stand-in for the JIGUANG core SDK (not served): the user's consent to the SDK's data collection.
// This stand-in collects nothing, so there is nothing for the consent to switch.
package cn.jiguang.api.utils;

import android.content.Context;

public class JCollectionAuth {
    public static void setAuth(Context context, boolean enable) {
    }
}
