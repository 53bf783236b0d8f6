/*
 * Concrete binding for the quick-transport screen that casts the mapped views into its fields and
 * keeps four included bindings in step with itself. Invalidation, pending checks, the lifecycle
 * owner and rebinding are all passed down to each include. A whole-object change in an include
 * sets that include's bit in one dirty word, and executeBindings clears the word before rebinding
 * every include.
 */
package com.renrerex.gyndsupport.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrerex.gyndsupport.BR;
import com.renrerex.gyndsupport.R;

public class ActivityAddQuickTransportBindingImpl extends ActivityAddQuickTransportBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: root scroll view at 0, the inner linear layout at 1, the four includes at 2
        // to 5, and the two buttons at 6 and 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The four includes sit inside the view at slot 1, with their layout names, slots and
        // layout ids listed in matching order.
        sIncludes.setIncludes(1, 
            new String[] {"view_task_content", "view_transport_add", "view_task_self", "view_transport_integral"},
            new int[] {2, 3, 4, 5},
            new int[] {R.layout.view_task_content, R.layout.view_transport_add, R.layout.view_task_self, R.layout.view_transport_integral});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_commit, 6);
        sViewsWithIds.put(R.id.btn_call, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityAddQuickTransportBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root tree and fills the eight-slot array from sIncludes and
        // sViewsWithIds before the private constructor casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityAddQuickTransportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 reserves one observed-field slot per include, matching localFieldIds 0 to 3 in
        // onFieldChange; btnCall comes from slot 7 and btnCommit from slot 6.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[6]
            , (com.renrerex.gyndsupport.databinding.ViewTransportIntegralBinding) bindings[5]
            , (com.renrerex.gyndsupport.widget.ControllableScrollView) bindings[0]
            , (com.renrerex.gyndsupport.databinding.ViewTaskContentBinding) bindings[2]
            , (com.renrerex.gyndsupport.databinding.ViewTaskSelfBinding) bindings[4]
            , (com.renrerex.gyndsupport.databinding.ViewTransportAddBinding) bindings[3]
            );
        // The inner linear layout at slot 1 holds the includes and has no public field.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 marks the whole binding dirty; bits 0x1 to 0x8 belong to the four
                // includes.
                mDirtyFlags = 0x10L;
        }
        taskContent.invalidateAll();
        taskTransport.invalidateAll();
        taskSelf.invalidateAll();
        includeIntegral.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has any dirty bit or any include still has work, checked in
            // turn.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (taskContent.hasPendingBindings()) {
            return true;
        }
        if (taskTransport.hasPendingBindings()) {
            return true;
        }
        if (taskSelf.hasPendingBindings()) {
            return true;
        }
        if (includeIntegral.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is handed to each include as well so their observers follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        taskContent.setLifecycleOwner(lifecycleOwner);
        taskTransport.setLifecycleOwner(lifecycleOwner);
        taskSelf.setLifecycleOwner(lifecycleOwner);
        includeIntegral.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks the include: 0 content, 1 self, 2 transport, 3 integral; this order
        // differs from the slot order, and an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTaskContent((com.renrerex.gyndsupport.databinding.ViewTaskContentBinding) object, fieldId);
            case 1 :
                return onChangeTaskSelf((com.renrerex.gyndsupport.databinding.ViewTaskSelfBinding) object, fieldId);
            case 2 :
                return onChangeTaskTransport((com.renrerex.gyndsupport.databinding.ViewTransportAddBinding) object, fieldId);
            case 3 :
                return onChangeIncludeIntegral((com.renrerex.gyndsupport.databinding.ViewTransportIntegralBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTaskContent(com.renrerex.gyndsupport.databinding.ViewTaskContentBinding TaskContent, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1; a notification for a single field of
        // the include is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTaskSelf(com.renrerex.gyndsupport.databinding.ViewTaskSelfBinding TaskSelf, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTaskTransport(com.renrerex.gyndsupport.databinding.ViewTransportAddBinding TaskTransport, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeIntegral(com.renrerex.gyndsupport.databinding.ViewTransportIntegralBinding IncludeIntegral, int fieldId) {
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
        synchronized(this) {
            // Flags are cleared before the includes run, so a change arriving during the pass sets
            // a bit again instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(taskContent);
        executeBindingsOn(taskTransport);
        executeBindingsOn(taskSelf);
        executeBindingsOn(includeIntegral);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
