/*
 * Concrete binding for activity_house_detail_list, whose root is a ScrollView and which has no
 * includes, variables or observed fields. The constructor maps the inflated tree into sixteen
 * slots: 0 is the root and 1–15 are the id-mapped views. It passes slots 1–15 to the superclass in
 * parameter order, tags the root and calls invalidateAll. One dirty bit, 0x1, marks a pending
 * pass; executeBindings only clears it, so binding never writes to the views.
 */
package com.renrerex.gyndsupport.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrerex.gyndsupport.R;

public class ActivityHouseDetailListBindingImpl extends ActivityHouseDetailListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No include tags in this layout, so mapBindings receives null.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here are what the constructor reads back: R.id.image at slot 2 is cast to
        // ImageView and passed as the first superclass argument, while R.id.pdfRecyclerView at
        // slot 1 goes sixth.
        sViewsWithIds.put(R.id.pdfRecyclerView, 1);
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(R.id.image2, 3);
        sViewsWithIds.put(R.id.llims, 4);
        sViewsWithIds.put(R.id.tvwz, 5);
        sViewsWithIds.put(R.id.tvmj, 6);
        sViewsWithIds.put(R.id.tvgg, 7);
        sViewsWithIds.put(R.id.tvjb, 8);
        sViewsWithIds.put(R.id.tvbz, 9);
        sViewsWithIds.put(R.id.tvry, 10);
        sViewsWithIds.put(R.id.tvlx, 11);
        sViewsWithIds.put(R.id.tvzf, 12);
        sViewsWithIds.put(R.id.tvzfbz, 13);
        sViewsWithIds.put(R.id.ll1, 14);
        sViewsWithIds.put(R.id.ll2, 15);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActivityHouseDetailListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots: the root at 0 plus the fifteen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityHouseDetailListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so no observable is tracked and onFieldChange has nothing to
        // dispatch.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        // The root comes from slot 0 and is cast to ScrollView, the top element of this layout.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the tag used to find the root during mapping; setRootTag then stores this binding
        // on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses.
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
            // Every variable id is accepted and ignored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with no local fields there is never a change that needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the bit is the whole pass; hasPendingBindings reports false from then until
            // the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
