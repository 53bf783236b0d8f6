/*
 * Finds the views of popup_all_order once and hands them to PopupAllOrderBinding's fields; this
 * binding has no data expressions. The public constructor calls mapBindings with 18 slots: slot 0
 * for the root LinearLayout and slots 1 to 17 as listed in sViewsWithIds. The private constructor
 * casts each slot to its view type and passes them in the superclass's alphabetical parameter
 * order. With no variables or observed fields, the dirty-flag cycle only sets mDirtyFlags to 1 on
 * invalidateAll and back to 0 in executeBindings.
 */
package com.renrerex.gyndsupport.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrerex.gyndsupport.R;

public class PopupAllOrderBindingImpl extends PopupAllOrderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Values are array slots, not view ids. The largest, 17, together with root slot 0, gives
        // the 18 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll, 1);
        sViewsWithIds.put(R.id.frameLayout, 2);
        sViewsWithIds.put(R.id.tvComp, 3);
        sViewsWithIds.put(R.id.tvProce, 4);
        sViewsWithIds.put(R.id.tvProcessing, 5);
        sViewsWithIds.put(R.id.tvStatuAll, 6);
        sViewsWithIds.put(R.id.tvStartTime, 7);
        sViewsWithIds.put(R.id.tvEndTime, 8);
        sViewsWithIds.put(R.id.tvTimeAll, 9);
        sViewsWithIds.put(R.id.tvRepair, 10);
        sViewsWithIds.put(R.id.tvCleaning, 11);
        sViewsWithIds.put(R.id.tvTransport, 12);
        sViewsWithIds.put(R.id.tvEarly, 13);
        sViewsWithIds.put(R.id.tvTypeAll, 14);
        sViewsWithIds.put(R.id.btCancle, 15);
        sViewsWithIds.put(R.id.btOk, 16);
        sViewsWithIds.put(R.id.tvOneKey, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PopupAllOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is one slot for the root plus seventeen mapped ids. Any id added to the map needs
        // this count raised to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private PopupAllOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in parameter order: slot 15 (btCancle) comes first and slot 14
        // (tvTypeAll) last. Field ll receives slot 1 as a RelativeLayout, while the root in slot 0
        // is a LinearLayout.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[15]
            , (android.widget.Button) bindings[16]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag on the root is cleared after mapBindings has used it to find the views.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // mDirtyFlags becomes 0x1, and requestRebind schedules one pass of executeBindings.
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
            // This stays true from construction until the first executeBindings resets the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable ids exist here, so any id is accepted as set without being stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields, no change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, because no view value depends on data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
