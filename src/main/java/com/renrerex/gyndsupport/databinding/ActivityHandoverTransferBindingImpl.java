/*
 * Implements the binding for activity_handover_transfer. sIncludes records that the LinearLayout
 * at slot 1 holds an include of view_medical_detail_pad, stored at slot 2. sViewsWithIds maps 19
 * view ids to slots 3 to 21, so mapBindings fills a 22-slot array. Two dirty bits are used: 0x2 is
 * set by invalidateAll and 0x1 is set when the included binding reports a change. executeBindings
 * clears both bits and then runs the include's pending bindings. invalidateAll, hasPendingBindings
 * and setLifecycleOwner each forward to includeProcess, so the include is invalidated, checked and
 * observed along with its parent.
 */
package com.renrerex.gyndsupport.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrerex.gyndsupport.R;

public class ActivityHandoverTransferBindingImpl extends ActivityHandoverTransferBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 22 is the total slot count: slot 0 for the root, slot 1 for the include's parent, slot 2
        // for the include and slots 3 to 21 for the id-mapped views.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        // The first argument 1 is the index of the parent view that holds the include, and {2} is
        // where the included binding is placed in the bindings array.
        sIncludes.setIncludes(1, 
            new String[] {"view_medical_detail_pad"},
            new int[] {2},
            new int[] {com.renrerex.gyndsupport.R.layout.view_medical_detail_pad});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_hospitalName, 3);
        sViewsWithIds.put(R.id.tv_hospitalName, 4);
        sViewsWithIds.put(R.id.ll_collector, 5);
        sViewsWithIds.put(R.id.tv_collector, 6);
        sViewsWithIds.put(R.id.ll_department, 7);
        sViewsWithIds.put(R.id.tv_department, 8);
        sViewsWithIds.put(R.id.ll_type, 9);
        sViewsWithIds.put(R.id.tv_type, 10);
        sViewsWithIds.put(R.id.ll_weight, 11);
        sViewsWithIds.put(R.id.tv_weight, 12);
        sViewsWithIds.put(R.id.ll_infoTime, 13);
        sViewsWithIds.put(R.id.tv_infoTime, 14);
        sViewsWithIds.put(R.id.btn_confirm, 15);
        sViewsWithIds.put(R.id.btn_exception, 16);
        sViewsWithIds.put(R.id.ll_content, 17);
        sViewsWithIds.put(R.id.tv_content, 18);
        sViewsWithIds.put(R.id.ll_tips, 19);
        sViewsWithIds.put(R.id.iv_tips, 20);
        sViewsWithIds.put(R.id.tv_tips, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout boundView0;
    @NonNull
    private final android.widget.LinearLayout boundView1;

    public ActivityHandoverTransferBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityHandoverTransferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1 because the only observed object is includeProcess, tracked as
        // localFieldId 0; the two nulls fill btnConfirm1 and btnException1.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[15]
            , null
            , (android.widget.TextView) bindings[16]
            , null
            , (com.renrerex.gyndsupport.databinding.ViewMedicalDetailPadBinding) bindings[2]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            );
        this.boundView0 = (android.widget.LinearLayout) bindings[0];
        this.boundView0.setTag(null);
        this.boundView1 = (android.widget.LinearLayout) bindings[1];
        // boundView1 is the container of the include, and its tag is cleared once it has been
        // mapped, as the root's is.
        this.boundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Example: invalidateAll sets the flags to 0x2; a later change in the include ORs
                // in 0x1, giving 0x3; executeBindings then resets them to 0.
                mDirtyFlags = 0x2L;
        }
        // Without this call a full invalidation would leave the included layout showing stale
        // bindings.
        includeProcess.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The parent reports pending work when only the include is dirty, even if its own flags
        // are 0.
        if (includeProcess.hasPendingBindings()) {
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
        // Forwarding the owner lets the included binding observe LiveData with the same lifecycle
        // as its parent.
        includeProcess.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId 0 is the only observed slot, and every other id falls through to
                // false.
                return onChangeIncludeProcess((com.renrerex.gyndsupport.databinding.ViewMedicalDetailPadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeProcess(com.renrerex.gyndsupport.databinding.ViewMedicalDetailPadBinding IncludeProcess, int fieldId) {
        switch (fieldId) {
            // 0 means the whole included binding changed
            case 0: {
                synchronized(this) {
                        // The OR keeps any bit that is already set, such as the 0x2 left by
                        // invalidateAll.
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
            // The flags are cleared under the lock before the include runs, so a change that
            // arrives during execution sets a fresh bit instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeProcess);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeProcess
    flag mapping end*/
}
