// Stand-in for ShareSDK (not served): one share target, by name. No target app or service is here,
// so every share on it ends in onError.
package cn.sharesdk.framework;

public class Platform {
    public static final int ACTION_SHARE = 1;

    private final String name;
    private PlatformActionListener listener;

    Platform(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    /** Reports to the listener, if one is set, that this platform has no share target. */
    public void reportNoTarget() {
        if (listener != null) {
            listener.onError(this, ACTION_SHARE, new IllegalStateException("no share target for platform " + name));
        }
    }
}
