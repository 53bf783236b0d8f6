/*
 * Holds typed references to the image button for adding pictures, the RecyclerView of images and
 * the EditText named title in the activity_issue layout. Static factories create an instance by
 * inflating that layout or by binding an inflated root. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(), and the implementation is resolved from
 * R.layout.activity_issue.
 */
package com.renrerex.gyndsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renrerex.gyndsupport.R;

public abstract class ActivityIssueBinding extends ViewDataBinding {

    /**
     * ImageView taken from the layout with id addImg.
     */
    @NonNull
    public final ImageView addImg;

    @NonNull
    public final RecyclerView imgRecyclerView;

    /**
     * An EditText, despite a name that could suggest a text label.
     */
    @NonNull
    public final EditText title;

    /**
     * The three views are stored in alphabetical order of field name, which a subclass must
     * follow.
     */
    protected ActivityIssueBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView addImg, RecyclerView imgRecyclerView, EditText title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addImg = addImg;
        this.imgRecyclerView = imgRecyclerView;
        this.title = title;
    }

    @NonNull
    public static ActivityIssueBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and delegates.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityIssueBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_issue and, when attachToRoot is true, adds the result to root.
        return ViewDataBinding.<ActivityIssueBinding>inflateInternal(inflater, R.layout.activity_issue, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityIssueBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityIssueBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Detached variant: no parent, so the caller attaches the root.
        return ViewDataBinding.<ActivityIssueBinding>inflateInternal(inflater, R.layout.activity_issue, null, false, component);
    }

    public static ActivityIssueBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityIssueBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an activity_issue layout; the cast narrows the base return
        // type.
        return (ActivityIssueBinding)bind(component, view, R.layout.activity_issue);
    }
}
