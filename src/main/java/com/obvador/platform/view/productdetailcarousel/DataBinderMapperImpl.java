/*
 * Maps the product_carousel layout to ProductCarouselBindingImpl. getDataBinder first turns the
 * resource layout id into a local constant through INTERNAL_LAYOUT_ID_LOOKUP, then checks the root
 * view's tag. getLayoutId and convertBrIdToString look up tags and variable ids in static tables.
 * Unknown layouts give null, unknown tags give 0, and unknown variable ids give null.
 */
package com.obvador.platform.view.productdetailcarousel;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.obvador.platform.view.productdetailcarousel.databinding.ProductCarouselBindingImpl;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The mapper of the product carousel module: the product_carousel layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local id of product_carousel. It must be above 0, because the lookup returns 0 for layouts it
   * does not hold.
   */
  private static final int LAYOUT_PRODUCTCAROUSEL = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_carousel, LAYOUT_PRODUCTCAROUSEL);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // 0 from the lookup means a layout this mapper does not know, which is answered with null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout without a tag cannot be checked, so the call fails at once rather than
      // binding the wrong view.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_PRODUCTCAROUSEL: {
          if ("layout/product_carousel_0".equals(tag)) {
            return new ProductCarouselBindingImpl(component, view);
          }
          // A tag is present but does not match: this is an error rather than a null result.
          throw new IllegalArgumentException("The tag for product_carousel is invalid. Received: " + tag);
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
    // A null tag is answered with 0 without touching the map.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes the resource id; a missing tag gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // Null for ids that have no name in InnerBrLookup, for example 3.
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * The tables sit in nested classes, so each is built only on its first use.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "title");
      sKeys.put(2, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/product_carousel_0", R.layout.product_carousel);
    }
  }
}
