/*
 * Builds the concrete binding for activity_fangchan_map. The two static tables tell mapBindings
 * which of 15 array slots each view fills, and the private constructor hands those slots to the
 * parent in field order. No variables or expressions are bound, so a binding pass only clears
 * mDirtyFlags and runs the included search binding. mDirtyFlags is read and written under
 * synchronized(this): bit 0 marks a change reported by the search include, and bit 1 is set by
 * invalidateAll.
 */
package com.renrerex.gyndsupport.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrerex.gyndsupport.R;

public class ActivityFangchanMapBindingImpl extends ActivityFangchanMapBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(15);
    // The view in slot 1 contains the view_search include, whose binding is stored in slot 2.
    sIncludes.setIncludes(1, 
            new String[] {"view_search"},
            new int[] {2},
            new int[] {R.layout.view_search});
    sViewsWithIds = new SparseIntArray();
    // Each index here must match a cast in the private constructor; for example, slot 3 is cast to
    // MapView and becomes map.
    sViewsWithIds.put(R.id.map, 3);
    sViewsWithIds.put(R.id.left_text, 4);
    sViewsWithIds.put(R.id.tvbz1, 5);
    sViewsWithIds.put(R.id.tvbz2, 6);
    sViewsWithIds.put(R.id.tvbz3, 7);
    sViewsWithIds.put(R.id.tvbz4, 8);
    sViewsWithIds.put(R.id.tvbz5, 9);
    sViewsWithIds.put(R.id.left_text2, 10);
    sViewsWithIds.put(R.id.tvbz11, 11);
    sViewsWithIds.put(R.id.tvbz22, 12);
    sViewsWithIds.put(R.id.tvbz33, 13);
    sViewsWithIds.put(R.id.nav, 14);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  @NonNull
  private final android.widget.LinearLayout mboundView1;

  public ActivityFangchanMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Fills a 15-element array: slot 0 the root, slot 1 the inner LinearLayout, slot 2 the
    // include, and slots 3 to 14 the views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private ActivityFangchanMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field is tracked, the search include, which onFieldChange sees as localFieldId 0.
    super(bindingComponent, root, 1
      , (com.renrerex.gyndsupport.databinding.ViewSearchBinding) bindings[2]
      , (android.widget.LinearLayout) bindings[4]
      , (android.widget.LinearLayout) bindings[10]
      , (com.amap.api.maps.MapView) bindings[3]
      , (android.widget.ImageView) bindings[14]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[11]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[12]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[13]
      , (android.widget.TextView) bindings[8]
      , (android.widget.TextView) bindings[9]
      );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Clears the tag that marked this view for slot lookup.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Marks everything dirty and schedules the first binding pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so a pending bit 0 is replaced by bit 1. The child is
        // invalidated separately because its flags are its own.
        mDirtyFlags = 0x2L;
    }
    includeSearch.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (includeSearch.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables are declared, so every id reports as accepted and the value is dropped.
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    includeSearch.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeIncludeSearch((com.renrerex.gyndsupport.databinding.ViewSearchBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludeSearch(com.renrerex.gyndsupport.databinding.ViewSearchBinding IncludeSearch, int fieldId) {
    // field id 0: the whole included binding changed
    if (fieldId == 0) {
      synchronized(this) {
              // ORed in, so bits already set are kept until the next pass.
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Cleared before the child runs, so a change arriving during the pass sets bits for the next
      // one.
      mDirtyFlags = 0;
    }
    executeBindingsOn(includeSearch);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): includeSearch
      flag 1 (0x2L): null
    flag mapping end*/
}
