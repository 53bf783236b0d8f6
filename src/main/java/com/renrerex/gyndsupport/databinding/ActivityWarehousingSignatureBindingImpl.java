/*
 * Concrete binding for activity_warehousing_signature: mapBindings fills four slots, slot 0 is the
 * root LinearLayout and slots 1 to 3 go to the parent's pad, clear and save fields. The layout has
 * no variables or observables, so the dirty flag is only set to 1 by invalidateAll and reset to 0
 * by executeBindings.
 */
package com.renrerex.gyndsupport.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renrerex.gyndsupport.R;

public class ActivityWarehousingSignatureBindingImpl extends ActivityWarehousingSignatureBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // pad takes slot 1, clear slot 2 and save slot 3; the root uses slot 0, so the array holds
    // four entries.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.pad, 1);
    sViewsWithIds.put(R.id.clear, 2);
    sViewsWithIds.put(R.id.save, 3);
  }
  @NonNull
  private final android.widget.LinearLayout rootLayout;

  /**
   * Every bit is set until the constructor calls invalidateAll, which sets it to 1.
   */
  private long mDirtyFlags = -1L;

  public ActivityWarehousingSignatureBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityWarehousingSignatureBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // clear is the parent's first view argument but comes from slot 2, pad from slot 1 and save
    // from slot 3.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[2]
        , (com.github.gcacace.signaturepad.views.SignaturePad) bindings[1]
        , (android.widget.Button) bindings[3]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // Clears the root's tag before setRootTag stores this binding on the root view, so a later
    // bind of that view can return it.
    this.rootLayout.setTag(null);
    setRootTag(root);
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
      // No variables exist in this layout, so any id is ignored while true is returned.
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // No expressions are bound, so this only clears the flag that invalidateAll set.
        mDirtyFlags = 0;
    }
  }
}
