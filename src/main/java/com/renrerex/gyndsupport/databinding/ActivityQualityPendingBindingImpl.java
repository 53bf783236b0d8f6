/*
 * Binds the quality-pending screen layout: static tables map the two included layouts and nine
 * id-bearing views to slots in a 13-entry array, and the constructor casts those slots into the
 * base fields and keeps the unnamed root ScrollView and host LinearLayout privately. With no
 * layout variables, mDirtyFlags only records whether this binding or a child needs a rebind.
 * Invalidation, pending checks, lifecycle owner and execution are forwarded to taskContent and
 * taskMedia.
 */
package com.renrerex.gyndsupport.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.renrerex.gyndsupport.BR;
import com.renrerex.gyndsupport.R;

public class ActivityQualityPendingBindingImpl extends ActivityQualityPendingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // 13 slots, indices 0 to 12, matching the count passed to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(13);
    // Both layouts are included into the slot 1 LinearLayout (mboundView1) and fill slots 2 and 3.
    sIncludes.setIncludes(1, 
            new String[] {"new_view_show_content", "new_view_show_media"},
            new int[] {2, 3},
            new int[] {R.layout.new_view_show_content,
                R.layout.new_view_show_media});
    // The id-bearing views take slots 4 to 12; slot 12, for example, becomes btRevoke.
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

  // views
  @NonNull
  private final ScrollView mboundView0;

  /**
   * The include host has no id-based public field, so it is held here only so its tag can be
   * cleared.
   */
  @NonNull
  private final LinearLayout mboundView1;

  public ActivityQualityPendingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private ActivityQualityPendingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 2 observed local fields, the two child bindings. Arguments follow the superclass parameter
    // order: btRevoke from slot 12 comes first.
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
    // Clears the mapping tags on both containers after mapBindings has used them.
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 is the full-rebind marker with no variable behind it; the children are
        // invalidated on their own below.
        mDirtyFlags = 0x4L;
    }
    taskContent.invalidateAll();
    taskMedia.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Own flags are checked first under the lock, then the children in turn, stopping at the first
    // with pending work.
    if (taskContent.hasPendingBindings()) {
        return true;
    }
    if (taskMedia.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    taskContent.setLifecycleOwner(lifecycleOwner);
    taskMedia.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId 0 is taskMedia (bit 0x1) and 1 is taskContent (bit 0x2), the reverse of include
    // order.
    switch (localFieldId) {
      case 0 :
        return onChangeTaskMedia((com.renrerex.gyndsupport.databinding.NewViewShowMediaBinding) object, fieldId);
      case 1 :
        return onChangeTaskContent((com.renrerex.gyndsupport.databinding.NewViewShowContentBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTaskContent(com.renrerex.gyndsupport.databinding.NewViewShowContentBinding TaskContent, int fieldId) {
    // Only a whole-child change (BR._all) sets a bit and triggers a rebind; any other field id
    // returns false.
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeTaskMedia(com.renrerex.gyndsupport.databinding.NewViewShowMediaBinding TaskMedia, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Cleared first, so a change during the child passes sets new bits and is not lost.
        mDirtyFlags = 0;
    }
    executeBindingsOn(taskContent);
    executeBindingsOn(taskMedia);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts and ignores every variable and always returns true, as the layout declares none.
    return true;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): taskMedia
      flag 1 (0x2L): taskContent
      flag 2 (0x4L): null
  flag mapping end*/
}
