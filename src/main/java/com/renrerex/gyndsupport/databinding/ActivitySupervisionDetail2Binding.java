/*
 * Holds the six views with ids in the activity_supervision_detail2 layout (two Buttons, two
 * TextViews, an IVPicker and a RecyclerView) and creates bindings for that layout. The inflate
 * overloads end in inflateInternal and the bind overloads end in ViewDataBinding.bind, each with
 * R.layout.activity_supervision_detail2. Forms without a component argument use
 * DataBindingUtil.getDefaultComponent(). ActivitySupervisionDetail2BindingImpl finds the views and
 * passes them to the protected constructor.
 */
package com.renrerex.gyndsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.widget.ivpicker.IVPicker;

public abstract class ActivitySupervisionDetail2Binding extends ViewDataBinding {
  @NonNull
  public final Button btnAdd;

  @NonNull
  public final Button btnDaily;

  @NonNull
  public final TextView depName;

  @NonNull
  public final IVPicker ivPicker;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvKfYy;

  /**
   * Views arrive in alphabetical field order, not in the subclass's slot order. The subclass reads
   * its slots to match this parameter list.
   */
  protected ActivitySupervisionDetail2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnAdd, Button btnDaily, TextView depName, IVPicker ivPicker,
      RecyclerView recycler, TextView tvKfYy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.btnDaily = btnDaily;
    this.depName = depName;
    this.ivPicker = ivPicker;
    this.recycler = recycler;
    this.tvKfYy = tvKfYy;
  }

  @NonNull
  public static ActivitySupervisionDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySupervisionDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, attachToRoot true adds the inflated tree to root. When it is false,
    // root only supplies layout parameters.
    return ViewDataBinding.<ActivitySupervisionDetail2Binding>inflateInternal(inflater, R.layout.activity_supervision_detail2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySupervisionDetail2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySupervisionDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates with no parent, so the caller must attach getRoot() itself.
    return ViewDataBinding.<ActivitySupervisionDetail2Binding>inflateInternal(inflater, R.layout.activity_supervision_detail2, null, false, component);
  }

  public static ActivitySupervisionDetail2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySupervisionDetail2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on R.layout.activity_supervision_detail2 mapping to this binding type.
    return (ActivitySupervisionDetail2Binding)bind(component, view, R.layout.activity_supervision_detail2);
  }
}
