/*
 * Gives typed, non-null access to the Button btnCommit and the TextView tvSuggestion of layout
 * activity_setting_suggestion. The concrete subclass passes both views through the protected
 * constructor after locating them. Static inflate overloads build the tree from that layout, and
 * bind overloads attach to a tree that already exists. Overloads without a component argument use
 * DataBindingUtil's default component and call the deprecated ones, which delegate to
 * ViewDataBinding.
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

import com.renrerex.gyndsupport.R;

public abstract class ActivitySettingSuggestionBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCommit;

  @NonNull
  public final TextView tvSuggestion;

  /**
   * The two views are passed in field order, btnCommit then tvSuggestion, whatever their slots in
   * the mapped array.
   */
  protected ActivitySettingSuggestionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCommit, TextView tvSuggestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.tvSuggestion = tvSuggestion;
  }

  /**
   * root is optional; with attachToRoot false it only supplies layout params for the inflated top
   * view.
   */
  @NonNull
  public static ActivitySettingSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id is fixed to activity_setting_suggestion; only the inflater, parent and component
   * vary.
   */
  @NonNull
  @Deprecated
  public static ActivitySettingSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingSuggestionBinding>inflateInternal(inflater, R.layout.activity_setting_suggestion, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent; the caller must attach the returned root view itself.
   */
  @NonNull
  public static ActivitySettingSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingSuggestionBinding>inflateInternal(inflater, R.layout.activity_setting_suggestion, null, false, component);
  }

  /**
   * The view should be the root of an activity_setting_suggestion tree, since the result is cast
   * to this type.
   */
  public static ActivitySettingSuggestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Performs the lookup by layout id and narrows the result to this class.
   */
  @Deprecated
  public static ActivitySettingSuggestionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySettingSuggestionBinding)bind(component, view, R.layout.activity_setting_suggestion);
  }
}
