package com.renrerex.gyndsupport;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.renrerex.gyndsupport.databinding.ActivityConRecordBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityConRecordDetailBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityConsumablesAddBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityConsumablesCollectionRecordBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityConsumablesContentListBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityConsumablesIssueRecordDetailBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityConsumablesIssueRecordListBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityConsumablesListBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityConsumablesMaterialListBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityConsumablesOutOfWarehouseBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityConsumablesProcessedDetailBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityConsumablesReceiveListBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityConsumablesRetreatBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityConsumablesScanBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityConsumablesWarehousingAddBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityConsumablesWarehousingAddDetailBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityConsumablesWarehousingListBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityContactBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityContactListBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityConveyAddressBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityCyclicTransportationBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityCyclicTransportationDetailBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityDailyBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityDailyDetail2BindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityDailyMore2BindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityDailyMoreBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityDangJianBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityDelayListDetailBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityDelayListsBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityDepartmentSelectBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityDeviceRepairAddBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityDeviceRepairDetailBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityDeviceRepairListBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityDisDetailBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityDismissTaskBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityDispatchListBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityEquipmentAccountBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityEquipmentAccountDetailBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityEscortAddTaskBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityEscortAllocatedBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityEscortCompleteBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityEscortDepSelectBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityEscortDispatchListBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityEscortReceivingBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityEscortSendTaskBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityEscortServiceSelectBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityEscortWorkDetailBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityEscortWorkListBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityEscortWorkersSelectBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityEscortYesBindingImpl;

/**
 * Maps an internal layout id and the root view's tag to a binding implementation. The id picks the
 * layout, and the tag confirms that the view really came from that layout. When the two disagree,
 * the call fails loudly instead of binding the wrong class to the view.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Builds the binding for internal layout ids 51..100 after checking the root view's tag.
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
        int internalId, Object tag) {
        // Every id from 51 to 100 has its own case, so only ids outside that range skip the switch
        // and reach the null at the end. A bad tag never falls through: each case either returns
        // or throws.
        switch(internalId) {
          // Every case follows the same rule. An exact match on "layout/<name>_0" builds a new
          // binding on the given view, and anything else throws. For example, id 51 with tag
          // "layout/activity_con_record_0" yields ActivityConRecordBindingImpl, while id 51 with
          // "layout/activity_con_record_detail_0" throws.
          case 51: {
            // The literal is on the left, so a null tag gives false instead of a
            // NullPointerException and the case goes on to the throw. A tag that is not a String
            // also never matches.
            if ("layout/activity_con_record_0".equals(tag)) {
              // A new instance is built on every call, so calling twice on the same view gives two
              // separate bindings.
              return new ActivityConRecordBindingImpl(component, view);
            }
            // The message names the layout without the "layout/" prefix and "_0" suffix, and it
            // appends whatever tag arrived, including "null", so the mismatch can be traced.
            throw new IllegalArgumentException("The tag for activity_con_record is invalid. Received: " + tag);
          }
          // The comparison is exact, not a prefix match. The tag for activity_con_record does not
          // satisfy this case even though the names share a prefix.
          case 52: {
            if ("layout/activity_con_record_detail_0".equals(tag)) {
              return new ActivityConRecordDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_con_record_detail is invalid. Received: " + tag);
          }
          case 53: {
            if ("layout/activity_consumables_add_0".equals(tag)) {
              return new ActivityConsumablesAddBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_consumables_add is invalid. Received: " + tag);
          }
          case 54: {
            if ("layout/activity_consumables_collection_record_0".equals(tag)) {
              return new ActivityConsumablesCollectionRecordBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_consumables_collection_record is invalid. Received: " + tag);
          }
          case 55: {
            if ("layout/activity_consumables_content_list_0".equals(tag)) {
              return new ActivityConsumablesContentListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_consumables_content_list is invalid. Received: " + tag);
          }
          case 56: {
            if ("layout/activity_consumables_issue_record_detail_0".equals(tag)) {
              return new ActivityConsumablesIssueRecordDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_consumables_issue_record_detail is invalid. Received: " + tag);
          }
          case 57: {
            if ("layout/activity_consumables_issue_record_list_0".equals(tag)) {
              return new ActivityConsumablesIssueRecordListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_consumables_issue_record_list is invalid. Received: " + tag);
          }
          case 58: {
            if ("layout/activity_consumables_list_0".equals(tag)) {
              return new ActivityConsumablesListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_consumables_list is invalid. Received: " + tag);
          }
          case 59: {
            if ("layout/activity_consumables_material_list_0".equals(tag)) {
              return new ActivityConsumablesMaterialListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_consumables_material_list is invalid. Received: " + tag);
          }
          case 60: {
            if ("layout/activity_consumables_out_of_warehouse_0".equals(tag)) {
              return new ActivityConsumablesOutOfWarehouseBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_consumables_out_of_warehouse is invalid. Received: " + tag);
          }
          // Only the "_0" form of each tag is accepted here. A root tag ending in any other suffix
          // makes the case throw.
          case 61: {
            if ("layout/activity_consumables_processed_detail_0".equals(tag)) {
              return new ActivityConsumablesProcessedDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_consumables_processed_detail is invalid. Received: " + tag);
          }
          case 62: {
            if ("layout/activity_consumables_receive_list_0".equals(tag)) {
              return new ActivityConsumablesReceiveListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_consumables_receive_list is invalid. Received: " + tag);
          }
          case 63: {
            if ("layout/activity_consumables_retreat_0".equals(tag)) {
              return new ActivityConsumablesRetreatBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_consumables_retreat is invalid. Received: " + tag);
          }
          case 64: {
            if ("layout/activity_consumables_scan_0".equals(tag)) {
              return new ActivityConsumablesScanBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_consumables_scan is invalid. Received: " + tag);
          }
          case 65: {
            if ("layout/activity_consumables_warehousing_add_0".equals(tag)) {
              return new ActivityConsumablesWarehousingAddBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_consumables_warehousing_add is invalid. Received: " + tag);
          }
          case 66: {
            if ("layout/activity_consumables_warehousing_add_detail_0".equals(tag)) {
              return new ActivityConsumablesWarehousingAddDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_consumables_warehousing_add_detail is invalid. Received: " + tag);
          }
          case 67: {
            if ("layout/activity_consumables_warehousing_list_0".equals(tag)) {
              return new ActivityConsumablesWarehousingListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_consumables_warehousing_list is invalid. Received: " + tag);
          }
          case 68: {
            if ("layout/activity_contact_0".equals(tag)) {
              return new ActivityContactBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_contact is invalid. Received: " + tag);
          }
          case 69: {
            if ("layout/activity_contact_list_0".equals(tag)) {
              return new ActivityContactListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_contact_list is invalid. Received: " + tag);
          }
          case 70: {
            if ("layout/activity_convey_address_0".equals(tag)) {
              return new ActivityConveyAddressBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_convey_address is invalid. Received: " + tag);
          }
          case 71: {
            if ("layout/activity_cyclic_transportation_0".equals(tag)) {
              return new ActivityCyclicTransportationBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_cyclic_transportation is invalid. Received: " + tag);
          }
          case 72: {
            if ("layout/activity_cyclic_transportation_detail_0".equals(tag)) {
              return new ActivityCyclicTransportationDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_cyclic_transportation_detail is invalid. Received: " + tag);
          }
          case 73: {
            if ("layout/activity_daily_0".equals(tag)) {
              return new ActivityDailyBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_daily is invalid. Received: " + tag);
          }
          // The "2" belongs to the layout name, and the "_0" suffix still follows it, giving
          // "layout/activity_daily_detail2_0".
          case 74: {
            if ("layout/activity_daily_detail2_0".equals(tag)) {
              return new ActivityDailyDetail2BindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_daily_detail2 is invalid. Received: " + tag);
          }
          // activity_daily_more and activity_daily_more2 are distinct layouts with distinct
          // binding classes. The exact comparison keeps the tag of one from building the other.
          case 75: {
            if ("layout/activity_daily_more_0".equals(tag)) {
              return new ActivityDailyMoreBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_daily_more is invalid. Received: " + tag);
          }
          case 76: {
            if ("layout/activity_daily_more2_0".equals(tag)) {
              return new ActivityDailyMore2BindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_daily_more2 is invalid. Received: " + tag);
          }
          case 77: {
            if ("layout/activity_dang_jian_0".equals(tag)) {
              return new ActivityDangJianBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_dang_jian is invalid. Received: " + tag);
          }
          // activity_delay_list_detail and activity_delay_lists differ by more than a suffix. Each
          // id accepts only its own full tag.
          case 78: {
            if ("layout/activity_delay_list_detail_0".equals(tag)) {
              return new ActivityDelayListDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_delay_list_detail is invalid. Received: " + tag);
          }
          case 79: {
            if ("layout/activity_delay_lists_0".equals(tag)) {
              return new ActivityDelayListsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_delay_lists is invalid. Received: " + tag);
          }
          case 80: {
            if ("layout/activity_department_select_0".equals(tag)) {
              return new ActivityDepartmentSelectBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_department_select is invalid. Received: " + tag);
          }
          case 81: {
            if ("layout/activity_device_repair_add_0".equals(tag)) {
              return new ActivityDeviceRepairAddBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_device_repair_add is invalid. Received: " + tag);
          }
          case 82: {
            if ("layout/activity_device_repair_detail_0".equals(tag)) {
              return new ActivityDeviceRepairDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_device_repair_detail is invalid. Received: " + tag);
          }
          case 83: {
            if ("layout/activity_device_repair_list_0".equals(tag)) {
              return new ActivityDeviceRepairListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_device_repair_list is invalid. Received: " + tag);
          }
          // activity_dis_detail and activity_dismiss_task (id 85) share a leading "dis". Each
          // still needs its own exact tag.
          case 84: {
            if ("layout/activity_dis_detail_0".equals(tag)) {
              return new ActivityDisDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_dis_detail is invalid. Received: " + tag);
          }
          case 85: {
            if ("layout/activity_dismiss_task_0".equals(tag)) {
              return new ActivityDismissTaskBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_dismiss_task is invalid. Received: " + tag);
          }
          case 86: {
            if ("layout/activity_dispatch_list_0".equals(tag)) {
              return new ActivityDispatchListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_dispatch_list is invalid. Received: " + tag);
          }
          case 87: {
            if ("layout/activity_equipment_account_0".equals(tag)) {
              return new ActivityEquipmentAccountBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_equipment_account is invalid. Received: " + tag);
          }
          case 88: {
            if ("layout/activity_equipment_account_detail_0".equals(tag)) {
              return new ActivityEquipmentAccountDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_equipment_account_detail is invalid. Received: " + tag);
          }
          // The escort layouts occupy ids 89 to 100 in a contiguous run. Changing one name means
          // changing both the tag literal and the layout name in the message of that same case.
          case 89: {
            if ("layout/activity_escort_add_task_0".equals(tag)) {
              return new ActivityEscortAddTaskBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_escort_add_task is invalid. Received: " + tag);
          }
          case 90: {
            if ("layout/activity_escort_allocated_0".equals(tag)) {
              return new ActivityEscortAllocatedBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_escort_allocated is invalid. Received: " + tag);
          }
          case 91: {
            if ("layout/activity_escort_complete_0".equals(tag)) {
              return new ActivityEscortCompleteBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_escort_complete is invalid. Received: " + tag);
          }
          case 92: {
            if ("layout/activity_escort_dep_select_0".equals(tag)) {
              return new ActivityEscortDepSelectBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_escort_dep_select is invalid. Received: " + tag);
          }
          case 93: {
            if ("layout/activity_escort_dispatch_list_0".equals(tag)) {
              return new ActivityEscortDispatchListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_escort_dispatch_list is invalid. Received: " + tag);
          }
          case 94: {
            if ("layout/activity_escort_receiving_0".equals(tag)) {
              return new ActivityEscortReceivingBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_escort_receiving is invalid. Received: " + tag);
          }
          case 95: {
            if ("layout/activity_escort_send_task_0".equals(tag)) {
              return new ActivityEscortSendTaskBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_escort_send_task is invalid. Received: " + tag);
          }
          case 96: {
            if ("layout/activity_escort_service_select_0".equals(tag)) {
              return new ActivityEscortServiceSelectBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_escort_service_select is invalid. Received: " + tag);
          }
          case 97: {
            if ("layout/activity_escort_work_detail_0".equals(tag)) {
              return new ActivityEscortWorkDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_escort_work_detail is invalid. Received: " + tag);
          }
          case 98: {
            if ("layout/activity_escort_work_list_0".equals(tag)) {
              return new ActivityEscortWorkListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_escort_work_list is invalid. Received: " + tag);
          }
          case 99: {
            if ("layout/activity_escort_workers_select_0".equals(tag)) {
              return new ActivityEscortWorkersSelectBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_escort_workers_select is invalid. Received: " + tag);
          }
          // This is the last id this method handles. Id 101 or any higher id reaches the null
          // return below.
          case 100: {
            if ("layout/activity_escort_yes_0".equals(tag)) {
              return new ActivityEscortYesBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_escort_yes is invalid. Received: " + tag);
          }
        }
        // Null here means "id not in 51..100", which is not a tag error. Callers that treat null
        // as "no binding" must not confuse it with the exception thrown for a tag mismatch.
        return null;
      }
}
