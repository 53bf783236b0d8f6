/*
 * Holds typed references to the views of the activity_special_cleaning_detail_other_text layout: a
 * remark text field, three linear layouts (ll, ll2 and llRemark), two recycler views and a status
 * image. The layout includes no other binding. An instance comes from the static inflate or bind
 * methods, which hand R.layout.activity_special_cleaning_detail_other_text to the data binding
 * library. The subclass constructor fills the seven final fields exactly once.
 */
package com.renrerex.gyndsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renrerex.gyndsupport.R;

public abstract class ActivitySpecialCleaningDetailOtherTextBinding extends ViewDataBinding {
  @NonNull
  public final EditText etRemark;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout llRemark;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewCon;

  @NonNull
  public final ImageView tvStatus;

  protected ActivitySpecialCleaningDetailOtherTextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etRemark, LinearLayout ll, LinearLayout ll2,
      LinearLayout llRemark, RecyclerView recyclerView, RecyclerView recyclerViewCon,
      ImageView tvStatus) {
    // The base class records the root and the observed-field count; the subclass passes zero
    // because the layout has nothing to observe.
    super(_bindingComponent, _root, _localFieldCount);
    this.etRemark = etRemark;
    this.ll = ll;
    this.ll2 = ll2;
    this.llRemark = llRemark;
    this.recyclerView = recyclerView;
    this.recyclerViewCon = recyclerViewCon;
    this.tvStatus = tvStatus;
  }

  @NonNull
  public static ActivitySpecialCleaningDetailOtherTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the caller decides whether the new root joins root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySpecialCleaningDetailOtherTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout's id through the library and returns the result typed as this class.
    return ViewDataBinding.<ActivitySpecialCleaningDetailOtherTextBinding>inflateInternal(inflater, R.layout.activity_special_cleaning_detail_other_text, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySpecialCleaningDetailOtherTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySpecialCleaningDetailOtherTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent and attachToRoot are fixed to null and false, so the caller has to place the root
    // view in a hierarchy.
    return ViewDataBinding.<ActivitySpecialCleaningDetailOtherTextBinding>inflateInternal(inflater, R.layout.activity_special_cleaning_detail_other_text, null, false, component);
  }

  public static ActivitySpecialCleaningDetailOtherTextBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySpecialCleaningDetailOtherTextBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view is the root of an
    // activity_special_cleaning_detail_other_text layout.
    return (ActivitySpecialCleaningDetailOtherTextBinding)bind(component, view, R.layout.activity_special_cleaning_detail_other_text);
  }
}
