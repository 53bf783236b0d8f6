/*
 * Binds the transport-add layout without binding any variables. Two static tables let mapBindings
 * fill a 14-slot array. Slot 0 is the root scroll view, slot 1 is a container, slots 2–6 hold the
 * bindings of five included layouts, and slots 7–13 hold views with ids. The private constructor
 * hands these slots to the parent class. After that, the class tracks one dirty bit per included
 * binding in mDirtyFlags. It forwards invalidation, the lifecycle owner and binding execution to
 * all five children, so pending work inside any child keeps this binding pending too.
 */
package com.renrerex.gyndsupport.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrerex.gyndsupport.BR;

public class ActivityTransportAddBindingImpl extends ActivityTransportAddBinding   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table is sized to the 14 binding slots. setIncludes(1, ...) places the five included
        // layouts under the view in slot 1 and stores their bindings in slots 2–6, in the order of
        // the name array, each paired with the layout resource at the same position.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"view_task_media", "view_transport_add", "view_transport_new", "view_task_self", "view_task_content"},
            new int[] {2, 3, 4, 5, 6},
            new int[] {com.renrerex.gyndsupport.R.layout.view_task_media, com.renrerex.gyndsupport.R.layout.view_transport_add, com.renrerex.gyndsupport.R.layout.view_transport_new, com.renrerex.gyndsupport.R.layout.view_task_self, com.renrerex.gyndsupport.R.layout.view_task_content});
        // These views carry ids but no expressions, so they get slots 7–13. mapBindings looks up
        // each view's id here and stores the view at that index, for example tv_title1 at 7 and
        // btn_call at 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.renrerex.gyndsupport.R.id.tv_title1, 7);
        sViewsWithIds.put(com.renrerex.gyndsupport.R.id.tv_ks, 8);
        sViewsWithIds.put(com.renrerex.gyndsupport.R.id.iv_arrow, 9);
        sViewsWithIds.put(com.renrerex.gyndsupport.R.id.lltype, 10);
        sViewsWithIds.put(com.renrerex.gyndsupport.R.id.tv_add_select, 11);
        sViewsWithIds.put(com.renrerex.gyndsupport.R.id.btn_commit, 12);
        sViewsWithIds.put(com.renrerex.gyndsupport.R.id.btn_call, 13);
    }
    /**
     * The container in slot 1 that holds the included layouts; the parent class has no public
     * field for it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityTransportAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and returns 14 objects, indexed as in the
        // two static tables, with the included layouts already wrapped in their bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityTransportAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the local field count, one per included binding observed through onFieldChange ids
        // 0–4. Each cast must match what the tables put in that slot. For example, slot 13
        // (btn_call) is passed first and slot 0 is the scroll view.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (com.renrerex.gyndsupport.widget.ControllableScrollView) bindings[0]
            , (com.renrerex.gyndsupport.databinding.ViewTaskContentBinding) bindings[6]
            , (com.renrerex.gyndsupport.databinding.ViewTaskMediaBinding) bindings[2]
            , (com.renrerex.gyndsupport.databinding.ViewTaskSelfBinding) bindings[5]
            , (com.renrerex.gyndsupport.databinding.ViewTransportAddBinding) bindings[3]
            , (com.renrerex.gyndsupport.databinding.ViewTransportNewBinding) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // The layout tags views so that mapBindings can find them; once the container and scroll
        // view are mapped, their tags are cleared.
        this.mboundView1.setTag(null);
        this.scrollView.setTag(null);
        // Stores this binding on the root so that a later bind on the same view can return it.
        setRootTag(root);
        // Marks everything dirty so that the first scheduled pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is flag 5, which belongs to no child; it only makes mDirtyFlags nonzero.
                // Assigning it drops the child bits 0x1–0x10, but each child is invalidated just
                // below and carries its own pending state.
                mDirtyFlags = 0x20L;
        }
        taskMedia.invalidateAll();
        taskTransport.invalidateAll();
        taskTransportNew.invalidateAll();
        taskSelf.invalidateAll();
        taskContent.invalidateAll();
        // Schedules executeBindings for a later pass rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks the own flags first, then each child in turn, and returns on the first one
            // with pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (taskMedia.hasPendingBindings()) {
            return true;
        }
        if (taskTransport.hasPendingBindings()) {
            return true;
        }
        if (taskTransportNew.hasPendingBindings()) {
            return true;
        }
        if (taskSelf.hasPendingBindings()) {
            return true;
        }
        if (taskContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; every id, known or not, yields true.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // super runs first for this binding, then each included binding gets the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        taskMedia.setLifecycleOwner(lifecycleOwner);
        taskTransport.setLifecycleOwner(lifecycleOwner);
        taskTransportNew.setLifecycleOwner(lifecycleOwner);
        taskSelf.setLifecycleOwner(lifecycleOwner);
        taskContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index under which a child was registered: 0 media, 1 content, 2
        // self, 3 transport-new, 4 transport. This order differs from the include slots 2–6. Any
        // other id returns false, and then no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeTaskMedia((com.renrerex.gyndsupport.databinding.ViewTaskMediaBinding) object, fieldId);
            case 1 :
                return onChangeTaskContent((com.renrerex.gyndsupport.databinding.ViewTaskContentBinding) object, fieldId);
            case 2 :
                return onChangeTaskSelf((com.renrerex.gyndsupport.databinding.ViewTaskSelfBinding) object, fieldId);
            case 3 :
                return onChangeTaskTransportNew((com.renrerex.gyndsupport.databinding.ViewTransportNewBinding) object, fieldId);
            case 4 :
                return onChangeTaskTransport((com.renrerex.gyndsupport.databinding.ViewTransportAddBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all, the whole child invalidated, sets this child's bit (0x1 here, 0x2 for content
     * and so on). A change to any single field returns false, so no rebind is requested for it.
     */
    private boolean onChangeTaskMedia(com.renrerex.gyndsupport.databinding.ViewTaskMediaBinding TaskMedia, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTaskContent(com.renrerex.gyndsupport.databinding.ViewTaskContentBinding TaskContent, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTaskSelf(com.renrerex.gyndsupport.databinding.ViewTaskSelfBinding TaskSelf, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTaskTransportNew(com.renrerex.gyndsupport.databinding.ViewTransportNewBinding TaskTransportNew, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTaskTransport(com.renrerex.gyndsupport.databinding.ViewTransportAddBinding TaskTransport, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared under the lock before the children run, so a change that arrives
        // during the run sets bits again and causes another pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each child's pending bindings immediately, in the order media,
        // transport, transport-new, self, content.
        executeBindingsOn(taskMedia);
        executeBindingsOn(taskTransport);
        executeBindingsOn(taskTransportNew);
        executeBindingsOn(taskSelf);
        executeBindingsOn(taskContent);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): taskMedia
        flag 1 (0x2L): taskContent
        flag 2 (0x4L): taskSelf
        flag 3 (0x8L): taskTransportNew
        flag 4 (0x10L): taskTransport
        flag 5 (0x20L): null
    flag mapping end*/
}
