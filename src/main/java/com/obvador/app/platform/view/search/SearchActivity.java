/*
 * Drives a search screen where a text field in the toolbar feeds a list showing either recent
 * searches or server predictions, and taps on rows or the keyboard action lead to navigation plus
 * analytics. Every text change goes through onQueryChanged, which picks recent searches when cloud
 * settings select the classic search type or the query is shorter than two characters, and
 * otherwise fetches predictions. Rx subscriptions are added to the inherited disposables
 * container, and prediction requests clear it so that only the newest stays registered. Views must
 * be bound in onCreate before any setup method runs, and the link-handling helpers are fetched at
 * the end of onCreate, so selection handling depends on onCreate having completed.
 */
package com.obvador.app.platform.view.search;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obvador.app.platform.common.analytics.feature.search.SearchAnalytics;
import com.obvador.app.platform.common.analytics.tracking.logger.AnalyticsLogger;
import com.obvador.app.platform.search.SaveSearchItem;
import com.obvador.app.platform.search.SaveSearchKeyword;
import com.obvador.app.platform.domain.product.search.model.SearchItem;
import com.obvador.app.platform.repository2.SearchRepository;
import com.obvador.app.platform.core.util.StringUtils;
import com.obvador.app.platform.model.AppCloudSettings;
import com.obvador.app.platform.navigation.Navigator;
import com.obvador.app.platform.feedback.MessageDisplay;
import com.obvador.app.platform.util.DialogHelper;
import com.obvador.app.platform.utils.DimensionUtils;
import com.obvador.app.platform.resources.ResourceProvider;
import com.obvador.platform.core.ui.BaseActivity;
import com.obvador.platform.core.ui.BindingInflater;
import com.obvador.platform.core.ui.ContextUtils;
import com.obvador.platform.core.ui.DataBindingUtils;
import com.obvador.platform.view.content.links.navigation.LinkNavigator;
import com.obvador.search.BR;
import com.obvador.search.R;

import dagger.android.AndroidInjection;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import org.koin.java.KoinJavaComponent;

import com.obvador.platform.view.content.links.navigation.AccountTracker;
import com.obvador.platform.view.content.links.navigation.ActionRequest;
import com.obvador.platform.view.content.links.navigation.ActionResult;
import com.obvador.platform.view.content.links.navigation.AccountSettings;
import com.obvador.platform.poqresult.Result;
import com.obvador.platform.poqresult.AppError;

import java.util.List;

import javax.inject.Inject;
import org.koin.core.parameter.DefinitionParametersKt;

public class SearchActivity extends BaseActivity implements SearchAdapter.Listener {

    /**
     * Log tag for the unsupported-type error in openSearchItem.
     */
    private static final String TAG = SearchActivity.class.getSimpleName();

    private View titleLayout;
    private View emptyView;

    private Toolbar toolbar;
    private View toolbarContainer;
    private EditText searchEditText;
    private ImageView clearImageView;

    private View clearButton;
    private RecyclerView recyclerView;
    private SearchAdapter adapter;
    private View divider;

    @Inject
    Navigator navigator;
    @Inject
    SearchPresenter presenter;
    @Inject
    MessageDisplay bindingHandler;
    @Inject
    ResourceProvider analyticsTracker;
    @Inject
    AppCloudSettings cloudSettings;
    /**
     * These Koin lookups are field initializers, so they resolve when the activity object is
     * constructed, earlier than the injected fields above.
     */
    private SearchRepository searchService = KoinJavaComponent.get(SearchRepository.class);
    private SaveSearchItem itemResolver = KoinJavaComponent.get(SaveSearchItem.class);
    private AnalyticsLogger analyticsLogger = KoinJavaComponent.get(AnalyticsLogger.class);
    private SearchAnalytics searchAnalytics = KoinJavaComponent.get(SearchAnalytics.class);
    private SaveSearchKeyword searchConfig = KoinJavaComponent.get(SaveSearchKeyword.class);

    /**
     * Assigned at the end of onCreate; handleItemSelected uses all three to turn an item link into
     * navigation.
     */
    private LinkNavigator linkNavigator;
    private AccountTracker queryMapper;
    private AccountSettings searchUseCase;

    /**
     * Explicit intent with no extras; the screen takes its state from the text field and the
     * repositories.
     */
    public static Intent createIntent(final Context context) {
        return new Intent(context, SearchActivity.class);
    }

    /**
     * Back arrow tinted with the action-bar arrow colour, used as the up indicator.
     */
    private Drawable getNavigationIcon() {
        return ContextUtils.getTintedDrawable(this, R.drawable.action_button_arrow_back, R.color.action_bar_back_arrow_color);
    }

    // Keeps at most the first five predictions.
    private void limitPredictions(final List<SearchItem> listItemsSearch) {
        final int size = listItemsSearch.size();
        if (size >= 5) {
            // subList is a live view, so clearing it trims the caller's list in place; with 8
            // items, indices 5 to 7 are removed and that same list then goes to the adapter.
            listItemsSearch.subList(5, size).clear();
        }
    }

    /**
     * Guard so an empty query never reaches fetchPredictions.
     */
    private void searchIfNotBlank(final String queryText) {
        if (StringUtils.isEmpty(queryText)) {
            return;
        }
        fetchPredictions(queryText);
    }

    private void onQueryChanged(final String value) {
        // In classic mode every text change just reloads recent searches and predictions are never
        // requested.
        if (cloudSettings.getFloat(R.string.searchType) == AppCloudSettings.SEARCH_TYPE_CLASSIC) {
            loadRecentSearches();
        } else if (StringUtils.isNullOrEmpty(value) || value.length() < 2) {
            // Clears the tracked subscriptions, including any pending prediction request, before
            // loading history.
            disposables.clear();
            loadRecentSearches();
        } else {
            searchIfNotBlank(value);
        }
    }

    /**
     * A non-empty link takes priority over the item type: the link is validated by queryMapper,
     * wrapped in an ActionRequest and run through searchUseCase, and navigation happens only on
     * Result.Success; any other result leaves the screen as it is.
     */
    private void handleItemSelected(SearchItem searchItem) {
        if (!StringUtils.isEmpty(searchItem.getLink())) {
            final Result<ActionResult, AppError> result = searchUseCase.execute(new ActionRequest(queryMapper.validate(searchItem.getLink()), null));
            if (result instanceof Result.Success) {
                linkNavigator.navigate(((Result.Success<ActionResult, AppError>) result).getValue());
            }
        } else {
            // Items without a link are routed by their type.
            openSearchItem(searchItem);
        }
    }

    private String getQueryText() {
        return searchEditText.getText().toString();
    }

    /**
     * Any editor action, whatever id it carries, is treated as a free-text search on the current
     * field contents.
     */
    private void setupEditorAction() {
        searchEditText.setImeActionLabel(getString(R.string.action_search), KeyEvent.KEYCODE_ENTER);
        // Builds a type 4 item, which openSearchItem saves and opens as results only when the
        // query is non-empty; the keyword is tracked either way, and returning true consumes the
        // action.
        searchEditText.setOnEditorActionListener((view, i, keyEvent) -> {
            handleItemSelected(SearchItem.builder()
                    .query(getQueryText())
                    .type(4)
                    .build());
            searchAnalytics.trackKeywordSearch(getQueryText());
            return true;
        });
    }

    private void setupTextWatcher() {
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit, including programmatic setText calls, ends up in onQueryChanged with
                // the full current text.
                onQueryChanged(editable.toString());
            }
        });
    }

    /**
     * Runs after bindViews, since each step here uses the bound view fields.
     */
    private void setupViews() {
        setupRecyclerView();
        setupEditorAction();
        setupTextWatcher();
        setupHistoryClearListener();
        setupClearButton();
    }

    private void setupRecyclerView() {
        // Declares that adapter changes never change the RecyclerView's own size.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The activity is the adapter's Listener, so row taps come back to onSearchItemClick,
        // onHistoryItemClick or onPredictionClick.
        adapter = new SearchAdapter(this);
        recyclerView.setAdapter(adapter);
    }

    private void setupToolbar() {
        setSupportActionBar(toolbar);
        final ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar can return null, in which case the up arrow is not configured.
        if (actionBar != null) {
            configureActionBar(actionBar);
        }
    }

    private void configureActionBar(final ActionBar actionBar) {
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeAsUpIndicator(getNavigationIcon());
    }

    /**
     * Types 2 and 3 open a product list by title and id with the full category text; type 4 saves
     * the query as a keyword and opens results tagged "search"; type 1 opens results tagged
     * "history"; any other type is only logged.
     */
    private void openSearchItem(SearchItem searchItem) {
        switch (searchItem.getType()) {
            case 2:
            case 3:
                navigator.openProductList(searchItem.getTitle(), searchItem.getId(), SearchItemFormatter.getFullCategory(searchItem, this));
                break;

            case 4:
                if (!StringUtils.isEmpty(searchItem.getQuery())) {
                    // The keyword save is subscribed but not awaited before navigation.
                    disposables.add(searchConfig.saveKeyword(searchItem.getQuery()).subscribe());
                    navigator.openSearchResults(searchItem.getQuery(), searchItem.getQuery(), "search");
                }
                break;
            case 1:
                navigator.openSearchResults(searchItem.getQuery(), searchItem.getQuery(), "history");
                break;
            default:
                Log.e(TAG, "openProductListActivity trying to open an unsupported SearchItem.type!");
                break;
        }
    }

    private void showError(String error) {
        // orEmpty keeps a null message from reaching the dialog.
        DialogHelper.showDialog(this, R.string.title_error, StringUtils.orEmpty(error),
                R.string.action_ok);
    }

    /**
     * Elevating the toolbar hides the divider; showPredictions flattens it again once it has rows.
     */
    private void loadRecentSearches() {
        setToolbarElevated(true);
        disposables.add(searchService.getRecentSearches()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    // An empty result clears the rows and shows the empty view. The title keeps
                    // whatever visibility it already had.
                    if (list.isEmpty()) {
                        adapter.clear();
                        setEmptyViewVisibility(View.VISIBLE);
                    } else {
                        // Announces a plural message built from the row count so screen readers
                        // hear that the list changed.
                        recyclerView.announceForAccessibility(getResources().getQuantityString(R.plurals.accessibility_recent_search, list.size(), list.size()));
                        setEmptyViewVisibility(View.GONE);
                        setTitleVisibility(View.VISIBLE);
                        adapter.setItems(list);
                        // Returns to the top row after replacing the items.
                        recyclerView.smoothScrollToPosition(0);
                    }
                }));
    }

    private void setEmptyViewVisibility(int visibility) {
        emptyView.setVisibility(visibility);
    }

    private void setTitleVisibility(int visibility) {
        titleLayout.setVisibility(visibility);
    }

    /**
     * Subscribes first and then clears, so the new request is already running when earlier tracked
     * subscriptions are cleared, and it is the only one left registered.
     */
    private void fetchPredictions(final String newText) {
        final Disposable disposable = searchService.getPredictions(newText)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // A failed result shows an error dialog with the server message and leaves the
                    // list untouched.
                    if (result.isSuccessful()) {
                        showPredictions(result.getData());
                    } else {
                        showError(result.getErrorMessage());
                    }
                });
        disposables.clear();
        disposables.add(disposable);
    }

    private void showPredictions(final List<SearchItem> items) {
        // Empty view and title are hidden even when no predictions come back, leaving a blank list
        // rather than the empty-history view.
        setEmptyViewVisibility(View.GONE);
        setTitleVisibility(View.GONE);
        if (items.isEmpty()) {
            adapter.clear();
        } else {
            recyclerView.announceForAccessibility(getResources().getQuantityString(R.plurals.accessibility_predictions_search, items.size(), items.size()));
            // Trimming mutates the list received from the repository before the adapter copies it.
            limitPredictions(items);
            // The toolbar is flattened and the divider shown only when there are rows; an empty
            // result keeps the current elevation.
            setToolbarElevated(false);
            adapter.setItems(items);
        }
    }

    private void clearHistory() {
        // The adapter is cleared only after the repository reports completion, while the click
        // handler shows the empty view straight away.
        disposables.add(searchService.clearRecentSearches()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> adapter.clear()));
    }

    private void setupClearButton() {
        clearImageView.setOnClickListener(view -> {
            // setText fires the text watcher, which goes through onQueryChanged with an empty
            // string and loads recent searches; the next line loads them again directly.
            searchEditText.setText("");
            loadRecentSearches();
        });
    }

    private void setupHistoryClearListener() {
        clearButton.setOnClickListener(view -> {
            clearHistory();
            setEmptyViewVisibility(View.VISIBLE);
        });
    }

    /**
     * Must run before setupToolbar and setupViews, which dereference these fields.
     */
    private void bindViews() {
        toolbar = (Toolbar) findViewById(R.id.search_toolbar);
        toolbarContainer = findViewById(R.id.search_toolbar_container);
        searchEditText = (EditText) findViewById(R.id.search_toolbar_edit_text);
        clearImageView = (ImageView) findViewById(R.id.search_toolbar_clear_image_view);
        clearButton = findViewById(R.id.activity_search_v2_clear);
        recyclerView = (RecyclerView) findViewById(R.id.activity_search_v2_recycler);
        titleLayout = findViewById(R.id.activity_search_v2_title_layout);
        emptyView = findViewById(R.id.activity_search_v2_empty_view);
        divider = findViewById(R.id.search_divider);
    }

    @Override
    public void onPredictionClick(final SearchItem item) {
        // Saves the tapped item first; selection handling and both analytics calls run only after
        // the save completes, on the main thread.
        disposables.add(itemResolver
                .saveSearchItem(item)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                    handleItemSelected(item);
                    // The label is the category-text format applied to the query, a space, then
                    // the full category.
                    searchAnalytics.trackPredictiveSearch(getString(R.string.list_item_search_category_text, item.getQuery()) + " " + SearchItemFormatter.getFullCategory(item, this));
                    analyticsLogger.logSearch(getString(R.string.list_item_search_category_text, item.getQuery()) + " " + SearchItemFormatter.getFullCategory(item, this), "predictiveSearch"
                            , "successful");
                }));
    }

    @Override
    public void onHistoryItemClick(final SearchItem item) {
        disposables.add(itemResolver
                .saveSearchItem(item)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                    handleItemSelected(item);
                    // Same flow as onPredictionClick, but tracked as a history search and logged
                    // with source "history".
                    searchAnalytics.trackHistorySearch(getString(R.string.list_item_search_category_text, item.getQuery()) + " " + SearchItemFormatter.getFullCategory(item, this));
                    analyticsLogger.logSearch(getString(R.string.list_item_search_category_text, item.getQuery()) + " " + SearchItemFormatter.getFullCategory(item, this), "history", "successful");
                }));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection happens before super.onCreate so the @Inject fields are set before the base
        // class runs.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        // The layout is resolved through BindingInflater and data-bound, then presenter and
        // bindingHandler are exposed to it as binding variables.
        ViewDataBinding dataBinding = DataBindingUtil.setContentView(this, BindingInflater.getLayout(getResources(), R.layout.searchActivityLayout));
        DataBindingUtils.safeSetVariable(dataBinding, BR.presenter, presenter);
        DataBindingUtils.safeSetVariable(dataBinding, BR.bindingHandler, bindingHandler);
        // presenter.start here is paired with presenter.stop in onDestroy.
        presenter.start();
        bindViews();
        setupToolbar();
        setupViews();
        // The initial list is the recent searches, before any text is typed.
        loadRecentSearches();
        // LinkNavigator receives this activity as its Koin parameter.
        linkNavigator = KoinJavaComponent.get(LinkNavigator.class, null, () -> DefinitionParametersKt.parametersOf(this));
        queryMapper = KoinJavaComponent.get(AccountTracker.class);
        searchUseCase = KoinJavaComponent.get(AccountSettings.class);
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        // Returns true without inflating any menu.
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.stop();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-applies the current text when the screen comes back, so the list matches whatever the
        // field holds.
        onQueryChanged(getQueryText());
    }

    /**
     * Exactly one of elevation and divider separates the toolbar from the list: 4dp with the
     * divider gone, or 0dp with it visible.
     */
    private void setToolbarElevated(boolean elevated) {
        if (elevated) {
            toolbarContainer.setElevation(DimensionUtils.dpToPx(4.0F, this));
            divider.setVisibility(View.GONE);
        } else {
            toolbarContainer.setElevation(DimensionUtils.dpToPx(0.0F, this));
            divider.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onSearchItemClick(final SearchItem item) {
        handleItemSelected(item);
        searchAnalytics.trackHistorySearch(item.getQuery());
    }
}
