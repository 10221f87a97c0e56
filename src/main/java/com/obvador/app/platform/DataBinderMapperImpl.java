/*
 * Maps inflated data-binding layouts of the platform module to their binding classes.
 * getDataBinder turns a layout resource id into a local code through INTERNAL_LAYOUT_ID_LOOKUP,
 * checks the root view's tag, and builds the matching binding class. getLayoutId goes the other
 * way, from a tag string to a layout id, and convertBrIdToString names variable ids.
 * collectDependencies adds the base adapters mapper alongside this one.
 */
package com.obvador.app.platform;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.obvador.app.platform.databinding.ActivityOrderDetailsBindingImpl;
import com.obvador.app.platform.databinding.ActivitySplashBindingImpl;
import com.obvador.app.platform.databinding.CountrySwitcherItemBindingImpl;
import com.obvador.app.platform.databinding.SelectCountryBindingImpl;
import com.obvador.app.platform.databinding.ChangeCountryBindingImpl;
import com.obvador.app.platform.databinding.FragmentPagesBindingImpl;
import com.obvador.app.platform.databinding.HomeBannerItemViewBindingImpl;
import com.obvador.app.platform.databinding.StoriesCarouselBindingImpl;
import com.obvador.app.platform.databinding.StoriesCarouselItemViewBindingImpl;
import com.obvador.app.platform.databinding.ViewItemRecommendationsViewContainerBindingImpl;
import com.obvador.app.platform.binding.LoginInfoInputViewContentBinding;
import com.obvador.app.platform.binding.UserInformationBindingImpl;
import java.lang.IllegalArgumentException;
import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.RuntimeException;
import java.lang.String;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout codes must be positive, since the lookup returns 0 for an unknown layout. They
   * must also be distinct, because they label the switch cases; their order carries no meaning.
   */
  private static final int LAYOUT_ACTIVITYSPLASH = 1;

  private static final int LAYOUT_FRAGMENTPAGES = 2;

  private static final int LAYOUT_ACTIVITYORDERDETAILS = 5;

  private static final int LAYOUT_VIEWITEMRECOMMENDATIONSVIEWCONTAINER = 3;

  private static final int LAYOUT_HOMEBANNERITEMVIEW = 4;

  private static final int LAYOUT_STORIESCAROUSELVIEW = 6;
  private static final int LAYOUT_STORIESCAROUSELITEMVIEW = 7;
  /**
   * LAYOUT_LOGININFOINPUTVIEWCONTENT builds LoginInfoInputViewContentBinding, from the binding
   * package, the only binding here without an Impl suffix.
   */
  private static final int LAYOUT_LOGININFOINPUTVIEWCONTENT = 8;

  private static final int LAYOUT_REGISTERACCOUNTUSERINFORMATIONVIEW = 9;

  private static final int LAYOUT_ACTIVITYCOUNTRYSWITCHERSELECTCOUNTRY = 10;

  private static final int LAYOUT_COUNTRYSWITCHERITEM = 11;

  /**
   * 21 and 22 sit apart from 1 to 11; only distinctness and a positive value matter.
   */
  private static final int LAYOUT_ACTIVITYCOUNTRYSWITCHERCHANGECOUNTRY = 22;

  private static final int LAYOUT_VIEWCOUNTRYPICKER = 21;

  /**
   * The key is the layout resource id and the value is the local code; SparseIntArray grows past
   * its initial capacity of 10 as the 14 entries are added.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    // Some ids come through LayoutIds and others straight from R.layout; both hold the same layout
    // resource ids.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pagesFragmentLayout, LAYOUT_FRAGMENTPAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.orderDetailsLayout, LAYOUT_ACTIVITYORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_recommendations_view_container, LAYOUT_VIEWITEMRECOMMENDATIONSVIEWCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.homeListItemLayout, LAYOUT_HOMEBANNERITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.stories_carousel_view, LAYOUT_STORIESCAROUSELVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.stories_carousel_item_view, LAYOUT_STORIESCAROUSELITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_info_input_view_content, LAYOUT_LOGININFOINPUTVIEWCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.register_account_user_information_view, LAYOUT_REGISTERACCOUNTUSERINFORMATIONVIEW);
    // Both view_country_picker and countryPickerLayout map to LAYOUT_VIEWCOUNTRYPICKER. Either
    // layout gets a CountryPickerBindingImpl, as long as its root carries the tag
    // layout/view_country_picker_0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_country_picker, LAYOUT_VIEWCOUNTRYPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.countryPickerLayout, LAYOUT_VIEWCOUNTRYPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_country_switcher_select_country, LAYOUT_ACTIVITYCOUNTRYSWITCHERSELECTCOUNTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.country_switcher_item, LAYOUT_COUNTRYSWITCHERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_country_switcher_change_country, LAYOUT_ACTIVITYCOUNTRYSWITCHERCHANGECOUNTRY);
  }

  /**
   * Called for an inflated single-root layout with its resource id. It returns the binding,
   * returns null for an unknown layout, or throws on a bad tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get gives 0 for a layout not in the table, which fails the check below, so
    // the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag names the layout it was inflated from, and a binding is built only
      // when that tag matches exactly.
      final Object tag = view.getTag();
      // A mapped layout whose root has no tag cannot be checked, so it fails here instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Worked case: inflating register_account_user_information_view looks up 9, the tag
      // layout/register_account_user_information_view_0 matches, and a UserInformationBindingImpl
      // is returned. Any other tag throws IllegalArgumentException naming the tag it received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAGES: {
          if ("layout/fragment_pages_0".equals(tag)) {
            return new FragmentPagesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pages is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMRECOMMENDATIONSVIEWCONTAINER: {
          if ("layout/view_item_recommendations_view_container_0".equals(tag)) {
            return new ViewItemRecommendationsViewContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_recommendations_view_container is invalid. Received: " + tag);
        }
        case  LAYOUT_STORIESCAROUSELVIEW: {
          if ("layout/stories_carousel_view_0".equals(tag)) {
            return new StoriesCarouselBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for stories_carousel_view is invalid. Received: " + tag);
        }
        case  LAYOUT_STORIESCAROUSELITEMVIEW: {
          if ("layout/stories_carousel_item_view_0".equals(tag)) {
            return new StoriesCarouselItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for stories_carousel_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEBANNERITEMVIEW: {
          if ("layout/home_banner_item_view_0".equals(tag)) {
            return new HomeBannerItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_banner_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGININFOINPUTVIEWCONTENT: {
          if ("layout/login_info_input_view_content_0".equals(tag)) {
            return new LoginInfoInputViewContentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for login_info_input_view_content is invalid. Received: " + tag);
        }
        case  LAYOUT_REGISTERACCOUNTUSERINFORMATIONVIEW: {
          if ("layout/register_account_user_information_view_0".equals(tag)) {
            return new UserInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for register_account_user_information_view is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCOUNTRYPICKER: {
          if ("layout/view_country_picker_0".equals(tag)) {
            // Named in full, because this class is not among the imports.
            return new com.obvador.app.platform.binding.CountryPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_country_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERDETAILS: {
          if ("layout/activity_order_details_0".equals(tag)) {
            return new ActivityOrderDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOUNTRYSWITCHERSELECTCOUNTRY: {
          if ("layout/activity_country_switcher_select_country_0".equals(tag)) {
            return new SelectCountryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_country_switcher_select_country is invalid. Received: " + tag);
        }
        case  LAYOUT_COUNTRYSWITCHERITEM: {
          if ("layout/country_switcher_item_0".equals(tag)) {
            return new CountrySwitcherItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for country_switcher_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOUNTRYSWITCHERCHANGECOUNTRY: {
          if ("layout/activity_country_switcher_change_country_0".equals(tag)) {
            return new ChangeCountryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_country_switcher_change_country is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper has no binding for the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty view array yields null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the value meaning no layout.
    if (tag == null) {
      return 0;
    }
    // The keys are the root tags checked in getDataBinder; for example, layout/fragment_pages_0
    // gives R.layout.pagesFragmentLayout, and an unknown tag also gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for an id that is not in InnerBrLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The base adapters mapper is the only dependency, so the list is sized 1.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Pairs variable ids with their names for convertBrIdToString; the pairs agree with the
   * constants of the platform BR class.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "systemMessageHandler");
      sKeys.put(2, "viewModel");
      sKeys.put(12, "item");
    }
  }

  /**
   * Maps a root tag to a layout resource id, the reverse of INTERNAL_LAYOUT_ID_LOOKUP. It holds
   * one entry for each tag the switch accepts, 13 in all. The two country picker layouts share one
   * tag, so getLayoutId returns R.layout.view_country_picker for it and never countryPickerLayout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The initial capacity of 4 is only a starting size; the HashMap resizes as the 13 entries go
     * in.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      // Tags and ids here must stay in step with the switch and the static lookup: a layout added
      // to one but not the others either throws on its tag or cannot be found by getLayoutId.
      sKeys.put("layout/activity_splash_0", LayoutIds.activity_splash);
      sKeys.put("layout/fragment_pages_0", R.layout.pagesFragmentLayout);
      sKeys.put("layout/activity_order_details_0", R.layout.orderDetailsLayout);
      sKeys.put("layout/view_item_recommendations_view_container_0", R.layout.view_item_recommendations_view_container);
      sKeys.put("layout/home_banner_item_view_0", R.layout.homeListItemLayout);
      sKeys.put("layout/stories_carousel_view_0", LayoutIds.stories_carousel_view);
      sKeys.put("layout/stories_carousel_item_view_0", LayoutIds.stories_carousel_item_view);
      sKeys.put("layout/login_info_input_view_content_0", R.layout.login_info_input_view_content);
      sKeys.put("layout/register_account_user_information_view_0", R.layout.register_account_user_information_view);
      sKeys.put("layout/view_country_picker_0", R.layout.view_country_picker);
      sKeys.put("layout/activity_country_switcher_select_country_0", R.layout.activity_country_switcher_select_country);
      sKeys.put("layout/country_switcher_item_0", R.layout.country_switcher_item);
      sKeys.put("layout/activity_country_switcher_change_country_0", R.layout.activity_country_switcher_change_country);
    }
  }
}
