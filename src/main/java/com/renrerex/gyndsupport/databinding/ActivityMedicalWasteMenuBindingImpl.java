/*
 * Concrete binding for activity_medical_waste_menu whose tree is a ScrollView holding a
 * LinearLayout that includes toobar_pad. The constructor has mapBindings fill a 33-slot array,
 * passes 31 of those slots to the base constructor by fixed index and keeps the ScrollView and
 * LinearLayout privately. State lives in a two-bit dirty mask: bit 0x1 marks a change reported by
 * the included toolbar binding, bit 0x2 marks a full invalidation. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each forward to includeToobar as well,
 * so the parent and the included binding always refresh together.
 */
package com.renrerex.gyndsupport.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrerex.gyndsupport.BR;
import com.renrerex.gyndsupport.R;

public class ActivityMedicalWasteMenuBindingImpl extends ActivityMedicalWasteMenuBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array has 33 slots: 0 is the ScrollView, 1 the LinearLayout, 2 the included toolbar
        // binding and 3 to 32 the id'd views.
        sIncludes = new ViewDataBinding.IncludedLayouts(33);
        // Declares that the view in slot 1 includes toobar_pad and that its binding belongs in
        // slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"toobar_pad"},
            new int[] {2},
            new int[] {R.layout.toobar_pad});
        sViewsWithIds = new SparseIntArray();
        // Each id maps to a fixed slot; the constructor casts those same slots, so changing a
        // number here needs the matching change in the constructor.
        sViewsWithIds.put(R.id.llPrinter, 3);
        sViewsWithIds.put(R.id.tvPrinter, 4);
        sViewsWithIds.put(R.id.ivPrinter, 5);
        sViewsWithIds.put(R.id.llInfected, 6);
        sViewsWithIds.put(R.id.img1, 7);
        sViewsWithIds.put(R.id.tv1, 8);
        sViewsWithIds.put(R.id.tvTitle, 9);
        sViewsWithIds.put(R.id.llDamage, 10);
        sViewsWithIds.put(R.id.img2, 11);
        sViewsWithIds.put(R.id.tv2, 12);
        sViewsWithIds.put(R.id.llMedicine, 13);
        sViewsWithIds.put(R.id.img3, 14);
        sViewsWithIds.put(R.id.tv3, 15);
        sViewsWithIds.put(R.id.llPathology, 16);
        sViewsWithIds.put(R.id.img4, 17);
        sViewsWithIds.put(R.id.tv4, 18);
        sViewsWithIds.put(R.id.llChemistry, 19);
        sViewsWithIds.put(R.id.img5, 20);
        sViewsWithIds.put(R.id.tv5, 21);
        sViewsWithIds.put(R.id.llOther, 22);
        sViewsWithIds.put(R.id.img6, 23);
        sViewsWithIds.put(R.id.tv6, 24);
        sViewsWithIds.put(R.id.line, 25);
        sViewsWithIds.put(R.id.tvSubmission, 26);
        sViewsWithIds.put(R.id.llScale, 27);
        sViewsWithIds.put(R.id.tvScale, 28);
        sViewsWithIds.put(R.id.ivScale, 29);
        sViewsWithIds.put(R.id.tvWeight, 30);
        sViewsWithIds.put(R.id.llError, 31);
        sViewsWithIds.put(R.id.tvError, 32);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityMedicalWasteMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ActivityMedicalWasteMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for includeToobar, which onFieldChange relies
        // on.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[23]
            , (com.renrerex.gyndsupport.databinding.ToobarPadBinding) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[29]
            , (android.view.View) bindings[25]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[30]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clearing the tag on these two layout containers leaves them as plain views once their
        // slots have been read.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks the binding pending so the first frame runs executeBindings, which also pushes the
        // included toolbar binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask rather than OR-ing it: a full invalidation makes an earlier
                // 0x1 from the toolbar redundant.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, otherwise its own views would not refresh on a
        // full rebind.
        includeToobar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending only inside the included binding still counts, so a caller waiting for this
        // binding also waits for the toolbar.
        if (includeToobar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variable is stored for any id, yet true is returned for every id.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included binding so both follow one lifecycle.
        includeToobar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included toolbar binding, is observed; any other id returns
        // false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeToobar((com.renrerex.gyndsupport.databinding.ToobarPadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeToobar(com.renrerex.gyndsupport.databinding.ToobarPadBinding IncludeToobar, int fieldId) {
        // Only a whole-binding change counts. For example, when the toolbar reports BR._all while
        // the mask is 0, the mask becomes 0x1 and true is returned, so hasPendingBindings turns
        // true and a rebind is scheduled; any other fieldId is ignored.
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
            // Both bits are cleared at once, since no view of this layout depends on which one was
            // set.
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work in the same pass, after this binding's flags
        // are cleared.
        executeBindingsOn(includeToobar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeToobar
        flag 1 (0x2L): null
    flag mapping end*/
}
