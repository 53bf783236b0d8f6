/*
 * Builds the bar in code, with no layout file: a text field that takes the spare width and a send
 * button beside it. setListener returns the dialog so it can be chained before show, and the
 * listener is read only at click time.
 */
package com.renrerex.gyndsupport.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

/**
 * The comment input of the moments list: a bar at the bottom of the screen with a text field
 * and a send button. Send hands the text to the listener; the screen closes the dialog once the
 * comment is posted. Empty text is not sent.
 */
public class CommentDialog extends Dialog {
    private Listener listener;
    private EditText editText;

    public interface Listener {
        void commentContent(String content);
    }

    public CommentDialog(Context context) {
        super(context);
    }

    public CommentDialog setListener(Listener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView; requesting a window feature after content is added
        // throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Context context = getContext();
        // Converts 8dp to whole pixels with rounding: at density 2.0, 8 * 2 + 0.5 = 16.5 truncates
        // to 16.
        int pad = (int) (8 * context.getResources().getDisplayMetrics().density + 0.5f);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.HORIZONTAL);
        root.setGravity(Gravity.CENTER_VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(pad, pad, pad, pad);

        editText = new EditText(context);
        editText.setHint("评论");
        // Width 0 with weight 1 gives the field all the width the button leaves over.
        root.addView(editText, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));

        Button send = new Button(context);
        send.setText("发送");
        send.setOnClickListener(v -> {
            // The text is trimmed, so input that is only spaces counts as empty and shows the
            // toast instead.
            String content = editText.getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                Toast.makeText(context, "请输入评论内容", Toast.LENGTH_SHORT).show();
                return;
            }
            if (listener != null) {
                listener.commentContent(content);
            }
        });
        root.addView(send);
        setContentView(root);

        Window window = getWindow();
        if (window != null) {
            // A transparent background drops the default dialog frame, so the bar can span the
            // full width set below.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Opens the keyboard with the dialog and resizes the window so the bar stays above the
            // keyboard.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
                    | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
    }
}
