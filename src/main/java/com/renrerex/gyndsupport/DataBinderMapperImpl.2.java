package com.renrerex.gyndsupport;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renrerex.gyndsupport.databinding.ActivityAddQuickTransportBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityAllGoodsListBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityAllOrderBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityAllPrintingBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityAllTransportSignature2BindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityAllTransportSignatureBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityApplyTaskListBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityArticleSearchBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityAttendanceRulesBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityBagList2BindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityBagList3BindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityBagListBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityBagListDetailBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityBagMsgPrinting2BindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityBagMsgPrinting3BindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityBagMsgPrintingBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityBagPrinting2BindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityBagPrinting3BindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityBagPrintingBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityBagTypeSelectBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityBaseBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityBatchSendTransportBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityBbCollectBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityBillOfMaterialsDetailBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityBindCardBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityBindPhoneBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityBreakBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityCheckinListBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityCleaningAddBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityCleaningCompleteBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityCleaningDispatcherBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityCleaningDistributedBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityCleaningDoneBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityCleaningEvaluatedBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityCleaningPendingBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityCleaningTaskDistributedBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityCleaningTaskEvaluatedBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityCleaningTaskPendingBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityCleaningWorkerDetailBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityCollectWaste2BindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityCollectWaste3BindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityCollectWasteBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityCommentDetailBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityCommentListBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityCommonConsumablesListBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityComplaintBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityComplaintDetailBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityComplaintListBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityComplexScaleBindingImpl;
import com.renrerex.gyndsupport.databinding.ActivityConBagBindingImpl;

/**
 * Maps layout ids to their binding classes. Each layout has a small local id; a lookup from the
 * resource id to that id is filled once when the class loads and is read-only afterwards.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run in a dense block in alphabetical order of layout name, with one constant per
   * layout and no gaps or repeats. Here 542..597 covers 56 layouts.
   */
  private static final int LAYOUT_NEWVIEWTASKEXECUTORLIST = 542;

  /**
   * Each constant must stay equal to the case label that builds its binding. A mismatch would
   * build the wrong class for a view or fail its tag check.
   */
  private static final int LAYOUT_NEWVIEWTASKINFO = 543;

  private static final int LAYOUT_NEWVIEWTRANSPORTNEWSHOW = 544;

  private static final int LAYOUT_NEWVIEWTRANSPORTSHOW = 545;

  private static final int LAYOUT_POPUPALLORDER = 546;

  private static final int LAYOUT_POPUPBAGLIST = 547;

  private static final int LAYOUT_POPUPRECORDLIST = 548;

  private static final int LAYOUT_POPUPSIGNATURE = 549;

  private static final int LAYOUT_TOOBARPAD = 550;

  private static final int LAYOUT_TOOBARPAD2 = 551;

  private static final int LAYOUT_VIEWCONSUMABLES = 552;

  private static final int LAYOUT_VIEWCYCLICTRAN = 553;

  private static final int LAYOUT_VIEWGRABVIDEO = 554;

  private static final int LAYOUT_VIEWLXRTEXT = 555;

  private static final int LAYOUT_VIEWLXRXX = 556;

  private static final int LAYOUT_VIEWMEDIACALCONTENT = 557;

  private static final int LAYOUT_VIEWMEDICALDETAIL = 558;

  private static final int LAYOUT_VIEWMEDICALDETAILPAD = 559;

  private static final int LAYOUT_VIEWMETTINGTIME = 560;

  private static final int LAYOUT_VIEWNEWTASKTOOLBAR = 561;

  private static final int LAYOUT_VIEWNOTICE = 562;

  private static final int LAYOUT_VIEWPICTURE = 563;

  private static final int LAYOUT_VIEWPICTURE3 = 564;

  private static final int LAYOUT_VIEWPICTURE4 = 565;

  private static final int LAYOUT_VIEWPICTURE44 = 566;

  private static final int LAYOUT_VIEWREPAIRINFO = 567;

  private static final int LAYOUT_VIEWSEARCH = 568;

  private static final int LAYOUT_VIEWSHOWCONTENT = 569;

  private static final int LAYOUT_VIEWSHOWMEDIA = 570;

  private static final int LAYOUT_VIEWSHOWTASKINFO = 571;

  private static final int LAYOUT_VIEWSPEICALINFO = 572;

  private static final int LAYOUT_VIEWSWITCH = 573;

  private static final int LAYOUT_VIEWTASKCONTENT = 574;

  private static final int LAYOUT_VIEWTASKEVALUATE = 575;

  private static final int LAYOUT_VIEWTASKEXECUTOR = 576;

  private static final int LAYOUT_VIEWTASKINFO = 577;

  private static final int LAYOUT_VIEWTASKMAIN = 578;

  private static final int LAYOUT_VIEWTASKMEDIA = 579;

  private static final int LAYOUT_VIEWTASKMEDIA222 = 580;

  private static final int LAYOUT_VIEWTASKREASON = 581;

  private static final int LAYOUT_VIEWTASKREPORT = 582;

  private static final int LAYOUT_VIEWTASKSELF = 583;

  private static final int LAYOUT_VIEWTASKTITLETWO = 584;

  private static final int LAYOUT_VIEWTASKTOOLBAR = 585;

  private static final int LAYOUT_VIEWTASKTOOLBAR2 = 586;

  private static final int LAYOUT_VIEWTRANSPORTADD = 587;

  private static final int LAYOUT_VIEWTRANSPORTADDTYPE = 588;

  private static final int LAYOUT_VIEWTRANSPORTCODE = 589;

  private static final int LAYOUT_VIEWTRANSPORTCYCLICE = 590;

  private static final int LAYOUT_VIEWTRANSPORTINTEGRAL = 591;

  private static final int LAYOUT_VIEWTRANSPORTNEW = 592;

  /**
   * This differs from LAYOUT_NEWVIEWTRANSPORTNEWSHOW (544) only by prefix. They are two separate
   * layouts with two separate ids, so do not merge them.
   */
  private static final int LAYOUT_VIEWTRANSPORTNEWSHOW = 593;

  private static final int LAYOUT_VIEWTRANSPORTROUTE = 594;

  private static final int LAYOUT_VIEWTRANSPORTSHOW = 595;

  private static final int LAYOUT_VIEWTRANSPORTSHOW2 = 596;

  /**
   * This is the highest local id. The lookup's initial capacity below is set to this value.
   */
  private static final int LAYOUT_VIEWXXPROGRESS = 597;

  /**
   * Capacity 597 gives one slot per local id, so filling the table should not need to grow the
   * arrays. If layouts are added beyond 597, raise this number with them.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(597);

  static {
    // Both fill steps must finish inside the class initializer, before any lookup can run. A
    // resource id not added by either step has no local id.
    internalPopulateLayoutIdLookup0();
    internalPopulateLayoutIdLookup1();
  }

  /**
   * Builds the binding for local ids 1..50 after checking the view's tag. It needs no outside
   * lock, because it keeps no state and only constructs a new binding per call.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    // Only ids 1..50 are handled here. Any other value, including 0 or a negative id, falls
    // through to the null return at the end.
    switch(localizedLayoutId) {
      // Each case follows the same rule: the tag must be exactly "layout/<name>_0" for that case's
      // layout. On a match, a new binding is built over the given view. Otherwise an
      // IllegalArgumentException is thrown that names the layout and echoes the received tag.
      case 1: {
        // The literal is the receiver of equals, so a null tag does not throw NullPointerException
        // here. A null tag compares false and reaches the throw, which reports "Received: null".
        if ("layout/activity_add_quick_transport_0".equals(tag)) {
          return new ActivityAddQuickTransportBindingImpl(component, view);
        }
        // A wrong tag means the view was not inflated from this layout. Failing here avoids
        // building a binding whose fields would point at the wrong views.
        throw new IllegalArgumentException("The tag for activity_add_quick_transport is invalid. Received: " + tag);
      }
      case 2: {
        if ("layout/activity_all_goods_list_0".equals(tag)) {
          return new ActivityAllGoodsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_all_goods_list is invalid. Received: " + tag);
      }
      case 3: {
        if ("layout/activity_all_order_0".equals(tag)) {
          return new ActivityAllOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_all_order is invalid. Received: " + tag);
      }
      case 4: {
        if ("layout/activity_all_printing_0".equals(tag)) {
          return new ActivityAllPrintingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_all_printing is invalid. Received: " + tag);
      }
      case 5: {
        if ("layout/activity_all_transport_signature_0".equals(tag)) {
          return new ActivityAllTransportSignatureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_all_transport_signature is invalid. Received: " + tag);
      }
      // Case 6 is only reached after case 5 in id order. "activity_all_transport_signature" sorts
      // before "activity_all_transport_signature2", so the unnumbered layout gets the lower id.
      case 6: {
        if ("layout/activity_all_transport_signature2_0".equals(tag)) {
          return new ActivityAllTransportSignature2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_all_transport_signature2 is invalid. Received: " + tag);
      }
      case 7: {
        if ("layout/activity_apply_task_list_0".equals(tag)) {
          return new ActivityApplyTaskListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_apply_task_list is invalid. Received: " + tag);
      }
      case 8: {
        if ("layout/activity_article_search_0".equals(tag)) {
          return new ActivityArticleSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_article_search is invalid. Received: " + tag);
      }
      case 9: {
        if ("layout/activity_attendance_rules_0".equals(tag)) {
          return new ActivityAttendanceRulesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_attendance_rules is invalid. Received: " + tag);
      }
      // Ids 10..13 show the sort order. "activity_bag_list" is 10, "activity_bag_list2" is 11,
      // "activity_bag_list3" is 12 and "activity_bag_list_detail" is 13, because '2' and '3' sort
      // before '_'. Renaming a layout can therefore change which id it needs.
      case 10: {
        if ("layout/activity_bag_list_0".equals(tag)) {
          return new ActivityBagListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bag_list is invalid. Received: " + tag);
      }
      case 11: {
        if ("layout/activity_bag_list2_0".equals(tag)) {
          return new ActivityBagList2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bag_list2 is invalid. Received: " + tag);
      }
      case 12: {
        if ("layout/activity_bag_list3_0".equals(tag)) {
          return new ActivityBagList3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bag_list3 is invalid. Received: " + tag);
      }
      case 13: {
        if ("layout/activity_bag_list_detail_0".equals(tag)) {
          return new ActivityBagListDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bag_list_detail is invalid. Received: " + tag);
      }
      case 14: {
        if ("layout/activity_bag_msg_printing_0".equals(tag)) {
          return new ActivityBagMsgPrintingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bag_msg_printing is invalid. Received: " + tag);
      }
      case 15: {
        if ("layout/activity_bag_msg_printing2_0".equals(tag)) {
          return new ActivityBagMsgPrinting2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bag_msg_printing2 is invalid. Received: " + tag);
      }
      case 16: {
        if ("layout/activity_bag_msg_printing3_0".equals(tag)) {
          return new ActivityBagMsgPrinting3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bag_msg_printing3 is invalid. Received: " + tag);
      }
      case 17: {
        if ("layout/activity_bag_printing_0".equals(tag)) {
          return new ActivityBagPrintingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bag_printing is invalid. Received: " + tag);
      }
      case 18: {
        if ("layout/activity_bag_printing2_0".equals(tag)) {
          return new ActivityBagPrinting2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bag_printing2 is invalid. Received: " + tag);
      }
      case 19: {
        if ("layout/activity_bag_printing3_0".equals(tag)) {
          return new ActivityBagPrinting3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bag_printing3 is invalid. Received: " + tag);
      }
      case 20: {
        if ("layout/activity_bag_type_select_0".equals(tag)) {
          return new ActivityBagTypeSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bag_type_select is invalid. Received: " + tag);
      }
      // "activity_base" falls between "activity_bag_type_select" (20) and
      // "activity_batch_send_transport" (22), because "bas" sorts after "bag" and before "bat".
      case 21: {
        if ("layout/activity_base_0".equals(tag)) {
          return new ActivityBaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_base is invalid. Received: " + tag);
      }
      case 22: {
        if ("layout/activity_batch_send_transport_0".equals(tag)) {
          return new ActivityBatchSendTransportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_batch_send_transport is invalid. Received: " + tag);
      }
      case 23: {
        if ("layout/activity_bb_collect_0".equals(tag)) {
          return new ActivityBbCollectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bb_collect is invalid. Received: " + tag);
      }
      case 24: {
        if ("layout/activity_bill_of_materials_detail_0".equals(tag)) {
          return new ActivityBillOfMaterialsDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bill_of_materials_detail is invalid. Received: " + tag);
      }
      case 25: {
        if ("layout/activity_bind_card_0".equals(tag)) {
          return new ActivityBindCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_card is invalid. Received: " + tag);
      }
      case 26: {
        if ("layout/activity_bind_phone_0".equals(tag)) {
          return new ActivityBindPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_phone is invalid. Received: " + tag);
      }
      case 27: {
        if ("layout/activity_break_0".equals(tag)) {
          return new ActivityBreakBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_break is invalid. Received: " + tag);
      }
      case 28: {
        if ("layout/activity_checkin_list_0".equals(tag)) {
          return new ActivityCheckinListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_checkin_list is invalid. Received: " + tag);
      }
      case 29: {
        if ("layout/activity_cleaning_add_0".equals(tag)) {
          return new ActivityCleaningAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cleaning_add is invalid. Received: " + tag);
      }
      case 30: {
        if ("layout/activity_cleaning_complete_0".equals(tag)) {
          return new ActivityCleaningCompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cleaning_complete is invalid. Received: " + tag);
      }
      case 31: {
        if ("layout/activity_cleaning_dispatcher_0".equals(tag)) {
          return new ActivityCleaningDispatcherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cleaning_dispatcher is invalid. Received: " + tag);
      }
      case 32: {
        if ("layout/activity_cleaning_distributed_0".equals(tag)) {
          return new ActivityCleaningDistributedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cleaning_distributed is invalid. Received: " + tag);
      }
      case 33: {
        if ("layout/activity_cleaning_done_0".equals(tag)) {
          return new ActivityCleaningDoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cleaning_done is invalid. Received: " + tag);
      }
      case 34: {
        if ("layout/activity_cleaning_evaluated_0".equals(tag)) {
          return new ActivityCleaningEvaluatedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cleaning_evaluated is invalid. Received: " + tag);
      }
      case 35: {
        if ("layout/activity_cleaning_pending_0".equals(tag)) {
          return new ActivityCleaningPendingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cleaning_pending is invalid. Received: " + tag);
      }
      case 36: {
        if ("layout/activity_cleaning_task_distributed_0".equals(tag)) {
          return new ActivityCleaningTaskDistributedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cleaning_task_distributed is invalid. Received: " + tag);
      }
      case 37: {
        if ("layout/activity_cleaning_task_evaluated_0".equals(tag)) {
          return new ActivityCleaningTaskEvaluatedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cleaning_task_evaluated is invalid. Received: " + tag);
      }
      case 38: {
        if ("layout/activity_cleaning_task_pending_0".equals(tag)) {
          return new ActivityCleaningTaskPendingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cleaning_task_pending is invalid. Received: " + tag);
      }
      case 39: {
        if ("layout/activity_cleaning_worker_detail_0".equals(tag)) {
          return new ActivityCleaningWorkerDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cleaning_worker_detail is invalid. Received: " + tag);
      }
      // The waste collection layouts follow the same pattern as the bag lists. The unnumbered name
      // gets 40, ahead of its "2" and "3" variants at 41 and 42.
      case 40: {
        if ("layout/activity_collect_waste_0".equals(tag)) {
          return new ActivityCollectWasteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_collect_waste is invalid. Received: " + tag);
      }
      case 41: {
        if ("layout/activity_collect_waste2_0".equals(tag)) {
          return new ActivityCollectWaste2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_collect_waste2 is invalid. Received: " + tag);
      }
      case 42: {
        if ("layout/activity_collect_waste3_0".equals(tag)) {
          return new ActivityCollectWaste3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_collect_waste3 is invalid. Received: " + tag);
      }
      case 43: {
        if ("layout/activity_comment_detail_0".equals(tag)) {
          return new ActivityCommentDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_comment_detail is invalid. Received: " + tag);
      }
      case 44: {
        if ("layout/activity_comment_list_0".equals(tag)) {
          return new ActivityCommentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_comment_list is invalid. Received: " + tag);
      }
      case 45: {
        if ("layout/activity_common_consumables_list_0".equals(tag)) {
          return new ActivityCommonConsumablesListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_common_consumables_list is invalid. Received: " + tag);
      }
      case 46: {
        if ("layout/activity_complaint_0".equals(tag)) {
          return new ActivityComplaintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_complaint is invalid. Received: " + tag);
      }
      case 47: {
        if ("layout/activity_complaint_detail_0".equals(tag)) {
          return new ActivityComplaintDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_complaint_detail is invalid. Received: " + tag);
      }
      case 48: {
        if ("layout/activity_complaint_list_0".equals(tag)) {
          return new ActivityComplaintListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_complaint_list is invalid. Received: " + tag);
      }
      case 49: {
        if ("layout/activity_complex_scale_0".equals(tag)) {
          return new ActivityComplexScaleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_complex_scale is invalid. Received: " + tag);
      }
      // Case 50 is the last id this method covers. Any id above it returns null here.
      case 50: {
        if ("layout/activity_con_bag_0".equals(tag)) {
          return new ActivityConBagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_con_bag is invalid. Received: " + tag);
      }
    }
    // A null result means this method has no binding for the id. It is not an error, and the
    // caller must check for null before using the result.
    return null;
  }
}
