/*
 * Concrete binding for activity_metting_reserve_detail_acitvity. mapBindings collects the root
 * ScrollView and sixteen id-bearing views into an array, and the private constructor casts each
 * slot to its widget type and hands it to the parent. Nothing is bound to data or observed, so the
 * only shared state is mDirtyFlags, read and written under this object's monitor. invalidateAll
 * sets the flag and asks for a rebind, and executeBindings clears it.
 */
package com.renrerex.gyndsupport.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrerex.gyndsupport.R;

public class ActivityMettingReserveDetailAcitvityBindingImpl extends ActivityMettingReserveDetailAcitvityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because the layout includes no other layout.
        sIncludes = null;
        // Slots 1 to 16 for the sixteen ids, with slot 0 held for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btSave, 1);
        sViewsWithIds.put(R.id.llType1, 2);
        sViewsWithIds.put(R.id.llType3, 3);
        sViewsWithIds.put(R.id.llType4, 4);
        sViewsWithIds.put(R.id.address, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.content, 7);
        sViewsWithIds.put(R.id.limit, 8);
        sViewsWithIds.put(R.id.img, 9);
        sViewsWithIds.put(R.id.name, 10);
        sViewsWithIds.put(R.id.chrs, 11);
        sViewsWithIds.put(R.id.hfwz, 12);
        sViewsWithIds.put(R.id.hynr, 13);
        sViewsWithIds.put(R.id.hyfw, 14);
        sViewsWithIds.put(R.id.chry, 15);
        sViewsWithIds.put(R.id.tvEdit, 16);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActivityMettingReserveDetailAcitvityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 entries: the root plus the sixteen mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityMettingReserveDetailAcitvityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields. The casts reorder slots into parameter order, e.g. address, the first
        // view parameter, reads slot 5, btSave slot 1, chrs slot 11 and tvEdit slot 16; a cast
        // that disagrees with the layout's widget type fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.Button) bindings[1]
            , (android.widget.EditText) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.EditText) bindings[13]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Drops the root's lookup tag, and setRootTag then records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, covering the whole layout.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A set bit means the scheduled rebind is still outstanding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so false is always returned and no rebind follows.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all the binding step does, because no view takes a bound
            // value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
