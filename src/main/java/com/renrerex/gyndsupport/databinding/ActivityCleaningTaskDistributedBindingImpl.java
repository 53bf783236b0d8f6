/*
 * Concrete binding for activity_cleaning_task_distributed, whose bound parts are a root
 * ScrollView, the LinearLayout holding the includes, and four included bindings. mapBindings fills
 * a 6-slot array using the include table alone, and the private constructor casts the slots into
 * fields. mDirtyFlags holds one bit per nested binding plus a full-invalidation bit.
 * executeBindings clears it and forwards the pass to taskInfo, taskContent, taskExecutor and
 * taskReason, in that order.
 */
package com.renrerex.gyndsupport.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.renrerex.gyndsupport.BR;
import com.renrerex.gyndsupport.R;

public class ActivityCleaningTaskDistributedBindingImpl extends ActivityCleaningTaskDistributedBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are 6 slots: 0 is the ScrollView, 1 is the LinearLayout, and 2 to 5 are the four
    // includes.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    // Entries pair by position: new_view_task_info is slot 2 (taskInfo), new_view_show_task_info
    // is slot 3 (taskContent), new_view_task_executor_list is slot 4 (taskExecutor) and
    // view_task_reason is slot 5 (taskReason).
    sIncludes.setIncludes(1, 
            new String[] {"new_view_task_info", "new_view_show_task_info", "new_view_task_executor_list", "view_task_reason"},
            new int[] {2, 3, 4, 5},
            new int[] {R.layout.new_view_task_info, R.layout.new_view_show_task_info,
                R.layout.new_view_task_executor_list, R.layout.view_task_reason});
    // No view outside the includes is given its own field, so there is no id table.
    sViewsWithIds = null;
  }
  @NonNull
  private final android.widget.ScrollView mboundView0;
  @NonNull
  private final android.widget.LinearLayout mboundView1;

  public ActivityCleaningTaskDistributedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills the 6 slots before the private constructor reads them.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityCleaningTaskDistributedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // There are 4 local fields, one per nested binding; the arguments follow the superclass
    // parameter order, so slot 3 comes before slot 2.
    super(bindingComponent, root, 4
        , (com.renrerex.gyndsupport.databinding.NewViewShowTaskInfoBinding) bindings[3]
        , (com.renrerex.gyndsupport.databinding.NewViewTaskExecutorListBinding) bindings[4]
        , (com.renrerex.gyndsupport.databinding.NewViewTaskInfoBinding) bindings[2]
        , (com.renrerex.gyndsupport.databinding.ViewTaskReasonBinding) bindings[5]
        );
    // Slots 0 and 1 are kept privately, and their tags are reset to null once captured.
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    // Attaches this binding to the root, then invalidates everything so the first pass covers all
    // four children.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is flag 4, the full-invalidation bit; the assignment drops any pending child bits.
        mDirtyFlags = 0x10L;
    }
    // Every child is invalidated before requestRebind so the coming pass rebinds all of them.
    taskInfo.invalidateAll();
    taskContent.invalidateAll();
    taskExecutor.invalidateAll();
    taskReason.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Own bits are checked first, under the lock; then the children are asked in binding order,
    // stopping at the first one that is pending.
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
    // No variables are declared for this layout, so nothing is stored and true is returned for
    // every id.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // The same owner goes to all four children so their observers share this binding's lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    taskInfo.setLifecycleOwner(lifecycleOwner);
    taskContent.setLifecycleOwner(lifecycleOwner);
    taskExecutor.setLifecycleOwner(lifecycleOwner);
    taskReason.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local ids do not follow include order: 0 is taskExecutor, 1 is taskContent, 2 is taskReason
    // and 3 is taskInfo; each id sets the bit 1 shifted left by that id.
    switch (localFieldId) {
      case 0 :
        return onChangeTaskExecutor((com.renrerex.gyndsupport.databinding.NewViewTaskExecutorListBinding) object, fieldId);
      case 1 :
        return onChangeTaskContent((com.renrerex.gyndsupport.databinding.NewViewShowTaskInfoBinding) object, fieldId);
      case 2 :
        return onChangeTaskReason((com.renrerex.gyndsupport.databinding.ViewTaskReasonBinding) object, fieldId);
      case 3 :
        return onChangeTaskInfo((com.renrerex.gyndsupport.databinding.NewViewTaskInfoBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTaskExecutor(com.renrerex.gyndsupport.databinding.NewViewTaskExecutorListBinding TaskExecutor, int fieldId) {
    // Only a whole-binding change, BR._all, sets 0x1 and returns true; other field ids return
    // false.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeTaskContent(com.renrerex.gyndsupport.databinding.NewViewShowTaskInfoBinding TaskContent, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeTaskReason(com.renrerex.gyndsupport.databinding.ViewTaskReasonBinding TaskReason, int fieldId) {
    // Local id 2 ORs in 0x4; for example, if taskExecutor had already marked 0x1, the flags become
    // 0x5.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeTaskInfo(com.renrerex.gyndsupport.databinding.NewViewTaskInfoBinding TaskInfo, int fieldId) {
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
      // Flags are cleared before the children run, so a change arriving during their passes sets a
      // fresh bit and queues another rebind.
      mDirtyFlags = 0;
    }
    executeBindingsOn(taskInfo);
    executeBindingsOn(taskContent);
    executeBindingsOn(taskExecutor);
    executeBindingsOn(taskReason);
  }
  /**
   * All 64 bits start set; the constructor's invalidateAll then replaces that value with 0x10.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): taskExecutor
      flag 1 (0x2L): taskContent
      flag 2 (0x4L): taskReason
      flag 3 (0x8L): taskInfo
      flag 4 (0x10L): null
    flag mapping end*/
}
