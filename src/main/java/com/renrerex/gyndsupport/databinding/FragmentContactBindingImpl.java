/*
 * Concrete contact-screen binding. It maps the inflated tree into a 15-slot array and wraps the
 * included view_search layout as a child binding: slot 0 is the root LinearLayout, slot 1 the
 * search binding, and slots 2 to 14 the id'd views. A two-bit dirty mask tracks state, with 0x1
 * for a change reported by the search binding and 0x2 for a full invalidation. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each also act on includeSearch, so the
 * parent and child behave as one unit.
 */
package com.renrerex.gyndsupport.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.utils.sidebar.SideBar;

public class FragmentContactBindingImpl extends FragmentContactBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Sized 15 to match the bindings array length.
    sIncludes = new ViewDataBinding.IncludedLayouts(15);
    // Declares that under the view at slot 0 (the root), the include tagged view_search goes to
    // slot 1 and is inflated as R.layout.view_search, so mapBindings stores a ViewSearchBinding
    // there rather than a raw View.
    sIncludes.setIncludes(0, 
        new String[] {"view_search"},
        new int[] {1},
        new int[] {R.layout.view_search});
    sViewsWithIds = new SparseIntArray();
    // The remaining ids fill slots 2 through 14, which the constructor reads by those same
    // numbers.
    sViewsWithIds.put(R.id.view, 2);
    sViewsWithIds.put(R.id.toolBar, 3);
    sViewsWithIds.put(R.id.llBack, 4);
    sViewsWithIds.put(R.id.iv, 5);
    sViewsWithIds.put(R.id.tvLeft, 6);
    sViewsWithIds.put(R.id.tv_title, 7);
    sViewsWithIds.put(R.id.llRight, 8);
    sViewsWithIds.put(R.id.tvRight, 9);
    sViewsWithIds.put(R.id.ivRight, 10);
    sViewsWithIds.put(R.id.mSmartRefreshLayout, 11);
    sViewsWithIds.put(R.id.recyclerView, 12);
    sViewsWithIds.put(R.id.dialog, 13);
    sViewsWithIds.put(R.id.sideBar, 14);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public FragmentContactBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 15 slots: the root, the included search binding and thirteen id'd views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private FragmentContactBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field slot, used for the search binding, whose changes arrive in onFieldChange as
    // localFieldId 0.
    super(bindingComponent, root, 1
        , (TextView) bindings[13]
        , (ViewSearchBinding) bindings[1]
        , (ImageView) bindings[5]
        , (ImageView) bindings[10]
        , (LinearLayout) bindings[4]
        , (LinearLayout) bindings[8]
        , (SmartRefreshLayout) bindings[11]
        , (RecyclerView) bindings[12]
        , (SideBar) bindings[14]
        , (LinearLayout) bindings[3]
        , (TextView) bindings[6]
        , (TextView) bindings[9]
        , (TextView) bindings[7]
        , (View) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clearing the tag and then calling setRootTag stores this binding on the root view for later
    // lookup.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets bit 0x2, the full-invalidate bit, and drops any earlier 0x1; for example, a mask of
        // 0x1 becomes 0x2.
        mDirtyFlags = 0x2L;
    }
    // The child is invalidated too, so its own bindings run again on the next pass.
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
    // A pending change in the child counts as pending here, because the child's bindings run from
    // this parent's executeBindings.
    if (includeSearch.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The child needs the same owner so that any LiveData it binds is observed under the same
    // lifecycle.
    includeSearch.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // The layout declares no variables; nothing is stored and every id is reported as set.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      // Local field 0 is includeSearch; no other ids are registered.
      case 0 :
        return onChangeIncludeSearch((ViewSearchBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludeSearch(ViewSearchBinding IncludeSearch, int fieldId) {
    switch (fieldId) {
      // Only fieldId 0 sets bit 0x1 and returns true to request a rebind; any other id returns
      // false and changes nothing. For example, after invalidateAll the mask is 0x2, and such a
      // change makes it 0x3.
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
      mDirtyFlags = 0;
    }
    // Flags are cleared first, so a change arriving while the child runs sets a fresh bit instead
    // of being wiped out; executeBindingsOn then runs the child's pending bindings.
    executeBindingsOn(includeSearch);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): includeSearch
    flag mapping end*/
}
