/*
 * Implements the detail2 binding. A static table describes where the view_medical_detail include
 * sits and which view ids to collect, mapBindings fills a 24-slot array from the inflated tree,
 * and the constructor hands those slots to the parent's typed fields. The layout has no variables,
 * so the only observed state is the included binding, tracked through two dirty bits.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward to
 * includeProcess so it refreshes together with this binding.
 */
package com.renrerex.gyndsupport.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.widget.ivpicker.IVPicker;

public class ActivityMedicalDetail2BindingImpl extends ActivityMedicalDetail2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the LinearLayout that hosts the include, puts the include's binding in slot 2.
        // The ids then fill slots 3 to 23, which with the root at slot 0 accounts for all 24.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(1, 
            new String[] {"view_medical_detail"},
            new int[] {2},
            new int[] {R.layout.view_medical_detail});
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
        sViewsWithIds.put(R.id.ll_completion, 15);
        sViewsWithIds.put(R.id.iv_picker2, 16);
        sViewsWithIds.put(R.id.ll_completion2, 17);
        sViewsWithIds.put(R.id.iv_picker3, 18);
        sViewsWithIds.put(R.id.llContent, 19);
        sViewsWithIds.put(R.id.tvContent, 20);
        sViewsWithIds.put(R.id.ll_tips, 21);
        sViewsWithIds.put(R.id.iv_tips, 22);
        sViewsWithIds.put(R.id.tv_tips, 23);
    }
    // views
    @NonNull
    private final ScrollView mboundView0;
    /**
     * Slot 0 is the root ScrollView and slot 1 the LinearLayout holding the include. Neither is in
     * the id table, so mapBindings finds them by tag, and only this class keeps them because the
     * parent exposes no field for either.
     */
    @NonNull
    private final LinearLayout mboundView1;

    public ActivityMedicalDetail2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityMedicalDetail2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the id table: bindings[16] is iv_picker2 and bindings[3] is
        // ll_hospitalName, reordered into the parent's alphabetical parameters. The 1 reserves
        // local field 0 for includeProcess.
        super(bindingComponent, root, 1
            , (ViewMedicalDetailBinding) bindings[2]
            , (IVPicker) bindings[16]
            , (IVPicker) bindings[18]
            , (ImageView) bindings[22]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[19]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[21]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[11]
            , (TextView) bindings[6]
            , (TextView) bindings[20]
            , (TextView) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[14]
            , (TextView) bindings[23]
            , (TextView) bindings[10]
            , (TextView) bindings[12]
            );
        this.mboundView0 = (ScrollView) bindings[0];
        // Clearing these tags removes the markers mapBindings matched; setRootTag then stores this
        // binding on the root view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with flag 1 (0x2), the full-refresh bit, and invalidates
                // the include too before scheduling a rebind.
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
        // Pending work inside includeProcess counts even when this binding's own flags are 0.
        if (includeProcess.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeProcess.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so the id and value are ignored and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeProcess((ViewMedicalDetailBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeProcess(ViewMedicalDetailBinding IncludeProcess, int fieldId) {
        // 0 is the id for "all fields changed"
        if (fieldId == 0) {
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
            // Flags reset under the lock before the include runs, so a change posted meanwhile
            // sets a new bit for the next pass.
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
