package com.renrerex.gyndsupport;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.renrerex.gyndsupport.databinding.ActivityMedicaRecordListBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityMedicalDetail2BindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityMedicalDetailBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityMedicalSelectWasteBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityMedicalSignatureBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityMedicalWastDetailSignBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityMedicalWastDetailSignOneBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityMedicalWaste2BindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityMedicalWasteBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityMedicalWasteListAppBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityMedicalWasteListBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityMedicalWasteMenuBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityMedicalWasteMenuBindingLandImpl;
import com.renrerex.gyndsupport.databinding.ActivityMedicalWastePackBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityMedicalWastePadBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityMedicalWastePadBindingLandImpl;
import com.renrerex.gyndsupport.databinding.ActivityMedicalwasteReportListBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityMedicalwasteReportListBindingLandImpl;
import com.renrerex.gyndsupport.databinding.ActivityMessageDetailBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityMessageNoticeBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityMettingApplyAcitvityBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityMettingApplyDetailAcitvityBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityMettingApplyListAcitvityBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityMettingReserveBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityMettingReserveDetailAcitvityBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityMettingServiceBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityMettingServiceManageBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityMettingServicePeopleBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityMettingTimeSelectAcitvityBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityMyDailyPlanBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityMyDailyPlanDetailBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityMyDevicePlanBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityMyDevicePlanDetailBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityMyGreenPlanDetailBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityMyReserveAcitvityBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityMySmallBagBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityMyWagesBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityMyWagesDetailBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityNewConsumablesReceiveListBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityNewExecutivePersonnelBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityNewGroupChatBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityNewHandoverTransferBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityNewMedicalWasteListApp2BindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityNewMedicalWasteListApp3BindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityNewMedicalWasteListAppBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityNewMessageNotificationBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityNewPrinting2BindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityNewPrinting3BindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityNewPrintingBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityNewWork2BindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityNewWorkBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityOneKeyAddBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityOneKeyDispatcherAddBindingImpl;

/**
 * Maps internal layout ids to their binding classes. Each id accepts only the exact tag strings
 * listed in its case. A known id with any other tag throws, so a mismatch between view and layout
 * fails loudly instead of yielding a binding of the wrong class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Builds the binding for internalId 151 through 200 from the tag found on the root view. The
   * component is passed unchanged to every binding constructor. An id outside 151 to 200 gets null
   * rather than an exception. Each case either returns a new binding or throws; none falls through
   * to the next case.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Case labels must stay unique and match the ids assigned to these layouts. Renumbering one
    // case without its layout would build the wrong binding class or reject a valid tag.
    switch(internalId) {
      // Tags have the form "<resource folder>/<layout name>_0". The folder part decides which
      // implementation class is built, so "layout/" and "layout-land/" versions of one layout are
      // different tags.
      case 151: {
        if ("layout/activity_medica_record_list_0".equals(tag)) {
          return new ActivityMedicaRecordListBindingImpl(component, view);
        }
        // Comparison is on the constant, so a null tag does not throw NullPointerException here.
        // It fails the equals check and arrives at this exception with "null" in the message.
        throw new IllegalArgumentException("The tag for activity_medica_record_list is invalid. Received: " + tag);
      }
      case 152: {
        if ("layout/activity_medical_detail_0".equals(tag)) {
          return new ActivityMedicalDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_medical_detail is invalid. Received: " + tag);
      }
      case 153: {
        // The match is exact, so "activity_medical_detail2_0" never satisfies case 152's
        // "activity_medical_detail_0", and the reverse also holds. Layouts whose names share a
        // prefix cannot be confused.
        if ("layout/activity_medical_detail2_0".equals(tag)) {
          return new ActivityMedicalDetail2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_medical_detail2 is invalid. Received: " + tag);
      }
      case 154: {
        if ("layout/activity_medical_select_waste_0".equals(tag)) {
          return new ActivityMedicalSelectWasteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_medical_select_waste is invalid. Received: " + tag);
      }
      case 155: {
        if ("layout/activity_medical_signature_0".equals(tag)) {
          return new ActivityMedicalSignatureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_medical_signature is invalid. Received: " + tag);
      }
      case 156: {
        if ("layout/activity_medical_wast_detail_sign_0".equals(tag)) {
          return new ActivityMedicalWastDetailSignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_medical_wast_detail_sign is invalid. Received: " + tag);
      }
      case 157: {
        if ("layout/activity_medical_wast_detail_sign_one_0".equals(tag)) {
          return new ActivityMedicalWastDetailSignOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_medical_wast_detail_sign_one is invalid. Received: " + tag);
      }
      case 158: {
        if ("layout/activity_medical_waste_0".equals(tag)) {
          return new ActivityMedicalWasteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_medical_waste is invalid. Received: " + tag);
      }
      case 159: {
        if ("layout/activity_medical_waste2_0".equals(tag)) {
          return new ActivityMedicalWaste2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_medical_waste2 is invalid. Received: " + tag);
      }
      case 160: {
        if ("layout/activity_medical_waste_list_0".equals(tag)) {
          return new ActivityMedicalWasteListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_medical_waste_list is invalid. Received: " + tag);
      }
      case 161: {
        if ("layout/activity_medical_waste_list_app_0".equals(tag)) {
          return new ActivityMedicalWasteListAppBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_medical_waste_list_app is invalid. Received: " + tag);
      }
      // This layout has a portrait and a landscape form. Each form has its own binding class, and
      // the tag prefix picks between them.
      case 162: {
        if ("layout/activity_medical_waste_menu_0".equals(tag)) {
          return new ActivityMedicalWasteMenuBindingImpl(component, view);
        }
        // Landscape views of this layout get ActivityMedicalWasteMenuBindingLandImpl, not the
        // portrait class. Adding another resource folder for this layout needs its own branch
        // here, or views inflated from it will throw below.
        if ("layout-land/activity_medical_waste_menu_0".equals(tag)) {
          return new ActivityMedicalWasteMenuBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_medical_waste_menu is invalid. Received: " + tag);
      }
      case 163: {
        if ("layout/activity_medical_waste_pack_0".equals(tag)) {
          return new ActivityMedicalWastePackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_medical_waste_pack is invalid. Received: " + tag);
      }
      // The landscape check comes first here, unlike in case 162. The order does not change
      // results, because the two tags differ and at most one can match.
      case 164: {
        if ("layout-land/activity_medical_waste_pad_0".equals(tag)) {
          return new ActivityMedicalWastePadBindingLandImpl(component, view);
        }
        if ("layout/activity_medical_waste_pad_0".equals(tag)) {
          return new ActivityMedicalWastePadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_medical_waste_pad is invalid. Received: " + tag);
      }
      // Same two-form rule as cases 162 and 164. "layout-land/" builds
      // ActivityMedicalwasteReportListBindingLandImpl and "layout/" builds
      // ActivityMedicalwasteReportListBindingImpl.
      case 165: {
        if ("layout-land/activity_medicalwaste_report_list_0".equals(tag)) {
          return new ActivityMedicalwasteReportListBindingLandImpl(component, view);
        }
        if ("layout/activity_medicalwaste_report_list_0".equals(tag)) {
          return new ActivityMedicalwasteReportListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_medicalwaste_report_list is invalid. Received: " + tag);
      }
      // From here to case 200 every layout has only the "layout/" form. A landscape tag for any of
      // these ids is rejected even if a landscape file exists.
      case 166: {
        if ("layout/activity_message_detail_0".equals(tag)) {
          return new ActivityMessageDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_detail is invalid. Received: " + tag);
      }
      case 167: {
        if ("layout/activity_message_notice_0".equals(tag)) {
          return new ActivityMessageNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_notice is invalid. Received: " + tag);
      }
      case 168: {
        if ("layout/activity_metting_apply_acitvity_0".equals(tag)) {
          return new ActivityMettingApplyAcitvityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_metting_apply_acitvity is invalid. Received: " + tag);
      }
      case 169: {
        if ("layout/activity_metting_apply_detail_acitvity_0".equals(tag)) {
          return new ActivityMettingApplyDetailAcitvityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_metting_apply_detail_acitvity is invalid. Received: " + tag);
      }
      case 170: {
        // The "app", "app2" and "app3" variants have separate ids and tags. A tag for one is never
        // accepted under another's id.
        if ("layout/activity_metting_apply_list_acitvity_0".equals(tag)) {
          return new ActivityMettingApplyListAcitvityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_metting_apply_list_acitvity is invalid. Received: " + tag);
      }
      case 171: {
        if ("layout/activity_metting_reserve_0".equals(tag)) {
          return new ActivityMettingReserveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_metting_reserve is invalid. Received: " + tag);
      }
      case 172: {
        if ("layout/activity_metting_reserve_detail_acitvity_0".equals(tag)) {
          return new ActivityMettingReserveDetailAcitvityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_metting_reserve_detail_acitvity is invalid. Received: " + tag);
      }
      case 173: {
        if ("layout/activity_metting_service_0".equals(tag)) {
          return new ActivityMettingServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_metting_service is invalid. Received: " + tag);
      }
      case 174: {
        if ("layout/activity_metting_service_manage_0".equals(tag)) {
          return new ActivityMettingServiceManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_metting_service_manage is invalid. Received: " + tag);
      }
      case 175: {
        if ("layout/activity_metting_service_people_0".equals(tag)) {
          return new ActivityMettingServicePeopleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_metting_service_people is invalid. Received: " + tag);
      }
      case 176: {
        if ("layout/activity_metting_time_select_acitvity_0".equals(tag)) {
          return new ActivityMettingTimeSelectAcitvityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_metting_time_select_acitvity is invalid. Received: " + tag);
      }
      case 177: {
        if ("layout/activity_my_daily_plan_0".equals(tag)) {
          return new ActivityMyDailyPlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_daily_plan is invalid. Received: " + tag);
      }
      case 178: {
        if ("layout/activity_my_daily_plan_detail_0".equals(tag)) {
          return new ActivityMyDailyPlanDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_daily_plan_detail is invalid. Received: " + tag);
      }
      case 179: {
        if ("layout/activity_my_device_plan_0".equals(tag)) {
          return new ActivityMyDevicePlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_device_plan is invalid. Received: " + tag);
      }
      case 180: {
        if ("layout/activity_my_device_plan_detail_0".equals(tag)) {
          return new ActivityMyDevicePlanDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_device_plan_detail is invalid. Received: " + tag);
      }
      case 181: {
        if ("layout/activity_my_green_plan_detail_0".equals(tag)) {
          return new ActivityMyGreenPlanDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_green_plan_detail is invalid. Received: " + tag);
      }
      case 182: {
        if ("layout/activity_my_reserve_acitvity_0".equals(tag)) {
          return new ActivityMyReserveAcitvityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_reserve_acitvity is invalid. Received: " + tag);
      }
      case 183: {
        if ("layout/activity_my_small_bag_0".equals(tag)) {
          return new ActivityMySmallBagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_small_bag is invalid. Received: " + tag);
      }
      case 184: {
        if ("layout/activity_my_wages_0".equals(tag)) {
          return new ActivityMyWagesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_wages is invalid. Received: " + tag);
      }
      case 185: {
        if ("layout/activity_my_wages_detail_0".equals(tag)) {
          return new ActivityMyWagesDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_wages_detail is invalid. Received: " + tag);
      }
      case 186: {
        if ("layout/activity_new_consumables_receive_list_0".equals(tag)) {
          return new ActivityNewConsumablesReceiveListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_consumables_receive_list is invalid. Received: " + tag);
      }
      case 187: {
        if ("layout/activity_new_executive_personnel_0".equals(tag)) {
          return new ActivityNewExecutivePersonnelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_executive_personnel is invalid. Received: " + tag);
      }
      case 188: {
        if ("layout/activity_new_group_chat_0".equals(tag)) {
          return new ActivityNewGroupChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_group_chat is invalid. Received: " + tag);
      }
      case 189: {
        if ("layout/activity_new_handover_transfer_0".equals(tag)) {
          return new ActivityNewHandoverTransferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_handover_transfer is invalid. Received: " + tag);
      }
      case 190: {
        if ("layout/activity_new_medical_waste_list_app_0".equals(tag)) {
          return new ActivityNewMedicalWasteListAppBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_medical_waste_list_app is invalid. Received: " + tag);
      }
      case 191: {
        if ("layout/activity_new_medical_waste_list_app2_0".equals(tag)) {
          return new ActivityNewMedicalWasteListApp2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_medical_waste_list_app2 is invalid. Received: " + tag);
      }
      case 192: {
        if ("layout/activity_new_medical_waste_list_app3_0".equals(tag)) {
          return new ActivityNewMedicalWasteListApp3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_medical_waste_list_app3 is invalid. Received: " + tag);
      }
      case 193: {
        if ("layout/activity_new_message_notification_0".equals(tag)) {
          return new ActivityNewMessageNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_message_notification is invalid. Received: " + tag);
      }
      case 194: {
        if ("layout/activity_new_printing_0".equals(tag)) {
          return new ActivityNewPrintingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_printing is invalid. Received: " + tag);
      }
      case 195: {
        if ("layout/activity_new_printing2_0".equals(tag)) {
          return new ActivityNewPrinting2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_printing2 is invalid. Received: " + tag);
      }
      case 196: {
        if ("layout/activity_new_printing3_0".equals(tag)) {
          return new ActivityNewPrinting3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_printing3 is invalid. Received: " + tag);
      }
      case 197: {
        if ("layout/activity_new_work_0".equals(tag)) {
          return new ActivityNewWorkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_work is invalid. Received: " + tag);
      }
      // "activity_new_work2_0" belongs only to id 198, and "activity_new_work_0" only to id 197.
      case 198: {
        if ("layout/activity_new_work2_0".equals(tag)) {
          return new ActivityNewWork2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_work2 is invalid. Received: " + tag);
      }
      case 199: {
        if ("layout/activity_one_key_add_0".equals(tag)) {
          return new ActivityOneKeyAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_one_key_add is invalid. Received: " + tag);
      }
      // This is the highest id this method handles. A layout given id 201 or above gets null here.
      case 200: {
        if ("layout/activity_one_key_dispatcher_add_0".equals(tag)) {
          return new ActivityOneKeyDispatcherAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_one_key_dispatcher_add is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId matches no case. Every matched id has already returned or
    // thrown, so null here always means "id not in this range", never "bad tag".
    return null;
  }

}
