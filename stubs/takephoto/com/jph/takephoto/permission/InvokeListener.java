// Stand-in for TakePhoto's InvokeListener (not served): asked before each TakePhoto call whether
// the permissions it needs are there.
package com.jph.takephoto.permission;

import com.jph.takephoto.model.InvokeParam;

public interface InvokeListener {
    PermissionManager.TPermissionType invoke(InvokeParam invokeParam);
}
