/*
 * Exposes the six views of the comment-detail layout as public final fields and offers static
 * factories that produce a binding for that layout. The inflate overloads without a component pass
 * DataBindingUtil's default component to their deprecated counterparts. Those counterparts call
 * ViewDataBinding.inflateInternal with R.layout.activity_comment_detail, and bind does the same
 * for a view that is already inflated. A concrete subclass locates the views and passes them to
 * the protected constructor.
 */
package com.renrerex.gyndsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrerex.gyndsupport.R;

public abstract class ActivityCommentDetailBinding extends ViewDataBinding {
    @NonNull
    public final TextView etComment;
    @NonNull
    public final RatingBar rating;
    @NonNull
    public final TextView tvCommentTime;
    @NonNull
    public final TextView tvCreateTime;
    @NonNull
    public final TextView tvDescription;
    @NonNull
    public final TextView tvFrom;

    /**
     * Views arrive already located by the subclass and are stored as given, with no lookup or null
     * check here. The local field count is passed on to ViewDataBinding, which uses it for its
     * observable-field slots.
     */
    protected ActivityCommentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView etComment
        , RatingBar rating
        , TextView tvCommentTime
        , TextView tvCreateTime
        , TextView tvDescription
        , TextView tvFrom
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etComment = etComment;
        this.rating = rating;
        this.tvCommentTime = tvCommentTime;
        this.tvCreateTime = tvCreateTime;
        this.tvDescription = tvDescription;
        this.tvFrom = tvFrom;
    }

    @NonNull
    public static ActivityCommentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component so callers need not supply one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
     */
    @Deprecated
    @NonNull
    public static ActivityCommentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root. A null root gives the
        // inflated view no layout params from a parent, as with LayoutInflater.
        return androidx.databinding.ViewDataBinding.<ActivityCommentDetailBinding>inflateInternal(inflater, R.layout.activity_comment_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCommentDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater)} instead.
     */
    @Deprecated
    @NonNull
    public static ActivityCommentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the returned binding's root view is
        // detached and the caller must add it somewhere.
        return androidx.databinding.ViewDataBinding.<ActivityCommentDetailBinding>inflateInternal(inflater, R.layout.activity_comment_detail, null, false, component);
    }

    public static ActivityCommentDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #bind(View)} instead.
     */
    @Deprecated
    public static ActivityCommentDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // Creates the binding for a view already inflated from activity_comment_detail; the cast
        // assumes the binding produced for that layout id.
        return (ActivityCommentDetailBinding)bind(component, view, R.layout.activity_comment_detail);
    }
}
