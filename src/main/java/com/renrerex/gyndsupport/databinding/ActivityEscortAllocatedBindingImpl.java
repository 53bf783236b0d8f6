/*
 * Builds the allocated-task binding. mapBindings fills a 48-slot array, using sViewsWithIds for 45
 * named views at indexes 3 through 47 and sIncludes for the included executor list, whose binding
 * lands at index 2 inside the view at index 1. Index 0 is the root NestedScrollView, kept here as
 * mboundView0. The private constructor casts the slots positionally into the parent's fields.
 * Dirty state is one long with two flags: bit 0 marks a change in the included binding and bit 1 a
 * full invalidate. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * also act on taskExecutor, keeping the child in step with this binding.
 */
package com.renrerex.gyndsupport.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrerex.gyndsupport.R;

public class ActivityEscortAllocatedBindingImpl extends ActivityEscortAllocatedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 48 to match the bindings array passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(48);
        // The view at index 1 (lltop) holds one include, matched by its layout name; its binding
        // is stored at index 2, the slot the constructor casts to NewViewTaskExecutorListBinding.
        sIncludes.setIncludes(1, 
            new String[] {"new_view_task_executor_list"},
            new int[] {2},
            new int[] {R.layout.new_view_task_executor_list});
        // Values are array positions: for example tv_department maps to 4, and bindings[4] becomes
        // tvDepartment.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llInfo, 3);
        sViewsWithIds.put(R.id.tv_department, 4);
        sViewsWithIds.put(R.id.tv_people, 5);
        sViewsWithIds.put(R.id.tv_phone, 6);
        sViewsWithIds.put(R.id.tvStatus, 7);
        sViewsWithIds.put(R.id.ll_repair, 8);
        sViewsWithIds.put(R.id.tv_ddh, 9);
        sViewsWithIds.put(R.id.tv_xdrq, 10);
        sViewsWithIds.put(R.id.tv_cjr, 11);
        sViewsWithIds.put(R.id.tv_brxm, 12);
        sViewsWithIds.put(R.id.tv_brxb, 13);
        sViewsWithIds.put(R.id.tv_brnl, 14);
        sViewsWithIds.put(R.id.tv_brch, 15);
        sViewsWithIds.put(R.id.tv_shjb, 16);
        sViewsWithIds.put(R.id.tv_ddje, 17);
        sViewsWithIds.put(R.id.tv_phfw, 18);
        sViewsWithIds.put(R.id.tv_dj, 19);
        sViewsWithIds.put(R.id.tv_kssj, 20);
        sViewsWithIds.put(R.id.tv_jssj, 21);
        sViewsWithIds.put(R.id.ysj, 22);
        sViewsWithIds.put(R.id.ll_ysj, 23);
        sViewsWithIds.put(R.id.tv_title1, 24);
        sViewsWithIds.put(R.id.tv_executor, 25);
        sViewsWithIds.put(R.id.recycleView, 26);
        sViewsWithIds.put(R.id.ll_tk, 27);
        sViewsWithIds.put(R.id.ll_executorName, 28);
        sViewsWithIds.put(R.id.tk_recycleView, 29);
        sViewsWithIds.put(R.id.btn_commit, 30);
        sViewsWithIds.put(R.id.btn_complete, 31);
        sViewsWithIds.put(R.id.btn_ysj, 32);
        sViewsWithIds.put(R.id.btnToVoid, 33);
        sViewsWithIds.put(R.id.popup_view, 34);
        sViewsWithIds.put(R.id.tv_time, 35);
        sViewsWithIds.put(R.id.iv_arrow2, 36);
        sViewsWithIds.put(R.id.price, 37);
        sViewsWithIds.put(R.id.btn_neg, 38);
        sViewsWithIds.put(R.id.img_line, 39);
        sViewsWithIds.put(R.id.btn_pos, 40);
        sViewsWithIds.put(R.id.ysj_view, 41);
        sViewsWithIds.put(R.id.ysj_price, 42);
        sViewsWithIds.put(R.id.llRemark, 43);
        sViewsWithIds.put(R.id.etRemark, 44);
        sViewsWithIds.put(R.id.ysj_neg, 45);
        sViewsWithIds.put(R.id.img_line2, 46);
        sViewsWithIds.put(R.id.ysj_pos, 47);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public ActivityEscortAllocatedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 48 slots are the root at 0, lltop at 1, the included binding at 2 and the 45 mapped
        // ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    private ActivityEscortAllocatedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives taskExecutor slot 0, which is why onFieldChange handles
        // only localFieldId 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[30]
            , (android.widget.Button) bindings[31]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[40]
            , (android.widget.Button) bindings[33]
            , (android.widget.Button) bindings[32]
            , (android.widget.EditText) bindings[44]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.EditText) bindings[37]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (com.renrerex.gyndsupport.databinding.NewViewTaskExecutorListBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[47]
            , (android.widget.EditText) bindings[42]
            , (android.widget.RelativeLayout) bindings[41]
            );
        // lltop and the root are found by layout tag rather than by id; clearing those tags leaves
        // them untagged, and setRootTag then marks the root with this binding for bind(view).
        this.lltop.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is flag 1, the full-invalidate bit; it replaces any earlier flags.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so both this binding and the included one rebind on the
        // next pass.
        taskExecutor.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flags are 0.
        if (taskExecutor.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the same owner so the included binding uses the lifecycle this binding uses.
        taskExecutor.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only local field, registered for taskExecutor; any other id falls through
        // to false.
        switch (localFieldId) {
            case 0 :
                return onChangeTaskExecutor((com.renrerex.gyndsupport.databinding.NewViewTaskExecutorListBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTaskExecutor(com.renrerex.gyndsupport.databinding.NewViewTaskExecutorListBinding TaskExecutor, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets bit 0, for example turning 0x0 into 0x1, and returning true asks the
                    // base class to schedule a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Changes to a specific field of the child are ignored here, because this binding reads
        // nothing from it.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before work starts, so a change made during the
            // pass sets a fresh flag instead of being lost.
            mDirtyFlags = 0;
        }
        // This binding has no expressions of its own, so the pass only runs the included binding's
        // pending bindings.
        executeBindingsOn(taskExecutor);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): taskExecutor
        flag 1 (0x2L): null
        flag mapping end*/
}
