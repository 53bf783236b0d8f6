/*
 * Binds the views of the finished housekeeping screen: a NestedScrollView root, a LinearLayout at
 * slot 1 that holds the house_keeping_show include, and llCompletion at slot 2 that holds the
 * view_task_evaluate include. The layout has no variables, so the only work is forwarding
 * invalidation, the pending-work check, the lifecycle owner and execution to the two included
 * bindings. A full invalidation of either child sets its own bit in mDirtyFlags; bit 2 marks a
 * full invalidation of this binding.
 */
package com.renrerex.gyndsupport.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.renrerex.gyndsupport.BR;
import com.renrerex.gyndsupport.R;

public class ActivityHousekeepingDoneBindingImpl extends ActivityHousekeepingDoneBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 26 slots: 0 and 1 are the root and its first LinearLayout, 2 is llCompletion, 3 and 4
        // are the included bindings, and 5 to 25 are the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        // Includes are keyed by their parent's slot, so house_keeping_show sits under slot 1 and
        // fills slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"house_keeping_show"},
            new int[] {3},
            new int[] {R.layout.house_keeping_show});
        // view_task_evaluate lives under llCompletion (slot 2) rather than slot 1 and fills slot
        // 4; moving it in the layout would require changing this parent slot.
        sIncludes.setIncludes(2, 
            new String[] {"view_task_evaluate"},
            new int[] {4},
            new int[] {R.layout.view_task_evaluate});
        // Slots 5 to 25 in layout order; for example, R.id.iv_picker2 is the last, at slot 25,
        // which is why the array holds 26 entries.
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
    /**
     * The root is a NestedScrollView here, unlike the plain ScrollView of the distributed screen,
     * so the cast must match the layout's root tag.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityHousekeepingDoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills all 26 slots in one walk of the tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityHousekeepingDoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields, one per include, matching onFieldChange and flag bits 0 and 1.
        // llCompletion comes from slot 2 because it is the parent of an include, not from the id
        // table.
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
            , (com.renrerex.gyndsupport.databinding.HouseKeepingShowBinding) bindings[3]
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
        // llCompletion carries a binding tag as an include parent, so it is cleared here along
        // with the root and slot 1.
        this.llCompletion.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets the starting dirty state and schedules the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is bit 2, the full-invalidation bit; the two children are invalidated
                // directly below.
                mDirtyFlags = 0x4L;
        }
        transportInfo.invalidateAll();
        taskEvaluate.invalidateAll();
        // Requests a later executeBindings pass rather than binding immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True if this binding or either child still has work; false only when all three are
            // clean.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (transportInfo.hasPendingBindings()) {
            return true;
        }
        if (taskEvaluate.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Both children get the owner explicitly so they observe with the same lifecycle as this
        // screen.
        super.setLifecycleOwner(lifecycleOwner);
        transportInfo.setLifecycleOwner(lifecycleOwner);
        taskEvaluate.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist in this layout, so every id is accepted and the value is discarded.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 0 is transportInfo and 1 is taskEvaluate, in registration order; any other id yields
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeTransportInfo((com.renrerex.gyndsupport.databinding.HouseKeepingShowBinding) object, fieldId);
            case 1 :
                return onChangeTaskEvaluate((com.renrerex.gyndsupport.databinding.ViewTaskEvaluateBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTransportInfo(com.renrerex.gyndsupport.databinding.HouseKeepingShowBinding TransportInfo, int fieldId) {
        // Only a whole-child invalidation sets bit 0 (0x1); a single-property change from
        // transportInfo returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTaskEvaluate(com.renrerex.gyndsupport.databinding.ViewTaskEvaluateBinding TaskEvaluate, int fieldId) {
        // Same rule for taskEvaluate, which uses bit 1 (0x2).
        if (fieldId == BR._all) {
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
            // Flags are cleared before the children run, so any change made during the pass sets
            // new bits and is picked up next time.
            mDirtyFlags = 0;
        }
        // Runs transportInfo and then taskEvaluate synchronously.
        executeBindingsOn(transportInfo);
        executeBindingsOn(taskEvaluate);
    }
    /**
     * All bits start set, so the binding counts as dirty until the constructor sets the value to
     * 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): TransportInfo
        flag 1 (0x2L): TaskEvaluate
        flag 2 (0x4L): null
    flag mapping end*/
}
