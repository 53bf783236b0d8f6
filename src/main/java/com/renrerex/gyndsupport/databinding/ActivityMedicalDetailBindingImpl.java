/*
 * Fills ActivityMedicalDetailBinding from an inflated activity_medical_detail tree that includes
 * view_medical_detail, and keeps that inner binding in step with this one. mapBindings fills a
 * 35-slot array: slot 0 holds the root, slot 1 the view holding the include, slot 2 the include's
 * binding, and slots 3 to 34 the id'd views. mDirtyFlags, under this object's lock, uses bit 0x1
 * for a change reported by the include and bit 0x2 for a full invalidate. The rebind and lifecycle
 * methods act on this binding, then pass on to includeProcess.
 */
package com.renrerex.gyndsupport.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrerex.gyndsupport.BR;
import com.renrerex.gyndsupport.R;

public class ActivityMedicalDetailBindingImpl extends ActivityMedicalDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The view in slot 1 contains one view_medical_detail include, whose binding is stored in
        // slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(35);
        sIncludes.setIncludes(1, 
            new String[] {"view_medical_detail"},
            new int[] {2},
            new int[] {R.layout.view_medical_detail});
        // Ids map to slots 3 to 34, after the three slots kept for the root, the include holder
        // and the include binding.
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
        sViewsWithIds.put(R.id.llCompletion, 12);
        sViewsWithIds.put(R.id.llCompletion2, 13);
        sViewsWithIds.put(R.id.ivPicker2, 14);
        sViewsWithIds.put(R.id.ivPicker3, 15);
        sViewsWithIds.put(R.id.llTips, 16);
        sViewsWithIds.put(R.id.tvTips, 17);
        sViewsWithIds.put(R.id.ivTips, 18);
        sViewsWithIds.put(R.id.llContent, 19);
        sViewsWithIds.put(R.id.tvContent, 20);
        sViewsWithIds.put(R.id.llCollector, 21);
        sViewsWithIds.put(R.id.llDepartment, 22);
        sViewsWithIds.put(R.id.llHospitalName, 23);
        sViewsWithIds.put(R.id.llInfoTime, 24);
        sViewsWithIds.put(R.id.llWeight, 25);
        sViewsWithIds.put(R.id.ll2, 26);
        sViewsWithIds.put(R.id.btnConfirm2, 27);
        sViewsWithIds.put(R.id.btnException2, 28);
        sViewsWithIds.put(R.id.tv2, 29);
        sViewsWithIds.put(R.id.tv1, 30);
        sViewsWithIds.put(R.id.tv3, 31);
        sViewsWithIds.put(R.id.tv4, 32);
        sViewsWithIds.put(R.id.tv5, 33);
        sViewsWithIds.put(R.id.recycler, 34);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMedicalDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private ActivityMedicalDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, because the included binding is observed as field 0; that is why
        // onFieldChange handles case 0. Slots follow the tables, for example slot 10 gives the
        // first Button argument and slot 2 the ViewMedicalDetailBinding.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[27]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[28]
            , (com.renrerex.gyndsupport.databinding.ViewMedicalDetailBinding) bindings[2]
            , (com.renrerex.gyndsupport.widget.ivpicker.IVPicker) bindings[14]
            , (com.renrerex.gyndsupport.widget.ivpicker.IVPicker) bindings[15]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Both the include holder and the root carried tags used during mapping, so both are
        // cleared. setRootTag then stores this binding on the root.
        this.ll1.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-invalidate bit 0x2. The include is invalidated separately so
                // its own views are rebound too.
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
        // Reports pending if either this binding or the include still has work, so a caller is not
        // told all is bound while the include lags.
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
        // Forwards the owner so the include observes with the same lifecycle as this binding.
        includeProcess.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the include, exists. Any other id returns false and leaves the flags
        // alone.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeProcess((com.renrerex.gyndsupport.databinding.ViewMedicalDetailBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeProcess(com.renrerex.gyndsupport.databinding.ViewMedicalDetailBinding IncludeProcess, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1. After the constructor's
        // invalidateAll the flags are 0x2; a BR._all report makes them 0x3, and the next
        // executeBindings resets them to 0.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared first, then executeBindingsOn runs any pending work on the
            // include, so the include is refreshed in the same pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeProcess);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeProcess
        flag 1 (0x2L): null
    flag mapping end*/
}
