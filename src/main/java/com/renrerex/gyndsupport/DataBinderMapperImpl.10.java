package com.renrerex.gyndsupport;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.renrerex.gyndsupport.databinding.ItemConRecordDetailListBindingImpl;
import com.renrerex.gyndsupport.databinding.ItemConRecordListBindingImpl;
import com.renrerex.gyndsupport.databinding.ItemConsumablesAddTypeBindingImpl;
import com.renrerex.gyndsupport.databinding.ItemConsumablesCollectionRecordBindingImpl;
import com.renrerex.gyndsupport.databinding.ItemConsumablesContentListBindingImpl;
import com.renrerex.gyndsupport.databinding.ItemConsumablesIssueRecordDetailBindingImpl;
import com.renrerex.gyndsupport.databinding.ItemConsumablesListBindingImpl;
import com.renrerex.gyndsupport.databinding.ItemConsumablesListDetailBindingImpl;
import com.renrerex.gyndsupport.databinding.ItemConsumablesListDetailTextBindingImpl;
import com.renrerex.gyndsupport.databinding.ItemConsumablesOutOfWarehouseBindingImpl;
import com.renrerex.gyndsupport.databinding.ItemConsumablesReceiveListBindingImpl;
import com.renrerex.gyndsupport.databinding.ItemConsumablesRetreatBindingImpl;
import com.renrerex.gyndsupport.databinding.ItemConsumablesWareListBindingImpl;
import com.renrerex.gyndsupport.databinding.ItemConsumablesWarehousingAddDetailBindingImpl;
import com.renrerex.gyndsupport.databinding.ItemConsumablesWarehousingListBindingImpl;
import com.renrerex.gyndsupport.databinding.ItemCyclicTransportationBindingImpl;
import com.renrerex.gyndsupport.databinding.ItemCyclicTransportationDetailBindingImpl;
import com.renrerex.gyndsupport.databinding.ItemDailyBindingImpl;
import com.renrerex.gyndsupport.databinding.ItemDailyMoreBindingImpl;
import com.renrerex.gyndsupport.databinding.ItemDelayBindingImpl;
import com.renrerex.gyndsupport.databinding.ItemDetailsRecordBindingImpl;
import com.renrerex.gyndsupport.databinding.ItemEquipmentAccountBindingImpl;
import com.renrerex.gyndsupport.databinding.ItemEquipmentAccountDetailBindingImpl;
import com.renrerex.gyndsupport.databinding.ItemEscoetOrderListBindingImpl;
import com.renrerex.gyndsupport.databinding.ItemEscoetPaysListBindingImpl;
import com.renrerex.gyndsupport.databinding.ItemEscoetRefundsListBindingImpl;
import com.renrerex.gyndsupport.databinding.ItemEscortListBindingImpl;
import com.renrerex.gyndsupport.databinding.ItemEscortWorkerSelectBindingImpl;
import com.renrerex.gyndsupport.databinding.ItemExaminationBindingImpl;
import com.renrerex.gyndsupport.databinding.ItemExaminationCheckBindingImpl;
import com.renrerex.gyndsupport.databinding.ItemExaminationDetailTextBindingImpl;
import com.renrerex.gyndsupport.databinding.ItemExaminationListBindingImpl;
import com.renrerex.gyndsupport.databinding.ItemExaminationOtherBindingImpl;
import com.renrerex.gyndsupport.databinding.ItemExaminationRecordListBindingImpl;
import com.renrerex.gyndsupport.databinding.ItemExecutivePersonnelBindingImpl;
import com.renrerex.gyndsupport.databinding.ItemExecutorListBindingImpl;
import com.renrerex.gyndsupport.databinding.ItemFriendsListBindingImpl;
import com.renrerex.gyndsupport.databinding.ItemFunctionBindingImpl;
import com.renrerex.gyndsupport.databinding.ItemFunctionOtherBindingImpl;
import com.renrerex.gyndsupport.databinding.ItemFunctionSchoolBindingImpl;
import com.renrerex.gyndsupport.databinding.ItemFunctionZhuzhaiBindingImpl;
import com.renrerex.gyndsupport.databinding.ItemGoodsListBindingImpl;
import com.renrerex.gyndsupport.databinding.ItemGrabSheetBindingImpl;
import com.renrerex.gyndsupport.databinding.ItemGrabWorkListBindingImpl;
import com.renrerex.gyndsupport.databinding.ItemGreenCateBindingImpl;
import com.renrerex.gyndsupport.databinding.ItemGreenTaskAccountBindingImpl;
import com.renrerex.gyndsupport.databinding.ItemGreenTaskListBindingImpl;
import com.renrerex.gyndsupport.databinding.ItemHouseDetailListBindingImpl;
import com.renrerex.gyndsupport.databinding.ItemHouseListBindingImpl;
import com.renrerex.gyndsupport.databinding.ItemHousePactDetailListBindingImpl;

/**
 * Maps a layout id plus the tag found on the inflated root view to a ViewDataBinding. This part
 * covers the 50 ids 401 to 450. Each id is tied to exactly one tag string and one binding class,
 * so the three have to be renumbered, renamed or removed together.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Builds binding objects for item layouts 401 to 450, checking each supplied tag
  // and returning a matching binding implementation or null.
  private final ViewDataBinding internalGetViewDataBinding8(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // An id outside 401 to 450 matches no case and reaches the final return null. An id inside the
    // range always either returns a binding or throws, so a null result can only mean the id is
    // not one of these 50.
    switch(internalId) {
      // Every case body ends in a return or a throw, so control never falls into the next case. A
      // new case must keep that shape, or a mismatched tag would run on into the neighbouring
      // layout's check.
      case  401: {
        // The literal is on the left of equals, so a null tag is just a mismatch and never a
        // NullPointerException. A null tag therefore ends in the IllegalArgumentException below,
        // with "Received: null" in its message. The match is exact. A tag with a different suffix
        // or prefix for the same layout name is rejected rather than accepted as close enough.
        if ("layout/item_con_record_detail_list_0".equals(tag)) {
          return new ItemConRecordDetailListBindingImpl(component, view);
        }
        // The tag check is the only thing here that can catch an id paired with the wrong view. If
        // the ids shift, a view keeps its own tag while the case number points at another layout,
        // and this throws instead of building the wrong binding class. Including the received tag
        // in the message shows which layout actually arrived.
        throw new IllegalArgumentException("The tag for item_con_record_detail_list is invalid. Received: " + tag);
      }
      case  402: {
        if ("layout/item_con_record_list_0".equals(tag)) {
          return new ItemConRecordListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_con_record_list is invalid. Received: " + tag);
      }
      case  403: {
        if ("layout/item_consumables_add_type_0".equals(tag)) {
          return new ItemConsumablesAddTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_consumables_add_type is invalid. Received: " + tag);
      }
      case  404: {
        if ("layout/item_consumables_collection_record_0".equals(tag)) {
          return new ItemConsumablesCollectionRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_consumables_collection_record is invalid. Received: " + tag);
      }
      case  405: {
        // Worked example: id 405 with tag "layout/item_consumables_content_list_0" returns a new
        // ItemConsumablesContentListBindingImpl on the given view. Id 405 with
        // "layout/item_consumables_list_0", the tag that belongs to 407, throws here.
        if ("layout/item_consumables_content_list_0".equals(tag)) {
          return new ItemConsumablesContentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_consumables_content_list is invalid. Received: " + tag);
      }
      case  406: {
        if ("layout/item_consumables_issue_record_detail_0".equals(tag)) {
          return new ItemConsumablesIssueRecordDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_consumables_issue_record_detail is invalid. Received: " + tag);
      }
      case  407: {
        if ("layout/item_consumables_list_0".equals(tag)) {
          return new ItemConsumablesListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_consumables_list is invalid. Received: " + tag);
      }
      case  408: {
        if ("layout/item_consumables_list_detail_0".equals(tag)) {
          return new ItemConsumablesListDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_consumables_list_detail is invalid. Received: " + tag);
      }
      case  409: {
        // The tag differs from the one in case 408 only by a trailing "_text". Because equals is
        // exact, case 408 never takes this tag and case 409 never takes that one. Each case
        // accepts only its own layout.
        if ("layout/item_consumables_list_detail_text_0".equals(tag)) {
          return new ItemConsumablesListDetailTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_consumables_list_detail_text is invalid. Received: " + tag);
      }
      case  410: {
        if ("layout/item_consumables_out_of_warehouse_0".equals(tag)) {
          return new ItemConsumablesOutOfWarehouseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_consumables_out_of_warehouse is invalid. Received: " + tag);
      }
      case  411: {
        if ("layout/item_consumables_receive_list_0".equals(tag)) {
          return new ItemConsumablesReceiveListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_consumables_receive_list is invalid. Received: " + tag);
      }
      case  412: {
        if ("layout/item_consumables_retreat_0".equals(tag)) {
          return new ItemConsumablesRetreatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_consumables_retreat is invalid. Received: " + tag);
      }
      case  413: {
        if ("layout/item_consumables_ware_list_0".equals(tag)) {
          return new ItemConsumablesWareListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_consumables_ware_list is invalid. Received: " + tag);
      }
      case  414: {
        if ("layout/item_consumables_warehousing_add_detail_0".equals(tag)) {
          return new ItemConsumablesWarehousingAddDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_consumables_warehousing_add_detail is invalid. Received: " + tag);
      }
      case  415: {
        if ("layout/item_consumables_warehousing_list_0".equals(tag)) {
          return new ItemConsumablesWarehousingListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_consumables_warehousing_list is invalid. Received: " + tag);
      }
      case  416: {
        if ("layout/item_cyclic_transportation_0".equals(tag)) {
          return new ItemCyclicTransportationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cyclic_transportation is invalid. Received: " + tag);
      }
      case  417: {
        if ("layout/item_cyclic_transportation_detail_0".equals(tag)) {
          return new ItemCyclicTransportationDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cyclic_transportation_detail is invalid. Received: " + tag);
      }
      case  418: {
        if ("layout/item_daily_0".equals(tag)) {
          return new ItemDailyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_daily is invalid. Received: " + tag);
      }
      case  419: {
        if ("layout/item_daily_more_0".equals(tag)) {
          return new ItemDailyMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_daily_more is invalid. Received: " + tag);
      }
      case  420: {
        if ("layout/item_delay_0".equals(tag)) {
          return new ItemDelayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_delay is invalid. Received: " + tag);
      }
      case  421: {
        if ("layout/item_details_record_0".equals(tag)) {
          return new ItemDetailsRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_details_record is invalid. Received: " + tag);
      }
      case  422: {
        if ("layout/item_equipment_account_0".equals(tag)) {
          return new ItemEquipmentAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_equipment_account is invalid. Received: " + tag);
      }
      case  423: {
        if ("layout/item_equipment_account_detail_0".equals(tag)) {
          return new ItemEquipmentAccountDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_equipment_account_detail is invalid. Received: " + tag);
      }
      case  424: {
        // The spelling "escoet" in the tag, the error text and the class name has to stay the same
        // as in the layout name itself. Correcting it in only one of those places would make every
        // view of this layout fail the check.
        if ("layout/item_escoet_order_list_0".equals(tag)) {
          return new ItemEscoetOrderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_escoet_order_list is invalid. Received: " + tag);
      }
      case  425: {
        if ("layout/item_escoet_pays_list_0".equals(tag)) {
          return new ItemEscoetPaysListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_escoet_pays_list is invalid. Received: " + tag);
      }
      case  426: {
        if ("layout/item_escoet_refunds_list_0".equals(tag)) {
          return new ItemEscoetRefundsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_escoet_refunds_list is invalid. Received: " + tag);
      }
      case  427: {
        if ("layout/item_escort_list_0".equals(tag)) {
          return new ItemEscortListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_escort_list is invalid. Received: " + tag);
      }
      case  428: {
        if ("layout/item_escort_worker_select_0".equals(tag)) {
          return new ItemEscortWorkerSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_escort_worker_select is invalid. Received: " + tag);
      }
      case  429: {
        if ("layout/item_examination_0".equals(tag)) {
          return new ItemExaminationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_examination is invalid. Received: " + tag);
      }
      case  430: {
        if ("layout/item_examination_check_0".equals(tag)) {
          return new ItemExaminationCheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_examination_check is invalid. Received: " + tag);
      }
      case  431: {
        if ("layout/item_examination_detail_text_0".equals(tag)) {
          return new ItemExaminationDetailTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_examination_detail_text is invalid. Received: " + tag);
      }
      case  432: {
        if ("layout/item_examination_list_0".equals(tag)) {
          return new ItemExaminationListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_examination_list is invalid. Received: " + tag);
      }
      case  433: {
        if ("layout/item_examination_other_0".equals(tag)) {
          return new ItemExaminationOtherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_examination_other is invalid. Received: " + tag);
      }
      case  434: {
        if ("layout/item_examination_record_list_0".equals(tag)) {
          return new ItemExaminationRecordListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_examination_record_list is invalid. Received: " + tag);
      }
      case  435: {
        if ("layout/item_executive_personnel_0".equals(tag)) {
          return new ItemExecutivePersonnelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_executive_personnel is invalid. Received: " + tag);
      }
      case  436: {
        if ("layout/item_executor_list_0".equals(tag)) {
          return new ItemExecutorListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_executor_list is invalid. Received: " + tag);
      }
      case  437: {
        if ("layout/item_friends_list_0".equals(tag)) {
          return new ItemFriendsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_friends_list is invalid. Received: " + tag);
      }
      case  438: {
        // "layout/item_function_0" is a prefix of the tags in cases 439, 440 and 441. Exact
        // equality keeps those longer tags from matching here. For example, id 438 with
        // "layout/item_function_other_0" throws; it does not build an ItemFunctionBindingImpl.
        if ("layout/item_function_0".equals(tag)) {
          return new ItemFunctionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_function is invalid. Received: " + tag);
      }
      case  439: {
        if ("layout/item_function_other_0".equals(tag)) {
          return new ItemFunctionOtherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_function_other is invalid. Received: " + tag);
      }
      case  440: {
        if ("layout/item_function_school_0".equals(tag)) {
          return new ItemFunctionSchoolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_function_school is invalid. Received: " + tag);
      }
      case  441: {
        if ("layout/item_function_zhuzhai_0".equals(tag)) {
          return new ItemFunctionZhuzhaiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_function_zhuzhai is invalid. Received: " + tag);
      }
      case  442: {
        if ("layout/item_goods_list_0".equals(tag)) {
          return new ItemGoodsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_goods_list is invalid. Received: " + tag);
      }
      case  443: {
        if ("layout/item_grab_sheet_0".equals(tag)) {
          return new ItemGrabSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_grab_sheet is invalid. Received: " + tag);
      }
      case  444: {
        if ("layout/item_grab_work_list_0".equals(tag)) {
          return new ItemGrabWorkListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_grab_work_list is invalid. Received: " + tag);
      }
      case  445: {
        if ("layout/item_green_cate_0".equals(tag)) {
          return new ItemGreenCateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_green_cate is invalid. Received: " + tag);
      }
      case  446: {
        if ("layout/item_green_task_account_0".equals(tag)) {
          return new ItemGreenTaskAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_green_task_account is invalid. Received: " + tag);
      }
      case  447: {
        if ("layout/item_green_task_list_0".equals(tag)) {
          return new ItemGreenTaskListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_green_task_list is invalid. Received: " + tag);
      }
      case  448: {
        if ("layout/item_house_detail_list_0".equals(tag)) {
          return new ItemHouseDetailListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_house_detail_list is invalid. Received: " + tag);
      }
      case  449: {
        if ("layout/item_house_list_0".equals(tag)) {
          return new ItemHouseListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_house_list is invalid. Received: " + tag);
      }
      // 450 is the top of this method's range. Id 451 matches no case here and returns null, just
      // as id 400 does.
      case  450: {
        if ("layout/item_house_pact_detail_list_0".equals(tag)) {
          return new ItemHousePactDetailListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_house_pact_detail_list is invalid. Received: " + tag);
      }
    }
    // This is reached only when no case label equals internalId. A matching case never gets here,
    // even when its tag is wrong, because it throws first.
    return null;
  }

}
