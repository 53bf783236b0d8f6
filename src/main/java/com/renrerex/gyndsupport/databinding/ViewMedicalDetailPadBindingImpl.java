/*
 * Supplies the concrete binding for view_medical_detail_pad. mapBindings fills an array from the
 * inflated tree, the constructor hands those views to the parent, and a dirty-flag word is set by
 * invalidateAll and cleared by the library's rebind pass. The layout has no variables or
 * observable fields, so executeBindings only resets the flag and never changes a view.
 */
package com.renrerex.gyndsupport.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrerex.gyndsupport.R;

public class ViewMedicalDetailPadBindingImpl extends ViewMedicalDetailPadBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array mapBindings fills; slot 0 is kept for the
        // root LinearLayout, so the ids take slots 1 to 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_receive, 1);
        sViewsWithIds.put(R.id.tvReceive, 2);
        sViewsWithIds.put(R.id.line1, 3);
        sViewsWithIds.put(R.id.iv_connect, 4);
        sViewsWithIds.put(R.id.tv_connect, 5);
        sViewsWithIds.put(R.id.line2, 6);
        sViewsWithIds.put(R.id.iv_arrive, 7);
        sViewsWithIds.put(R.id.tv_arrive, 8);
        sViewsWithIds.put(R.id.tv_receive_staff, 9);
        sViewsWithIds.put(R.id.tv_receive_time, 10);
        sViewsWithIds.put(R.id.tv_connect_staff, 11);
        sViewsWithIds.put(R.id.tv_connect_time, 12);
        sViewsWithIds.put(R.id.tv_arrive_staff, 13);
        sViewsWithIds.put(R.id.tv_arrive_time, 14);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewMedicalDetailPadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ViewMedicalDetailPadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the parent's parameter order, so the numbers jump: ivArrive comes first but
        // reads slot 7, because R.id.iv_arrive was put at 7; tvArriveStaff reads slot 13.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapping, then records this binding on the root so the
        // library can find it from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough with no variables; any nonzero value makes hasPendingBindings
                // report true.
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
        // The count passed up is 0, so nothing is observed and no change asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
