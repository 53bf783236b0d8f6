/*
 * A dialog that sets the given layout resource when it is constructed and stays open when the user
 * touches outside it.
 */
package com.renrerex.gyndsupport.utils.dialog;

import android.app.Dialog;
import android.content.Context;

public class BaseDialog extends Dialog{


    private int res;
    public BaseDialog(Context context, int theme, int res) {
        super(context, theme);
        setContentView(res);
        this.res = res;
        setCanceledOnTouchOutside(false);
    }


}
