/*
 * Holds typed references to the views of the activity_special_cleaning_detail_text layout: a save
 * button, a remark field, a remark container, a recycler view, and includeInfo, the child binding
 * of an included info layout. Callers get an instance from the static inflate and bind methods,
 * which pass R.layout.activity_special_cleaning_detail_text to the data binding library. The
 * constructor sets each field once and makes this binding the container of includeInfo, so the
 * included layout's updates pass through it.
 */
package com.renrerex.gyndsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renrerex.gyndsupport.R;

public abstract class ActivitySpecialCleaningDetailTextBinding extends ViewDataBinding {
  @NonNull
  public final Button btSave;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final ViewSpeicalInfoBinding includeInfo;

  @NonNull
  public final LinearLayout llRemark;

  @NonNull
  public final RecyclerView recyclerView;

  protected ActivitySpecialCleaningDetailTextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btSave, EditText etRemark, ViewSpeicalInfoBinding includeInfo,
      LinearLayout llRemark, RecyclerView recyclerView) {
    // The base class keeps the root view and the number of local fields to observe before any
    // field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.btSave = btSave;
    this.etRemark = etRemark;
    this.includeInfo = includeInfo;
    // Makes this binding the container of includeInfo, so the child's rebind requests are routed
    // through this one.
    setContainedBinding(this.includeInfo);
    this.llRemark = llRemark;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivitySpecialCleaningDetailTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and passes the caller's parent and attach flag through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySpecialCleaningDetailTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates this layout's id and returns the binding already cast to this class.
    return ViewDataBinding.<ActivitySpecialCleaningDetailTextBinding>inflateInternal(inflater, R.layout.activity_special_cleaning_detail_text, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySpecialCleaningDetailTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySpecialCleaningDetailTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and therefore no parent layout parameters.
    return ViewDataBinding.<ActivitySpecialCleaningDetailTextBinding>inflateInternal(inflater, R.layout.activity_special_cleaning_detail_text, null, false, component);
  }

  public static ActivitySpecialCleaningDetailTextBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySpecialCleaningDetailTextBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an activity_special_cleaning_detail_text layout for this cast
    // to hold.
    return (ActivitySpecialCleaningDetailTextBinding)bind(component, view, R.layout.activity_special_cleaning_detail_text);
  }
}
