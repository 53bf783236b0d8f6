/*
 * Gives typed access to four views of the activity_wash_detail layout, either by inflating that
 * layout or by attaching to a view that is already inflated. A subclass finds the views and passes
 * them to the protected constructor. Every inflate and bind overload ends in a ViewDataBinding
 * call keyed by R.layout.activity_wash_detail, so the returned object always matches that layout.
 */
package com.renrerex.gyndsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renrerex.gyndsupport.R;

public abstract class ActivityWashDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button btSave;

  @NonNull
  public final LinearLayout imaTop;

  @NonNull
  public final ImageView img;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * _localFieldCount tells the ViewDataBinding base how many observable slots to track. The view
   * references come from the subclass, which has already located them in the inflated tree, so
   * each final field is set once here and never changes.
   */
  protected ActivityWashDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btSave, LinearLayout imaTop, ImageView img, RecyclerView recycleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSave = btSave;
    this.imaTop = imaTop;
    this.img = img;
    this.recycleView = recycleView;
  }

  @NonNull
  public static ActivityWashDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the process-wide default component from DataBindingUtil, which may be null, and
    // forwards it to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWashDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned binding's root view to a parent itself.
    return ViewDataBinding.<ActivityWashDetailBinding>inflateInternal(inflater, R.layout.activity_wash_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWashDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWashDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root view gets no layout parameters from a
    // container until the caller adds it.
    return ViewDataBinding.<ActivityWashDetailBinding>inflateInternal(inflater, R.layout.activity_wash_detail, null, false, component);
  }

  public static ActivityWashDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWashDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_wash_detail layout, because the
    // base bind picks the binding class from that layout id.
    return (ActivityWashDetailBinding)bind(component, view, R.layout.activity_wash_detail);
  }
}
