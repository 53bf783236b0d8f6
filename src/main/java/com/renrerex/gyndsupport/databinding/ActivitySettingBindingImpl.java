/*
 * Concrete binding for activity_setting. It finds all seventeen id'd views in one pass of
 * mapBindings, casts them and hands them to the superclass in field order, and keeps the root
 * LinearLayout. It then stores itself on the root view. With no variables or expressions in the
 * layout, the dirty flag only tracks whether a rebind is pending, and executeBindings clears it.
 */
package com.renrerex.gyndsupport.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrerex.gyndsupport.R;

public class ActivitySettingBindingImpl extends ActivitySettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow the order the ids are put here, 1 through 17, not the field order; for
        // example btnQuit gets slot 4, so the constructor reads bindings[4] for it.
        sViewsWithIds.put(R.id.ivPortrait, 1);
        sViewsWithIds.put(R.id.llAbout, 2);
        sViewsWithIds.put(R.id.llSuggestion, 3);
        sViewsWithIds.put(R.id.btnQuit, 4);
        sViewsWithIds.put(R.id.llComments, 5);
        sViewsWithIds.put(R.id.llComplaints, 6);
        sViewsWithIds.put(R.id.llMessage, 7);
        sViewsWithIds.put(R.id.llNotice, 8);
        sViewsWithIds.put(R.id.llIntegral, 9);
        sViewsWithIds.put(R.id.llSize, 10);
        sViewsWithIds.put(R.id.llNewNotice, 11);
        sViewsWithIds.put(R.id.tvUsername, 12);
        sViewsWithIds.put(R.id.tvVersion, 13);
        sViewsWithIds.put(R.id.tvIntegralSize, 14);
        sViewsWithIds.put(R.id.tvIntegral, 15);
        sViewsWithIds.put(R.id.tvNoticeSize, 16);
        sViewsWithIds.put(R.id.ivNoticeStatus, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots are requested: slot 0 for the root plus one for each of the 17 ids registered
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument reads the slot registered for its id, for example ivNoticeStatus from
        // bindings[17] and tvUsername from bindings[12]. An index that does not match the table
        // above would hand the wrong view to a field and throw a ClassCastException when the two
        // types differ.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        // Slot 0 holds the layout's root LinearLayout, which is the only view mapped without an
        // id.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag that identified the root during mapping; setRootTag then attaches
        // this binding to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks all state dirty and asks for a rebind, so hasPendingBindings stays true until that
        // pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are read and written only under the lock on this, because rebinds and
        // invalidation can happen on different threads.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This is true from construction onward, since the field starts with all bits set, and
        // turns false only once executeBindings has run.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Keeps no variable and reports every variable id as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so nothing ever asks for a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to apply, a rebind only resets the flags to 0.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
