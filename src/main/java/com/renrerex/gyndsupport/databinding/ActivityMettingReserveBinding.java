/*
 * Holds final references to thirty-three views of activity_metting_reserve: a RecyclerView and
 * thirty-two TextViews. The TextViews are four families of seven numbered views (numB, numBb, numS
 * and numSs, each numbered 1 to 7) plus the single views mm, selectBtn, ym and yy. Static inflate
 * and bind methods open or attach this layout by its resource id and return it typed as this
 * class. The numbered views are separate fields, not an array, so code that walks a family must
 * name each of its seven members.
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

public abstract class ActivityMettingReserveBinding extends ViewDataBinding {
  /**
   * Fields and constructor parameters follow the same order, sorted by name, and every field is
   * final and set once.
   */
  @NonNull
  public final TextView mm;

  @NonNull
  public final TextView numB1;

  @NonNull
  public final TextView numB2;

  @NonNull
  public final TextView numB3;

  @NonNull
  public final TextView numB4;

  @NonNull
  public final TextView numB5;

  @NonNull
  public final TextView numB6;

  @NonNull
  public final TextView numB7;

  /**
   * The numBb family follows numB in field order, but in the slot table numB1 sits at 18 while
   * numBb1 to numBb7 take 19 to 25, ahead of numB2 to numB7 at 26 to 31.
   */
  @NonNull
  public final TextView numBb1;

  @NonNull
  public final TextView numBb2;

  @NonNull
  public final TextView numBb3;

  @NonNull
  public final TextView numBb4;

  @NonNull
  public final TextView numBb5;

  @NonNull
  public final TextView numBb6;

  @NonNull
  public final TextView numBb7;

  /**
   * In the slot table numS and numSs alternate: numS1 at 2, numSs1 at 3, and so on up to numSs7 at
   * 15.
   */
  @NonNull
  public final TextView numS1;

  @NonNull
  public final TextView numS2;

  @NonNull
  public final TextView numS3;

  @NonNull
  public final TextView numS4;

  @NonNull
  public final TextView numS5;

  @NonNull
  public final TextView numS6;

  @NonNull
  public final TextView numS7;

  @NonNull
  public final TextView numSs1;

  @NonNull
  public final TextView numSs2;

  @NonNull
  public final TextView numSs3;

  @NonNull
  public final TextView numSs4;

  @NonNull
  public final TextView numSs5;

  @NonNull
  public final TextView numSs6;

  @NonNull
  public final TextView numSs7;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView selectBtn;

  @NonNull
  public final TextView ym;

  @NonNull
  public final TextView yy;

  /**
   * Thirty-three view parameters follow _localFieldCount. Swapping two of the same type still
   * compiles but wires the wrong view to a field, so the cast list in
   * ActivityMettingReserveBindingImpl must stay aligned with this order.
   */
  protected ActivityMettingReserveBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView mm, TextView numB1, TextView numB2, TextView numB3,
      TextView numB4, TextView numB5, TextView numB6, TextView numB7, TextView numBb1,
      TextView numBb2, TextView numBb3, TextView numBb4, TextView numBb5, TextView numBb6,
      TextView numBb7, TextView numS1, TextView numS2, TextView numS3, TextView numS4,
      TextView numS5, TextView numS6, TextView numS7, TextView numSs1, TextView numSs2,
      TextView numSs3, TextView numSs4, TextView numSs5, TextView numSs6, TextView numSs7,
      RecyclerView recycleView, TextView selectBtn, TextView ym, TextView yy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mm = mm;
    this.numB1 = numB1;
    this.numB2 = numB2;
    this.numB3 = numB3;
    this.numB4 = numB4;
    this.numB5 = numB5;
    this.numB6 = numB6;
    this.numB7 = numB7;
    this.numBb1 = numBb1;
    this.numBb2 = numBb2;
    this.numBb3 = numBb3;
    this.numBb4 = numBb4;
    this.numBb5 = numBb5;
    this.numBb6 = numBb6;
    this.numBb7 = numBb7;
    this.numS1 = numS1;
    this.numS2 = numS2;
    this.numS3 = numS3;
    this.numS4 = numS4;
    this.numS5 = numS5;
    this.numS6 = numS6;
    this.numS7 = numS7;
    this.numSs1 = numSs1;
    this.numSs2 = numSs2;
    this.numSs3 = numSs3;
    this.numSs4 = numSs4;
    this.numSs5 = numSs5;
    this.numSs6 = numSs6;
    this.numSs7 = numSs7;
    this.recycleView = recycleView;
    this.selectBtn = selectBtn;
    this.ym = ym;
    this.yy = yy;
  }

  @NonNull
  public static ActivityMettingReserveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the DataBindingUtil default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMettingReserveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_metting_reserve into or beside root, according to attachToRoot.
    return ViewDataBinding.<ActivityMettingReserveBinding>inflateInternal(inflater, R.layout.activity_metting_reserve, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMettingReserveBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation, with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMettingReserveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root has no layout parameters.
    return ViewDataBinding.<ActivityMettingReserveBinding>inflateInternal(inflater, R.layout.activity_metting_reserve, null, false, component);
  }

  public static ActivityMettingReserveBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMettingReserveBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMettingReserveBinding)bind(component, view, R.layout.activity_metting_reserve);
  }
}
