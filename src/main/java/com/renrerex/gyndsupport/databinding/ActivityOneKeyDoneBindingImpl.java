/*
 * Concrete binding for activity_one_key_done: it locates each view once, hands the views to the
 * abstract parent, and drives the rebind cycle for the two included layouts. During construction
 * the static include table and id table tell the base mapBindings call where to place each view in
 * a 26-slot array, and the constructor casts those slots into typed fields. A long bit mask
 * records what needs rebinding: a change reported by a nested binding sets that binding's bit, and
 * invalidateAll sets a separate bit. executeBindings clears the mask and lets each nested binding
 * run its own work; no view of this layout gets an expression value here.
 */
package com.renrerex.gyndsupport.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrerex.gyndsupport.R;

public class ActivityOneKeyDoneBindingImpl extends ActivityOneKeyDoneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root ScrollView, slots 1 and 2 are the include parents, slots 3 and 4 hold
        // the included bindings, and slots 5 to 25 hold the views with ids, 26 in all.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        // The view_lxr_text include sits inside the view in slot 1 and its binding lands in slot
        // 3; the next call does the same for slot 2 and slot 4.
        sIncludes.setIncludes(1, 
            new String[] {"view_lxr_text"},
            new int[] {3},
            new int[] {R.layout.view_lxr_text});
        sIncludes.setIncludes(2, 
            new String[] {"view_task_evaluate"},
            new int[] {4},
            new int[] {R.layout.view_task_evaluate});
        // Maps each view id to its array slot; for example R.id.flVideo goes to slot 19, which the
        // constructor then casts into flVideo.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.tvStatus, 6);
        sViewsWithIds.put(R.id.tv_customer, 7);
        sViewsWithIds.put(R.id.tvTime, 8);
        sViewsWithIds.put(R.id.imgIcon, 9);
        sViewsWithIds.put(R.id.tv_department, 10);
        sViewsWithIds.put(R.id.tv_mobile, 11);
        sViewsWithIds.put(R.id.ll_content, 12);
        sViewsWithIds.put(R.id.tv_content, 13);
        sViewsWithIds.put(R.id.ll_player, 14);
        sViewsWithIds.put(R.id.iv_player, 15);
        sViewsWithIds.put(R.id.tv_player, 16);
        sViewsWithIds.put(R.id.ll_media, 17);
        sViewsWithIds.put(R.id.ll_detail, 18);
        sViewsWithIds.put(R.id.flVideo, 19);
        sViewsWithIds.put(R.id.ivVideo, 20);
        sViewsWithIds.put(R.id.iv_picker, 21);
        sViewsWithIds.put(R.id.tv_tips, 22);
        sViewsWithIds.put(R.id.tvReport, 23);
        sViewsWithIds.put(R.id.hb_img, 24);
        sViewsWithIds.put(R.id.iv_picker2, 25);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Parent of the view_lxr_text include; it is held only so its tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * Bit 0x1 means taskLxr changed, 0x2 means taskEvaluate changed and 0x4 means full
     * invalidation. Starting at -1 sets every bit, so the binding counts as pending even before
     * invalidateAll runs in the constructor.
     */
    private long mDirtyFlags = -1L;

    public ActivityOneKeyDoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the filled slot array, which the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityOneKeyDoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local fields watched for changes, one per nested binding,
        // matching ids 0 and 1 in onFieldChange. Casts follow the parent's parameter order, so
        // llCompletion comes from include parent slot 2 and tvTitle from slot 5.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.ImageView) bindings[9]
            , (com.renrerex.gyndsupport.widget.ivpicker.IVPicker) bindings[21]
            , (com.renrerex.gyndsupport.widget.ivpicker.IVPicker) bindings[25]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[14]
            , (com.renrerex.gyndsupport.databinding.ViewTaskEvaluateBinding) bindings[4]
            , (com.renrerex.gyndsupport.databinding.ViewLxrTextBinding) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[5]
            );
        // The tags these views carried for lookup during mapBindings are no longer needed once the
        // views sit in fields, so they are cleared.
        this.llCompletion.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view, so a later bind call on the same view can find it
        // instead of mapping again.
        setRootTag(root);
        // Marks everything dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns instead of OR-ing, so earlier nested-change bits are dropped; the
        // full-invalidation bit already covers them.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The nested bindings are invalidated as well, otherwise their own views would keep stale
        // values after the next pass.
        taskLxr.invalidateAll();
        taskEvaluate.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own bits are checked under the lock first; the nested bindings are then
        // asked outside it, taskLxr before taskEvaluate, and the first true answer is returned.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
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
        taskLxr.setLifecycleOwner(lifecycleOwner);
        taskEvaluate.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is taskLxr and 1 is taskEvaluate; any other id falls through and reports
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTaskLxr((com.renrerex.gyndsupport.databinding.ViewLxrTextBinding) object, fieldId);
            case 1 :
                return onChangeTaskEvaluate((com.renrerex.gyndsupport.databinding.ViewTaskEvaluateBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTaskLxr(com.renrerex.gyndsupport.databinding.ViewLxrTextBinding TaskLxr, int fieldId) {
        // Only field id 0 counts. For example, a change from taskLxr with id 0 sets 0x1 and
        // returns true, and hasPendingBindings then answers true; any other id leaves the mask
        // alone and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTaskEvaluate(com.renrerex.gyndsupport.databinding.ViewTaskEvaluateBinding TaskEvaluate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask is cleared before the nested bindings run, so a change reported while they
            // run sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        // Each nested binding's pending work runs inside this pass, taskLxr first.
        executeBindingsOn(taskLxr);
        executeBindingsOn(taskEvaluate);
    }
}
