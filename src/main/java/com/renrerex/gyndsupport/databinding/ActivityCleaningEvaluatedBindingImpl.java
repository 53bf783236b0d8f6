/*
 * Concrete binding for activity_cleaning_evaluated. Two static tables tell mapBindings where each
 * included layout and each view with an id sits in a 17-slot array, and the private constructor
 * casts those slots into the inherited fields. The layout declares no variables, so mDirtyFlags
 * only tracks the two nested bindings plus one bit for a full invalidation. Any change marks flags
 * and asks for a rebind; executeBindings then clears the flags and forwards the pass to taskRemark
 * and then taskEvaluate.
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

public class ActivityCleaningEvaluatedBindingImpl extends ActivityCleaningEvaluatedBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // 17 is the size of the slot array: slot 0 is the root ScrollView, slot 1 is the container
    // holding the includes, slots 2 and 3 are the included bindings, and slots 4 to 16 are the
    // views listed in sViewsWithIds.
    sIncludes = new ViewDataBinding.IncludedLayouts(17);
    // Both includes sit inside the view at slot 1, and names, slots and layouts pair up by
    // position. So new_view_task_executor_list lands in slot 2, which the constructor casts to
    // NewViewTaskExecutorListBinding and stores as taskRemark.
    sIncludes.setIncludes(1, 
            new String[] {"new_view_task_executor_list", "view_task_evaluate"},
            new int[] {2, 3},
            new int[] {R.layout.new_view_task_executor_list,
                R.layout.view_task_evaluate});
    // Maps each view id to its slot; for example, bt_evaluate maps to 16, and bindings[16] becomes
    // the Button btEvaluate.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_content, 4);
    sViewsWithIds.put(R.id.tv_content, 5);
    sViewsWithIds.put(R.id.ll_player, 6);
    sViewsWithIds.put(R.id.iv_player, 7);
    sViewsWithIds.put(R.id.tv_player, 8);
    sViewsWithIds.put(R.id.line, 9);
    sViewsWithIds.put(R.id.ll_media, 10);
    sViewsWithIds.put(R.id.ll_detail, 11);
    sViewsWithIds.put(R.id.fl_video, 12);
    sViewsWithIds.put(R.id.iv_video, 13);
    sViewsWithIds.put(R.id.iv_picker, 14);
    sViewsWithIds.put(R.id.tv_tips, 15);
    sViewsWithIds.put(R.id.bt_evaluate, 16);
  }
  @NonNull
  private final android.widget.ScrollView mboundView0;

  public ActivityCleaningEvaluatedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root's view tree and fills the slot array before the private
    // constructor reads it.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private ActivityCleaningEvaluatedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 is the count of observed local fields, matching the two cases in onFieldChange; the
    // arguments follow the superclass parameter order, not slot order.
    super(bindingComponent, root, 2
        , (android.widget.Button) bindings[16]
        , (android.widget.FrameLayout) bindings[12]
        , (com.renrerex.gyndsupport.widget.ivpicker.IVPicker) bindings[14]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[13]
        , (android.view.View) bindings[9]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[6]
        , (com.renrerex.gyndsupport.databinding.ViewTaskEvaluateBinding) bindings[3]
        , (com.renrerex.gyndsupport.databinding.NewViewTaskExecutorListBinding) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[15]
        );
    // Slot 1 is stored in the inherited llCompletion field; its tag, like the root's below, is
    // reset to null once the view has been captured.
    this.llCompletion.setTag(null);
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so that a later bind or DataBindingUtil.getBinding on
    // that view finds it.
    setRootTag(root);
    // Called last, once every field is set, so the first pass rebinds this binding and both
    // children.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is flag 2, the full-invalidation bit; plain assignment replaces any child bits
        // already pending.
        mDirtyFlags = 0x4L;
    }
    // Children are invalidated before requestRebind so the scheduled pass finds them dirty too.
    taskRemark.invalidateAll();
    taskEvaluate.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Own flags are read under the lock, then the children are asked outside it, and any one of
    // them pending makes the result true.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (taskRemark.hasPendingBindings()) {
        return true;
    }
    if (taskEvaluate.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables exist for this layout, so nothing is stored and the result is true for every
    // id.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Passed on to both children so their observers use the same lifecycle as this binding.
    super.setLifecycleOwner(lifecycleOwner);
    taskRemark.setLifecycleOwner(lifecycleOwner);
    taskEvaluate.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is taskEvaluate and 1 is taskRemark; any other id reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeTaskEvaluate((com.renrerex.gyndsupport.databinding.ViewTaskEvaluateBinding) object, fieldId);
      case 1 :
        return onChangeTaskRemark((com.renrerex.gyndsupport.databinding.NewViewTaskExecutorListBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTaskEvaluate(com.renrerex.gyndsupport.databinding.ViewTaskEvaluateBinding TaskEvaluate, int fieldId) {
    // Only a whole-binding change, BR._all, sets bit 0x1 and returns true to request a rebind;
    // other field ids return false.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeTaskRemark(com.renrerex.gyndsupport.databinding.NewViewTaskExecutorListBinding TaskRemark, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Flags are cleared before the children run, so a change that arrives during the pass sets a
      // fresh bit and schedules another rebind.
      mDirtyFlags = 0;
    }
    executeBindingsOn(taskRemark);
    executeBindingsOn(taskEvaluate);
  }
  /**
   * All bits start set; this initializer runs before the constructor body, whose invalidateAll
   * then narrows the value to 0x4.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): taskEvaluate
      flag 1 (0x2L): taskRemark
      flag 2 (0x4L): null
    flag mapping end*/
}
