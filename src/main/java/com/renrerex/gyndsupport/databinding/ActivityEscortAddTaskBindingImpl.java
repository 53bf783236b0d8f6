/*
 * Concrete binding for the add-task layout: it locates 26 views by index, hands them to the
 * abstract parent, and then tracks a single dirty flag. sViewsWithIds maps 25 view ids to indexes
 * 1 through 25, while index 0 is the root NestedScrollView. mapBindings fills a 26-slot array from
 * that map, and the private constructor casts each slot to the parent's field type. The layout has
 * no variables or expressions, so invalidateAll only sets the flag and schedules a rebind, and
 * executeBindings only clears it.
 */
package com.renrerex.gyndsupport.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renrerex.gyndsupport.R;

public class ActivityEscortAddTaskBindingImpl extends ActivityEscortAddTaskBinding {

    /**
     * Null because the layout contains no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Values are positions in the bindings array: for example tv_title1 maps to 1, so
        // bindings[1] is cast to TextView and becomes tvTitle1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title1, 1);
        sViewsWithIds.put(R.id.tv_ks, 2);
        sViewsWithIds.put(R.id.iv_arrow, 3);
        sViewsWithIds.put(R.id.tv_title2, 4);
        sViewsWithIds.put(R.id.et_name, 5);
        sViewsWithIds.put(R.id.tv_title3, 6);
        sViewsWithIds.put(R.id.et_phone, 7);
        sViewsWithIds.put(R.id.tv_title4, 8);
        sViewsWithIds.put(R.id.xq_name, 9);
        sViewsWithIds.put(R.id.tv_title5, 10);
        sViewsWithIds.put(R.id.tv_xb, 11);
        sViewsWithIds.put(R.id.iv_arrow1, 12);
        sViewsWithIds.put(R.id.xq_age, 13);
        sViewsWithIds.put(R.id.xq_bed, 14);
        sViewsWithIds.put(R.id.xq_shjb, 15);
        sViewsWithIds.put(R.id.tv_time, 16);
        sViewsWithIds.put(R.id.iv_arrow2, 17);
        sViewsWithIds.put(R.id.tv_xzfw, 18);
        sViewsWithIds.put(R.id.iv_arrow3, 19);
        sViewsWithIds.put(R.id.price, 20);
        sViewsWithIds.put(R.id.tv_xzhg, 21);
        sViewsWithIds.put(R.id.iv_arrow4, 22);
        sViewsWithIds.put(R.id.llRemark, 23);
        sViewsWithIds.put(R.id.etRemark, 24);
        sViewsWithIds.put(R.id.btn_commit, 25);
    }

    public ActivityEscortAddTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 26 slots are the 25 mapped ids plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityEscortAddTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means there are no observable fields for onFieldChange to
        // receive.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[25]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[24]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.EditText) bindings[20]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[15]
            );
        // Clears the tag on the root scroll view; setRootTag then records this binding on the
        // root, which the static bind(view) lookup reads back.
        this.scroll.setTag(null);
        setRootTag(root);
        // Marks everything dirty right away so the first scheduled pass runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is flag 0, the only flag in the mapping below.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind is pending; there is no child binding to ask as
            // well.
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
        // Always false, because no observable fields are registered with this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, since no view here has a bound expression.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
