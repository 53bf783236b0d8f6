/*
 * Concrete binding for view_transport_new. A static table assigns each identified view a slot, and
 * the public constructor lets mapBindings fill a 14-slot array from the inflated tree. The private
 * constructor then casts each slot into the parent's fields, and the root LinearLayout in slot 0
 * is kept privately as mboundView0. With no variables or observed fields, the rebind cycle of
 * invalidateAll, requestRebind and executeBindings only sets and clears the dirty flag.
 */
package com.renrerex.gyndsupport.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renrerex.gyndsupport.R;

public class ViewTransportNewBindingImpl extends ViewTransportNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 13 come from this map; for example R.id.et_ch maps to 9, so bindings[9]
        // becomes etCh in the constructor below. Changing a slot here requires the matching cast
        // below to change as well.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_transport_type, 1);
        sViewsWithIds.put(R.id.tv_title1, 2);
        sViewsWithIds.put(R.id.tv_transport_time, 3);
        sViewsWithIds.put(R.id.iv_arrow, 4);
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

    public ViewTransportNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the thirteen mapped ids plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ViewTransportNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[8]
            , (CheckBox) bindings[13]
            , (EditText) bindings[11]
            , (EditText) bindings[10]
            , (EditText) bindings[9]
            , (EditText) bindings[6]
            , (EditText) bindings[7]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[12]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag once mapping has read it; setRootTag then links this binding to
        // the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value marks a pending rebind; only bit 0 is set here.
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
