/*
 * Binds a LinearLayout root that holds an included view_new_task_toolbar binding, a RecyclerView,
 * a SmartRefreshLayout and llQd. The public constructor lets mapBindings fill five slots from the
 * static tables, and the private constructor passes them to FragmentNewWorkBinding in its
 * parameter order. This binding observes title as local field 0, so a whole-object change there
 * sets bit 0x1, while invalidateAll sets bit 0x2. executeBindings clears the flags and then runs
 * the include's pending bindings, because this layout has no expressions of its own.
 */
package com.renrerex.gyndsupport.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrerex.gyndsupport.BR;
import com.renrerex.gyndsupport.R;

public class FragmentNewWorkBindingImpl extends FragmentNewWorkBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The five slots are 0 root, 1 title include, 2 recycleView, 3 refresh layout and 4 llQd.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Slot 0, the root, holds one include of view_new_task_toolbar, and its binding is placed
        // in bindings[1].
        sIncludes.setIncludes(0, 
            new String[] {"view_new_task_toolbar"},
            new int[] {1},
            new int[] {R.layout.view_new_task_toolbar});
        sViewsWithIds = new SparseIntArray();
        // Each id-mapped view receives the slot number listed here.
        sViewsWithIds.put(R.id.recycleView, 2);
        sViewsWithIds.put(R.id.mSmartRefreshLayout, 3);
        sViewsWithIds.put(R.id.llQd, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentNewWorkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentNewWorkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 covers title; the slots are read in reverse (4, 3, 2, 1) because the
        // parent's parameters run llQd, refresh layout, recycler, title.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.renrerex.gyndsupport.databinding.ViewNewTaskToolbarBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts the first pass, which also invalidates title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x2, discarding any pending 0x1.
                mDirtyFlags = 0x2L;
        }
        // Propagated so the include's views are rebound in the same pass.
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending inside title counts as pending here even when this binding's own flags are
        // 0.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so title observes with the same lifecycle owner as this binding.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is title, the only observed field.
            case 0 :
                return onChangeTitle((com.renrerex.gyndsupport.databinding.ViewNewTaskToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.renrerex.gyndsupport.databinding.ViewNewTaskToolbarBinding Title, int fieldId) {
        // Only BR._all marks this binding dirty; for example, flags of 0x2 become 0x3. Any other
        // field id returns false.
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
            // The flags are cleared under the lock first, so changes arriving during the pass set
            // new bits and schedule another pass.
            mDirtyFlags = 0;
        }
        // Binding here consists only of flushing title's pending work.
        executeBindingsOn(title);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
}
