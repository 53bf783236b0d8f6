/*
 * Holds typed references to the views of the item_article_list layout: one NineGridView and four
 * TextViews, set once through the protected constructor and final afterwards. Each static factory
 * ends in a ViewDataBinding call. inflateInternal builds a new view tree, and bind wraps a tree
 * that already exists, so callers receive a concrete subclass without naming it. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() on to the deprecated overloads
 * that take one.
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

import com.lzy.ninegrid.NineGridView;
import com.renrerex.gyndsupport.R;

public abstract class ItemArticleListBinding extends ViewDataBinding {
  @NonNull
  public final NineGridView gridImg;

  @NonNull
  public final TextView laiyuan;

  @NonNull
  public final TextView neirong;

  @NonNull
  public final TextView review;

  @NonNull
  public final TextView time;

  /**
   * Stores the views after the superclass records the component, root and local field count; a
   * subclass supplies them in this parameter order.
   */
  protected ItemArticleListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NineGridView gridImg, TextView laiyuan, TextView neirong, TextView review, TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gridImg = gridImg;
    this.laiyuan = laiyuan;
    this.neirong = neirong;
    this.review = review;
    this.time = time;
  }

  @NonNull
  public static ItemArticleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArticleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemArticleListBinding>inflateInternal(inflater, R.layout.item_article_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemArticleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArticleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated root detached and without parent
    // layout parameters.
    return ViewDataBinding.<ItemArticleListBinding>inflateInternal(inflater, R.layout.item_article_list, null, false, component);
  }

  public static ItemArticleListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemArticleListBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from item_article_list, casting the library result
    // to this type.
    return (ItemArticleListBinding)bind(component, view, R.layout.item_article_list);
  }
}
