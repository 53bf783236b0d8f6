/*
 * Gives typed, non-null access to seventeen views of layout activity_setting: one Button, two
 * ImageViews, nine LinearLayouts and five TextViews. The fields are set once through the protected
 * constructor, which the concrete subclass calls after it has found the views. Static inflate and
 * bind overloads either create the view tree from the layout resource or attach to an existing
 * one. The variants without a component use DataBindingUtil's default component and forward to the
 * deprecated variants, which delegate to ViewDataBinding.
 */
package com.renrerex.gyndsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrerex.gyndsupport.R;

public abstract class ActivitySettingBinding extends ViewDataBinding {
  /**
   * Each public view field is final and is assigned exactly once in the constructor, so a
   * reference read from it stays valid for as long as the binding exists.
   */
  @NonNull
  public final Button btnQuit;

  @NonNull
  public final ImageView ivNoticeStatus;

  @NonNull
  public final ImageView ivPortrait;

  @NonNull
  public final LinearLayout llAbout;

  @NonNull
  public final LinearLayout llComments;

  @NonNull
  public final LinearLayout llComplaints;

  @NonNull
  public final LinearLayout llIntegral;

  @NonNull
  public final LinearLayout llMessage;

  @NonNull
  public final LinearLayout llNewNotice;

  @NonNull
  public final LinearLayout llNotice;

  @NonNull
  public final LinearLayout llSize;

  @NonNull
  public final LinearLayout llSuggestion;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvIntegralSize;

  @NonNull
  public final TextView tvNoticeSize;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView tvVersion;

  /**
   * The view parameters come in the alphabetical order of the field names, not in the order of the
   * mapped array. The subclass picks each array slot to match this order, so adding or removing a
   * view means changing both this signature and that call together.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnQuit, ImageView ivNoticeStatus, ImageView ivPortrait, LinearLayout llAbout,
      LinearLayout llComments, LinearLayout llComplaints, LinearLayout llIntegral,
      LinearLayout llMessage, LinearLayout llNewNotice, LinearLayout llNotice, LinearLayout llSize,
      LinearLayout llSuggestion, TextView tvIntegral, TextView tvIntegralSize,
      TextView tvNoticeSize, TextView tvUsername, TextView tvVersion) {
    // The superclass has to be set up before the fields are assigned; _localFieldCount sizes its
    // table of watched observables.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnQuit = btnQuit;
    this.ivNoticeStatus = ivNoticeStatus;
    this.ivPortrait = ivPortrait;
    this.llAbout = llAbout;
    this.llComments = llComments;
    this.llComplaints = llComplaints;
    this.llIntegral = llIntegral;
    this.llMessage = llMessage;
    this.llNewNotice = llNewNotice;
    this.llNotice = llNotice;
    this.llSize = llSize;
    this.llSuggestion = llSuggestion;
    this.tvIntegral = tvIntegral;
    this.tvIntegralSize = tvIntegralSize;
    this.tvNoticeSize = tvNoticeSize;
    this.tvUsername = tvUsername;
    this.tvVersion = tvVersion;
  }

  /**
   * Either attaches the inflated tree to root or only borrows root's layout params, depending on
   * attachToRoot.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Always inflates R.layout.activity_setting; the component is passed to ViewDataBinding
   * unchanged and may be null.
   */
  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  /**
   * The tree is created without a parent and is not attached; the caller adds the root view
   * itself, for example with setContentView.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  /**
   * Expects the root of a view tree inflated from activity_setting, because the result is cast to
   * this type.
   */
  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks the binding up by layout id and casts the generic ViewDataBinding result to this class.
   */
  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
