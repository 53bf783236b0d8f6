package com.renrerex.gyndsupport;

import android.util.SparseArray;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

/**
 * Maps layout tags to layout resource ids, and binding variable ids to their names.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /** Maps layout resource tags to their layout resource ids. */
  private static class InnerLayoutIdLookup {
    /**
     * Java's HashMap rounds 610 up to a 1024-slot table, so up to 768 entries fit before it
     * resizes at the default 0.75 load factor.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(610);

    /**
     * Fills part of the tag-to-id map. Each key has the form "<folder>/<layout name>_0", and
     * lookups need an exact string match. HashMap.put replaces any earlier value for a repeated
     * key, so a duplicate tag keeps only the last id written.
     */
    private static void internalPopulateLayoutIdLookup1() {
      sKeys.put("layout/item_retreat_application_form_0", R.layout.item_retreat_application_form);
      sKeys.put("layout/item_review_list_0", R.layout.item_review_list);
      sKeys.put("layout/item_run_house_detail_0", R.layout.item_run_house_detail);
      sKeys.put("layout/item_run_house_list_0", R.layout.item_run_house_list);
      sKeys.put("layout/item_school_main_task_0", R.layout.item_school_main_task);
      sKeys.put("layout/item_select_list_0", R.layout.item_select_list);
      sKeys.put("layout/item_select_time_list_0", R.layout.item_select_time_list);
      sKeys.put("layout/item_sign_in_item_list_0", R.layout.item_sign_in_item_list);
      sKeys.put("layout/item_sign_in_list_0", R.layout.item_sign_in_list);
      sKeys.put("layout/item_sign_record_list_0", R.layout.item_sign_record_list);
      sKeys.put("layout/item_special_cleaning_0", R.layout.item_special_cleaning);
      sKeys.put("layout/item_special_cleaning_detail_0", R.layout.item_special_cleaning_detail);
      sKeys.put("layout/item_special_cleaning_detail_other_0", R.layout.item_special_cleaning_detail_other);
      sKeys.put("layout/item_special_cleaning_detail_other_text_0", R.layout.item_special_cleaning_detail_other_text);
      sKeys.put("layout/item_special_cleaning_detail_text_0", R.layout.item_special_cleaning_detail_text);
      sKeys.put("layout/item_specimen_list_0", R.layout.item_specimen_list);
      sKeys.put("layout/item_sporadic_pay_list_0", R.layout.item_sporadic_pay_list);
      sKeys.put("layout/item_staff_training_0", R.layout.item_staff_training);
      sKeys.put("layout/item_statistics_0", R.layout.item_statistics);
      sKeys.put("layout/item_supervision_detail_0", R.layout.item_supervision_detail);
      sKeys.put("layout/item_supervision_detail2_0", R.layout.item_supervision_detail2);
      sKeys.put("layout/item_supervision_detail22_0", R.layout.item_supervision_detail22);
      sKeys.put("layout/item_supervision_detail3_0", R.layout.item_supervision_detail3);
      sKeys.put("layout/item_supervision_et2_0", R.layout.item_supervision_et2);
      sKeys.put("layout/item_supervision_et22_0", R.layout.item_supervision_et22);
      sKeys.put("layout/item_take_photo_list_0", R.layout.item_take_photo_list);
      sKeys.put("layout/item_task_list_0", R.layout.item_task_list);
      sKeys.put("layout/item_task_todo_list_0", R.layout.item_task_todo_list);
      sKeys.put("layout/item_transport_batch_right_0", R.layout.item_transport_batch_right);
      sKeys.put("layout/item_transport_detail_0", R.layout.item_transport_detail);
      sKeys.put("layout/item_transport_detail2_0", R.layout.item_transport_detail2);
      sKeys.put("layout/item_transport_left_0", R.layout.item_transport_left);
      sKeys.put("layout/item_transport_right_0", R.layout.item_transport_right);
      sKeys.put("layout/item_transport_show_0", R.layout.item_transport_show);
      sKeys.put("layout/item_transport_type_detail_0", R.layout.item_transport_type_detail);
      sKeys.put("layout/item_warehousing_0", R.layout.item_warehousing);
      sKeys.put("layout/item_warehousing2_0", R.layout.item_warehousing2);
      // The key must copy the layout file name exactly, including its spelling. If the key is
      // changed but the layout file is not, lookups for this layout fail.
      sKeys.put("layout/item_warhousing_record_0", R.layout.item_warhousing_record);
      sKeys.put("layout/item_wash_collect_type_0", R.layout.item_wash_collect_type);
      sKeys.put("layout/item_wash_detail_0", R.layout.item_wash_detail);
      sKeys.put("layout/item_wash_goods_detail_0", R.layout.item_wash_goods_detail);
      sKeys.put("layout/item_wash_item_0", R.layout.item_wash_item);
      sKeys.put("layout/item_waste_list_0", R.layout.item_waste_list);
      sKeys.put("layout/item_weigh_cate_0", R.layout.item_weigh_cate);
      sKeys.put("layout/item_weigh_cate2_0", R.layout.item_weigh_cate2);
      sKeys.put("layout/item_work_attendance_0", R.layout.item_work_attendance);
      sKeys.put("layout/new_view_repair_info_0", R.layout.new_view_repair_info);
      sKeys.put("layout/new_view_show_content_0", R.layout.new_view_show_content);
      sKeys.put("layout/new_view_show_media_0", R.layout.new_view_show_media);
      sKeys.put("layout/new_view_show_task_info_0", R.layout.new_view_show_task_info);
      sKeys.put("layout/new_view_show_task_info_dispatch_0", R.layout.new_view_show_task_info_dispatch);
      sKeys.put("layout/new_view_task_evaluate_0", R.layout.new_view_task_evaluate);
      sKeys.put("layout/new_view_task_executor_0", R.layout.new_view_task_executor);
      sKeys.put("layout/new_view_task_executor_list_0", R.layout.new_view_task_executor_list);
      sKeys.put("layout/new_view_task_info_0", R.layout.new_view_task_info);
      sKeys.put("layout/new_view_transport_new_show_0", R.layout.new_view_transport_new_show);
      sKeys.put("layout/new_view_transport_show_0", R.layout.new_view_transport_show);
      sKeys.put("layout/popup_all_order_0", R.layout.popup_all_order);
      sKeys.put("layout/popup_bag_list_0", R.layout.popup_bag_list);
      sKeys.put("layout/popup_record_list_0", R.layout.popup_record_list);
      sKeys.put("layout/popup_signature_0", R.layout.popup_signature);
      // Keys include the resource folder, so the landscape and default variants of toobar_pad each
      // need their own key. Both map to the same id because they share one layout name.
      sKeys.put("layout-land/toobar_pad_0", R.layout.toobar_pad);
      sKeys.put("layout/toobar_pad_0", R.layout.toobar_pad);
      // Only the landscape key exists for toobar_pad_2, so looking up "layout/toobar_pad_2_0"
      // returns null.
      sKeys.put("layout-land/toobar_pad_2_0", R.layout.toobar_pad_2);
      sKeys.put("layout/view_consumables_0", R.layout.view_consumables);
      sKeys.put("layout/view_cyclic_tran_0", R.layout.view_cyclic_tran);
      sKeys.put("layout/view_grab_video_0", R.layout.view_grab_video);
      sKeys.put("layout/view_lxr_text_0", R.layout.view_lxr_text);
      sKeys.put("layout/view_lxr_xx_0", R.layout.view_lxr_xx);
      sKeys.put("layout/view_mediacal_content_0", R.layout.view_mediacal_content);
      sKeys.put("layout/view_medical_detail_0", R.layout.view_medical_detail);
      sKeys.put("layout/view_medical_detail_pad_0", R.layout.view_medical_detail_pad);
      sKeys.put("layout/view_metting_time_0", R.layout.view_metting_time);
      sKeys.put("layout/view_new_task_toolbar_0", R.layout.view_new_task_toolbar);
      sKeys.put("layout/view_notice_0", R.layout.view_notice);
      sKeys.put("layout/view_picture_0", R.layout.view_picture);
      sKeys.put("layout/view_picture3_0", R.layout.view_picture3);
      sKeys.put("layout/view_picture4_0", R.layout.view_picture4);
      sKeys.put("layout/view_picture44_0", R.layout.view_picture44);
      sKeys.put("layout/view_repair_info_0", R.layout.view_repair_info);
      sKeys.put("layout/view_search_0", R.layout.view_search);
      sKeys.put("layout/view_show_content_0", R.layout.view_show_content);
      sKeys.put("layout/view_show_media_0", R.layout.view_show_media);
      sKeys.put("layout/view_show_task_info_0", R.layout.view_show_task_info);
      // This spelling follows the resource name. A key that does not match the resource name gives
      // null instead of a layout id.
      sKeys.put("layout/view_speical_info_0", R.layout.view_speical_info);
      sKeys.put("layout/view_switch_0", R.layout.view_switch);
      sKeys.put("layout/view_task_content_0", R.layout.view_task_content);
      sKeys.put("layout/view_task_evaluate_0", R.layout.view_task_evaluate);
      sKeys.put("layout/view_task_executor_0", R.layout.view_task_executor);
      sKeys.put("layout/view_task_info_0", R.layout.view_task_info);
      sKeys.put("layout/view_task_main_0", R.layout.view_task_main);
      sKeys.put("layout/view_task_media_0", R.layout.view_task_media);
      sKeys.put("layout/view_task_media222_0", R.layout.view_task_media222);
      sKeys.put("layout/view_task_reason_0", R.layout.view_task_reason);
      sKeys.put("layout/view_task_report_0", R.layout.view_task_report);
      sKeys.put("layout/view_task_self_0", R.layout.view_task_self);
      sKeys.put("layout/view_task_title_two_0", R.layout.view_task_title_two);
      sKeys.put("layout/view_task_toolbar_0", R.layout.view_task_toolbar);
      sKeys.put("layout/view_task_toolbar2_0", R.layout.view_task_toolbar2);
      sKeys.put("layout/view_transport_add_0", R.layout.view_transport_add);
      sKeys.put("layout/view_transport_add_type_0", R.layout.view_transport_add_type);
      sKeys.put("layout/view_transport_code_0", R.layout.view_transport_code);
      sKeys.put("layout/view_transport_cyclice_0", R.layout.view_transport_cyclice);
      sKeys.put("layout/view_transport_integral_0", R.layout.view_transport_integral);
      sKeys.put("layout/view_transport_new_0", R.layout.view_transport_new);
      sKeys.put("layout/view_transport_new_show_0", R.layout.view_transport_new_show);
      sKeys.put("layout/view_transport_route_0", R.layout.view_transport_route);
      sKeys.put("layout/view_transport_show_0", R.layout.view_transport_show);
      sKeys.put("layout/view_transport_show2_0", R.layout.view_transport_show2);
      sKeys.put("layout/view_xx_progress_0", R.layout.view_xx_progress);
    }
  }

  /** Maps binding resource ids to their variable names. */
  private static class InnerBrLookup {
    /**
     * The capacity of 1 fits the single entry added below. Any id that is not put here reads back
     * as null from get.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is named "_all". Because it is the only entry, 0 is the only id that resolves to a
      // name.
      sKeys.put(0, "_all");
    }
  }
}
