/*
 * Binds the look-detail layout, which has the same structure as the account detail layout: the
 * root NestedScrollView at slot 0, an inner LinearLayout at slot 1 carrying the report include at
 * slot 2, and nine id-mapped views at slots 3 to 11. No variables are bound. The included report
 * binding is the only observed field and sets bit 0 on a whole-object change. invalidateAll sets
 * bit 1. executeBindings clears the mask and runs the report's pending bindings.
 */
package com.renrerex.gyndsupport.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.BR;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.renrerex.gyndsupport.R;
import com.youth.banner.Banner;

public class ActivityGreenAccountLookDetailBindingImpl extends ActivityGreenAccountLookDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots are reserved. The report include hangs off index 1, the inner LinearLayout.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"view_task_report"},
            new int[] {2},
            new int[] {R.layout.view_task_report});
        sViewsWithIds = new SparseIntArray();
        // The layout order of these ids gives slots 3 to 11. The constructor casts each slot to
        // its view type and passes them in the superclass's parameter order.
        sViewsWithIds.put(R.id.banner, 3);
        sViewsWithIds.put(R.id.et_content, 4);
        sViewsWithIds.put(R.id.ll_situation, 5);
        sViewsWithIds.put(R.id.tv_date, 6);
        sViewsWithIds.put(R.id.tv_executor, 7);
        sViewsWithIds.put(R.id.ll_recycler, 8);
        sViewsWithIds.put(R.id.tv_recycler, 9);
        sViewsWithIds.put(R.id.recycleView, 10);
        sViewsWithIds.put(R.id.btSave, 11);
    }
    // views
    @NonNull
    private final NestedScrollView mboundView0;
    @NonNull
    private final LinearLayout mboundView1;

    public ActivityGreenAccountLookDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityGreenAccountLookDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of one covers only taskReport, at slot 0.
        super(bindingComponent, root, 1
            , (Banner) bindings[3]
            , (Button) bindings[11]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[5]
            , (RecyclerView) bindings[10]
            , (ViewTaskReportBinding) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            );
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        // Clears the tags of the two unnamed containers before setRootTag links this binding to
        // root.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This sets the mask to bit 1 alone, discarding bit 0 and the initial all-ones
                // value.
                mDirtyFlags = 0x2L;
        }
        // The child must be invalidated too, or executeBindingsOn would find nothing pending in
        // it.
        taskReport.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included report also counts as pending here.
        if (taskReport.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Accepts any id and ignores the value.
            return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included report gets the same lifecycle owner as this binding.
        taskReport.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTaskReport((ViewTaskReportBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTaskReport(ViewTaskReportBinding TaskReport, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // Only BR._all sets bit 0. Any other field id returns false and leaves the
                        // mask unchanged.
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
            // Clearing before running the child keeps any bit the child raises during its pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(taskReport);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): taskReport
        flag 1 (0x2L): null
    flag mapping end*/
}
