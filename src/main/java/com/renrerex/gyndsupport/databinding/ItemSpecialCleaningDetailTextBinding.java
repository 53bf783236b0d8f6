/*
 * Holds typed references to the ivCheck, tvIndex and tvName views of the
 * item_special_cleaning_detail_text layout, and offers factories that inflate or wrap that layout.
 * Each inflate overload ends in inflateInternal with this layout id, using the default binding
 * component when the caller gives none. The bind overloads cast the base bind result for a view
 * that is already inflated. The views are set once in the constructor and read through public
 * final fields.
 */
package com.renrerex.gyndsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrerex.gyndsupport.R;

public abstract class ItemSpecialCleaningDetailTextBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvName;

  /**
   * The subclass looks up the three views and passes them in. _localFieldCount tells the base
   * class how many observable fields it must track.
   */
  protected ItemSpecialCleaningDetailTextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCheck, TextView tvIndex, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheck = ivCheck;
    this.tvIndex = tvIndex;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemSpecialCleaningDetailTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpecialCleaningDetailTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSpecialCleaningDetailTextBinding>inflateInternal(inflater, R.layout.item_special_cleaning_detail_text, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSpecialCleaningDetailTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpecialCleaningDetailTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout is inflated detached and receives no layout parameters
    // from a container.
    return ViewDataBinding.<ItemSpecialCleaningDetailTextBinding>inflateInternal(inflater, R.layout.item_special_cleaning_detail_text, null, false, component);
  }

  public static ItemSpecialCleaningDetailTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSpecialCleaningDetailTextBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of item_special_cleaning_detail_text for the base bind to return a
    // binding of this type for the cast.
    return (ItemSpecialCleaningDetailTextBinding)bind(component, view, R.layout.item_special_cleaning_detail_text);
  }
}
