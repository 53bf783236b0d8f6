/*
 * Previews and saves an app-wide font scale. The slider position maps to a scale of 0.875 + 0.125
 * × position, and the preview text is resized live from that scale. The OK button stores the scale
 * under "fontSize" and finishes the activity. onDestroy then calls activityCollector.removeAll()
 * and opens MainActivity, but only after OK was pressed, so closing the screen any other way
 * leaves the app as it was.
 */
package com.renrerex.gyndsupport.module.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.hb.dialog.utils.DensityUtils;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityFontSizeBinding;
import com.renrerex.gyndsupport.utils.FontSizeView;
import com.renrerex.gyndsupport.utils.PerfectClickListener;
import com.renrerex.gyndsupport.utils.SPUtils;

public class FontSizeActivity extends BaseActivity<ActivityFontSizeBinding> {
    private float fontSizeScale;
    private boolean isStart = false;
    private int defaultPos;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_font_size);
        setTitle("字号设置");
        bindingView.text.setText("通过滑动设置字体大小\n字号过大会引起界面变形（谨慎操作）");
        float f = SPUtils.getFloat("fontSize", 0f);
        Log.d("======1","f:"+f);

        bindingView.fontSizeView.setChangeCallbackListener(new FontSizeView.OnChangeCallbackListener() {
            @Override
            public void onChangeListener(int position) {
                int textSize = getResources().getDimensionPixelSize(R.dimen.text_size_16);
                // Position 0 gives 0.875, position 1 gives 1.0 and position 2 gives 1.125. The
                // 16-dimension size in sp is multiplied by this and truncated to int in
                // changeTextSize.
                fontSizeScale = (float) (0.875 + position * 0.125);
                double v = fontSizeScale * DensityUtils.px2sp(FontSizeActivity.this, textSize);
                Log.d("======2","getFontSize:"+fontSizeScale+"  v:"+v);
                changeTextSize((int) v);
            }
        });
        if (f > 0.5f) {
            // This inverts the slider formula: a stored 1.125 gives (1.125 − 0.875) / 0.125 = 2.
            // Values of 0.5 or less, including the default 0 when nothing is saved, select
            // position 1 (scale 1.0).
            defaultPos = (int) ((f - 0.875) / 0.125);
        } else {
            defaultPos = 1;
        }
        bindingView.fontSizeView.setDefaultPosition(defaultPos);

        bindingView.ok.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                SPUtils.putFloat("fontSize", fontSizeScale);
                Log.d("======3","getFontSize:"+fontSizeScale);
                isStart=true;
                FontSizeActivity.this.finish();
            }
        });

    }

    private void changeTextSize(int px) {
        // The int overload of setTextSize takes sp, and the preview is drawn 2 below the computed
        // size.
        bindingView.text.setTextSize(px - 2);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // isStart is set only by the OK handler.
        if (isStart){
            activityCollector.removeAll();
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
        }

    }
}
