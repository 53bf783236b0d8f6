/*
 * Builds the concrete binding for fragment_zz_settings by mapping each view with an id to an array
 * slot and passing those views to the abstract parent. The public constructor runs mapBindings
 * with sViewsWithIds over 25 slots. The private constructor casts each slot into the parent
 * constructor and keeps slot 0, the root LinearLayout, in mboundView0. After construction,
 * invalidateAll schedules a rebind, and executeBindings only clears mDirtyFlags without touching
 * any view.
 */
package com.renrerex.gyndsupport.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrerex.gyndsupport.R;

public class FragmentZzSettingsBindingImpl extends FragmentZzSettingsBinding {

    /**
     * Null, so no included layouts are mapped.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its bindings slot, with indexes 1 through 24 and the root at 0,
        // which gives 25 slots. For example, R.id.btn_quit maps to 24, and bindings[24] is cast to
        // Button for btnQuit.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_main, 1);
        sViewsWithIds.put(R.id.iv_portrait, 2);
        sViewsWithIds.put(R.id.tv_username, 3);
        sViewsWithIds.put(R.id.tv_zw, 4);
        sViewsWithIds.put(R.id.ll_integral, 5);
        sViewsWithIds.put(R.id.tvIntegral, 6);
        sViewsWithIds.put(R.id.ivIntegralStatus, 7);
        sViewsWithIds.put(R.id.tvIntegralSize, 8);
        sViewsWithIds.put(R.id.dqxm, 9);
        sViewsWithIds.put(R.id.ll_notice, 10);
        sViewsWithIds.put(R.id.ivNoticeStatus, 11);
        sViewsWithIds.put(R.id.tvNoticeSize, 12);
        sViewsWithIds.put(R.id.txl, 13);
        sViewsWithIds.put(R.id.gz, 14);
        sViewsWithIds.put(R.id.ll_complaints, 15);
        sViewsWithIds.put(R.id.ll_comments, 16);
        sViewsWithIds.put(R.id.llBind, 17);
        sViewsWithIds.put(R.id.llpzdc, 18);
        sViewsWithIds.put(R.id.ll_about, 19);
        sViewsWithIds.put(R.id.ll_suggestion, 20);
        sViewsWithIds.put(R.id.llSize, 21);
        sViewsWithIds.put(R.id.ll_version, 22);
        sViewsWithIds.put(R.id.tv_version, 23);
        sViewsWithIds.put(R.id.btn_quit, 24);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * The bindings array must be filled before delegating, because the parent takes every view as
     * a constructor argument.
     */
    public FragmentZzSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * Passes a local field count of 0, so there are no observed fields. Cast indexes follow
     * sViewsWithIds; for example, ivPortrait comes from slot 2 as a CircleImageView and llMain
     * from slot 1.
     */
    private FragmentZzSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[24]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[13]
            );
        // Slot 0 is the layout root, which has no field in the parent.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag after mapping, which leaves the tag free for other use.
        this.mboundView0.setTag(null);
        // Records this binding on the root, so DataBindingUtil.getBinding(root) can return it.
        setRootTag(root);
        // Requests the first rebind. The binding counts as pending until executeBindings clears
        // the flag.
        invalidateAll();
    }

    /**
     * Sets the dirty flag to 0x1L under the lock, replacing the all-ones start value, then calls
     * requestRebind to schedule executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever mDirtyFlags is nonzero, reading it inside the same monitor
     * that writers use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for any variableId and does not store the value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Always returns false, since the local field count is 0 and no fields are observed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the flag under the lock and does nothing else.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
