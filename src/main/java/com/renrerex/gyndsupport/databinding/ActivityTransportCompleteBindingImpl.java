/*
 * Concrete binding for the transport-complete layout. It maps the root LinearLayout to slot 0 and
 * nineteen views with ids to slots 1–19, then passes them to the parent in its parameter order.
 * Nothing is observed and no variables or expressions are bound. The only state is one dirty flag
 * that invalidateAll sets and executeBindings clears.
 */
package com.renrerex.gyndsupport.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityTransportCompleteBindingImpl extends ActivityTransportCompleteBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other layouts.
        sIncludes = null;
        // Slot numbers follow the layout's order of views, from jd_time at 1 to iv_picker at 19.
        // The constructor reads each view back by these numbers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.renrerex.gyndsupport.R.id.jd_time, 1);
        sViewsWithIds.put(com.renrerex.gyndsupport.R.id.tv_time1, 2);
        sViewsWithIds.put(com.renrerex.gyndsupport.R.id.ll_executorName, 3);
        sViewsWithIds.put(com.renrerex.gyndsupport.R.id.tv_title1, 4);
        sViewsWithIds.put(com.renrerex.gyndsupport.R.id.tv_time2, 5);
        sViewsWithIds.put(com.renrerex.gyndsupport.R.id.ll_completion, 6);
        sViewsWithIds.put(com.renrerex.gyndsupport.R.id.llwp, 7);
        sViewsWithIds.put(com.renrerex.gyndsupport.R.id.transportRecycler, 8);
        sViewsWithIds.put(com.renrerex.gyndsupport.R.id.llwp_ff, 9);
        sViewsWithIds.put(com.renrerex.gyndsupport.R.id.transportRecycler_ff, 10);
        sViewsWithIds.put(com.renrerex.gyndsupport.R.id.llnr, 11);
        sViewsWithIds.put(com.renrerex.gyndsupport.R.id.tvReport, 12);
        sViewsWithIds.put(com.renrerex.gyndsupport.R.id.ll_media2, 13);
        sViewsWithIds.put(com.renrerex.gyndsupport.R.id.ll_detail2, 14);
        sViewsWithIds.put(com.renrerex.gyndsupport.R.id.flVideo, 15);
        sViewsWithIds.put(com.renrerex.gyndsupport.R.id.ivVideo, 16);
        sViewsWithIds.put(com.renrerex.gyndsupport.R.id.iv_picker2, 17);
        sViewsWithIds.put(com.renrerex.gyndsupport.R.id.hb_img, 18);
        sViewsWithIds.put(com.renrerex.gyndsupport.R.id.iv_picker, 19);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityTransportCompleteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots: the root plus 19 views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityTransportCompleteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts take slots from the id table in the parent's alphabetical parameter order, for
        // example flVideo from slot 15 and tvTitle1 from slot 4. A change to the layout's ids must
        // update both the table and this list.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[18]
            , (com.renrerex.gyndsupport.widget.ivpicker.IVPicker) bindings[19]
            , (com.renrerex.gyndsupport.widget.ivpicker.IVPicker) bindings[17]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's lookup tag is cleared once it has been mapped, and the binding is then stored
        // on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag. It just marks a pass as pending.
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
            // No variable is stored; any id yields true.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
