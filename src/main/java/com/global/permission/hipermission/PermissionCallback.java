package com.global.permission.hipermission;

import java.io.Serializable;

/**
 * Result of a HiPermission check.
 * onGuarantee/onDeny report each permission asked for (with its index in the request);
 * onFinish means every permission is granted; onClose means the check ended with some refused.
 */
public interface PermissionCallback extends Serializable {
    void onClose();

    void onFinish();

    void onDeny(String permission, int position);

    void onGuarantee(String permission, int position);
}
