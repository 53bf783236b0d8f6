package com.renrerex.gyndsupport;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.renrerex.gyndsupport.databinding.ActivityOneKeyDistributedBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityOneKeyDoneBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityOneKeyEvaluatedBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityOneKeyPendingBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityOneKeyTaskPendingBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityOneKeyTransferOrderBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityOneKeyWorkerDetailBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityPatrolBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityPatrolDetailBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityPatrolRecordDetailBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityPatrolReportBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityPatrolReportRecordBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityPatrolStatisticsBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityPatrolStatisticsListBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityPrintPack2BindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityPrintPack3BindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityPrintPackBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityPrintingBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityPrintingBindingLandImpl;
import com.renrerex.gyndsupport.databinding.ActivityPunchRecordBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityQualityAddBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityQualityCompleteBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityQualityDistributedBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityQualityDoneBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityQualityEvaluatedBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityQualityPendingBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityQualityWorkerDetailBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityQuickDeliveryDetailBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityReceiveApplicationFormBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityRefundBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityRepairAddBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityRepairCompleteBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityRepairDispatcherBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityRepairDistributedBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityRepairDoneBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityRepairEvaluatedBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityRepairLocationBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityRepairMatter2BindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityRepairMatterBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityRepairPauseBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityRepairPendingBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityRepairTaskDistributedBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityRepairTaskEvaluatedBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityRepairTaskPendingBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityRepairTypeBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityRepairWorkerDetailBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityRetreatAgreeRefuseBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityRetreatApplicationFormBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityReturnRecordsListDetailBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityRunHouseDetailBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityRunHouseDetailListBindingImpl;

/**
 * Data binder mapper. Its private lookups map a layout id to the generated
 * binding implementation, checking the layout tag for each case.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps one internal layout id in the range 201 to 250 to its binding class, but only after the
   * root view's tag confirms which layout file was inflated. An id outside this range is not an
   * error here: it falls through to the null return at the end. A known id with a tag that does
   * not match throws instead. So callers can tell "not mine" from "mine but inconsistent".
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Each case id must stay unique and must keep pairing with the tag and class shown in its
    // body. Changing an id, a tag string or a class name in only one place makes that layout
    // throw, or fall through to null, at bind time.
    switch(internalId) {
      case  201: {
        // Calling equals on the string literal keeps a null tag from raising a
        // NullPointerException. A view with no tag fails the match and reaches the
        // IllegalArgumentException below, with "Received: null" in the message. The comparison is
        // exact and case-sensitive, so the folder prefix and the trailing suffix must both match.
        if ("layout/activity_one_key_distributed_0".equals(tag)) {
          // The binding is built from the same component and view that were passed in. This method
          // keeps no reference to either after returning.
          return new ActivityOneKeyDistributedBindingImpl(component, view);
        }
        // A mismatch means the view was inflated from some other layout than the one this id
        // names. Constructing the binding anyway would bind fields against the wrong view tree, so
        // the lookup fails fast and reports the tag it actually received.
        throw new IllegalArgumentException("The tag for activity_one_key_distributed is invalid. Received: " + tag);
      }
      case  202: {
        if ("layout/activity_one_key_done_0".equals(tag)) {
          return new ActivityOneKeyDoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_one_key_done is invalid. Received: " + tag);
      }
      case  203: {
        if ("layout/activity_one_key_evaluated_0".equals(tag)) {
          return new ActivityOneKeyEvaluatedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_one_key_evaluated is invalid. Received: " + tag);
      }
      case  204: {
        if ("layout/activity_one_key_pending_0".equals(tag)) {
          return new ActivityOneKeyPendingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_one_key_pending is invalid. Received: " + tag);
      }
      case  205: {
        if ("layout/activity_one_key_task_pending_0".equals(tag)) {
          return new ActivityOneKeyTaskPendingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_one_key_task_pending is invalid. Received: " + tag);
      }
      case  206: {
        if ("layout/activity_one_key_transfer_order_0".equals(tag)) {
          return new ActivityOneKeyTransferOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_one_key_transfer_order is invalid. Received: " + tag);
      }
      case  207: {
        if ("layout/activity_one_key_worker_detail_0".equals(tag)) {
          return new ActivityOneKeyWorkerDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_one_key_worker_detail is invalid. Received: " + tag);
      }
      case  208: {
        if ("layout/activity_patrol_0".equals(tag)) {
          return new ActivityPatrolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_patrol is invalid. Received: " + tag);
      }
      case  209: {
        if ("layout/activity_patrol_detail_0".equals(tag)) {
          return new ActivityPatrolDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_patrol_detail is invalid. Received: " + tag);
      }
      case  210: {
        if ("layout/activity_patrol_record_detail_0".equals(tag)) {
          return new ActivityPatrolRecordDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_patrol_record_detail is invalid. Received: " + tag);
      }
      case  211: {
        if ("layout/activity_patrol_report_0".equals(tag)) {
          return new ActivityPatrolReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_patrol_report is invalid. Received: " + tag);
      }
      case  212: {
        if ("layout/activity_patrol_report_record_0".equals(tag)) {
          return new ActivityPatrolReportRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_patrol_report_record is invalid. Received: " + tag);
      }
      case  213: {
        if ("layout/activity_patrol_statistics_0".equals(tag)) {
          return new ActivityPatrolStatisticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_patrol_statistics is invalid. Received: " + tag);
      }
      case  214: {
        if ("layout/activity_patrol_statistics_list_0".equals(tag)) {
          return new ActivityPatrolStatisticsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_patrol_statistics_list is invalid. Received: " + tag);
      }
      // The three print pack layouts are separate files, each with its own tag and binding class.
      // The unnumbered name and the names ending in 2 and 3 must not be swapped between cases 215,
      // 216 and 217.
      case  215: {
        if ("layout/activity_print_pack_0".equals(tag)) {
          return new ActivityPrintPackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_print_pack is invalid. Received: " + tag);
      }
      case  216: {
        // The digit belongs to the layout name, so the tag reads print_pack2 followed by the same
        // suffix every other tag carries.
        if ("layout/activity_print_pack2_0".equals(tag)) {
          return new ActivityPrintPack2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_print_pack2 is invalid. Received: " + tag);
      }
      case  217: {
        if ("layout/activity_print_pack3_0".equals(tag)) {
          return new ActivityPrintPack3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_print_pack3 is invalid. Received: " + tag);
      }
      case  218: {
        // The printing layout has two variants, so this case accepts two tags and picks a
        // different binding class for each. The landscape tag selects the landscape class and the
        // default tag selects the portrait class. Because each check is an exact string match, the
        // two checks cannot both succeed, and their order does not change the result. Dropping
        // either branch makes views inflated from that variant throw below rather than bind.
        if ("layout-land/activity_printing_0".equals(tag)) {
          return new ActivityPrintingBindingLandImpl(component, view);
        }
        if ("layout/activity_printing_0".equals(tag)) {
          return new ActivityPrintingBindingImpl(component, view);
        }
        // Reached only when the tag matches neither printing variant, including when the tag is
        // null.
        throw new IllegalArgumentException("The tag for activity_printing is invalid. Received: " + tag);
      }
      case  219: {
        if ("layout/activity_punch_record_0".equals(tag)) {
          return new ActivityPunchRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_punch_record is invalid. Received: " + tag);
      }
      case  220: {
        if ("layout/activity_quality_add_0".equals(tag)) {
          return new ActivityQualityAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_quality_add is invalid. Received: " + tag);
      }
      case  221: {
        if ("layout/activity_quality_complete_0".equals(tag)) {
          return new ActivityQualityCompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_quality_complete is invalid. Received: " + tag);
      }
      case  222: {
        if ("layout/activity_quality_distributed_0".equals(tag)) {
          return new ActivityQualityDistributedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_quality_distributed is invalid. Received: " + tag);
      }
      case  223: {
        if ("layout/activity_quality_done_0".equals(tag)) {
          return new ActivityQualityDoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_quality_done is invalid. Received: " + tag);
      }
      case  224: {
        if ("layout/activity_quality_evaluated_0".equals(tag)) {
          return new ActivityQualityEvaluatedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_quality_evaluated is invalid. Received: " + tag);
      }
      case  225: {
        if ("layout/activity_quality_pending_0".equals(tag)) {
          // This is the only case in this range whose layout exists in more than one resource
          // folder. Every other case accepts exactly one tag.
          return new ActivityQualityPendingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_quality_pending is invalid. Received: " + tag);
      }
      case  226: {
        if ("layout/activity_quality_worker_detail_0".equals(tag)) {
          return new ActivityQualityWorkerDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_quality_worker_detail is invalid. Received: " + tag);
      }
      case  227: {
        if ("layout/activity_quick_delivery_detail_0".equals(tag)) {
          return new ActivityQuickDeliveryDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_quick_delivery_detail is invalid. Received: " + tag);
      }
      case  228: {
        if ("layout/activity_receive_application_form_0".equals(tag)) {
          return new ActivityReceiveApplicationFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_receive_application_form is invalid. Received: " + tag);
      }
      case  229: {
        if ("layout/activity_refund_0".equals(tag)) {
          return new ActivityRefundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_refund is invalid. Received: " + tag);
      }
      case  230: {
        if ("layout/activity_repair_add_0".equals(tag)) {
          return new ActivityRepairAddBindingImpl(component, view);
        }
        // The last case of this method's range. An id above 250 returns null from this method.
        throw new IllegalArgumentException("The tag for activity_repair_add is invalid. Received: " + tag);
      }
      case  231: {
        if ("layout/activity_repair_complete_0".equals(tag)) {
          return new ActivityRepairCompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_repair_complete is invalid. Received: " + tag);
      }
      case  232: {
        if ("layout/activity_repair_dispatcher_0".equals(tag)) {
          return new ActivityRepairDispatcherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_repair_dispatcher is invalid. Received: " + tag);
      }
      case  233: {
        if ("layout/activity_repair_distributed_0".equals(tag)) {
          return new ActivityRepairDistributedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_repair_distributed is invalid. Received: " + tag);
      }
      case  234: {
        if ("layout/activity_repair_done_0".equals(tag)) {
          return new ActivityRepairDoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_repair_done is invalid. Received: " + tag);
      }
      case  235: {
        if ("layout/activity_repair_evaluated_0".equals(tag)) {
          return new ActivityRepairEvaluatedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_repair_evaluated is invalid. Received: " + tag);
      }
      case  236: {
        if ("layout/activity_repair_location_0".equals(tag)) {
          return new ActivityRepairLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_repair_location is invalid. Received: " + tag);
      }
      case  237: {
        if ("layout/activity_repair_matter_0".equals(tag)) {
          return new ActivityRepairMatterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_repair_matter is invalid. Received: " + tag);
      }
      case  238: {
        if ("layout/activity_repair_matter2_0".equals(tag)) {
          return new ActivityRepairMatter2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_repair_matter2 is invalid. Received: " + tag);
      }
      case  239: {
        if ("layout/activity_repair_pause_0".equals(tag)) {
          return new ActivityRepairPauseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_repair_pause is invalid. Received: " + tag);
      }
      case  240: {
        if ("layout/activity_repair_pending_0".equals(tag)) {
          return new ActivityRepairPendingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_repair_pending is invalid. Received: " + tag);
      }
      case  241: {
        if ("layout/activity_repair_task_distributed_0".equals(tag)) {
          return new ActivityRepairTaskDistributedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_repair_task_distributed is invalid. Received: " + tag);
      }
      case  242: {
        if ("layout/activity_repair_task_evaluated_0".equals(tag)) {
          return new ActivityRepairTaskEvaluatedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_repair_task_evaluated is invalid. Received: " + tag);
      }
      case  243: {
        if ("layout/activity_repair_task_pending_0".equals(tag)) {
          return new ActivityRepairTaskPendingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_repair_task_pending is invalid. Received: " + tag);
      }
      case  244: {
        if ("layout/activity_repair_type_0".equals(tag)) {
          return new ActivityRepairTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_repair_type is invalid. Received: " + tag);
      }
      case  245: {
        if ("layout/activity_repair_worker_detail_0".equals(tag)) {
          return new ActivityRepairWorkerDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_repair_worker_detail is invalid. Received: " + tag);
      }
      case  246: {
        if ("layout/activity_retreat_agree_refuse_0".equals(tag)) {
          return new ActivityRetreatAgreeRefuseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_retreat_agree_refuse is invalid. Received: " + tag);
      }
      case  247: {
        if ("layout/activity_retreat_application_form_0".equals(tag)) {
          return new ActivityRetreatApplicationFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_retreat_application_form is invalid. Received: " + tag);
      }
      case  248: {
        if ("layout/activity_return_records_list_detail_0".equals(tag)) {
          return new ActivityReturnRecordsListDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_return_records_list_detail is invalid. Received: " + tag);
      }
      case  249: {
        if ("layout/activity_run_house_detail_0".equals(tag)) {
          return new ActivityRunHouseDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_run_house_detail is invalid. Received: " + tag);
      }
      case  250: {
        if ("layout/activity_run_house_detail_list_0".equals(tag)) {
          return new ActivityRunHouseDetailListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_run_house_detail_list is invalid. Received: " + tag);
      }
    }
    // Null here means the id is not one of the 50 cases in this method. It does not mean the tag
    // was wrong, because every matched case either returns a binding or throws.
    return null;
  }

}
