/*
 * Holds one permission name as a string constant in a nested class.
 */
package com.nordetia.android.mbz;

public final class Manifest {
    public static final class permission {
        public static final String mbz="getui.permission.GetuiService.com.fanwei.android.mbz";
    }
}
