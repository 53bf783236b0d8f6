/*
 * Holds the views of the grab-sheet detail screen: the root LinearLayout, two included child
 * bindings for task info and video, and the tvGrab TextView, all unpacked from one array that
 * mapBindings fills. It binds no variables of its own, so its job is to keep the two child
 * bindings in step with it. A dirty mask records pending work: invalidateAll or a whole-object
 * change in a child sets a bit, hasPendingBindings checks the mask and both children, and
 * executeBindings clears the mask and then runs each child's pending bindings.
 */
package com.renrerex.gyndsupport.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.BR;
import androidx.lifecycle.LifecycleOwner;

import com.renrerex.gyndsupport.R;

public class ActivityGrabSheetDetailBindingImpl extends ActivityGrabSheetDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are four slots: the root at 0, the two includes at 1 and 2, and tvGrab at 3. The
        // includes are declared on the root view at index 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"view_task_info", "view_grab_video"},
            new int[] {1, 2},
            new int[] {R.layout.view_task_info,
                R.layout.view_grab_video});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvGrab, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityGrabSheetDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityGrabSheetDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observed local fields, matching the cases in onFieldChange: slot 0 is
        // taskContent and slot 1 is taskInfo.
        super(bindingComponent, root, 2
            , (ViewGrabVideoBinding) bindings[2]
            , (ViewTaskInfoBinding) bindings[1]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites the mask instead of ORing into it, so only bit 2 stays set,
                // which marks a full rebind with no variable attached.
                mDirtyFlags = 0x4L;
        }
        // The children are invalidated too, because executeBindings only runs their pending
        // bindings and would otherwise skip them.
        taskInfo.invalidateAll();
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
        if (taskInfo.hasPendingBindings()) {
            return true;
        }
        if (taskContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Accepts every id and drops the value, because no field here stores a variable.
            return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        taskInfo.setLifecycleOwner(lifecycleOwner);
        taskContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTaskContent((ViewGrabVideoBinding) object, fieldId);
            case 1 :
                return onChangeTaskInfo((ViewTaskInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTaskContent(ViewGrabVideoBinding TaskContent, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // A whole-object change sets bit 0. Any other field id falls through to
                        // return false and sets no bit.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTaskInfo(ViewTaskInfoBinding TaskInfo, int fieldId) {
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

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask is cleared before the children run, so a change raised while they bind sets
            // a new bit instead of being wiped afterwards.
            mDirtyFlags = 0;
        }
        executeBindingsOn(taskInfo);
        executeBindingsOn(taskContent);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): taskContent
        flag 1 (0x2L): taskInfo
        flag 2 (0x4L): null
    flag mapping end*/
}
