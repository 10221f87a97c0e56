/*
 * Turns an inflated activity_reviews root view into an ActivityReviewsBindingImpl. getDataBinder
 * maps the resource id to a local constant through INTERNAL_LAYOUT_ID_LOOKUP, then checks the
 * root's tag before building the binding. getLayoutId goes the other way, from tag to resource id.
 */
package com.obvador.pdp;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.obvador.pdp.databinding.ActivityReviewsBindingImpl;
import java.util.ArrayList;
import java.util.List;

/**
 * The mapper of the product page module: it binds the reviews screen's layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYREVIEWS = 1;

  /**
   * SparseIntArray.get returns 0 for ids never put here, and the check in getDataBinder treats 0
   * as unknown.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reviews, LAYOUT_ACTIVITYREVIEWS);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Any layout id missing from the lookup gives 0 and falls through to return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYREVIEWS: {
          // The tag must equal "layout/activity_reviews_0" exactly; any other tag throws rather
          // than binding the wrong layout.
          if ("layout/activity_reviews_0".equals(tag)) {
            return new ActivityReviewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reviews is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Binding from several root views is not supported, for any layout id.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return "layout/activity_reviews_0".equals(tag) ? R.layout.activity_reviews : 0;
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
