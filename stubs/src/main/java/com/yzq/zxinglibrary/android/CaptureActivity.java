/*
 * Stand-in for the yzq zxing library's QR/bar-code camera screen (com.yzq.zxinglibrary, served by
 * no registry). There is no camera here: the screen returns, as RESULT_OK with the extra
 * "codedContent" the callers read, the code it is given - the "codedContent" extra of its intent,
 * else the code a run put in nextCode (used once), else what is typed into its text field and
 * confirmed. Back cancels.
 */
package com.yzq.zxinglibrary.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

public class CaptureActivity extends Activity {
    public static final String CODED_CONTENT = "codedContent";

    /** The code the next scan returns; a run sets it before the app opens the scanner. */
    public static volatile String nextCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String code = getIntent().getStringExtra(CODED_CONTENT);
        if (code == null) {
            code = nextCode;
            nextCode = null;
        }
        if (code != null) {
            returnCode(code);
            return;
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        final EditText input = new EditText(this);
        input.setHint("输入二维码内容");
        Button confirm = new Button(this);
        confirm.setText("确定");
        confirm.setOnClickListener(v -> {
            String typed = input.getText().toString();
            if (!TextUtils.isEmpty(typed)) returnCode(typed);
        });
        root.addView(input);
        root.addView(confirm);
        setContentView(root);
    }

    private void returnCode(String code) {
        Intent data = new Intent();
        data.putExtra(CODED_CONTENT, code);
        setResult(RESULT_OK, data);
        finish();
    }
}
