/*
 * Binds the one-key pending screen. The screen has a ScrollView root holding a LinearLayout, three
 * layouts included inside that LinearLayout, and nine views found by id. The static tables tell
 * mapBindings which slot of a 14-slot array each view or included binding lands in, and the
 * private constructor passes those slots to the base class. Change tracking runs through
 * mDirtyFlags: each included binding owns one bit, and invalidateAll owns a fourth.
 * hasPendingBindings reads the bits and then asks each child, while executeBindings clears the
 * bits and hands the work down to each included binding.
 */
package com.renrerex.gyndsupport.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityOneKeyPendingBindingImpl extends ActivityOneKeyPendingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots: 0 is the root, 1 the LinearLayout, 2 to 4 the included layouts and 5 to
        // 13 the views listed in sViewsWithIds. The constructor passes the same count to
        // mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        // The includes live inside the view in slot 1. The three arrays line up by position, so
        // view_lxr_text, the third name, lands in slot 4 and is inflated from
        // R.layout.view_lxr_text.
        sIncludes.setIncludes(1, 
            new String[] {"new_view_show_content", "new_view_show_media", "view_lxr_text"},
            new int[] {2, 3, 4},
            new int[] {com.renrerex.gyndsupport.R.layout.new_view_show_content,
                com.renrerex.gyndsupport.R.layout.new_view_show_media,
                com.renrerex.gyndsupport.R.layout.view_lxr_text});
        // Maps view ids to slots. A slot renumbered here must also be changed in the casts of the
        // private constructor, or a view ends up cast to the wrong type.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.renrerex.gyndsupport.R.id.llInfo, 5);
        sViewsWithIds.put(com.renrerex.gyndsupport.R.id.tvTitle, 6);
        sViewsWithIds.put(com.renrerex.gyndsupport.R.id.tvStatus, 7);
        sViewsWithIds.put(com.renrerex.gyndsupport.R.id.tv_customer, 8);
        sViewsWithIds.put(com.renrerex.gyndsupport.R.id.tvTime, 9);
        sViewsWithIds.put(com.renrerex.gyndsupport.R.id.imgIcon, 10);
        sViewsWithIds.put(com.renrerex.gyndsupport.R.id.tv_department, 11);
        sViewsWithIds.put(com.renrerex.gyndsupport.R.id.tv_mobile, 12);
        sViewsWithIds.put(com.renrerex.gyndsupport.R.id.btRevoke, 13);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * Starts with every bit set, so the binding reads as pending until the constructor's
     * invalidateAll replaces the value with 0x8.
     */
    private long mDirtyFlags = -1L;
    public ActivityOneKeyPendingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityOneKeyPendingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, one per included binding, matching cases 0
        // to 2 in onFieldChange. Slots are passed in the order of the base constructor's
        // parameters, not by slot number.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (com.renrerex.gyndsupport.databinding.NewViewShowContentBinding) bindings[2]
            , (com.renrerex.gyndsupport.databinding.ViewLxrTextBinding) bindings[4]
            , (com.renrerex.gyndsupport.databinding.NewViewShowMediaBinding) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Bound views carry tags that let mapBindings find them; the tag is cleared once the view
        // has been captured in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so that a later bind on the same view can return
        // it.
        setRootTag(root);
        // Marks everything dirty, so the first pass binds all three included layouts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: any child bits still set are replaced by the
                // full-rebind bit 0x8, which no onChange method sets.
                mDirtyFlags = 0x8L;
        }
        taskContent.invalidateAll();
        taskMedia.invalidateAll();
        taskLxr.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own bits are checked first, then each included binding in turn,
            // returning on the first one with pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (taskContent.hasPendingBindings()) {
            return true;
        }
        if (taskMedia.hasPendingBindings()) {
            return true;
        }
        if (taskLxr.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        taskContent.setLifecycleOwner(lifecycleOwner);
        taskMedia.setLifecycleOwner(lifecycleOwner);
        taskLxr.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks the included binding: 0 is media, 1 is lxr and 2 is content. Any
        // other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTaskMedia((com.renrerex.gyndsupport.databinding.NewViewShowMediaBinding) object, fieldId);
            case 1 :
                return onChangeTaskLxr((com.renrerex.gyndsupport.databinding.ViewLxrTextBinding) object, fieldId);
            case 2 :
                return onChangeTaskContent((com.renrerex.gyndsupport.databinding.NewViewShowContentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTaskMedia(com.renrerex.gyndsupport.databinding.NewViewShowMediaBinding TaskMedia, int fieldId) {
        // Only fieldId 0 marks the media bit; other field ids report no change. Example: with 0x8
        // still pending, a media change makes the flags 0x9.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTaskLxr(com.renrerex.gyndsupport.databinding.ViewLxrTextBinding TaskLxr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTaskContent(com.renrerex.gyndsupport.databinding.NewViewShowContentBinding TaskContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Bits are cleared before the children run, so a change flagged while they execute
            // sets a fresh bit that is kept for the next pass.
            mDirtyFlags = 0;
        }
        // No flag is checked here, so all three included bindings get to run their own pending
        // work on every pass, in the order content, media, lxr.
        executeBindingsOn(taskContent);
        executeBindingsOn(taskMedia);
        executeBindingsOn(taskLxr);
    }
    /* flag mapping
        flag 0 (0x1L): TaskMedia
        flag 1 (0x2L): TaskLxr
        flag 2 (0x4L): TaskContent
        flag 3 (0x8L): null
    flag mapping end*/
}
