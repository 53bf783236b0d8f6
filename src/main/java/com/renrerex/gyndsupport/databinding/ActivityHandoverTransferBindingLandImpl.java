/*
 * Implements the same binding as ActivityHandoverTransferBindingImpl and is built the same way: a
 * 22-slot array, the include of view_medical_detail_pad at slot 2 under the LinearLayout at slot
 * 1, and the 0x1/0x2 dirty bits. The ids differ for the confirm and exception buttons, which are
 * looked up as R.id.btnConfirm and R.id.btnException instead of btn_confirm and btn_exception.
 * Both buttons still land in slots 15 and 16 and fill the base's btnConfirm and btnException. The
 * base's btnConfirm1 and btnException1 stay null here.
 */
package com.renrerex.gyndsupport.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.renrerex.gyndsupport.R;

public class ActivityHandoverTransferBindingLandImpl extends ActivityHandoverTransferBinding{

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(22);
        sIncludes.setIncludes(1, 
            new String[] {"view_medical_detail_pad"},
            new int[] {2},
            new int[] {R.layout.view_medical_detail_pad});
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
        // Only these two ids differ from the other Impl, and the slot numbers stay the same so the
        // constructor's casts are shared in shape.
        sViewsWithIds.put(R.id.btnConfirm, 15);
        sViewsWithIds.put(R.id.btnException, 16);
        sViewsWithIds.put(R.id.ll_content, 17);
        sViewsWithIds.put(R.id.tv_content, 18);
        sViewsWithIds.put(R.id.ll_tips, 19);
        sViewsWithIds.put(R.id.iv_tips, 20);
        sViewsWithIds.put(R.id.tv_tips, 21);
    }
    // views
    @NonNull
    private final LinearLayout boundView0;
    @NonNull
    private final LinearLayout boundView1;

    public ActivityHandoverTransferBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the slots by walking root, and it is this array that the private
        // constructor casts into typed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityHandoverTransferBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 1 registers one observed slot for includeProcess, and the nulls leave
        // btnConfirm1 and btnException1 empty in this variant as well.
        super(bindingComponent, root, 1
            , (TextView) bindings[15]
            , null
            , (TextView) bindings[16]
            , null
            , (ViewMedicalDetailPadBinding) bindings[2]
            , (ImageView) bindings[20]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[19]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[11]
            , (TextView) bindings[6]
            , (TextView) bindings[18]
            , (TextView) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[14]
            , (TextView) bindings[21]
            , (TextView) bindings[10]
            , (TextView) bindings[12]
            );
        this.boundView0 = (LinearLayout) bindings[0];
        this.boundView0.setTag(null);
        this.boundView1 = (LinearLayout) bindings[1];
        this.boundView1.setTag(null);
        setRootTag(root);
        // Calling invalidateAll at the end of construction schedules the first binding pass once
        // all fields are assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L marks a full invalidation and is kept apart from bit 0x1, which records a
                // change in the include.
                mDirtyFlags = 0x2L;
        }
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
        // The include is checked after the lock is released, so the child's state is read without
        // holding this binding's monitor.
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The super call stores the owner on this binding, and this line passes the same owner to
        // the include.
        includeProcess.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast is correct because slot 0 is only ever registered for the included
                // ViewMedicalDetailPadBinding.
                return onChangeIncludeProcess((ViewMedicalDetailPadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeProcess(ViewMedicalDetailPadBinding IncludeProcess, int fieldId) {
        switch (fieldId) {
            // 0 means the whole included binding changed
            case 0: {
                synchronized(this) {
                        // A change to the whole include marks bit 0x1, and the true return tells
                        // the framework that a rebind is needed.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        // Field ids other than 0 are ignored, so fine-grained changes inside the include do not
        // dirty this parent.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs the include's bindings only if they are pending, and runs them
        // after the parent's own flags are reset.
        executeBindingsOn(includeProcess);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeProcess
    flag mapping end*/
}
