/*
 * Implements the evaluated-task screen binding: a ScrollView root around a LinearLayout holding
 * three included sub-layouts, plus a second LinearLayout, llCompletion, that hosts the evaluation
 * sub-layout, and many plain views found by id. Construction maps the tree into thirty slots,
 * casts each slot into its field, clears the tags used to find the slots and invalidates
 * everything. mDirtyFlags then keeps one bit per included child that reported a whole-object
 * change, plus an invalidate-all bit. executeBindings clears the flags and flushes the four
 * children. invalidateAll, hasPendingBindings and setLifecycleOwner reach only the four included
 * bindings, never the plain views.
 */
package com.renrerex.gyndsupport.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.renrerex.gyndsupport.BR;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.widget.ivpicker.IVPicker;

public class ActivityTransportTaskEvaluatedBindingImpl extends ActivityTransportTaskEvaluatedBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Thirty slots: 0 is the ScrollView, 1 and 2 the LinearLayouts hosting includes, 3 to 6 the
    // included layouts, and 7 to 29 the views found by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(30);
    // Three includes sit under slot 1 and fill slots 3, 4 and 5; the name, slot and layout-id
    // arrays must stay aligned position by position.
    sIncludes.setIncludes(1, 
        new String[] {"new_view_transport_show", "new_view_transport_new_show", "new_view_task_executor_list"},
        new int[] {3, 4, 5},
        new int[] {R.layout.new_view_transport_show,
            R.layout.new_view_transport_new_show,
            R.layout.new_view_task_executor_list});
    // The evaluation sub-layout is included under slot 2, which becomes llCompletion, and takes
    // slot 6.
    sIncludes.setIncludes(2, 
        new String[] {"view_task_evaluate"},
        new int[] {6},
        new int[] {R.layout.view_task_evaluate});
    // Each id maps to a fixed slot that the constructor's casts read back: R.id.iv_picker2 goes to
    // slot 29 and becomes ivPicker2, so changing a slot here means changing its cast as well.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvTitle, 7);
    sViewsWithIds.put(R.id.tvStatus, 8);
    sViewsWithIds.put(R.id.tv_customer, 9);
    sViewsWithIds.put(R.id.tvTime, 10);
    sViewsWithIds.put(R.id.imgIcon, 11);
    sViewsWithIds.put(R.id.tv_department, 12);
    sViewsWithIds.put(R.id.tv_mobile, 13);
    sViewsWithIds.put(R.id.ll, 14);
    sViewsWithIds.put(R.id.ll_content, 15);
    sViewsWithIds.put(R.id.tv_content, 16);
    sViewsWithIds.put(R.id.ll_player, 17);
    sViewsWithIds.put(R.id.iv_player, 18);
    sViewsWithIds.put(R.id.tv_player, 19);
    sViewsWithIds.put(R.id.ll_media, 20);
    sViewsWithIds.put(R.id.ll_detail, 21);
    sViewsWithIds.put(R.id.flVideo, 22);
    sViewsWithIds.put(R.id.ivVideo, 23);
    sViewsWithIds.put(R.id.iv_picker, 24);
    sViewsWithIds.put(R.id.tv_tips, 25);
    sViewsWithIds.put(R.id.tv_startTime, 26);
    sViewsWithIds.put(R.id.tv_endTime, 27);
    sViewsWithIds.put(R.id.tvReport, 28);
    sViewsWithIds.put(R.id.iv_picker2, 29);
  }

  @NonNull
  private final ScrollView mboundView0;

  @NonNull
  private final LinearLayout mboundView1;

  /**
   * Bits 0x1 to 0x8 mark local fields 0 to 3 as changed and 0x10 marks invalidate-all; -1 sets
   * every bit until the constructor's invalidateAll replaces it.
   */
  private long mDirtyFlags = -1L;

  public ActivityTransportTaskEvaluatedBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
  }

  private ActivityTransportTaskEvaluatedBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Four local fields, one per included binding, numbered as in onFieldChange; the casts follow
    // the superclass parameter order, not the slot order.
    super(bindingComponent, root, 4
        , (FrameLayout) bindings[22]
        , (ImageView) bindings[11]
        , (IVPicker) bindings[24]
        , (IVPicker) bindings[29]
        , (ImageView) bindings[18]
        , (ImageView) bindings[23]
        , (LinearLayout) bindings[14]
        , (LinearLayout) bindings[2]
        , (LinearLayout) bindings[15]
        , (LinearLayout) bindings[21]
        , (LinearLayout) bindings[20]
        , (LinearLayout) bindings[17]
        , (ViewTaskEvaluateBinding) bindings[6]
        , (NewViewTaskExecutorListBinding) bindings[5]
        , (NewViewTransportNewShowBinding) bindings[4]
        , (NewViewTransportShowBinding) bindings[3]
        , (TextView) bindings[16]
        , (TextView) bindings[9]
        , (TextView) bindings[12]
        , (TextView) bindings[27]
        , (TextView) bindings[13]
        , (TextView) bindings[19]
        , (TextView) bindings[28]
        , (TextView) bindings[26]
        , (TextView) bindings[8]
        , (TextView) bindings[10]
        , (TextView) bindings[25]
        , (TextView) bindings[7]
        );
    // llCompletion is the only field view whose tag is cleared here, because it is the only one
    // located by tag as an include host rather than by id.
    this.llCompletion.setTag(null);
    this.mboundView0 = (ScrollView) bindings[0];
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
        // Assigns 0x10 alone, marking everything stale; each child is invalidated directly below.
        mDirtyFlags = 0x10L;
    }
    transportInfo.invalidateAll();
    taskTransportNew.invalidateAll();
    taskRemark.invalidateAll();
    taskEvaluate.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Checks this binding's own flags under the lock first, then each included child, and returns
    // true at the first one with pending work.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (transportInfo.hasPendingBindings()) {
        return true;
    }
    if (taskTransportNew.hasPendingBindings()) {
        return true;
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
    // Reports any variable id as set while storing nothing.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Hands the same owner only to the four included bindings; the plain views need none.
    super.setLifecycleOwner(lifecycleOwner);
    transportInfo.setLifecycleOwner(lifecycleOwner);
    taskTransportNew.setLifecycleOwner(lifecycleOwner);
    taskRemark.setLifecycleOwner(lifecycleOwner);
    taskEvaluate.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Sends a changed local field to its handler; ids outside 0 to 3 return false, and no rebind
    // follows.
    switch (localFieldId) {
      case 0 :
        return onChangeTransportInfo((NewViewTransportShowBinding) object, fieldId);
      case 1 :
        return onChangeTaskEvaluate((ViewTaskEvaluateBinding) object, fieldId);
      case 2 :
        return onChangeTaskRemark((NewViewTaskExecutorListBinding) object, fieldId);
      case 3 :
        return onChangeTaskTransportNew((NewViewTransportNewShowBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTransportInfo(NewViewTransportShowBinding object, int fieldId) {
    // Only BR._all marks the child dirty: transportInfo changing sets bit 0x1, so
    // hasPendingBindings reports true until executeBindings clears it.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeTaskEvaluate(ViewTaskEvaluateBinding object, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeTaskRemark(NewViewTaskExecutorListBinding object, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeTaskTransportNew(NewViewTransportNewShowBinding object, int fieldId) {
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
    // Clears the flags before flushing the children, so a change raised during the flush sets
    // fresh bits instead of being lost.
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Flushes each included child in the same order that invalidateAll uses; the plain views are
    // not touched by this pass.
    executeBindingsOn(transportInfo);
    executeBindingsOn(taskTransportNew);
    executeBindingsOn(taskRemark);
    executeBindingsOn(taskEvaluate);
  }
}
