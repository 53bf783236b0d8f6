/*
 * Concrete binding for activity_warehousing_record: it maps the layout's tagged views into an
 * array, passes slots 1 and 2 to the parent's fields and keeps one dirty-flag word. The layout
 * declares no variables or observables, so the flag is only ever set to 1 by invalidateAll and
 * cleared to 0 by executeBindings.
 */
package com.renrerex.gyndsupport.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renrerex.gyndsupport.R;

public class ActivityWarehousingRecordBindingImpl extends ActivityWarehousingRecordBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root
    // LinearLayout, which is why the constructor asks for 3 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mSmartRefreshLayout, 1);
    sViewsWithIds.put(R.id.recycleView, 2);
  }
  @NonNull
  private final android.widget.LinearLayout rootLayout;

  /**
   * Starts with every bit set until the constructor's invalidateAll replaces it with 1.
   */
  private long mDirtyFlags = -1L;

  public ActivityWarehousingRecordBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActivityWarehousingRecordBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // The root's tag is cleared, then setRootTag stores this binding on the root view so a later
    // bind on the same view can find it.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // requestRebind schedules executeBindings, which is the only place the flag returns to 0.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      // This layout has no variables, so every id is ignored while still being reported as
      // handled.
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
