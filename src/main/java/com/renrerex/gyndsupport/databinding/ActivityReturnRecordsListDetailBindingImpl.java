/*
 * Builds the activity_return_records_list_detail binding from an inflated tree rooted in a
 * ScrollView. The static map assigns the nine id-bearing views to slots 1 to 9, and mapBindings
 * fills a 10-element array in one walk. The private constructor then hands the slots on in the
 * parent's parameter order. Nothing is bound from data, so mDirtyFlags is the only state:
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it, all under the
 * lock on this. A rebind therefore does no more than reset the flags.
 */
package com.renrerex.gyndsupport.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrerex.gyndsupport.R;

public class ActivityReturnRecordsListDetailBindingImpl extends ActivityReturnRecordsListDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow this order: recycleView 1, tvName 2, tvOperator 3, tvCode 4, tvTime
        // 5, tvStatus 6, tvTypeTitle 7, llRefuse 8, tvRemark 9.
        sViewsWithIds.put(R.id.recycleView, 1);
        sViewsWithIds.put(R.id.tvName, 2);
        sViewsWithIds.put(R.id.tvOperator, 3);
        sViewsWithIds.put(R.id.tvCode, 4);
        sViewsWithIds.put(R.id.tvTime, 5);
        sViewsWithIds.put(R.id.tvStatus, 6);
        sViewsWithIds.put(R.id.tvTypeTitle, 7);
        sViewsWithIds.put(R.id.llRefuse, 8);
        sViewsWithIds.put(R.id.tvRemark, 9);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActivityReturnRecordsListDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 10 is the root in slot 0 plus nine mapped views. A new mapped view would need
        // slot 10 and a count of 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityReturnRecordsListDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Mapping for the parent's name-sorted parameters: llRefuse=8, recycleView=1, tvCode=4,
        // tvName=2, tvOperator=3, tvRemark=9, tvStatus=6, tvTime=5, tvTypeTitle=7. The TextView
        // casts cannot catch a wrong index, so any edit to the map has to change these in step.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the ScrollView's tag, then setRootTag records this binding on the root for later
        // lookups through bind.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves only flag 0 set and schedules the single empty pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
