/*
 * Locates ten views inside a LinearLayout-rooted task-info layout, passes them to
 * NewViewShowTaskInfoBinding and keeps one dirty flag. The public constructor fills an eleven-slot
 * array through mapBindings. The private one casts each slot into the parent's field-name order,
 * tags the root and calls invalidateAll to set the flag and request a rebind. executeBindings only
 * clears the flag, and hasPendingBindings reports whether it is set.
 */
package com.renrerex.gyndsupport.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrerex.gyndsupport.R;

public class NewViewShowTaskInfoBindingImpl extends NewViewShowTaskInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ten ids fill slots 1 to 10 in this order, slot 0 being the root.
        sViewsWithIds.put(R.id.tvContent, 1);
        sViewsWithIds.put(R.id.llMedia, 2);
        sViewsWithIds.put(R.id.ivPicker, 3);
        sViewsWithIds.put(R.id.flVideo, 4);
        sViewsWithIds.put(R.id.ivVideo, 5);
        sViewsWithIds.put(R.id.llPlayer, 6);
        sViewsWithIds.put(R.id.tvPlayer, 7);
        sViewsWithIds.put(R.id.ivPlayer, 8);
        sViewsWithIds.put(R.id.flContent, 9);
        sViewsWithIds.put(R.id.ll, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public NewViewShowTaskInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root plus ten id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private NewViewShowTaskInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Converts slot order to field-name order; for example flContent comes from slot 9 while
        // flVideo comes from slot 4, and ll from slot 10 while llMedia comes from slot 2.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[4]
            , (com.renrerex.gyndsupport.widget.ivpicker.IVPicker) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 makes hasPendingBindings return false; no view is written, because
            // setVariable keeps nothing and no observable feeds these views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
