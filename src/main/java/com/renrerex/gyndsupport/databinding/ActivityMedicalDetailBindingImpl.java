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
        sIncludes = new ViewDataBinding.IncludedLayouts(35);
        sIncludes.setIncludes(0, 
            new String[] {"view_medical_detail"},
            new int[] {1},
            new int[] {R.layout.view_medical_detail});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll1, 2);
        sViewsWithIds.put(R.id.ll2, 3);
        sViewsWithIds.put(R.id.btnConfirm2, 4);
        sViewsWithIds.put(R.id.btnException2, 5);
        sViewsWithIds.put(R.id.tv2, 6);
        sViewsWithIds.put(R.id.recycler, 7);
        sViewsWithIds.put(R.id.tv1, 8);
        sViewsWithIds.put(R.id.tv3, 9);
        sViewsWithIds.put(R.id.tv4, 10);
        sViewsWithIds.put(R.id.tv5, 11);
        sViewsWithIds.put(R.id.tvHospitalName, 12);
        sViewsWithIds.put(R.id.tvCollector, 13);
        sViewsWithIds.put(R.id.tvDepartment, 14);
        sViewsWithIds.put(R.id.tvType, 15);
        sViewsWithIds.put(R.id.tvWeight, 16);
        sViewsWithIds.put(R.id.tvInfoTime, 17);
        sViewsWithIds.put(R.id.btnConfirm, 18);
        sViewsWithIds.put(R.id.btnException, 19);
        sViewsWithIds.put(R.id.llCompletion, 20);
        sViewsWithIds.put(R.id.llCompletion2, 21);
        sViewsWithIds.put(R.id.ivPicker2, 22);
        sViewsWithIds.put(R.id.ivPicker3, 23);
        sViewsWithIds.put(R.id.llTips, 24);
        sViewsWithIds.put(R.id.tvTips, 25);
        sViewsWithIds.put(R.id.ivTips, 26);
        sViewsWithIds.put(R.id.llContent, 27);
        sViewsWithIds.put(R.id.tvContent, 28);
        sViewsWithIds.put(R.id.llCollector, 29);
        sViewsWithIds.put(R.id.llDepartment, 30);
        sViewsWithIds.put(R.id.llHospitalName, 31);
        sViewsWithIds.put(R.id.llInfoTime, 32);
        sViewsWithIds.put(R.id.llType, 33);
        sViewsWithIds.put(R.id.llWeight, 34);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMedicalDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private ActivityMedicalDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[18]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[19]
            , (android.widget.Button) bindings[5]
            , (com.renrerex.gyndsupport.databinding.ViewMedicalDetailBinding) bindings[1]
            , (com.renrerex.gyndsupport.widget.ivpicker.IVPicker) bindings[22]
            , (com.renrerex.gyndsupport.widget.ivpicker.IVPicker) bindings[23]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        includeProcess.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeProcess((com.renrerex.gyndsupport.databinding.ViewMedicalDetailBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeProcess(com.renrerex.gyndsupport.databinding.ViewMedicalDetailBinding IncludeProcess, int fieldId) {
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
