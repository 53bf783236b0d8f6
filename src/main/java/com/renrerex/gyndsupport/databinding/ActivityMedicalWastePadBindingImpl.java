/*
 * Binds the medical-waste pad layout's views, including one nested toolbar binding, through the
 * AndroidX data binding library. The public constructor has mapBindings walk the view tree into a
 * 16-slot array. Slots 0 and 1 are the root ScrollView and its LinearLayout, slot 2 is the
 * included toolbar binding, and slots 3–15 are views found by id. The private constructor hands
 * those slots to the abstract parent. A single long of dirty flags, read and written under the
 * instance lock, records pending work: bit 0 for a reported toolbar change and bit 1 for a full
 * invalidation. executeBindings clears the flags and then rebinds only the toolbar.
 */
package com.renrerex.gyndsupport.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrerex.gyndsupport.BR;
import com.renrerex.gyndsupport.R;

public class ActivityMedicalWastePadBindingImpl extends ActivityMedicalWastePadBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 16 here matches the slot count given to mapBindings. setIncludes says the view in
        // slot 1 holds the toobar_pad layout, whose binding is stored in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, 
            new String[] {"toobar_pad"},
            new int[] {2},
            new int[] {R.layout.toobar_pad});
        // Each id is mapped to the slot where mapBindings stores that view. These indexes must
        // match the casts in the private constructor, or a view lands in the wrong field or fails
        // its cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llOpen, 3);
        sViewsWithIds.put(R.id.progress, 4);
        sViewsWithIds.put(R.id.tvMediac, 5);
        sViewsWithIds.put(R.id.imgOK, 6);
        sViewsWithIds.put(R.id.ivMediac, 7);
        sViewsWithIds.put(R.id.lllOpen, 8);
        sViewsWithIds.put(R.id.progress2, 9);
        sViewsWithIds.put(R.id.tvPrinter, 10);
        sViewsWithIds.put(R.id.imgOK2, 11);
        sViewsWithIds.put(R.id.ivPrinter, 12);
        sViewsWithIds.put(R.id.tvMedicalWaste, 13);
        sViewsWithIds.put(R.id.tvHandoverTransfer, 14);
        sViewsWithIds.put(R.id.iv, 15);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityMedicalWastePadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 covers slots 0 to 15: two root views, the include and 13 id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityMedicalWastePadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, for the toolbar binding observed at local id 0.
        // Arguments follow the parent's parameter order, not slot order, so slot 6 (imgOK) comes
        // first and slot 10 (tvPrinter) comes last.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (com.renrerex.gyndsupport.databinding.ToobarPadBinding) bindings[2]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clearing the tag once the view is mapped leaves the root ScrollView's tag free for other
        // use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Storing this binding on the root lets a later bind call on the same view return it
        // instead of mapping again.
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass, so the toolbar is bound
        // even if nothing else changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, replaces any pending bits with the full-invalidation
                // bit 0x2.
                mDirtyFlags = 0x2L;
        }
        // The nested toolbar binding keeps its own flags, so it must be invalidated separately.
        includeToobar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means work is pending. Otherwise the answer comes from the toolbar, so
            // pending work anywhere in the nested binding counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeToobar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and the result is true for any id or value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner down makes the toolbar observe data with the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        includeToobar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the only observed field. Any other id returns false, which leaves the
        // flags untouched.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeToobar((com.renrerex.gyndsupport.databinding.ToobarPadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeToobar(com.renrerex.gyndsupport.databinding.ToobarPadBinding IncludeToobar, int fieldId) {
        // Only BR._all, a change to the whole toolbar binding, sets bit 0 and requests work. A
        // change to one specific field returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the toolbar runs. A change that arrives during
            // executeBindingsOn then sets a fresh bit instead of being wiped afterwards.
            mDirtyFlags = 0;
        }
        // Runs any pending bindings inside the toolbar's own binding.
        executeBindingsOn(includeToobar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeToobar
        flag 1 (0x2L): null
    flag mapping end*/
}
