/*
 * Concrete binding for the warehousing list layout. mapBindings walks the inflated tree into a
 * three-slot array, with the root LinearLayout at slot 0 and the refresh layout and list at slots
 * 1 and 2 as set in the id table, and the constructor passes those slots up to the parent's
 * fields. The layout has no variables or observed fields, so a rebind only clears the single dirty
 * bit that invalidateAll sets.
 */
package com.renrerex.gyndsupport.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renrerex.gyndsupport.R;

public class FragmentConsumablesWarehousingListBindingImpl extends FragmentConsumablesWarehousingListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the array that mapBindings fills; the constructor reads
    // slots 1 and 2 by these same numbers.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mSmartRefreshLayout, 1);
    sViewsWithIds.put(R.id.recycleView, 2);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public FragmentConsumablesWarehousingListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 3 is one slot for the root plus one for each of the two id'd views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentConsumablesWarehousingListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 local fields: nothing in this layout is observed for changes.
    super(bindingComponent, root, 0
        , (SmartRefreshLayout) bindings[1]
        , (RecyclerView) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clearing the root's tag and then calling setRootTag stores this binding on the root view, so
    // later lookups from that view find it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // No variables exist here; nothing is stored and every id is reported as set.
      return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the only work, since no expressions are bound.
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
