/*
 * Wraps an already-inflated view tree in a concrete FragmentGongjianFunctionBinding. A static id
 * table gives each of eighteen views a slot in the array that mapBindings fills, with slot 0
 * reserved for the root LinearLayout. The private constructor casts every slot to its widget type
 * and hands the views to the superclass. No variables or observed fields are bound, so the
 * dirty-flag cycle is minimal: invalidateAll sets bit 0x1 and schedules a rebind, executeBindings
 * clears the flags, and hasPendingBindings reports whether that clear has happened yet.
 */
package com.renrerex.gyndsupport.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrerex.gyndsupport.R;

public class FragmentGongjianFunctionBindingImpl extends FragmentGongjianFunctionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids take slots 1 to 18 because slot 0 belongs to the root. The size 19 passed to
        // mapBindings must stay one more than the highest slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner, 1);
        sViewsWithIds.put(R.id.tvName, 2);
        sViewsWithIds.put(R.id.tvNotice, 3);
        sViewsWithIds.put(R.id.count, 4);
        sViewsWithIds.put(R.id.count1, 5);
        sViewsWithIds.put(R.id.count2, 6);
        sViewsWithIds.put(R.id.mSmartRefreshLayout, 7);
        sViewsWithIds.put(R.id.recycleView2, 8);
        sViewsWithIds.put(R.id.wyqd, 9);
        sViewsWithIds.put(R.id.indicator2, 10);
        sViewsWithIds.put(R.id.noticeDetail, 11);
        sViewsWithIds.put(R.id.btnXq, 12);
        sViewsWithIds.put(R.id.friend, 13);
        sViewsWithIds.put(R.id.lookXinwen, 14);
        sViewsWithIds.put(R.id.ygxx, 15);
        sViewsWithIds.put(R.id.task1, 16);
        sViewsWithIds.put(R.id.task2, 17);
        sViewsWithIds.put(R.id.task3, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentGongjianFunctionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and returns an array of 19 entries. Each index
        // holds the view whose id the table maps to it, and index 0 holds the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentGongjianFunctionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the superclass parameter order, not in slot order, so btnXq comes
        // from slot 12 yet is the second view argument. The 0 means no observed local fields,
        // which matches onFieldChange returning false.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[1]
            , (android.widget.Button) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[14]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[2]
            , (com.renrerex.gyndsupport.utils.MarqueTextView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.LinearLayout) bindings[15]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared and setRootTag then records this binding on root, so the
        // binding can later be fetched from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initialisation has already set mDirtyFlags to all ones; this call narrows it to
        // 0x1 and schedules the first executeBindings.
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
            // The layout declares no variables, so any id is ignored, nothing is stored and true
            // is returned.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expression writes to a view, so clearing the flags is the whole pass. After it,
            // hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
