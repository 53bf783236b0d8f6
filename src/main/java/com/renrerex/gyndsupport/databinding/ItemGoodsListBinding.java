/*
 * Exposes the check image, title text and tvContent edit field of the item_goods_list layout
 * through a binding object. Each inflate and bind overload uses either the default component from
 * DataBindingUtil or the component it is given. Creation goes through ViewDataBinding with the
 * layout id, and the resulting subclass passes the three views into the protected constructor.
 */
package com.renrerex.gyndsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrerex.gyndsupport.R;

/**
 * tvContent is an EditText, so code working with this binding can read what the user typed, not
 * only set text.
 */
public abstract class ItemGoodsListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView check;

  @NonNull
  public final TextView title;

  @NonNull
  public final EditText tvContent;

  protected ItemGoodsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView check, TextView title, EditText tvContent) {
    // The views are stored after the parent constructor, in the same order as the parameters.
    super(_bindingComponent, _root, _localFieldCount);
    this.check = check;
    this.title = title;
    this.tvContent = tvContent;
  }

  @NonNull
  public static ItemGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Choose attachToRoot false inside adapters that attach the view themselves; true adds it to
    // root immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGoodsListBinding>inflateInternal(inflater, R.layout.item_goods_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the view comes back detached and without layout parameters resolved
    // against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGoodsListBinding>inflateInternal(inflater, R.layout.item_goods_list, null, false, component);
  }

  public static ItemGoodsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGoodsListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id item_goods_list selects the binding class, so the cast assumes the view came
    // from that layout.
    return (ItemGoodsListBinding)bind(component, view, R.layout.item_goods_list);
  }
}
