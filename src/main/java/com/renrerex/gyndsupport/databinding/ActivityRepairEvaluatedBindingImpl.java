/*
 * Wires the views of the evaluated-repair screen into one binding object and keeps five included
 * sub-layout bindings in step with it. The static tables tell mapBindings where each of 23 views
 * sits, and the constructor hands them to the superclass before calling invalidateAll. A single
 * long, mDirtyFlags, holds one bit per include plus bit 0x20 for a full refresh. onFieldChange
 * sets these bits, hasPendingBindings reads them, and executeBindings clears them before running
 * each include's own bindings. Every read or write of the flags happens while holding the lock on
 * this object.
 */
package com.renrerex.gyndsupport.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrerex.gyndsupport.BR;
import com.renrerex.gyndsupport.R;

public class ActivityRepairEvaluatedBindingImpl extends ActivityRepairEvaluatedBinding  {

    /**
     * Describes the five layouts included under the view at slot 1. The 23 is the size of the slot
     * array that mapBindings fills.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        // Slot 1 is the parent of every include. The three parallel arrays pair each include's
        // layout name with its slot and layout resource, so "view_lxr_text" lands in slot 3 and
        // "new_view_task_info" in slot 6; the arrays must stay the same length and order.
        sIncludes.setIncludes(1, 
            new String[] {"new_view_task_executor_list", "view_lxr_text", "new_view_repair_info", "new_view_task_evaluate", "new_view_task_info"},
            new int[] {2, 3, 4, 5, 6},
            new int[] {R.layout.new_view_task_executor_list,
                R.layout.view_lxr_text,
                R.layout.new_view_repair_info,
                R.layout.new_view_task_evaluate,
                R.layout.new_view_task_info});
        // Maps view ids to fixed slots 7 through 22 so mapBindings can find those views by id.
        // Slots 0 and 1 are the two outer containers, and 2 to 6 are the includes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvContent, 7);
        sViewsWithIds.put(R.id.btEvaluate, 8);
        sViewsWithIds.put(R.id.llMedia, 9);
        sViewsWithIds.put(R.id.recyclerViewCon, 10);
        sViewsWithIds.put(R.id.llConsumables, 11);
        sViewsWithIds.put(R.id.ivPicker, 12);
        sViewsWithIds.put(R.id.flVideo, 13);
        sViewsWithIds.put(R.id.ivVideo, 14);
        sViewsWithIds.put(R.id.llPlayer, 15);
        sViewsWithIds.put(R.id.tvPlayer, 16);
        sViewsWithIds.put(R.id.ivPlayer, 17);
        sViewsWithIds.put(R.id.ll, 18);
        sViewsWithIds.put(R.id.llCompletion, 19);
        sViewsWithIds.put(R.id.llContent, 20);
        sViewsWithIds.put(R.id.llDetail, 21);
        sViewsWithIds.put(R.id.tvTips, 22);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * Public entry point. mapBindings walks the view tree under root once and returns the filled
     * 23-slot array, which the private constructor unpacks.
     */
    public ActivityRepairEvaluatedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityRepairEvaluatedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed local fields, one per include. The casts must match the
        // slot tables above: slot 8 is the Button with id btEvaluate and slot 22 the TextView with
        // id tvTips, so moving a view means changing both places.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[8]
            , (android.widget.FrameLayout) bindings[13]
            , (com.renrerex.gyndsupport.widget.ivpicker.IVPicker) bindings[12]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.renrerex.gyndsupport.databinding.NewViewRepairInfoBinding) bindings[4]
            , (com.renrerex.gyndsupport.databinding.NewViewTaskEvaluateBinding) bindings[5]
            , (com.renrerex.gyndsupport.databinding.NewViewTaskInfoBinding) bindings[6]
            , (com.renrerex.gyndsupport.databinding.ViewLxrTextBinding) bindings[3]
            , (com.renrerex.gyndsupport.databinding.NewViewTaskExecutorListBinding) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[22]
            );
        // mapBindings has already used the tags of the two container views to find them, and
        // clearing them leaves those tags free for other use.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Marks everything dirty so that the first pass after construction binds all five
        // includes.
        invalidateAll();
    }

    /**
     * Overwrites the flags with only the spare bit 0x20, which belongs to no include, so
     * hasPendingBindings reports true until executeBindings runs. The include bits are not set
     * here because each include is invalidated directly below.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        taskRemark.invalidateAll();
        taskLxr.invalidateAll();
        repairInfo.invalidateAll();
        taskEvaluate.invalidateAll();
        taskInfo.invalidateAll();
        // Schedules executeBindings to run later; it does not run it now.
        requestRebind();
    }

    /**
     * Checks its own flags under the lock first, then asks each include in turn and stops at the
     * first one with work pending. It returns false only when this object and all five includes
     * are clean.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (taskRemark.hasPendingBindings()) {
            return true;
        }
        if (taskLxr.hasPendingBindings()) {
            return true;
        }
        if (repairInfo.hasPendingBindings()) {
            return true;
        }
        if (taskEvaluate.hasPendingBindings()) {
            return true;
        }
        if (taskInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * The layout has no variables, so any id is reported as set and nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Passes the owner down to every include, so lifecycle-aware data inside them follows the same
     * owner as this screen.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        taskRemark.setLifecycleOwner(lifecycleOwner);
        taskLxr.setLifecycleOwner(lifecycleOwner);
        repairInfo.setLifecycleOwner(lifecycleOwner);
        taskEvaluate.setLifecycleOwner(lifecycleOwner);
        taskInfo.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field ids follow the order in which the includes are tracked, not their slots: 0 is
     * taskLxr, 1 repairInfo, 2 taskEvaluate, 3 taskInfo and 4 taskRemark. An unknown id returns
     * false and marks nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTaskLxr((com.renrerex.gyndsupport.databinding.ViewLxrTextBinding) object, fieldId);
            case 1 :
                return onChangeRepairInfo((com.renrerex.gyndsupport.databinding.NewViewRepairInfoBinding) object, fieldId);
            case 2 :
                return onChangeTaskEvaluate((com.renrerex.gyndsupport.databinding.NewViewTaskEvaluateBinding) object, fieldId);
            case 3 :
                return onChangeTaskInfo((com.renrerex.gyndsupport.databinding.NewViewTaskInfoBinding) object, fieldId);
            case 4 :
                return onChangeTaskRemark((com.renrerex.gyndsupport.databinding.NewViewTaskExecutorListBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-binding change (BR._all) counts; it sets bit 0x1, and returning true lets the
     * base class request a rebind. Any other field id is ignored.
     */
    private boolean onChangeTaskLxr(com.renrerex.gyndsupport.databinding.ViewLxrTextBinding TaskLxr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Works like the taskLxr handler but uses bit 0x2 for repairInfo.
     */
    private boolean onChangeRepairInfo(com.renrerex.gyndsupport.databinding.NewViewRepairInfoBinding RepairInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTaskEvaluate(com.renrerex.gyndsupport.databinding.NewViewTaskEvaluateBinding TaskEvaluate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * For example, a full invalidation of taskInfo ORs in 0x8, so flags holding 0x20 become 0x28.
     */
    private boolean onChangeTaskInfo(com.renrerex.gyndsupport.databinding.NewViewTaskInfoBinding TaskInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Uses bit 0x10, the highest include bit, just below the spare refresh bit 0x20.
     */
    private boolean onChangeTaskRemark(com.renrerex.gyndsupport.databinding.NewViewTaskExecutorListBinding TaskRemark, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears the flags before descending into the includes. A change that arrives while they
     * rebind then sets a fresh bit and causes another pass, instead of being wiped by a later
     * reset.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs each include's pending bindings in a fixed order. This binding has no expressions
        // of its own, so this is all of its work.
        executeBindingsOn(taskRemark);
        executeBindingsOn(taskLxr);
        executeBindingsOn(repairInfo);
        executeBindingsOn(taskEvaluate);
        executeBindingsOn(taskInfo);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): taskLxr
        flag 1 (0x2L): repairInfo
        flag 2 (0x4L): taskEvaluate
        flag 3 (0x8L): taskInfo
        flag 4 (0x10L): taskRemark
        flag 5 (0x20L): null
    flag mapping end*/
}
