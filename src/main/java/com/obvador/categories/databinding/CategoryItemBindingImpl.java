/*
 * Keeps one category row's views in step with a CategoryItemViewModel and its observable fields.
 * setViewModel, invalidateAll and the ten onChangeViewModel handlers only set bits in mDirtyFlags
 * and ask for a rebind. executeBindings then takes that bit set under the lock and rereads only
 * the view-model values whose masks match. It re-registers listeners on the observables it read
 * and pushes the results into the expand icon, progress bar, badge icon, text view and root
 * background. A click on the root layout goes through clickCallback into onItemClick, which
 * forwards it to the view model.
 */
package com.obvador.categories.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.obvador.app.client.binding.BindingAdapters;
import com.obvador.app.platform.presentation.category.viewmodel.CategoryItemViewModel;
import com.obvador.app.platform.view.category.CategoryTextView;
import com.obvador.categories.CategoryDimensionResources;
import com.obvador.categories.R_color;
import com.obvador.categories.R_drawable;
import com.obvador.categories.ViewTypes;
import com.obvador.categories.binding.callback.CategoryClickListener;

/**
 * After construction, every read or write of mDirtyFlags happens inside synchronized (this). That
 * lock is what keeps listener callbacks and the binding pass from losing each other's bits.
 */
public class CategoryItemBindingImpl extends CategoryItemBaseBinding implements
        CategoryClickListener.CategoryClickCallback {

    /**
     * Both tables are null: the layout has no included layouts and no views mapped only by id, so
     * mapBindings has no extra tables to consult.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // view holder for the entire layout
    private final ConstraintLayout rootLayout;

    /**
     * Built once per binding as a CategoryClickListener wrapping this object with id 1. It is
     * attached to the root layout only in passes where the 0x800 bit is set.
     */
    private final View.OnClickListener clickCallback;

    /**
     * Bits 0x1 through 0x200 mark the ten observable slots in slot order (slot n is 1 shifted left
     * by n). 0x400 marks a new view model and 0x800 marks a full invalidation. Every per-value
     * mask in executeBindings includes both 0x400 and 0x800, so either one refreshes every view
     * value.
     */
    private long mDirtyFlags;

    /**
     * Constructs the data binding for an already inflated layout.
     *
     * @param bindingComponent Binding component associated with this data binding.
     * @param root             The Android view holding the entire layout.
     */
    public CategoryItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns a five-element array of the layout's bound views, and the private
        // constructor reads indexes 0 to 4 from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes,
                sViewsWithIds));
    }

    private CategoryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 4 is the expand icon, 3 the progress bar, 1 the badge icon and 2 the text view.
        // The count 10 reserves observable slots 0 to 9, matching the cases in onFieldChange and
        // the updateRegistration calls in executeBindings.
        super(bindingComponent, root, 10, (ImageView) bindings[4], (ProgressBar) bindings[3],
                (ImageView) bindings[1], (CategoryTextView) bindings[2]);
        mDirtyFlags = -1L;
        // mapBindings found these views by their tags, so the tags are cleared once the views are
        // held in fields.
        this.expandIcon.setTag(null);
        this.progressBar.setTag(null);
        this.badgeIcon.setTag(null);
        this.categoryTextView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Ties the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        this.clickCallback = new CategoryClickListener(this, 1);
        // invalidateAll replaces the -1 set above with 0x800 and schedules the first pass. If no
        // view model is set yet, that pass feeds the views 0, false and null, and it always
        // installs the click listener.
        invalidateAll();
    }

    /**
     * Stores the model before setting 0x400, so the pass that bit triggers reads the new model.
     * Because 0x400 is in every value mask, all ten observables are reread and their listeners
     * move from the old model's fields to the new one's. The click listener is not reattached,
     * since 0x800 stays clear. Passing null unbinds the model, and the next pass gives the views
     * 0, false and null.
     */
    public void setViewModel(CategoryItemViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        // Reports the change under ViewTypes.TYPE_THIRD, the same id that setVariable accepts for
        // the view model.
        notifyPropertyChanged(ViewTypes.TYPE_THIRD);
        super.requestRebind();
    }

    /**
     * True while any bit is set, that is, from a change until the executeBindings pass that swaps
     * the flags back to 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Assigns rather than ORs, which drops any pending slot bits. Nothing is lost, because 0x800
     * appears in every mask checked by executeBindings, so the next pass recomputes all values and
     * also reattaches the click listener.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    /**
     * Reads mViewModel once into a local, so a concurrent setViewModel cannot null it between the
     * check and the call. With no model bound, the click is dropped.
     */
    @Override
    public final void onItemClick(int position, View view) {
        // localize variables for thread safety
        CategoryItemViewModel viewModel = this.mViewModel;

        boolean viewModelNotNull = viewModel != null;
        if (viewModelNotNull) {
            viewModel.onItemClicked();
        }
    }

    /**
     * Dispatches listener callbacks by slot, following the observables that executeBindings
     * registers: 0 level, 1 opened, 2 progressVisible, 3 badgeVisible, 4 badgeImageUrl, 5
     * titleVisible, 6 expandIconVisible, 7 title, 8 subCategory, 9 opened again. A true return
     * tells ViewDataBinding the change was taken and a rebind is due; an unknown slot returns
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLevel((ObservableInt) object, fieldId);
            case 1:
                return onChangeViewModelOpened((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeViewModelHasChildren((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeViewModelBadgeVisible((ObservableBoolean) object, fieldId);
            case 4:
                return onChangeViewModelSubtitle((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeViewModelIsSelected((ObservableBoolean) object, fieldId);
            case 6:
                return onChangeViewModelHasBadge((ObservableBoolean) object, fieldId);
            case 7:
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 8:
                return onChangeViewModelIsLoading((ObservableBoolean) object, fieldId);
            case 9:
                return onChangeViewModelIsExpanded((ObservableBoolean) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Each handler sets its slot's bit only when fieldId equals ViewTypes.TYPE_FIRST; any other
     * fieldId leaves the flags alone and returns false. Example: level changes, so this sets 0x1.
     * In the next pass, 0x1 matches only the 0xc01 mask (0x1 & 0xc02 is 0, and so on), so the only
     * view call made is setLevel on the text view.
     */
    private boolean onChangeViewModelLevel(ObservableInt viewModelLevel, int fieldId) {
        if (fieldId == ViewTypes.TYPE_FIRST) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelOpened(ObservableBoolean viewModelOpened, int fieldId) {
        if (fieldId == ViewTypes.TYPE_FIRST) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2 holds progressVisible, which decides the progress bar's visibility.
     */
    private boolean onChangeViewModelHasChildren(ObservableBoolean viewModelHasChildren,
                                                 int fieldId) {
        if (fieldId == ViewTypes.TYPE_FIRST) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3 holds badgeVisible, which decides the badge icon's visibility.
     */
    private boolean onChangeViewModelBadgeVisible(ObservableBoolean viewModelBadgeVisible,
                                                  int fieldId) {
        if (fieldId == ViewTypes.TYPE_FIRST) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4 holds badgeImageUrl, whose string is passed to BindingAdapters.loadImage for the
     * badge icon.
     */
    private boolean onChangeViewModelSubtitle(ObservableField<String> viewModelSubtitle,
                                              int fieldId) {
        if (fieldId == ViewTypes.TYPE_FIRST) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5 holds titleVisible, which decides the text view's visibility.
     */
    private boolean onChangeViewModelIsSelected(ObservableBoolean viewModelIsSelected,
                                                int fieldId) {
        if (fieldId == ViewTypes.TYPE_FIRST) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6 holds expandIconVisible, which decides the expand icon's visibility.
     */
    private boolean onChangeViewModelHasBadge(ObservableBoolean viewModelHasBadge, int fieldId) {
        if (fieldId == ViewTypes.TYPE_FIRST) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTitle(ObservableField<String> viewModelTitle, int fieldId) {
        if (fieldId == ViewTypes.TYPE_FIRST) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 8 holds subCategory, which sets the text view's subcategory state and picks the row
     * background color.
     */
    private boolean onChangeViewModelIsLoading(ObservableBoolean viewModelIsLoading, int fieldId) {
        if (fieldId == ViewTypes.TYPE_FIRST) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 9 is the same opened observable as slot 1, registered a second time for the expand
     * icon. One change to it therefore marks both 0x2 and 0x200, updating the text view's opened
     * state and the expand icon together.
     */
    private boolean onChangeViewModelIsExpanded(ObservableBoolean viewModelIsExpanded,
                                                int fieldId) {
        if (fieldId == ViewTypes.TYPE_FIRST) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Only ViewTypes.TYPE_THIRD is accepted. Its value is cast to CategoryItemViewModel, so an
     * object of another type throws ClassCastException. Any other id returns false without
     * touching state.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (ViewTypes.TYPE_THIRD == variableId) {
            setViewModel((CategoryItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Copies and zeroes mDirtyFlags under the lock. A change that arrives during this pass
     * therefore sets fresh bits and schedules another pass instead of being lost. Each local
     * starts at 0, false or null, and that is what the views receive when the model or one of its
     * observables is null.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CategoryItemViewModel viewModel = mViewModel;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelLevelGet = 0;
        boolean viewModelOpenedGet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelHasChildrenGet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsSelectedGet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelBadgeVisibleGet = false;
        String viewModelSubtitleGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelHasBadgeGet = false;
        Drawable androidxDatabindingViewDataBindingSafeUnboxViewModelIsExpandedGetViewExpandIconAndroidContextCompatGetDrawableViewExpandIconGetContextR_1_drawableIcExpandMore24dp = null;
        String viewExpandIconGetResourcesGetStringAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsExpandedGetR_1_stringAccessibilityOpenR_1_stringAccessibilityClosed = null;
        String viewModelTitleGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsSubCategory3 = false;
        boolean viewModelIsExpandedGet = false;
        int androidxDatabindingViewDataBindingGetColorFromResourceRootLayoutAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsSubCategoryR_1_colorCategoryItemListBackgroundSubcategoryR_1_colorCategoryItemListBackground = 0;

        // 0xfff covers bits 0x1 through 0x800, so when no bit is set, every read is skipped.
        if ((dirtyFlags & 0xfffL) != 0) {

            // Each read block runs when its slot bit, 0x400 or 0x800 is set. It calls
            // updateRegistration even with a null observable, so the slot's listener follows the
            // current observable or is dropped.
            if ((dirtyFlags & 0xc01L) != 0) {
                ObservableInt viewModelLevel = null;
                if (viewModel != null) {
                    // read viewModel.level
                    viewModelLevel = viewModel.getLevel();
                }
                updateRegistration(0, viewModelLevel);
                if (viewModelLevel != null) {
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLevelGet = viewModelLevel.get();
                }
            }
            if ((dirtyFlags & 0xc02L) != 0) {
                ObservableBoolean viewModelOpened = null;
                if (viewModel != null) {
                    // read viewModel.opened
                    viewModelOpened = viewModel.getOpened();
                }
                updateRegistration(1, viewModelOpened);
                if (viewModelOpened != null) {
                    viewModelOpenedGet = viewModelOpened.get();
                }
            }
            if ((dirtyFlags & 0xc04L) != 0) {
                ObservableBoolean viewModelProgressVisible = null;
                if (viewModel != null) {
                    // read viewModel.progressVisible
                    viewModelProgressVisible = viewModel.getProgressVisible();
                }
                updateRegistration(2, viewModelProgressVisible);
                if (viewModelProgressVisible != null) {
                    androidxDatabindingViewDataBindingSafeUnboxViewModelHasChildrenGet = viewModelProgressVisible.get();
                }
            }
            if ((dirtyFlags & 0xc08L) != 0) {
                ObservableBoolean viewModelBadgeVisible = null;
                if (viewModel != null) {
                    // read viewModel.badgeVisible
                    viewModelBadgeVisible = viewModel.getBadgeVisible();
                }
                updateRegistration(3, viewModelBadgeVisible);
                if (viewModelBadgeVisible != null) {
                    androidxDatabindingViewDataBindingSafeUnboxViewModelBadgeVisibleGet = viewModelBadgeVisible.get();
                }
            }
            if ((dirtyFlags & 0xc10L) != 0) {
                ObservableField<String> viewModelBadgeImageUrl = null;
                if (viewModel != null) {
                    // read viewModel.badgeImageUrl
                    viewModelBadgeImageUrl = viewModel.getBadgeImageUrl();
                }
                updateRegistration(4, viewModelBadgeImageUrl);
                if (viewModelBadgeImageUrl != null) {
                    viewModelSubtitleGet = viewModelBadgeImageUrl.get();
                }
            }
            if ((dirtyFlags & 0xc20L) != 0) {
                ObservableBoolean viewModelTitleVisible = null;
                if (viewModel != null) {
                    // read viewModel.titleVisible
                    viewModelTitleVisible = viewModel.getTitleVisible();
                }
                updateRegistration(5, viewModelTitleVisible);
                if (viewModelTitleVisible != null) {
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsSelectedGet = viewModelTitleVisible.get();
                }
            }
            if ((dirtyFlags & 0xc40L) != 0) {
                ObservableBoolean viewModelExpandIconVisible = null;
                if (viewModel != null) {
                    // read viewModel.expandIconVisible
                    viewModelExpandIconVisible = viewModel.getExpandIconVisible();
                }
                updateRegistration(6, viewModelExpandIconVisible);
                if (viewModelExpandIconVisible != null) {
                    androidxDatabindingViewDataBindingSafeUnboxViewModelHasBadgeGet = viewModelExpandIconVisible.get();
                }
            }
            if ((dirtyFlags & 0xc80L) != 0) {
                ObservableField<String> viewModelTitle = null;
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
                updateRegistration(7, viewModelTitle);
                if (viewModelTitle != null) {
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
            // Mask 0xd00 covers slot 8, 0x400 and 0x800. The background color is chosen here: true
            // gives category_item_list_background_subcategory, while false or a null model gives
            // category_item_list_background. The color is resolved through rootLayout.
            if ((dirtyFlags & 0xd00L) != 0) {
                ObservableBoolean viewModelSubCategory = null;
                if (viewModel != null) {
                    // read viewModel.subCategory
                    viewModelSubCategory = viewModel.getSubCategory();
                }
                updateRegistration(8, viewModelSubCategory);
                if (viewModelSubCategory != null) {
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsSubCategory3 = viewModelSubCategory.get();
                }
                if((dirtyFlags & 0xd00L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsSubCategory3) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read viewModel.subCategory ? @color/category_item_list_background_subcategory : @color/category_item_list_background
                    androidxDatabindingViewDataBindingGetColorFromResourceRootLayoutAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsSubCategoryR_1_colorCategoryItemListBackgroundSubcategoryR_1_colorCategoryItemListBackground = getColorFromResource(this.rootLayout, androidxDatabindingViewDataBindingSafeUnboxViewModelIsSubCategory3
                            ? R_color.category_item_list_background_subcategory
                            : R_color.category_item_list_background);
            }
            // Mask 0xe00 covers slot 9, 0x400 and 0x800. The icon and content description are both
            // resolved from expandIcon's context. Opened true gives ic_expand_less_black_24dp with
            // accessibility_open; false gives ic_expand_more_black_24dp with accessibility_closed.
            if ((dirtyFlags & 0xe00L) != 0) {
                ObservableBoolean viewModelIsExpanded = null;
                if (viewModel != null) {
                    // read viewModel.opened
                    viewModelIsExpanded = viewModel.getOpened();
                }
                updateRegistration(9, viewModelIsExpanded);
                if (viewModelIsExpanded != null) {
                    viewModelIsExpandedGet = viewModelIsExpanded.get();
                }
                if((dirtyFlags & 0xe00L) != 0) {
                    if(viewModelIsExpandedGet) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read viewModel.opened ? R.drawable.ic_expand_less_black_24dp : R.drawable.ic_expand_more_black_24dp
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsExpandedGetViewExpandIconAndroidContextCompatGetDrawableViewExpandIconGetContextR_1_drawableIcExpandMore24dp = AppCompatResources.getDrawable(this.expandIcon.getContext(), viewModelIsExpandedGet
                            ? R_drawable.ic_expand_less_black_24dp
                            : R_drawable.ic_expand_more_black_24dp);
                    // read viewModel.opened ? @string/accessibility_open : @string/accessibility_closed
                    viewExpandIconGetResourcesGetStringAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsExpandedGetR_1_stringAccessibilityOpenR_1_stringAccessibilityClosed = this.expandIcon.getResources().getString(viewModelIsExpandedGet
                            ? CategoryDimensionResources.accessibility_open
                            : CategoryDimensionResources.accessibility_closed);
            }
        }
        // batch finished
        if ((dirtyFlags & 0xe00L) != 0) {
            // The content description is set only when the build SDK is 4 or higher, while the
            // drawable below is set regardless.
            if (getBuildSdkInt() >= 4) {
                this.expandIcon.setContentDescription(viewExpandIconGetResourcesGetStringAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsExpandedGetR_1_stringAccessibilityOpenR_1_stringAccessibilityClosed);
            }
            ImageViewBindingAdapter.setImageDrawable(this.expandIcon, androidxDatabindingViewDataBindingSafeUnboxViewModelIsExpandedGetViewExpandIconAndroidContextCompatGetDrawableViewExpandIconGetContextR_1_drawableIcExpandMore24dp);
        }
        // Each view setter uses the same mask as its read block, so a view is touched only when
        // its value was recomputed in this pass.
        if ((dirtyFlags & 0xc40L) != 0) {
            BindingAdapters.setVisible(this.expandIcon, androidxDatabindingViewDataBindingSafeUnboxViewModelHasBadgeGet);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            BindingAdapters.setVisible(this.progressBar, androidxDatabindingViewDataBindingSafeUnboxViewModelHasChildrenGet);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            BindingAdapters.setVisible(this.badgeIcon, androidxDatabindingViewDataBindingSafeUnboxViewModelBadgeVisibleGet);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            // The badge URL is the only argument that may be non-null; the remaining seven are
            // passed as null.
            BindingAdapters.loadImage(this.badgeIcon, viewModelSubtitleGet, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            TextViewBindingAdapter.setText(this.categoryTextView, viewModelTitleGet);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            this.categoryTextView.setLevel(androidxDatabindingViewDataBindingSafeUnboxViewModelLevelGet);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            this.categoryTextView.setOpened(viewModelOpenedGet);
        }
        // Rebuilds the background drawable from the resolved color whenever this mask matches: on
        // a model change, an invalidation, or a subCategory change.
        if ((dirtyFlags & 0xd00L) != 0) {
            this.categoryTextView.setSubCategory(androidxDatabindingViewDataBindingSafeUnboxViewModelIsSubCategory3);
            ViewBindingAdapter.setBackground(this.rootLayout, Converters.convertColorToDrawable(androidxDatabindingViewDataBindingGetColorFromResourceRootLayoutAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsSubCategoryR_1_colorCategoryItemListBackgroundSubcategoryR_1_colorCategoryItemListBackground));
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            BindingAdapters.setVisible(this.categoryTextView, androidxDatabindingViewDataBindingSafeUnboxViewModelIsSelectedGet);
        }
        // Only a full invalidation attaches the listener. The constructor's invalidateAll makes
        // the first pass attach it, and setViewModel on its own never does.
        if ((dirtyFlags & 0x800L) != 0) {
            this.rootLayout.setOnClickListener(this.clickCallback);
        }
    }
}
