/*
 * Gives typed access to the twenty views of the fragment_gongjian_settings layout and provides
 * factories that create or attach such a binding. The protected constructor sets each public final
 * field once; a subclass calls it with views it has cast from the inflated tree. Every inflate
 * overload and bind ends in ViewDataBinding, using R.layout.fragment_gongjian_settings. The
 * overloads without a component fill in DataBindingUtil.getDefaultComponent(), so a custom
 * component can only be supplied through the deprecated variants.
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

public abstract class FragmentGongjianSettingsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnQuit;

  @NonNull
  public final TextView dqxm;

  @NonNull
  public final LinearLayout gz;

  @NonNull
  public final ImageView ivNoticeStatus;

  @NonNull
  public final ImageView ivPortrait;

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
  public final LinearLayout llMessage;

  @NonNull
  public final LinearLayout llNotice;

  @NonNull
  public final LinearLayout llSize;

  @NonNull
  public final LinearLayout llSuggestion;

  @NonNull
  public final LinearLayout llpzdc;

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
   * Parameters follow the field order, which is alphabetical by name. Callers must keep exactly
   * this order: many views share a type, so a swap would still compile but wire the wrong view to
   * a field. _localFieldCount sizes the superclass table of observed fields.
   */
  protected FragmentGongjianSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnQuit, TextView dqxm, LinearLayout gz,
      ImageView ivNoticeStatus, ImageView ivPortrait, LinearLayout llAbout, LinearLayout llBind,
      LinearLayout llComments, LinearLayout llComplaints, LinearLayout llIntegral,
      LinearLayout llMessage, LinearLayout llNotice, LinearLayout llSize, LinearLayout llSuggestion,
      LinearLayout llpzdc, TextView tvNoticeSize, TextView tvUsername, TextView tvVersion,
      TextView tvZw, LinearLayout txl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnQuit = btnQuit;
    this.dqxm = dqxm;
    this.gz = gz;
    this.ivNoticeStatus = ivNoticeStatus;
    this.ivPortrait = ivPortrait;
    this.llAbout = llAbout;
    this.llBind = llBind;
    this.llComments = llComments;
    this.llComplaints = llComplaints;
    this.llIntegral = llIntegral;
    this.llMessage = llMessage;
    this.llNotice = llNotice;
    this.llSize = llSize;
    this.llSuggestion = llSuggestion;
    this.llpzdc = llpzdc;
    this.tvNoticeSize = tvNoticeSize;
    this.tvUsername = tvUsername;
    this.tvVersion = tvVersion;
    this.tvZw = tvZw;
    this.txl = txl;
  }

  @NonNull
  public static FragmentGongjianSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false is used only to produce layout parameters; with
    // true, the new view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGongjianSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding the library builds for it,
    // cast to this type.
    return ViewDataBinding.<FragmentGongjianSettingsBinding>inflateInternal(inflater, R.layout.fragment_gongjian_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGongjianSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is chosen here, and the call then goes to the overload that inflates
    // with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGongjianSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attachment, the root element's layout_ attributes are not applied
    // until the view is added to a parent.
    return ViewDataBinding.<FragmentGongjianSettingsBinding>inflateInternal(inflater, R.layout.fragment_gongjian_settings, null, false, component);
  }

  public static FragmentGongjianSettingsBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_gongjian_settings layout, because the
    // result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGongjianSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // This resolves to ViewDataBinding's static bind(Object, View, int), not to the overloads
    // above, and looks the binding up by the layout id.
    return (FragmentGongjianSettingsBinding)bind(component, view, R.layout.fragment_gongjian_settings);
  }
}
