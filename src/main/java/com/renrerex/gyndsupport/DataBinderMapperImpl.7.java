package com.renrerex.gyndsupport;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.renrerex.gyndsupport.databinding.ActivityRunHouseListBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivitySchoolMainBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivitySettingBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivitySettingSuggestionBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivitySignInBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivitySignRecordBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivitySignature2BindingImpl;
import com.renrerex.gyndsupport.databinding.ActivitySignatureBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivitySpecialCleaningBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivitySpecialCleaningDetailBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivitySpecialCleaningDetailOtherBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivitySpecialCleaningDetailOtherTextBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivitySpecialCleaningDetailTextBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivitySpecimenRecordBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivitySplashBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivitySporadicPayBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivitySporadicPayDetailBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivitySporadicPayDetailsBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivitySporadicPayListBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityStaffBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityStatisticsBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivitySupervisionDetail2BindingImpl;
import com.renrerex.gyndsupport.databinding.ActivitySupervisionDetailBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivitySupervisionHistory2BindingImpl;
import com.renrerex.gyndsupport.databinding.ActivitySupervisionHistoryBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivitySupervisionList2BindingImpl;
import com.renrerex.gyndsupport.databinding.ActivitySupervisionListBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivitySupervisionRecordDetail2BindingImpl;
import com.renrerex.gyndsupport.databinding.ActivitySupervisionRecordDetailBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivitySwitchItemsBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityTakePhotoBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityTakePhotoDetailBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityTakePhotoListBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityTimeBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityTollDetailAcitvityBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityTollDetailListAcitvityBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityTransferOrder2RepairBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityTransferOrder2TransportBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityTransferOrderOtherBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityTransferOrderRepairBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityTransferOrderTransportBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityTransportAddBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityTransportBatchSignBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityTransportCompleteBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityTransportCompletionListBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityTransportDispatcherBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityTransportDistributedBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityTransportDoneBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityTransportEvaluatedBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityTransportFacilityBindingImpl;

/**
 * Generated binder mapper. For each layout id it checks the tag passed in and
 * returns the matching binding implementation, or null when the id is unknown.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Resolves one layout id in the range 251 to 300 to its binding. The id and the tag read from
   * the root view must name the same layout; if they don't, the call fails rather than binding the
   * view with the wrong class.
   */
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Ids outside 251 to 300 match no case and reach the final return of null, so null here means
    // the id is not in this range, not that the tag was bad. Every case either returns or throws,
    // so no case falls through into the next.
    switch(internalId) {
      // Ids in this method follow the layout names in sorted character order, from
      // activity_run_house_list at 251 up to activity_transport_facility at 300.
      case 251: {
        // The literal is the receiver of equals, so a null tag, or a tag that is not a String,
        // compares false and ends in the exception below instead of a NullPointerException. The _0
        // suffix is part of the expected tag and must match exactly.
        if ("layout/activity_run_house_list_0".equals(tag)) {
            return new ActivityRunHouseListBindingImpl(component, view);
        }
        // Reaching here means id 251 came with no tag or with the tag of a different layout. The
        // message shows the tag as received, printing null when none was set.
        throw new IllegalArgumentException("The tag for activity_run_house_list is invalid. Received: " + tag);
      }
      case 252: {
        if ("layout/activity_school_main_0".equals(tag)) {
            return new ActivitySchoolMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_school_main is invalid. Received: " + tag);
      }
      case 253: {
        if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case 254: {
        if ("layout/activity_setting_suggestion_0".equals(tag)) {
            return new ActivitySettingSuggestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting_suggestion is invalid. Received: " + tag);
      }
      case 255: {
        if ("layout/activity_sign_in_0".equals(tag)) {
            return new ActivitySignInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sign_in is invalid. Received: " + tag);
      }
      case 256: {
        if ("layout/activity_sign_record_0".equals(tag)) {
            return new ActivitySignRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sign_record is invalid. Received: " + tag);
      }
      // activity_signature sorts before activity_signature2, so the unnumbered layout takes 257
      // and the numbered one takes 258. The detail, history, list and record_detail pairs from 272
      // to 279 are ordered the same way.
      case 257: {
        if ("layout/activity_signature_0".equals(tag)) {
            return new ActivitySignatureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_signature is invalid. Received: " + tag);
      }
      case 258: {
        if ("layout/activity_signature2_0".equals(tag)) {
            return new ActivitySignature2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_signature2 is invalid. Received: " + tag);
      }
      case 259: {
        if ("layout/activity_special_cleaning_0".equals(tag)) {
            return new ActivitySpecialCleaningBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_special_cleaning is invalid. Received: " + tag);
      }
      case 260: {
        if ("layout/activity_special_cleaning_detail_0".equals(tag)) {
            return new ActivitySpecialCleaningDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_special_cleaning_detail is invalid. Received: " + tag);
      }
      // Sorting is by the whole name, so activity_special_cleaning_detail_other and its _text
      // variant (261, 262) both come before activity_special_cleaning_detail_text (263).
      case 261: {
        if ("layout/activity_special_cleaning_detail_other_0".equals(tag)) {
            return new ActivitySpecialCleaningDetailOtherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_special_cleaning_detail_other is invalid. Received: " + tag);
      }
      case 262: {
        if ("layout/activity_special_cleaning_detail_other_text_0".equals(tag)) {
            return new ActivitySpecialCleaningDetailOtherTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_special_cleaning_detail_other_text is invalid. Received: " + tag);
      }
      case 263: {
        if ("layout/activity_special_cleaning_detail_text_0".equals(tag)) {
            return new ActivitySpecialCleaningDetailTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_special_cleaning_detail_text is invalid. Received: " + tag);
      }
      case 264: {
        if ("layout/activity_specimen_record_0".equals(tag)) {
            return new ActivitySpecimenRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_specimen_record is invalid. Received: " + tag);
      }
      case 265: {
        if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case 266: {
        if ("layout/activity_sporadic_pay_0".equals(tag)) {
            return new ActivitySporadicPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sporadic_pay is invalid. Received: " + tag);
      }
      case 267: {
        if ("layout/activity_sporadic_pay_detail_0".equals(tag)) {
            return new ActivitySporadicPayDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sporadic_pay_detail is invalid. Received: " + tag);
      }
      // activity_sporadic_pay_detail (267) and activity_sporadic_pay_details (268) differ by one
      // letter. Each tag maps to its own binding class, and the two are not interchangeable.
      case 268: {
        if ("layout/activity_sporadic_pay_details_0".equals(tag)) {
            return new ActivitySporadicPayDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sporadic_pay_details is invalid. Received: " + tag);
      }
      case 269: {
        if ("layout/activity_sporadic_pay_list_0".equals(tag)) {
            return new ActivitySporadicPayListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sporadic_pay_list is invalid. Received: " + tag);
      }
      case 270: {
        if ("layout/activity_staff_0".equals(tag)) {
            return new ActivityStaffBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_staff is invalid. Received: " + tag);
      }
      case 271: {
        if ("layout/activity_statistics_0".equals(tag)) {
            return new ActivityStatisticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_statistics is invalid. Received: " + tag);
      }
      case 272: {
        if ("layout/activity_supervision_detail_0".equals(tag)) {
            return new ActivitySupervisionDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_supervision_detail is invalid. Received: " + tag);
      }
      case 273: {
        if ("layout/activity_supervision_detail2_0".equals(tag)) {
            return new ActivitySupervisionDetail2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_supervision_detail2 is invalid. Received: " + tag);
      }
      case 274: {
        if ("layout/activity_supervision_history_0".equals(tag)) {
            return new ActivitySupervisionHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_supervision_history is invalid. Received: " + tag);
      }
      case 275: {
        if ("layout/activity_supervision_history2_0".equals(tag)) {
            return new ActivitySupervisionHistory2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_supervision_history2 is invalid. Received: " + tag);
      }
      case 276: {
        if ("layout/activity_supervision_list_0".equals(tag)) {
            return new ActivitySupervisionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_supervision_list is invalid. Received: " + tag);
      }
      case 277: {
        if ("layout/activity_supervision_list2_0".equals(tag)) {
            return new ActivitySupervisionList2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_supervision_list2 is invalid. Received: " + tag);
      }
      case 278: {
        if ("layout/activity_supervision_record_detail_0".equals(tag)) {
            return new ActivitySupervisionRecordDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_supervision_record_detail is invalid. Received: " + tag);
      }
      case 279: {
        if ("layout/activity_supervision_record_detail2_0".equals(tag)) {
            return new ActivitySupervisionRecordDetail2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_supervision_record_detail2 is invalid. Received: " + tag);
      }
      case 280: {
        if ("layout/activity_switch_items_0".equals(tag)) {
            return new ActivitySwitchItemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_switch_items is invalid. Received: " + tag);
      }
      case 281: {
        if ("layout/activity_take_photo_0".equals(tag)) {
            return new ActivityTakePhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_take_photo is invalid. Received: " + tag);
      }
      case 282: {
        if ("layout/activity_take_photo_detail_0".equals(tag)) {
            return new ActivityTakePhotoDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_take_photo_detail is invalid. Received: " + tag);
      }
      case 283: {
        if ("layout/activity_take_photo_list_0".equals(tag)) {
            return new ActivityTakePhotoListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_take_photo_list is invalid. Received: " + tag);
      }
      case 284: {
        if ("layout/activity_time_0".equals(tag)) {
            return new ActivityTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_time is invalid. Received: " + tag);
      }
      // Names are matched exactly as spelled, including acitvity in this case and the next. The
      // tag, the message and the class name all keep that spelling and have to stay in step.
      case 285: {
        if ("layout/activity_toll_detail_acitvity_0".equals(tag)) {
            return new ActivityTollDetailAcitvityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_toll_detail_acitvity is invalid. Received: " + tag);
      }
      case 286: {
        if ("layout/activity_toll_detail_list_acitvity_0".equals(tag)) {
            return new ActivityTollDetailListAcitvityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_toll_detail_list_acitvity is invalid. Received: " + tag);
      }
      // The digit 2 sorts before the underscore, so the transfer_order2 layouts (287, 288) come
      // before the transfer_order_ layouts (289 to 291).
      case 287: {
        if ("layout/activity_transfer_order2_repair_0".equals(tag)) {
            return new ActivityTransferOrder2RepairBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_transfer_order2_repair is invalid. Received: " + tag);
      }
      case 288: {
        if ("layout/activity_transfer_order2_transport_0".equals(tag)) {
            return new ActivityTransferOrder2TransportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_transfer_order2_transport is invalid. Received: " + tag);
      }
      case 289: {
        if ("layout/activity_transfer_order_other_0".equals(tag)) {
            return new ActivityTransferOrderOtherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_transfer_order_other is invalid. Received: " + tag);
      }
      case 290: {
        if ("layout/activity_transfer_order_repair_0".equals(tag)) {
            return new ActivityTransferOrderRepairBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_transfer_order_repair is invalid. Received: " + tag);
      }
      case 291: {
        if ("layout/activity_transfer_order_transport_0".equals(tag)) {
            return new ActivityTransferOrderTransportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_transfer_order_transport is invalid. Received: " + tag);
      }
      case 292: {
        if ("layout/activity_transport_add_0".equals(tag)) {
            return new ActivityTransportAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_transport_add is invalid. Received: " + tag);
      }
      case 293: {
        if ("layout/activity_transport_batch_sign_0".equals(tag)) {
            return new ActivityTransportBatchSignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_transport_batch_sign is invalid. Received: " + tag);
      }
      case 294: {
        if ("layout/activity_transport_complete_0".equals(tag)) {
            return new ActivityTransportCompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_transport_complete is invalid. Received: " + tag);
      }
      case 295: {
        if ("layout/activity_transport_completion_list_0".equals(tag)) {
            return new ActivityTransportCompletionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_transport_completion_list is invalid. Received: " + tag);
      }
      case 296: {
        if ("layout/activity_transport_dispatcher_0".equals(tag)) {
            return new ActivityTransportDispatcherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_transport_dispatcher is invalid. Received: " + tag);
      }
      case 297: {
        if ("layout/activity_transport_distributed_0".equals(tag)) {
            return new ActivityTransportDistributedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_transport_distributed is invalid. Received: " + tag);
      }
      case 298: {
        if ("layout/activity_transport_done_0".equals(tag)) {
            return new ActivityTransportDoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_transport_done is invalid. Received: " + tag);
      }
      case 299: {
        if ("layout/activity_transport_evaluated_0".equals(tag)) {
            return new ActivityTransportEvaluatedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_transport_evaluated is invalid. Received: " + tag);
      }
      // 300 is the top of this method's range; any higher id matches no case here and returns
      // null.
      case 300: {
        if ("layout/activity_transport_facility_0".equals(tag)) {
            return new ActivityTransportFacilityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_transport_facility is invalid. Received: " + tag);
      }
    }
    // Only reached when internalId matched no case. A known id with a wrong or missing tag has
    // already thrown above.
    return null;
  }

}
