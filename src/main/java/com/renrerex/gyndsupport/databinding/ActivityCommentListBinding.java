/*
 * Holds the refresh container and the list view of the comment-list layout as public fields, and
 * supplies static inflate and bind factories for R.layout.activity_comment_list. The
 * non-deprecated overloads fill in DataBindingUtil's default component and forward to the
 * deprecated ones, which call into ViewDataBinding. The concrete subclass constructs the instance
 * with views it has already found.
 */
package com.renrerex.gyndsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renrerex.gyndsupport.R;

public abstract class ActivityCommentListBinding extends ViewDataBinding {
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout mSmartRefreshLayout;
    @NonNull
    public final RecyclerView recycler;

    protected ActivityCommentListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.scwang.smartrefresh.layout.SmartRefreshLayout mSmartRefreshLayout
        , RecyclerView recycler
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mSmartRefreshLayout = mSmartRefreshLayout;
        this.recycler = recycler;
    }

    @NonNull
    public static ActivityCommentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Default-component convenience that forwards root and attachToRoot unchanged.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
     */
    @Deprecated
    @NonNull
    public static ActivityCommentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityCommentListBinding>inflateInternal(inflater, R.layout.activity_comment_list, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCommentListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater)} instead.
     */
    @Deprecated
    @NonNull
    public static ActivityCommentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and no attach, the caller must place the returned root view itself.
        return androidx.databinding.ViewDataBinding.<ActivityCommentListBinding>inflateInternal(inflater, R.layout.activity_comment_list, null, false, component);
    }

    public static ActivityCommentListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #bind(View)} instead.
     */
    @Deprecated
    public static ActivityCommentListBinding bind(@NonNull View view, @Nullable Object component) {
        // Builds the binding from a view already inflated from activity_comment_list; the cast
        // assumes that layout's binding type.
        return (ActivityCommentListBinding)bind(component, view, R.layout.activity_comment_list);
    }
}
