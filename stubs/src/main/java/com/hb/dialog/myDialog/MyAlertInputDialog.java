/*
 * Replacement of HBDialog's MyAlertInputDialog (com.hb.dialog, served by no registry): MyAlertDialog
 * with a text field under the message (setEditText gives its hint). The positive button leaves
 * the dialog open, so the caller checks the input and dismisses it when done; the negative button
 * closes it.
 */
package com.hb.dialog.myDialog;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

public class MyAlertInputDialog extends MyAlertDialog {
    private EditText contentEditText;

    public MyAlertInputDialog(Context context) {
        super(context);
    }

    @Override
    public MyAlertInputDialog builder() {
        super.builder();
        contentEditText = new EditText(context);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        params.topMargin = dp(8);
        body.addView(contentEditText, params);
        return this;
    }

    @Override
    public MyAlertInputDialog setTitle(String text) {
        super.setTitle(text);
        return this;
    }

    @Override
    public MyAlertInputDialog setMsg(String text) {
        super.setMsg(text);
        return this;
    }

    @Override
    public MyAlertInputDialog setPositiveButton(String text, View.OnClickListener listener) {
        super.setPositiveButton(text, listener);
        return this;
    }

    @Override
    public MyAlertInputDialog setNegativeButton(String text, View.OnClickListener listener) {
        super.setNegativeButton(text, listener);
        return this;
    }

    public MyAlertInputDialog setEditText(String hint) {
        contentEditText.setHint(hint);
        return this;
    }

    public EditText getContentEditText() {
        return contentEditText;
    }

    @Override
    protected boolean dismissOnPositive() {
        return false;
    }
}
