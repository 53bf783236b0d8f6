/*
 * Implements the dispatcher binding. Its own layout has no variables, so its only work is
 * coordinating three included bindings. mapBindings fills six slots: the scroll view root at 0, a
 * LinearLayout at 1 that holds the includes, the included bindings at 2 to 4 as set in sIncludes,
 * and the button at 5. The three includes are the watched local fields 0 to 2, and a change report
 * from one ORs its bit into mDirtyFlags. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each also forward to all three children.
 */
package com.renrerex.gyndsupport.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrerex.gyndsupport.R;

public class ActivityWarningDispatcherBindingImpl extends ActivityWarningDispatcherBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityWarningDispatcherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: indexes 0 and 1 for the two container views, plus 2 to 5 assigned by
        // sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityWarningDispatcherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 matches the three included bindings, whose local ids 0, 1 and 2
        // are decoded in onFieldChange. The scroll view is taken from slot 0 because it is the
        // layout's root.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[5]
            , (com.renrerex.gyndsupport.widget.ControllableScrollView) bindings[0]
            , (com.renrerex.gyndsupport.databinding.ViewTaskContentBinding) bindings[2]
            , (com.renrerex.gyndsupport.databinding.ViewTaskExecutorBinding) bindings[4]
            , (com.renrerex.gyndsupport.databinding.ViewTaskMediaBinding) bindings[3]
            );
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // The root scroll view is held in a public field rather than a private bound view, so its
        // tag is cleared here alongside mboundView1's.
        this.scroll.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x8, the bit for this binding itself, and drops any child bits. It then
                // invalidates each child so the whole tree is marked, and only after that asks for
                // a single rebind.
                mDirtyFlags = 0x8L;
        }
        taskContent.invalidateAll();
        taskMedia.invalidateAll();
        taskExecutor.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding's own flags are checked first. If they are clear, each child is asked in
        // turn, and the first child with pending work ends the search.
        if (taskContent.hasPendingBindings()) {
            return true;
        }
        if (taskMedia.hasPendingBindings()) {
            return true;
        }
        if (taskExecutor.hasPendingBindings()) {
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
        // Passes the same owner to each include, so all three share this binding's lifecycle.
        taskContent.setLifecycleOwner(lifecycleOwner);
        taskMedia.setLifecycleOwner(lifecycleOwner);
        taskExecutor.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId selects the child: 0 is taskExecutor, 1 is taskMedia and 2 is taskContent.
        // Any other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTaskExecutor((com.renrerex.gyndsupport.databinding.ViewTaskExecutorBinding) object, fieldId);
            case 1 :
                return onChangeTaskMedia((com.renrerex.gyndsupport.databinding.ViewTaskMediaBinding) object, fieldId);
            case 2 :
                return onChangeTaskContent((com.renrerex.gyndsupport.databinding.ViewTaskContentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTaskExecutor(com.renrerex.gyndsupport.databinding.ViewTaskExecutorBinding TaskExecutor, int fieldId) {
        // Only fieldId 0 counts as a change. For example, a report with fieldId 0 arriving after
        // invalidateAll turns 0x8 into 0x9. Any other fieldId leaves the flags alone and returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTaskMedia(com.renrerex.gyndsupport.databinding.ViewTaskMediaBinding TaskMedia, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // taskMedia owns bit 0x2. The three child bits and the binding's own 0x8 never
                    // overlap, so several reports can accumulate, such as 0x1 | 0x2 | 0x4 giving
                    // 0x7.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTaskContent(com.renrerex.gyndsupport.databinding.ViewTaskContentBinding TaskContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change reported while they execute
            // sets a fresh bit that hasPendingBindings will still see.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each child's pending bindings immediately, in the order content,
        // media, executor, whatever order their bits were set in.
        executeBindingsOn(taskContent);
        executeBindingsOn(taskMedia);
        executeBindingsOn(taskExecutor);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): taskExecutor
        flag 1 (0x2L): taskMedia
        flag 2 (0x4L): taskContent
        flag 3 (0x8L): null
    flag mapping end*/
    static {
        // The table is sized to the six slots of mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Declares that the three layouts are included inside the view at slot 1. Each layout name
        // and id is paired by position with slot 2, 3 or 4.
        sIncludes.setIncludes(1, 
            new String[] {"view_task_content", "view_task_media", "view_task_executor"},
            new int[] {2, 3, 4},
            new int[] { com.renrerex.gyndsupport.R.layout.view_task_content,
                            com.renrerex.gyndsupport.R.layout.view_task_media,
                            com.renrerex.gyndsupport.R.layout.view_task_executor});
        sViewsWithIds = new SparseIntArray();
        // Only the button needs an id mapping; the root and the includes are found through their
        // tags and sIncludes.
        sViewsWithIds.put(R.id.btn_commit, 5);
    }
}
