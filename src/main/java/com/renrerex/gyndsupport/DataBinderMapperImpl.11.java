package com.renrerex.gyndsupport;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.renrerex.gyndsupport.databinding.ItemHousePactListBindingImpl;
import com.renrerex.gyndsupport.databinding.ItemInStockBindingImpl;
import com.renrerex.gyndsupport.databinding.ItemInStockTwoBindingImpl;
import com.renrerex.gyndsupport.databinding.ItemIntegralBindingImpl;
import com.renrerex.gyndsupport.databinding.ItemIntegralListBindingImpl;
import com.renrerex.gyndsupport.databinding.ItemListHouseDetailBindingImpl;
import com.renrerex.gyndsupport.databinding.ItemMainTaskBindingImpl;
import com.renrerex.gyndsupport.databinding.ItemMaintainListBindingImpl;
import com.renrerex.gyndsupport.databinding.ItemMedicalListBindingImpl;
import com.renrerex.gyndsupport.databinding.ItemMedicalTranListBindingImpl;
import com.renrerex.gyndsupport.databinding.ItemMedicalTranListBindingLandImpl;
import com.renrerex.gyndsupport.databinding.ItemMedicalWasteBindingImpl;
import com.renrerex.gyndsupport.databinding.ItemMedicalWasteListBindingImpl;
import com.renrerex.gyndsupport.databinding.ItemMedicalWastePadBindingImpl;
import com.renrerex.gyndsupport.databinding.ItemMedicalWastePadBindingLandImpl;
import com.renrerex.gyndsupport.databinding.ItemMedicalwasteReportListBindingImpl;
import com.renrerex.gyndsupport.databinding.ItemMedicalwasteReportListBindingLandImpl;
import com.renrerex.gyndsupport.databinding.ItemMessageNoticeBindingImpl;
import com.renrerex.gyndsupport.databinding.ItemMettingApplyBindingImpl;
import com.renrerex.gyndsupport.databinding.ItemMettingReserveBindingImpl;
import com.renrerex.gyndsupport.databinding.ItemMyReserveBindingImpl;
import com.renrerex.gyndsupport.databinding.ItemMySmallBagListBindingImpl;
import com.renrerex.gyndsupport.databinding.ItemMyWagesListBindingImpl;
import com.renrerex.gyndsupport.databinding.ItemNewApplyTaskListBindingImpl;
import com.renrerex.gyndsupport.databinding.ItemNewMedicalTranListBindingImpl;
import com.renrerex.gyndsupport.databinding.ItemNewMedicalwasteReportListBindingImpl;
import com.renrerex.gyndsupport.databinding.ItemNewPatrolTaskBindingImpl;
import com.renrerex.gyndsupport.databinding.ItemNewTaskListBindingImpl;
import com.renrerex.gyndsupport.databinding.ItemOrgDepBindingImpl;
import com.renrerex.gyndsupport.databinding.ItemPactPdfListBindingImpl;
import com.renrerex.gyndsupport.databinding.ItemPatrolBindingImpl;
import com.renrerex.gyndsupport.databinding.ItemPatrolDetailBindingImpl;
import com.renrerex.gyndsupport.databinding.ItemPatrolRecordBindingImpl;
import com.renrerex.gyndsupport.databinding.ItemPatrolReportBindingImpl;
import com.renrerex.gyndsupport.databinding.ItemPatrolStatisticsBindingImpl;
import com.renrerex.gyndsupport.databinding.ItemPatrolTaskBindingImpl;
import com.renrerex.gyndsupport.databinding.ItemPicApplyListBindingImpl;
import com.renrerex.gyndsupport.databinding.ItemPicListBindingImpl;
import com.renrerex.gyndsupport.databinding.ItemReceiveApplicationFormBindingImpl;
import com.renrerex.gyndsupport.databinding.ItemRecordListBindingImpl;
import com.renrerex.gyndsupport.databinding.ItemRepairMatterBindingImpl;
import com.renrerex.gyndsupport.databinding.ItemRetreatApplicationFormBindingImpl;
import com.renrerex.gyndsupport.databinding.ItemReviewListBindingImpl;
import com.renrerex.gyndsupport.databinding.ItemRunHouseDetailBindingImpl;
import com.renrerex.gyndsupport.databinding.ItemRunHouseListBindingImpl;
import com.renrerex.gyndsupport.databinding.ItemSchoolMainTaskBindingImpl;
import com.renrerex.gyndsupport.databinding.ItemSelectListBindingImpl;
import com.renrerex.gyndsupport.databinding.ItemSelectTimeListBindingImpl;
import com.renrerex.gyndsupport.databinding.ItemSignInItemListBindingImpl;
import com.renrerex.gyndsupport.databinding.ItemSignInListBindingImpl;
import com.renrerex.gyndsupport.databinding.ItemSignRecordListBindingImpl;
import com.renrerex.gyndsupport.databinding.ItemSpecialCleaningBindingImpl;
import com.renrerex.gyndsupport.databinding.ItemSpecialCleaningDetailBindingImpl;

/**
 * Binding mapper for the layout ids shown here. Each id is tied to one layout name, and the tag on
 * the inflated root view decides which binding class is built. The id and the tag are checked
 * separately, so both must agree before a binding is returned.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps layout ids 451 to 500 to their binding implementations, checking the tag for each.
  private final ViewDataBinding internalGetViewDataBinding9(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Every case either returns a new binding or throws, so no case falls through into the next
    // one. Ids outside 451 to 500 match no case and reach the null return at the end, because
    // there is no default branch. A layout added to this range needs its own case with its id, tag
    // string and binding class kept in step. Otherwise its views would get null here instead of a
    // binding.
    switch(internalId) {
      case  451: {
        // The string literal sits on the left of equals, so a null tag is simply a mismatch. It
        // ends in the IllegalArgumentException with "Received: null" rather than a
        // NullPointerException. Matching is exact and case-sensitive: the folder prefix, the
        // layout name and the trailing "_0" must all be present as written.
        if ("layout/item_house_pact_list_0".equals(tag)) {
          return new ItemHousePactListBindingImpl(component, view);
        }
        // Reached when the view's id says item_house_pact_list but its tag names some other layout
        // or variant, or is missing. The message repeats the received tag so the mismatch can be
        // traced. Every case below ends the same way.
        throw new IllegalArgumentException("The tag for item_house_pact_list is invalid. Received: " + tag);
      }
      case  452: {
        // The tag must belong to this id, not just to any known layout. Id 452 with tag
        // "layout/item_in_stock_0" yields ItemInStockBindingImpl. The same id with
        // "layout/item_in_stock_two_0" throws, even though that tag is valid under id 453.
        if ("layout/item_in_stock_0".equals(tag)) {
          return new ItemInStockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_in_stock is invalid. Received: " + tag);
      }
      case  453: {
        if ("layout/item_in_stock_two_0".equals(tag)) {
          return new ItemInStockTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_in_stock_two is invalid. Received: " + tag);
      }
      case  454: {
        if ("layout/item_integral_0".equals(tag)) {
          return new ItemIntegralBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_integral is invalid. Received: " + tag);
      }
      case  455: {
        if ("layout/item_integral_list_0".equals(tag)) {
          return new ItemIntegralListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_integral_list is invalid. Received: " + tag);
      }
      case  456: {
        if ("layout/item_list_house_detail_0".equals(tag)) {
          return new ItemListHouseDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_house_detail is invalid. Received: " + tag);
      }
      case  457: {
        if ("layout/item_main_task_0".equals(tag)) {
          return new ItemMainTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main_task is invalid. Received: " + tag);
      }
      case  458: {
        if ("layout/item_maintain_list_0".equals(tag)) {
          return new ItemMaintainListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_maintain_list is invalid. Received: " + tag);
      }
      case  459: {
        if ("layout/item_medical_list_0".equals(tag)) {
          return new ItemMedicalListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_medical_list is invalid. Received: " + tag);
      }
      // Two resource variants share id 460, and only the tag prefix tells them apart.
      // "layout/item_medical_tran_list_0" builds ItemMedicalTranListBindingImpl, and
      // "layout-land/item_medical_tran_list_0" builds ItemMedicalTranListBindingLandImpl. Any
      // further variant folder for this layout would need its own check here, or its tag would
      // reach the exception below.
      case  460: {
        if ("layout/item_medical_tran_list_0".equals(tag)) {
          return new ItemMedicalTranListBindingImpl(component, view);
        }
        // The landscape class is a separate type, so the binding returned for the same id differs
        // with the inflated variant. Code that needs a common type should use the base binding
        // type rather than either implementation.
        if ("layout-land/item_medical_tran_list_0".equals(tag)) {
          return new ItemMedicalTranListBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_medical_tran_list is invalid. Received: " + tag);
      }
      case  461: {
        if ("layout/item_medical_waste_0".equals(tag)) {
          return new ItemMedicalWasteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_medical_waste is invalid. Received: " + tag);
      }
      case  462: {
        if ("layout/item_medical_waste_list_0".equals(tag)) {
          return new ItemMedicalWasteListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_medical_waste_list is invalid. Received: " + tag);
      }
      // Here the layout-land check comes before the plain layout check, unlike ids 460 and 464.
      // The two tags are distinct strings compared exactly, so the order does not change which
      // class is returned. Swapping the two checks is harmless.
      case  463: {
        if ("layout-land/item_medical_waste_pad_0".equals(tag)) {
          return new ItemMedicalWastePadBindingLandImpl(component, view);
        }
        if ("layout/item_medical_waste_pad_0".equals(tag)) {
          return new ItemMedicalWastePadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_medical_waste_pad is invalid. Received: " + tag);
      }
      // As with 460 and 463, the plain and landscape variants of item_medicalwaste_report_list
      // share one id. The tag prefix selects ItemMedicalwasteReportListBindingImpl or
      // ItemMedicalwasteReportListBindingLandImpl.
      case  464: {
        if ("layout/item_medicalwaste_report_list_0".equals(tag)) {
          return new ItemMedicalwasteReportListBindingImpl(component, view);
        }
        if ("layout-land/item_medicalwaste_report_list_0".equals(tag)) {
          return new ItemMedicalwasteReportListBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_medicalwaste_report_list is invalid. Received: " + tag);
      }
      case  465: {
        if ("layout/item_message_notice_0".equals(tag)) {
          return new ItemMessageNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message_notice is invalid. Received: " + tag);
      }
      case  466: {
        if ("layout/item_metting_apply_0".equals(tag)) {
          return new ItemMettingApplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_metting_apply is invalid. Received: " + tag);
      }
      case  467: {
        if ("layout/item_metting_reserve_0".equals(tag)) {
          return new ItemMettingReserveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_metting_reserve is invalid. Received: " + tag);
      }
      case  468: {
        if ("layout/item_my_reserve_0".equals(tag)) {
          return new ItemMyReserveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_reserve is invalid. Received: " + tag);
      }
      case  469: {
        if ("layout/item_my_small_bag_list_0".equals(tag)) {
          return new ItemMySmallBagListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_small_bag_list is invalid. Received: " + tag);
      }
      case  470: {
        if ("layout/item_my_wages_list_0".equals(tag)) {
          return new ItemMyWagesListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_wages_list is invalid. Received: " + tag);
      }
      case  471: {
        if ("layout/item_new_apply_task_list_0".equals(tag)) {
          return new ItemNewApplyTaskListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_apply_task_list is invalid. Received: " + tag);
      }
      // Layouts with similar names map to separate ids and classes. Id 472 accepts only
      // "layout/item_new_medical_tran_list_0", not the tags accepted under id 460.
      case  472: {
        if ("layout/item_new_medical_tran_list_0".equals(tag)) {
          return new ItemNewMedicalTranListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_medical_tran_list is invalid. Received: " + tag);
      }
      case  473: {
        // Likewise, id 473 accepts only "layout/item_new_medicalwaste_report_list_0". It has no
        // landscape branch, so a "layout-land/" tag for this layout throws.
        if ("layout/item_new_medicalwaste_report_list_0".equals(tag)) {
          return new ItemNewMedicalwasteReportListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_medicalwaste_report_list is invalid. Received: " + tag);
      }
      case  474: {
        if ("layout/item_new_patrol_task_0".equals(tag)) {
          return new ItemNewPatrolTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_patrol_task is invalid. Received: " + tag);
      }
      case  475: {
        if ("layout/item_new_task_list_0".equals(tag)) {
          return new ItemNewTaskListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_task_list is invalid. Received: " + tag);
      }
      case  476: {
        if ("layout/item_org_dep_0".equals(tag)) {
          return new ItemOrgDepBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_org_dep is invalid. Received: " + tag);
      }
      case  477: {
        if ("layout/item_pact_pdf_list_0".equals(tag)) {
          return new ItemPactPdfListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pact_pdf_list is invalid. Received: " + tag);
      }
      case  478: {
        if ("layout/item_patrol_0".equals(tag)) {
          return new ItemPatrolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_patrol is invalid. Received: " + tag);
      }
      case  479: {
        if ("layout/item_patrol_detail_0".equals(tag)) {
          return new ItemPatrolDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_patrol_detail is invalid. Received: " + tag);
      }
      case  480: {
        if ("layout/item_patrol_record_0".equals(tag)) {
          return new ItemPatrolRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_patrol_record is invalid. Received: " + tag);
      }
      case  481: {
        if ("layout/item_patrol_report_0".equals(tag)) {
          return new ItemPatrolReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_patrol_report is invalid. Received: " + tag);
      }
      case  482: {
        if ("layout/item_patrol_statistics_0".equals(tag)) {
          return new ItemPatrolStatisticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_patrol_statistics is invalid. Received: " + tag);
      }
      case  483: {
        if ("layout/item_patrol_task_0".equals(tag)) {
          return new ItemPatrolTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_patrol_task is invalid. Received: " + tag);
      }
      case  484: {
        if ("layout/item_pic_apply_list_0".equals(tag)) {
          return new ItemPicApplyListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pic_apply_list is invalid. Received: " + tag);
      }
      case  485: {
        if ("layout/item_pic_list_0".equals(tag)) {
          return new ItemPicListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pic_list is invalid. Received: " + tag);
      }
      case  486: {
        if ("layout/item_receive_application_form_0".equals(tag)) {
          return new ItemReceiveApplicationFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_receive_application_form is invalid. Received: " + tag);
      }
      case  487: {
        if ("layout/item_record_list_0".equals(tag)) {
          return new ItemRecordListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_record_list is invalid. Received: " + tag);
      }
      case  488: {
        if ("layout/item_repair_matter_0".equals(tag)) {
          return new ItemRepairMatterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_repair_matter is invalid. Received: " + tag);
      }
      case  489: {
        if ("layout/item_retreat_application_form_0".equals(tag)) {
          return new ItemRetreatApplicationFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_retreat_application_form is invalid. Received: " + tag);
      }
      case  490: {
        if ("layout/item_review_list_0".equals(tag)) {
          return new ItemReviewListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_review_list is invalid. Received: " + tag);
      }
      case  491: {
        if ("layout/item_run_house_detail_0".equals(tag)) {
          return new ItemRunHouseDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_run_house_detail is invalid. Received: " + tag);
      }
      case  492: {
        if ("layout/item_run_house_list_0".equals(tag)) {
          return new ItemRunHouseListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_run_house_list is invalid. Received: " + tag);
      }
      case  493: {
        if ("layout/item_school_main_task_0".equals(tag)) {
          return new ItemSchoolMainTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_school_main_task is invalid. Received: " + tag);
      }
      case  494: {
        if ("layout/item_select_list_0".equals(tag)) {
          return new ItemSelectListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_list is invalid. Received: " + tag);
      }
      case  495: {
        if ("layout/item_select_time_list_0".equals(tag)) {
          return new ItemSelectTimeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_time_list is invalid. Received: " + tag);
      }
      case  496: {
        if ("layout/item_sign_in_item_list_0".equals(tag)) {
          return new ItemSignInItemListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sign_in_item_list is invalid. Received: " + tag);
      }
      case  497: {
        if ("layout/item_sign_in_list_0".equals(tag)) {
          return new ItemSignInListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sign_in_list is invalid. Received: " + tag);
      }
      case  498: {
        if ("layout/item_sign_record_list_0".equals(tag)) {
          return new ItemSignRecordListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sign_record_list is invalid. Received: " + tag);
      }
      case  499: {
        if ("layout/item_special_cleaning_0".equals(tag)) {
          return new ItemSpecialCleaningBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_special_cleaning is invalid. Received: " + tag);
      }
      // Id 500 is the last id handled here. Any id above it, like any below 451, gets null from
      // this method.
      case  500: {
        if ("layout/item_special_cleaning_detail_0".equals(tag)) {
          return new ItemSpecialCleaningDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_special_cleaning_detail is invalid. Received: " + tag);
      }
    }
    // Null here only means the id lies outside the cases above. A known id with a wrong or null
    // tag never reaches this line, because its case always throws first. A null return can
    // therefore be read as "id not covered by this method", never as a tag mismatch.
    return null;
  }

}
