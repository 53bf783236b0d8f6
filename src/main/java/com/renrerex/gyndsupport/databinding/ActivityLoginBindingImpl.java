/*
 * Concrete binding for activity_login that finds each view once by id and passes the references to
 * ActivityLoginBinding. A static table gives every view id a slot number. The public constructor
 * has mapBindings walk the view tree into an array of that size, and the private constructor casts
 * each slot into the matching superclass parameter. No layout variables exist, so the only state
 * is a single dirty bit. The constructor and invalidateAll set it, executeBindings clears it and
 * hasPendingBindings reports it, so a rebind updates no views.
 */
package com.renrerex.gyndsupport.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrerex.gyndsupport.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    /**
     * Null because the layout has no included sub-layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root view, and ids take slots 1 to 28. Each slot must agree with
        // the index the private constructor reads; for example, btnLogin is put at 12 and read
        // from bindings[12].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llMa, 1);
        sViewsWithIds.put(R.id.userImg, 2);
        sViewsWithIds.put(R.id.etLoginUsername, 3);
        sViewsWithIds.put(R.id.cleanUser, 4);
        sViewsWithIds.put(R.id.lineLogin, 5);
        sViewsWithIds.put(R.id.passwordImg, 6);
        sViewsWithIds.put(R.id.etLoginPassword, 7);
        sViewsWithIds.put(R.id.cleanPsw, 8);
        sViewsWithIds.put(R.id.ivSwitch, 9);
        sViewsWithIds.put(R.id.lineLogin2, 10);
        sViewsWithIds.put(R.id.btnLoginRetrieve, 11);
        sViewsWithIds.put(R.id.btnLogin, 12);
        sViewsWithIds.put(R.id.llYzm, 13);
        sViewsWithIds.put(R.id.phoneImg, 14);
        sViewsWithIds.put(R.id.yzmEtLoginUsername, 15);
        sViewsWithIds.put(R.id.cleanPhone, 16);
        sViewsWithIds.put(R.id.lineLogin3, 17);
        sViewsWithIds.put(R.id.codeImg, 18);
        sViewsWithIds.put(R.id.etLoginIdentity, 19);
        sViewsWithIds.put(R.id.cleanCode, 20);
        sViewsWithIds.put(R.id.btnLoginIdentify, 21);
        sViewsWithIds.put(R.id.lineLogin4, 22);
        sViewsWithIds.put(R.id.btnLoginYzm, 23);
        sViewsWithIds.put(R.id.yzmLogin, 24);
        sViewsWithIds.put(R.id.maLogin, 25);
        sViewsWithIds.put(R.id.ckItem, 26);
        sViewsWithIds.put(R.id.tvPrivate, 27);
        sViewsWithIds.put(R.id.tvClaim, 28);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is one root slot plus the 28 id entries; the count must cover the highest slot, 28.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields, then casts each slot in the superclass's parameter order. A
        // view whose real class differs from its cast throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[21]
            , (android.widget.TextView) bindings[11]
            , (android.widget.Button) bindings[23]
            , (android.widget.CheckBox) bindings[26]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[22]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[25]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.EditText) bindings[15]
            , (android.widget.TextView) bindings[24]
            );
        // Slot 0 is the layout root, which must be a LinearLayout for this cast to succeed.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag, which mapBindings used to recognise it, before setRootTag
        // links this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written under the instance lock because hasPendingBindings and
        // executeBindings read or reset it under the same lock.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings through the base class instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means a rebind is pending. The field starts at all ones, and only
            // executeBindings returns it to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so nothing is stored and every id is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because there are no observed fields whose changes could trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so executing only clears the dirty bit.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
