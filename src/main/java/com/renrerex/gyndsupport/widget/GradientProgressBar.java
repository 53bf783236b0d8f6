package com.renrerex.gyndsupport.widget;

import android.content.Context;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;

/**
 * Horizontal progress bar (0 to 100) whose track and bar are each a left-to-right gradient between
 * two colour resources. The study screen's countdown (view_xx_progress) sets the colours once and
 * then calls setProgress every second.
 */
public class GradientProgressBar extends ProgressBar {

    private Drawable background;
    private Drawable foreground;

    public GradientProgressBar(Context context) {
        this(context, null);
    }

    public GradientProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        setMax(100);
    }

    /**
     * Track colours, as colour resource ids (start, end).
     */
    public void setBgColors(int startColorRes, int endColorRes) {
        background = gradient(startColorRes, endColorRes);
        apply();
    }

    /**
     * Bar colours, as colour resource ids (start, end).
     */
    public void setForegroundColors(int startColorRes, int endColorRes) {
        foreground = new ClipDrawable(gradient(startColorRes, endColorRes), Gravity.START, ClipDrawable.HORIZONTAL);
        apply();
    }

    private GradientDrawable gradient(int startColorRes, int endColorRes) {
        GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                new int[]{ContextCompat.getColor(getContext(), startColorRes), ContextCompat.getColor(getContext(), endColorRes)});
        drawable.setCornerRadius(getResources().getDisplayMetrics().density * 4);
        return drawable;
    }

    private void apply() {
        if (background == null || foreground == null) {
            return;
        }
        LayerDrawable layers = new LayerDrawable(new Drawable[]{background, foreground});
        layers.setId(0, android.R.id.background);
        layers.setId(1, android.R.id.progress);
        int progress = getProgress();
        setProgressDrawable(layers);
        setProgress(progress);
    }
}
