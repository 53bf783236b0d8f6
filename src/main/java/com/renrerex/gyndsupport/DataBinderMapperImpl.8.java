package com.renrerex.gyndsupport;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.renrerex.gyndsupport.databinding.ActivityTransportPendingBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityTransportSelect2BindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityTransportSelectBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityTransportSelectNewBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityTransportSelectSignatureBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityTransportSignListBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityTransportSignatureBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityTransportTaskDistributedBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityTransportTaskEvaluatedBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityTransportTaskPendingBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityTransportWorkerDetailBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityVideoBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityVisitBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityWareCodeAddBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityWareCodeBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityWareCodeDetailBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityWarehouseBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityWarehousingBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityWarehousingRecordBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityWarehousingRecordDetailBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityWarehousingSignatureBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityWarningAddBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityWarningCompleteBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityWarningDispatcherBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityWarningDistributedBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityWarningDoneBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityWarningEvaluatedBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityWarningPendingBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityWarningTaskDistributedBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityWarningTaskEvaluatedBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityWarningTaskPendingBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityWarningWorkerDetailBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityWashBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityWashCollectBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityWashDetailBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityWashGoodsBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityWebStudyBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityWebviewBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityWeighWaste2BindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityWeighWaste3BindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityWeighWasteBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityWorkAttendanceBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityWorkSignatureBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityWorkToDoListBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityZhuZhaiMainBindingImpl;
import com.renrerex.gyndsupport.databinding.FragmentBaseBindingImpl;
import com.renrerex.gyndsupport.databinding.FragmentConsumablesWarehousingListBindingImpl;
import com.renrerex.gyndsupport.databinding.FragmentContactBindingImpl;
import com.renrerex.gyndsupport.databinding.FragmentDangJianListBindingImpl;
import com.renrerex.gyndsupport.databinding.FragmentDispatchSelectListBindingImpl;

/**
 * Maps layout ids in the range 301 to 350 to their generated binding implementations,
 * checking each supplied tag and returning null for any other id.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Builds the binding for one layout id from 301 to 350, checking the tag against the layout
     * that id stands for. A known id with a wrong tag is a hard failure. An id outside this range
     * is not an error here and yields null.
     */
    private final ViewDataBinding internalGetViewDataBinding6(DataBindingComponent component, View view, int internalId, Object tag) {
        // Every case either returns or throws, so no case falls through into the next. The order
        // of the cases does not change the result.
        switch(internalId) {
			// Each id accepts exactly one tag string. The comparison is exact and case-sensitive,
			// so "layout/activity_transport_pending" without the trailing "_0" is rejected.
			case  301: {
				// The literal is the receiver of equals, so a null tag fails the test and reaches
				// the throw below. It does not raise a NullPointerException, and callers see the
				// same IllegalArgumentException for a null tag as for a wrong one.
				if ("layout/activity_transport_pending_0".equals(tag)) {
					return new ActivityTransportPendingBindingImpl(component, view);
				}
				// The message names the expected layout and appends the received tag. A null tag
				// prints as "null" through string concatenation, so building the message cannot
				// fail.
				throw new IllegalArgumentException("The tag for activity_transport_pending is invalid. Received: " + tag);
			}
			// Ids 302 to 304 share the prefix activity_transport_select. Each tag must match in
			// full, so a select2 tag passed with id 302 throws instead of building the plain
			// select binding. The ids follow the sorted layout names: select2 (303) comes before
			// select_new (304) because '2' sorts ahead of '_'.
			case  302: {
				if ("layout/activity_transport_select_0".equals(tag)) {
					return new ActivityTransportSelectBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for activity_transport_select is invalid. Received: " + tag);
			}
			case  303: {
				if ("layout/activity_transport_select2_0".equals(tag)) {
					return new ActivityTransportSelect2BindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for activity_transport_select2 is invalid. Received: " + tag);
			}
			case  304: {
				if ("layout/activity_transport_select_new_0".equals(tag)) {
					return new ActivityTransportSelectNewBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for activity_transport_select_new is invalid. Received: " + tag);
			}
			case  305: {
				if ("layout/activity_transport_select_signature_0".equals(tag)) {
					return new ActivityTransportSelectSignatureBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for activity_transport_select_signature is invalid. Received: " + tag);
			}
			case  306: {
				if ("layout/activity_transport_sign_list_0".equals(tag)) {
					return new ActivityTransportSignListBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for activity_transport_sign_list is invalid. Received: " + tag);
			}
			case  307: {
				if ("layout/activity_transport_signature_0".equals(tag)) {
					return new ActivityTransportSignatureBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for activity_transport_signature is invalid. Received: " + tag);
			}
			case  308: {
				if ("layout/activity_transport_task_distributed_0".equals(tag)) {
					return new ActivityTransportTaskDistributedBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for activity_transport_task_distributed is invalid. Received: " + tag);
			}
			case  309: {
				if ("layout/activity_transport_task_evaluated_0".equals(tag)) {
					return new ActivityTransportTaskEvaluatedBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for activity_transport_task_evaluated is invalid. Received: " + tag);
			}
			case  310: {
				if ("layout/activity_transport_task_pending_0".equals(tag)) {
					return new ActivityTransportTaskPendingBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for activity_transport_task_pending is invalid. Received: " + tag);
			}
			case  311: {
				if ("layout/activity_transport_worker_detail_0".equals(tag)) {
					return new ActivityTransportWorkerDetailBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for activity_transport_worker_detail is invalid. Received: " + tag);
			}
			case  312: {
				if ("layout/activity_video_0".equals(tag)) {
					return new ActivityVideoBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for activity_video is invalid. Received: " + tag);
			}
			case  313: {
				if ("layout/activity_visit_0".equals(tag)) {
					return new ActivityVisitBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for activity_visit is invalid. Received: " + tag);
			}
			// In this range, ware_code (314) precedes ware_code_add (315) and ware_code_detail
			// (316), because a name sorts before its own longer forms. The three binding classes
			// are distinct, and each id builds only its own.
			case  314: {
				if ("layout/activity_ware_code_0".equals(tag)) {
					return new ActivityWareCodeBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for activity_ware_code is invalid. Received: " + tag);
			}
			case  315: {
				if ("layout/activity_ware_code_add_0".equals(tag)) {
					return new ActivityWareCodeAddBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for activity_ware_code_add is invalid. Received: " + tag);
			}
			case  316: {
				if ("layout/activity_ware_code_detail_0".equals(tag)) {
					return new ActivityWareCodeDetailBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for activity_ware_code_detail is invalid. Received: " + tag);
			}
			case  317: {
				if ("layout/activity_warehouse_0".equals(tag)) {
					return new ActivityWarehouseBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for activity_warehouse is invalid. Received: " + tag);
			}
			case  318: {
				if ("layout/activity_warehousing_0".equals(tag)) {
					return new ActivityWarehousingBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for activity_warehousing is invalid. Received: " + tag);
			}
			case  319: {
				if ("layout/activity_warehousing_record_0".equals(tag)) {
					return new ActivityWarehousingRecordBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for activity_warehousing_record is invalid. Received: " + tag);
			}
			case  320: {
				if ("layout/activity_warehousing_record_detail_0".equals(tag)) {
					return new ActivityWarehousingRecordDetailBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for activity_warehousing_record_detail is invalid. Received: " + tag);
			}
			case  321: {
				if ("layout/activity_warehousing_signature_0".equals(tag)) {
					return new ActivityWarehousingSignatureBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for activity_warehousing_signature is invalid. Received: " + tag);
			}
			case  322: {
				if ("layout/activity_warning_add_0".equals(tag)) {
					return new ActivityWarningAddBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for activity_warning_add is invalid. Received: " + tag);
			}
			case  323: {
				if ("layout/activity_warning_complete_0".equals(tag)) {
					return new ActivityWarningCompleteBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for activity_warning_complete is invalid. Received: " + tag);
			}
			case  324: {
				if ("layout/activity_warning_dispatcher_0".equals(tag)) {
					return new ActivityWarningDispatcherBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for activity_warning_dispatcher is invalid. Received: " + tag);
			}
			case  325: {
				if ("layout/activity_warning_distributed_0".equals(tag)) {
					return new ActivityWarningDistributedBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for activity_warning_distributed is invalid. Received: " + tag);
			}
			case  326: {
				if ("layout/activity_warning_done_0".equals(tag)) {
					return new ActivityWarningDoneBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for activity_warning_done is invalid. Received: " + tag);
			}
			case  327: {
				if ("layout/activity_warning_evaluated_0".equals(tag)) {
					return new ActivityWarningEvaluatedBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for activity_warning_evaluated is invalid. Received: " + tag);
			}
			case  328: {
				if ("layout/activity_warning_pending_0".equals(tag)) {
					return new ActivityWarningPendingBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for activity_warning_pending is invalid. Received: " + tag);
			}
			case  329: {
				if ("layout/activity_warning_task_distributed_0".equals(tag)) {
					return new ActivityWarningTaskDistributedBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for activity_warning_task_distributed is invalid. Received: " + tag);
			}
			case  330: {
				if ("layout/activity_warning_task_evaluated_0".equals(tag)) {
					return new ActivityWarningTaskEvaluatedBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for activity_warning_task_evaluated is invalid. Received: " + tag);
			}
			case  331: {
				if ("layout/activity_warning_task_pending_0".equals(tag)) {
					return new ActivityWarningTaskPendingBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for activity_warning_task_pending is invalid. Received: " + tag);
			}
			case  332: {
				if ("layout/activity_warning_worker_detail_0".equals(tag)) {
					return new ActivityWarningWorkerDetailBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for activity_warning_worker_detail is invalid. Received: " + tag);
			}
			case  333: {
				if ("layout/activity_wash_0".equals(tag)) {
					return new ActivityWashBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for activity_wash is invalid. Received: " + tag);
			}
			case  334: {
				if ("layout/activity_wash_collect_0".equals(tag)) {
					return new ActivityWashCollectBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for activity_wash_collect is invalid. Received: " + tag);
			}
			case  335: {
				if ("layout/activity_wash_detail_0".equals(tag)) {
					return new ActivityWashDetailBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for activity_wash_detail is invalid. Received: " + tag);
			}
			case  336: {
				if ("layout/activity_wash_goods_0".equals(tag)) {
					return new ActivityWashGoodsBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for activity_wash_goods is invalid. Received: " + tag);
			}
			case  337: {
				if ("layout/activity_web_study_0".equals(tag)) {
					return new ActivityWebStudyBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for activity_web_study is invalid. Received: " + tag);
			}
			case  338: {
				if ("layout/activity_webview_0".equals(tag)) {
					return new ActivityWebviewBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
			}
			// The same applies to weigh_waste, weigh_waste2 and weigh_waste3 at 339 to 341. The
			// unsuffixed layout maps to ActivityWeighWasteBindingImpl, and the suffixed ones to
			// their own classes.
			case  339: {
				if ("layout/activity_weigh_waste_0".equals(tag)) {
					return new ActivityWeighWasteBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for activity_weigh_waste is invalid. Received: " + tag);
			}
			case  340: {
				if ("layout/activity_weigh_waste2_0".equals(tag)) {
					return new ActivityWeighWaste2BindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for activity_weigh_waste2 is invalid. Received: " + tag);
			}
			case  341: {
				if ("layout/activity_weigh_waste3_0".equals(tag)) {
					return new ActivityWeighWaste3BindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for activity_weigh_waste3 is invalid. Received: " + tag);
			}
			case  342: {
				if ("layout/activity_work_attendance_0".equals(tag)) {
					return new ActivityWorkAttendanceBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for activity_work_attendance is invalid. Received: " + tag);
			}
			case  343: {
				if ("layout/activity_work_signature_0".equals(tag)) {
					return new ActivityWorkSignatureBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for activity_work_signature is invalid. Received: " + tag);
			}
			case  344: {
				if ("layout/activity_work_to_do_list_0".equals(tag)) {
					return new ActivityWorkToDoListBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for activity_work_to_do_list is invalid. Received: " + tag);
			}
			case  345: {
				if ("layout/activity_zhu_zhai_main_0".equals(tag)) {
					return new ActivityZhuZhaiMainBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for activity_zhu_zhai_main is invalid. Received: " + tag);
			}
			// From 346 on, the ids cover fragment layouts. They are checked in the same way as the
			// activity layouts above.
			case  346: {
				if ("layout/fragment_base_0".equals(tag)) {
					return new FragmentBaseBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for fragment_base is invalid. Received: " + tag);
			}
			case  347: {
				if ("layout/fragment_consumables_warehousing_list_0".equals(tag)) {
					return new FragmentConsumablesWarehousingListBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for fragment_consumables_warehousing_list is invalid. Received: " + tag);
			}
			case  348: {
				if ("layout/fragment_contact_0".equals(tag)) {
					return new FragmentContactBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for fragment_contact is invalid. Received: " + tag);
			}
			case  349: {
				if ("layout/fragment_dang_jian_list_0".equals(tag)) {
					return new FragmentDangJianListBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for fragment_dang_jian_list is invalid. Received: " + tag);
			}
			// 350 is the highest id this method accepts. Any larger id matches no case and ends at
			// the null return.
			case  350: {
				if ("layout/fragment_dispatch_select_list_0".equals(tag)) {
					return new FragmentDispatchSelectListBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for fragment_dispatch_select_list is invalid. Received: " + tag);
			}
        }
        // Reached only for ids outside 301 to 350, since every id inside the range has a case that
        // returns or throws. Null means no binding was made. This method never throws for an id it
        // does not know.
        return null;
    }
}
