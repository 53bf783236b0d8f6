/*
 * Builds the binding for layout activity_medical_waste, which includes two sub-layouts under its
 * LinearLayout root, beside five plain views. mapBindings creates the included bindings and the
 * other views in an eight-slot array, and the constructor spreads them over the parent's fields.
 * The two includes are tracked as observed local fields 0 and 1, while bit 0x4 stands for this
 * binding itself. Invalidation, pending checks, lifecycle owner and binding passes are each passed
 * on to both includes, so the three bindings stay in step.
 */
package com.renrerex.gyndsupport.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrerex.gyndsupport.BR;
import com.renrerex.gyndsupport.R;

public class ActivityMedicalWasteBindingImpl extends ActivityMedicalWasteBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 8 matches the size of the bindings array; setIncludes(0, ...) says both includes sit
        // under the view in slot 0, and their bindings go to slots 1 (view_task_title_two) and 2
        // (view_mediacal_content).
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"view_task_title_two", "view_mediacal_content"},
            new int[] {1, 2},
            new int[] {R.layout.view_task_title_two,
                R.layout.view_mediacal_content});
        sViewsWithIds = new SparseIntArray();
        // Plain views take slots 3 to 7, after the two include slots.
        sViewsWithIds.put(R.id.llChoice, 3);
        sViewsWithIds.put(R.id.tvChoice, 4);
        sViewsWithIds.put(R.id.tvActivation, 5);
        sViewsWithIds.put(R.id.tvHandover, 6);
        sViewsWithIds.put(R.id.recycleView, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMedicalWasteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root, two included bindings and five views with IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityMedicalWasteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 gives the base class one observer slot per include; note the
        // order, with slot 2 as the first argument and slot 1 as the second, because the parent
        // constructor takes the content include before the title.
        super(bindingComponent, root, 2
            , (com.renrerex.gyndsupport.databinding.ViewMediacalContentBinding) bindings[2]
            , (com.renrerex.gyndsupport.databinding.ViewTaskTitleTwoBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x4 and also invalidates both includes, so the
        // first pass refreshes all three bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is flag 2, the bit for this binding itself; bits 0x1 and 0x2 are left clear
                // until an include reports a change.
                mDirtyFlags = 0x4L;
        }
        // Each include gets its own dirty state reset to "everything", so invalidating the outer
        // binding never leaves stale inner views.
        includeTitle.invalidateAll();
        includeMediacalContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The outer flags are checked first; if they are clear, a pending pass in either include
        // still counts as pending here.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        if (includeMediacalContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is accepted without storing anything, since this layout declares none.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed on to both includes so that their deferred rebinds follow the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
        includeMediacalContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the flag mapping below: 0 is the content include and 1 is the
        // title include; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeMediacalContent((com.renrerex.gyndsupport.databinding.ViewMediacalContentBinding) object, fieldId);
            case 1 :
                return onChangeIncludeTitle((com.renrerex.gyndsupport.databinding.ViewTaskTitleTwoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeMediacalContent(com.renrerex.gyndsupport.databinding.ViewMediacalContentBinding IncludeMediacalContent, int fieldId) {
        // Only a change to the whole include (BR._all) marks it dirty; a change to one property of
        // that include returns false here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Sets bit 0x1 without clearing other bits; returning true lets the base class
                    // schedule a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.renrerex.gyndsupport.databinding.ViewTaskTitleTwoBinding IncludeTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // For example, flags 0x0 become 0x2 after the title include reports BR._all;
                    // if the content include then reports too, they become 0x3.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the includes run, so a change reported during their
            // pass sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        // Runs any pending bindings of each include inside this pass, title first and then
        // content.
        executeBindingsOn(includeTitle);
        executeBindingsOn(includeMediacalContent);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeMediacalContent
        flag 1 (0x2L): includeTitle
        flag 2 (0x4L): null
    flag mapping end*/
}
