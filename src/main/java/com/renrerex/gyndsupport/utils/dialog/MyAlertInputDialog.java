/*
 * Builds a small input dialog entirely in code: builder() creates a rounded white panel holding a
 * title, a message, one input field and a row of two buttons, then puts it in a title-less Dialog.
 * The title, message and both buttons start hidden, and setTitle, setMsg, setPositiveButton and
 * setNegativeButton each reveal their part. The divider between the buttons is recomputed after
 * each button call. builder() must run before any setter, show or getContentEditText, because
 * those use the views it creates. A button click runs the caller's listener first and then
 * dismisses, so the listener can still read the typed text through getContentEditText.
 */
package com.renrerex.gyndsupport.utils.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A dialog asking for one line of text (a reason, an opinion): title, message, an input whose
 * hint is set with setEditText, and confirm / cancel buttons. A button runs its listener, then
 * closes the dialog. Built in code: new MyAlertInputDialog(context).builder().setTitle(...)...show().
 */
public class MyAlertInputDialog {
    private final Context context;
    private Dialog dialog;
    private TextView txtTitle;
    private TextView txtMsg;
    private EditText editText;
    private TextView btnNeg;
    private TextView btnPos;
    private View btnDivider;

    public MyAlertInputDialog(Context context) {
        this.context = context;
    }

    /**
     * Converts dp to pixels, rounding to the nearest pixel by adding 0.5 before truncating: 10 dp
     * at density 1.35 gives 13.5 + 0.5 = 14.0, so 14 px.
     */
    private int dp(int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public MyAlertInputDialog builder() {
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(dp(8));
        root.setBackground(bg);
        // The minimum width is 80% of the screen width in pixels, for example 864 px on a 1080 px
        // screen, so short text doesn't make the dialog narrow.
        root.setMinimumWidth((int) (context.getResources().getDisplayMetrics().widthPixels * 0.8));

        txtTitle = new TextView(context);
        txtTitle.setGravity(Gravity.CENTER);
        txtTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        txtTitle.setTextColor(Color.BLACK);
        txtTitle.setPadding(dp(16), dp(16), dp(16), dp(4));
        // Stays hidden unless setTitle is called.
        txtTitle.setVisibility(View.GONE);
        root.addView(txtTitle);

        txtMsg = new TextView(context);
        txtMsg.setGravity(Gravity.CENTER);
        txtMsg.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        txtMsg.setPadding(dp(16), dp(4), dp(16), dp(4));
        // Stays hidden unless setMsg is given non-blank text.
        txtMsg.setVisibility(View.GONE);
        root.addView(txtMsg);

        editText = new EditText(context);
        editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        LinearLayout.LayoutParams editParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        editParams.setMargins(dp(16), dp(8), dp(16), dp(12));
        root.addView(editText, editParams);

        View line = new View(context);
        line.setBackgroundColor(Color.parseColor("#DDDDDD"));
        // A grey rule between the input and the buttons; its height of 1 is in raw pixels, not dp.
        root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        btnNeg = button("#666666");
        btnDivider = new View(context);
        btnDivider.setBackgroundColor(Color.parseColor("#DDDDDD"));
        btnPos = button("#1E88E5");
        // Both buttons have width 0 and weight 1, so they split the row equally when both are
        // shown; a GONE button takes no space, so a lone visible button fills the row.
        buttons.addView(btnNeg, new LinearLayout.LayoutParams(0, dp(48), 1));
        buttons.addView(btnDivider, new LinearLayout.LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT));
        buttons.addView(btnPos, new LinearLayout.LayoutParams(0, dp(48), 1));
        // All three start hidden; the set*Button calls reveal the buttons and updateDivider
        // decides the divider.
        btnNeg.setVisibility(View.GONE);
        btnDivider.setVisibility(View.GONE);
        btnPos.setVisibility(View.GONE);
        root.addView(buttons);

        dialog = new Dialog(context);
        // Has to come before setContentView, since Android rejects window feature requests once
        // content has been added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        if (dialog.getWindow() != null) {
            // Swaps the window's default background for a GradientDrawable with no colour set, so
            // the panel's own rounded white background is what shows.
            dialog.getWindow().setBackgroundDrawable(new GradientDrawable());
        }
        return this;
    }

    private TextView button(String color) {
        TextView button = new TextView(context);
        button.setGravity(Gravity.CENTER);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        button.setTextColor(Color.parseColor(color));
        return button;
    }

    public MyAlertInputDialog setTitle(String title) {
        txtTitle.setVisibility(View.VISIBLE);
        // A null or empty title becomes empty text, but the title view is still made visible and
        // keeps its padding.
        txtTitle.setText(TextUtils.isEmpty(title) ? "" : title);
        return this;
    }

    public MyAlertInputDialog setMsg(String msg) {
        // Null, empty or whitespace-only text hides the message; for example "  " trims to "" and
        // stays hidden. The text is set either way.
        txtMsg.setVisibility(TextUtils.isEmpty(msg) || TextUtils.isEmpty(msg.trim()) ? View.GONE : View.VISIBLE);
        txtMsg.setText(msg);
        return this;
    }

    /**
     * The hint of the input.
     */
    public MyAlertInputDialog setEditText(String hint) {
        editText.setHint(hint);
        return this;
    }

    public EditText getContentEditText() {
        return editText;
    }

    /**
     * The listener may be null, in which case the button only closes the dialog; calling this
     * again replaces the earlier click handler.
     */
    public MyAlertInputDialog setPositiveButton(String text, final View.OnClickListener listener) {
        btnPos.setVisibility(View.VISIBLE);
        btnPos.setText(text);
        // The listener runs before dismiss, so it sees the dialog and its input still open.
        btnPos.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(v);
            }
            dismiss();
        });
        updateDivider();
        return this;
    }

    public MyAlertInputDialog setNegativeButton(String text, final View.OnClickListener listener) {
        btnNeg.setVisibility(View.VISIBLE);
        btnNeg.setText(text);
        btnNeg.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(v);
            }
            dismiss();
        });
        updateDivider();
        return this;
    }

    /**
     * The divider shows only when both buttons are visible; with zero or one button it is GONE.
     */
    private void updateDivider() {
        btnDivider.setVisibility(btnPos.getVisibility() == View.VISIBLE && btnNeg.getVisibility() == View.VISIBLE
                ? View.VISIBLE : View.GONE);
    }

    /**
     * builder() must already have run, since dialog is created there.
     */
    public void show() {
        dialog.show();
    }

    /**
     * Does nothing before show or after the dialog has closed, so calling it twice is harmless.
     */
    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
