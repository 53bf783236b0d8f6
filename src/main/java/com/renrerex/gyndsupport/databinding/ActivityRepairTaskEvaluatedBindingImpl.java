/*
 * Connects the views of the evaluated-repair-task screen to a binding object and keeps three
 * included sub-layout bindings in step with it. Static tables place 30 views into slots for
 * mapBindings, and the constructor unpacks them into the superclass and then calls invalidateAll.
 * One long, mDirtyFlags, has a bit for each include and bit 0x8 for a full refresh, and all access
 * to it holds the lock on this object. Include changes set bits, hasPendingBindings reads them,
 * and executeBindings clears them before running each include's bindings.
 */
package com.renrerex.gyndsupport.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrerex.gyndsupport.BR;
import com.renrerex.gyndsupport.R;

public class ActivityRepairTaskEvaluatedBindingImpl extends ActivityRepairTaskEvaluatedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include table has 30 slots, and all three includes hang under the view at slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(30);
        // The parallel arrays put "new_view_task_executor_list" in slot 2, "new_view_repair_info"
        // in slot 3 and "view_task_evaluate" in slot 4. The three arrays must keep the same length
        // and order.
        sIncludes.setIncludes(1, 
            new String[] {"new_view_task_executor_list", "new_view_repair_info", "view_task_evaluate"},
            new int[] {2, 3, 4},
            new int[] {R.layout.new_view_task_executor_list,
                R.layout.new_view_repair_info,
                R.layout.view_task_evaluate});
        // The views with ids fill slots 5 to 29, which is 25 views. Slots 0 and 1 are the
        // ScrollView and LinearLayout containers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llMedia, 5);
        sViewsWithIds.put(R.id.tvTitle, 6);
        sViewsWithIds.put(R.id.tvCustomer, 7);
        sViewsWithIds.put(R.id.tvDepartment, 8);
        sViewsWithIds.put(R.id.tvMobile, 9);
        sViewsWithIds.put(R.id.tvTime, 10);
        sViewsWithIds.put(R.id.tvContent, 11);
        sViewsWithIds.put(R.id.tvStatus, 12);
        sViewsWithIds.put(R.id.tvStartTime, 13);
        sViewsWithIds.put(R.id.tvEndTime, 14);
        sViewsWithIds.put(R.id.tvReport, 15);
        sViewsWithIds.put(R.id.llContent, 16);
        sViewsWithIds.put(R.id.ivPicker, 17);
        sViewsWithIds.put(R.id.ivPicker2, 18);
        sViewsWithIds.put(R.id.flVideo, 19);
        sViewsWithIds.put(R.id.ivVideo, 20);
        sViewsWithIds.put(R.id.llPlayer, 21);
        sViewsWithIds.put(R.id.tvPlayer, 22);
        sViewsWithIds.put(R.id.ivPlayer, 23);
        sViewsWithIds.put(R.id.imgIcon, 24);
        sViewsWithIds.put(R.id.llCompletion, 25);
        sViewsWithIds.put(R.id.llConsumables, 26);
        sViewsWithIds.put(R.id.llDetail, 27);
        sViewsWithIds.put(R.id.recyclerViewCon, 28);
        sViewsWithIds.put(R.id.tvTips, 29);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityRepairTaskEvaluatedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the tree under root once and returns the 30-slot array for the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityRepairTaskEvaluatedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed includes. The casts follow the superclass parameter
        // order, not slot order: flVideo in slot 19 comes first and tvTitle in slot 6 comes last,
        // so editing the layout means checking both lists.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.ImageView) bindings[24]
            , (com.renrerex.gyndsupport.widget.ivpicker.IVPicker) bindings[17]
            , (com.renrerex.gyndsupport.widget.ivpicker.IVPicker) bindings[18]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (com.renrerex.gyndsupport.databinding.NewViewRepairInfoBinding) bindings[3]
            , (com.renrerex.gyndsupport.databinding.ViewTaskEvaluateBinding) bindings[4]
            , (com.renrerex.gyndsupport.databinding.NewViewTaskExecutorListBinding) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[6]
            );
        // Once mapBindings has found the two containers, their tags are no longer needed and are
        // cleared.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Records this binding on the root view for later lookup, then forces a first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the spare bit 0x8, which is tied to no include, so a pass is pending.
                // Each include is then invalidated directly, so their own bits are not needed
                // here.
                mDirtyFlags = 0x8L;
        }
        taskRemark.invalidateAll();
        repairInfo.invalidateAll();
        taskEvaluate.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked under the lock, then each include in turn, stopping at the first
        // one with work pending. The result is false only if all four are clean.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (taskRemark.hasPendingBindings()) {
            return true;
        }
        if (repairInfo.hasPendingBindings()) {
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
        taskRemark.setLifecycleOwner(lifecycleOwner);
        repairInfo.setLifecycleOwner(lifecycleOwner);
        taskEvaluate.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow tracking order, not slot order: 0 is repairInfo, 1 taskEvaluate and 2
        // taskRemark. Any other id marks nothing and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeRepairInfo((com.renrerex.gyndsupport.databinding.NewViewRepairInfoBinding) object, fieldId);
            case 1 :
                return onChangeTaskEvaluate((com.renrerex.gyndsupport.databinding.ViewTaskEvaluateBinding) object, fieldId);
            case 2 :
                return onChangeTaskRemark((com.renrerex.gyndsupport.databinding.NewViewTaskExecutorListBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-binding change (BR._all) sets bit 0x1, and returning true lets the base class
     * request a rebind. Other field ids are ignored.
     */
    private boolean onChangeRepairInfo(com.renrerex.gyndsupport.databinding.NewViewRepairInfoBinding RepairInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * For example, a full invalidation of taskEvaluate ORs in 0x2, so flags holding 0x8 become
     * 0xA.
     */
    private boolean onChangeTaskEvaluate(com.renrerex.gyndsupport.databinding.ViewTaskEvaluateBinding TaskEvaluate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4 for taskRemark, the last include bit below the spare bit 0x8.
     */
    private boolean onChangeTaskRemark(com.renrerex.gyndsupport.databinding.NewViewTaskExecutorListBinding TaskRemark, int fieldId) {
        if (fieldId == BR._all) {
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
        // Runs the pending bindings of each include in a fixed order. This binding has no
        // expressions of its own.
        executeBindingsOn(taskRemark);
        executeBindingsOn(repairInfo);
        executeBindingsOn(taskEvaluate);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): repairInfo
        flag 1 (0x2L): taskEvaluate
        flag 2 (0x4L): taskRemark
        flag 3 (0x8L): null
    flag mapping end*/
}
