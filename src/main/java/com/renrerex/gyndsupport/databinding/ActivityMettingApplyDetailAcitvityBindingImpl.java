/*
 * Concrete binding for activity_metting_apply_detail_acitvity: mapBindings locates the root
 * ScrollView and the fourteen id-bearing views in one pass, and the private constructor hands them
 * to the parent's fields in its parameter order. The layout binds no variables and observes
 * nothing, so setVariable, onFieldChange and executeBindings touch no views. The only state shared
 * between methods is mDirtyFlags, read and written while holding this object's monitor:
 * invalidateAll sets it, hasPendingBindings tests it and executeBindings clears it.
 */
package com.renrerex.gyndsupport.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrerex.gyndsupport.R;

public class ActivityMettingApplyDetailAcitvityBindingImpl extends ActivityMettingApplyDetailAcitvityBinding  {

    /**
     * Null because the layout contains no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array mapBindings fills; slot 0 is kept for the
        // root, so the fourteen ids take 1 to 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnBottom, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.content, 3);
        sViewsWithIds.put(R.id.tvEdit1, 4);
        sViewsWithIds.put(R.id.tvEdit2, 5);
        sViewsWithIds.put(R.id.tvEdit3, 6);
        sViewsWithIds.put(R.id.tvEdit5, 7);
        sViewsWithIds.put(R.id.tvEdit6, 8);
        sViewsWithIds.put(R.id.tvEdit4, 9);
        sViewsWithIds.put(R.id.img, 10);
        sViewsWithIds.put(R.id.name, 11);
        sViewsWithIds.put(R.id.imgRecyclerView, 12);
        sViewsWithIds.put(R.id.btSave, 13);
        sViewsWithIds.put(R.id.btremove, 14);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    /**
     * mapBindings returns an array of 15 entries: the root at slot 0 plus the fourteen views
     * listed in sViewsWithIds.
     */
    public ActivityMettingApplyDetailAcitvityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * The casts reorder slots into the parent's parameter order; for example btSave is the first
     * view parameter but reads bindings[13], because sViewsWithIds puts R.id.btSave at 13.
     */
    private ActivityMettingApplyDetailAcitvityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since no observable is tracked.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the tag mapBindings used to recognise the root, then setRootTag records this
        // binding on the root so a later lookup on that view finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones; it narrows the flags
        // to 0x1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag in use, and setting it marks the whole layout for
                // rebinding.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later instead of running it on this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a scheduled rebind has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; true is returned for every variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With nothing observed, a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole binding step, after which hasPendingBindings reports
            // false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
