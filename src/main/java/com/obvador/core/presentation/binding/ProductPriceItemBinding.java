/*
 * Binds a PriceViewModel's LiveData values to a price layout made of one container, three section
 * layouts and nine PriceTextViews. Setting the view model, or a change from any observed LiveData,
 * sets a bit in dirtyFlags and requests a rebind. executeBindings then snapshots and clears those
 * bits and re-reads only the LiveData whose bits, or the view-model or invalidate-all bits, are
 * set, re-registering each under its local field id. It builds price strings from resources and
 * the currency sign, then updates text, visibility and content descriptions only on the views
 * those bits affect.
 */
package com.obvador.core.presentation.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.obvador.app.client.binding.BindingAdapters;
import com.obvador.core.presentation.BR;
import com.obvador.core.presentation.StringResourceIds;
import com.obvador.core.presentation.product.price.PriceViewModel;
import com.obvador.platform.core.ui.PriceTextView;

/**
 * Local field ids 0–10 are the eleven LiveData sources, and dirty bits 0x1 through 0x400 give one
 * bit per source in that order; 0x800 marks a new view model, 0x1000 marks invalidate-all, and
 * 0x2000–0x10000 are branch bits that exist only inside one executeBindings pass.
 */
public class ProductPriceItemBinding extends ProductPriceBinding {

    /**
     * Both tables are null, so mapBindings gets no included layouts and no extra id table and
     * fills the bindings array from the tagged views only.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    private final FrameLayout priceContainer;
    /**
     * sectionOne is shown when rangeDisplay is false, sectionTwo when rangeDisplay and
     * specialRange are both true, and sectionThree when rangeDisplay is true and specialRange is
     * false.
     */
    private final LinearLayout sectionOne;
    private final LinearLayout sectionThree;
    private final LinearLayout sectionTwo;
    // runtime
    private long dirtyFlags = -1L;

    public ProductPriceItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root's view tree and fills a 13-slot array indexed by the tags the
        // layout gives its views; the private constructor then casts each slot to its view type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ProductPriceItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of LiveData fields observed, matching local ids 0–10 used by
        // onFieldChange and updateLiveDataRegistration; slots 0, 1, 5 and 9 hold the layouts, and
        // the other nine hold the price text views.
        super(bindingComponent, root, 11
                , (PriceTextView) bindings[6]
                , (PriceTextView) bindings[8]
                , (PriceTextView) bindings[7]
                , (PriceTextView) bindings[2]
                , (PriceTextView) bindings[10]
                , (PriceTextView) bindings[4]
                , (PriceTextView) bindings[12]
                , (PriceTextView) bindings[3]
                , (PriceTextView) bindings[11]
        );
        this.priceContainer = (FrameLayout) bindings[0];
        // The tags were only needed for mapBindings to find the views, so each one is cleared once
        // its view has been captured.
        this.priceContainer.setTag(null);
        this.sectionOne = (LinearLayout) bindings[1];
        this.sectionOne.setTag(null);
        this.sectionTwo = (LinearLayout) bindings[5];
        this.sectionTwo.setTag(null);
        this.sectionThree = (LinearLayout) bindings[9];
        this.sectionThree.setTag(null);
        this.priceView1.setTag(null);
        this.priceView2.setTag(null);
        this.priceView3.setTag(null);
        this.priceView4.setTag(null);
        this.priceView5.setTag(null);
        this.priceView6.setTag(null);
        this.priceView7.setTag(null);
        this.priceView8.setTag(null);
        this.priceView9.setTag(null);
        // Associates this binding with the root view so the binding can be looked up from that
        // view.
        setRootTag(root);
        // Marks everything dirty so that the first pass binds every view.
        invalidateAll();
    }

    /**
     * Each onChange handler follows one rule: when its LiveData reports a change on BR.all, it ORs
     * its own bit under the lock and returns true so a rebind follows, and it returns false for
     * any other id. The suffix is the bit value; here 0x10 is rangeDisplay.
     */
    private boolean onChangeLiveBoolean16(LiveData<Boolean> value, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * 0x20 marks specialRange (local field 5), which is re-read only when rangeDisplay is true.
     */
    private boolean onChangeLiveBoolean32(LiveData<Boolean> value, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * 0x40 marks nowPriceVisible, which drives the visibility of all nine price views.
     */
    private boolean onChangeLiveBoolean64(LiveData<Boolean> value, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * 0x8 marks priceHidden, which controls the visibility of the whole container.
     */
    private boolean onChangeLiveBoolean8(LiveData<Boolean> value, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * 0x400 marks normalRangePrice, which feeds priceView5 and priceView7.
     */
    private boolean onChangeLiveFloat1024(LiveData<Float> value, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * 0x2 marks price, which is re-formatted with the currency sign into priceView4 and
     * priceView6.
     */
    private boolean onChangeLiveFloat2(LiveData<Float> value, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * 0x100 marks rangePrice, which is shown in priceView9.
     */
    private boolean onChangeLiveFloat256(LiveData<Float> value, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * 0x200 marks nowPrice, which supplies the text and the content description of priceView8.
     */
    private boolean onChangeLiveFloat512(LiveData<Float> value, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * 0x1 marks specialPriceLabel, the text of priceView3.
     */
    private boolean onChangeLiveString1(LiveData<String> value, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * 0x80 marks originalPriceLabel, which priceView1 and priceView2 share.
     */
    private boolean onChangeLiveString128(LiveData<String> value, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * 0x4 marks currencySign. Every price string embeds the sign, so this bit is part of every
     * price-text mask in executeBindings.
     */
    private boolean onChangeLiveString4(LiveData<String> value, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(PriceViewModel viewModel) {
        // Bit 0x800 appears in every source mask in executeBindings, so a new view model causes
        // its LiveData to be re-read and re-registered in place of the old model's.
        item = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs: 0x1000 alone is enough because every mask in
            // executeBindings includes it, which makes older bits redundant.
            dirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration for that LiveData; for
        // example, 5 is specialRange and routes to the 0x20 handler. An unknown id returns false,
        // and no rebind follows.
        switch (localFieldId) {
            case 0:
                return onChangeLiveString1((LiveData<String>) object, fieldId);
            case 1:
                return onChangeLiveFloat2((LiveData<Float>) object, fieldId);
            case 2:
                return onChangeLiveString4((LiveData<String>) object, fieldId);
            case 3:
                return onChangeLiveBoolean8((LiveData<Boolean>) object, fieldId);
            case 4:
                return onChangeLiveBoolean16((LiveData<Boolean>) object, fieldId);
            case 5:
                return onChangeLiveBoolean32((LiveData<Boolean>) object, fieldId);
            case 6:
                return onChangeLiveBoolean64((LiveData<Boolean>) object, fieldId);
            case 7:
                return onChangeLiveString128((LiveData<String>) object, fieldId);
            case 8:
                return onChangeLiveFloat256((LiveData<Float>) object, fieldId);
            case 9:
                return onChangeLiveFloat512((LiveData<Float>) object, fieldId);
            case 10:
                return onChangeLiveFloat1024((LiveData<Float>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int localFieldId, Object object) {
        // Only BR.viewModel is accepted; returning false for any other id tells the caller that
        // this layout has no such variable.
        boolean variableSet = true;
        if (BR.viewModel == localFieldId) {
            setViewModel((PriceViewModel) object);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so a change reported while this pass
        // runs sets fresh bits for a later pass instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // When item is null, each LiveData below becomes null, so texts bind as null and every
        // unboxed Boolean reads as false; the container, which negates priceHidden, is then shown.
        PriceViewModel viewModel = item;
        String specialPriceTitle;
        boolean normalSectionVisible;
        boolean nowPriceVisible;
        boolean nowPriceHidden;
        String normalPriceTitle;
        String priceText;
        String originalPriceLabel;
        String wasPriceDescription;
        String specialRangeText;
        boolean containerVisible;
        String normalRangeText;
        String nowPriceDescription;
        boolean rangeDisplay;
        String specialPriceLabel;
        String normalRangePriceText;
        // 0x1fff covers the eleven source bits plus the view-model and invalidate-all bits. With
        // none of these set, the else branch only assigns defaults, and no view is touched because
        // every apply mask lies inside 0x1fff.
        if ((0x1fffL & dirtyFlags) != 0L) {
            // Mask 0x1801 is specialPriceLabel's bit 0x1 plus 0x800 and 0x1000; each later block
            // joins its own source bit with those two in the same way.
            if ((dirtyFlags & 0x1801L) != 0L) {
                LiveData<String> specialPriceLabelData;
                if (viewModel != null) {
                    specialPriceLabelData = viewModel.getSpecialPriceLabel();
                } else {
                    specialPriceLabelData = null;
                }
                // Registering under id 0 attaches the observer to whichever LiveData is current,
                // and a null argument drops the observation.
                updateLiveDataRegistration(0, specialPriceLabelData);
                if (specialPriceLabelData != null) {
                    specialPriceLabel = specialPriceLabelData.getValue();
                } else {
                    specialPriceLabel = null;
                }
            } else {
                specialPriceLabel = null;
            }
            // priceFlags is kept so the currency-dependent price strings below are rebuilt only
            // when the price, the currency or the model has changed.
            long priceFlags = dirtyFlags & 0x1806L;
            String titlePriceFormatted;
            String priceFormatted;
            String priceDescriptionFormatted;
            if (priceFlags != 0L) {
                LiveData<Float> priceData;
                if (viewModel != null) {
                    priceData = viewModel.getPrice();
                } else {
                    priceData = null;
                }
                updateLiveDataRegistration(1, priceData);
                Float price;
                if (priceData != null) {
                    price = priceData.getValue();
                } else {
                    price = null;
                }
                titlePriceFormatted = priceView6.getResources().getString(StringResourceIds.product_price_format, price);
                priceFormatted = priceView4.getResources().getString(StringResourceIds.product_price_format, price);
                priceDescriptionFormatted = String.format(titlePriceFormatted);
            } else {
                priceFormatted = null;
                titlePriceFormatted = null;
                priceDescriptionFormatted = null;
            }
            String currencySign;
            // 0x1f06 adds the range, now-price and normal-range bits to the price and currency
            // bits, because those later blocks also embed currencySign; for example, a rangePrice
            // change (0x100) alone still re-reads the sign before specialRangeText is built.
            if ((0x1f06L & dirtyFlags) != 0L) {
                LiveData<String> currencySignData;
                if (viewModel != null) {
                    currencySignData = viewModel.getCurrencySign();
                } else {
                    currencySignData = null;
                }
                updateLiveDataRegistration(2, currencySignData);
                if (currencySignData != null) {
                    currencySign = currencySignData.getValue();
                } else {
                    currencySign = null;
                }
                // A rangePrice-only change skips these strings. The nulls assigned in that case
                // are never applied, because the setText calls for these views use the same 0x1806
                // mask.
                if (priceFlags != 0L) {
                    String wasPriceWithCurrency = String.format(priceView6.getResources()
                            .getString(StringResourceIds.product_price_with_currency_format), currencySign, priceDescriptionFormatted);
                    String titlePriceWithCurrency = priceView6.getResources()
                            .getString(StringResourceIds.product_price_with_currency_format, currencySign,
                            titlePriceFormatted);
                    priceText = priceView4.getResources()
                            .getString(StringResourceIds.product_price_with_currency_format, currencySign,
                            priceFormatted);
                    // wasPriceDescription becomes priceView6's content description, while
                    // normalPriceTitle becomes its visible text.
                    wasPriceDescription = String.format(priceView6.getResources()
                            .getString(StringResourceIds.content_description_was_price), wasPriceWithCurrency);
                    normalPriceTitle = priceView6.getResources()
                            .getString(StringResourceIds.title_special_price_normal, titlePriceWithCurrency);
                } else {
                    normalPriceTitle = null;
                    priceText = null;
                    wasPriceDescription = null;
                }
            } else {
                normalPriceTitle = null;
                priceText = null;
                wasPriceDescription = null;
                currencySign = null;
            }
            if ((dirtyFlags & 0x1808L) != 0L) {
                LiveData<Boolean> priceHiddenData;
                if (viewModel != null) {
                    priceHiddenData = viewModel.getPriceHidden();
                } else {
                    priceHiddenData = null;
                }
                updateLiveDataRegistration(3, priceHiddenData);
                // A null LiveData or null value unboxes to false, so the container stays visible
                // unless priceHidden is explicitly true.
                containerVisible = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(priceHiddenData != null ? priceHiddenData.getValue() : null));
            } else {
                containerVisible = false;
            }
            // rangeFlags covers rangeDisplay (0x10) and specialRange (0x20), so a specialRange
            // change alone still re-reads rangeDisplay, because choosing a section needs both
            // values.
            long rangeFlags = dirtyFlags & 0x1830L;
            if (rangeFlags != 0L) {
                LiveData<Boolean> rangeDisplayData;
                if (viewModel != null) {
                    rangeDisplayData = viewModel.getRangeDisplay();
                } else {
                    rangeDisplayData = null;
                }
                updateLiveDataRegistration(4, rangeDisplayData);
                rangeDisplay = ViewDataBinding.safeUnbox(rangeDisplayData != null ? rangeDisplayData.getValue() : null);
                if (rangeFlags != 0L) {
                    // remember which range branch is taken so the special-range value is read below
                    long branchFlags;
                    long pendingFlag;
                    // If rangeDisplay is true, 0x4000 and 0x10000 are added, both inside the
                    // 0x14000 mask below, so specialRange is read. If it is false, 0x2000 and
                    // 0x8000 are added, neither of which matches, so specialRange stays false and
                    // is not re-registered.
                    if (rangeDisplay) {
                        branchFlags = dirtyFlags | 0x4000L;
                        pendingFlag = 0x10000L;
                    } else {
                        branchFlags = dirtyFlags | 0x2000L;
                        pendingFlag = 0x8000L;
                    }
                    // Only the local copy changes, so these branch bits never reach the dirtyFlags
                    // field or a later pass.
                    dirtyFlags = branchFlags | pendingFlag;
                }
                // 0x1810 leaves out specialRange's bit because sectionOne depends only on
                // rangeDisplay.
                if ((dirtyFlags & 0x1810L) != 0L) {
                    normalSectionVisible = ViewDataBinding.safeUnbox(!rangeDisplay);
                } else {
                    normalSectionVisible = false;
                }
            } else {
                rangeDisplay = false;
                normalSectionVisible = false;
            }
            if ((dirtyFlags & 0x1840L) != 0L) {
                LiveData<Boolean> nowPriceVisibleData;
                if (viewModel != null) {
                    nowPriceVisibleData = viewModel.getNowPriceVisible();
                } else {
                    nowPriceVisibleData = null;
                }
                updateLiveDataRegistration(6, nowPriceVisibleData);
                nowPriceVisible = ViewDataBinding.safeUnbox(nowPriceVisibleData != null ? nowPriceVisibleData.getValue() : null);
                // The price views are split into two groups: nowPriceVisible shows one group and
                // nowPriceHidden shows the other.
                nowPriceHidden = ViewDataBinding.safeUnbox(!nowPriceVisible);
            } else {
                nowPriceVisible = false;
                nowPriceHidden = false;
            }
            if ((dirtyFlags & 0x1880L) != 0L) {
                LiveData<String> originalPriceLabelData;
                if (viewModel != null) {
                    originalPriceLabelData = viewModel.getOriginalPriceLabel();
                } else {
                    originalPriceLabelData = null;
                }
                updateLiveDataRegistration(7, originalPriceLabelData);
                if (originalPriceLabelData != null) {
                    originalPriceLabel = originalPriceLabelData.getValue();
                } else {
                    originalPriceLabel = null;
                }
            } else {
                originalPriceLabel = null;
            }
            // This mask and the 0x1a04 and 0x1c04 masks below are subsets of 0x1f06, so
            // currencySign has been re-read whenever one of these blocks runs.
            if ((dirtyFlags & 0x1904L) != 0L) {
                LiveData<Float> rangePriceData;
                if (viewModel != null) {
                    rangePriceData = viewModel.getRangePrice();
                } else {
                    rangePriceData = null;
                }
                updateLiveDataRegistration(8, rangePriceData);
                Float rangePrice = rangePriceData != null ? rangePriceData.getValue() : null;
                String rangePriceFormatted = priceView9.getResources().getString(StringResourceIds.product_price_format, rangePrice);
                String rangePriceWithCurrency = priceView9.getResources()
                        .getString(StringResourceIds.product_price_with_currency_format, currencySign, rangePriceFormatted);
                specialRangeText = priceView9.getResources().getString(StringResourceIds.product_price_range, rangePriceWithCurrency);
            } else {
                specialRangeText = null;
            }
            // nowPrice supplies both priceView8's visible title and its content description.
            if ((dirtyFlags & 0x1a04L) != 0L) {
                LiveData<Float> nowPriceData;
                if (viewModel != null) {
                    nowPriceData = viewModel.getNowPrice();
                } else {
                    nowPriceData = null;
                }
                updateLiveDataRegistration(9, nowPriceData);
                Float nowPrice = nowPriceData != null ? nowPriceData.getValue() : null;
                String nowPriceFormatted = priceView8.getResources().getString(StringResourceIds.product_price_format, nowPrice);
                String nowPriceWithCurrency = priceView8.getResources()
                        .getString(StringResourceIds.product_price_with_currency_format, currencySign, nowPriceFormatted);
                String nowPriceDescriptionFormatted = String.format(nowPriceFormatted);
                specialPriceTitle = priceView8.getResources()
                        .getString(StringResourceIds.title_special_price_special, nowPriceWithCurrency);
                String nowPriceDescriptionWithCurrency = String.format(priceView8.getResources()
                        .getString(StringResourceIds.product_price_with_currency_format), currencySign, nowPriceDescriptionFormatted);
                nowPriceDescription = String.format(priceView8.getResources()
                        .getString(StringResourceIds.content_description_now_price), nowPriceDescriptionWithCurrency);
            } else {
                specialPriceTitle = null;
                nowPriceDescription = null;
            }
            if ((dirtyFlags & 0x1c04L) != 0L) {
                LiveData<Float> normalRangePriceData;
                if (viewModel != null) {
                    normalRangePriceData = viewModel.getNormalRangePrice();
                } else {
                    normalRangePriceData = null;
                }
                updateLiveDataRegistration(10, normalRangePriceData);
                Float normalRangePrice;
                if (normalRangePriceData != null) {
                    normalRangePrice = normalRangePriceData.getValue();
                } else {
                    normalRangePrice = null;
                }
                // normalRangePrice is formatted twice: with the currency for priceView7, and
                // additionally wrapped in product_price_range for priceView5.
                String labelRangeFormatted = priceView7.getResources().getString(StringResourceIds.product_price_format, normalRangePrice);
                String rangeFormatted = priceView5.getResources().getString(StringResourceIds.product_price_format, normalRangePrice);
                normalRangePriceText = priceView7.getResources()
                        .getString(StringResourceIds.product_price_with_currency_format, currencySign, labelRangeFormatted);
                String rangeWithCurrency = priceView5.getResources()
                        .getString(StringResourceIds.product_price_with_currency_format, currencySign, rangeFormatted);
                normalRangeText = priceView5.getResources().getString(StringResourceIds.product_price_range, rangeWithCurrency);
            } else {
                normalRangeText = null;
                normalRangePriceText = null;
            }
        } else {
            normalRangeText = null;
            normalRangePriceText = null;
            normalPriceTitle = null;
            normalSectionVisible = false;
            nowPriceVisible = false;
            priceText = null;
            nowPriceHidden = false;
            specialPriceLabel = null;
            originalPriceLabel = null;
            wasPriceDescription = null;
            containerVisible = false;
            rangeDisplay = false;
            specialRangeText = null;
            specialPriceTitle = null;
            nowPriceDescription = null;
        }
        boolean specialRangeVisible;
        boolean plainRangeVisible;
        // specialRange is read only on the rangeDisplay-true branch (0x4000 or 0x10000), and
        // plainRangeVisible is set as its negation only on that same branch.
        if ((dirtyFlags & 0x14000L) != 0L) {
            LiveData<Boolean> specialRangeData;
            if (viewModel != null) {
                specialRangeData = viewModel.getSpecialRange();
            } else {
                specialRangeData = null;
            }
            updateLiveDataRegistration(5, specialRangeData);
            specialRangeVisible = ViewDataBinding.safeUnbox(specialRangeData != null ? specialRangeData.getValue() : null);
            if ((dirtyFlags & 0x4000L) != 0L) {
                plainRangeVisible = !specialRangeVisible;
            } else {
                plainRangeVisible = false;
            }
        } else {
            specialRangeVisible = false;
            plainRangeVisible = false;
        }
        long rangeSectionFlags = dirtyFlags & 0x1830L;
        // Both range sections are forced hidden when rangeDisplay is false, so sectionTwo shows
        // rangeDisplay && specialRange and sectionThree shows rangeDisplay && !specialRange; for
        // example, rangeDisplay true with a null specialRange makes sectionThree visible.
        if (rangeSectionFlags != 0L) {
            if (!rangeDisplay) {
                plainRangeVisible = false;
            }
            if (!rangeDisplay) {
                specialRangeVisible = false;
            }
        } else {
            specialRangeVisible = false;
            plainRangeVisible = false;
        }
        // Each view is written only when a bit it depends on is set, using the same masks as the
        // reads above, so unchanged views are not rewritten.
        if ((dirtyFlags & 0x1808L) != 0L) {
            BindingAdapters.setVisibleOrInvisible(priceContainer, containerVisible);
        }
        if ((dirtyFlags & 0x1810L) != 0L) {
            BindingAdapters.setVisibleOrGone(sectionOne, normalSectionVisible);
        }
        if (rangeSectionFlags != 0L) {
            BindingAdapters.setVisibleOrGone(sectionTwo, specialRangeVisible);
            BindingAdapters.setVisibleOrGone(sectionThree, plainRangeVisible);
        }
        if ((dirtyFlags & 0x1880L) != 0L) {
            // priceView1 and priceView2 show the same originalPriceLabel, and nowPriceVisible
            // below decides which of the two is visible.
            TextViewBindingAdapter.setText(priceView1, originalPriceLabel);
            TextViewBindingAdapter.setText(priceView2, originalPriceLabel);
        }
        if ((0x1840L & dirtyFlags) != 0L) {
            // priceView1, priceView4 and priceView5 show when nowPriceVisible is false, and the
            // other six show when it is true; a null value unboxes to false, which leaves
            // priceView1, priceView4 and priceView5 shown.
            BindingAdapters.setVisibleOrGone(priceView1, nowPriceHidden);
            BindingAdapters.setVisibleOrGone(priceView2, nowPriceVisible);
            BindingAdapters.setVisibleOrGone(priceView3, nowPriceVisible);
            BindingAdapters.setVisibleOrGone(priceView4, nowPriceHidden);
            BindingAdapters.setVisibleOrGone(priceView5, nowPriceHidden);
            BindingAdapters.setVisibleOrGone(priceView6, nowPriceVisible);
            BindingAdapters.setVisibleOrGone(priceView7, nowPriceVisible);
            BindingAdapters.setVisibleOrGone(priceView8, nowPriceVisible);
            BindingAdapters.setVisibleOrGone(priceView9, nowPriceVisible);
        }
        if ((dirtyFlags & 0x1801L) != 0L) {
            TextViewBindingAdapter.setText(priceView3, specialPriceLabel);
        }
        if ((dirtyFlags & 0x1806L) != 0L) {
            TextViewBindingAdapter.setText(priceView4, priceText);
            TextViewBindingAdapter.setText(priceView6, normalPriceTitle);
            // setContentDescription exists from API level 4, which is why the SDK version is
            // checked.
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                priceView6.setContentDescription(wasPriceDescription);
            }
        }
        // Both normal-range views refresh together when normalRangePrice, the currency or the
        // model changes.
        if ((0x1c04L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(priceView5, normalRangeText);
            TextViewBindingAdapter.setText(priceView7, normalRangePriceText);
        }
        if ((0x1a04L & dirtyFlags) != 0L) {
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                priceView8.setContentDescription(nowPriceDescription);
            }
            TextViewBindingAdapter.setText(priceView8, specialPriceTitle);
        }
        // priceView9 takes the range text built from rangePrice and the current currency sign.
        if ((dirtyFlags & 0x1904L) != 0L) {
            TextViewBindingAdapter.setText(priceView9, specialRangeText);
        }
    }
}
