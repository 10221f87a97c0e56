/*
 * Shows the child categories of one parent category in a list. onCreate reads the parent id and
 * title from the Intent extras that createIntent writes, finds the views, gets its link-handling
 * dependencies from Koin, and then calls loadCategories. That method subscribes to CategoryService
 * and either fills the list, hides the spinner when the list is empty, or shows an error dialog.
 * Tapping a row opens a product list, follows the category's link through the action pipeline, or
 * opens the category through the Navigator. The subscription is kept in the disposables container
 * inherited from BaseActivity.
 */
package com.obvador.app.platform.view.category;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;

import com.obvador.app.platform.domain.category.model.Category;
import com.obvador.app.platform.core.util.StringUtils;
import com.obvador.app.platform.domain.service.CategoryService;
import com.obvador.app.platform.navigation.Navigator;
import com.obvador.app.platform.util.DialogHelper;
import com.obvador.app.platform.util.ListViewAnimator;
import com.obvador.categories.CategoryDimensionResources;
import com.obvador.categories.CategoryViewIds;
import com.obvador.categories.ResourceIds;
import com.obvador.platform.core.ui.ActivityUtils;
import com.obvador.platform.core.ui.BaseActivity;
import com.obvador.platform.view.content.links.navigation.LinkNavigator;
import com.obvador.platform.view.content.links.navigation.AccountTracker;
import com.obvador.platform.view.content.links.navigation.ActionRequest;
import com.obvador.platform.view.content.links.navigation.ActionResult;
import com.obvador.platform.view.content.links.navigation.AccountSettings;
import com.obvador.platform.poqresult.AppError;
import com.obvador.platform.poqresult.Result;

import java.util.List;

import javax.inject.Inject;
import dagger.android.AndroidInjection;
import io.reactivex.disposables.Disposable;
import org.koin.core.parameter.DefinitionParametersKt;
import org.koin.java.KoinJavaComponent;

public class CategoryListActivity extends BaseActivity {

    /**
     * Resolved from Koin during construction, so it is ready before onCreate runs.
     */
    private CategoryService categoryService = KoinJavaComponent.get(CategoryService.class);
    private ProgressBar progressBar;
    private ListView listView;
    private int parentCategoryId;
    private String parentCategoryTitle;
    private LinkNavigator linkRouter;
    private AccountTracker linkMapper;
    private AccountSettings contentRepository;
    /**
     * Set by AndroidInjection.inject at the start of onCreate; the row click handler uses it.
     */
    @Inject
    Navigator navigator;

    private void showError(String errorMessage) {
        // The raw error text goes through StringUtils.toDisplayText before it is shown in the
        // alert.
        DialogHelper.showAlert(this,
                CategoryDimensionResources.title_error,
                StringUtils.toDisplayText(errorMessage),
                CategoryDimensionResources.action_ok);
    }

    private void showCategories(final List<Category> categories) {
        listView.setAdapter(new CategoryListAdapter(this, categories));
        ListViewAnimator listViewAnimator = new ListViewAnimator();
        listViewAnimator.animateIn(listView, progressBar, 200);
        // The click position i indexes the same list the adapter was built from, so row order and
        // list order must match.
        listView.setOnItemClickListener((adapterView, view, i, l) -> {
            final Category category = categories.get(i);
            // For example, an empty link with products opens products, a non-empty link goes
            // through the action pipeline, and an empty link with no products falls through to
            // openCategory.
            if (category.getLink().isEmpty() && category.hasProducts()) {
                navigator.openProducts(category.getId(), category.getName());
            } else if (!StringUtils.isEmpty(category.getLink())) {
                // The link is validated by linkMapper and executed at once. Only a Result.Success
                // navigates; any other result does nothing.
                Result<ActionResult, AppError> result = contentRepository.execute(new ActionRequest(linkMapper.validate(category.getLink()), null));
                if (result instanceof Result.Success) {
                    linkRouter.navigate((ActionResult) ((Result.Success) result).getValue());
                }
            } else {
                navigator.openCategory(category, null);
            }
        });
    }

    private void loadCategories() {
        final Disposable disposable = categoryService.getCategories(parentCategoryId)
                .subscribe(result -> {
                    if (result.isSuccess()) {
                        // On an empty list the ListView stays GONE, as onCreate left it, and only
                        // the spinner is hidden.
                        if (result.getValue().size() > 0) {
                            showCategories(result.getValue());
                        } else {
                            progressBar.setVisibility(View.GONE);
                        }
                    } else {
                        showError(result.getError());
                    }
                });
        // Added to the inherited disposables container rather than held in a field.
        disposables.add(disposable);
    }

    /**
     * The extra keys here must match the ones onCreate reads back.
     */
    public static Intent createIntent(Context context, int categoryId, String categoryTitle) {
        Intent intent = new Intent(context, CategoryListActivity.class);
        intent.putExtra("parentCategoryId", categoryId);
        intent.putExtra("parentCategoryTitle", categoryTitle);
        return intent;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so navigator is set before the rest of setup.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(ResourceIds.activity_category_list);
        ActivityUtils.executeStandardTransition(this);
        contentRepository = KoinJavaComponent.get(AccountSettings.class);
        // The LinkNavigator is built with this activity as its definition parameter.
        linkRouter = KoinJavaComponent.get(LinkNavigator.class, null, () -> DefinitionParametersKt.parametersOf(this));
        linkMapper = KoinJavaComponent.get(AccountTracker.class);
        // If the extra is missing, the parent id defaults to 0.
        parentCategoryId = getIntent().getIntExtra("parentCategoryId", 0);
        parentCategoryTitle = getIntent().getStringExtra("parentCategoryTitle");
        ActivityUtils.setDefaultActionBarWithBackButton(this);
        // The title is set after ActivityUtils has configured the action bar with a back button.
        getSupportActionBar().setTitle(parentCategoryTitle);
        progressBar = findViewById(CategoryViewIds.activity_category_list_progress);
        listView = findViewById(CategoryViewIds.activity_category_listView);
        // The spinner shows and the list stays hidden until showCategories animates the list in.
        progressBar.setVisibility(View.VISIBLE);
        listView.setVisibility(View.GONE);
        loadCategories();
    }

    @Override
    protected void onDestroy() {
        // The exit transition is started before super.onDestroy.
        ActivityUtils.executeStandardExitTransition(this);
        super.onDestroy();
    }
}
