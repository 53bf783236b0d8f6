package com.renrerex.gyndsupport;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.renrerex.gyndsupport.databinding.ActivityExaminationBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityExaminationListBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityExaminationRecordDetailBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityExaminationRecordListBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityExecutivePersonnel1BindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityExecutivePersonnelBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityFangchanMapBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityFontSizeBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityFriendsBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityGongJianMainBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityGrabSheetDetailBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityGrabSheetListBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityGreenAccountDetailBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityGreenAccountLookDetailBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityGreenAddRecordBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityGreenCodeTypeDetailBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityGreenConservationBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityGreenDailyDetailBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityGreenRecordListBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityGreenTaksAccountBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityHandoverTransferBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityHandoverTransferBindingLandImpl;
import com.renrerex.gyndsupport.databinding.ActivityHandoverTransferDetailBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityHandoverTransferDetailBindingLandImpl;
import com.renrerex.gyndsupport.databinding.ActivityHouseDetailListBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityHouseListBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityHousePactBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityHousePactDetailBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityHousePayBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityHousekeepingDistributedBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityHousekeepingDoneBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityHousekeepingPendingBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityHousekeepingTaskPendingBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityHousekeepingWorkerDetailBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityInStockBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityIntegralBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityIntegralListBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityInterruptPatrolBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityIssueBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityItemDetailsBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityLesseeAcitvityBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityListHouseBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityListHouseDetailBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityLocationAttendBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityLoginBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityLoginRetrieveBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityMainBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityMainTainBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityMaterialAddBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityMaterialDetailBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityMaterialListBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityMedicaListBindingImpl;

/**
 * Each case pairs one layout id with the tag string that the layout's generated binding expects,
 * and builds the matching generated binding class. The ids in this method run consecutively from
 * 101 to 150, in the alphabetical order of the layout names.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps layout ids 101 to 150 and their tags to the matching generated binding classes.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Only ids 101 to 150 have a case. Any other id skips the switch and reaches the null return
    // at the end, so a caller can tell an id this method does not cover from a covered id whose
    // tag is wrong.
    switch(internalId) {
      case  101: {
        // The literal is the receiver of equals, so a null tag does not raise a
        // NullPointerException. It fails the match and reaches the IllegalArgumentException below,
        // whose message then reads "Received: null".
        if ("layout/activity_examination_0".equals(tag)) {
          return new ActivityExaminationBindingImpl(component, view);
        }
        // When the id is known but the tag does not match, the method throws instead of returning
        // null. A view whose tag does not correspond to its id is an error here, not an unhandled
        // case.
        throw new IllegalArgumentException("The tag for activity_examination is invalid. Received: " + tag);
      }
      case  102: {
        if ("layout/activity_examination_list_0".equals(tag)) {
          return new ActivityExaminationListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_examination_list is invalid. Received: " + tag);
      }
      case  103: {
        if ("layout/activity_examination_record_detail_0".equals(tag)) {
          return new ActivityExaminationRecordDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_examination_record_detail is invalid. Received: " + tag);
      }
      case  104: {
        if ("layout/activity_examination_record_list_0".equals(tag)) {
          return new ActivityExaminationRecordListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_examination_record_list is invalid. Received: " + tag);
      }
      case  105: {
        if ("layout/activity_executive_personnel_0".equals(tag)) {
          return new ActivityExecutivePersonnelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_executive_personnel is invalid. Received: " + tag);
      }
      case  106: {
        // This tag differs from case 105 only by the "1" before "_0". Each tag is compared as a
        // whole string, so the two layouts never match each other's case.
        if ("layout/activity_executive_personnel1_0".equals(tag)) {
          return new ActivityExecutivePersonnel1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_executive_personnel1 is invalid. Received: " + tag);
      }
      case  107: {
        if ("layout/activity_fangchan_map_0".equals(tag)) {
          return new ActivityFangchanMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fangchan_map is invalid. Received: " + tag);
      }
      case  108: {
        if ("layout/activity_font_size_0".equals(tag)) {
          return new ActivityFontSizeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_font_size is invalid. Received: " + tag);
      }
      case  109: {
        if ("layout/activity_friends_0".equals(tag)) {
          return new ActivityFriendsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_friends is invalid. Received: " + tag);
      }
      case  110: {
        if ("layout/activity_gong_jian_main_0".equals(tag)) {
          return new ActivityGongJianMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gong_jian_main is invalid. Received: " + tag);
      }
      case  111: {
        if ("layout/activity_grab_sheet_detail_0".equals(tag)) {
          return new ActivityGrabSheetDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_grab_sheet_detail is invalid. Received: " + tag);
      }
      case  112: {
        if ("layout/activity_grab_sheet_list_0".equals(tag)) {
          return new ActivityGrabSheetListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_grab_sheet_list is invalid. Received: " + tag);
      }
      case  113: {
        if ("layout/activity_green_account_detail_0".equals(tag)) {
          return new ActivityGreenAccountDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_green_account_detail is invalid. Received: " + tag);
      }
      case  114: {
        if ("layout/activity_green_account_look_detail_0".equals(tag)) {
          return new ActivityGreenAccountLookDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_green_account_look_detail is invalid. Received: " + tag);
      }
      case  115: {
        if ("layout/activity_green_add_record_0".equals(tag)) {
          return new ActivityGreenAddRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_green_add_record is invalid. Received: " + tag);
      }
      case  116: {
        if ("layout/activity_green_code_type_detail_0".equals(tag)) {
          return new ActivityGreenCodeTypeDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_green_code_type_detail is invalid. Received: " + tag);
      }
      case  117: {
        if ("layout/activity_green_conservation_0".equals(tag)) {
          return new ActivityGreenConservationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_green_conservation is invalid. Received: " + tag);
      }
      case  118: {
        if ("layout/activity_green_daily_detail_0".equals(tag)) {
          return new ActivityGreenDailyDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_green_daily_detail is invalid. Received: " + tag);
      }
      case  119: {
        if ("layout/activity_green_record_list_0".equals(tag)) {
          return new ActivityGreenRecordListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_green_record_list is invalid. Received: " + tag);
      }
      case  120: {
        // Every tag string must match the layout resource name exactly as it is spelled, including
        // this one. If a layout file is renamed, both the tag literal and the name in the error
        // message must change with it, or the case stops matching.
        if ("layout/activity_green_taks_account_0".equals(tag)) {
          return new ActivityGreenTaksAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_green_taks_account is invalid. Received: " + tag);
      }
      case  121: {
        // The two tags in this case are distinct strings, so at most one of them can match.
        // Checking the landscape tag first does not change the result for any input.
        if ("layout-land/activity_handover_transfer_0".equals(tag)) {
          return new ActivityHandoverTransferBindingLandImpl(component, view);
        }
        // A tag that matches neither the "layout-land/" form nor the "layout/" form falls through
        // to the exception. A tag with any other prefix is rejected even if the layout name is
        // right.
        if ("layout/activity_handover_transfer_0".equals(tag)) {
          return new ActivityHandoverTransferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_handover_transfer is invalid. Received: " + tag);
      }
      case  122: {
        // This case works the same way as 121. The "layout-land/" tag gives the Land binding, the
        // "layout/" tag gives the portrait binding, and any other value throws.
        if ("layout-land/activity_handover_transfer_detail_0".equals(tag)) {
          return new ActivityHandoverTransferDetailBindingLandImpl(component, view);
        }
        if ("layout/activity_handover_transfer_detail_0".equals(tag)) {
          return new ActivityHandoverTransferDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_handover_transfer_detail is invalid. Received: " + tag);
      }
      case  123: {
        if ("layout/activity_house_detail_list_0".equals(tag)) {
          return new ActivityHouseDetailListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_house_detail_list is invalid. Received: " + tag);
      }
      case  124: {
        if ("layout/activity_house_list_0".equals(tag)) {
          return new ActivityHouseListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_house_list is invalid. Received: " + tag);
      }
      case  125: {
        if ("layout/activity_house_pact_0".equals(tag)) {
          return new ActivityHousePactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_house_pact is invalid. Received: " + tag);
      }
      case  126: {
        if ("layout/activity_house_pact_detail_0".equals(tag)) {
          return new ActivityHousePactDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_house_pact_detail is invalid. Received: " + tag);
      }
      case  127: {
        if ("layout/activity_house_pay_0".equals(tag)) {
          return new ActivityHousePayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_house_pay is invalid. Received: " + tag);
      }
      case  128: {
        if ("layout/activity_housekeeping_distributed_0".equals(tag)) {
          return new ActivityHousekeepingDistributedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_housekeeping_distributed is invalid. Received: " + tag);
      }
      case  129: {
        if ("layout/activity_housekeeping_done_0".equals(tag)) {
          return new ActivityHousekeepingDoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_housekeeping_done is invalid. Received: " + tag);
      }
      case  130: {
        if ("layout/activity_housekeeping_pending_0".equals(tag)) {
          return new ActivityHousekeepingPendingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_housekeeping_pending is invalid. Received: " + tag);
      }
      case  131: {
        if ("layout/activity_housekeeping_task_pending_0".equals(tag)) {
          return new ActivityHousekeepingTaskPendingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_housekeeping_task_pending is invalid. Received: " + tag);
      }
      case  132: {
        if ("layout/activity_housekeeping_worker_detail_0".equals(tag)) {
          return new ActivityHousekeepingWorkerDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_housekeeping_worker_detail is invalid. Received: " + tag);
      }
      case  133: {
        if ("layout/activity_in_stock_0".equals(tag)) {
          return new ActivityInStockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_in_stock is invalid. Received: " + tag);
      }
      case  134: {
        if ("layout/activity_integral_0".equals(tag)) {
          return new ActivityIntegralBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_integral is invalid. Received: " + tag);
      }
      case  135: {
        if ("layout/activity_integral_list_0".equals(tag)) {
          return new ActivityIntegralListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_integral_list is invalid. Received: " + tag);
      }
      case  136: {
        if ("layout/activity_interrupt_patrol_0".equals(tag)) {
          return new ActivityInterruptPatrolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_interrupt_patrol is invalid. Received: " + tag);
      }
      case  137: {
        if ("layout/activity_issue_0".equals(tag)) {
          return new ActivityIssueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_issue is invalid. Received: " + tag);
      }
      case  138: {
        if ("layout/activity_item_details_0".equals(tag)) {
          return new ActivityItemDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_item_details is invalid. Received: " + tag);
      }
      case  139: {
        // The tag, the class name and the error message here all use the same spelling of the
        // layout name. The comparison is exact, so keep all three consistent with the resource
        // file.
        if ("layout/activity_lessee_acitvity_0".equals(tag)) {
          return new ActivityLesseeAcitvityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lessee_acitvity is invalid. Received: " + tag);
      }
      case  140: {
        if ("layout/activity_list_house_0".equals(tag)) {
          return new ActivityListHouseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_list_house is invalid. Received: " + tag);
      }
      case  141: {
        if ("layout/activity_list_house_detail_0".equals(tag)) {
          return new ActivityListHouseDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_list_house_detail is invalid. Received: " + tag);
      }
      case  142: {
        if ("layout/activity_location_attend_0".equals(tag)) {
          return new ActivityLocationAttendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_location_attend is invalid. Received: " + tag);
      }
      case  143: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  144: {
        if ("layout/activity_login_retrieve_0".equals(tag)) {
          return new ActivityLoginRetrieveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_retrieve is invalid. Received: " + tag);
      }
      case  145: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  146: {
        if ("layout/activity_main_tain_0".equals(tag)) {
          return new ActivityMainTainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main_tain is invalid. Received: " + tag);
      }
      case  147: {
        if ("layout/activity_material_add_0".equals(tag)) {
          return new ActivityMaterialAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_material_add is invalid. Received: " + tag);
      }
      case  148: {
        if ("layout/activity_material_detail_0".equals(tag)) {
          return new ActivityMaterialDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_material_detail is invalid. Received: " + tag);
      }
      case  149: {
        if ("layout/activity_material_list_0".equals(tag)) {
          return new ActivityMaterialListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_material_list is invalid. Received: " + tag);
      }
      case  150: {
        if ("layout/activity_medica_list_0".equals(tag)) {
          return new ActivityMedicaListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_medica_list is invalid. Received: " + tag);
      }
    }
    // Null is returned only for ids outside 101 to 150. Every id inside that range either returns
    // a binding or throws, so a null result here never means that a tag failed to match.
    return null;
  }

}
