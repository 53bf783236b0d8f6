/*
 * Concrete binding for fragment_school_settings. The public constructor walks the view tree once
 * with mapBindings into a 21-slot array: slot 0 the root and slots 1 to 20 the views with ids. The
 * private constructor passes those views to the base class in the base constructor's parameter
 * order. With no includes, variables or expressions, the binding only tracks one dirty bit.
 * invalidateAll sets it and executeBindings clears it, both under synchronized(this).
 */
package com.renrerex.gyndsupport.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrerex.gyndsupport.R;

public class FragmentSchoolSettingsBindingImpl extends FragmentSchoolSettingsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout includes nothing, so sIncludes is null.
        sIncludes = null;
        // Maps view ids to slots 1 to 20. These numbers are the indexes the private constructor
        // reads, so the two lists must change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dqxm, 1);
        sViewsWithIds.put(R.id.llComments, 2);
        sViewsWithIds.put(R.id.llBind, 3);
        sViewsWithIds.put(R.id.ivPortrait, 4);
        sViewsWithIds.put(R.id.llAbout, 5);
        sViewsWithIds.put(R.id.llSuggestion, 6);
        sViewsWithIds.put(R.id.btnQuit, 7);
        sViewsWithIds.put(R.id.llComplaints, 8);
        sViewsWithIds.put(R.id.llMessage, 9);
        sViewsWithIds.put(R.id.llNotice, 10);
        sViewsWithIds.put(R.id.llIntegral, 11);
        sViewsWithIds.put(R.id.llSize, 12);
        sViewsWithIds.put(R.id.txl, 13);
        sViewsWithIds.put(R.id.gz, 14);
        sViewsWithIds.put(R.id.tvUsername, 15);
        sViewsWithIds.put(R.id.tvZw, 16);
        sViewsWithIds.put(R.id.tvVersion, 17);
        sViewsWithIds.put(R.id.llpzdc, 18);
        sViewsWithIds.put(R.id.tvNoticeSize, 19);
        sViewsWithIds.put(R.id.ivNoticeStatus, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSchoolSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 21 is the root slot plus twenty views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentSchoolSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0 since nothing is observed. Arguments follow the base
        // constructor's order, not slot order; for example, btnQuit, the first argument, comes
        // from slot 7, and ivNoticeStatus comes from slot 20.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag before setRootTag stores this binding on the root view
        // under the framework's own key.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1L and schedules the first pass.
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
            // No variables are declared; nothing is stored and true is returned for any id and
            // value.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change notice can set a dirty bit here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flags to 0; hasPendingBindings reports false until invalidateAll runs
            // again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
