/*
 * Turns layout resource ids and root-view tags into binding objects for the sixteen data-bound
 * layouts of this module, and also maps tag strings back to resource ids and numeric binding ids
 * to their names. A caller passes an inflated root view and its layout id. The id is translated
 * through a static table into a small local index, which selects one switch case. That case checks
 * the view's tag string and builds the matching binding class. The static tables are filled once
 * at class load and only read afterwards. Layouts that belong to other modules are reached through
 * the mapper list from collectDependencies.
 */
package com.dorronor.remotecontrol;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorronor.control.R;
import com.dorronor.remotecontrol.databinding.ActivityBaseListWithHeaderBindingImpl;
import com.dorronor.remotecontrol.databinding.FragmentAirBindingImpl;
import com.dorronor.remotecontrol.databinding.FragmentChooseChannelBindingImpl;
import com.dorronor.remotecontrol.databinding.FragmentClassifyBindingImpl;
import com.dorronor.remotecontrol.databinding.FragmentFanBindingImpl;
import com.dorronor.remotecontrol.databinding.FragmentHardwareBindingImpl;
import com.dorronor.remotecontrol.databinding.FragmentHistoryBindingImpl;
import com.dorronor.remotecontrol.databinding.FragmentHomeBindingImpl;
import com.dorronor.remotecontrol.databinding.FragmentMineBindingImpl;
import com.dorronor.remotecontrol.databinding.FragmentSearchBindingImpl;
import com.dorronor.remotecontrol.databinding.FragmentTabHomeBindingImpl;
import com.dorronor.remotecontrol.databinding.FragmentTvBindingImpl;
import com.dorronor.remotecontrol.databinding.ItemChannelBindingImpl;
import com.dorronor.remotecontrol.databinding.ItemHistoryBindingImpl;
import com.dorronor.remotecontrol.databinding.ItemHotChannelBindingImpl;
import com.dorronor.remotecontrol.databinding.ItemSearchBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state. Every method reads the static tables, so separate instances give the
 * same answers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes run from 1 to 16 and are never 0, because the lookup table returns 0 for an
   * unknown resource id and getDataBinder uses 0 to mean "not mine".
   */
  private static final int LAYOUT_ACTIVITYBASELISTWITHHEADER = 1;

  private static final int LAYOUT_FRAGMENTAIR = 2;

  private static final int LAYOUT_FRAGMENTCHOOSECHANNEL = 3;

  private static final int LAYOUT_FRAGMENTCLASSIFY = 4;

  private static final int LAYOUT_FRAGMENTFAN = 5;

  private static final int LAYOUT_FRAGMENTHARDWARE = 6;

  private static final int LAYOUT_FRAGMENTHISTORY = 7;

  private static final int LAYOUT_FRAGMENTHOME = 8;

  private static final int LAYOUT_FRAGMENTMINE = 9;

  private static final int LAYOUT_FRAGMENTSEARCH = 10;

  private static final int LAYOUT_FRAGMENTTABHOME = 11;

  private static final int LAYOUT_FRAGMENTTV = 12;

  private static final int LAYOUT_ITEMCHANNEL = 13;

  private static final int LAYOUT_ITEMHISTORY = 14;

  private static final int LAYOUT_ITEMHOTCHANNEL = 15;

  private static final int LAYOUT_ITEMSEARCH = 16;

  /**
   * Keys are resource ids from R.layout and values are the local indexes above. It is sized for
   * the sixteen entries put in the static block below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);

  static {
    // Each resource id must be paired with the constant whose switch case builds that layout's
    // binding. A mismatch would send a view to the wrong case, whose tag check would then throw.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base_list_with_header, LAYOUT_ACTIVITYBASELISTWITHHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_air, LAYOUT_FRAGMENTAIR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_choose_channel, LAYOUT_FRAGMENTCHOOSECHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_classify, LAYOUT_FRAGMENTCLASSIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fan, LAYOUT_FRAGMENTFAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hardware, LAYOUT_FRAGMENTHARDWARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_history, LAYOUT_FRAGMENTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_home, LAYOUT_FRAGMENTTABHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tv, LAYOUT_FRAGMENTTV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_channel, LAYOUT_ITEMCHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history, LAYOUT_ITEMHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hot_channel, LAYOUT_ITEMHOTCHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search, LAYOUT_ITEMSEARCH);
  }

  /**
   * Example: layoutId R.layout.fragment_fan gives index 5. If the view's tag is
   * "layout/fragment_fan_0", the result is a new FragmentFanBindingImpl. Any other tag throws
   * IllegalArgumentException.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, so a resource id from another module falls
    // through to the final return of null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is checked only after the layout is known to be one of this module's, so untagged
      // views from other layouts still get null rather than an exception.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a binding or throws, so no case falls through to the next one.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBASELISTWITHHEADER: {
          // The literal is put first so that equals runs on a String, and a tag of a non-String
          // type just fails the match.
          if ("layout/activity_base_list_with_header_0".equals(tag)) {
            return new ActivityBaseListWithHeaderBindingImpl(component, view);
          }
          // Reaching this line means the view came from a layout with this resource id but carries
          // a different tag, so no binding class here fits.
          throw new IllegalArgumentException("The tag for activity_base_list_with_header is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAIR: {
          if ("layout/fragment_air_0".equals(tag)) {
            return new FragmentAirBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_air is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHOOSECHANNEL: {
          if ("layout/fragment_choose_channel_0".equals(tag)) {
            return new FragmentChooseChannelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_choose_channel is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLASSIFY: {
          if ("layout/fragment_classify_0".equals(tag)) {
            return new FragmentClassifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_classify is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAN: {
          if ("layout/fragment_fan_0".equals(tag)) {
            return new FragmentFanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fan is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHARDWARE: {
          if ("layout/fragment_hardware_0".equals(tag)) {
            return new FragmentHardwareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hardware is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHISTORY: {
          if ("layout/fragment_history_0".equals(tag)) {
            return new FragmentHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCH: {
          if ("layout/fragment_search_0".equals(tag)) {
            return new FragmentSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTABHOME: {
          if ("layout/fragment_tab_home_0".equals(tag)) {
            return new FragmentTabHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTV: {
          if ("layout/fragment_tv_0".equals(tag)) {
            return new FragmentTvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tv is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHANNEL: {
          if ("layout/item_channel_0".equals(tag)) {
            return new ItemChannelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_channel is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHISTORY: {
          if ("layout/item_history_0".equals(tag)) {
            return new ItemHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOTCHANNEL: {
          if ("layout/item_hot_channel_0".equals(tag)) {
            return new ItemHotChannelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hot_channel is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCH: {
          if ("layout/item_search_0".equals(tag)) {
            return new ItemSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search is invalid. Received: " + tag);
        }
      }
    }
    // A null result lets the caller try other mappers, such as the ones from collectDependencies.
    return null;
  }

  /**
   * Handles layouts whose root is several views, using the first view's tag.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        // As in the single-view method, a known layout whose first view has no tag is an error,
        // not a miss.
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no cases, so a known layout id with a tagged first view also ends at the
      // final return of null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Does the reverse of getDataBinder's tag check: it turns a root-view tag into its layout
   * resource id. Example: "layout/item_search_0" gives R.layout.item_search.
   */
  @Override
  public final int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // A HashMap miss returns null. That is turned into 0 below instead of being unboxed, which
    // would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns null for an id that is not in the table. For example, 8 is past the last key, 7.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * These six mappers cover bindings defined in library modules. This class returns null for their
   * layouts, so they are consulted separately.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The initial capacity matches the six mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ahzy.base.DataBinderMapperImpl());
    result.add(new com.ahzy.common.DataBinderMapperImpl());
    result.add(new com.ahzy.statistics.DataBinderMapperImpl());
    result.add(new com.ahzy.topon.DataBinderMapperImpl());
    result.add(new com.rainy.dialog.DataBinderMapperImpl());
    return result;
  }

  /**
   * Names for the numeric binding ids, keyed from 0 to 7. Each call to convertBrIdToString reads
   * this table.
   */
  public static final class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      // Id 0 maps to "_all", which is distinct from every named property listed after it.
      sKeys.put(0, "_all");
      sKeys.put(1, "application");
      sKeys.put(2, "loadMoreState");
      sKeys.put(3, "onClickBack");
      sKeys.put(4, "onClickJump");
      sKeys.put(5, "page");
      sKeys.put(6, "url");
      sKeys.put(7, "viewModel");
    }
  }

  /**
   * Keys are the tag strings that getDataBinder compares against. Each one must match the literal
   * in the case for the same layout, or getLayoutId and getDataBinder would disagree.
   */
  public static final class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(16);

    static {
      // Each tag is the layout's file name between "layout/" and "_0", paired with that layout's
      // resource id.
      sKeys.put("layout/activity_base_list_with_header_0", com.dorronor.control.R.layout.activity_base_list_with_header);
      sKeys.put("layout/fragment_air_0", com.dorronor.control.R.layout.fragment_air);
      sKeys.put("layout/fragment_choose_channel_0", com.dorronor.control.R.layout.fragment_choose_channel);
      sKeys.put("layout/fragment_classify_0", com.dorronor.control.R.layout.fragment_classify);
      sKeys.put("layout/fragment_fan_0", com.dorronor.control.R.layout.fragment_fan);
      sKeys.put("layout/fragment_hardware_0", com.dorronor.control.R.layout.fragment_hardware);
      sKeys.put("layout/fragment_history_0", com.dorronor.control.R.layout.fragment_history);
      sKeys.put("layout/fragment_home_0", com.dorronor.control.R.layout.fragment_home);
      sKeys.put("layout/fragment_mine_0", com.dorronor.control.R.layout.fragment_mine);
      sKeys.put("layout/fragment_search_0", com.dorronor.control.R.layout.fragment_search);
      sKeys.put("layout/fragment_tab_home_0", com.dorronor.control.R.layout.fragment_tab_home);
      sKeys.put("layout/fragment_tv_0", com.dorronor.control.R.layout.fragment_tv);
      sKeys.put("layout/item_channel_0", com.dorronor.control.R.layout.item_channel);
      sKeys.put("layout/item_history_0", com.dorronor.control.R.layout.item_history);
      sKeys.put("layout/item_hot_channel_0", com.dorronor.control.R.layout.item_hot_channel);
      sKeys.put("layout/item_search_0", com.dorronor.control.R.layout.item_search);
    }
  }
}
