/*
 * Provides typed fields for the four views of the item_examination_detail_text layout: a
 * RecyclerView, a title and two numbered text views. Static inflate overloads create the layout
 * from R.layout.item_examination_detail_text through ViewDataBinding.inflateInternal. The bind
 * overloads wrap a view already inflated from it. Overloads without a component use
 * DataBindingUtil's default component. A subclass's call to the protected constructor decides
 * which found view fills each field.
 */
package com.renrerex.gyndsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renrerex.gyndsupport.R;

public abstract class ItemExaminationDetailTextBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  /**
   * tv1 and tv2 are used as they stand; their content is set by callers.
   */
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  /**
   * Parameter order is recyclerView, title, tv1, tv2, and subclasses must keep it.
   */
  protected ItemExaminationDetailTextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, TextView title, TextView tv1, TextView tv2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.title = title;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @NonNull
  public static ItemExaminationDetailTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExaminationDetailTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null parent with attachToRoot false gives the root proper layout params but leaves it
    // unattached.
    return ViewDataBinding.<ItemExaminationDetailTextBinding>inflateInternal(inflater, R.layout.item_examination_detail_text, root, attachToRoot, component);
  }

  @NonNull
  public static ItemExaminationDetailTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExaminationDetailTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root is returned detached and without parent-derived layout params.
    return ViewDataBinding.<ItemExaminationDetailTextBinding>inflateInternal(inflater, R.layout.item_examination_detail_text, null, false, component);
  }

  public static ItemExaminationDetailTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemExaminationDetailTextBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passing this layout id makes the returned binding match the cast; a view from another layout
    // does not match.
    return (ItemExaminationDetailTextBinding)bind(component, view, R.layout.item_examination_detail_text);
  }
}
