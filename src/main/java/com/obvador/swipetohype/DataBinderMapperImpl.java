/*
 * Binds the two swipe to hype layouts: fragment_swipe_to_hype to SwipeToHypeBinding and
 * item_swipe_to_hype_product to ProductImageBinding. getDataBinder maps the resource id to case 1
 * or 2 through INTERNAL_LAYOUT_ID_LOOKUP, then requires the root view's tag to name the same
 * layout. getLayoutId and convertBrIdToString answer from nested lookup classes, which are built
 * the first time they are read.
 */
package com.obvador.swipetohype;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.obvador.swipetohype.databinding.ProductImageBinding;
import com.obvador.swipetohype.databinding.SwipeToHypeBinding;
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
  private static final int LAYOUT_FRAGMENTSWIPETOHYPE = 1;

  private static final int LAYOUT_ITEMSWIPETOHYPEPRODUCT = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvador.swipetohype.R.layout.fragment_swipe_to_hype, LAYOUT_FRAGMENTSWIPETOHYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvador.swipetohype.R.layout.item_swipe_to_hype_product, LAYOUT_ITEMSWIPETOHYPEPRODUCT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: item_swipe_to_hype_product gives 2 and reaches the second case, while any unlisted
    // id gives 0 and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Both listed layouts need a tag on the root; without one the call throws rather than
      // falling back to null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTSWIPETOHYPE: {
          // A fragment layout whose root carries another layout's tag, such as the product item
          // tag, is rejected here.
          if ("layout/fragment_swipe_to_hype_0".equals(tag)) {
            return new SwipeToHypeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_swipe_to_hype is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSWIPETOHYPEPRODUCT: {
          if ("layout/item_swipe_to_hype_product_0".equals(tag)) {
            return new ProductImageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_swipe_to_hype_product is invalid. Received: " + tag);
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
    // The two tags map back to their resource ids; null and unknown tags give 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // 1 gives "model", 0 gives "_all" and any other id gives null.
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "model");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/fragment_swipe_to_hype_0", com.obvador.swipetohype.R.layout.fragment_swipe_to_hype);
      sKeys.put("layout/item_swipe_to_hype_product_0", com.obvador.swipetohype.R.layout.item_swipe_to_hype_product);
    }
  }
}
