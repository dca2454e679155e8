/*
 * Shows a modal loading dialog whose layout and label are looked up by name through Res. When a
 * text is given it replaces the label's text. dismiss closes the dialog only if a context was
 * passed in.
 */
package com.nordetia.android.mbz.lib.push;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.nordetia.android.mbz.lib.res.Res;
import com.nordetia.android.mbz.lib.support.ConstantResource;

/**
 * 网络请求加载框
 * 
 */
public class NetProgressDialog extends ProgressDialog {
    
    /**
     * dismiss forwards to the dialog only while this is set.
     */
    private Context mContext;
    private String dialogText;
    
    public NetProgressDialog(Context context, String dialogText) {
        super(context);
        mContext = context;
        this.dialogText = dialogText;
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Res.init must already have run, or these name lookups fail; a name missing from the app
        // package resolves to id 0.
        setContentView(Res.layout(ConstantResource.LAYOUT_DIALOG_VIEW));
        TextView textLoading = (TextView) findViewById(Res.id(ConstantResource.ID_TEXT_LOADING));
        
        // When the text is null, the label keeps whatever text the layout gives it.
        if (null != dialogText) {
            textLoading.setText(dialogText);
        }
    }
    
    @Override
    public void dismiss() {
        if (null != mContext) {
            super.dismiss();
        }
    }
}
