/*
 * Concrete binding for a layout whose root LinearLayout includes toobar_pad_2 and
 * view_medical_detail_pad and has nineteen id-mapped views. The constructor fills a 22-slot array
 * with mapBindings: slot 0 is the root, slots 1 and 2 are the two included bindings, and slots
 * 3–21 are the views. It passes these to the superclass, tags the root and calls invalidateAll.
 * Three dirty bits track work: 0x1 for includeToobar, 0x2 for includeProcess and 0x4 for the
 * layout itself. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each act
 * on this binding and then on both included bindings, toolbar first.
 */
package com.renrerex.gyndsupport.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrerex.gyndsupport.BR;
import com.renrerex.gyndsupport.R;

public class ActivityHandoverTransferDetailBindingImpl extends ActivityHandoverTransferDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twenty-two slots, matching mapBindings; slot 0's includes are tagged "toobar_pad_2" and
        // "view_medical_detail_pad" and land in slots 1 and 2, with their layout ids in the same
        // order.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, 
            new String[] {"toobar_pad_2", "view_medical_detail_pad"},
            new int[] {1, 2},
            new int[] {R.layout.toobar_pad_2,
                R.layout.view_medical_detail_pad});
        // Id-to-slot table for the plain views; for example R.id.btnConfirm goes to slot 10, which
        // the constructor passes as the first superclass argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvHospitalName, 3);
        sViewsWithIds.put(R.id.tvCollector, 4);
        sViewsWithIds.put(R.id.tvDepartment, 5);
        sViewsWithIds.put(R.id.llType, 6);
        sViewsWithIds.put(R.id.tvType, 7);
        sViewsWithIds.put(R.id.tvWeight, 8);
        sViewsWithIds.put(R.id.tvInfoTime, 9);
        sViewsWithIds.put(R.id.btnConfirm, 10);
        sViewsWithIds.put(R.id.btnException, 11);
        sViewsWithIds.put(R.id.llTips, 12);
        sViewsWithIds.put(R.id.tvTips, 13);
        sViewsWithIds.put(R.id.ivTips, 14);
        sViewsWithIds.put(R.id.llContent, 15);
        sViewsWithIds.put(R.id.tvContent, 16);
        sViewsWithIds.put(R.id.llCollector, 17);
        sViewsWithIds.put(R.id.llDepartment, 18);
        sViewsWithIds.put(R.id.llHospitalName, 19);
        sViewsWithIds.put(R.id.llInfoTime, 20);
        sViewsWithIds.put(R.id.llWeight, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityHandoverTransferDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityHandoverTransferDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count, one per included binding, matching cases 0 and 1 in
        // onFieldChange. The casts follow the superclass parameter order, so slot 2 (the detail
        // include) is passed before slot 1 (the toolbar include).
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (com.renrerex.gyndsupport.databinding.ViewMedicalDetailPadBinding) bindings[2]
            , (com.renrerex.gyndsupport.databinding.ToobarPad2Binding) bindings[1]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the mapping tag from the root; setRootTag then attaches this binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first binding pass for this layout and both includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the layout's own bit 0x4; the included bindings are invalidated
                // directly below instead of through bits 0x1 and 0x2.
                mDirtyFlags = 0x4L;
        }
        includeToobar.invalidateAll();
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
        // Returns true as soon as one part has pending work, checking its own flags first, then
        // the toolbar, then the detail include.
        if (includeToobar.hasPendingBindings()) {
            return true;
        }
        if (includeProcess.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id without storing it; the class has no variable fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both included bindings get the same lifecycle owner as the parent.
        includeToobar.setLifecycleOwner(lifecycleOwner);
        includeProcess.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is includeToobar and 1 is includeProcess; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeToobar((com.renrerex.gyndsupport.databinding.ToobarPad2Binding) object, fieldId);
            case 1 :
                return onChangeIncludeProcess((com.renrerex.gyndsupport.databinding.ViewMedicalDetailPadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeToobar(com.renrerex.gyndsupport.databinding.ToobarPad2Binding IncludeToobar, int fieldId) {
        // Only BR._all counts. If both includes report it, the flags become 0x1 | 0x2 = 0x3; other
        // field ids return false without touching the flags.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeProcess(com.renrerex.gyndsupport.databinding.ViewMedicalDetailPadBinding IncludeProcess, int fieldId) {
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
            // Flags are cleared before the includes run, so changes flagged while they bind are
            // kept for a later pass.
            mDirtyFlags = 0;
        }
        // Included bindings run in a fixed order, toolbar before detail.
        executeBindingsOn(includeToobar);
        executeBindingsOn(includeProcess);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeToobar
        flag 1 (0x2L): includeProcess
        flag 2 (0x4L): null
    flag mapping end*/
}
