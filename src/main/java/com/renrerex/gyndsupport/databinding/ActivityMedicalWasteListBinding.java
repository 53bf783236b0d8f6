/*
 * Holds direct references to four views of the activity_medical_waste_list layout (a
 * SmartRefreshLayout, a RecyclerView and two TextViews) and offers static factories that produce
 * such a binding. The inflate overloads create the view tree from the layout through the data
 * binding library, and the bind overloads wrap a view tree that was already inflated. Each
 * overload without a component argument forwards to its deprecated twin with DataBindingUtil's
 * default component, so every path ends in inflateInternal or the library's bind.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityMedicalWasteListBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvRefresh;

  /**
   * Subclasses pass views already resolved from the inflated tree; each is stored once in a final
   * field, so a caller always sees the same view object for the life of the binding.
   */
  protected ActivityMedicalWasteListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout mSmartRefreshLayout, RecyclerView recycleView,
      TextView tvBack, TextView tvRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mSmartRefreshLayout = mSmartRefreshLayout;
    this.recycleView = recycleView;
    this.tvBack = tvBack;
    this.tvRefresh = tvRefresh;
  }

  @NonNull
  public static ActivityMedicalWasteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMedicalWasteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new tree is returned
    // unattached; with true it is added to root.
    return ViewDataBinding.<ActivityMedicalWasteListBinding>inflateInternal(inflater, R.layout.activity_medical_waste_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMedicalWasteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMedicalWasteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout parameters from a container and
    // stays detached.
    return ViewDataBinding.<ActivityMedicalWasteListBinding>inflateInternal(inflater, R.layout.activity_medical_waste_list, null, false, component);
  }

  public static ActivityMedicalWasteListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMedicalWasteListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library finds the binding for view under this layout id; the cast assumes view came from
    // activity_medical_waste_list.
    return (ActivityMedicalWasteListBinding)bind(component, view, R.layout.activity_medical_waste_list);
  }
}
