/*
 * Connects an inflated activity_transport_done tree to its binding by walking the tree once, then
 * forwards every binding operation to the three included layouts. The static tables tell
 * mapBindings which array slot each view lands in. Slots 0 to 2 hold the root ScrollView, an inner
 * LinearLayout and llCompletion, slots 3 to 5 hold the included bindings, and slots 6 to 35 hold
 * views found by resource id. A bitmask, mDirtyFlags, guarded by synchronized(this), records
 * pending work: invalidateAll and onFieldChange set bits, hasPendingBindings reads them, and
 * executeBindings clears them before running each include. No layout variable is bound by this
 * class.
 */
package com.renrerex.gyndsupport.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrerex.gyndsupport.R;

public class ActivityTransportDoneBindingImpl extends ActivityTransportDoneBinding {

    /**
     * The size of 36 equals the slot count passed to mapBindings. Each setIncludes call names a
     * parent slot, the include tags inside it, their target slots and their layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(36);
        // Slot 1, later mboundView1, hosts two includes: new_view_transport_show goes to slot 3
        // and new_view_transport_new_show goes to slot 4.
        sIncludes.setIncludes(1, 
            new String[] {"new_view_transport_show", "new_view_transport_new_show"},
            new int[] {3, 4},
            new int[] {R.layout.new_view_transport_show,
                R.layout.new_view_transport_new_show});
        // Slot 2, later passed on as llCompletion, hosts view_task_evaluate at slot 5.
        sIncludes.setIncludes(2, 
            new String[] {"view_task_evaluate"},
            new int[] {5},
            new int[] {R.layout.view_task_evaluate});
        // Maps each resource id to a slot. For example, R.id.tvTitle lands in bindings[6], which
        // the constructor passes on as tvTitle.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 6);
        sViewsWithIds.put(R.id.tvStatus, 7);
        sViewsWithIds.put(R.id.tv_customer, 8);
        sViewsWithIds.put(R.id.tvTime, 9);
        sViewsWithIds.put(R.id.imgIcon, 10);
        sViewsWithIds.put(R.id.tv_department, 11);
        sViewsWithIds.put(R.id.tv_mobile, 12);
        sViewsWithIds.put(R.id.ll_content, 13);
        sViewsWithIds.put(R.id.tv_content, 14);
        sViewsWithIds.put(R.id.ll_player, 15);
        sViewsWithIds.put(R.id.iv_player, 16);
        sViewsWithIds.put(R.id.tv_player, 17);
        sViewsWithIds.put(R.id.ll_media, 18);
        sViewsWithIds.put(R.id.ll_detail, 19);
        sViewsWithIds.put(R.id.flVideo, 20);
        sViewsWithIds.put(R.id.ivVideo, 21);
        sViewsWithIds.put(R.id.iv_picker, 22);
        sViewsWithIds.put(R.id.tv_tips, 23);
        sViewsWithIds.put(R.id.llwp, 24);
        sViewsWithIds.put(R.id.transportRecycler, 25);
        sViewsWithIds.put(R.id.llwp_ff, 26);
        sViewsWithIds.put(R.id.transportRecycler_ff, 27);
        sViewsWithIds.put(R.id.ll_media2, 28);
        sViewsWithIds.put(R.id.ll_detail2, 29);
        sViewsWithIds.put(R.id.flVideo3, 30);
        sViewsWithIds.put(R.id.ivVideo3, 31);
        sViewsWithIds.put(R.id.iv_picker3, 32);
        sViewsWithIds.put(R.id.tvReport, 33);
        sViewsWithIds.put(R.id.hb_img, 34);
        sViewsWithIds.put(R.id.iv_picker2, 35);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * mapBindings walks root once and fills a 36-entry array using both tables before the private
     * constructor hands the entries to the superclass.
     */
    public ActivityTransportDoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private ActivityTransportDoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields and matches the three cases in
        // onFieldChange. Each cast takes the slot assigned above, for example bindings[20] for
        // R.id.flVideo, in the superclass parameter order.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.FrameLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.ImageView) bindings[10]
            , (com.renrerex.gyndsupport.widget.ivpicker.IVPicker) bindings[22]
            , (com.renrerex.gyndsupport.widget.ivpicker.IVPicker) bindings[35]
            , (com.renrerex.gyndsupport.widget.ivpicker.IVPicker) bindings[32]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[26]
            , (com.renrerex.gyndsupport.databinding.ViewTaskEvaluateBinding) bindings[5]
            , (com.renrerex.gyndsupport.databinding.NewViewTransportNewShowBinding) bindings[4]
            , (com.renrerex.gyndsupport.databinding.NewViewTransportShowBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[6]
            );
        // llCompletion and the two mboundView fields were found through layout tags rather than
        // ids. Clearing each tag leaves it free for app code.
        this.llCompletion.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view returns this
        // instance instead of mapping the tree again.
        setRootTag(root);
        // Schedules the first binding pass. Without this call, nothing would run until some
        // observed field changed.
        invalidateAll();
    }

    /**
     * Sets only bit 3 (0x8), one past the three per-include bits, so work is marked pending
     * without pointing at one include. Each include is then invalidated, and a rebind is
     * requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        transportInfo.invalidateAll();
        taskTransportNew.invalidateAll();
        taskEvaluate.invalidateAll();
        requestRebind();
    }

    /**
     * Checks this binding's own flags first, then each include in turn, and returns at the first
     * one that reports pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (transportInfo.hasPendingBindings()) {
            return true;
        }
        if (taskTransportNew.hasPendingBindings()) {
            return true;
        }
        if (taskEvaluate.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Stores nothing, and reports every variable id as accepted.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    /**
     * Passes the owner on, so the included bindings observe with the same lifecycle as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        transportInfo.setLifecycleOwner(lifecycleOwner);
        taskTransportNew.setLifecycleOwner(lifecycleOwner);
        taskEvaluate.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Slot ids follow the flag mapping below: 0 is transportInfo, 1 is taskEvaluate and 2 is
     * taskTransportNew. Any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTransportInfo((com.renrerex.gyndsupport.databinding.NewViewTransportShowBinding) object, fieldId);
            case 1 :
                return onChangeTaskEvaluate((com.renrerex.gyndsupport.databinding.ViewTaskEvaluateBinding) object, fieldId);
            case 2 :
                return onChangeTaskTransportNew((com.renrerex.gyndsupport.databinding.NewViewTransportNewShowBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts as a change. For example, starting from 0x8, it ORs in 0x1 to give 0x9
     * and returns true, which lets the base class request a rebind.
     */
    private boolean onChangeTransportInfo(com.renrerex.gyndsupport.databinding.NewViewTransportShowBinding TransportInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
                }
        return false;
    }
    /**
     * Same pattern as the others, with bit 0x2 for local field 1.
     */
    private boolean onChangeTaskEvaluate(com.renrerex.gyndsupport.databinding.ViewTaskEvaluateBinding TaskEvaluate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
                }
        return false;
    }
    /**
     * Uses bit 0x4 for local field 2, even though this include occupies slot 4 of the view array.
     */
    private boolean onChangeTaskTransportNew(com.renrerex.gyndsupport.databinding.NewViewTransportNewShowBinding TaskTransportNew, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
                }
        return false;
    }

    /**
     * Flags are cleared under the lock before the includes run. A change that arrives during the
     * pass sets its bit again, so hasPendingBindings still reports it.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(transportInfo);
        executeBindingsOn(taskTransportNew);
        executeBindingsOn(taskEvaluate);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): transportInfo
        flag 1 (0x2L): taskEvaluate
        flag 2 (0x4L): taskTransportNew
    flag mapping end*/
}
