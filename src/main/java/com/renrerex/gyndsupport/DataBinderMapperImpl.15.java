package com.renrerex.gyndsupport;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

/**
 * Maps layout tag strings to layout resource ids. Each key has the form "<resource folder>/<layout
 * name>_0" and each value is the matching R.layout id. Several keys can share one id when a layout
 * exists in more than one folder.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The table lives in a nested static class. Java initializes a nested class separately from its
   * outer class, so the map is created when InnerLayoutIdLookup is first used, not when
   * DataBinderMapperImpl is loaded.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested capacity of 610 up to the next power of two, 1024 buckets. It
     * resizes once its size goes past 1024 × 0.75 = 768 entries. internalPopulateLayoutIdLookup0
     * puts at most 500 entries, which stays under that threshold, so filling the map causes no
     * rehash. Adding more than 268 further keys would trigger one resize, to 2048 buckets. The
     * final modifier only fixes the reference; the map itself stays mutable. Values are boxed
     * Integers, and get returns null for an absent key. Assigning that result straight to an int
     * throws NullPointerException, so a lookup for an unknown tag has to check for null first.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(610);

    /**
     * Fills sKeys with up to 500 tag-to-id pairs. Each put replaces any earlier value for the same
     * key, so a repeated tag would silently keep only the last id written. HashMap does not keep
     * insertion order, so the order of these lines affects readability only, never lookups.
     * Running this method a second time writes the same pairs again and leaves the map's size
     * unchanged.
     */
    private static void internalPopulateLayoutIdLookup0() {
      // Worked key: folder "layout", then a slash, then the name "activity_add_quick_transport",
      // then "_0", giving exactly "layout/activity_add_quick_transport_0". Lookups are exact
      // string matches. A key without the folder prefix or without the "_0" suffix finds nothing.
      sKeys.put("layout/activity_add_quick_transport_0", com.renrerex.gyndsupport.R.layout.activity_add_quick_transport);
      sKeys.put("layout/activity_all_goods_list_0", com.renrerex.gyndsupport.R.layout.activity_all_goods_list);
      sKeys.put("layout/activity_all_order_0", com.renrerex.gyndsupport.R.layout.activity_all_order);
      sKeys.put("layout/activity_all_printing_0", com.renrerex.gyndsupport.R.layout.activity_all_printing);
      sKeys.put("layout/activity_all_transport_signature_0", com.renrerex.gyndsupport.R.layout.activity_all_transport_signature);
      // Names that differ only by a trailing digit, as here and in the line above, are separate
      // layouts with separate ids. The digit comes before the "_0" suffix and is part of the
      // layout name, not a replacement for the suffix.
      sKeys.put("layout/activity_all_transport_signature2_0", com.renrerex.gyndsupport.R.layout.activity_all_transport_signature2);
      sKeys.put("layout/activity_apply_task_list_0", com.renrerex.gyndsupport.R.layout.activity_apply_task_list);
      sKeys.put("layout/activity_article_search_0", com.renrerex.gyndsupport.R.layout.activity_article_search);
      sKeys.put("layout/activity_attendance_rules_0", com.renrerex.gyndsupport.R.layout.activity_attendance_rules);
      sKeys.put("layout/activity_bag_list_0", com.renrerex.gyndsupport.R.layout.activity_bag_list);
      sKeys.put("layout/activity_bag_list2_0", com.renrerex.gyndsupport.R.layout.activity_bag_list2);
      sKeys.put("layout/activity_bag_list3_0", com.renrerex.gyndsupport.R.layout.activity_bag_list3);
      sKeys.put("layout/activity_bag_list_detail_0", com.renrerex.gyndsupport.R.layout.activity_bag_list_detail);
      sKeys.put("layout/activity_bag_msg_printing_0", com.renrerex.gyndsupport.R.layout.activity_bag_msg_printing);
      sKeys.put("layout/activity_bag_msg_printing2_0", com.renrerex.gyndsupport.R.layout.activity_bag_msg_printing2);
      sKeys.put("layout/activity_bag_msg_printing3_0", com.renrerex.gyndsupport.R.layout.activity_bag_msg_printing3);
      sKeys.put("layout/activity_bag_printing_0", com.renrerex.gyndsupport.R.layout.activity_bag_printing);
      sKeys.put("layout/activity_bag_printing2_0", com.renrerex.gyndsupport.R.layout.activity_bag_printing2);
      sKeys.put("layout/activity_bag_printing3_0", com.renrerex.gyndsupport.R.layout.activity_bag_printing3);
      sKeys.put("layout/activity_bag_type_select_0", com.renrerex.gyndsupport.R.layout.activity_bag_type_select);
      sKeys.put("layout/activity_base_0", com.renrerex.gyndsupport.R.layout.activity_base);
      sKeys.put("layout/activity_batch_send_transport_0", com.renrerex.gyndsupport.R.layout.activity_batch_send_transport);
      sKeys.put("layout/activity_bb_collect_0", com.renrerex.gyndsupport.R.layout.activity_bb_collect);
      sKeys.put("layout/activity_bill_of_materials_detail_0", com.renrerex.gyndsupport.R.layout.activity_bill_of_materials_detail);
      sKeys.put("layout/activity_bind_card_0", com.renrerex.gyndsupport.R.layout.activity_bind_card);
      sKeys.put("layout/activity_bind_phone_0", com.renrerex.gyndsupport.R.layout.activity_bind_phone);
      sKeys.put("layout/activity_break_0", com.renrerex.gyndsupport.R.layout.activity_break);
      sKeys.put("layout/activity_checkin_list_0", com.renrerex.gyndsupport.R.layout.activity_checkin_list);
      sKeys.put("layout/activity_cleaning_add_0", com.renrerex.gyndsupport.R.layout.activity_cleaning_add);
      sKeys.put("layout/activity_cleaning_complete_0", com.renrerex.gyndsupport.R.layout.activity_cleaning_complete);
      sKeys.put("layout/activity_cleaning_dispatcher_0", com.renrerex.gyndsupport.R.layout.activity_cleaning_dispatcher);
      sKeys.put("layout/activity_cleaning_distributed_0", com.renrerex.gyndsupport.R.layout.activity_cleaning_distributed);
      sKeys.put("layout/activity_cleaning_done_0", com.renrerex.gyndsupport.R.layout.activity_cleaning_done);
      sKeys.put("layout/activity_cleaning_evaluated_0", com.renrerex.gyndsupport.R.layout.activity_cleaning_evaluated);
      sKeys.put("layout/activity_cleaning_pending_0", com.renrerex.gyndsupport.R.layout.activity_cleaning_pending);
      sKeys.put("layout/activity_cleaning_task_distributed_0", com.renrerex.gyndsupport.R.layout.activity_cleaning_task_distributed);
      sKeys.put("layout/activity_cleaning_task_evaluated_0", com.renrerex.gyndsupport.R.layout.activity_cleaning_task_evaluated);
      sKeys.put("layout/activity_cleaning_task_pending_0", com.renrerex.gyndsupport.R.layout.activity_cleaning_task_pending);
      sKeys.put("layout/activity_cleaning_worker_detail_0", com.renrerex.gyndsupport.R.layout.activity_cleaning_worker_detail);
      sKeys.put("layout/activity_collect_waste_0", com.renrerex.gyndsupport.R.layout.activity_collect_waste);
      sKeys.put("layout/activity_collect_waste2_0", com.renrerex.gyndsupport.R.layout.activity_collect_waste2);
      sKeys.put("layout/activity_collect_waste3_0", com.renrerex.gyndsupport.R.layout.activity_collect_waste3);
      sKeys.put("layout/activity_comment_detail_0", com.renrerex.gyndsupport.R.layout.activity_comment_detail);
      sKeys.put("layout/activity_comment_list_0", com.renrerex.gyndsupport.R.layout.activity_comment_list);
      sKeys.put("layout/activity_common_consumables_list_0", com.renrerex.gyndsupport.R.layout.activity_common_consumables_list);
      sKeys.put("layout/activity_complaint_0", com.renrerex.gyndsupport.R.layout.activity_complaint);
      sKeys.put("layout/activity_complaint_detail_0", com.renrerex.gyndsupport.R.layout.activity_complaint_detail);
      sKeys.put("layout/activity_complaint_list_0", com.renrerex.gyndsupport.R.layout.activity_complaint_list);
      sKeys.put("layout/activity_complex_scale_0", com.renrerex.gyndsupport.R.layout.activity_complex_scale);
      sKeys.put("layout/activity_con_bag_0", com.renrerex.gyndsupport.R.layout.activity_con_bag);
      sKeys.put("layout/activity_con_record_0", com.renrerex.gyndsupport.R.layout.activity_con_record);
      sKeys.put("layout/activity_con_record_detail_0", com.renrerex.gyndsupport.R.layout.activity_con_record_detail);
      sKeys.put("layout/activity_consumables_add_0", com.renrerex.gyndsupport.R.layout.activity_consumables_add);
      sKeys.put("layout/activity_consumables_collection_record_0", com.renrerex.gyndsupport.R.layout.activity_consumables_collection_record);
      sKeys.put("layout/activity_consumables_content_list_0", com.renrerex.gyndsupport.R.layout.activity_consumables_content_list);
      sKeys.put("layout/activity_consumables_issue_record_detail_0", com.renrerex.gyndsupport.R.layout.activity_consumables_issue_record_detail);
      sKeys.put("layout/activity_consumables_issue_record_list_0", com.renrerex.gyndsupport.R.layout.activity_consumables_issue_record_list);
      sKeys.put("layout/activity_consumables_list_0", com.renrerex.gyndsupport.R.layout.activity_consumables_list);
      sKeys.put("layout/activity_consumables_material_list_0", com.renrerex.gyndsupport.R.layout.activity_consumables_material_list);
      sKeys.put("layout/activity_consumables_out_of_warehouse_0", com.renrerex.gyndsupport.R.layout.activity_consumables_out_of_warehouse);
      sKeys.put("layout/activity_consumables_processed_detail_0", com.renrerex.gyndsupport.R.layout.activity_consumables_processed_detail);
      sKeys.put("layout/activity_consumables_receive_list_0", com.renrerex.gyndsupport.R.layout.activity_consumables_receive_list);
      sKeys.put("layout/activity_consumables_retreat_0", com.renrerex.gyndsupport.R.layout.activity_consumables_retreat);
      sKeys.put("layout/activity_consumables_scan_0", com.renrerex.gyndsupport.R.layout.activity_consumables_scan);
      sKeys.put("layout/activity_consumables_warehousing_add_0", com.renrerex.gyndsupport.R.layout.activity_consumables_warehousing_add);
      sKeys.put("layout/activity_consumables_warehousing_add_detail_0", com.renrerex.gyndsupport.R.layout.activity_consumables_warehousing_add_detail);
      sKeys.put("layout/activity_consumables_warehousing_list_0", com.renrerex.gyndsupport.R.layout.activity_consumables_warehousing_list);
      sKeys.put("layout/activity_contact_0", com.renrerex.gyndsupport.R.layout.activity_contact);
      sKeys.put("layout/activity_contact_list_0", com.renrerex.gyndsupport.R.layout.activity_contact_list);
      sKeys.put("layout/activity_convey_address_0", com.renrerex.gyndsupport.R.layout.activity_convey_address);
      sKeys.put("layout/activity_cyclic_transportation_0", com.renrerex.gyndsupport.R.layout.activity_cyclic_transportation);
      sKeys.put("layout/activity_cyclic_transportation_detail_0", com.renrerex.gyndsupport.R.layout.activity_cyclic_transportation_detail);
      sKeys.put("layout/activity_daily_0", com.renrerex.gyndsupport.R.layout.activity_daily);
      sKeys.put("layout/activity_daily_detail2_0", com.renrerex.gyndsupport.R.layout.activity_daily_detail2);
      sKeys.put("layout/activity_daily_more_0", com.renrerex.gyndsupport.R.layout.activity_daily_more);
      sKeys.put("layout/activity_daily_more2_0", com.renrerex.gyndsupport.R.layout.activity_daily_more2);
      sKeys.put("layout/activity_dang_jian_0", com.renrerex.gyndsupport.R.layout.activity_dang_jian);
      sKeys.put("layout/activity_delay_list_detail_0", com.renrerex.gyndsupport.R.layout.activity_delay_list_detail);
      sKeys.put("layout/activity_delay_lists_0", com.renrerex.gyndsupport.R.layout.activity_delay_lists);
      sKeys.put("layout/activity_department_select_0", com.renrerex.gyndsupport.R.layout.activity_department_select);
      sKeys.put("layout/activity_device_repair_add_0", com.renrerex.gyndsupport.R.layout.activity_device_repair_add);
      sKeys.put("layout/activity_device_repair_detail_0", com.renrerex.gyndsupport.R.layout.activity_device_repair_detail);
      sKeys.put("layout/activity_device_repair_list_0", com.renrerex.gyndsupport.R.layout.activity_device_repair_list);
      sKeys.put("layout/activity_dis_detail_0", com.renrerex.gyndsupport.R.layout.activity_dis_detail);
      sKeys.put("layout/activity_dismiss_task_0", com.renrerex.gyndsupport.R.layout.activity_dismiss_task);
      sKeys.put("layout/activity_dispatch_list_0", com.renrerex.gyndsupport.R.layout.activity_dispatch_list);
      sKeys.put("layout/activity_equipment_account_0", com.renrerex.gyndsupport.R.layout.activity_equipment_account);
      sKeys.put("layout/activity_equipment_account_detail_0", com.renrerex.gyndsupport.R.layout.activity_equipment_account_detail);
      sKeys.put("layout/activity_escort_add_task_0", com.renrerex.gyndsupport.R.layout.activity_escort_add_task);
      sKeys.put("layout/activity_escort_allocated_0", com.renrerex.gyndsupport.R.layout.activity_escort_allocated);
      sKeys.put("layout/activity_escort_complete_0", com.renrerex.gyndsupport.R.layout.activity_escort_complete);
      sKeys.put("layout/activity_escort_dep_select_0", com.renrerex.gyndsupport.R.layout.activity_escort_dep_select);
      sKeys.put("layout/activity_escort_dispatch_list_0", com.renrerex.gyndsupport.R.layout.activity_escort_dispatch_list);
      sKeys.put("layout/activity_escort_receiving_0", com.renrerex.gyndsupport.R.layout.activity_escort_receiving);
      sKeys.put("layout/activity_escort_send_task_0", com.renrerex.gyndsupport.R.layout.activity_escort_send_task);
      sKeys.put("layout/activity_escort_service_select_0", com.renrerex.gyndsupport.R.layout.activity_escort_service_select);
      sKeys.put("layout/activity_escort_work_detail_0", com.renrerex.gyndsupport.R.layout.activity_escort_work_detail);
      sKeys.put("layout/activity_escort_work_list_0", com.renrerex.gyndsupport.R.layout.activity_escort_work_list);
      sKeys.put("layout/activity_escort_workers_select_0", com.renrerex.gyndsupport.R.layout.activity_escort_workers_select);
      sKeys.put("layout/activity_escort_yes_0", com.renrerex.gyndsupport.R.layout.activity_escort_yes);
      sKeys.put("layout/activity_examination_0", com.renrerex.gyndsupport.R.layout.activity_examination);
      sKeys.put("layout/activity_examination_list_0", com.renrerex.gyndsupport.R.layout.activity_examination_list);
      sKeys.put("layout/activity_examination_record_detail_0", com.renrerex.gyndsupport.R.layout.activity_examination_record_detail);
      sKeys.put("layout/activity_examination_record_list_0", com.renrerex.gyndsupport.R.layout.activity_examination_record_list);
      sKeys.put("layout/activity_executive_personnel_0", com.renrerex.gyndsupport.R.layout.activity_executive_personnel);
      sKeys.put("layout/activity_executive_personnel1_0", com.renrerex.gyndsupport.R.layout.activity_executive_personnel1);
      sKeys.put("layout/activity_fangchan_map_0", com.renrerex.gyndsupport.R.layout.activity_fangchan_map);
      sKeys.put("layout/activity_font_size_0", com.renrerex.gyndsupport.R.layout.activity_font_size);
      sKeys.put("layout/activity_friends_0", com.renrerex.gyndsupport.R.layout.activity_friends);
      sKeys.put("layout/activity_gong_jian_main_0", com.renrerex.gyndsupport.R.layout.activity_gong_jian_main);
      sKeys.put("layout/activity_grab_sheet_detail_0", com.renrerex.gyndsupport.R.layout.activity_grab_sheet_detail);
      sKeys.put("layout/activity_grab_sheet_list_0", com.renrerex.gyndsupport.R.layout.activity_grab_sheet_list);
      sKeys.put("layout/activity_green_account_detail_0", com.renrerex.gyndsupport.R.layout.activity_green_account_detail);
      sKeys.put("layout/activity_green_account_look_detail_0", com.renrerex.gyndsupport.R.layout.activity_green_account_look_detail);
      sKeys.put("layout/activity_green_add_record_0", com.renrerex.gyndsupport.R.layout.activity_green_add_record);
      sKeys.put("layout/activity_green_code_type_detail_0", com.renrerex.gyndsupport.R.layout.activity_green_code_type_detail);
      sKeys.put("layout/activity_green_conservation_0", com.renrerex.gyndsupport.R.layout.activity_green_conservation);
      sKeys.put("layout/activity_green_daily_detail_0", com.renrerex.gyndsupport.R.layout.activity_green_daily_detail);
      sKeys.put("layout/activity_green_record_list_0", com.renrerex.gyndsupport.R.layout.activity_green_record_list);
      sKeys.put("layout/activity_green_taks_account_0", com.renrerex.gyndsupport.R.layout.activity_green_taks_account);
      // The "layout-land" and "layout" folders each get their own key for
      // activity_handover_transfer, and both keys resolve to the same R.layout id. A tag from
      // either folder reaches that id. A folder variant that has no key in this map, such as a
      // landscape tag for a layout listed only under "layout", gets null from get.
      sKeys.put("layout-land/activity_handover_transfer_0", com.renrerex.gyndsupport.R.layout.activity_handover_transfer);
      sKeys.put("layout/activity_handover_transfer_0", com.renrerex.gyndsupport.R.layout.activity_handover_transfer);
      sKeys.put("layout-land/activity_handover_transfer_detail_0", com.renrerex.gyndsupport.R.layout.activity_handover_transfer_detail);
      sKeys.put("layout/activity_handover_transfer_detail_0", com.renrerex.gyndsupport.R.layout.activity_handover_transfer_detail);
      sKeys.put("layout/activity_house_detail_list_0", com.renrerex.gyndsupport.R.layout.activity_house_detail_list);
      sKeys.put("layout/activity_house_list_0", com.renrerex.gyndsupport.R.layout.activity_house_list);
      sKeys.put("layout/activity_house_pact_0", com.renrerex.gyndsupport.R.layout.activity_house_pact);
      sKeys.put("layout/activity_house_pact_detail_0", com.renrerex.gyndsupport.R.layout.activity_house_pact_detail);
      sKeys.put("layout/activity_house_pay_0", com.renrerex.gyndsupport.R.layout.activity_house_pay);
      sKeys.put("layout/activity_housekeeping_distributed_0", com.renrerex.gyndsupport.R.layout.activity_housekeeping_distributed);
      sKeys.put("layout/activity_housekeeping_done_0", com.renrerex.gyndsupport.R.layout.activity_housekeeping_done);
      sKeys.put("layout/activity_housekeeping_pending_0", com.renrerex.gyndsupport.R.layout.activity_housekeeping_pending);
      sKeys.put("layout/activity_housekeeping_task_pending_0", com.renrerex.gyndsupport.R.layout.activity_housekeeping_task_pending);
      sKeys.put("layout/activity_housekeeping_worker_detail_0", com.renrerex.gyndsupport.R.layout.activity_housekeeping_worker_detail);
      sKeys.put("layout/activity_in_stock_0", com.renrerex.gyndsupport.R.layout.activity_in_stock);
      sKeys.put("layout/activity_integral_0", com.renrerex.gyndsupport.R.layout.activity_integral);
      sKeys.put("layout/activity_integral_list_0", com.renrerex.gyndsupport.R.layout.activity_integral_list);
      sKeys.put("layout/activity_interrupt_patrol_0", com.renrerex.gyndsupport.R.layout.activity_interrupt_patrol);
      sKeys.put("layout/activity_issue_0", com.renrerex.gyndsupport.R.layout.activity_issue);
      sKeys.put("layout/activity_item_details_0", com.renrerex.gyndsupport.R.layout.activity_item_details);
      // Each key must match its layout file name character for character, with every name spelled
      // exactly as it stands. If the spelling changes in the key but not in the resource name, or
      // the other way round, lookups for that layout stop matching.
      sKeys.put("layout/activity_lessee_acitvity_0", com.renrerex.gyndsupport.R.layout.activity_lessee_acitvity);
      sKeys.put("layout/activity_list_house_0", com.renrerex.gyndsupport.R.layout.activity_list_house);
      sKeys.put("layout/activity_list_house_detail_0", com.renrerex.gyndsupport.R.layout.activity_list_house_detail);
      sKeys.put("layout/activity_location_attend_0", com.renrerex.gyndsupport.R.layout.activity_location_attend);
      sKeys.put("layout/activity_login_0", com.renrerex.gyndsupport.R.layout.activity_login);
      sKeys.put("layout/activity_login_retrieve_0", com.renrerex.gyndsupport.R.layout.activity_login_retrieve);
      sKeys.put("layout/activity_main_0", com.renrerex.gyndsupport.R.layout.activity_main);
      sKeys.put("layout/activity_main_tain_0", com.renrerex.gyndsupport.R.layout.activity_main_tain);
      sKeys.put("layout/activity_material_add_0", com.renrerex.gyndsupport.R.layout.activity_material_add);
      sKeys.put("layout/activity_material_detail_0", com.renrerex.gyndsupport.R.layout.activity_material_detail);
      sKeys.put("layout/activity_material_list_0", com.renrerex.gyndsupport.R.layout.activity_material_list);
      sKeys.put("layout/activity_medica_list_0", com.renrerex.gyndsupport.R.layout.activity_medica_list);
      sKeys.put("layout/activity_medica_record_list_0", com.renrerex.gyndsupport.R.layout.activity_medica_record_list);
      sKeys.put("layout/activity_medical_detail_0", com.renrerex.gyndsupport.R.layout.activity_medical_detail);
      sKeys.put("layout/activity_medical_detail2_0", com.renrerex.gyndsupport.R.layout.activity_medical_detail2);
      sKeys.put("layout/activity_medical_select_waste_0", com.renrerex.gyndsupport.R.layout.activity_medical_select_waste);
      sKeys.put("layout/activity_medical_signature_0", com.renrerex.gyndsupport.R.layout.activity_medical_signature);
      sKeys.put("layout/activity_medical_wast_detail_sign_0", com.renrerex.gyndsupport.R.layout.activity_medical_wast_detail_sign);
      sKeys.put("layout/activity_medical_wast_detail_sign_one_0", com.renrerex.gyndsupport.R.layout.activity_medical_wast_detail_sign_one);
      sKeys.put("layout/activity_medical_waste_0", com.renrerex.gyndsupport.R.layout.activity_medical_waste);
      sKeys.put("layout/activity_medical_waste2_0", com.renrerex.gyndsupport.R.layout.activity_medical_waste2);
      sKeys.put("layout/activity_medical_waste_list_0", com.renrerex.gyndsupport.R.layout.activity_medical_waste_list);
      sKeys.put("layout/activity_medical_waste_list_app_0", com.renrerex.gyndsupport.R.layout.activity_medical_waste_list_app);
      sKeys.put("layout/activity_medical_waste_menu_0", com.renrerex.gyndsupport.R.layout.activity_medical_waste_menu);
      // This landscape key comes after the portrait one, the reverse of the handover pairs above.
      // The two keys are different strings, so their order here has no effect on the map.
      sKeys.put("layout-land/activity_medical_waste_menu_0", com.renrerex.gyndsupport.R.layout.activity_medical_waste_menu);
      sKeys.put("layout/activity_medical_waste_pack_0", com.renrerex.gyndsupport.R.layout.activity_medical_waste_pack);
      sKeys.put("layout-land/activity_medical_waste_pad_0", com.renrerex.gyndsupport.R.layout.activity_medical_waste_pad);
      sKeys.put("layout/activity_medical_waste_pad_0", com.renrerex.gyndsupport.R.layout.activity_medical_waste_pad);
      sKeys.put("layout-land/activity_medicalwaste_report_list_0", com.renrerex.gyndsupport.R.layout.activity_medicalwaste_report_list);
      sKeys.put("layout/activity_medicalwaste_report_list_0", com.renrerex.gyndsupport.R.layout.activity_medicalwaste_report_list);
      sKeys.put("layout/activity_message_detail_0", com.renrerex.gyndsupport.R.layout.activity_message_detail);
      sKeys.put("layout/activity_message_notice_0", com.renrerex.gyndsupport.R.layout.activity_message_notice);
      sKeys.put("layout/activity_metting_apply_acitvity_0", com.renrerex.gyndsupport.R.layout.activity_metting_apply_acitvity);
      sKeys.put("layout/activity_metting_apply_detail_acitvity_0", com.renrerex.gyndsupport.R.layout.activity_metting_apply_detail_acitvity);
      sKeys.put("layout/activity_metting_apply_list_acitvity_0", com.renrerex.gyndsupport.R.layout.activity_metting_apply_list_acitvity);
      sKeys.put("layout/activity_metting_reserve_0", com.renrerex.gyndsupport.R.layout.activity_metting_reserve);
      sKeys.put("layout/activity_metting_reserve_detail_acitvity_0", com.renrerex.gyndsupport.R.layout.activity_metting_reserve_detail_acitvity);
      sKeys.put("layout/activity_metting_service_0", com.renrerex.gyndsupport.R.layout.activity_metting_service);
      sKeys.put("layout/activity_metting_service_manage_0", com.renrerex.gyndsupport.R.layout.activity_metting_service_manage);
      sKeys.put("layout/activity_metting_service_people_0", com.renrerex.gyndsupport.R.layout.activity_metting_service_people);
      sKeys.put("layout/activity_metting_time_select_acitvity_0", com.renrerex.gyndsupport.R.layout.activity_metting_time_select_acitvity);
      sKeys.put("layout/activity_my_daily_plan_0", com.renrerex.gyndsupport.R.layout.activity_my_daily_plan);
      sKeys.put("layout/activity_my_daily_plan_detail_0", com.renrerex.gyndsupport.R.layout.activity_my_daily_plan_detail);
      sKeys.put("layout/activity_my_device_plan_0", com.renrerex.gyndsupport.R.layout.activity_my_device_plan);
      sKeys.put("layout/activity_my_device_plan_detail_0", com.renrerex.gyndsupport.R.layout.activity_my_device_plan_detail);
      sKeys.put("layout/activity_my_green_plan_detail_0", com.renrerex.gyndsupport.R.layout.activity_my_green_plan_detail);
      sKeys.put("layout/activity_my_reserve_acitvity_0", com.renrerex.gyndsupport.R.layout.activity_my_reserve_acitvity);
      sKeys.put("layout/activity_my_small_bag_0", com.renrerex.gyndsupport.R.layout.activity_my_small_bag);
      sKeys.put("layout/activity_my_wages_0", com.renrerex.gyndsupport.R.layout.activity_my_wages);
      sKeys.put("layout/activity_my_wages_detail_0", com.renrerex.gyndsupport.R.layout.activity_my_wages_detail);
      sKeys.put("layout/activity_new_consumables_receive_list_0", com.renrerex.gyndsupport.R.layout.activity_new_consumables_receive_list);
      sKeys.put("layout/activity_new_executive_personnel_0", com.renrerex.gyndsupport.R.layout.activity_new_executive_personnel);
      sKeys.put("layout/activity_new_group_chat_0", com.renrerex.gyndsupport.R.layout.activity_new_group_chat);
      sKeys.put("layout/activity_new_handover_transfer_0", com.renrerex.gyndsupport.R.layout.activity_new_handover_transfer);
      sKeys.put("layout/activity_new_medical_waste_list_app_0", com.renrerex.gyndsupport.R.layout.activity_new_medical_waste_list_app);
      sKeys.put("layout/activity_new_medical_waste_list_app2_0", com.renrerex.gyndsupport.R.layout.activity_new_medical_waste_list_app2);
      sKeys.put("layout/activity_new_medical_waste_list_app3_0", com.renrerex.gyndsupport.R.layout.activity_new_medical_waste_list_app3);
      sKeys.put("layout/activity_new_message_notification_0", com.renrerex.gyndsupport.R.layout.activity_new_message_notification);
      sKeys.put("layout/activity_new_printing_0", com.renrerex.gyndsupport.R.layout.activity_new_printing);
      sKeys.put("layout/activity_new_printing2_0", com.renrerex.gyndsupport.R.layout.activity_new_printing2);
      sKeys.put("layout/activity_new_printing3_0", com.renrerex.gyndsupport.R.layout.activity_new_printing3);
      sKeys.put("layout/activity_new_work_0", com.renrerex.gyndsupport.R.layout.activity_new_work);
      sKeys.put("layout/activity_new_work2_0", com.renrerex.gyndsupport.R.layout.activity_new_work2);
      sKeys.put("layout/activity_one_key_add_0", com.renrerex.gyndsupport.R.layout.activity_one_key_add);
      sKeys.put("layout/activity_one_key_dispatcher_add_0", com.renrerex.gyndsupport.R.layout.activity_one_key_dispatcher_add);
      sKeys.put("layout/activity_one_key_distributed_0", com.renrerex.gyndsupport.R.layout.activity_one_key_distributed);
      sKeys.put("layout/activity_one_key_done_0", com.renrerex.gyndsupport.R.layout.activity_one_key_done);
      sKeys.put("layout/activity_one_key_evaluated_0", com.renrerex.gyndsupport.R.layout.activity_one_key_evaluated);
      sKeys.put("layout/activity_one_key_pending_0", com.renrerex.gyndsupport.R.layout.activity_one_key_pending);
      sKeys.put("layout/activity_one_key_task_pending_0", com.renrerex.gyndsupport.R.layout.activity_one_key_task_pending);
      sKeys.put("layout/activity_one_key_transfer_order_0", com.renrerex.gyndsupport.R.layout.activity_one_key_transfer_order);
      sKeys.put("layout/activity_one_key_worker_detail_0", com.renrerex.gyndsupport.R.layout.activity_one_key_worker_detail);
      sKeys.put("layout/activity_patrol_0", com.renrerex.gyndsupport.R.layout.activity_patrol);
      sKeys.put("layout/activity_patrol_detail_0", com.renrerex.gyndsupport.R.layout.activity_patrol_detail);
      sKeys.put("layout/activity_patrol_record_detail_0", com.renrerex.gyndsupport.R.layout.activity_patrol_record_detail);
      sKeys.put("layout/activity_patrol_report_0", com.renrerex.gyndsupport.R.layout.activity_patrol_report);
      sKeys.put("layout/activity_patrol_report_record_0", com.renrerex.gyndsupport.R.layout.activity_patrol_report_record);
      sKeys.put("layout/activity_patrol_statistics_0", com.renrerex.gyndsupport.R.layout.activity_patrol_statistics);
      sKeys.put("layout/activity_patrol_statistics_list_0", com.renrerex.gyndsupport.R.layout.activity_patrol_statistics_list);
      sKeys.put("layout/activity_print_pack_0", com.renrerex.gyndsupport.R.layout.activity_print_pack);
      sKeys.put("layout/activity_print_pack2_0", com.renrerex.gyndsupport.R.layout.activity_print_pack2);
      sKeys.put("layout/activity_print_pack3_0", com.renrerex.gyndsupport.R.layout.activity_print_pack3);
      sKeys.put("layout-land/activity_printing_0", com.renrerex.gyndsupport.R.layout.activity_printing);
      sKeys.put("layout/activity_printing_0", com.renrerex.gyndsupport.R.layout.activity_printing);
      sKeys.put("layout/activity_punch_record_0", com.renrerex.gyndsupport.R.layout.activity_punch_record);
      sKeys.put("layout/activity_quality_add_0", com.renrerex.gyndsupport.R.layout.activity_quality_add);
      sKeys.put("layout/activity_quality_complete_0", com.renrerex.gyndsupport.R.layout.activity_quality_complete);
      sKeys.put("layout/activity_quality_distributed_0", com.renrerex.gyndsupport.R.layout.activity_quality_distributed);
      sKeys.put("layout/activity_quality_done_0", com.renrerex.gyndsupport.R.layout.activity_quality_done);
      sKeys.put("layout/activity_quality_evaluated_0", com.renrerex.gyndsupport.R.layout.activity_quality_evaluated);
      sKeys.put("layout/activity_quality_pending_0", com.renrerex.gyndsupport.R.layout.activity_quality_pending);
      sKeys.put("layout/activity_quality_worker_detail_0", com.renrerex.gyndsupport.R.layout.activity_quality_worker_detail);
      sKeys.put("layout/activity_quick_delivery_detail_0", com.renrerex.gyndsupport.R.layout.activity_quick_delivery_detail);
      sKeys.put("layout/activity_receive_application_form_0", com.renrerex.gyndsupport.R.layout.activity_receive_application_form);
      sKeys.put("layout/activity_refund_0", com.renrerex.gyndsupport.R.layout.activity_refund);
      sKeys.put("layout/activity_repair_add_0", com.renrerex.gyndsupport.R.layout.activity_repair_add);
      sKeys.put("layout/activity_repair_complete_0", com.renrerex.gyndsupport.R.layout.activity_repair_complete);
      sKeys.put("layout/activity_repair_dispatcher_0", com.renrerex.gyndsupport.R.layout.activity_repair_dispatcher);
      sKeys.put("layout/activity_repair_distributed_0", com.renrerex.gyndsupport.R.layout.activity_repair_distributed);
      sKeys.put("layout/activity_repair_done_0", com.renrerex.gyndsupport.R.layout.activity_repair_done);
      sKeys.put("layout/activity_repair_evaluated_0", com.renrerex.gyndsupport.R.layout.activity_repair_evaluated);
      sKeys.put("layout/activity_repair_location_0", com.renrerex.gyndsupport.R.layout.activity_repair_location);
      sKeys.put("layout/activity_repair_matter_0", com.renrerex.gyndsupport.R.layout.activity_repair_matter);
      sKeys.put("layout/activity_repair_matter2_0", com.renrerex.gyndsupport.R.layout.activity_repair_matter2);
      sKeys.put("layout/activity_repair_pause_0", com.renrerex.gyndsupport.R.layout.activity_repair_pause);
      sKeys.put("layout/activity_repair_pending_0", com.renrerex.gyndsupport.R.layout.activity_repair_pending);
      sKeys.put("layout/activity_repair_task_distributed_0", com.renrerex.gyndsupport.R.layout.activity_repair_task_distributed);
      sKeys.put("layout/activity_repair_task_evaluated_0", com.renrerex.gyndsupport.R.layout.activity_repair_task_evaluated);
      sKeys.put("layout/activity_repair_task_pending_0", com.renrerex.gyndsupport.R.layout.activity_repair_task_pending);
      sKeys.put("layout/activity_repair_type_0", com.renrerex.gyndsupport.R.layout.activity_repair_type);
      sKeys.put("layout/activity_repair_worker_detail_0", com.renrerex.gyndsupport.R.layout.activity_repair_worker_detail);
      sKeys.put("layout/activity_retreat_agree_refuse_0", com.renrerex.gyndsupport.R.layout.activity_retreat_agree_refuse);
      sKeys.put("layout/activity_retreat_application_form_0", com.renrerex.gyndsupport.R.layout.activity_retreat_application_form);
      sKeys.put("layout/activity_return_records_list_detail_0", com.renrerex.gyndsupport.R.layout.activity_return_records_list_detail);
      sKeys.put("layout/activity_run_house_detail_0", com.renrerex.gyndsupport.R.layout.activity_run_house_detail);
      sKeys.put("layout/activity_run_house_detail_list_0", com.renrerex.gyndsupport.R.layout.activity_run_house_detail_list);
      sKeys.put("layout/activity_run_house_list_0", com.renrerex.gyndsupport.R.layout.activity_run_house_list);
      sKeys.put("layout/activity_school_main_0", com.renrerex.gyndsupport.R.layout.activity_school_main);
      sKeys.put("layout/activity_setting_0", com.renrerex.gyndsupport.R.layout.activity_setting);
      sKeys.put("layout/activity_setting_suggestion_0", com.renrerex.gyndsupport.R.layout.activity_setting_suggestion);
      sKeys.put("layout/activity_sign_in_0", com.renrerex.gyndsupport.R.layout.activity_sign_in);
      sKeys.put("layout/activity_sign_record_0", com.renrerex.gyndsupport.R.layout.activity_sign_record);
      sKeys.put("layout/activity_signature_0", com.renrerex.gyndsupport.R.layout.activity_signature);
      sKeys.put("layout/activity_signature2_0", com.renrerex.gyndsupport.R.layout.activity_signature2);
      sKeys.put("layout/activity_special_cleaning_0", com.renrerex.gyndsupport.R.layout.activity_special_cleaning);
      sKeys.put("layout/activity_special_cleaning_detail_0", com.renrerex.gyndsupport.R.layout.activity_special_cleaning_detail);
      sKeys.put("layout/activity_special_cleaning_detail_other_0", com.renrerex.gyndsupport.R.layout.activity_special_cleaning_detail_other);
      sKeys.put("layout/activity_special_cleaning_detail_other_text_0", com.renrerex.gyndsupport.R.layout.activity_special_cleaning_detail_other_text);
      sKeys.put("layout/activity_special_cleaning_detail_text_0", com.renrerex.gyndsupport.R.layout.activity_special_cleaning_detail_text);
      sKeys.put("layout/activity_specimen_record_0", com.renrerex.gyndsupport.R.layout.activity_specimen_record);
      sKeys.put("layout/activity_splash_0", com.renrerex.gyndsupport.R.layout.activity_splash);
      sKeys.put("layout/activity_sporadic_pay_0", com.renrerex.gyndsupport.R.layout.activity_sporadic_pay);
      sKeys.put("layout/activity_sporadic_pay_detail_0", com.renrerex.gyndsupport.R.layout.activity_sporadic_pay_detail);
      sKeys.put("layout/activity_sporadic_pay_details_0", com.renrerex.gyndsupport.R.layout.activity_sporadic_pay_details);
      sKeys.put("layout/activity_sporadic_pay_list_0", com.renrerex.gyndsupport.R.layout.activity_sporadic_pay_list);
      sKeys.put("layout/activity_staff_0", com.renrerex.gyndsupport.R.layout.activity_staff);
      sKeys.put("layout/activity_statistics_0", com.renrerex.gyndsupport.R.layout.activity_statistics);
      sKeys.put("layout/activity_supervision_detail_0", com.renrerex.gyndsupport.R.layout.activity_supervision_detail);
      sKeys.put("layout/activity_supervision_detail2_0", com.renrerex.gyndsupport.R.layout.activity_supervision_detail2);
      sKeys.put("layout/activity_supervision_history_0", com.renrerex.gyndsupport.R.layout.activity_supervision_history);
      sKeys.put("layout/activity_supervision_history2_0", com.renrerex.gyndsupport.R.layout.activity_supervision_history2);
      sKeys.put("layout/activity_supervision_list_0", com.renrerex.gyndsupport.R.layout.activity_supervision_list);
      sKeys.put("layout/activity_supervision_list2_0", com.renrerex.gyndsupport.R.layout.activity_supervision_list2);
      sKeys.put("layout/activity_supervision_record_detail_0", com.renrerex.gyndsupport.R.layout.activity_supervision_record_detail);
      sKeys.put("layout/activity_supervision_record_detail2_0", com.renrerex.gyndsupport.R.layout.activity_supervision_record_detail2);
      sKeys.put("layout/activity_switch_items_0", com.renrerex.gyndsupport.R.layout.activity_switch_items);
      sKeys.put("layout/activity_take_photo_0", com.renrerex.gyndsupport.R.layout.activity_take_photo);
      sKeys.put("layout/activity_take_photo_detail_0", com.renrerex.gyndsupport.R.layout.activity_take_photo_detail);
      sKeys.put("layout/activity_take_photo_list_0", com.renrerex.gyndsupport.R.layout.activity_take_photo_list);
      sKeys.put("layout/activity_time_0", com.renrerex.gyndsupport.R.layout.activity_time);
      sKeys.put("layout/activity_toll_detail_acitvity_0", com.renrerex.gyndsupport.R.layout.activity_toll_detail_acitvity);
      sKeys.put("layout/activity_toll_detail_list_acitvity_0", com.renrerex.gyndsupport.R.layout.activity_toll_detail_list_acitvity);
      sKeys.put("layout/activity_transfer_order2_repair_0", com.renrerex.gyndsupport.R.layout.activity_transfer_order2_repair);
      sKeys.put("layout/activity_transfer_order2_transport_0", com.renrerex.gyndsupport.R.layout.activity_transfer_order2_transport);
      sKeys.put("layout/activity_transfer_order_other_0", com.renrerex.gyndsupport.R.layout.activity_transfer_order_other);
      sKeys.put("layout/activity_transfer_order_repair_0", com.renrerex.gyndsupport.R.layout.activity_transfer_order_repair);
      sKeys.put("layout/activity_transfer_order_transport_0", com.renrerex.gyndsupport.R.layout.activity_transfer_order_transport);
      sKeys.put("layout/activity_transport_add_0", com.renrerex.gyndsupport.R.layout.activity_transport_add);
      sKeys.put("layout/activity_transport_batch_sign_0", com.renrerex.gyndsupport.R.layout.activity_transport_batch_sign);
      sKeys.put("layout/activity_transport_complete_0", com.renrerex.gyndsupport.R.layout.activity_transport_complete);
      sKeys.put("layout/activity_transport_completion_list_0", com.renrerex.gyndsupport.R.layout.activity_transport_completion_list);
      sKeys.put("layout/activity_transport_dispatcher_0", com.renrerex.gyndsupport.R.layout.activity_transport_dispatcher);
      sKeys.put("layout/activity_transport_distributed_0", com.renrerex.gyndsupport.R.layout.activity_transport_distributed);
      sKeys.put("layout/activity_transport_done_0", com.renrerex.gyndsupport.R.layout.activity_transport_done);
      sKeys.put("layout/activity_transport_evaluated_0", com.renrerex.gyndsupport.R.layout.activity_transport_evaluated);
      sKeys.put("layout/activity_transport_facility_0", com.renrerex.gyndsupport.R.layout.activity_transport_facility);
      sKeys.put("layout/activity_transport_pending_0", com.renrerex.gyndsupport.R.layout.activity_transport_pending);
      sKeys.put("layout/activity_transport_select_0", com.renrerex.gyndsupport.R.layout.activity_transport_select);
      sKeys.put("layout/activity_transport_select2_0", com.renrerex.gyndsupport.R.layout.activity_transport_select2);
      sKeys.put("layout/activity_transport_select_new_0", com.renrerex.gyndsupport.R.layout.activity_transport_select_new);
      sKeys.put("layout/activity_transport_select_signature_0", com.renrerex.gyndsupport.R.layout.activity_transport_select_signature);
      sKeys.put("layout/activity_transport_sign_list_0", com.renrerex.gyndsupport.R.layout.activity_transport_sign_list);
      sKeys.put("layout/activity_transport_signature_0", com.renrerex.gyndsupport.R.layout.activity_transport_signature);
      sKeys.put("layout/activity_transport_task_distributed_0", com.renrerex.gyndsupport.R.layout.activity_transport_task_distributed);
      sKeys.put("layout/activity_transport_task_evaluated_0", com.renrerex.gyndsupport.R.layout.activity_transport_task_evaluated);
      sKeys.put("layout/activity_transport_task_pending_0", com.renrerex.gyndsupport.R.layout.activity_transport_task_pending);
      sKeys.put("layout/activity_transport_worker_detail_0", com.renrerex.gyndsupport.R.layout.activity_transport_worker_detail);
      sKeys.put("layout/activity_video_0", com.renrerex.gyndsupport.R.layout.activity_video);
      sKeys.put("layout/activity_visit_0", com.renrerex.gyndsupport.R.layout.activity_visit);
      sKeys.put("layout/activity_ware_code_0", com.renrerex.gyndsupport.R.layout.activity_ware_code);
      sKeys.put("layout/activity_ware_code_add_0", com.renrerex.gyndsupport.R.layout.activity_ware_code_add);
      sKeys.put("layout/activity_ware_code_detail_0", com.renrerex.gyndsupport.R.layout.activity_ware_code_detail);
      sKeys.put("layout/activity_warehouse_0", com.renrerex.gyndsupport.R.layout.activity_warehouse);
      sKeys.put("layout/activity_warehousing_0", com.renrerex.gyndsupport.R.layout.activity_warehousing);
      sKeys.put("layout/activity_warehousing_record_0", com.renrerex.gyndsupport.R.layout.activity_warehousing_record);
      sKeys.put("layout/activity_warehousing_record_detail_0", com.renrerex.gyndsupport.R.layout.activity_warehousing_record_detail);
      sKeys.put("layout/activity_warehousing_signature_0", com.renrerex.gyndsupport.R.layout.activity_warehousing_signature);
      sKeys.put("layout/activity_warning_add_0", com.renrerex.gyndsupport.R.layout.activity_warning_add);
      sKeys.put("layout/activity_warning_complete_0", com.renrerex.gyndsupport.R.layout.activity_warning_complete);
      sKeys.put("layout/activity_warning_dispatcher_0", com.renrerex.gyndsupport.R.layout.activity_warning_dispatcher);
      sKeys.put("layout/activity_warning_distributed_0", com.renrerex.gyndsupport.R.layout.activity_warning_distributed);
      sKeys.put("layout/activity_warning_done_0", com.renrerex.gyndsupport.R.layout.activity_warning_done);
      sKeys.put("layout/activity_warning_evaluated_0", com.renrerex.gyndsupport.R.layout.activity_warning_evaluated);
      sKeys.put("layout/activity_warning_pending_0", com.renrerex.gyndsupport.R.layout.activity_warning_pending);
      sKeys.put("layout/activity_warning_task_distributed_0", com.renrerex.gyndsupport.R.layout.activity_warning_task_distributed);
      sKeys.put("layout/activity_warning_task_evaluated_0", com.renrerex.gyndsupport.R.layout.activity_warning_task_evaluated);
      sKeys.put("layout/activity_warning_task_pending_0", com.renrerex.gyndsupport.R.layout.activity_warning_task_pending);
      sKeys.put("layout/activity_warning_worker_detail_0", com.renrerex.gyndsupport.R.layout.activity_warning_worker_detail);
      sKeys.put("layout/activity_wash_0", com.renrerex.gyndsupport.R.layout.activity_wash);
      sKeys.put("layout/activity_wash_collect_0", com.renrerex.gyndsupport.R.layout.activity_wash_collect);
      sKeys.put("layout/activity_wash_detail_0", com.renrerex.gyndsupport.R.layout.activity_wash_detail);
      sKeys.put("layout/activity_wash_goods_0", com.renrerex.gyndsupport.R.layout.activity_wash_goods);
      sKeys.put("layout/activity_web_study_0", com.renrerex.gyndsupport.R.layout.activity_web_study);
      sKeys.put("layout/activity_webview_0", com.renrerex.gyndsupport.R.layout.activity_webview);
      sKeys.put("layout/activity_weigh_waste_0", com.renrerex.gyndsupport.R.layout.activity_weigh_waste);
      sKeys.put("layout/activity_weigh_waste2_0", com.renrerex.gyndsupport.R.layout.activity_weigh_waste2);
      sKeys.put("layout/activity_weigh_waste3_0", com.renrerex.gyndsupport.R.layout.activity_weigh_waste3);
      sKeys.put("layout/activity_work_attendance_0", com.renrerex.gyndsupport.R.layout.activity_work_attendance);
      sKeys.put("layout/activity_work_signature_0", com.renrerex.gyndsupport.R.layout.activity_work_signature);
      sKeys.put("layout/activity_work_to_do_list_0", com.renrerex.gyndsupport.R.layout.activity_work_to_do_list);
      sKeys.put("layout/activity_zhu_zhai_main_0", com.renrerex.gyndsupport.R.layout.activity_zhu_zhai_main);
      // From here the names start with "fragment_" instead of "activity_". The map treats the
      // prefix as ordinary characters of the name string and stores these keys the same way.
      sKeys.put("layout/fragment_base_0", com.renrerex.gyndsupport.R.layout.fragment_base);
      sKeys.put("layout/fragment_consumables_warehousing_list_0", com.renrerex.gyndsupport.R.layout.fragment_consumables_warehousing_list);
      sKeys.put("layout/fragment_contact_0", com.renrerex.gyndsupport.R.layout.fragment_contact);
      sKeys.put("layout/fragment_dang_jian_list_0", com.renrerex.gyndsupport.R.layout.fragment_dang_jian_list);
      sKeys.put("layout/fragment_dispatch_select_list_0", com.renrerex.gyndsupport.R.layout.fragment_dispatch_select_list);
      sKeys.put("layout/fragment_friends_0", com.renrerex.gyndsupport.R.layout.fragment_friends);
      sKeys.put("layout/fragment_function_0", com.renrerex.gyndsupport.R.layout.fragment_function);
      sKeys.put("layout/fragment_gongjian_function_0", com.renrerex.gyndsupport.R.layout.fragment_gongjian_function);
      sKeys.put("layout/fragment_gongjian_settings_0", com.renrerex.gyndsupport.R.layout.fragment_gongjian_settings);
      sKeys.put("layout/fragment_grab_sheet_0", com.renrerex.gyndsupport.R.layout.fragment_grab_sheet);
      sKeys.put("layout/fragment_grab_sheet_list_0", com.renrerex.gyndsupport.R.layout.fragment_grab_sheet_list);
      sKeys.put("layout/fragment_housepay_0", com.renrerex.gyndsupport.R.layout.fragment_housepay);
      sKeys.put("layout/fragment_item_details_list_0", com.renrerex.gyndsupport.R.layout.fragment_item_details_list);
      sKeys.put("layout/fragment_list_house_detail_0", com.renrerex.gyndsupport.R.layout.fragment_list_house_detail);
      sKeys.put("layout/fragment_look_0", com.renrerex.gyndsupport.R.layout.fragment_look);
      // Three fragment layouts in this run have both a landscape key and a default key. As with
      // the activity pairs, each pair points to a single id, so either folder's tag finds the same
      // layout.
      sKeys.put("layout-land/fragment_mediar_ep_list_0", com.renrerex.gyndsupport.R.layout.fragment_mediar_ep_list);
      sKeys.put("layout/fragment_mediar_ep_list_0", com.renrerex.gyndsupport.R.layout.fragment_mediar_ep_list);
      sKeys.put("layout-land/fragment_mediar_ep_list_all_0", com.renrerex.gyndsupport.R.layout.fragment_mediar_ep_list_all);
      sKeys.put("layout/fragment_mediar_ep_list_all_0", com.renrerex.gyndsupport.R.layout.fragment_mediar_ep_list_all);
      sKeys.put("layout-land/fragment_mediar_transport_0", com.renrerex.gyndsupport.R.layout.fragment_mediar_transport);
      sKeys.put("layout/fragment_mediar_transport_0", com.renrerex.gyndsupport.R.layout.fragment_mediar_transport);
      sKeys.put("layout/fragment_my_medial_list_0", com.renrerex.gyndsupport.R.layout.fragment_my_medial_list);
      sKeys.put("layout/fragment_new_mediar_ep_list_0", com.renrerex.gyndsupport.R.layout.fragment_new_mediar_ep_list);
      sKeys.put("layout/fragment_new_mediar_ep_list_all_0", com.renrerex.gyndsupport.R.layout.fragment_new_mediar_ep_list_all);
      sKeys.put("layout/fragment_new_mediar_transport_0", com.renrerex.gyndsupport.R.layout.fragment_new_mediar_transport);
      sKeys.put("layout/fragment_new_work_0", com.renrerex.gyndsupport.R.layout.fragment_new_work);
      sKeys.put("layout/fragment_org_dep_0", com.renrerex.gyndsupport.R.layout.fragment_org_dep);
      sKeys.put("layout/fragment_other_tasklist_0", com.renrerex.gyndsupport.R.layout.fragment_other_tasklist);
      sKeys.put("layout/fragment_qin_chat_0", com.renrerex.gyndsupport.R.layout.fragment_qin_chat);
      sKeys.put("layout/fragment_school_function_0", com.renrerex.gyndsupport.R.layout.fragment_school_function);
      sKeys.put("layout/fragment_school_settings_0", com.renrerex.gyndsupport.R.layout.fragment_school_settings);
      sKeys.put("layout/fragment_settings_0", com.renrerex.gyndsupport.R.layout.fragment_settings);
      sKeys.put("layout/fragment_sign_transport_list_0", com.renrerex.gyndsupport.R.layout.fragment_sign_transport_list);
      sKeys.put("layout/fragment_task_0", com.renrerex.gyndsupport.R.layout.fragment_task);
      sKeys.put("layout/fragment_tasklist_0", com.renrerex.gyndsupport.R.layout.fragment_tasklist);
      sKeys.put("layout/fragment_wash_list_0", com.renrerex.gyndsupport.R.layout.fragment_wash_list);
      sKeys.put("layout/fragment_work_select_list_0", com.renrerex.gyndsupport.R.layout.fragment_work_select_list);
      sKeys.put("layout/fragment_work_tasklist_0", com.renrerex.gyndsupport.R.layout.fragment_work_tasklist);
      sKeys.put("layout/fragment_zz_function_0", com.renrerex.gyndsupport.R.layout.fragment_zz_function);
      sKeys.put("layout/fragment_zz_settings_0", com.renrerex.gyndsupport.R.layout.fragment_zz_settings);
      // house_keeping_show has none of the activity_, fragment_ or item_ prefixes, yet it follows
      // the same "<folder>/<name>_0" key form. Only the full string matters for a lookup.
      sKeys.put("layout/house_keeping_show_0", com.renrerex.gyndsupport.R.layout.house_keeping_show);
      // The item_ layouts that follow use the same key form and the same rule: one exact string
      // per folder variant, mapped to one R.layout id.
      sKeys.put("layout/item_all_goods_list_0", com.renrerex.gyndsupport.R.layout.item_all_goods_list);
      sKeys.put("layout/item_all_printing_list_0", com.renrerex.gyndsupport.R.layout.item_all_printing_list);
      sKeys.put("layout/item_all_sign_list_0", com.renrerex.gyndsupport.R.layout.item_all_sign_list);
      sKeys.put("layout/item_apply_task_list_0", com.renrerex.gyndsupport.R.layout.item_apply_task_list);
      sKeys.put("layout/item_article_list_0", com.renrerex.gyndsupport.R.layout.item_article_list);
      sKeys.put("layout/item_attendance_rules_0", com.renrerex.gyndsupport.R.layout.item_attendance_rules);
      sKeys.put("layout/item_bag_list_0", com.renrerex.gyndsupport.R.layout.item_bag_list);
      sKeys.put("layout/item_bag_list_detail_0", com.renrerex.gyndsupport.R.layout.item_bag_list_detail);
      sKeys.put("layout/item_bbcollect_0", com.renrerex.gyndsupport.R.layout.item_bbcollect);
      sKeys.put("layout/item_bill_of_materials_detail_0", com.renrerex.gyndsupport.R.layout.item_bill_of_materials_detail);
      sKeys.put("layout/item_bill_of_materials_detail2_0", com.renrerex.gyndsupport.R.layout.item_bill_of_materials_detail2);
      sKeys.put("layout/item_break_list_0", com.renrerex.gyndsupport.R.layout.item_break_list);
      sKeys.put("layout/item_car_list_0", com.renrerex.gyndsupport.R.layout.item_car_list);
      sKeys.put("layout/item_checkin_list_0", com.renrerex.gyndsupport.R.layout.item_checkin_list);
      sKeys.put("layout/item_comment_list_0", com.renrerex.gyndsupport.R.layout.item_comment_list);
      sKeys.put("layout/item_common_consumables_list_0", com.renrerex.gyndsupport.R.layout.item_common_consumables_list);
      sKeys.put("layout/item_complaint_list_0", com.renrerex.gyndsupport.R.layout.item_complaint_list);
      sKeys.put("layout/item_con_record_detail_list_0", com.renrerex.gyndsupport.R.layout.item_con_record_detail_list);
      sKeys.put("layout/item_con_record_list_0", com.renrerex.gyndsupport.R.layout.item_con_record_list);
      sKeys.put("layout/item_consumables_add_type_0", com.renrerex.gyndsupport.R.layout.item_consumables_add_type);
      sKeys.put("layout/item_consumables_collection_record_0", com.renrerex.gyndsupport.R.layout.item_consumables_collection_record);
      sKeys.put("layout/item_consumables_content_list_0", com.renrerex.gyndsupport.R.layout.item_consumables_content_list);
      sKeys.put("layout/item_consumables_issue_record_detail_0", com.renrerex.gyndsupport.R.layout.item_consumables_issue_record_detail);
      sKeys.put("layout/item_consumables_list_0", com.renrerex.gyndsupport.R.layout.item_consumables_list);
      sKeys.put("layout/item_consumables_list_detail_0", com.renrerex.gyndsupport.R.layout.item_consumables_list_detail);
      sKeys.put("layout/item_consumables_list_detail_text_0", com.renrerex.gyndsupport.R.layout.item_consumables_list_detail_text);
      sKeys.put("layout/item_consumables_out_of_warehouse_0", com.renrerex.gyndsupport.R.layout.item_consumables_out_of_warehouse);
      sKeys.put("layout/item_consumables_receive_list_0", com.renrerex.gyndsupport.R.layout.item_consumables_receive_list);
      sKeys.put("layout/item_consumables_retreat_0", com.renrerex.gyndsupport.R.layout.item_consumables_retreat);
      sKeys.put("layout/item_consumables_ware_list_0", com.renrerex.gyndsupport.R.layout.item_consumables_ware_list);
      sKeys.put("layout/item_consumables_warehousing_add_detail_0", com.renrerex.gyndsupport.R.layout.item_consumables_warehousing_add_detail);
      sKeys.put("layout/item_consumables_warehousing_list_0", com.renrerex.gyndsupport.R.layout.item_consumables_warehousing_list);
      sKeys.put("layout/item_cyclic_transportation_0", com.renrerex.gyndsupport.R.layout.item_cyclic_transportation);
      sKeys.put("layout/item_cyclic_transportation_detail_0", com.renrerex.gyndsupport.R.layout.item_cyclic_transportation_detail);
      sKeys.put("layout/item_daily_0", com.renrerex.gyndsupport.R.layout.item_daily);
      sKeys.put("layout/item_daily_more_0", com.renrerex.gyndsupport.R.layout.item_daily_more);
      sKeys.put("layout/item_delay_0", com.renrerex.gyndsupport.R.layout.item_delay);
      sKeys.put("layout/item_details_record_0", com.renrerex.gyndsupport.R.layout.item_details_record);
      sKeys.put("layout/item_equipment_account_0", com.renrerex.gyndsupport.R.layout.item_equipment_account);
      sKeys.put("layout/item_equipment_account_detail_0", com.renrerex.gyndsupport.R.layout.item_equipment_account_detail);
      sKeys.put("layout/item_escoet_order_list_0", com.renrerex.gyndsupport.R.layout.item_escoet_order_list);
      sKeys.put("layout/item_escoet_pays_list_0", com.renrerex.gyndsupport.R.layout.item_escoet_pays_list);
      sKeys.put("layout/item_escoet_refunds_list_0", com.renrerex.gyndsupport.R.layout.item_escoet_refunds_list);
      sKeys.put("layout/item_escort_list_0", com.renrerex.gyndsupport.R.layout.item_escort_list);
      sKeys.put("layout/item_escort_worker_select_0", com.renrerex.gyndsupport.R.layout.item_escort_worker_select);
      sKeys.put("layout/item_examination_0", com.renrerex.gyndsupport.R.layout.item_examination);
      sKeys.put("layout/item_examination_check_0", com.renrerex.gyndsupport.R.layout.item_examination_check);
      sKeys.put("layout/item_examination_detail_text_0", com.renrerex.gyndsupport.R.layout.item_examination_detail_text);
      sKeys.put("layout/item_examination_list_0", com.renrerex.gyndsupport.R.layout.item_examination_list);
      sKeys.put("layout/item_examination_other_0", com.renrerex.gyndsupport.R.layout.item_examination_other);
      sKeys.put("layout/item_examination_record_list_0", com.renrerex.gyndsupport.R.layout.item_examination_record_list);
      sKeys.put("layout/item_executive_personnel_0", com.renrerex.gyndsupport.R.layout.item_executive_personnel);
      sKeys.put("layout/item_executor_list_0", com.renrerex.gyndsupport.R.layout.item_executor_list);
      sKeys.put("layout/item_friends_list_0", com.renrerex.gyndsupport.R.layout.item_friends_list);
      sKeys.put("layout/item_function_0", com.renrerex.gyndsupport.R.layout.item_function);
      sKeys.put("layout/item_function_other_0", com.renrerex.gyndsupport.R.layout.item_function_other);
      sKeys.put("layout/item_function_school_0", com.renrerex.gyndsupport.R.layout.item_function_school);
      sKeys.put("layout/item_function_zhuzhai_0", com.renrerex.gyndsupport.R.layout.item_function_zhuzhai);
      sKeys.put("layout/item_goods_list_0", com.renrerex.gyndsupport.R.layout.item_goods_list);
      sKeys.put("layout/item_grab_sheet_0", com.renrerex.gyndsupport.R.layout.item_grab_sheet);
      sKeys.put("layout/item_grab_work_list_0", com.renrerex.gyndsupport.R.layout.item_grab_work_list);
      sKeys.put("layout/item_green_cate_0", com.renrerex.gyndsupport.R.layout.item_green_cate);
      sKeys.put("layout/item_green_task_account_0", com.renrerex.gyndsupport.R.layout.item_green_task_account);
      sKeys.put("layout/item_green_task_list_0", com.renrerex.gyndsupport.R.layout.item_green_task_list);
      sKeys.put("layout/item_house_detail_list_0", com.renrerex.gyndsupport.R.layout.item_house_detail_list);
      sKeys.put("layout/item_house_list_0", com.renrerex.gyndsupport.R.layout.item_house_list);
      sKeys.put("layout/item_house_pact_detail_list_0", com.renrerex.gyndsupport.R.layout.item_house_pact_detail_list);
      sKeys.put("layout/item_house_pact_list_0", com.renrerex.gyndsupport.R.layout.item_house_pact_list);
      sKeys.put("layout/item_in_stock_0", com.renrerex.gyndsupport.R.layout.item_in_stock);
      sKeys.put("layout/item_in_stock_two_0", com.renrerex.gyndsupport.R.layout.item_in_stock_two);
      sKeys.put("layout/item_integral_0", com.renrerex.gyndsupport.R.layout.item_integral);
      sKeys.put("layout/item_integral_list_0", com.renrerex.gyndsupport.R.layout.item_integral_list);
      sKeys.put("layout/item_list_house_detail_0", com.renrerex.gyndsupport.R.layout.item_list_house_detail);
      sKeys.put("layout/item_main_task_0", com.renrerex.gyndsupport.R.layout.item_main_task);
      sKeys.put("layout/item_maintain_list_0", com.renrerex.gyndsupport.R.layout.item_maintain_list);
      sKeys.put("layout/item_medical_list_0", com.renrerex.gyndsupport.R.layout.item_medical_list);
      sKeys.put("layout/item_medical_tran_list_0", com.renrerex.gyndsupport.R.layout.item_medical_tran_list);
      // Here the default key precedes the landscape key. For item_medical_waste_pad below, the
      // landscape key comes first. In both cases the two keys differ and share one id, so the
      // order does not matter.
      sKeys.put("layout-land/item_medical_tran_list_0", com.renrerex.gyndsupport.R.layout.item_medical_tran_list);
      sKeys.put("layout/item_medical_waste_0", com.renrerex.gyndsupport.R.layout.item_medical_waste);
      sKeys.put("layout/item_medical_waste_list_0", com.renrerex.gyndsupport.R.layout.item_medical_waste_list);
      sKeys.put("layout-land/item_medical_waste_pad_0", com.renrerex.gyndsupport.R.layout.item_medical_waste_pad);
      sKeys.put("layout/item_medical_waste_pad_0", com.renrerex.gyndsupport.R.layout.item_medical_waste_pad);
      sKeys.put("layout/item_medicalwaste_report_list_0", com.renrerex.gyndsupport.R.layout.item_medicalwaste_report_list);
      sKeys.put("layout-land/item_medicalwaste_report_list_0", com.renrerex.gyndsupport.R.layout.item_medicalwaste_report_list);
      sKeys.put("layout/item_message_notice_0", com.renrerex.gyndsupport.R.layout.item_message_notice);
      sKeys.put("layout/item_metting_apply_0", com.renrerex.gyndsupport.R.layout.item_metting_apply);
      sKeys.put("layout/item_metting_reserve_0", com.renrerex.gyndsupport.R.layout.item_metting_reserve);
      sKeys.put("layout/item_my_reserve_0", com.renrerex.gyndsupport.R.layout.item_my_reserve);
      sKeys.put("layout/item_my_small_bag_list_0", com.renrerex.gyndsupport.R.layout.item_my_small_bag_list);
      sKeys.put("layout/item_my_wages_list_0", com.renrerex.gyndsupport.R.layout.item_my_wages_list);
      sKeys.put("layout/item_new_apply_task_list_0", com.renrerex.gyndsupport.R.layout.item_new_apply_task_list);
      sKeys.put("layout/item_new_medical_tran_list_0", com.renrerex.gyndsupport.R.layout.item_new_medical_tran_list);
      sKeys.put("layout/item_new_medicalwaste_report_list_0", com.renrerex.gyndsupport.R.layout.item_new_medicalwaste_report_list);
      sKeys.put("layout/item_new_patrol_task_0", com.renrerex.gyndsupport.R.layout.item_new_patrol_task);
      sKeys.put("layout/item_new_task_list_0", com.renrerex.gyndsupport.R.layout.item_new_task_list);
      sKeys.put("layout/item_org_dep_0", com.renrerex.gyndsupport.R.layout.item_org_dep);
      sKeys.put("layout/item_pact_pdf_list_0", com.renrerex.gyndsupport.R.layout.item_pact_pdf_list);
      sKeys.put("layout/item_patrol_0", com.renrerex.gyndsupport.R.layout.item_patrol);
      sKeys.put("layout/item_patrol_detail_0", com.renrerex.gyndsupport.R.layout.item_patrol_detail);
      sKeys.put("layout/item_patrol_record_0", com.renrerex.gyndsupport.R.layout.item_patrol_record);
      sKeys.put("layout/item_patrol_report_0", com.renrerex.gyndsupport.R.layout.item_patrol_report);
      sKeys.put("layout/item_patrol_statistics_0", com.renrerex.gyndsupport.R.layout.item_patrol_statistics);
      sKeys.put("layout/item_patrol_task_0", com.renrerex.gyndsupport.R.layout.item_patrol_task);
      sKeys.put("layout/item_pic_apply_list_0", com.renrerex.gyndsupport.R.layout.item_pic_apply_list);
      sKeys.put("layout/item_pic_list_0", com.renrerex.gyndsupport.R.layout.item_pic_list);
      sKeys.put("layout/item_receive_application_form_0", com.renrerex.gyndsupport.R.layout.item_receive_application_form);
      sKeys.put("layout/item_record_list_0", com.renrerex.gyndsupport.R.layout.item_record_list);
      sKeys.put("layout/item_repair_matter_0", com.renrerex.gyndsupport.R.layout.item_repair_matter);
    }
  }
}
