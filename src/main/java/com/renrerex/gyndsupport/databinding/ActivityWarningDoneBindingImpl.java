/*
 * Concrete binding for activity_warning_done. Two static tables tell mapBindings where each view
 * sits. sIncludes puts the view_task_evaluate include inside slot 1 and its binding in slot 2, and
 * sViewsWithIds maps view ids to slots 3 to 23. The constructor passes the resulting 24-slot array
 * to the parent constructor in its field order, then requests a first rebind. mDirtyFlags records
 * pending work, and executeBindings clears it and runs the nested evaluation binding, the only
 * binding work this layout does.
 */
package com.renrerex.gyndsupport.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renrerex.gyndsupport.R;

public class ActivityWarningDoneBindingImpl extends ActivityWarningDoneBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 24 is the slot count: slot 0 is the root ScrollView, 1 the completion layout, 2 the
        // nested binding, and 3 to 23 the id-mapped views.
        sIncludes = new IncludedLayouts(24);
        // The arguments are the index of the containing view (1), the include layout names, the
        // slots that receive their bindings (2), and the layout resources. The three arrays must
        // line up by position.
        sIncludes.setIncludes(1, 
            new String[] {"view_task_evaluate"},
            new int[] {2},
            new int[] {com.renrerex.gyndsupport.R.layout.view_task_evaluate});
        // The key is the view id and the value is the slot index in the bindings array. A view
        // missing from this table is not captured into any slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tvStatus, 4);
        sViewsWithIds.put(R.id.tv_customer, 5);
        sViewsWithIds.put(R.id.tvTime, 6);
        sViewsWithIds.put(R.id.imgIcon, 7);
        sViewsWithIds.put(R.id.tv_department, 8);
        sViewsWithIds.put(R.id.tv_mobile, 9);
        sViewsWithIds.put(R.id.ll_content, 10);
        sViewsWithIds.put(R.id.tv_content, 11);
        sViewsWithIds.put(R.id.ll_player, 12);
        sViewsWithIds.put(R.id.iv_player, 13);
        sViewsWithIds.put(R.id.tv_player, 14);
        sViewsWithIds.put(R.id.ll_media, 15);
        sViewsWithIds.put(R.id.ll_detail, 16);
        sViewsWithIds.put(R.id.flVideo, 17);
        sViewsWithIds.put(R.id.ivVideo, 18);
        sViewsWithIds.put(R.id.iv_picker, 19);
        sViewsWithIds.put(R.id.tv_tips, 20);
        sViewsWithIds.put(R.id.tvReport, 21);
        sViewsWithIds.put(R.id.hb_img, 22);
        sViewsWithIds.put(R.id.iv_picker2, 23);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    /**
     * mapBindings walks the view tree from root once, using the two tables, and returns the filled
     * slot array.
     */
    public ActivityWarningDoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the type of view found in its slot, or a ClassCastException is thrown
     * here. The 1 is the local field count, one observed slot for the nested binding.
     */
    private ActivityWarningDoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // mapBindings finds these views through tags set on them. Clearing the tags afterwards
        // leaves them free for other code.
        this.llCompletion.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding for that view
        // returns this instance.
        setRootTag(root);
        // Runs only once every field is set, because it touches the nested binding and schedules
        // the first executeBindings.
        invalidateAll();
    }

    /**
     * Sets flags to 0x2, invalidates the nested binding, then schedules a rebind. Because 0x2 is
     * nonzero, hasPendingBindings reports true until executeBindings runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        taskEvaluate.invalidateAll();
        requestRebind();
    }

    /**
     * Checks its own flags under the lock, then the nested binding. Pending work in either one
     * counts.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (taskEvaluate.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns true for every id without storing anything.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Forwards the owner so the nested binding observes with the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        taskEvaluate.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the nested evaluation binding. Any other id reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTaskEvaluate((com.renrerex.gyndsupport.databinding.ViewTaskEvaluateBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, the library's catch-all property id, sets flag 0x1. Returning true asks the
     * base class to schedule a rebind.
     */
    private boolean onChangeTaskEvaluate(com.renrerex.gyndsupport.databinding.ViewTaskEvaluateBinding TaskEvaluate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flags are cleared under the lock before the work runs. A change that arrives mid-pass sets
     * fresh flags and triggers another pass instead of being erased.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(taskEvaluate);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): taskEvaluate
        flag 1 (0x2L): null
    flag mapping end*/
}
