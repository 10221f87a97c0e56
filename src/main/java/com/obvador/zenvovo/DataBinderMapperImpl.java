/*
 * Maps both layout ids of the web checkout view to ZenvoVoViewBinding, provided the root carries
 * the zenvo_vo_view tag. It maps that tag back only to R.layout.zenvo_vo_view.
 */
package com.obvador.zenvovo;

import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import java.util.ArrayList;
import java.util.List;

/**
 * The mapper of the web checkout module: it binds zenvo_vo_view (also inflated through its alias
 * zenvoVoViewLayout).
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (layoutId == R.layout.zenvo_vo_view || layoutId == R.layout.zenvoVoViewLayout) {
      // There is no separate null check: a root without a tag fails equals and throws with
      // "Received: null".
      if ("layout/zenvo_vo_view_0".equals(view.getTag())) {
        return new com.obvador.zenvovo.databinding.ZenvoVoViewBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for zenvo_vo_view is invalid. Received: " + view.getTag());
    }
    // Any other layout id is not handled here and gives null.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // The alias id is never returned; any other tag, null included, gives 0.
    return "layout/zenvo_vo_view_0".equals(tag) ? R.layout.zenvo_vo_view : 0;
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
