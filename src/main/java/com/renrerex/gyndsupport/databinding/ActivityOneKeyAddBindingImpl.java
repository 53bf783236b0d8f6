/*
 * Connects the inflated one-key-add layout to its views and to four included sub-layout bindings,
 * and keeps those children in step with it. The constructor maps the view tree into a fixed slot
 * array and passes the typed slots to the base class. It then invalidates everything so that a
 * first bind is scheduled. A change notice from a child sets one bit in a dirty mask guarded by
 * the object's lock. hasPendingBindings reads that mask and then each child, and executeBindings
 * clears the mask and runs each child, binding no values of its own.
 */
package com.renrerex.gyndsupport.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrerex.gyndsupport.BR;
import com.renrerex.gyndsupport.R;

public class ActivityOneKeyAddBindingImpl extends ActivityOneKeyAddBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the 12 slots that mapBindings fills. The include under slot 0 lands in slot 2,
        // and the three includes under slot 1 land in slots 3, 4 and 5 in the order listed.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"view_task_self"},
            new int[] {2},
            new int[] {R.layout.view_task_self});
        sIncludes.setIncludes(1, 
            new String[] {"view_task_content", "view_task_media", "view_lxr_xx"},
            new int[] {3, 4, 5},
            new int[] {R.layout.view_task_content,
                R.layout.view_task_media,
                R.layout.view_lxr_xx});
        // These views are found by id rather than by tag, and each is pinned to a slot from 6 to
        // 11, which the constructor casts to a typed field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvKs, 6);
        sViewsWithIds.put(R.id.scroll, 7);
        sViewsWithIds.put(R.id.btnCall, 8);
        sViewsWithIds.put(R.id.btnCommit, 9);
        sViewsWithIds.put(R.id.ivArrow, 10);
        sViewsWithIds.put(R.id.tvTitle1, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityOneKeyAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns a 12-entry array: slots 0 and 1 are the two
        // LinearLayouts, 2 to 5 the included bindings, and 6 to 11 the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityOneKeyAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local fields the base class tracks, one per included binding,
        // matching cases 0 to 3 of onFieldChange. Arguments follow the parent constructor's
        // parameter order, not slot order: btnCall from slot 8 goes first and tvKs from slot 6
        // goes ninth.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (com.renrerex.gyndsupport.widget.ControllableScrollView) bindings[7]
            , (com.renrerex.gyndsupport.databinding.ViewTaskContentBinding) bindings[3]
            , (com.renrerex.gyndsupport.databinding.ViewLxrXxBinding) bindings[5]
            , (com.renrerex.gyndsupport.databinding.ViewTaskMediaBinding) bindings[4]
            , (com.renrerex.gyndsupport.databinding.ViewTaskSelfBinding) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Called last, because it touches all four included bindings and they must already be
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. The child bits are dropped because each child is
                // invalidated directly below, and 0x10, the bit tied to no child, by itself marks
                // this binding as needing a pass.
                mDirtyFlags = 0x10L;
        }
        taskSelf.invalidateAll();
        taskContent.invalidateAll();
        taskMedia.invalidateAll();
        taskLxr.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own mask first and then each child in turn, stopping at the first true,
            // so a clean mask with one dirty child still reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (taskSelf.hasPendingBindings()) {
            return true;
        }
        if (taskContent.hasPendingBindings()) {
            return true;
        }
        if (taskMedia.hasPendingBindings()) {
            return true;
        }
        if (taskLxr.hasPendingBindings()) {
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
        taskSelf.setLifecycleOwner(lifecycleOwner);
        taskContent.setLifecycleOwner(lifecycleOwner);
        taskMedia.setLifecycleOwner(lifecycleOwner);
        taskLxr.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks which child sent the notice, and any other id falls through to false.
        // Returning true asks the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTaskMedia((com.renrerex.gyndsupport.databinding.ViewTaskMediaBinding) object, fieldId);
            case 1 :
                return onChangeTaskLxr((com.renrerex.gyndsupport.databinding.ViewLxrXxBinding) object, fieldId);
            case 2 :
                return onChangeTaskContent((com.renrerex.gyndsupport.databinding.ViewTaskContentBinding) object, fieldId);
            case 3 :
                return onChangeTaskSelf((com.renrerex.gyndsupport.databinding.ViewTaskSelfBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTaskMedia(com.renrerex.gyndsupport.databinding.ViewTaskMediaBinding TaskMedia, int fieldId) {
        // Only a whole-binding notice (BR._all) counts. A notice for a single field of the child
        // returns false and leaves the mask alone. Example: from a mask of 0, this sets it to 0x1,
        // so hasPendingBindings reports true until the next pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTaskLxr(com.renrerex.gyndsupport.databinding.ViewLxrXxBinding TaskLxr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTaskContent(com.renrerex.gyndsupport.databinding.ViewTaskContentBinding TaskContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTaskSelf(com.renrerex.gyndsupport.databinding.ViewTaskSelfBinding TaskSelf, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Cleared before the children run, so a notice that arrives during the pass sets its bit
        // again and is not lost. The mask is not read here: all four children run on every pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(taskSelf);
        executeBindingsOn(taskContent);
        executeBindingsOn(taskMedia);
        executeBindingsOn(taskLxr);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): taskMedia
        flag 1 (0x2L): taskLxr
        flag 2 (0x4L): taskContent
        flag 3 (0x8L): taskSelf
        flag 4 (0x10L): null
    flag mapping end*/
}
