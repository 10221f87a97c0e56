/*
 * Picks the binding class from a layout id and the root view's tag. The searchActivityLayout id
 * with tag layout/activity_search_0 yields SearchActivityBinding, and actionbar_search_component
 * with its own tag yields SearchActionBarViewModel. INTERNAL_LAYOUT_ID_LOOKUP turns resource ids
 * into the switch's case numbers, and InnerLayoutIdLookup runs the other way, from tag to resource
 * id. Variable names come from comparisons against this package's BR.
 */
package com.obvador.search;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvador.app.client.binding.SearchActivityBinding;
import com.obvador.search.binding.SearchActionBarViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The search module's layouts: the search screen (through its layout alias) and its action bar.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYSEARCH = 1;

  private static final int LAYOUT_ACTIONBARSEARCHCOMPONENT = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.searchActivityLayout, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.actionbar_search_component, LAYOUT_ACTIONBARSEARCHCOMPONENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A resource id outside the table reads as 0, so only the two listed layouts reach the tag
    // checks; any other id ends in null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYSEARCH: {
          // The tag is matched on the layout's own name, not on the alias the resource id uses; a
          // wrong tag throws rather than returning null.
          if ("layout/activity_search_0".equals(tag)) {
            return new SearchActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIONBARSEARCHCOMPONENT: {
          if ("layout/actionbar_search_component_0".equals(tag)) {
            return new SearchActionBarViewModel(component, view);
          }
          throw new IllegalArgumentException("The tag for actionbar_search_component is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // For example "layout/actionbar_search_component_0" gives R.layout.actionbar_search_component,
    // while a null or unknown tag gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // 12 gives "presenter", 1 "bindingHandler" and 0 "_all"; any other id, such as 2, gives null.
    return localId == BR.presenter ? "presenter" : localId == BR.bindingHandler ? "bindingHandler" : localId == BR._all ? "_all" : null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/activity_search_0", R.layout.searchActivityLayout);
      sKeys.put("layout/actionbar_search_component_0", R.layout.actionbar_search_component);
    }
  }
}
