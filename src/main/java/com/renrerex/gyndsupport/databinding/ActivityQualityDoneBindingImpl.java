/*
 * Fills the ActivityQualityDoneBinding fields. mapBindings puts the layout's views into a 24-slot
 * array using the include table and the id table, and the private constructor passes those slots
 * on. No variables are bound here, so a binding pass only runs the included evaluation binding.
 * The dirty bits use 0x1 when that include reports a whole change and 0x2 for the full refresh set
 * by invalidateAll. executeBindings clears the bits, and hasPendingBindings also asks the include.
 */
package com.renrerex.gyndsupport.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renrerex.gyndsupport.BR;

public class ActivityQualityDoneBindingImpl extends ActivityQualityDoneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twenty-four slots are needed: the ScrollView is slot 0, llCompletion is slot 1, the
        // include is slot 2 and the 21 id views take slots 3 to 23.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        // The evaluation layout is included inside the view at slot 1, which the constructor
        // passes as llCompletion.
        sIncludes.setIncludes(1, 
            new String[] {"view_task_evaluate"},
            new int[] {2},
            new int[] {com.renrerex.gyndsupport.R.layout.view_task_evaluate});
        // Maps each id to its slot. For example, iv_picker2 lands in slot 23, and the constructor
        // passes that slot as ivPicker2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.renrerex.gyndsupport.R.id.tvTitle, 3);
        sViewsWithIds.put(com.renrerex.gyndsupport.R.id.tvStatus, 4);
        sViewsWithIds.put(com.renrerex.gyndsupport.R.id.tv_customer, 5);
        sViewsWithIds.put(com.renrerex.gyndsupport.R.id.tvTime, 6);
        sViewsWithIds.put(com.renrerex.gyndsupport.R.id.imgIcon, 7);
        sViewsWithIds.put(com.renrerex.gyndsupport.R.id.tv_department, 8);
        sViewsWithIds.put(com.renrerex.gyndsupport.R.id.tv_mobile, 9);
        sViewsWithIds.put(com.renrerex.gyndsupport.R.id.ll_content, 10);
        sViewsWithIds.put(com.renrerex.gyndsupport.R.id.tv_content, 11);
        sViewsWithIds.put(com.renrerex.gyndsupport.R.id.ll_player, 12);
        sViewsWithIds.put(com.renrerex.gyndsupport.R.id.iv_player, 13);
        sViewsWithIds.put(com.renrerex.gyndsupport.R.id.tv_player, 14);
        sViewsWithIds.put(com.renrerex.gyndsupport.R.id.ll_media, 15);
        sViewsWithIds.put(com.renrerex.gyndsupport.R.id.ll_detail, 16);
        sViewsWithIds.put(com.renrerex.gyndsupport.R.id.flVideo, 17);
        sViewsWithIds.put(com.renrerex.gyndsupport.R.id.ivVideo, 18);
        sViewsWithIds.put(com.renrerex.gyndsupport.R.id.iv_picker, 19);
        sViewsWithIds.put(com.renrerex.gyndsupport.R.id.tv_tips, 20);
        sViewsWithIds.put(com.renrerex.gyndsupport.R.id.tvReport, 21);
        sViewsWithIds.put(com.renrerex.gyndsupport.R.id.hb_img, 22);
        sViewsWithIds.put(com.renrerex.gyndsupport.R.id.iv_picker2, 23);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActivityQualityDoneBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses the same slot count of 24 as sIncludes, so every index the constructor reads
        // exists.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityQualityDoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed local field, taskEvaluate. Arguments follow the base
        // constructor's order: slot 17 comes first as flVideo, and slot 1 comes eighth as
        // llCompletion.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.ImageView) bindings[7]
            , (com.renrerex.gyndsupport.widget.ivpicker.IVPicker) bindings[19]
            , (com.renrerex.gyndsupport.widget.ivpicker.IVPicker) bindings[23]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[12]
            , (com.renrerex.gyndsupport.databinding.ViewTaskEvaluateBinding) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[3]
            );
        // llCompletion and the root have no entry in sViewsWithIds, so mapping finds them by tag.
        // Their tags are cleared once they are held.
        this.llCompletion.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later lookup from that view returns this
        // instance.
        setRootTag(root);
        // Sets the refresh bit and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, the full-refresh bit. It replaces the bits, while the include is
                // invalidated separately.
                mDirtyFlags = 0x2L;
        }
        taskEvaluate.invalidateAll();
        // Schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work counts if this binding has any bit set or if the included evaluation
            // binding has its own pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (taskEvaluate.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so it observes with the same lifecycle.
        taskEvaluate.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the evaluation include, is observed. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTaskEvaluate((com.renrerex.gyndsupport.databinding.ViewTaskEvaluateBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTaskEvaluate(com.renrerex.gyndsupport.databinding.ViewTaskEvaluateBinding TaskEvaluate, int fieldId) {
        // Only a whole-binding change sets bit 0x1. Other field ids return false, and the base
        // class then does not request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The bits are cleared before the include runs, so a change during the pass marks this
            // binding dirty again.
            mDirtyFlags = 0;
        }
        // Runs the include's pending bindings immediately.
        executeBindingsOn(taskEvaluate);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): taskEvaluate
        flag 1 (0x2L): null
    flag mapping end*/
}
