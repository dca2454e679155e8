/*
 * Resource names, not ids, that are passed to Res for lookup by name at runtime.
 */
package com.nordetia.android.mbz.lib.support;

public class ConstantResource {
    public static final String ID_TEXT_LOADING = "fan_text_loading";
    public static final String LAYOUT_DIALOG_VIEW = "fan_dialog_view";
    public static final String COLOR_IMG = "btnColor";
    public static final String ID_SELECTED = "ic_green_selected";

}
