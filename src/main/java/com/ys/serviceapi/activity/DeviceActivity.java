/*
 * Base for demo screens that use the device service. It hands subclasses the card reader and
 * printer fetched from the shared DeviceHelper, and clears and scrolls an output area on the main
 * thread. Subclasses still supply onCreateView and onBindListener, while onBindView here looks up
 * the scroll view.
 */
package com.ys.serviceapi.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ys.serviceapi.R;
import com.ys.serviceapi.api.DeviceHelper;
import com.jalraren.pos.deviceservice.aidl.IYCardReader;
import com.jalraren.pos.deviceservice.aidl.IYPrinter;

/**
* 设备使用基础演示界面。
*/
public abstract class DeviceActivity extends BaseActivity {

	/**
     * 从本地读取到的用于测试应用在设备上调用返回的结果
     */
    private TextView tvOutput;
    
    /**
     * 显示输出区域
     */
    private ScrollView scrollView;

    private DeviceHelper deviceHelper = DeviceHelper.me();

    /**
     * Bound to the main looper, so clearOutput can be called from any thread and still touches the
     * views on the UI thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        // A subclass that overrides onBindView must keep this lookup, or the delayed scroll in
        // clearOutput runs on a null scrollView.
        scrollView = bindViewById(R.id.scrollView);
    }

    /**
     * Returns null while the device service is not connected, so callers must check before use.
     */
    protected IYCardReader getCardReader() {
        return deviceHelper.getCardReader();
    }

    protected IYPrinter getPrinter() {
        return deviceHelper.getPrinter();
    }

    /**
     * 清空演示区域
     */
    protected void clearOutput() {
        // Nothing is cleared while tvOutput is unassigned. The scroll is delayed 50 ms so it happens
        // after the cleared text has been laid out.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (tvOutput != null) {
                    tvOutput.setText("");
                }
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        scrollView.fullScroll(View.FOCUS_DOWN);
                    }
                }, 50);
            }
        });
    }

}
