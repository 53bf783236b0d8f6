/*
 * Concrete visit binding. mapBindings fills 14 slots: the NestedScrollView root at 0 and thirteen
 * views found by id at 1 to 13. The constructor passes them to the superclass in its parameter
 * order. With no includes and no observed fields, the dirty flag only records whether the first
 * bind is still pending.
 */
package com.renrerex.gyndsupport.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityVisitBindingImpl extends ActivityVisitBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow the id order here, from visit_state at 1 and visit_ll1 at 2 to visit_phone
        // at 13; each slot must match the index the constructor reads.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.renrerex.gyndsupport.R.id.visit_state, 1);
        sViewsWithIds.put(com.renrerex.gyndsupport.R.id.visit_ll1, 2);
        sViewsWithIds.put(com.renrerex.gyndsupport.R.id.xmmc, 3);
        sViewsWithIds.put(com.renrerex.gyndsupport.R.id.visit_ll2, 4);
        sViewsWithIds.put(com.renrerex.gyndsupport.R.id.xmfw, 5);
        sViewsWithIds.put(com.renrerex.gyndsupport.R.id.visit_ll3, 6);
        sViewsWithIds.put(com.renrerex.gyndsupport.R.id.yyrq, 7);
        sViewsWithIds.put(com.renrerex.gyndsupport.R.id.visit_ll4, 8);
        sViewsWithIds.put(com.renrerex.gyndsupport.R.id.visit_time, 9);
        sViewsWithIds.put(com.renrerex.gyndsupport.R.id.visit_ll5, 10);
        sViewsWithIds.put(com.renrerex.gyndsupport.R.id.visit_name, 11);
        sViewsWithIds.put(com.renrerex.gyndsupport.R.id.visit_ll6, 12);
        sViewsWithIds.put(com.renrerex.gyndsupport.R.id.visit_phone, 13);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView scrollView;

    private long mDirtyFlags = -1L;

    public ActivityVisitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 14 is one more than the highest slot in sViewsWithIds, so that the root at slot 0 is
        // included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityVisitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order, not slot order: the cards come from slots 2, 4,
        // 6, 8, 10 and 12, and visitState comes from slot 1.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        // The root scroll view is not a superclass field, so it is held privately; clearing its
        // tag removes the binding marker that mapBindings read.
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every change notification is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so executing only resets the flag and
        // hasPendingBindings then reports false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
