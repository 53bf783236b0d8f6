/*
 * Implements the distributed-task screen binding: a ScrollView root wraps a LinearLayout into
 * which six sub-layouts are included, with no variables or expressions of its own. Construction
 * maps the view tree into eight slots, wires the six child bindings, tags the root and invalidates
 * everything. After that, mDirtyFlags keeps one bit per child that reported a whole-object change
 * through onFieldChange, plus a separate invalidate-all bit. executeBindings clears the flags and
 * flushes each child's pending bindings. invalidateAll, hasPendingBindings and setLifecycleOwner
 * pass through to all six children, so the screen acts as one unit.
 */
package com.renrerex.gyndsupport.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.renrerex.gyndsupport.BR;
import com.renrerex.gyndsupport.R;

public class ActivityTransportTaskDistributedBindingImpl extends ActivityTransportTaskDistributedBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Eight slots: 0 is the ScrollView, 1 the LinearLayout, and 2 to 7 the included layouts, all
    // placed under slot 1. The name, slot and layout-id arrays must stay aligned position by
    // position.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(1, 
        new String[] {"new_view_task_info", "new_view_show_task_info", "new_view_transport_show", "new_view_transport_new_show", "new_view_task_executor_list", "view_task_reason"},
        new int[] {2, 3, 4, 5, 6, 7},
        new int[] {R.layout.new_view_task_info,
            R.layout.new_view_show_task_info,
            R.layout.new_view_transport_show,
            R.layout.new_view_transport_new_show,
            R.layout.new_view_task_executor_list,
            R.layout.view_task_reason});
    // Null because no view is looked up by id; all eight slots come from the root, its container
    // and the includes.
    sViewsWithIds = null;
  }

  @NonNull
  private final ScrollView mboundView0;

  @NonNull
  private final LinearLayout mboundView1;

  /**
   * Bits 0x1 to 0x20 mark local fields 0 to 5 as changed and 0x40 marks invalidate-all; -1 sets
   * every bit until the constructor's invalidateAll replaces it.
   */
  private long mDirtyFlags = -1L;

  public ActivityTransportTaskDistributedBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ActivityTransportTaskDistributedBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Six local fields, one per included binding, numbered as in onFieldChange; each cast picks a
    // child by its slot, so slot 3 (new_view_show_task_info) becomes taskContent.
    super(bindingComponent, root, 6
        , (NewViewShowTaskInfoBinding) bindings[3]
        , (NewViewTaskExecutorListBinding) bindings[6]
        , (NewViewTaskInfoBinding) bindings[2]
        , (ViewTaskReasonBinding) bindings[7]
        , (NewViewTransportNewShowBinding) bindings[5]
        , (NewViewTransportShowBinding) bindings[4]
        );
    this.mboundView0 = (ScrollView) bindings[0];
    // Clears the tag that mapBindings used to locate this view.
    this.mboundView0.setTag(null);
    this.mboundView1 = (LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    // Stores this binding on the root, so a later lookup of the binding for that root returns this
    // instance.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because 0x40 alone marks everything stale; the children are
        // invalidated directly below instead of through their bits.
        mDirtyFlags = 0x40L;
    }
    taskInfo.invalidateAll();
    taskContent.invalidateAll();
    transportInfo.invalidateAll();
    taskTransportNew.invalidateAll();
    taskExecutor.invalidateAll();
    taskReason.invalidateAll();
    // requestRebind schedules executeBindings rather than running it now, so several invalidations
    // in a row lead to one pass.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Checks this binding's own flags under the lock first, then each child outside it, and
    // returns true at the first one with pending work.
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
    if (transportInfo.hasPendingBindings()) {
        return true;
    }
    if (taskTransportNew.hasPendingBindings()) {
        return true;
    }
    if (taskExecutor.hasPendingBindings()) {
        return true;
    }
    if (taskReason.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Reports any variable id as set while storing nothing.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Hands the same owner to every child, so LiveData used in the included layouts follows the
    // same lifecycle as this screen.
    taskInfo.setLifecycleOwner(lifecycleOwner);
    taskContent.setLifecycleOwner(lifecycleOwner);
    transportInfo.setLifecycleOwner(lifecycleOwner);
    taskTransportNew.setLifecycleOwner(lifecycleOwner);
    taskExecutor.setLifecycleOwner(lifecycleOwner);
    taskReason.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Sends a changed local field to its handler; ids outside 0 to 5 return false, and no rebind
    // follows.
    switch (localFieldId) {
      case 0 :
        return onChangeTaskExecutor((NewViewTaskExecutorListBinding) object, fieldId);
      case 1 :
        return onChangeTransportInfo((NewViewTransportShowBinding) object, fieldId);
      case 2 :
        return onChangeTaskContent((NewViewShowTaskInfoBinding) object, fieldId);
      case 3 :
        return onChangeTaskReason((ViewTaskReasonBinding) object, fieldId);
      case 4 :
        return onChangeTaskTransportNew((NewViewTransportNewShowBinding) object, fieldId);
      case 5 :
        return onChangeTaskInfo((NewViewTaskInfoBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTaskExecutor(NewViewTaskExecutorListBinding object, int fieldId) {
    // Only a whole-object change (BR._all) marks the child dirty: taskExecutor changing sets bit
    // 0x1, which makes mDirtyFlags nonzero so hasPendingBindings reports true. Any other fieldId
    // returns false.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeTransportInfo(NewViewTransportShowBinding object, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeTaskContent(NewViewShowTaskInfoBinding object, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeTaskReason(ViewTaskReasonBinding object, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeTaskTransportNew(NewViewTransportNewShowBinding object, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeTaskInfo(NewViewTaskInfoBinding object, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clears the flags before the children run, so a change raised while they execute sets fresh
      // bits for another pass instead of being wiped out.
      mDirtyFlags = 0;
    }
    // Runs each child's own pending bindings in the same fixed order that invalidateAll uses.
    executeBindingsOn(taskInfo);
    executeBindingsOn(taskContent);
    executeBindingsOn(transportInfo);
    executeBindingsOn(taskTransportNew);
    executeBindingsOn(taskExecutor);
    executeBindingsOn(taskReason);
  }
}
