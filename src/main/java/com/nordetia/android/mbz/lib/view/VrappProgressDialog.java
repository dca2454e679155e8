/*
 * Shows a centered loading dialog that runs a frame animation and an optional message. The layout,
 * style and view ids are resolved by name through Res. The animation starts in the constructor,
 * and the dialog closes itself whenever its window loses focus.
 */
package com.nordetia.android.mbz.lib.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.TextView;

import com.nordetia.android.mbz.lib.res.Res;

/**
 加载中对话框,失去焦点时自动关闭
 */
public class VrappProgressDialog extends Dialog {

    public VrappProgressDialog(Context context) {
        this(context, "");
    }

    public VrappProgressDialog(Context context, String message) {
        // Uses the "progress_dialog_style" theme when none is given.
        this(context, Res.style("progress_dialog_style"), message);
    }

    public VrappProgressDialog(Context context, int theme,
                               String message) {
        super(context, theme);
        setContentView(Res.layout("fanwei_dialog_layout"));
        getWindow().getAttributes().gravity = Gravity.CENTER;

        ImageView imageView = (ImageView) findViewById(Res
                .id("loadingImageView"));
        // The layout must give this image view an AnimationDrawable background, or the cast fails.
        // The animation starts as soon as the dialog is built, not when it is shown.
        AnimationDrawable animationDrawable = (AnimationDrawable) imageView
                .getBackground();
        animationDrawable.start();
        TextView tvMsg = (TextView) findViewById(Res.id("id_tv_loadingmsg"));
        // The message view is optional in the layout; if it is missing, the message is ignored.
        if (tvMsg != null) {
            tvMsg.setText(message);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Any loss of focus closes the dialog, and super is not called.
        if (!hasFocus) {
            dismiss();
        }
    }
}
