// Stand-in for HiPermission's PermissionCallback (not served): the outcome of a permission check.
package me.weyye.hipermission;

public interface PermissionCallback {
    /** The user closed the explanation without asking. */
    void onClose();

    /** Every permission is granted. */
    void onFinish();

    void onDeny(String permission, int position);

    void onGuarantee(String permission, int position);
}
