/*
 * Concrete binding for view_transport_new_show, built like the other bindings here. mapBindings
 * fills a 14-slot array from the inflated tree using the slot table, and the private constructor
 * casts the slots into the parent's fields. The root LinearLayout in slot 0 is kept as
 * mboundView0. With no variables or observed fields, executeBindings only clears the dirty flag
 * that invalidateAll set.
 */
package com.renrerex.gyndsupport.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renrerex.gyndsupport.R;

public class ViewTransportNewShowBindingImpl extends ViewTransportNewShowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_transport_type, 1);
        sViewsWithIds.put(R.id.tv_title1, 2);
        sViewsWithIds.put(R.id.tv_transport_time, 3);
        // lxrxx takes slot 4, which belongs to iv_arrow in the view_transport_new table. Slots are
        // assigned per layout, so the two tables cannot be shared.
        sViewsWithIds.put(R.id.lxrxx, 4);
        sViewsWithIds.put(R.id.llMatter, 5);
        sViewsWithIds.put(R.id.et_name, 6);
        sViewsWithIds.put(R.id.et_phone, 7);
        sViewsWithIds.put(R.id.brxx, 8);
        sViewsWithIds.put(R.id.et_ch, 9);
        sViewsWithIds.put(R.id.et_br_name, 10);
        sViewsWithIds.put(R.id.et_bah, 11);
        sViewsWithIds.put(R.id.tv_xb, 12);
        sViewsWithIds.put(R.id.ck_wf, 13);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ViewTransportNewShowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 14 covers slot 0 for the root plus slots 1 to 13 from the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ViewTransportNewShowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the layout. For example, slot 11 (et_bah) is cast
        // to TextView, so a view there that is not a TextView would throw ClassCastException
        // during construction.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[8]
            , (CheckBox) bindings[13]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[12]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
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
}
