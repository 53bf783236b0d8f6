/*
 * Defines the base binding type for the activity_examination_record_detail layout. It exposes one
 * RecyclerView as a public final field, which the protected constructor sets once. The static
 * inflate overloads create the layout through ViewDataBinding.inflateInternal with this layout id,
 * and the bind overloads wrap a view already inflated from it. The non-deprecated overloads only
 * fill in DataBindingUtil's default component and forward to the deprecated ones.
 */
package com.renrerex.gyndsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renrerex.gyndsupport.R;

public abstract class ActivityExaminationRecordDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  protected ActivityExaminationRecordDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    // The local field count comes from the subclass and tells the parent how many fields to
    // observe.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityExaminationRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExaminationRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater: the new view is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityExaminationRecordDetailBinding>inflateInternal(inflater, R.layout.activity_examination_record_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExaminationRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExaminationRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the view is inflated detached and gets no parent layout
    // params.
    return ViewDataBinding.<ActivityExaminationRecordDetailBinding>inflateInternal(inflater, R.layout.activity_examination_record_detail, null, false, component);
  }

  public static ActivityExaminationRecordDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExaminationRecordDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from activity_examination_record_detail.
    return (ActivityExaminationRecordDetailBinding)bind(component, view, R.layout.activity_examination_record_detail);
  }
}
