/*
 * Gathers the binding mappers of the modules whose layouts use data binding into one merged
 * mapper.
 */
package androidx.databinding;

/**
 * The merged mapper DataBindingUtil looks up: one entry per module whose layouts are bound.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  /**
   * Each added mapper covers the layouts of one module. A module left out of this list has layouts
   * the merged mapper cannot turn into bindings.
   */
  DataBinderMapperImpl() {
    addMapper(new com.obvador.app.platform.DataBinderMapperImpl());
    addMapper(new com.obvador.sizeselector.DataBinderMapperImpl());
    addMapper(new com.obvador.pricerange.DataBinderMapperImpl());
    addMapper(new com.obvador.app.client.recommendations.DataBinderMapperImpl());
    addMapper(new com.obvador.categories.DataBinderMapperImpl());
    addMapper(new com.obvador.search.DataBinderMapperImpl());
    addMapper(new com.obvador.swipetohype.DataBinderMapperImpl());
    addMapper(new com.obvador.pdp.DataBinderMapperImpl());
    addMapper(new com.obvador.platform.view.productdetailcarousel.DataBinderMapperImpl());
    addMapper(new com.obvador.platform.view.account.account.DataBinderMapperImpl());
    addMapper(new com.obvador.app.client.DataBinderMapperImpl());
  }
}
