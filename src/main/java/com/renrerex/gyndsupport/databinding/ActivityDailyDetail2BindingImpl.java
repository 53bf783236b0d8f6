/*
 * Builds the concrete binding for activity_daily_detail2. A single tree walk fills a 15-slot array
 * with the root scroll view, an inner LinearLayout, two included bindings and eleven views found
 * by id, and the constructor passes them up to the parent class. Nothing is bound from
 * expressions, so the class mainly tracks change: bit 0 and bit 1 record whole-object changes of
 * the two children and bit 2 a full invalidation, and each pass clears the bits and runs both
 * children. Reads and writes of the bits are synchronized on this, and the calls into the children
 * are not.
 */
package com.renrerex.gyndsupport.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renrerex.gyndsupport.BR;

public class ActivityDailyDetail2BindingImpl extends ActivityDailyDetail2Binding  {

    /**
     * Slot 1, the inner LinearLayout, contains the two include tags; view_picture3's binding fills
     * slot 2 and view_task_evaluate's fills slot 3, out of 15 slots in total.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Assigns the id-bearing views to slots 4 to 14; the constructor below reads those same
     * indices.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"view_picture3", "view_task_evaluate"},
            new int[] {2, 3},
            new int[] {com.renrerex.gyndsupport.R.layout.view_picture3,
                com.renrerex.gyndsupport.R.layout.view_task_evaluate});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.renrerex.gyndsupport.R.id.ll_completion, 4);
        sViewsWithIds.put(com.renrerex.gyndsupport.R.id.tv_executor, 5);
        sViewsWithIds.put(com.renrerex.gyndsupport.R.id.tv_date, 6);
        sViewsWithIds.put(com.renrerex.gyndsupport.R.id.tv_location, 7);
        sViewsWithIds.put(com.renrerex.gyndsupport.R.id.daily_content, 8);
        sViewsWithIds.put(com.renrerex.gyndsupport.R.id.tv_recycler, 9);
        sViewsWithIds.put(com.renrerex.gyndsupport.R.id.recycler, 10);
        sViewsWithIds.put(com.renrerex.gyndsupport.R.id.ll_daily_content, 11);
        sViewsWithIds.put(com.renrerex.gyndsupport.R.id.tv_report_title, 12);
        sViewsWithIds.put(com.renrerex.gyndsupport.R.id.etContent, 13);
        sViewsWithIds.put(com.renrerex.gyndsupport.R.id.btn_daily, 14);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityDailyDetail2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array mapBindings returns must have the 15 slots that the include table declares,
        // because the private constructor reads indices up to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityDailyDetail2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 matches the two observed children: 0 is taskEvaluate and 1 is
        // taskPicture. The casts pull from the table's slots, e.g. the EditText comes from slot 13
        // through etContent.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[13]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.renrerex.gyndsupport.databinding.ViewTaskEvaluateBinding) bindings[3]
            , (com.renrerex.gyndsupport.databinding.ViewPicture3Binding) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the tag mapBindings used to find this view, so the view's tag is left empty.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Records this binding on the root view so later binding lookups for that view return it.
        setRootTag(root);
        // Sets all flags and schedules the first binding pass before the constructor returns.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment: 0x4 stands for the whole binding, and child bits are not
                // needed because both children are invalidated right after.
                mDirtyFlags = 0x4L;
        }
        taskPicture.invalidateAll();
        taskEvaluate.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks its own bits under the lock, then each child; a pending child alone, with
        // mDirtyFlags at 0, still makes this true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (taskPicture.hasPendingBindings()) {
            return true;
        }
        if (taskEvaluate.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores both arguments and reports success for every id; no variable is kept by this
        // binding.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same lifecycle owner to both included bindings so they match the parent.
        super.setLifecycleOwner(lifecycleOwner);
        taskPicture.setLifecycleOwner(lifecycleOwner);
        taskEvaluate.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch uses the registration index: 0 is taskEvaluate, 1 is taskPicture; any other
        // id falls through to false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTaskEvaluate((com.renrerex.gyndsupport.databinding.ViewTaskEvaluateBinding) object, fieldId);
            case 1 :
                return onChangeTaskPicture((com.renrerex.gyndsupport.databinding.ViewPicture3Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTaskEvaluate(com.renrerex.gyndsupport.databinding.ViewTaskEvaluateBinding TaskEvaluate, int fieldId) {
        // Only BR._all, meaning the whole object changed, sets bit 0x1; any narrower field change
        // returns false and is ignored here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTaskPicture(com.renrerex.gyndsupport.databinding.ViewPicture3Binding TaskPicture, int fieldId) {
        // Same rule with bit 0x2; with 0x1 already set, a whole-object change of taskPicture makes
        // the flags 0x3.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing before the child passes means a change made during them leaves new bits set
            // for the following pass.
            mDirtyFlags = 0;
        }
        // Executes pending bindings of the picture child first, then of the evaluate child.
        executeBindingsOn(taskPicture);
        executeBindingsOn(taskEvaluate);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): TaskEvaluate
        flag 1 (0x2L): TaskPicture
        flag 2 (0x4L): null
    flag mapping end*/
}
