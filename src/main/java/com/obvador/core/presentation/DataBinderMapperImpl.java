/*
 * Maps two layouts to their bindings by direct comparison, with no lookup tables. getDataBinder
 * checks the layout id together with the root view's tag and builds ErrorScreenBindingImpl or
 * ProductCardBindingImpl. getLayoutId runs from tag to id. Variable ids are never given names, and
 * collectDependencies adds the base adapters mapper.
 */
package com.obvador.core.presentation;

import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.obvador.app.platform.missguided.R;
import com.obvador.core.presentation.binding.ErrorScreenBindingImpl;
import com.obvador.core.presentation.binding.ProductCardBindingImpl;
import java.util.ArrayList;
import java.util.List;

/**
 * The mapper of the core presentation module: it binds the error screen's layout (error_screen)
 * and the product card (product_card).
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // BindingInflater inflates error_screen through its alias errorScreenLayout.
    if ((layoutId == R.layout.error_screen || layoutId == R.layout.errorScreenLayout)
        && "layout/error_screen_0".equals(view.getTag())) {
      return new ErrorScreenBindingImpl(component, view);
    }
    if (layoutId == R.layout.product_card && "layout/product_card_0".equals(view.getTag())) {
      return new ProductCardBindingImpl(component, view);
    }
    // A missing or mismatched tag gives null rather than an exception, so a known layout with the
    // wrong tag counts as unhandled.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if ("layout/product_card_0".equals(tag)) {
      return R.layout.product_card;
    }
    // The error tag maps back to error_screen only, never to the errorScreenLayout alias. Any
    // other tag, including null, gives 0.
    return "layout/error_screen_0".equals(tag) ? R.layout.error_screen : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
