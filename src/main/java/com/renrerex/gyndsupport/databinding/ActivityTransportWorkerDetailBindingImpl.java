/*
 * Binds the transport-worker detail screen. It fills 30 view slots from the inflated layout and
 * hands the buttons, containers, recyclers and seven included sub-layout bindings to the
 * superclass. The seven includes are observed as local fields 0 to 6, and a change in one sets its
 * own bit in mDirtyFlags. executeBindings clears those flags and flushes each include's pending
 * bindings. invalidateAll, hasPendingBindings and setLifecycleOwner all fan out to the same seven
 * includes, so a new include must be added to each of them and to onFieldChange.
 */
package com.renrerex.gyndsupport.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityTransportWorkerDetailBindingImpl extends ActivityTransportWorkerDetailBinding  {

    /**
     * Describes the layouts included inside slot 1, the content LinearLayout, and is sized for the
     * 30 slots 0 to 29 that mapBindings also receives.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(30);
        // The three arrays are parallel, so the nth name, slot and resource describe one include;
        // view_task_report appears twice and fills both slot 7 and slot 8.
        sIncludes.setIncludes(1, 
            new String[] {"new_view_task_info", "new_view_show_task_info", "new_view_transport_show", "new_view_transport_new_show", "new_view_task_executor", "view_task_report", "view_task_report"},
            new int[] {2, 3, 4, 5, 6, 7, 8},
            new int[] {com.renrerex.gyndsupport.R.layout.new_view_task_info, com.renrerex.gyndsupport.R.layout.new_view_show_task_info,
                com.renrerex.gyndsupport.R.layout.new_view_transport_show, com.renrerex.gyndsupport.R.layout.new_view_transport_new_show, com.renrerex.gyndsupport.R.layout.new_view_task_executor,
                com.renrerex.gyndsupport.R.layout.view_task_report, com.renrerex.gyndsupport.R.layout.view_task_report});
        // Views that have an id but no binding tag are found by id and placed in slots 9 to 29;
        // each slot must match the index the constructor reads, e.g. btReceiveTasks goes to slot
        // 20 and is read as bindings[20].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.renrerex.gyndsupport.R.id.lltype, 9);
        sViewsWithIds.put(com.renrerex.gyndsupport.R.id.tv_add_select, 10);
        sViewsWithIds.put(com.renrerex.gyndsupport.R.id.llwp, 11);
        sViewsWithIds.put(com.renrerex.gyndsupport.R.id.transportRecycler, 12);
        sViewsWithIds.put(com.renrerex.gyndsupport.R.id.llwp_ff, 13);
        sViewsWithIds.put(com.renrerex.gyndsupport.R.id.transportRecycler_ff, 14);
        sViewsWithIds.put(com.renrerex.gyndsupport.R.id.ll_media, 15);
        sViewsWithIds.put(com.renrerex.gyndsupport.R.id.ll_detail, 16);
        sViewsWithIds.put(com.renrerex.gyndsupport.R.id.flVideo, 17);
        sViewsWithIds.put(com.renrerex.gyndsupport.R.id.ivVideo, 18);
        sViewsWithIds.put(com.renrerex.gyndsupport.R.id.iv_picker, 19);
        sViewsWithIds.put(com.renrerex.gyndsupport.R.id.btReceiveTasks, 20);
        sViewsWithIds.put(com.renrerex.gyndsupport.R.id.btDismissTask, 21);
        sViewsWithIds.put(com.renrerex.gyndsupport.R.id.btSpecimen, 22);
        sViewsWithIds.put(com.renrerex.gyndsupport.R.id.btScanReceive, 23);
        sViewsWithIds.put(com.renrerex.gyndsupport.R.id.btNowReceive, 24);
        sViewsWithIds.put(com.renrerex.gyndsupport.R.id.btNowReceiveSign, 25);
        sViewsWithIds.put(com.renrerex.gyndsupport.R.id.btScanDeliver, 26);
        sViewsWithIds.put(com.renrerex.gyndsupport.R.id.btNowDeliver, 27);
        sViewsWithIds.put(com.renrerex.gyndsupport.R.id.btNowDeliverSign, 28);
        sViewsWithIds.put(com.renrerex.gyndsupport.R.id.btGoodsDis, 29);
    }
    // views
    @NonNull
    private final android.widget.ScrollView scrollView;
    @NonNull
    private final android.widget.LinearLayout contentLayout;

    /**
     * Bits 0x1 to 0x40 mark one include each and 0x80 marks a full invalidation; starting at -1L
     * leaves every bit set until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ActivityTransportWorkerDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 30-element array from the binding tags,
        // the include table and the id table, before the private constructor distributes it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityTransportWorkerDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observed local fields, one per include, which is the range
        // onFieldChange switches over; the views are passed in the superclass parameter order
        // rather than slot order, so the includes come from slots 8, 3, 6, 2, 7, 5 and 4.
        super(bindingComponent, root, 7
            , (android.widget.Button) bindings[21]
            , (android.widget.Button) bindings[29]
            , (android.widget.Button) bindings[27]
            , (android.widget.Button) bindings[28]
            , (android.widget.Button) bindings[24]
            , (android.widget.Button) bindings[25]
            , (android.widget.Button) bindings[20]
            , (android.widget.Button) bindings[26]
            , (android.widget.Button) bindings[23]
            , (android.widget.Button) bindings[22]
            , (android.widget.FrameLayout) bindings[17]
            , (com.renrerex.gyndsupport.widget.ivpicker.IVPicker) bindings[19]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (com.renrerex.gyndsupport.databinding.ViewTaskReportBinding) bindings[8]
            , (com.renrerex.gyndsupport.databinding.NewViewShowTaskInfoBinding) bindings[3]
            , (com.renrerex.gyndsupport.databinding.NewViewTaskExecutorBinding) bindings[6]
            , (com.renrerex.gyndsupport.databinding.NewViewTaskInfoBinding) bindings[2]
            , (com.renrerex.gyndsupport.databinding.ViewTaskReportBinding) bindings[7]
            , (com.renrerex.gyndsupport.databinding.NewViewTransportNewShowBinding) bindings[5]
            , (com.renrerex.gyndsupport.databinding.NewViewTransportShowBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[10]
            );
        // Slot 0, the ScrollView root, and slot 1, the host of the includes, are not superclass
        // fields and are kept here; setTag(null) clears the binding tag that mapBindings read to
        // find each of them.
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        taskInfo.invalidateAll();
        taskContent.invalidateAll();
        transportInfo.invalidateAll();
        taskTransportNew.invalidateAll();
        taskExecutor.invalidateAll();
        taskReport.invalidateAll();
        startReport.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (taskInfo.hasPendingBindings()) {
            return true;
        }
        if (taskContent.hasPendingBindings()) {
            return true;
        }
        if (transportInfo.hasPendingBindings()) {
            return true;
        }
        if (taskTransportNew.hasPendingBindings()) {
            return true;
        }
        if (taskExecutor.hasPendingBindings()) {
            return true;
        }
        if (taskReport.hasPendingBindings()) {
            return true;
        }
        if (startReport.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        taskInfo.setLifecycleOwner(lifecycleOwner);
        taskContent.setLifecycleOwner(lifecycleOwner);
        transportInfo.setLifecycleOwner(lifecycleOwner);
        taskTransportNew.setLifecycleOwner(lifecycleOwner);
        taskExecutor.setLifecycleOwner(lifecycleOwner);
        taskReport.setLifecycleOwner(lifecycleOwner);
        startReport.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTransportInfo((com.renrerex.gyndsupport.databinding.NewViewTransportShowBinding) object, fieldId);
            case 1 :
                return onChangeTaskExecutor((com.renrerex.gyndsupport.databinding.NewViewTaskExecutorBinding) object, fieldId);
            case 2 :
                return onChangeStartReport((com.renrerex.gyndsupport.databinding.ViewTaskReportBinding) object, fieldId);
            case 3 :
                return onChangeTaskReport((com.renrerex.gyndsupport.databinding.ViewTaskReportBinding) object, fieldId);
            case 4 :
                return onChangeTaskInfo((com.renrerex.gyndsupport.databinding.NewViewTaskInfoBinding) object, fieldId);
            case 5 :
                return onChangeTaskContent((com.renrerex.gyndsupport.databinding.NewViewShowTaskInfoBinding) object, fieldId);
            case 6 :
                return onChangeTaskTransportNew((com.renrerex.gyndsupport.databinding.NewViewTransportNewShowBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to fieldId 0, the whole-object change, by OR-ing its own bit into
     * mDirtyFlags under the lock and returning true so that a rebind is requested; any other id
     * returns false and leaves the flags as they were. The bits are transportInfo 0x1,
     * taskExecutor 0x2, startReport 0x4, taskReport 0x8, taskInfo 0x10, taskContent 0x20 and
     * taskTransportNew 0x40.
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
    private boolean onChangeTaskExecutor(com.renrerex.gyndsupport.databinding.NewViewTaskExecutorBinding TaskExecutor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStartReport(com.renrerex.gyndsupport.databinding.ViewTaskReportBinding StartReport, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTaskReport(com.renrerex.gyndsupport.databinding.ViewTaskReportBinding TaskReport, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTaskInfo(com.renrerex.gyndsupport.databinding.NewViewTaskInfoBinding TaskInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTaskContent(com.renrerex.gyndsupport.databinding.NewViewShowTaskInfoBinding TaskContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTaskTransportNew(com.renrerex.gyndsupport.databinding.NewViewTransportNewShowBinding TaskTransportNew, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared before the includes run, so a change reported while an include
        // executes sets a bit again and is handled on the next pass instead of being lost.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(taskInfo);
        executeBindingsOn(taskContent);
        executeBindingsOn(transportInfo);
        executeBindingsOn(taskTransportNew);
        executeBindingsOn(taskExecutor);
        executeBindingsOn(taskReport);
        executeBindingsOn(startReport);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
