package com.renrerex.gyndsupport;
import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

/**
 * Maps layout resource ids to internal binding layout ids.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Capacity is only a starting size and the array grows past it. It equals the highest internal
   * id, 597. SparseIntArray.get(int) returns 0 for an absent key, so every internal id must stay
   * non-zero for 0 to mean "no binding".
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(597);

  /**
   * Fills internal ids 501 to 597, 97 entries, continuing after internalPopulateLayoutIdLookup0.
   * Each layout needs its own id; put() on an existing key silently replaces the old value.
   */
  private static void internalPopulateLayoutIdLookup1() {
        // Numbering in this method starts at 501, so ids below that must not be reused here.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_special_cleaning_detail_other, 501);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_special_cleaning_detail_other_text, 502);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_special_cleaning_detail_text, 503);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_specimen_list, 504);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sporadic_pay_list, 505);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_staff_training, 506);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_statistics, 507);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_supervision_detail, 508);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_supervision_detail2, 509);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_supervision_detail22, 510);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_supervision_detail3, 511);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_supervision_et2, 512);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_supervision_et22, 513);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_take_photo_list, 514);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task_list, 515);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task_todo_list, 516);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_transport_batch_right, 517);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_transport_detail, 518);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_transport_detail2, 519);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_transport_left, 520);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_transport_right, 521);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_transport_show, 522);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_transport_type_detail, 523);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_warehousing, 524);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_warehousing2, 525);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_warhousing_record, 526);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wash_collect_type, 527);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wash_detail, 528);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wash_goods_detail, 529);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wash_item, 530);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_waste_list, 531);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_weigh_cate, 532);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_weigh_cate2, 533);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_work_attendance, 534);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_view_repair_info, 535);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_view_show_content, 536);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_view_show_media, 537);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_view_show_task_info, 538);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_view_show_task_info_dispatch, 539);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_view_task_evaluate, 540);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_view_task_executor, 541);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_view_task_executor_list, 542);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_view_task_info, 543);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_view_transport_new_show, 544);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_view_transport_show, 545);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_all_order, 546);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_bag_list, 547);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_record_list, 548);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_signature, 549);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toobar_pad, 550);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toobar_pad_2, 551);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_consumables, 552);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_cyclic_tran, 553);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_grab_video, 554);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_lxr_text, 555);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_lxr_xx, 556);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_mediacal_content, 557);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_medical_detail, 558);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_medical_detail_pad, 559);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_metting_time, 560);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_new_task_toolbar, 561);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_notice, 562);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_picture, 563);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_picture3, 564);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_picture4, 565);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_picture44, 566);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_repair_info, 567);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_search, 568);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_show_content, 569);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_show_media, 570);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_show_task_info, 571);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_speical_info, 572);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_switch, 573);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_task_content, 574);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_task_evaluate, 575);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_task_executor, 576);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_task_info, 577);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_task_main, 578);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_task_media, 579);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_task_media222, 580);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_task_reason, 581);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_task_report, 582);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_task_self, 583);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_task_title_two, 584);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_task_toolbar, 585);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_task_toolbar2, 586);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_transport_add, 587);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_transport_add_type, 588);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_transport_code, 589);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_transport_cyclice, 590);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_transport_integral, 591);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_transport_new, 592);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_transport_new_show, 593);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_transport_route, 594);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_transport_show, 595);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_transport_show2, 596);
        // Highest id in use. A new layout takes 598 and above, and the capacity hint on the array
        // can be raised to match.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_xx_progress, 597);
  }

  /**
   * A nested holder: its static block runs once, on first use of this class, and the JVM
   * serialises that class initialisation across threads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds 610 up to a 1024-slot table, which with the default 0.75 load factor holds
     * 768 keys before resizing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(610);

  static {
        // Runs before internalPopulateLayoutIdLookup1; if both wrote the same layout key, the
        // later put would win.
        internalPopulateLayoutIdLookup0();
        internalPopulateLayoutIdLookup1();
  }
  }

}
