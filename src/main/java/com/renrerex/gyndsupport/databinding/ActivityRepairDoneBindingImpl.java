/*
 * Fills the activity_repair_done binding. mapBindings collects 31 views into an array, including
 * two groups of included layouts, and the constructor hands them by index to the parent's fields.
 * The three included bindings are watched as local fields 0 to 2, each with its own bit in
 * mDirtyFlags, and bit 3 marks a full invalidation. A rebind pass clears the mask and runs the
 * three included bindings; this class sets no view properties itself.
 */
package com.renrerex.gyndsupport.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renrerex.gyndsupport.R;

public class ActivityRepairDoneBindingImpl extends ActivityRepairDoneBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Declares two include groups. The view at index 1 holds repair info and lxr text at
        // indices 3 and 4. The view at index 2, later handed over as llCompletion, holds the task
        // evaluate layout at index 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(31);
        sIncludes.setIncludes(1, 
            new String[] {"new_view_repair_info", "view_lxr_text"},
            new int[] {3, 4},
            new int[] {R.layout.new_view_repair_info, R.layout.view_lxr_text});
        sIncludes.setIncludes(2, 
            new String[] {"view_task_evaluate"},
            new int[] {5},
            new int[] {R.layout.view_task_evaluate});
        // Views found by id occupy indices 6 to 30, after the root, the two containers and the
        // three includes. For example, R.id.iv_picker3 at index 30 becomes ivPicker3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 6);
        sViewsWithIds.put(R.id.tvStatus, 7);
        sViewsWithIds.put(R.id.tv_customer, 8);
        sViewsWithIds.put(R.id.tvTime, 9);
        sViewsWithIds.put(R.id.imgIcon, 10);
        sViewsWithIds.put(R.id.tv_department, 11);
        sViewsWithIds.put(R.id.tv_mobile, 12);
        sViewsWithIds.put(R.id.ll_content, 13);
        sViewsWithIds.put(R.id.tv_content, 14);
        sViewsWithIds.put(R.id.ll_player, 15);
        sViewsWithIds.put(R.id.iv_player, 16);
        sViewsWithIds.put(R.id.tv_player, 17);
        sViewsWithIds.put(R.id.ll_media, 18);
        sViewsWithIds.put(R.id.ll_detail, 19);
        sViewsWithIds.put(R.id.flVideo, 20);
        sViewsWithIds.put(R.id.ivVideo, 21);
        sViewsWithIds.put(R.id.iv_picker, 22);
        sViewsWithIds.put(R.id.tv_tips, 23);
        sViewsWithIds.put(R.id.tvReport, 24);
        sViewsWithIds.put(R.id.hb_img, 25);
        sViewsWithIds.put(R.id.iv_picker2, 26);
        sViewsWithIds.put(R.id.llConsumables, 27);
        sViewsWithIds.put(R.id.recyclerViewCon, 28);
        sViewsWithIds.put(R.id.sign_img, 29);
        sViewsWithIds.put(R.id.iv_picker3, 30);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * Fills a 31-slot array from the root's hierarchy; the size must cover the highest index used,
     * which is 30.
     */
    public ActivityRepairDoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivityRepairDoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 matches the three cases in onFieldChange. Each cast must name
        // the same index as the tables above, so llCompletion comes from bindings[2], the holder
        // of the second include group.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.ImageView) bindings[10]
            , (com.renrerex.gyndsupport.widget.ivpicker.IVPicker) bindings[22]
            , (com.renrerex.gyndsupport.widget.ivpicker.IVPicker) bindings[26]
            , (com.renrerex.gyndsupport.widget.ivpicker.IVPicker) bindings[30]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (com.renrerex.gyndsupport.databinding.NewViewRepairInfoBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[29]
            , (com.renrerex.gyndsupport.databinding.ViewTaskEvaluateBinding) bindings[5]
            , (com.renrerex.gyndsupport.databinding.ViewLxrTextBinding) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[6]
            );
        // llCompletion, the root and the first container have no entry in sViewsWithIds. Their
        // tags are reset to null after mapBindings has placed them.
        this.llCompletion.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Attaches this binding to the root before the first invalidation queues a rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        repairInfo.invalidateAll();
        taskLxr.invalidateAll();
        taskEvaluate.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (repairInfo.hasPendingBindings()) {
            return true;
        }
        if (taskLxr.hasPendingBindings()) {
            return true;
        }
        if (taskEvaluate.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        repairInfo.setLifecycleOwner(lifecycleOwner);
        taskLxr.setLifecycleOwner(lifecycleOwner);
        taskEvaluate.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRepairInfo((com.renrerex.gyndsupport.databinding.NewViewRepairInfoBinding) object, fieldId);
            case 1 :
                return onChangeTaskLxr((com.renrerex.gyndsupport.databinding.ViewLxrTextBinding) object, fieldId);
            case 2 :
                return onChangeTaskEvaluate((com.renrerex.gyndsupport.databinding.ViewTaskEvaluateBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler marks its bit only for fieldId 0 and returns true. For example, a taskEvaluate
     * change ORs in 0x4, so a mask of 0x1 becomes 0x5.
     */
    private boolean onChangeRepairInfo(com.renrerex.gyndsupport.databinding.NewViewRepairInfoBinding RepairInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTaskLxr(com.renrerex.gyndsupport.databinding.ViewLxrTextBinding TaskLxr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTaskEvaluate(com.renrerex.gyndsupport.databinding.ViewTaskEvaluateBinding TaskEvaluate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(repairInfo);
        executeBindingsOn(taskLxr);
        executeBindingsOn(taskEvaluate);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): repairInfo
        flag 1 (0x2L): TaskLxr
        flag 2 (0x4L): TaskEvaluate
        flag 3 (0x8L): null
    flag mapping end*/
}
