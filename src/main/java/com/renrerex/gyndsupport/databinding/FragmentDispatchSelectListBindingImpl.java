/*
 * Concrete binding for the dispatch selection list. mapBindings fills a four-slot array: 0 is the
 * root LinearLayout, 1 the included view_search binding, 2 recycleView and 3 btn_submit. A two-bit
 * dirty mask tracks state, with 0x2 set by invalidateAll and 0x1 by a change from the search
 * binding. Invalidation, pending checks, lifecycle owner and execution are each passed on to
 * includeSearch, so the child stays in step with this binding.
 */
package com.renrerex.gyndsupport.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.renrerex.gyndsupport.R;

public class FragmentDispatchSelectListBindingImpl extends FragmentDispatchSelectListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Sized 4 to match the bindings array.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    // The include found under the root (slot 0) and tagged view_search is inflated as
    // R.layout.view_search and stored at slot 1 as a ViewSearchBinding.
    sIncludes.setIncludes(0, 
        new String[] {"view_search"},
        new int[] {1},
        new int[] {R.layout.view_search});
    sViewsWithIds = new SparseIntArray();
    // Ids fill slots 2 and 3; the constructor reads bindings[3] for the button and bindings[2] for
    // the list.
    sViewsWithIds.put(R.id.recycleView, 2);
    sViewsWithIds.put(R.id.btn_submit, 3);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public FragmentDispatchSelectListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 4 slots: the root, the search binding, the list and the button.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentDispatchSelectListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field, for the search binding, which is reported to onFieldChange as id 0.
    super(bindingComponent, root, 1
        , (Button) bindings[3]
        , (ViewSearchBinding) bindings[1]
        , (RecyclerView) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clearing the tag and then calling setRootTag stores this binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the whole mask with 0x2, dropping any pending 0x1 bit.
        mDirtyFlags = 0x2L;
    }
    // The child's bindings are invalidated as well, so both rerun on the next pass.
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
    // Reports pending work if either this binding or the child has unapplied changes.
    if (includeSearch.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Gives the child the same owner, so any LiveData it binds follows this lifecycle.
    includeSearch.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // This layout declares no variables; every id is reported as set and nothing is stored.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      // Local field 0 is the only registered field, namely includeSearch.
      case 0 :
        return onChangeIncludeSearch((ViewSearchBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludeSearch(ViewSearchBinding IncludeSearch, int fieldId) {
    switch (fieldId) {
      // fieldId 0 sets bit 0x1 and returns true so a rebind is requested; for example, a mask of
      // 0x0 becomes 0x1. Other ids return false.
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing first means a change reported during the child's run leaves a new bit for the
      // next pass; executeBindingsOn then applies the child's pending bindings.
      mDirtyFlags = 0;
    }
    executeBindingsOn(includeSearch);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): includeSearch
    flag mapping end*/
}
