/*
 * Concrete binding for activity_device_repair_detail: the constructor maps the inflated tree once
 * into a twenty-slot array and hands the typed views to the base class. The layout has no
 * variables, expressions or includes, so the dirty-flag word only records whether the initial bind
 * pass is still pending. invalidateAll sets it, executeBindings clears it and hasPendingBindings
 * reads it, and each of them takes the object's lock to do so.
 */
package com.renrerex.gyndsupport.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityDeviceRepairDetailBindingImpl extends ActivityDeviceRepairDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The views found by id take slots 1 to 19; slot 0 is the ScrollView root, which has no id
        // entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.renrerex.gyndsupport.R.id.ll_executorName, 1);
        sViewsWithIds.put(com.renrerex.gyndsupport.R.id.tv_title1, 2);
        sViewsWithIds.put(com.renrerex.gyndsupport.R.id.tv_money, 3);
        sViewsWithIds.put(com.renrerex.gyndsupport.R.id.ll_content, 4);
        sViewsWithIds.put(com.renrerex.gyndsupport.R.id.tv_content, 5);
        sViewsWithIds.put(com.renrerex.gyndsupport.R.id.ll_player, 6);
        sViewsWithIds.put(com.renrerex.gyndsupport.R.id.iv_player, 7);
        sViewsWithIds.put(com.renrerex.gyndsupport.R.id.tv_player, 8);
        sViewsWithIds.put(com.renrerex.gyndsupport.R.id.line, 9);
        sViewsWithIds.put(com.renrerex.gyndsupport.R.id.ll_media, 10);
        sViewsWithIds.put(com.renrerex.gyndsupport.R.id.ll_detail, 11);
        sViewsWithIds.put(com.renrerex.gyndsupport.R.id.fl_video, 12);
        sViewsWithIds.put(com.renrerex.gyndsupport.R.id.iv_video, 13);
        sViewsWithIds.put(com.renrerex.gyndsupport.R.id.iv_picker, 14);
        sViewsWithIds.put(com.renrerex.gyndsupport.R.id.tv_tips, 15);
        sViewsWithIds.put(com.renrerex.gyndsupport.R.id.sign_img, 16);
        sViewsWithIds.put(com.renrerex.gyndsupport.R.id.iv_picker3, 17);
        sViewsWithIds.put(com.renrerex.gyndsupport.R.id.sign_img2, 18);
        sViewsWithIds.put(com.renrerex.gyndsupport.R.id.iv_picker4, 19);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActivityDeviceRepairDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 20 must cover the highest slot index, 19, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityDeviceRepairDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is watched, which is why onFieldChange
        // reports no change.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[12]
            , (com.renrerex.gyndsupport.widget.ivpicker.IVPicker) bindings[14]
            , (com.renrerex.gyndsupport.widget.ivpicker.IVPicker) bindings[17]
            , (com.renrerex.gyndsupport.widget.ivpicker.IVPicker) bindings[19]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[13]
            , (android.view.View) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            );
        // The root ScrollView is held privately and has no public field, because it has no entry
        // in sViewsWithIds.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the tag that mapBindings relied on to locate the root.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root, so a later bind on the same view returns this
        // instance.
        setRootTag(root);
        // Sets the single pending flag and schedules a bind pass, which here only clears that
        // flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // There is only one flag bit, so assigning it gives the same result as OR.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True between invalidateAll and the next executeBindings, and false after that.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so resetting the flags is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
