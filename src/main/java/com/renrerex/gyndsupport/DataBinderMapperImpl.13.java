package com.renrerex.gyndsupport;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.renrerex.gyndsupport.databinding.ToobarPad2BindingImpl;
import com.renrerex.gyndsupport.databinding.ViewConsumablesBindingImpl;
import com.renrerex.gyndsupport.databinding.ViewCyclicTranBindingImpl;
import com.renrerex.gyndsupport.databinding.ViewGrabVideoBindingImpl;
import com.renrerex.gyndsupport.databinding.ViewLxrTextBindingImpl;
import com.renrerex.gyndsupport.databinding.ViewLxrXxBindingImpl;
import com.renrerex.gyndsupport.databinding.ViewMediacalContentBindingImpl;
import com.renrerex.gyndsupport.databinding.ViewMedicalDetailBindingImpl;
import com.renrerex.gyndsupport.databinding.ViewMedicalDetailPadBindingImpl;
import com.renrerex.gyndsupport.databinding.ViewMettingTimeBindingImpl;
import com.renrerex.gyndsupport.databinding.ViewNewTaskToolbarBindingImpl;
import com.renrerex.gyndsupport.databinding.ViewNoticeBindingImpl;
import com.renrerex.gyndsupport.databinding.ViewPicture3BindingImpl;
import com.renrerex.gyndsupport.databinding.ViewPicture44BindingImpl;
import com.renrerex.gyndsupport.databinding.ViewPicture4BindingImpl;
import com.renrerex.gyndsupport.databinding.ViewPictureBindingImpl;
import com.renrerex.gyndsupport.databinding.ViewRepairInfoBindingImpl;
import com.renrerex.gyndsupport.databinding.ViewSearchBindingImpl;
import com.renrerex.gyndsupport.databinding.ViewShowContentBindingImpl;
import com.renrerex.gyndsupport.databinding.ViewShowMediaBindingImpl;
import com.renrerex.gyndsupport.databinding.ViewShowTaskInfoBindingImpl;
import com.renrerex.gyndsupport.databinding.ViewSpeicalInfoBindingImpl;
import com.renrerex.gyndsupport.databinding.ViewSwitchBindingImpl;
import com.renrerex.gyndsupport.databinding.ViewTaskContentBindingImpl;
import com.renrerex.gyndsupport.databinding.ViewTaskEvaluateBindingImpl;
import com.renrerex.gyndsupport.databinding.ViewTaskExecutorBindingImpl;
import com.renrerex.gyndsupport.databinding.ViewTaskInfoBindingImpl;
import com.renrerex.gyndsupport.databinding.ViewTaskMainBindingImpl;
import com.renrerex.gyndsupport.databinding.ViewTaskMedia222BindingImpl;
import com.renrerex.gyndsupport.databinding.ViewTaskMediaBindingImpl;
import com.renrerex.gyndsupport.databinding.ViewTaskReasonBindingImpl;
import com.renrerex.gyndsupport.databinding.ViewTaskReportBindingImpl;
import com.renrerex.gyndsupport.databinding.ViewTaskSelfBindingImpl;
import com.renrerex.gyndsupport.databinding.ViewTaskTitleTwoBindingImpl;
import com.renrerex.gyndsupport.databinding.ViewTaskToolbar2BindingImpl;
import com.renrerex.gyndsupport.databinding.ViewTaskToolbarBindingImpl;
import com.renrerex.gyndsupport.databinding.ViewTransportAddBindingImpl;
import com.renrerex.gyndsupport.databinding.ViewTransportAddTypeBindingImpl;
import com.renrerex.gyndsupport.databinding.ViewTransportCodeBindingImpl;
import com.renrerex.gyndsupport.databinding.ViewTransportCycliceBindingImpl;
import com.renrerex.gyndsupport.databinding.ViewTransportIntegralBindingImpl;
import com.renrerex.gyndsupport.databinding.ViewTransportNewBindingImpl;
import com.renrerex.gyndsupport.databinding.ViewTransportNewShowBindingImpl;
import com.renrerex.gyndsupport.databinding.ViewTransportRouteBindingImpl;
import com.renrerex.gyndsupport.databinding.ViewTransportShow2BindingImpl;
import com.renrerex.gyndsupport.databinding.ViewTransportShowBindingImpl;
import com.renrerex.gyndsupport.databinding.ViewXxProgressBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Resolves a layout resource id to the binding class for that layout, for the layouts of this
 * module. Layouts from library modules are handled by the mappers returned from
 * collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps a layout resource id to an internal id in 1..597. SparseIntArray.get yields 0 for an
   * unknown key, so 0 is reserved to mean "not a layout of this module". The capacity matches the
   * highest internal id.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(597);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Use the internal id, not the resource id, for every later step. Resource ids are not
    // contiguous, but the internal ids are, which lets them be split into fixed-size groups.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A result of 0 means this mapper has no binding for the layout. The method then falls through
    // to null instead of throwing.
    if(localizedLayoutId > 0) {
      // The root view's tag names the layout folder and the layout it was inflated from. The
      // factory methods below check it to pick the binding class.
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be matched to a binding class. This is treated
      // as an error rather than as "not handled".
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Bindings are split across factory methods in groups of 50 internal ids.
      switch((localizedLayoutId-1) / 50) {
        // Group index is (internalId - 1) / 50. For example, 50 maps to 0, 51 maps to 1, and 551
        // through 597 map to 11. Internal ids start at 1, so the subtraction keeps 50 in the first
        // group.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        case 4: {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
        case 5: {
          return internalGetViewDataBinding5(component, view, localizedLayoutId, tag);
        }
        case 6: {
          return internalGetViewDataBinding6(component, view, localizedLayoutId, tag);
        }
        case 7: {
          return internalGetViewDataBinding7(component, view, localizedLayoutId, tag);
        }
        case 8: {
          return internalGetViewDataBinding8(component, view, localizedLayoutId, tag);
        }
        case 9: {
          return internalGetViewDataBinding9(component, view, localizedLayoutId, tag);
        }
        case 10: {
          return internalGetViewDataBinding10(component, view, localizedLayoutId, tag);
        }
        case 11: {
          return internalGetViewDataBinding11(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for a layout this module does not own. Callers treat null as "no binding from this
    // mapper", not as a failure.
    return null;
  }

  /**
   * Handles the last group, internal ids 551 to 597 (47 layouts). Each case accepts exactly one
   * tag string and throws otherwise. Any other id falls through to null.
   */
  private final ViewDataBinding internalGetViewDataBinding11(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case  551: {
        // This layout is accepted only with a layout-land tag. The same view inflated from a plain
        // layout folder would carry a different tag and be rejected below.
        if ("layout-land/toobar_pad_2_0".equals(tag)) {
          return new ToobarPad2BindingImpl(component, view);
        }
        // A known id with the wrong tag throws instead of returning null. A mismatched tag means
        // the view was not inflated from the layout its id claims, and building a binding against
        // it would read the wrong child views.
        throw new IllegalArgumentException("The tag for toobar_pad_2 is invalid. Received: " + tag);
      }
      case  552: {
        // The trailing _0 in each tag marks the root view of the layout. The string must match
        // character for character, because equals is case sensitive and the tag must be a String.
        if ("layout/view_consumables_0".equals(tag)) {
          return new ViewConsumablesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_consumables is invalid. Received: " + tag);
      }
      case  553: {
        if ("layout/view_cyclic_tran_0".equals(tag)) {
          return new ViewCyclicTranBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_cyclic_tran is invalid. Received: " + tag);
      }
      case  554: {
        if ("layout/view_grab_video_0".equals(tag)) {
          return new ViewGrabVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_grab_video is invalid. Received: " + tag);
      }
      case  555: {
        if ("layout/view_lxr_text_0".equals(tag)) {
          return new ViewLxrTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_lxr_text is invalid. Received: " + tag);
      }
      case  556: {
        if ("layout/view_lxr_xx_0".equals(tag)) {
          return new ViewLxrXxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_lxr_xx is invalid. Received: " + tag);
      }
      case  557: {
        if ("layout/view_mediacal_content_0".equals(tag)) {
          return new ViewMediacalContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mediacal_content is invalid. Received: " + tag);
      }
      case  558: {
        if ("layout/view_medical_detail_0".equals(tag)) {
          return new ViewMedicalDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_medical_detail is invalid. Received: " + tag);
      }
      case  559: {
        if ("layout/view_medical_detail_pad_0".equals(tag)) {
          return new ViewMedicalDetailPadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_medical_detail_pad is invalid. Received: " + tag);
      }
      case  560: {
        if ("layout/view_metting_time_0".equals(tag)) {
          return new ViewMettingTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_metting_time is invalid. Received: " + tag);
      }
      case  561: {
        if ("layout/view_new_task_toolbar_0".equals(tag)) {
          return new ViewNewTaskToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_new_task_toolbar is invalid. Received: " + tag);
      }
      case  562: {
        if ("layout/view_notice_0".equals(tag)) {
          return new ViewNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_notice is invalid. Received: " + tag);
      }
      case  563: {
        if ("layout/view_picture_0".equals(tag)) {
          return new ViewPictureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_picture is invalid. Received: " + tag);
      }
      case  564: {
        if ("layout/view_picture3_0".equals(tag)) {
          return new ViewPicture3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_picture3 is invalid. Received: " + tag);
      }
      case  565: {
        if ("layout/view_picture4_0".equals(tag)) {
          return new ViewPicture4BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_picture4 is invalid. Received: " + tag);
      }
      case  566: {
        if ("layout/view_picture44_0".equals(tag)) {
          return new ViewPicture44BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_picture44 is invalid. Received: " + tag);
      }
      case  567: {
        if ("layout/view_repair_info_0".equals(tag)) {
          return new ViewRepairInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_repair_info is invalid. Received: " + tag);
      }
      case  568: {
        if ("layout/view_search_0".equals(tag)) {
          return new ViewSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_search is invalid. Received: " + tag);
      }
      case  569: {
        if ("layout/view_show_content_0".equals(tag)) {
          return new ViewShowContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_show_content is invalid. Received: " + tag);
      }
      case  570: {
        if ("layout/view_show_media_0".equals(tag)) {
          return new ViewShowMediaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_show_media is invalid. Received: " + tag);
      }
      case  571: {
        if ("layout/view_show_task_info_0".equals(tag)) {
          return new ViewShowTaskInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_show_task_info is invalid. Received: " + tag);
      }
      case  572: {
        if ("layout/view_speical_info_0".equals(tag)) {
          return new ViewSpeicalInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_speical_info is invalid. Received: " + tag);
      }
      case  573: {
        if ("layout/view_switch_0".equals(tag)) {
          return new ViewSwitchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_switch is invalid. Received: " + tag);
      }
      case  574: {
        if ("layout/view_task_content_0".equals(tag)) {
          return new ViewTaskContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_task_content is invalid. Received: " + tag);
      }
      case  575: {
        if ("layout/view_task_evaluate_0".equals(tag)) {
          return new ViewTaskEvaluateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_task_evaluate is invalid. Received: " + tag);
      }
      case  576: {
        if ("layout/view_task_executor_0".equals(tag)) {
          return new ViewTaskExecutorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_task_executor is invalid. Received: " + tag);
      }
      case  577: {
        if ("layout/view_task_info_0".equals(tag)) {
          return new ViewTaskInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_task_info is invalid. Received: " + tag);
      }
      case  578: {
        if ("layout/view_task_main_0".equals(tag)) {
          return new ViewTaskMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_task_main is invalid. Received: " + tag);
      }
      case  579: {
        if ("layout/view_task_media_0".equals(tag)) {
          return new ViewTaskMediaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_task_media is invalid. Received: " + tag);
      }
      case  580: {
        if ("layout/view_task_media222_0".equals(tag)) {
          return new ViewTaskMedia222BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_task_media222 is invalid. Received: " + tag);
      }
      case  581: {
        if ("layout/view_task_reason_0".equals(tag)) {
          return new ViewTaskReasonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_task_reason is invalid. Received: " + tag);
      }
      case  582: {
        if ("layout/view_task_report_0".equals(tag)) {
          return new ViewTaskReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_task_report is invalid. Received: " + tag);
      }
      case  583: {
        if ("layout/view_task_self_0".equals(tag)) {
          return new ViewTaskSelfBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_task_self is invalid. Received: " + tag);
      }
      case  584: {
        if ("layout/view_task_title_two_0".equals(tag)) {
          return new ViewTaskTitleTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_task_title_two is invalid. Received: " + tag);
      }
      case  585: {
        if ("layout/view_task_toolbar_0".equals(tag)) {
          return new ViewTaskToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_task_toolbar is invalid. Received: " + tag);
      }
      case  586: {
        if ("layout/view_task_toolbar2_0".equals(tag)) {
          return new ViewTaskToolbar2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_task_toolbar2 is invalid. Received: " + tag);
      }
      case  587: {
        if ("layout/view_transport_add_0".equals(tag)) {
          return new ViewTransportAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_transport_add is invalid. Received: " + tag);
      }
      case  588: {
        if ("layout/view_transport_add_type_0".equals(tag)) {
          return new ViewTransportAddTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_transport_add_type is invalid. Received: " + tag);
      }
      case  589: {
        if ("layout/view_transport_code_0".equals(tag)) {
          return new ViewTransportCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_transport_code is invalid. Received: " + tag);
      }
      case  590: {
        if ("layout/view_transport_cyclice_0".equals(tag)) {
          return new ViewTransportCycliceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_transport_cyclice is invalid. Received: " + tag);
      }
      case  591: {
        if ("layout/view_transport_integral_0".equals(tag)) {
          return new ViewTransportIntegralBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_transport_integral is invalid. Received: " + tag);
      }
      case  592: {
        if ("layout/view_transport_new_0".equals(tag)) {
          return new ViewTransportNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_transport_new is invalid. Received: " + tag);
      }
      case  593: {
        if ("layout/view_transport_new_show_0".equals(tag)) {
          return new ViewTransportNewShowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_transport_new_show is invalid. Received: " + tag);
      }
      case  594: {
        if ("layout/view_transport_route_0".equals(tag)) {
          return new ViewTransportRouteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_transport_route is invalid. Received: " + tag);
      }
      case  595: {
        if ("layout/view_transport_show_0".equals(tag)) {
          return new ViewTransportShowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_transport_show is invalid. Received: " + tag);
      }
      case  596: {
        if ("layout/view_transport_show2_0".equals(tag)) {
          return new ViewTransportShow2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_transport_show2 is invalid. Received: " + tag);
      }
      case  597: {
        if ("layout/view_xx_progress_0".equals(tag)) {
          return new ViewXxProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_xx_progress is invalid. Received: " + tag);
      }
    }
    // Only reached if an id outside 551..597 is routed to this group. The dispatch above never
    // does that while the lookup stays within 1..597.
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Mappers for the data binding base adapters and the signature pad library. Layouts defined in
    // those libraries are resolved by them, not by this class. The capacity matches the two
    // entries added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.github.gcacace.signaturepad.DataBinderMapperImpl());
    return result;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered with 0 rather than an exception, so callers can probe arbitrary
    // views.
    if (tag == null) {
      return 0;
    }
    // The lookup is keyed by the full tag string, including the folder prefix and the _0 suffix.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // 0 is the "not found" value, the same convention the internal id lookup uses. A missing entry
    // is unboxed only after the null check, which avoids a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Translates a binding variable id into its name for this module. Unlike getLayoutId, no
    // default is substituted for the lookup result.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup. The tag check below indexes views[0],
    // so it would otherwise fail.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is examined. The tags of the remaining views in the array
      // are not read here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}
