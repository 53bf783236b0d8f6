/*
 * Holds typed references to the views of the activity_weigh_waste layout, including two
 * RecyclerViews and a weight row, together with the binding of the included toolbar. The inflate
 * methods create the view tree and this binding in one step. The bind methods wrap a tree that was
 * already inflated from this layout. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on. The constructor assigns every final field once, in the
 * order a subclass passes the located views.
 */
package com.renrerex.gyndsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renrerex.gyndsupport.R;

public abstract class ActivityWeighWasteBinding extends ViewDataBinding {
  @NonNull
  public final ToobarPadBinding includeToobar;

  @NonNull
  public final ImageView ivPrinter;

  @NonNull
  public final ImageView ivScale;

  @NonNull
  public final TextView line;

  @NonNull
  public final LinearLayout llError;

  @NonNull
  public final LinearLayout llPrinter;

  @NonNull
  public final LinearLayout llScale;

  @NonNull
  public final LinearLayout llWeight;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final TextView tvError;

  /**
   * Holds an ImageView, not a TextView, so text methods cannot be called on it.
   */
  @NonNull
  public final ImageView tvOpen;

  @NonNull
  public final TextView tvPrinter;

  @NonNull
  public final TextView tvScale;

  @NonNull
  public final TextView tvSubmission;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWeight;

  @NonNull
  public final TextView weightText;

  protected ActivityWeighWasteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToobarPadBinding includeToobar, ImageView ivPrinter, ImageView ivScale, TextView line,
      LinearLayout llError, LinearLayout llPrinter, LinearLayout llScale, LinearLayout llWeight,
      RecyclerView recyclerView, RecyclerView recyclerView2, TextView tvError, ImageView tvOpen,
      TextView tvPrinter, TextView tvScale, TextView tvSubmission, TextView tvTitle,
      TextView tvWeight, TextView weightText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeToobar = includeToobar;
    // The toolbar binding now has this binding as its container, so its rebind requests are passed
    // up and run in this binding's pass.
    setContainedBinding(this.includeToobar);
    this.ivPrinter = ivPrinter;
    this.ivScale = ivScale;
    this.line = line;
    this.llError = llError;
    this.llPrinter = llPrinter;
    this.llScale = llScale;
    this.llWeight = llWeight;
    // Two distinct lists. Which one becomes recyclerView and which becomes recyclerView2 depends
    // only on the argument order a subclass uses.
    this.recyclerView = recyclerView;
    this.recyclerView2 = recyclerView2;
    this.tvError = tvError;
    this.tvOpen = tvOpen;
    this.tvPrinter = tvPrinter;
    this.tvScale = tvScale;
    this.tvSubmission = tvSubmission;
    this.tvTitle = tvTitle;
    this.tvWeight = tvWeight;
    this.weightText = weightText;
  }

  @NonNull
  public static ActivityWeighWasteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWeighWasteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by id. A non-null root with attachToRoot false only lends layout
    // parameters, and the returned tree stays unattached.
    return ViewDataBinding.<ActivityWeighWasteBinding>inflateInternal(inflater, R.layout.activity_weigh_waste, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWeighWasteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWeighWasteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, the top view of the layout gets no parent layout parameters until it is
    // added to a parent.
    return ViewDataBinding.<ActivityWeighWasteBinding>inflateInternal(inflater, R.layout.activity_weigh_waste, null, false, component);
  }

  public static ActivityWeighWasteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWeighWasteBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for an existing tree of this layout and narrows it to this type.
    return (ActivityWeighWasteBinding)bind(component, view, R.layout.activity_weigh_waste);
  }
}
