/*
 * Builds the concrete binding for fragment_zz_function by finding every view with an id in one
 * pass over the tree and handing those views to the abstract parent. The public constructor calls
 * mapBindings with sViewsWithIds, which maps each view id to a slot in a 34-entry array. The
 * private constructor then casts the array slot by slot into the parent constructor, while slot 0
 * holds the root LinearLayout. The dirty-flag methods only record whether a rebind is still
 * outstanding, and executeBindings sets no view values; it just clears mDirtyFlags.
 */
package com.renrerex.gyndsupport.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrerex.gyndsupport.R;

public class FragmentZzFunctionBindingImpl extends FragmentZzFunctionBinding {

    /**
     * Null, so mapBindings maps no included layouts for this binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry pairs a view id with its index in the bindings array. The indexes run from 1
        // to 33 without gaps, and the root takes index 0, so the array needs 34 slots, the count
        // passed in the constructor. For example, R.id.btn_xq maps to 33, and bindings[33] is cast
        // to Button for btnXq.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mSmartRefreshLayout, 1);
        sViewsWithIds.put(R.id.rlTitle, 2);
        sViewsWithIds.put(R.id.tvName, 3);
        sViewsWithIds.put(R.id.friend, 4);
        sViewsWithIds.put(R.id.look_xinwen, 5);
        sViewsWithIds.put(R.id.ygxx, 6);
        sViewsWithIds.put(R.id.task1, 7);
        sViewsWithIds.put(R.id.leftTitle, 8);
        sViewsWithIds.put(R.id.count, 9);
        sViewsWithIds.put(R.id.task2, 10);
        sViewsWithIds.put(R.id.centerTitle, 11);
        sViewsWithIds.put(R.id.count1, 12);
        sViewsWithIds.put(R.id.task3, 13);
        sViewsWithIds.put(R.id.rightTitle, 14);
        sViewsWithIds.put(R.id.count2, 15);
        sViewsWithIds.put(R.id.ll_index, 16);
        sViewsWithIds.put(R.id.title, 17);
        sViewsWithIds.put(R.id.statusTxt, 18);
        sViewsWithIds.put(R.id.tv1, 19);
        sViewsWithIds.put(R.id.tv2, 20);
        sViewsWithIds.put(R.id.tv3, 21);
        sViewsWithIds.put(R.id.img_name, 22);
        sViewsWithIds.put(R.id.head_img, 23);
        sViewsWithIds.put(R.id.realName, 24);
        sViewsWithIds.put(R.id.ckxq, 25);
        sViewsWithIds.put(R.id.wyqd, 26);
        sViewsWithIds.put(R.id.ll_qd, 27);
        sViewsWithIds.put(R.id.iv_arrow, 28);
        sViewsWithIds.put(R.id.recycleView, 29);
        sViewsWithIds.put(R.id.banner, 30);
        sViewsWithIds.put(R.id.tvNotice, 31);
        sViewsWithIds.put(R.id.notice_detail, 32);
        sViewsWithIds.put(R.id.btn_xq, 33);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * The array has to exist before delegating, because the parent constructor takes the views as
     * arguments. mapBindings walks the tree under root once and fills every slot it finds.
     */
    public FragmentZzFunctionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 as the local field count, which matches onFieldChange never reporting a change.
     * Each cast index equals that id's slot in sViewsWithIds; for example, mSmartRefreshLayout
     * comes from slot 1 and ygxx from slot 6.
     */
    private FragmentZzFunctionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[30]
            , (android.widget.Button) bindings[33]
            , (android.widget.TextView) bindings[11]
            , (android.widget.Button) bindings[25]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[5]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.TextView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[3]
            , (com.renrerex.gyndsupport.utils.MarqueTextView) bindings[31]
            , (androidx.cardview.widget.CardView) bindings[26]
            , (android.widget.LinearLayout) bindings[6]
            );
        // Slot 0 is the layout root. It is kept here because the parent class has no field for it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag once mapping is done, which leaves the view tag free for
        // other use.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil.getBinding(root) can find it
        // later.
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind. hasPendingBindings therefore
        // reports true until executeBindings runs.
        invalidateAll();
    }

    /**
     * Replaces the all-ones starting value with 0x1L while holding the lock, then asks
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
     * Returns true while mDirtyFlags is nonzero, that is, from construction or invalidateAll until
     * the next executeBindings. The flag is read inside the lock, so a concurrent clear is seen
     * consistently.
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
     * Accepts any variableId and ignores the value. It returns true without reading either
     * argument.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * With a local field count of 0, no fields are observed, so the method always returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the flags under the same monitor that invalidateAll uses. No view properties are set
     * here.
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
