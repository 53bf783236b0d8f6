/*
 * Concrete binding for activity_warning_add: mapBindings fills ten slots, including three child
 * bindings created for layouts included inside the LinearLayout at slot 1. Invalidation,
 * pending-binding checks, lifecycle owner and execution are each forwarded to those three
 * children. The children are also watched as local fields 0 to 2, and a whole-object change in one
 * of them sets its own bit in the dirty flag. executeBindings clears every bit and then runs each
 * child's pending bindings.
 */
package com.renrerex.gyndsupport.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.renrerex.gyndsupport.R;

public class ActivityWarningAddBindingImpl extends ActivityWarningAddBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The array has ten slots; setIncludes states that the view at slot 1 contains
    // view_task_content, view_task_media and view_task_self, whose bindings go to slots 2, 3 and
    // 4.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    sIncludes.setIncludes(1, 
        new String[] {"view_task_content", "view_task_media", "view_task_self"},
        new int[] {2, 3, 4},
        new int[] {com.renrerex.gyndsupport.R.layout.view_task_content,
        com.renrerex.gyndsupport.R.layout.view_task_media,
        com.renrerex.gyndsupport.R.layout.view_task_self});
    sViewsWithIds = new SparseIntArray();
    // Plain views take slots 5 to 9; slot 0 is the root scroll view.
    sViewsWithIds.put(R.id.tv_title1, 5);
    sViewsWithIds.put(R.id.tv_ks, 6);
    sViewsWithIds.put(R.id.iv_arrow, 7);
    sViewsWithIds.put(R.id.btn_commit, 8);
    sViewsWithIds.put(R.id.btn_call, 9);
  }
  @NonNull
  private final android.widget.LinearLayout contentLayout;

  /**
   * Bits 0x1, 0x2 and 0x4 belong to the media, content and self children, and 0x8 marks a full
   * invalidate; every bit is set until the constructor calls invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public ActivityWarningAddBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ActivityWarningAddBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 3 reserves ids 0 to 2 for the three included bindings, matching the
    // cases in onFieldChange.
    super(bindingComponent, root, 3
        , (android.widget.Button) bindings[9]
        , (android.widget.Button) bindings[8]
        , (android.widget.ImageView) bindings[7]
        , (com.renrerex.gyndsupport.widget.ControllableScrollView) bindings[0]
        , (com.renrerex.gyndsupport.databinding.ViewTaskContentBinding) bindings[2]
        , (com.renrerex.gyndsupport.databinding.ViewTaskMediaBinding) bindings[3]
        , (com.renrerex.gyndsupport.databinding.ViewTaskSelfBinding) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        );
    this.contentLayout = (android.widget.LinearLayout) bindings[1];
    this.contentLayout.setTag(null);
    // scroll is the layout root from slot 0, so its tag is cleared like the inner LinearLayout's
    // before setRootTag records this binding on it.
    this.scroll.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is the bit above the three per-child bits, so a full invalidate is recorded
        // separately from a change in one child.
        mDirtyFlags = 0x8L;
    }
    // Children are invalidated too, so the next executeBindings rebinds them along with this
    // binding.
    taskContent.invalidateAll();
    taskMedia.invalidateAll();
    taskSelf.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in any child counts, even when this binding's own flag is 0.
    if (taskContent.hasPendingBindings()) {
        return true;
    }
    if (taskMedia.hasPendingBindings()) {
        return true;
    }
    if (taskSelf.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Each child gets the same owner, so all four bindings follow one lifecycle.
    taskContent.setLifecycleOwner(lifecycleOwner);
    taskMedia.setLifecycleOwner(lifecycleOwner);
    taskSelf.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      // This layout declares no variables, so every id is ignored but reported as handled.
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is taskMedia, 1 is taskContent and 2 is taskSelf; any other id returns false
    // and marks nothing.
    switch (localFieldId) {
      case 0 :
        return onChangeTaskMedia((com.renrerex.gyndsupport.databinding.ViewTaskMediaBinding) object, fieldId);
      case 1 :
        return onChangeTaskContent((com.renrerex.gyndsupport.databinding.ViewTaskContentBinding) object, fieldId);
      case 2 :
        return onChangeTaskSelf((com.renrerex.gyndsupport.databinding.ViewTaskSelfBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTaskMedia(
      com.renrerex.gyndsupport.databinding.ViewTaskMediaBinding TaskMedia, int fieldId) {
    // Only fieldId 0, the whole-object change id, counts; it sets bit 0x1 and returns true so a
    // rebind is requested. Other field ids are ignored.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeTaskContent(
      com.renrerex.gyndsupport.databinding.ViewTaskContentBinding TaskContent, int fieldId) {
    // Same rule as for media, but the content child owns bit 0x2.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeTaskSelf(
      com.renrerex.gyndsupport.databinding.ViewTaskSelfBinding TaskSelf, int fieldId) {
    // Same rule again, with the self child owning bit 0x4.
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
        // All bits are cleared first; a change that lands during the child runs below sets its bit
        // again, leaving the binding pending.
        mDirtyFlags = 0;
    }
    // Runs pending bindings on each child in the order content, media, self.
    executeBindingsOn(taskContent);
    executeBindingsOn(taskMedia);
    executeBindingsOn(taskSelf);
  }
}
