/*
 * Binds the cleaning-done layout's views into twenty-four slots, hands them to the parent binding,
 * and passes all binding work on to the single included binding. The tables in the static block
 * tell mapBindings which slot each view occupies, and the private constructor casts those slots
 * into the parent's fields. The dirty-flag word records whether the child changed (bit 0x1) or
 * everything was invalidated (bit 0x2). executeBindings only clears those bits and runs the
 * child's pending bindings.
 */
package com.renrerex.gyndsupport.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrerex.gyndsupport.R;

public class ActivityCleaningDoneBindingImpl extends ActivityCleaningDoneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twenty-four slots, 0 to 23. Slot 1 is the LinearLayout hosting the include, whose
        // binding goes in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(1,
            new String[] {"view_task_evaluate"},
            new int[] {2},
            new int[] {R.layout.view_task_evaluate});
        // Every other view with an id gets one of slots 3 to 23; for example iv_picker2 goes to
        // slot 23 and becomes the ivPicker2 argument.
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
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActivityCleaningDoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    @SuppressLint("RestrictedApi")
    private ActivityCleaningDoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field for the one child, matching the single case in onFieldChange. Arguments
        // follow the parent's parameter order, so slot 17 (flVideo) is passed first.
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
        // llCompletion is slot 1, the include host, and is already a parent field, so its tag is
        // cleared through that field. The root ScrollView in slot 0 is kept here only to clear its
        // tag.
        this.llCompletion.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation and replaces the child bit; the child is
                // invalidated directly on the next line.
                mDirtyFlags = 0x2L;
        }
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
        // Reached only when this binding's own flags are zero.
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
        // The child observes with the same lifecycle owner as this binding.
        taskEvaluate.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any localFieldId other than 0 falls through and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTaskEvaluate((com.renrerex.gyndsupport.databinding.ViewTaskEvaluateBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTaskEvaluate(com.renrerex.gyndsupport.databinding.ViewTaskEvaluateBinding TaskEvaluate, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // For example, flags of 0x2 after invalidateAll become 0x3.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the child runs, so a change arriving during the pass leaves its bit
            // for the next check.
            mDirtyFlags = 0;
        }
        executeBindingsOn(taskEvaluate);
    }
    /**
     * All bits are set until invalidateAll in the constructor, which runs after this initializer,
     * leaves only 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): taskEvaluate
        flag 1 (0x2L): null
    flag mapping end*/
}
