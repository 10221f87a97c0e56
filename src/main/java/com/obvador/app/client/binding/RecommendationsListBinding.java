/*
 * Binds a RecommendationItemBinder to a title TextView and a RecommendationsView by reading the
 * binder's RecommendationsViewContract. Three sources are observed: the products LiveData on local
 * field 0, the has-products LiveData on field 1 and the title ObservableField on field 2. Their
 * changes set dirtyFlags bits 1, 2 and 4; a new binder sets 8 and invalidateAll sets 16.
 * executeBindings uses masks so that each source's change re-reads and rebinds only the views that
 * depend on it.
 */
package com.obvador.app.client.binding;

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
import com.obvador.app.client.recommendations.viewmodel.RecommendationsViewContract;
import com.obvador.app.platform.domain.product.model.Product;

import java.util.List;

public class RecommendationsListBinding extends RecommendationsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;

    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        // No includes and no id-only views: the three slots are the root LinearLayout, the title
        // and the RecommendationsView, all found through layout tags.
        INCLUDES = null;
        VIEW_IDS = null;
    }

    @NonNull
    private final LinearLayout root;
    @NonNull
    private final RecommendationsView recommendationsView;
    @NonNull
    private final TextView titleView;
    private long dirtyFlags = -1L;

    public RecommendationsListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, VIEW_IDS));
    }

    /**
     * Each of the three change handlers reacts only to change id 0 and sets its own bit; any other
     * id returns false.
     */
    private boolean onRecommendationsChanged(LiveData<List<Product>> object, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                }
                return true;
        }
        return false;
    }

    private boolean onLoadingChanged(LiveData<Boolean> object, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 2L;
                }
                return true;
        }
        return false;
    }

    private boolean onTitleChanged(ObservableField<String> object, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 4L;
                }
                return true;
        }
        return false;
    }

    public void setViewModel(@Nullable RecommendationItemBinder viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 replaces any earlier bits and sits in every mask, so the next pass rebinds
            // everything.
            this.dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onRecommendationsChanged((LiveData<List<Product>>) object, fieldId);
            case 1:
                return onLoadingChanged((LiveData<Boolean>) object, fieldId);
            case 2:
                return onTitleChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (12 == variableId) {
            setViewModel((RecommendationItemBinder) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        LiveData<List<Product>> recommendations = null;
        ObservableField<String> title = null;
        LiveData<Boolean> loading = null;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        List<Product> recommendationsViewRecommendations = null;
        RecommendationItemBinder viewModel = this.viewModel;
        RecommendationsViewContract recommendationsViewModel = null;
        Boolean recommendationsViewLoading = null;
        String recommendationsViewTitle = null;
        // The contract is fetched whenever any bit is set, since every inner block reads from it.
        // A null binder leaves it null, so every value below stays null and each registration is
        // pointed at null.
        if ((dirtyFlags & 31) != 0) {
            if (viewModel != null) {
                recommendationsViewModel = viewModel.getRecommendationsViewModel();
            }
            // Masks: 25 is products (1) plus binder (8) plus invalidation (16); 26 and 28 swap in
            // has-products (2) and title (4). Example: a title change gives 4, so 4 & 25 and 4 &
            // 26 are 0 while 4 & 28 is 4, and only the title is re-read and set.
            if ((dirtyFlags & 25) != 0) {
                if (recommendationsViewModel != null) {
                    recommendations = recommendationsViewModel.getProducts();
                }
                updateLiveDataRegistration(0, recommendations);
                if (recommendations != null) {
                    recommendationsViewRecommendations = recommendations.getValue();
                }
            }
            if ((dirtyFlags & 26) != 0) {
                if (recommendationsViewModel != null) {
                    // getHasProducts feeds the value named loading here, which later sets the
                    // view's visibility.
                    loading = recommendationsViewModel.getHasProducts();
                }
                updateLiveDataRegistration(1, loading);
                if (loading != null) {
                    recommendationsViewLoading = loading.getValue();
                }
            }
            if ((dirtyFlags & 28) != 0) {
                if (recommendationsViewModel != null) {
                    title = recommendationsViewModel.getTitle();
                }
                updateRegistration(2, title);
                if (title != null) {
                    recommendationsViewTitle = title.get();
                }
            }
        }
        if ((dirtyFlags & 28) != 0) {
            TextViewBindingAdapter.setText(this.titleView, recommendationsViewTitle);
        }
        // Mask 24 re-pushes the contract only for a new binder or a full invalidation, not for
        // changes inside it. Within one pass the view gets the contract before the product list.
        if ((dirtyFlags & 24) != 0) {
            this.recommendationsView.setViewModel(recommendationsViewModel);
        }
        if ((dirtyFlags & 25) != 0) {
            this.recommendationsView.setRecommendations(recommendationsViewRecommendations);
        }
        if ((dirtyFlags & 26) != 0) {
            // The Boolean is null when there is no LiveData or it holds no value yet; it is passed
            // to setVisibleIf unchanged.
            BindingAdapters.setVisibleIf(this.recommendationsView, recommendationsViewLoading);
        }
    }

    private RecommendationsListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.recommendationsView = (RecommendationsView) bindings[2];
        // Tags are cleared once the views are mapped, and the constructor ends with invalidateAll
        // so the first pass binds everything.
        this.recommendationsView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
