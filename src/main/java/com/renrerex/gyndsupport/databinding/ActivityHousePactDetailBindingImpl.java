/*
 * Fills ActivityHousePactDetailBinding's fields from a NestedScrollView root. A static table gives
 * each of 24 view ids a slot, mapBindings walks the root to fill a 25-entry array, and the private
 * constructor casts each slot into the matching parent field. No variables or observable fields
 * exist, so a binding pass only clears mDirtyFlags. invalidateAll sets the flags to 1 and requests
 * a rebind, and hasPendingBindings reports true until executeBindings has run.
 */
package com.renrerex.gyndsupport.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrerex.gyndsupport.R;

public class ActivityHousePactDetailBindingImpl extends ActivityHousePactDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow the order the ids are put here, not the field order; for example
        // title takes slot 1 while tvbz takes slot 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.tvwz, 2);
        sViewsWithIds.put(R.id.tvmj, 3);
        sViewsWithIds.put(R.id.tvgg, 4);
        sViewsWithIds.put(R.id.tvjb, 5);
        sViewsWithIds.put(R.id.tvbz, 6);
        sViewsWithIds.put(R.id.tvry, 7);
        sViewsWithIds.put(R.id.tvlb, 8);
        sViewsWithIds.put(R.id.tvdw, 9);
        sViewsWithIds.put(R.id.tvgs, 10);
        sViewsWithIds.put(R.id.tvfs, 11);
        sViewsWithIds.put(R.id.tvsm, 12);
        sViewsWithIds.put(R.id.tvdq, 13);
        sViewsWithIds.put(R.id.tvzt, 14);
        sViewsWithIds.put(R.id.tvlx, 15);
        sViewsWithIds.put(R.id.tvqdrq, 16);
        sViewsWithIds.put(R.id.ll, 17);
        sViewsWithIds.put(R.id.llims, 18);
        sViewsWithIds.put(R.id.pdfRecyclerView, 19);
        sViewsWithIds.put(R.id.ll2, 20);
        sViewsWithIds.put(R.id.pdfRecyclerView2, 21);
        sViewsWithIds.put(R.id.tvbzsm, 22);
        sViewsWithIds.put(R.id.tvtx, 23);
        sViewsWithIds.put(R.id.tvtxtime, 24);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public ActivityHousePactDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is root slot 0 plus the 24 id slots, so the highest index read below is 24.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityHousePactDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, and each index comes from the
        // table above; for example the seventh argument, tvbz, reads bindings[6]. Swapping two
        // indices would give a field the wrong view, or throw ClassCastException where the types
        // differ.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the root view's plain tag before setRootTag stores this binding on the root, so a
        // later bind call on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // With a local field count of 0 nothing is observed, so no field change can ask for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // all bits set: everything needs binding
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
