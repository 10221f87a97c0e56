/*
 * Maps the module's two filter detail layouts to their bindings. getDataBinder picks a binding
 * class by layout id and the root view's tag, and getLayoutId maps a tag back to a layout id.
 * Other layouts or tags give null or 0. collectDependencies adds the base adapters mapper. Roots
 * with several views and variable-name lookups get null.
 */
package com.obvador.platform.view.product.list;

import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.obvador.platform.view.product.list.databinding.FiltersMultiSelectionDetailItemBindingImpl;
import com.obvador.platform.view.product.list.databinding.FiltersMultiSelectionDetailViewBindingImpl;
import java.util.ArrayList;
import java.util.List;

/**
 * The mapper of the product list module: the filter detail layouts.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    Object tag = view.getTag();
    // The view layout is accepted under either of two resource ids, but only with the matching
    // root tag. A wrong or missing tag falls through to null rather than throwing.
    if ((layoutId == R.layout.filters_multi_selection_detail_view || layoutId == R.layout.filtersMultiSelectionDetailViewLayout) && "layout/filters_multi_selection_detail_view_0".equals(tag)) {
      return new FiltersMultiSelectionDetailViewBindingImpl(component, view);
    }
    if (layoutId == R.layout.filters_multi_selection_detail_item && "layout/filters_multi_selection_detail_item_0".equals(tag)) {
      return new FiltersMultiSelectionDetailItemBindingImpl(component, view);
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Layouts with several root views get no binding from this mapper.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if ("layout/filters_multi_selection_detail_view_0".equals(tag)) {
      return R.layout.filters_multi_selection_detail_view;
    }
    if ("layout/filters_multi_selection_detail_item_0".equals(tag)) {
      return R.layout.filters_multi_selection_detail_item;
    }
    // 0 marks a tag this mapper does not know.
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // No variable id gets a name from this mapper.
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
