package com.renrerex.gyndsupport;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.renrerex.gyndsupport.databinding.FragmentFriendsBindingImpl;
import com.renrerex.gyndsupport.databinding.FragmentFunctionBindingImpl;
import com.renrerex.gyndsupport.databinding.FragmentGongjianFunctionBindingImpl;
import com.renrerex.gyndsupport.databinding.FragmentGongjianSettingsBindingImpl;
import com.renrerex.gyndsupport.databinding.FragmentGrabSheetBindingImpl;
import com.renrerex.gyndsupport.databinding.FragmentGrabSheetListBindingImpl;
import com.renrerex.gyndsupport.databinding.FragmentHousepayBindingImpl;
import com.renrerex.gyndsupport.databinding.FragmentItemDetailsListBindingImpl;
import com.renrerex.gyndsupport.databinding.FragmentListHouseDetailBindingImpl;
import com.renrerex.gyndsupport.databinding.FragmentLookBindingImpl;
import com.renrerex.gyndsupport.databinding.FragmentMediarEpListAllBindingImpl;
import com.renrerex.gyndsupport.databinding.FragmentMediarEpListAllBindingLandImpl;
import com.renrerex.gyndsupport.databinding.FragmentMediarEpListBindingImpl;
import com.renrerex.gyndsupport.databinding.FragmentMediarEpListBindingLandImpl;
import com.renrerex.gyndsupport.databinding.FragmentMediarTransportBindingImpl;
import com.renrerex.gyndsupport.databinding.FragmentMediarTransportBindingLandImpl;
import com.renrerex.gyndsupport.databinding.FragmentMyMedialListBindingImpl;
import com.renrerex.gyndsupport.databinding.FragmentNewMediarEpListAllBindingImpl;
import com.renrerex.gyndsupport.databinding.FragmentNewMediarEpListBindingImpl;
import com.renrerex.gyndsupport.databinding.FragmentNewMediarTransportBindingImpl;
import com.renrerex.gyndsupport.databinding.FragmentNewWorkBindingImpl;
import com.renrerex.gyndsupport.databinding.FragmentOrgDepBindingImpl;
import com.renrerex.gyndsupport.databinding.FragmentOtherTasklistBindingImpl;
import com.renrerex.gyndsupport.databinding.FragmentQinChatBindingImpl;
import com.renrerex.gyndsupport.databinding.FragmentSchoolFunctionBindingImpl;
import com.renrerex.gyndsupport.databinding.FragmentSchoolSettingsBindingImpl;
import com.renrerex.gyndsupport.databinding.FragmentSettingsBindingImpl;
import com.renrerex.gyndsupport.databinding.FragmentSignTransportListBindingImpl;
import com.renrerex.gyndsupport.databinding.FragmentTaskBindingImpl;
import com.renrerex.gyndsupport.databinding.FragmentTasklistBindingImpl;
import com.renrerex.gyndsupport.databinding.FragmentWashListBindingImpl;
import com.renrerex.gyndsupport.databinding.FragmentWorkSelectListBindingImpl;
import com.renrerex.gyndsupport.databinding.FragmentWorkTasklistBindingImpl;
import com.renrerex.gyndsupport.databinding.FragmentZzFunctionBindingImpl;
import com.renrerex.gyndsupport.databinding.FragmentZzSettingsBindingImpl;
import com.renrerex.gyndsupport.databinding.HouseKeepingShowBindingImpl;
import com.renrerex.gyndsupport.databinding.ItemAllGoodsListBindingImpl;
import com.renrerex.gyndsupport.databinding.ItemAllPrintingListBindingImpl;
import com.renrerex.gyndsupport.databinding.ItemAllSignListBindingImpl;
import com.renrerex.gyndsupport.databinding.ItemApplyTaskListBindingImpl;
import com.renrerex.gyndsupport.databinding.ItemArticleListBindingImpl;
import com.renrerex.gyndsupport.databinding.ItemAttendanceRulesBindingImpl;
import com.renrerex.gyndsupport.databinding.ItemBagListBindingImpl;
import com.renrerex.gyndsupport.databinding.ItemBagListDetailBindingImpl;
import com.renrerex.gyndsupport.databinding.ItemBbcollectBindingImpl;
import com.renrerex.gyndsupport.databinding.ItemBillOfMaterialsDetail2BindingImpl;
import com.renrerex.gyndsupport.databinding.ItemBillOfMaterialsDetailBindingImpl;
import com.renrerex.gyndsupport.databinding.ItemBreakListBindingImpl;
import com.renrerex.gyndsupport.databinding.ItemCarListBindingImpl;
import com.renrerex.gyndsupport.databinding.ItemCheckinListBindingImpl;
import com.renrerex.gyndsupport.databinding.ItemCommentListBindingImpl;
import com.renrerex.gyndsupport.databinding.ItemCommonConsumablesListBindingImpl;
import com.renrerex.gyndsupport.databinding.ItemComplaintListBindingImpl;

/**
 * Each supported layout id maps to exactly one case, except where landscape and default layouts
 * share an id. The string in each case must equal the tag the inflated root view carries,
 * including the folder prefix and the "_0" suffix. If a layout file is renamed or moved, its case
 * has to change with it, or binding that view will throw.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Takes a layout id in the 351 to 400 range and the view's tag and returns the matching
   * binding implementation; returns null for ids outside that range.
   */
  private final ViewDataBinding internalGetViewDataBinding7(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Every case block ends in a return or a throw, so no case falls through into the next one. A
    // new case has to keep that shape, or a bad tag would be tried against the following layout.
    switch(internalId) {
      case  351: {
        // The literal is the receiver of equals, so a null tag does not raise NullPointerException
        // here. It fails the match and reaches the throw, which reports "Received: null".
        if ("layout/fragment_friends_0".equals(tag)) {
          return new FragmentFriendsBindingImpl(component, view);
        }
        // A known id with a tag that does not match throws instead of returning null. A null
        // return means the id is outside this range, so the two failures stay distinct for the
        // caller.
        throw new IllegalArgumentException("The tag for fragment_friends is invalid. Received: " + tag);
      }
      case  352: {
        if ("layout/fragment_function_0".equals(tag)) {
          return new FragmentFunctionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_function is invalid. Received: " + tag);
      }
      case  353: {
        if ("layout/fragment_gongjian_function_0".equals(tag)) {
          return new FragmentGongjianFunctionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gongjian_function is invalid. Received: " + tag);
      }
      case  354: {
        if ("layout/fragment_gongjian_settings_0".equals(tag)) {
          return new FragmentGongjianSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gongjian_settings is invalid. Received: " + tag);
      }
      case  355: {
        if ("layout/fragment_grab_sheet_0".equals(tag)) {
          return new FragmentGrabSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_grab_sheet is invalid. Received: " + tag);
      }
      case  356: {
        // "fragment_grab_sheet_list_0" and "fragment_grab_sheet_0" (case 355) share a prefix. Each
        // still matches only its own case, because the comparison is on the whole string.
        if ("layout/fragment_grab_sheet_list_0".equals(tag)) {
          return new FragmentGrabSheetListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_grab_sheet_list is invalid. Received: " + tag);
      }
      case  357: {
        if ("layout/fragment_housepay_0".equals(tag)) {
          return new FragmentHousepayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_housepay is invalid. Received: " + tag);
      }
      case  358: {
        if ("layout/fragment_item_details_list_0".equals(tag)) {
          return new FragmentItemDetailsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_item_details_list is invalid. Received: " + tag);
      }
      case  359: {
        if ("layout/fragment_list_house_detail_0".equals(tag)) {
          return new FragmentListHouseDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_list_house_detail is invalid. Received: " + tag);
      }
      case  360: {
        if ("layout/fragment_look_0".equals(tag)) {
          return new FragmentLookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_look is invalid. Received: " + tag);
      }
      case  361: {
        // Two layout folders share id 361, and the tag's folder prefix picks the class.
        // "layout-land/" gets the Land binding, and "layout/" gets the default one. Both checks
        // are exact string matches, so their order does not change the result. Dropping either one
        // makes views from that folder throw below.
        if ("layout-land/fragment_mediar_ep_list_0".equals(tag)) {
          return new FragmentMediarEpListBindingLandImpl(component, view);
        }
        // The default-folder check must stay even though the landscape one comes first. A view
        // tagged "layout/fragment_mediar_ep_list_0" does not equal the "layout-land/" string, so
        // it only reaches its binding here.
        if ("layout/fragment_mediar_ep_list_0".equals(tag)) {
          return new FragmentMediarEpListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mediar_ep_list is invalid. Received: " + tag);
      }
      case  362: {
        // This is the same two-variant rule as case 361. The "_all" layout is a separate id (362),
        // so its tags never reach case 361. A tag for one list layout therefore can't build the
        // other's binding.
        if ("layout-land/fragment_mediar_ep_list_all_0".equals(tag)) {
          return new FragmentMediarEpListAllBindingLandImpl(component, view);
        }
        if ("layout/fragment_mediar_ep_list_all_0".equals(tag)) {
          return new FragmentMediarEpListAllBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mediar_ep_list_all is invalid. Received: " + tag);
      }
      case  363: {
        // This is the last id in this range with a landscape variant. The "new_" layouts in 365 to
        // 367 accept only the "layout/" tag, so a "layout-land/" tag for them throws.
        if ("layout-land/fragment_mediar_transport_0".equals(tag)) {
          return new FragmentMediarTransportBindingLandImpl(component, view);
        }
        if ("layout/fragment_mediar_transport_0".equals(tag)) {
          return new FragmentMediarTransportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mediar_transport is invalid. Received: " + tag);
      }
      case  364: {
        if ("layout/fragment_my_medial_list_0".equals(tag)) {
          return new FragmentMyMedialListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_medial_list is invalid. Received: " + tag);
      }
      case  365: {
        if ("layout/fragment_new_mediar_ep_list_0".equals(tag)) {
          return new FragmentNewMediarEpListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_mediar_ep_list is invalid. Received: " + tag);
      }
      case  366: {
        if ("layout/fragment_new_mediar_ep_list_all_0".equals(tag)) {
          return new FragmentNewMediarEpListAllBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_mediar_ep_list_all is invalid. Received: " + tag);
      }
      case  367: {
        if ("layout/fragment_new_mediar_transport_0".equals(tag)) {
          return new FragmentNewMediarTransportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_mediar_transport is invalid. Received: " + tag);
      }
      case  368: {
        if ("layout/fragment_new_work_0".equals(tag)) {
          return new FragmentNewWorkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_work is invalid. Received: " + tag);
      }
      case  369: {
        if ("layout/fragment_org_dep_0".equals(tag)) {
          return new FragmentOrgDepBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_org_dep is invalid. Received: " + tag);
      }
      case  370: {
        if ("layout/fragment_other_tasklist_0".equals(tag)) {
          return new FragmentOtherTasklistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_other_tasklist is invalid. Received: " + tag);
      }
      case  371: {
        if ("layout/fragment_qin_chat_0".equals(tag)) {
          return new FragmentQinChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_qin_chat is invalid. Received: " + tag);
      }
      case  372: {
        if ("layout/fragment_school_function_0".equals(tag)) {
          return new FragmentSchoolFunctionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_school_function is invalid. Received: " + tag);
      }
      case  373: {
        if ("layout/fragment_school_settings_0".equals(tag)) {
          return new FragmentSchoolSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_school_settings is invalid. Received: " + tag);
      }
      case  374: {
        // "fragment_settings_0" is distinct from the school, zz and gongjian settings layouts
        // (373, 382, 354). Each of those has its own id and exact tag check.
        if ("layout/fragment_settings_0".equals(tag)) {
          return new FragmentSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
      }
      case  375: {
        if ("layout/fragment_sign_transport_list_0".equals(tag)) {
          return new FragmentSignTransportListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sign_transport_list is invalid. Received: " + tag);
      }
      case  376: {
        if ("layout/fragment_task_0".equals(tag)) {
          return new FragmentTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_task is invalid. Received: " + tag);
      }
      case  377: {
        // "fragment_tasklist_0", "fragment_other_tasklist_0" (370) and "fragment_work_tasklist_0"
        // (380) are separate ids. Each has its own exact tag, so their bindings are never swapped.
        if ("layout/fragment_tasklist_0".equals(tag)) {
          return new FragmentTasklistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tasklist is invalid. Received: " + tag);
      }
      case  378: {
        if ("layout/fragment_wash_list_0".equals(tag)) {
          return new FragmentWashListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wash_list is invalid. Received: " + tag);
      }
      case  379: {
        if ("layout/fragment_work_select_list_0".equals(tag)) {
          return new FragmentWorkSelectListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_work_select_list is invalid. Received: " + tag);
      }
      case  380: {
        if ("layout/fragment_work_tasklist_0".equals(tag)) {
          return new FragmentWorkTasklistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_work_tasklist is invalid. Received: " + tag);
      }
      case  381: {
        if ("layout/fragment_zz_function_0".equals(tag)) {
          return new FragmentZzFunctionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_zz_function is invalid. Received: " + tag);
      }
      case  382: {
        if ("layout/fragment_zz_settings_0".equals(tag)) {
          return new FragmentZzSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_zz_settings is invalid. Received: " + tag);
      }
      case  383: {
        if ("layout/house_keeping_show_0".equals(tag)) {
          return new HouseKeepingShowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for house_keeping_show is invalid. Received: " + tag);
      }
      case  384: {
        if ("layout/item_all_goods_list_0".equals(tag)) {
          return new ItemAllGoodsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_all_goods_list is invalid. Received: " + tag);
      }
      case  385: {
        if ("layout/item_all_printing_list_0".equals(tag)) {
          return new ItemAllPrintingListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_all_printing_list is invalid. Received: " + tag);
      }
      case  386: {
        if ("layout/item_all_sign_list_0".equals(tag)) {
          return new ItemAllSignListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_all_sign_list is invalid. Received: " + tag);
      }
      case  387: {
        if ("layout/item_apply_task_list_0".equals(tag)) {
          return new ItemApplyTaskListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_apply_task_list is invalid. Received: " + tag);
      }
      case  388: {
        if ("layout/item_article_list_0".equals(tag)) {
          return new ItemArticleListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_article_list is invalid. Received: " + tag);
      }
      case  389: {
        if ("layout/item_attendance_rules_0".equals(tag)) {
          return new ItemAttendanceRulesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_attendance_rules is invalid. Received: " + tag);
      }
      case  390: {
        if ("layout/item_bag_list_0".equals(tag)) {
          return new ItemBagListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bag_list is invalid. Received: " + tag);
      }
      case  391: {
        // This is the same exact-match rule as 393 and 394. "item_bag_list_detail_0" matches only
        // here and "item_bag_list_0" only in case 390, even though one name is a prefix of the
        // other.
        if ("layout/item_bag_list_detail_0".equals(tag)) {
          return new ItemBagListDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bag_list_detail is invalid. Received: " + tag);
      }
      case  392: {
        if ("layout/item_bbcollect_0".equals(tag)) {
          return new ItemBbcollectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bbcollect is invalid. Received: " + tag);
      }
      case  393: {
        // Ids 393 and 394 have names that differ only by the trailing "2". Exact equals keeps
        // "item_bill_of_materials_detail_0" from matching the "detail2" binding.
        if ("layout/item_bill_of_materials_detail_0".equals(tag)) {
          return new ItemBillOfMaterialsDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bill_of_materials_detail is invalid. Received: " + tag);
      }
      case  394: {
        if ("layout/item_bill_of_materials_detail2_0".equals(tag)) {
          return new ItemBillOfMaterialsDetail2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bill_of_materials_detail2 is invalid. Received: " + tag);
      }
      case  395: {
        if ("layout/item_break_list_0".equals(tag)) {
          return new ItemBreakListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_break_list is invalid. Received: " + tag);
      }
      case  396: {
        if ("layout/item_car_list_0".equals(tag)) {
          return new ItemCarListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_car_list is invalid. Received: " + tag);
      }
      case  397: {
        if ("layout/item_checkin_list_0".equals(tag)) {
          return new ItemCheckinListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_checkin_list is invalid. Received: " + tag);
      }
      case  398: {
        if ("layout/item_comment_list_0".equals(tag)) {
          return new ItemCommentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comment_list is invalid. Received: " + tag);
      }
      case  399: {
        if ("layout/item_common_consumables_list_0".equals(tag)) {
          return new ItemCommonConsumablesListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_common_consumables_list is invalid. Received: " + tag);
      }
      case  400: {
        if ("layout/item_complaint_list_0".equals(tag)) {
          // "fragment_task_0" is a separate layout from "fragment_tasklist_0" in 377. The tag must
          // match the whole string, not just begin with it.
          return new ItemComplaintListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_complaint_list is invalid. Received: " + tag);
      }
    }
    // Only ids missing from the switch get here. Any id from 351 to 400 either returns a binding
    // or throws, so null always means "not handled in this range".
    return null;
  }

}
