// Stand-in for HiPermission's permission screen (not served): explains the missing permissions in
// a dialog, requests them, and reports each one granted or denied to the waiting callback.
package me.weyye.hipermission;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.util.List;

public class PermissionActivity extends Activity {
    static final String EXTRA_ITEMS = "items";
    static final String EXTRA_ANIM = "anim";
    static PermissionCallback pending;

    private List<PermissionItem> items;
    private PermissionCallback callback;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        callback = pending;
        pending = null;
        items = (List<PermissionItem>) getIntent().getSerializableExtra(EXTRA_ITEMS);
        if (callback == null || items == null || savedInstanceState != null) {
            finish();
            return;
        }
        // Only the permission names are joined into the dialog text, and each item's icon is not
        // used. The library's explanation dialog shows every permission with its icon.
        StringBuilder names = new StringBuilder();
        for (PermissionItem item : items) names.append(names.length() > 0 ? "、" : "").append(item.PermissionName);
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle("需要以下权限")
                .setMessage(names)
                .setPositiveButton("下一步", (d, w) -> request())
                .setNegativeButton("关闭", (d, w) -> close())
                .setOnCancelListener(d -> close())
                .create();
        int anim = getIntent().getIntExtra(EXTRA_ANIM, 0);
        if (anim != 0 && dialog.getWindow() != null) dialog.getWindow().setWindowAnimations(anim);
        dialog.show();
    }

    private void request() {
        String[] permissions = new String[items.size()];
        for (int i = 0; i < permissions.length; i++) permissions[i] = items.get(i).Permission;
        requestPermissions(permissions, 1);
    }

    private void close() {
        callback.onClose();
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        boolean all = grantResults.length == permissions.length;
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                callback.onGuarantee(permissions[i], i);
            } else {
                all = false;
                callback.onDeny(permissions[i], i);
            }
        }
        if (all) callback.onFinish();
        finish();
    }
}
