/*
 * Declares the eleven view handles of the friends list item layout, including a NineGridView and a
 * RecyclerView, and the static helpers that inflate this layout or bind an existing view of it.
 * The helpers without a component argument use DataBindingUtil's default component and forward to
 * their component-taking overloads. Those overloads pass the item_friends_list layout id to
 * ViewDataBinding. The concrete subclass casts the views into the protected constructor's eleven
 * parameters, whose order is the declaration order of the fields below.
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

import com.lzy.ninegrid.NineGridView;
import com.renrerex.gyndsupport.R;

public abstract class ItemFriendsListBinding extends ViewDataBinding {
  /**
   * An image grid view from the com.lzy.ninegrid library; it is cast by type at construction, so
   * the layout must use that class at this id.
   */
  @NonNull
  public final NineGridView gridImg;

  @NonNull
  public final ImageView headImg;

  @NonNull
  public final LinearLayout llzan;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView neirong;

  /**
   * A RecyclerView held inside the item; this binding gives it no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView removeFriends;

  @NonNull
  public final TextView review;

  @NonNull
  public final TextView time;

  @NonNull
  public final ImageView zan;

  @NonNull
  public final TextView zanName;

  /**
   * The eleven views arrive in this fixed parameter order, which is unrelated to their slot
   * numbers in the mapped array.
   */
  protected ItemFriendsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NineGridView gridImg, ImageView headImg, LinearLayout llzan, TextView name, TextView neirong,
      RecyclerView recyclerView, TextView removeFriends, TextView review, TextView time,
      ImageView zan, TextView zanName) {
    // The base call records only the component, root and local field count; the view fields are
    // assigned after it.
    super(_bindingComponent, _root, _localFieldCount);
    this.gridImg = gridImg;
    this.headImg = headImg;
    this.llzan = llzan;
    this.name = name;
    this.neirong = neirong;
    this.recyclerView = recyclerView;
    this.removeFriends = removeFriends;
    this.review = review;
    this.time = time;
    this.zan = zan;
    this.zanName = zanName;
  }

  @NonNull
  public static ItemFriendsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component so every inflate with a parent goes through one path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFriendsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot through unchanged along with this layout's id.
    return ViewDataBinding.<ItemFriendsListBinding>inflateInternal(inflater, R.layout.item_friends_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFriendsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFriendsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller positions the root.
    return ViewDataBinding.<ItemFriendsListBinding>inflateInternal(inflater, R.layout.item_friends_list, null, false, component);
  }

  public static ItemFriendsListBinding bind(@NonNull View view) {
    // Uses the default component and routes through the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFriendsListBinding bind(@NonNull View view, @Nullable Object component) {
    // Supplies the item_friends_list id with the view and casts the returned binding to this type.
    return (ItemFriendsListBinding)bind(component, view, R.layout.item_friends_list);
  }
}
