/*
 * Concrete binding for activity_warehousing_record_detail: mapBindings fills a thirteen-slot array
 * from the layout, the constructor hands slots 1 to 12 to the parent's fields in field order, and
 * slot 0 becomes the root LinearLayout. There are no variables or observed fields, so the dirty
 * flag only moves between 1, set by invalidateAll, and 0, set by executeBindings.
 */
package com.renrerex.gyndsupport.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renrerex.gyndsupport.R;

public class ActivityWarehousingRecordDetailBindingImpl extends ActivityWarehousingRecordDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Gives each view id a slot from 1 to 12; slot 0 holds the root, so the array needs 13
    // entries.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv1, 1);
    sViewsWithIds.put(R.id.tvName, 2);
    sViewsWithIds.put(R.id.tv2, 3);
    sViewsWithIds.put(R.id.tvPhone, 4);
    sViewsWithIds.put(R.id.tv3, 5);
    sViewsWithIds.put(R.id.tvTime, 6);
    sViewsWithIds.put(R.id.tvUserName, 7);
    sViewsWithIds.put(R.id.llRemark, 8);
    sViewsWithIds.put(R.id.edContent, 9);
    sViewsWithIds.put(R.id.llSign, 10);
    sViewsWithIds.put(R.id.iv_picker3, 11);
    sViewsWithIds.put(R.id.recycleView, 12);
  }
  @NonNull
  private final android.widget.LinearLayout rootLayout;

  /**
   * All bits start set; the constructor's invalidateAll then narrows this to 1.
   */
  private long mDirtyFlags = -1L;

  public ActivityWarehousingRecordDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private ActivityWarehousingRecordDetailBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The parent takes views alphabetically, so slots are reordered here: edContent is slot 9,
    // ivPicker3 slot 11, tv1 slot 1, tvUserName slot 7. A local field count of 0 means nothing is
    // observed.
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[9]
        , (com.renrerex.gyndsupport.widget.ivpicker.IVPicker) bindings[11]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[10]
        , (androidx.recyclerview.widget.RecyclerView) bindings[12]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules a rebind; hasPendingBindings is true until
    // executeBindings clears the flag.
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
      // The layout declares no variables, so every id is ignored yet reported as handled.
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // With no bound expressions, running the bindings only clears the flag.
        mDirtyFlags = 0;
    }
  }
}
