/*
 * Concrete binding for the task-info layout. A static table gives six view ids their slots,
 * mapBindings fills a seven-entry array with the root at slot 0, and the private constructor casts
 * each slot into a field of ViewTaskInfoBinding. For example, slot 3, from R.id.expandView,
 * becomes the ExpandView. With no variables or observed fields, the only state is a dirty flag:
 * the constructor sets it and executeBindings clears it without touching any view.
 */
package com.renrerex.gyndsupport.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.utils.ExpandView;

public class ViewTaskInfoBindingImpl extends ViewTaskInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_expand, 1);
        sViewsWithIds.put(R.id.img, 2);
        sViewsWithIds.put(R.id.expandView, 3);
        sViewsWithIds.put(R.id.tv_executor, 4);
        sViewsWithIds.put(R.id.tv_department, 5);
        sViewsWithIds.put(R.id.tv_mobile, 6);
    }

    public ViewTaskInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is one more than the six id entries, which leaves slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewTaskInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ExpandView) bindings[3]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[0]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[6]
            );
        // Clears whatever tag the layout left on the root before setRootTag records this binding
        // on it.
        this.llInfo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value with one bit and then schedules the
                // rebind.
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
        // Nothing is stored: any id with any value reports true.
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
