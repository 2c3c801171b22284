/*
 * Pairs a permission string with its display name; the one-argument constructor uses the
 * permission string as the name too.
 */
package com.global.permission.hipermission;

import java.io.Serializable;

/**
 * A permission with the name shown to the user.
 */
public class PermissionItem implements Serializable {
    public String permission;
    public String permissionName;

    public PermissionItem(String permission, String permissionName) {
        this.permission = permission;
        this.permissionName = permissionName;
    }

    public PermissionItem(String permission) {
        this(permission, permission);
    }
}
