/*
 * Implements the pending binding, joining four included layouts with eight views that have ids.
 * mapBindings fills a 13-slot array from the view tree: slot 0 is the root LinearLayout, slots 1
 * to 4 are bindings of the included layouts, and slots 5 to 12 are the plain views. A long of
 * dirty bits records changes: bits 0 to 3 mark a nested binding that reported a full change, and
 * bit 4 is set by invalidateAll. Invalidation, pending checks, the lifecycle owner and execution
 * are each passed on to all four nested bindings, so the group refreshes together.
 */
package com.renrerex.gyndsupport.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrerex.gyndsupport.BR;
import com.renrerex.gyndsupport.R;

public class ActivityTransportPendingBindingImpl extends ActivityTransportPendingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 13 matches the slot count given to mapBindings. setIncludes(0, ...) declares the four
        // layouts as included under the root in slot 0, and its three arrays line up by position;
        // for example, "new_view_show_media" goes to slot 2 with R.layout.new_view_show_media.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"view_transport_add", "new_view_show_media", "new_view_transport_new_show", "new_view_show_content"},
            new int[] {1, 2, 3, 4},
            new int[] {R.layout.view_transport_add,
                R.layout.new_view_show_media,
                R.layout.new_view_transport_new_show,
                R.layout.new_view_show_content});
        sViewsWithIds = new SparseIntArray();
        // Plain views take slots 5 to 12, right after the include slots, so no index is shared
        // with an included binding.
        sViewsWithIds.put(R.id.btRevoke, 5);
        sViewsWithIds.put(R.id.llInfo, 6);
        sViewsWithIds.put(R.id.tvTitle, 7);
        sViewsWithIds.put(R.id.tvCustomer, 8);
        sViewsWithIds.put(R.id.tvDepartment, 9);
        sViewsWithIds.put(R.id.tvMobile, 10);
        sViewsWithIds.put(R.id.tvTime, 11);
        sViewsWithIds.put(R.id.tvStatus, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityTransportPendingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 = 1 root + 4 included bindings + 8 views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityTransportPendingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of local field ids, 0 to 3, handled in onFieldChange, one per nested
        // binding. The casts follow the static tables: for example, slot 12 is tvStatus and slot
        // 11 is tvTime, even though the superclass takes tvStatus first.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (com.renrerex.gyndsupport.databinding.NewViewShowContentBinding) bindings[4]
            , (com.renrerex.gyndsupport.databinding.NewViewShowMediaBinding) bindings[2]
            , (com.renrerex.gyndsupport.databinding.ViewTransportAddBinding) bindings[1]
            , (com.renrerex.gyndsupport.databinding.NewViewTransportNewShowBinding) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // mDirtyFlags starts with all bits set. This keeps only bit 4 (0x10) and drops
                // bits 0 to 3, since a full rebind covers any nested change. Each child is then
                // invalidated before requestRebind, so all five bindings are marked before the
                // rebind is scheduled.
                mDirtyFlags = 0x10L;
        }
        taskTransport.invalidateAll();
        taskMedia.invalidateAll();
        taskTransportNew.invalidateAll();
        taskContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending if this binding's own bits are set or any child still has work. The
        // checks stop at the first true, in the same order used by invalidateAll.
        if (taskTransport.hasPendingBindings()) {
            return true;
        }
        if (taskMedia.hasPendingBindings()) {
            return true;
        }
        if (taskTransportNew.hasPendingBindings()) {
            return true;
        }
        if (taskContent.hasPendingBindings()) {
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
        // The superclass takes the owner first. Each nested binding then gets the same owner, so
        // the included layouts share this binding's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        taskTransport.setLifecycleOwner(lifecycleOwner);
        taskMedia.setLifecycleOwner(lifecycleOwner);
        taskTransportNew.setLifecycleOwner(lifecycleOwner);
        taskContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by local field id: 0 is taskMedia, 1 is taskContent, 2 is taskTransportNew and 3
        // is taskTransport. Any other id returns false, so nothing is marked dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeTaskMedia((com.renrerex.gyndsupport.databinding.NewViewShowMediaBinding) object, fieldId);
            case 1 :
                return onChangeTaskContent((com.renrerex.gyndsupport.databinding.NewViewShowContentBinding) object, fieldId);
            case 2 :
                return onChangeTaskTransportNew((com.renrerex.gyndsupport.databinding.NewViewTransportNewShowBinding) object, fieldId);
            case 3 :
                return onChangeTaskTransport((com.renrerex.gyndsupport.databinding.ViewTransportAddBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTaskMedia(com.renrerex.gyndsupport.databinding.NewViewShowMediaBinding TaskMedia, int fieldId) {
        // Only BR._all, a change to the whole child, is recorded. For example, flags of 0x10
        // become 0x11 and true is returned, while any other fieldId is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTaskContent(com.renrerex.gyndsupport.databinding.NewViewShowContentBinding TaskContent, int fieldId) {
        // Same rule as onChangeTaskMedia, but sets bit 1 (0x2).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTaskTransportNew(com.renrerex.gyndsupport.databinding.NewViewTransportNewShowBinding TaskTransportNew, int fieldId) {
        // Same rule, setting bit 2 (0x4).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTaskTransport(com.renrerex.gyndsupport.databinding.ViewTransportAddBinding TaskTransport, int fieldId) {
        // Same rule, setting bit 3 (0x8).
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
            // Flags are cleared under the lock before the nested work. A change reported while the
            // children execute therefore sets fresh bits for a later pass instead of being wiped.
            // The children then run in the same order used by invalidateAll.
            mDirtyFlags = 0;
        }
        executeBindingsOn(taskTransport);
        executeBindingsOn(taskMedia);
        executeBindingsOn(taskTransportNew);
        executeBindingsOn(taskContent);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): taskMedia
        flag 1 (0x2L): taskContent
        flag 2 (0x4L): taskTransportNew
        flag 3 (0x8L): taskTransport
        flag 4 (0x10L): null
    flag mapping end*/
}
