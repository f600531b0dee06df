// Stand-in for HiPermission's PermissionItem (not served): one runtime permission, with the name
// and icon shown when it is asked for.
package me.weyye.hipermission;

import java.io.Serializable;

public class PermissionItem implements Serializable {
    final String Permission;
    final String PermissionName;
    final int PermissionIconRes;

    public PermissionItem(String permission) {
        this(permission, permission.substring(permission.lastIndexOf('.') + 1), 0);
    }

    public PermissionItem(String permission, String permissionName, int permissionIconRes) {
        this.Permission = permission;
        this.PermissionName = permissionName;
        this.PermissionIconRes = permissionIconRes;
    }
}
