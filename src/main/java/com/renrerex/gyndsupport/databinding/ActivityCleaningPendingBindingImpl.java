/*
 * Concrete binding for activity_cleaning_pending. Static tables tell mapBindings where each
 * include and each view with an id sits in a 13-slot array, and the private constructor casts the
 * slots into the inherited fields and two private container views. The layout has no variables, so
 * mDirtyFlags only records changes in the two nested bindings and a full invalidation.
 * executeBindings clears the flags and forwards the pass to taskContent, then taskMedia.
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

public class ActivityCleaningPendingBindingImpl extends ActivityCleaningPendingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are 13 slots: 0 is the root ScrollView, 1 is the LinearLayout holding the includes, 2
    // and 3 are the included bindings, and 4 to 12 are the views with ids.
    sIncludes = new ViewDataBinding.IncludedLayouts(13);
    // Entries pair by position, so new_view_show_content goes to slot 2 (taskContent) and
    // new_view_show_media to slot 3 (taskMedia), both inside slot 1.
    sIncludes.setIncludes(1, 
            new String[] {"new_view_show_content", "new_view_show_media"},
            new int[] {2, 3},
            new int[] {R.layout.new_view_show_content, R.layout.new_view_show_media});
    // For example, btRevoke maps to 12, and bindings[12] is cast to the Button btRevoke.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.llInfo, 4);
    sViewsWithIds.put(R.id.tvTitle, 5);
    sViewsWithIds.put(R.id.tvStatus, 6);
    sViewsWithIds.put(R.id.tv_customer, 7);
    sViewsWithIds.put(R.id.tvTime, 8);
    sViewsWithIds.put(R.id.imgIcon, 9);
    sViewsWithIds.put(R.id.tv_department, 10);
    sViewsWithIds.put(R.id.tv_mobile, 11);
    sViewsWithIds.put(R.id.btRevoke, 12);
  }
  @NonNull
  private final android.widget.ScrollView mboundView0;
  @NonNull
  private final android.widget.LinearLayout mboundView1;

  public ActivityCleaningPendingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills the 13 slots from the root's tree before the private constructor reads
    // them.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private ActivityCleaningPendingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // There are 2 local fields, one per nested binding, matching the two cases in onFieldChange.
    super(bindingComponent, root, 2
        , (android.widget.Button) bindings[12]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.LinearLayout) bindings[4]
        , (com.renrerex.gyndsupport.databinding.NewViewShowContentBinding) bindings[2]
        , (com.renrerex.gyndsupport.databinding.NewViewShowMediaBinding) bindings[3]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[5]
        );
    // Slots 0 and 1 have no public field, so they are kept privately, and their tags are reset to
    // null once captured.
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    // Attaches this binding to the root so later lookups on that view find it; invalidateAll runs
    // only after every field is set.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the full-invalidation bit, and the assignment drops any child bits already
        // pending.
        mDirtyFlags = 0x4L;
    }
    // Children are marked before requestRebind so the coming pass rebinds them too.
    taskContent.invalidateAll();
    taskMedia.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Checks its own bits under the lock, then each child in turn.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (taskContent.hasPendingBindings()) {
        return true;
    }
    if (taskMedia.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // This layout declares no variables, so nothing is stored and every id returns true.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Both children receive the same lifecycle owner so their observers follow this binding's
    // lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    taskContent.setLifecycleOwner(lifecycleOwner);
    taskMedia.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local ids run in reverse of the include order: 0 is taskMedia and 1 is taskContent, so slot
    // 3 maps to field 0.
    switch (localFieldId) {
      case 0 :
        return onChangeTaskMedia((com.renrerex.gyndsupport.databinding.NewViewShowMediaBinding) object, fieldId);
      case 1 :
        return onChangeTaskContent((com.renrerex.gyndsupport.databinding.NewViewShowContentBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTaskMedia(com.renrerex.gyndsupport.databinding.NewViewShowMediaBinding TaskMedia, int fieldId) {
    // Only BR._all marks bit 0x1; any other field id yields false and no rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeTaskContent(com.renrerex.gyndsupport.databinding.NewViewShowContentBinding TaskContent, int fieldId) {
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
      // Clearing first lets a change during the child passes set a new bit and queue another
      // rebind.
      mDirtyFlags = 0;
    }
    executeBindingsOn(taskContent);
    executeBindingsOn(taskMedia);
  }
  /**
   * Starts with every bit set; the constructor's invalidateAll then sets it to 0x4.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): taskMedia
      flag 1 (0x2L): taskContent
      flag 2 (0x4L): null
    flag mapping end*/
}
