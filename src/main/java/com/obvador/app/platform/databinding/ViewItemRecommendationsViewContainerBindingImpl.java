/*
 * Binds the recommendations row through the item's recommendations view model. Three observables
 * are watched: the title ObservableField in slot 0, and the products and hasProducts LiveData in
 * slots 1 and 2. A change in a slot sets the dirty bit of the same number. executeBindings then
 * pushes only what changed: the view model, the title text, the product list and the row's
 * visibility. Each of these is guarded by a mask of its own bit plus the item and full-rebind
 * bits.
 */
package com.obvador.app.platform.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import com.obvador.app.client.recommendations.binding.RecommendationItemBinder;
import com.obvador.app.client.recommendations.view.RecommendationsView;
import com.obvador.app.client.recommendations.viewmodel.HomeRecommendationsContract;
import com.obvador.app.platform.BR;
import com.obvador.app.platform.domain.product.model.Product;
import java.util.List;

/**
 * view_item_recommendations_view_container: the home row of recommendations. The title (slot 1)
 * shows item.recommendationsViewModel.title, the recommendations view (slot 2) gets the view model
 * and its products, and the row is shown only while hasProducts is true. Dirty bits: 0x1 title
 * changed, 0x2 products changed, 0x4 hasProducts changed, 0x8 item replaced, 0x10 full rebind.
 */
public class ViewItemRecommendationsViewContainerBindingImpl extends ViewItemRecommendationsViewContainerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout mboundView0;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewItemRecommendationsViewContainerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root layout, the title and the recommendations view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ViewItemRecommendationsViewContainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 reserves observable slots 0 to 2 for the title, the products
        // and hasProducts.
        super(bindingComponent, root, 3, (TextView) bindings[1], (RecommendationsView) bindings[2]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        this.recommendationsView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 is the highest bit; every mask in executeBindings includes it, so a full rebind
            // refreshes all four targets.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((RecommendationItemBinder) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable RecommendationItemBinder Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Guards the shift below: only slots 0 to 2 exist, so an out-of-range id is rejected
        // rather than setting an unused bit.
        if (localFieldId < 0 || localFieldId > 2) {
            return false;
        }
        synchronized(this) {
            // The slot number maps directly to its bit: slot 1 (products) gives 1L << 1 = 0x2, and
            // slot 2 (hasProducts) gives 0x4.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RecommendationItemBinder item = mItem;
        // Any null link in the chain (item or view model) makes every derived value null, and the
        // bound views receive nulls.
        HomeRecommendationsContract viewModel = item != null ? item.getRecommendationsViewModel() : null;
        ObservableField<String> titleField = viewModel != null ? viewModel.getTitle() : null;
        LiveData<List<Product>> products = viewModel != null ? viewModel.getProducts() : null;
        LiveData<Boolean> hasProducts = viewModel != null ? viewModel.getHasProducts() : null;
        // Re-registers all three slots on each pass, so the listeners follow the current view
        // model; null targets drop the old registration.
        updateRegistration(0, titleField);
        updateLiveDataRegistration(1, products);
        updateLiveDataRegistration(2, hasProducts);
        // 0x18 means item replaced (0x8) or full rebind (0x10). The view model only changes with
        // the item, so title or product updates skip this call.
        if ((dirtyFlags & 0x18L) != 0) {
            this.recommendationsView.setViewModel(viewModel);
        }
        // 0x19 adds the title bit 0x1; a null field or value passes null, which leaves the text
        // view empty.
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.title, titleField != null ? titleField.get() : null);
        }
        // 0x1a adds the products bit 0x2; the list is null while the LiveData has no value or the
        // item has no view model.
        if ((dirtyFlags & 0x1aL) != 0) {
            this.recommendationsView.setRecommendations(products != null ? products.getValue() : null);
        }
        // 0x1c adds the hasProducts bit 0x4.
        if ((dirtyFlags & 0x1cL) != 0) {
            Boolean shown = hasProducts != null ? hasProducts.getValue() : null;
            // safeUnbox turns null into false, so the row stays GONE until hasProducts is true.
            // For example, with no item, hasProducts is null and the row is hidden.
            this.mboundView0.setVisibility(safeUnbox(shown) ? View.VISIBLE : View.GONE);
        }
    }
}
