/*
 * Wires the work-detail layout by mapping its view tree into 33 slots and passing thirty-one of
 * them to the abstract binding, keeping the root ScrollView and its LinearLayout child privately.
 * The included task-executor layout's binding is nested here and observed as local field 0. Dirty
 * state is two bits: 0x1 is set when the nested binding reports a whole change, and 0x2 is set by
 * invalidateAll. invalidateAll, hasPendingBindings and setLifecycleOwner all forward to
 * taskExecutor, and executeBindings clears the bits and then runs the nested binding's pending
 * work.
 */
package com.renrerex.gyndsupport.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrerex.gyndsupport.BR;
import com.renrerex.gyndsupport.R;

public class ActivityEscortWorkDetailBindingImpl extends ActivityEscortWorkDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 33 slots: 0 the root ScrollView, 1 its LinearLayout, 2 the included layout, and 3 to 32
        // the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(33);
        // The include sits inside the slot 1 view, so index 1 here, and its binding goes into slot
        // 2.
        sIncludes.setIncludes(1, 
            new String[] {"new_view_task_executor_list"},
            new int[] {2},
            new int[] {R.layout.new_view_task_executor_list});
        // Ids map to slots 3 through 32; the highest, 32, sets the count of 33.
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
        sViewsWithIds.put(R.id.ll_todo, 23);
        sViewsWithIds.put(R.id.tv_dd, 24);
        sViewsWithIds.put(R.id.tv_hg, 25);
        sViewsWithIds.put(R.id.todo_kssj, 26);
        sViewsWithIds.put(R.id.todo_jssj, 27);
        sViewsWithIds.put(R.id.tv_fwts, 28);
        sViewsWithIds.put(R.id.ll_bz, 29);
        sViewsWithIds.put(R.id.remark, 30);
        sViewsWithIds.put(R.id.tv_zt, 31);
        sViewsWithIds.put(R.id.tv_pfrq, 32);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Slot 1 holds the include and has no id entry, so it is kept here instead of in the public
     * fields.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityEscortWorkDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and returns the 33-entry slot array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ActivityEscortWorkDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field, the nested binding; each argument is read from its slot, for example slot
        // 29 (ll_bz) becomes llBz and slot 2 becomes taskExecutor.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[30]
            , (com.renrerex.gyndsupport.databinding.NewViewTaskExecutorListBinding) bindings[2]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[22]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the tags on the two private views that mapBindings read, so they no longer carry
        // them.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on root, then marks it dirty so executeBindings runs once after
        // construction.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2; the nested binding is reset by its own invalidateAll below.
                mDirtyFlags = 0x2L;
        }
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
        // Still pending when this binding's bits are 0 but the nested binding has work queued.
        if (taskExecutor.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the nested binding on the same lifecycle as its parent.
        taskExecutor.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is taskExecutor; any other local id returns false.
                return onChangeTaskExecutor((com.renrerex.gyndsupport.databinding.NewViewTaskExecutorListBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTaskExecutor(NewViewTaskExecutorListBinding taskExecutor, int fieldId) {
        switch (fieldId) {
            // Only a whole-binding change (BR._all) sets bit 0x1 and returns true, asking for a
            // rebind; other field ids return false.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the nested binding's pending bindings after the flags are cleared, so its views
        // refresh in the same pass.
        executeBindingsOn(taskExecutor);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): taskExecutor
        flag 1 (0x2L): null
    flag mapping end*/
}
