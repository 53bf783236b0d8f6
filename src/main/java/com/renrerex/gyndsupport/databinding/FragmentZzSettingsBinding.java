/*
 * Gives typed, direct references to the views of the fragment_zz_settings layout, including a
 * CircleImageView portrait and many LinearLayout rows. The static inflate overloads inflate the
 * layout through ViewDataBinding.inflateInternal, and bind wraps a view already inflated from it.
 * In both cases a concrete subclass passes the found views to the protected constructor, which
 * stores them in final fields. The overloads that take no component forward to the deprecated ones
 * with DataBindingUtil.getDefaultComponent().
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

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract, so instances come only from inflate or bind, which return the concrete subclass.
 */
public abstract class FragmentZzSettingsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnQuit;

  @NonNull
  public final TextView dqxm;

  @NonNull
  public final LinearLayout gz;

  @NonNull
  public final ImageView ivIntegralStatus;

  @NonNull
  public final ImageView ivNoticeStatus;

  @NonNull
  public final CircleImageView ivPortrait;

  @NonNull
  public final LinearLayout llAbout;

  @NonNull
  public final LinearLayout llBind;

  @NonNull
  public final LinearLayout llComments;

  @NonNull
  public final LinearLayout llComplaints;

  @NonNull
  public final LinearLayout llIntegral;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llNotice;

  @NonNull
  public final LinearLayout llSize;

  @NonNull
  public final LinearLayout llSuggestion;

  @NonNull
  public final LinearLayout llVersion;

  @NonNull
  public final LinearLayout llpzdc;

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

  @NonNull
  public final TextView tvZw;

  @NonNull
  public final LinearLayout txl;

  /**
   * The argument order must match the subclass's casts of its bindings array. Most arguments are
   * LinearLayout or TextView, so a swapped pair would compile and silently point two fields at the
   * wrong views. _localFieldCount is handed to ViewDataBinding unchanged.
   */
  protected FragmentZzSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnQuit, TextView dqxm, LinearLayout gz, ImageView ivIntegralStatus,
      ImageView ivNoticeStatus, CircleImageView ivPortrait, LinearLayout llAbout,
      LinearLayout llBind, LinearLayout llComments, LinearLayout llComplaints,
      LinearLayout llIntegral, LinearLayout llMain, LinearLayout llNotice, LinearLayout llSize,
      LinearLayout llSuggestion, LinearLayout llVersion, LinearLayout llpzdc, TextView tvIntegral,
      TextView tvIntegralSize, TextView tvNoticeSize, TextView tvUsername, TextView tvVersion,
      TextView tvZw, LinearLayout txl) {
    // Initialises the superclass with the component and root view before any view field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnQuit = btnQuit;
    this.dqxm = dqxm;
    this.gz = gz;
    this.ivIntegralStatus = ivIntegralStatus;
    this.ivNoticeStatus = ivNoticeStatus;
    this.ivPortrait = ivPortrait;
    this.llAbout = llAbout;
    this.llBind = llBind;
    this.llComments = llComments;
    this.llComplaints = llComplaints;
    this.llIntegral = llIntegral;
    this.llMain = llMain;
    this.llNotice = llNotice;
    this.llSize = llSize;
    this.llSuggestion = llSuggestion;
    this.llVersion = llVersion;
    this.llpzdc = llpzdc;
    this.tvIntegral = tvIntegral;
    this.tvIntegralSize = tvIntegralSize;
    this.tvNoticeSize = tvNoticeSize;
    this.tvUsername = tvUsername;
    this.tvVersion = tvVersion;
    this.tvZw = tvZw;
    this.txl = txl;
  }

  /**
   * Uses the default binding component, and attaches the inflated layout to root only when
   * attachToRoot is true.
   */
  @NonNull
  public static FragmentZzSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The shared inflation path for parented calls. The layout id R.layout.fragment_zz_settings
   * tells the library which concrete binding to build.
   */
  @NonNull
  @Deprecated
  public static FragmentZzSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentZzSettingsBinding>inflateInternal(inflater, R.layout.fragment_zz_settings, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent by way of the component overload below.
   */
  @NonNull
  public static FragmentZzSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null root and false, so the returned root view is detached and the caller must add it
   * to a hierarchy.
   */
  @NonNull
  @Deprecated
  public static FragmentZzSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentZzSettingsBinding>inflateInternal(inflater, R.layout.fragment_zz_settings, null, false, component);
  }

  /**
   * Wraps an existing view inflated from fragment_zz_settings, using the default component.
   */
  public static FragmentZzSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of ViewDataBinding.bind for this layout id to this abstract type.
   */
  @Deprecated
  public static FragmentZzSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentZzSettingsBinding)bind(component, view, R.layout.fragment_zz_settings);
  }
}
