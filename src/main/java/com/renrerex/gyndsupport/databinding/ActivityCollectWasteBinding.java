/*
 * Exposes the views of the activity_collect_waste layout as public final fields, together with
 * static entry points that inflate that layout or wrap an existing tree of it. The overloads
 * without a component argument pass DataBindingUtil's default component on to the deprecated
 * overloads that accept one. Those overloads hand the layout id R.layout.activity_collect_waste to
 * the library, which builds the concrete binding. The protected constructor, called by that
 * concrete subclass, only stores the views it is given.
 */
package com.renrerex.gyndsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrerex.gyndsupport.R;

public abstract class ActivityCollectWasteBinding extends ViewDataBinding {
  @NonNull
  public final Button BagList;

  @NonNull
  public final Button btSave;

  @NonNull
  public final ImageView imgOK;

  @NonNull
  public final ImageView imgOK2;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivMediac;

  @NonNull
  public final ImageView ivPrinter;

  @NonNull
  public final LinearLayout llOpen;

  @NonNull
  public final LinearLayout lllOpen;

  @NonNull
  public final LinearLayout openScale;

  @NonNull
  public final Button printBtn;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ProgressBar progress2;

  @NonNull
  public final TextView tvHandoverTransfer;

  @NonNull
  public final TextView tvMediac;

  @NonNull
  public final TextView tvMedicalWaste;

  @NonNull
  public final TextView tvPrinter;

  /**
   * Takes seventeen views after the local observable count. openScale comes between lllOpen and
   * printBtn. Three Buttons, five ImageViews, three LinearLayouts, two ProgressBars and four
   * TextViews share types, so a caller that misorders same-typed arguments gets no compile error,
   * only wrong field wiring.
   */
  protected ActivityCollectWasteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button BagList, Button btSave, ImageView imgOK, ImageView imgOK2, ImageView iv,
      ImageView ivMediac, ImageView ivPrinter, LinearLayout llOpen, LinearLayout lllOpen,
      LinearLayout openScale, Button printBtn, ProgressBar progress, ProgressBar progress2,
      TextView tvHandoverTransfer, TextView tvMediac, TextView tvMedicalWaste, TextView tvPrinter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.BagList = BagList;
    this.btSave = btSave;
    this.imgOK = imgOK;
    this.imgOK2 = imgOK2;
    this.iv = iv;
    this.ivMediac = ivMediac;
    this.ivPrinter = ivPrinter;
    this.llOpen = llOpen;
    this.lllOpen = lllOpen;
    this.openScale = openScale;
    this.printBtn = printBtn;
    this.progress = progress;
    this.progress2 = progress2;
    this.tvHandoverTransfer = tvHandoverTransfer;
    this.tvMediac = tvMediac;
    this.tvMedicalWaste = tvMedicalWaste;
    this.tvPrinter = tvPrinter;
  }

  @NonNull
  public static ActivityCollectWasteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. root and attachToRoot behave as in LayoutInflater: a non-null
    // root supplies layout parameters, and true also adds the new views to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCollectWasteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates the inflation to the library with the layout id fixed to activity_collect_waste.
    // The result is typed as this abstract class.
    return ViewDataBinding.<ActivityCollectWasteBinding>inflateInternal(inflater, R.layout.activity_collect_waste, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCollectWasteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is detached and any root layout_ attributes
    // that need a parent are ignored.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCollectWasteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCollectWasteBinding>inflateInternal(inflater, R.layout.activity_collect_waste, null, false, component);
  }

  public static ActivityCollectWasteBinding bind(@NonNull View view) {
    // Binds views that were already inflated from activity_collect_waste rather than inflating a
    // new copy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCollectWasteBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for this layout id. The cast narrows the general
    // result to this class.
    return (ActivityCollectWasteBinding)bind(component, view, R.layout.activity_collect_waste);
  }
}
