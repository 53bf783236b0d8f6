package com.renrerex.gyndsupport;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.renrerex.gyndsupport.databinding.ItemSpecialCleaningDetailOtherBindingImpl;
import com.renrerex.gyndsupport.databinding.ItemSpecialCleaningDetailOtherTextBindingImpl;
import com.renrerex.gyndsupport.databinding.ItemSpecialCleaningDetailTextBindingImpl;
import com.renrerex.gyndsupport.databinding.ItemSpecimenListBindingImpl;
import com.renrerex.gyndsupport.databinding.ItemSporadicPayListBindingImpl;
import com.renrerex.gyndsupport.databinding.ItemStaffTrainingBindingImpl;
import com.renrerex.gyndsupport.databinding.ItemStatisticsBindingImpl;
import com.renrerex.gyndsupport.databinding.ItemSupervisionDetail22BindingImpl;
import com.renrerex.gyndsupport.databinding.ItemSupervisionDetail2BindingImpl;
import com.renrerex.gyndsupport.databinding.ItemSupervisionDetail3BindingImpl;
import com.renrerex.gyndsupport.databinding.ItemSupervisionDetailBindingImpl;
import com.renrerex.gyndsupport.databinding.ItemSupervisionEt22BindingImpl;
import com.renrerex.gyndsupport.databinding.ItemSupervisionEt2BindingImpl;
import com.renrerex.gyndsupport.databinding.ItemTakePhotoListBindingImpl;
import com.renrerex.gyndsupport.databinding.ItemTaskListBindingImpl;
import com.renrerex.gyndsupport.databinding.ItemTaskTodoListBindingImpl;
import com.renrerex.gyndsupport.databinding.ItemTransportBatchRightBindingImpl;
import com.renrerex.gyndsupport.databinding.ItemTransportDetail2BindingImpl;
import com.renrerex.gyndsupport.databinding.ItemTransportDetailBindingImpl;
import com.renrerex.gyndsupport.databinding.ItemTransportLeftBindingImpl;
import com.renrerex.gyndsupport.databinding.ItemTransportRightBindingImpl;
import com.renrerex.gyndsupport.databinding.ItemTransportShowBindingImpl;
import com.renrerex.gyndsupport.databinding.ItemTransportTypeDetailBindingImpl;
import com.renrerex.gyndsupport.databinding.ItemWarehousing2BindingImpl;
import com.renrerex.gyndsupport.databinding.ItemWarehousingBindingImpl;
import com.renrerex.gyndsupport.databinding.ItemWarhousingRecordBindingImpl;
import com.renrerex.gyndsupport.databinding.ItemWashCollectTypeBindingImpl;
import com.renrerex.gyndsupport.databinding.ItemWashDetailBindingImpl;
import com.renrerex.gyndsupport.databinding.ItemWashGoodsDetailBindingImpl;
import com.renrerex.gyndsupport.databinding.ItemWashItemBindingImpl;
import com.renrerex.gyndsupport.databinding.ItemWasteListBindingImpl;
import com.renrerex.gyndsupport.databinding.ItemWeighCate2BindingImpl;
import com.renrerex.gyndsupport.databinding.ItemWeighCateBindingImpl;
import com.renrerex.gyndsupport.databinding.ItemWorkAttendanceBindingImpl;
import com.renrerex.gyndsupport.databinding.NewViewRepairInfoBindingImpl;
import com.renrerex.gyndsupport.databinding.NewViewShowContentBindingImpl;
import com.renrerex.gyndsupport.databinding.NewViewShowMediaBindingImpl;
import com.renrerex.gyndsupport.databinding.NewViewShowTaskInfoBindingImpl;
import com.renrerex.gyndsupport.databinding.NewViewShowTaskInfoDispatchBindingImpl;
import com.renrerex.gyndsupport.databinding.NewViewTaskEvaluateBindingImpl;
import com.renrerex.gyndsupport.databinding.NewViewTaskExecutorBindingImpl;
import com.renrerex.gyndsupport.databinding.NewViewTaskExecutorListBindingImpl;
import com.renrerex.gyndsupport.databinding.NewViewTaskInfoBindingImpl;
import com.renrerex.gyndsupport.databinding.NewViewTransportNewShowBindingImpl;
import com.renrerex.gyndsupport.databinding.NewViewTransportShowBindingImpl;
import com.renrerex.gyndsupport.databinding.PopupAllOrderBindingImpl;
import com.renrerex.gyndsupport.databinding.PopupBagListBindingImpl;
import com.renrerex.gyndsupport.databinding.PopupRecordListBindingImpl;
import com.renrerex.gyndsupport.databinding.PopupSignatureBindingImpl;
import com.renrerex.gyndsupport.databinding.ToobarPadBindingImpl;
import com.renrerex.gyndsupport.databinding.ToobarPadBindingLandImpl;

/**
 * Data binder mapper: builds the generated binding for a layout from its
 * internal id and checks the view's layout tag against it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Builds the generated binding for internal ids 501 to 550. The id alone picks the case, and the
   * tag must then name the layout that id stands for, or an IllegalArgumentException is thrown. An
   * id with no case here returns null rather than throwing, so null means the id is not handled by
   * this method, not that the tag was wrong. The component and view go unchanged to the chosen
   * constructor, and neither is checked for null here.
   */
  private final ViewDataBinding internalGetViewDataBinding10(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The tag is never used to find a case. A correct tag with the wrong id still fails, because
    // each case tests only its own layout's tag.
    switch(internalId) {
      // Ids run one per case from 501 to 550. For example, id 504 with tag
      // "layout/item_specimen_list_0" returns an ItemSpecimenListBindingImpl. Id 504 with
      // "layout/item_statistics_0" throws, even though id 507 would accept that same tag.
      case  501: {
        // The literal is the receiver of equals, so a null tag gives false and reaches the throw
        // instead of a NullPointerException. The message then reads "Received: null". The match is
        // exact and case-sensitive, including the folder prefix and the trailing suffix.
        if ("layout/item_special_cleaning_detail_other_0".equals(tag)) {
          return new ItemSpecialCleaningDetailOtherBindingImpl(component, view);
        }
        // Throwing here means a binding class is never paired with a view whose tag names a
        // different layout. Every case below follows the same check-then-throw shape.
        throw new IllegalArgumentException("The tag for item_special_cleaning_detail_other is invalid. Received: " + tag);
      }
      case  502: {
        if ("layout/item_special_cleaning_detail_other_text_0".equals(tag)) {
          return new ItemSpecialCleaningDetailOtherTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_special_cleaning_detail_other_text is invalid. Received: " + tag);
      }
      case  503: {
        if ("layout/item_special_cleaning_detail_text_0".equals(tag)) {
          return new ItemSpecialCleaningDetailTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_special_cleaning_detail_text is invalid. Received: " + tag);
      }
      case  504: {
        if ("layout/item_specimen_list_0".equals(tag)) {
          return new ItemSpecimenListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_specimen_list is invalid. Received: " + tag);
      }
      case  505: {
        if ("layout/item_sporadic_pay_list_0".equals(tag)) {
          return new ItemSporadicPayListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sporadic_pay_list is invalid. Received: " + tag);
      }
      case  506: {
        if ("layout/item_staff_training_0".equals(tag)) {
          return new ItemStaffTrainingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_staff_training is invalid. Received: " + tag);
      }
      case  507: {
        if ("layout/item_statistics_0".equals(tag)) {
          return new ItemStatisticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_statistics is invalid. Received: " + tag);
      }
      case  508: {
        if ("layout/item_supervision_detail_0".equals(tag)) {
          return new ItemSupervisionDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_supervision_detail is invalid. Received: " + tag);
      }
      case  509: {
        // The layouts item_supervision_detail, detail2, detail22 and detail3 differ only by
        // trailing digits but are separate layouts with separate classes. Each id must keep its
        // own tag string and class together, since swapping either one makes the check pass for
        // the wrong binding.
        if ("layout/item_supervision_detail2_0".equals(tag)) {
          return new ItemSupervisionDetail2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_supervision_detail2 is invalid. Received: " + tag);
      }
      case  510: {
        if ("layout/item_supervision_detail22_0".equals(tag)) {
          return new ItemSupervisionDetail22BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_supervision_detail22 is invalid. Received: " + tag);
      }
      case  511: {
        if ("layout/item_supervision_detail3_0".equals(tag)) {
          return new ItemSupervisionDetail3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_supervision_detail3 is invalid. Received: " + tag);
      }
      case  512: {
        // The layouts et2 and et22 follow the same rule. The tag strings differ only by one digit,
        // so an edit that drops a character would silently point one id at the other's tag.
        if ("layout/item_supervision_et2_0".equals(tag)) {
          return new ItemSupervisionEt2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_supervision_et2 is invalid. Received: " + tag);
      }
      case  513: {
        if ("layout/item_supervision_et22_0".equals(tag)) {
          return new ItemSupervisionEt22BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_supervision_et22 is invalid. Received: " + tag);
      }
      case  514: {
        if ("layout/item_take_photo_list_0".equals(tag)) {
          return new ItemTakePhotoListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_take_photo_list is invalid. Received: " + tag);
      }
      case  515: {
        if ("layout/item_task_list_0".equals(tag)) {
          return new ItemTaskListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_task_list is invalid. Received: " + tag);
      }
      case  516: {
        if ("layout/item_task_todo_list_0".equals(tag)) {
          return new ItemTaskTodoListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_task_todo_list is invalid. Received: " + tag);
      }
      case  517: {
        if ("layout/item_transport_batch_right_0".equals(tag)) {
          return new ItemTransportBatchRightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_transport_batch_right is invalid. Received: " + tag);
      }
      case  518: {
        if ("layout/item_transport_detail_0".equals(tag)) {
          return new ItemTransportDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_transport_detail is invalid. Received: " + tag);
      }
      case  519: {
        if ("layout/item_transport_detail2_0".equals(tag)) {
          return new ItemTransportDetail2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_transport_detail2 is invalid. Received: " + tag);
      }
      case  520: {
        if ("layout/item_transport_left_0".equals(tag)) {
          return new ItemTransportLeftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_transport_left is invalid. Received: " + tag);
      }
      case  521: {
        if ("layout/item_transport_right_0".equals(tag)) {
          return new ItemTransportRightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_transport_right is invalid. Received: " + tag);
      }
      case  522: {
        if ("layout/item_transport_show_0".equals(tag)) {
          return new ItemTransportShowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_transport_show is invalid. Received: " + tag);
      }
      case  523: {
        if ("layout/item_transport_type_detail_0".equals(tag)) {
          return new ItemTransportTypeDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_transport_type_detail is invalid. Received: " + tag);
      }
      case  524: {
        if ("layout/item_warehousing_0".equals(tag)) {
          return new ItemWarehousingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_warehousing is invalid. Received: " + tag);
      }
      case  525: {
        if ("layout/item_warehousing2_0".equals(tag)) {
          return new ItemWarehousing2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_warehousing2 is invalid. Received: " + tag);
      }
      case  526: {
        // The tag must match the layout name exactly as it is spelled here. Changing only the
        // string or only the class breaks the pairing for id 526.
        if ("layout/item_warhousing_record_0".equals(tag)) {
          return new ItemWarhousingRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_warhousing_record is invalid. Received: " + tag);
      }
      case  527: {
        if ("layout/item_wash_collect_type_0".equals(tag)) {
          return new ItemWashCollectTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wash_collect_type is invalid. Received: " + tag);
      }
      case  528: {
        if ("layout/item_wash_detail_0".equals(tag)) {
          return new ItemWashDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wash_detail is invalid. Received: " + tag);
      }
      case  529: {
        if ("layout/item_wash_goods_detail_0".equals(tag)) {
          return new ItemWashGoodsDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wash_goods_detail is invalid. Received: " + tag);
      }
      case  530: {
        if ("layout/item_wash_item_0".equals(tag)) {
          return new ItemWashItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wash_item is invalid. Received: " + tag);
      }
      case  531: {
        if ("layout/item_waste_list_0".equals(tag)) {
          return new ItemWasteListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_waste_list is invalid. Received: " + tag);
      }
      case  532: {
        if ("layout/item_weigh_cate_0".equals(tag)) {
          return new ItemWeighCateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_weigh_cate is invalid. Received: " + tag);
      }
      case  533: {
        if ("layout/item_weigh_cate2_0".equals(tag)) {
          return new ItemWeighCate2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_weigh_cate2 is invalid. Received: " + tag);
      }
      case  534: {
        if ("layout/item_work_attendance_0".equals(tag)) {
          return new ItemWorkAttendanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_work_attendance is invalid. Received: " + tag);
      }
      case  535: {
        if ("layout/new_view_repair_info_0".equals(tag)) {
          return new NewViewRepairInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_view_repair_info is invalid. Received: " + tag);
      }
      case  536: {
        if ("layout/new_view_show_content_0".equals(tag)) {
          return new NewViewShowContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_view_show_content is invalid. Received: " + tag);
      }
      case  537: {
        if ("layout/new_view_show_media_0".equals(tag)) {
          return new NewViewShowMediaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_view_show_media is invalid. Received: " + tag);
      }
      case  538: {
        if ("layout/new_view_show_task_info_0".equals(tag)) {
          return new NewViewShowTaskInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_view_show_task_info is invalid. Received: " + tag);
      }
      case  539: {
        if ("layout/new_view_show_task_info_dispatch_0".equals(tag)) {
          return new NewViewShowTaskInfoDispatchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_view_show_task_info_dispatch is invalid. Received: " + tag);
      }
      case  540: {
        if ("layout/new_view_task_evaluate_0".equals(tag)) {
          return new NewViewTaskEvaluateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_view_task_evaluate is invalid. Received: " + tag);
      }
      case  541: {
        if ("layout/new_view_task_executor_0".equals(tag)) {
          return new NewViewTaskExecutorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_view_task_executor is invalid. Received: " + tag);
      }
      case  542: {
        if ("layout/new_view_task_executor_list_0".equals(tag)) {
          return new NewViewTaskExecutorListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_view_task_executor_list is invalid. Received: " + tag);
      }
      case  543: {
        if ("layout/new_view_task_info_0".equals(tag)) {
          return new NewViewTaskInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_view_task_info is invalid. Received: " + tag);
      }
      case  544: {
        if ("layout/new_view_transport_new_show_0".equals(tag)) {
          return new NewViewTransportNewShowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_view_transport_new_show is invalid. Received: " + tag);
      }
      case  545: {
        if ("layout/new_view_transport_show_0".equals(tag)) {
          return new NewViewTransportShowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_view_transport_show is invalid. Received: " + tag);
      }
      case  546: {
        if ("layout/popup_all_order_0".equals(tag)) {
          return new PopupAllOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_all_order is invalid. Received: " + tag);
      }
      case  547: {
        if ("layout/popup_bag_list_0".equals(tag)) {
          return new PopupBagListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_bag_list is invalid. Received: " + tag);
      }
      case  548: {
        if ("layout/popup_record_list_0".equals(tag)) {
          return new PopupRecordListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_record_list is invalid. Received: " + tag);
      }
      case  549: {
        if ("layout/popup_signature_0".equals(tag)) {
          return new PopupSignatureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_signature is invalid. Received: " + tag);
      }
      // This is the only id with two accepted tags. toobar_pad exists in both the "layout-land/"
      // and the "layout/" folders, and both share id 550. Here the tag, not the id, chooses
      // between ToobarPadBindingLandImpl and ToobarPadBindingImpl.
      case  550: {
        // The two tags are distinct literals, so the order of these checks does not change which
        // class is returned. It only decides which comparison runs first.
        if ("layout-land/toobar_pad_0".equals(tag)) {
          return new ToobarPadBindingLandImpl(component, view);
        }
        // Adding a further folder variant for this layout needs its own check here. Otherwise its
        // tag falls through to the throw below.
        if ("layout/toobar_pad_0".equals(tag)) {
          return new ToobarPadBindingImpl(component, view);
        }
        // This throw is reached when the tag is null or comes from neither folder. The message
        // names the layout without a folder, so it does not say which variant was expected.
        throw new IllegalArgumentException("The tag for toobar_pad is invalid. Received: " + tag);
      }
    }
    // Every matched case either returns a binding or throws, so only an id below 501 or above 550,
    // or a gap in the numbering, gets here.
    return null;
  }

}
