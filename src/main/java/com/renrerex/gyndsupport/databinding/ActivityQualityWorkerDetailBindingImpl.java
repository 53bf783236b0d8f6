/*
 * Binds the quality worker detail screen layout: static tables place four included layouts and
 * four buttons into slots of a 10-entry array, and the constructor casts them into the base
 * fields. mDirtyFlags holds one bit per child binding plus a full-rebind bit, since the layout has
 * no variables. Each operation (invalidate, pending check, lifecycle owner, execute) is repeated
 * for the four children in the order taskInfo, taskContent, taskExecutor, taskReport.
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

public class ActivityQualityWorkerDetailBindingImpl extends ActivityQualityWorkerDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // 10 slots: 0 is the root ScrollView, 1 the include host, 2 to 5 the includes and 6 to 9 the
    // buttons.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    // Include order sets the slots: new_view_task_info goes to slot 2 (taskInfo) and
    // view_task_report to slot 5 (taskReport).
    sIncludes.setIncludes(1, 
            new String[] {"new_view_task_info", "new_view_show_task_info", "new_view_task_executor", "view_task_report"},
            new int[] {2, 3, 4, 5},
            new int[] {R.layout.new_view_task_info,
                R.layout.new_view_show_task_info,
                R.layout.new_view_task_executor,
                R.layout.view_task_report});
    // The buttons take slots 6 to 9 by id.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btReceiveTasks, 6);
    sViewsWithIds.put(R.id.btDismissTask, 7);
    sViewsWithIds.put(R.id.btSubmissionTask, 8);
    sViewsWithIds.put(R.id.btUnableTask, 9);
  }

  // views
  @NonNull
  private final ScrollView mboundView0;

  @NonNull
  private final LinearLayout mboundView1;

  public ActivityQualityWorkerDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 10 here must match the IncludedLayouts size, or mapped slots fall outside the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ActivityQualityWorkerDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 4 observed local fields, one per child binding. Arguments follow the superclass order, so
    // btDismissTask comes from slot 7 before btReceiveTasks from slot 6.
    super(bindingComponent, root, 4
        , (android.widget.Button) bindings[7]
        , (android.widget.Button) bindings[6]
        , (android.widget.Button) bindings[8]
        , (android.widget.Button) bindings[9]
        , (com.renrerex.gyndsupport.databinding.NewViewShowTaskInfoBinding) bindings[3]
        , (com.renrerex.gyndsupport.databinding.NewViewTaskExecutorBinding) bindings[4]
        , (com.renrerex.gyndsupport.databinding.NewViewTaskInfoBinding) bindings[2]
        , (com.renrerex.gyndsupport.databinding.ViewTaskReportBinding) bindings[5]
        );
    // Tags on both containers are cleared once mapping has read them.
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only the 0x10 full-rebind bit is set; the children are invalidated one by one below.
        mDirtyFlags = 0x10L;
    }
    taskInfo.invalidateAll();
    taskContent.invalidateAll();
    taskExecutor.invalidateAll();
    taskReport.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Own flags first under the lock, then each child in turn; the first with pending work returns
    // true.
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
    if (taskReport.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    taskInfo.setLifecycleOwner(lifecycleOwner);
    taskContent.setLifecycleOwner(lifecycleOwner);
    taskExecutor.setLifecycleOwner(lifecycleOwner);
    taskReport.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId order differs from include order: 0 taskExecutor (0x1), 1 taskContent (0x2), 2
    // taskReport (0x4), 3 taskInfo (0x8). For example, a BR._all change from taskReport arrives as
    // case 2, sets 0x4, and hasPendingBindings then returns true until executeBindings clears it.
    switch (localFieldId) {
      case 0 :
        return onChangeTaskExecutor((com.renrerex.gyndsupport.databinding.NewViewTaskExecutorBinding) object, fieldId);
      case 1 :
        return onChangeTaskContent((com.renrerex.gyndsupport.databinding.NewViewShowTaskInfoBinding) object, fieldId);
      case 2 :
        return onChangeTaskReport((com.renrerex.gyndsupport.databinding.ViewTaskReportBinding) object, fieldId);
      case 3 :
        return onChangeTaskInfo((com.renrerex.gyndsupport.databinding.NewViewTaskInfoBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTaskExecutor(com.renrerex.gyndsupport.databinding.NewViewTaskExecutorBinding TaskExecutor, int fieldId) {
    // Field-level changes other than BR._all return false and cause no rebind.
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
  private boolean onChangeTaskReport(com.renrerex.gyndsupport.databinding.ViewTaskReportBinding TaskReport, int fieldId) {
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
        // Cleared before the children run, so changes that arrive during the pass set fresh bits.
        mDirtyFlags = 0;
    }
    executeBindingsOn(taskInfo);
    executeBindingsOn(taskContent);
    executeBindingsOn(taskExecutor);
    executeBindingsOn(taskReport);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Every variable is accepted and ignored; true is always returned.
    return true;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): taskExecutor
      flag 1 (0x2L): taskContent
      flag 2 (0x4L): taskReport
      flag 3 (0x8L): taskInfo
      flag 4 (0x10L): null
  flag mapping end*/
}
