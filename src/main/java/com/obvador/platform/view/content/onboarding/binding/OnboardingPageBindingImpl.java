/*
 * Binds an OnboardingViewModel's six LiveData to the onboarding page: image URL, first-button
 * visibility, price, subtitle, title and footer, which is applied as the root's background. It
 * also routes three button clicks back to the view model. Changes arrive as bits in mDirtyFlags:
 * onFieldChange sets one bit per LiveData (1 to 32), setViewModel sets 64 and invalidateAll sets
 * 128. executeBindings takes and clears those bits under the lock, reruns only the blocks whose
 * mask overlaps them, and re-registers each LiveData it reads, so later changes come back through
 * onFieldChange.
 */
package com.obvador.platform.view.content.onboarding.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.obvador.app.client.binding.BindingAdapters;
import com.obvador.platform.view.content.onboarding.OnboardingIds;
import com.obvador.platform.view.content.onboarding.OnboardingVariables;
import com.obvador.platform.view.content.onboarding.generated.callback.ItemClickHandler;
import com.obvador.platform.view.content.onboarding.ui.viewmodel.OnboardingPageListener;
import com.obvador.platform.view.content.onboarding.ui.viewmodel.OnboardingViewModel;
import com.obvador.platform.view.content.onboarding.view.adapters.PriceBindings;
import core.common.shared.domain.content.page.model.PriceInfo;

public class OnboardingPageBindingImpl extends OnboardingPageBinding implements ItemClickHandler.ClickHandlerCallback {
    /**
     * null tells mapBindings that this layout has no included layouts to bind.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final RelativeLayout mRoot;
    /**
     * Created once in the constructor and attached only on passes that carry bit 128; their ids 1
     * to 3 are the cases that onClick switches on.
     */
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    /**
     * Bits: 1 image URL, 2 visibility, 4 price, 8 subtitle, 16 title, 32 footer, 64 view model,
     * 128 full rebind; read and written under synchronized(this) everywhere except the
     * constructor.
     */
    private long mDirtyFlags;

    static {
        // buttons_container has an id but no binding expression, so it is listed here and lands in
        // slot 7 of the eight-slot array.
        sViewsWithIds.put(OnboardingIds.buttons_container, 7);
    }

    public OnboardingPageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots: 0 root, 1 image, 2 first button, 3 description, 4 title, 5 second button, 6
        // third button, 7 buttons container.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private OnboardingPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] locals) {
        // The 6 is the local field count and matches cases 0 to 5 in onFieldChange. Each cast index must line
        // up with the constructor parameter order of the base class.
        super(bindingComponent, root, 6, (LinearLayout) locals[7], (ImageView) locals[1], (TextView) locals[4], (Button) locals[2], (TextView) locals[3], (Button) locals[5], (Button) locals[6]);
        // All bits are set until invalidateAll() below replaces the value with 128, so the first pass binds
        // everything, including the click listeners.
        this.mDirtyFlags = -1;
        this.mRoot = (RelativeLayout) locals[0];
        // Once mapBindings has collected the views, the root and each bound view have their tag
        // cleared to null.
        this.mRoot.setTag(null);
        this.image.setTag(null);
        this.title.setTag(null);
        this.firstButton.setTag(null);
        this.description.setTag(null);
        this.secondButton.setTag(null);
        this.thirdButton.setTag(null);
        // Links the root view to this binding so the binding can be found again from that view.
        setRootTag(root);
        // Each handler carries the id that onClick switches on: 3 for the third button, 1 for the
        // first, 2 for the second.
        this.mCallback3 = new ItemClickHandler(this, 3);
        this.mCallback1 = new ItemClickHandler(this, 1);
        this.mCallback2 = new ItemClickHandler(this, 2);
        // Comes after the three listeners exist, because the pass it schedules attaches them.
        invalidateAll();
    }

    /**
     * Requests a full rebind. Assigning 128 replaces any other pending bits rather than ORing with
     * them, which is enough because every mask in executeBindings() includes 128.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 128;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any bit is still set; executeBindings() clears them all at once.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (OnboardingVariables.viewModel == variableId) {
            setViewModel((OnboardingViewModel) variable);
            return true;
        }
        return false;
    }

    /**
     * Marks bit 64, which every update mask in executeBindings() includes, so a new view model rebinds every
     * view except the click listeners. Null is accepted: executeBindings() then binds null values and clicks do
     * nothing.
     */
    public void setViewModel(OnboardingViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        // Observers of this binding hear of the change first; the model's LiveData are not read
        // until executeBindings runs.
        notifyPropertyChanged(OnboardingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelImageUrl((MutableLiveData) object, fieldId);
            case 1:
                return onChangeViewModelVisibility((LiveData) object, fieldId);
            case 2:
                return onChangeViewModelPrice((MutableLiveData) object, fieldId);
            case 3:
                return onChangeViewModelSubtitle((MutableLiveData) object, fieldId);
            case 4:
                return onChangeViewModelTitle((MutableLiveData) object, fieldId);
            case 5:
                return onChangeViewModelFooter((MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelImageUrl(MutableLiveData<String> ViewModelImageUrl, int fieldId) {
        // Only a change reported as OnboardingVariables.all marks the bit; any other fieldId
        // returns false and leaves the flags untouched. The five handlers below keep the same
        // rule, each with its own bit.
        if (fieldId == OnboardingVariables.all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 2 drives the first button's visibility through mask 194.
     */
    private boolean onChangeViewModelVisibility(LiveData<Boolean> ViewModelVisibility, int fieldId) {
        if (fieldId == OnboardingVariables.all) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 4 reruns bindPrice on both title and description through mask 196.
     */
    private boolean onChangeViewModelPrice(MutableLiveData<PriceInfo> ViewModelPrice, int fieldId) {
        if (fieldId == OnboardingVariables.all) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 8 resets the description text from the subtitle through mask 200.
     */
    private boolean onChangeViewModelSubtitle(MutableLiveData<String> ViewModelSubtitle, int fieldId) {
        if (fieldId == OnboardingVariables.all) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 16 resets the title text only, through mask 208.
     */
    private boolean onChangeViewModelTitle(MutableLiveData<String> ViewModelTitle, int fieldId) {
        if (fieldId == OnboardingVariables.all) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 32 reapplies the root background from footer through mask 224.
     */
    private boolean onChangeViewModelFooter(MutableLiveData<String> ViewModelFooter, int fieldId) {
        if (fieldId == OnboardingVariables.all) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg) {
        boolean z;
        switch (sourceId) {
            case 1:
                OnboardingPageListener viewModel = this.viewModel;
                if (viewModel != null) {
                    z = true;
                } else {
                    z = false;
                }
                if (z) {
                    viewModel.onFirstButtonClick();
                    return;
                }
                return;
            case 2:
                OnboardingViewModel viewModel2 = this.viewModel;
                if (viewModel2 != null) {
                    z = true;
                } else {
                    z = false;
                }
                if (z) {
                    viewModel2.onSecondButtonClick();
                    return;
                }
                return;
            case 3:
                OnboardingViewModel viewModel3 = this.viewModel;
                if (viewModel3 != null) {
                    z = true;
                } else {
                    z = false;
                }
                if (z) {
                    viewModel3.onThirdButtonClick();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    protected void executeBindings() {
        String price = null;
        PriceInfo ViewModelPriceValue = null;
        String title = null;
        String footer = null;
        long dirtyFlags2;
        // Taking and clearing the bits in one locked step means a change that lands while views
        // are being set marks fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags2 = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Read once so every block in this pass sees the same model even if setViewModel runs
        // meanwhile.
        OnboardingViewModel viewModel = this.viewModel;
        // 255 covers all eight bits, so a pass with no bits set binds nothing. Every later mask is
        // 192 plus one LiveData bit: 193 image, 194 visibility, 196 price, 200 subtitle, 208
        // title, 224 footer. Example: the 128 from invalidateAll hits all six masks and the
        // listener block, so the first pass binds every view.
        long dirtyFlags3 = dirtyFlags2 & 255;
        boolean isFirstButtonVisible = false;
        if (dirtyFlags3 != 0) {
            String imageUrl;
            if ((193 & dirtyFlags2) != 0) {
                LiveData<String> ViewModelImageUrl;
                if (viewModel != null) {
                    ViewModelImageUrl = viewModel.getImageUrl();
                } else {
                    ViewModelImageUrl = null;
                }
                // Re-registering under id 0 moves the observation to the current model's LiveData;
                // with no model it is called with null and the earlier observation is dropped.
                updateLiveDataRegistration(0, ViewModelImageUrl);
                if (ViewModelImageUrl != null) {
                    imageUrl = (String) ViewModelImageUrl.getValue();
                } else {
                    imageUrl = null;
                }
            } else {
                imageUrl = null;
            }
            if ((194 & dirtyFlags2) != 0) {
                LiveData<Boolean> ViewModelVisibility;
                Boolean ViewModelVisibilityValue;
                if (viewModel != null) {
                    ViewModelVisibility = viewModel.getVisibility();
                } else {
                    ViewModelVisibility = null;
                }
                updateLiveDataRegistration(1, ViewModelVisibility);
                if (ViewModelVisibility != null) {
                    ViewModelVisibilityValue = ViewModelVisibility.getValue();
                } else {
                    ViewModelVisibilityValue = null;
                }
                // safeUnbox turns a null Boolean into false, so with no model or no value
                // setVisible receives false; the false default above is used only when this block
                // has run.
                isFirstButtonVisible = safeUnbox(ViewModelVisibilityValue);
            }
            if ((dirtyFlags2 & 196) != 0) {
                LiveData<PriceInfo> ViewModelPrice;
                if (viewModel != null) {
                    ViewModelPrice = viewModel.getPrice();
                } else {
                    ViewModelPrice = null;
                }
                updateLiveDataRegistration(2, ViewModelPrice);
                if (ViewModelPrice != null) {
                    ViewModelPriceValue = (PriceInfo) ViewModelPrice.getValue();
                }
            }
            if ((200 & dirtyFlags2) != 0) {
                LiveData<String> ViewModelSubtitle;
                if (viewModel != null) {
                    ViewModelSubtitle = viewModel.getSubtitle();
                } else {
                    ViewModelSubtitle = null;
                }
                updateLiveDataRegistration(3, ViewModelSubtitle);
                if (ViewModelSubtitle != null) {
                    // The subtitle's value is kept in price and is written to description at the
                    // end of the pass.
                    price = (String) ViewModelSubtitle.getValue();
                }
            }
            if ((208 & dirtyFlags2) != 0) {
                LiveData<String> ViewModelTitle;
                if (viewModel != null) {
                    ViewModelTitle = viewModel.getTitle();
                } else {
                    ViewModelTitle = null;
                }
                updateLiveDataRegistration(4, ViewModelTitle);
                if (ViewModelTitle != null) {
                    title = (String) ViewModelTitle.getValue();
                }
            }
            if ((dirtyFlags2 & 224) != 0) {
                LiveData<String> ViewModelFooter;
                if (viewModel != null) {
                    ViewModelFooter = viewModel.getFooter();
                } else {
                    ViewModelFooter = null;
                }
                updateLiveDataRegistration(5, ViewModelFooter);
                if (ViewModelFooter != null) {
                    footer = (String) ViewModelFooter.getValue();
                }
            }
            if ((224 & dirtyFlags2) != 0) {
                // footer reaches the root through BindingAdapters.setBackgroundColor and is passed
                // on even when null.
                BindingAdapters.setBackgroundColor(this.mRoot, footer);
            }
            if ((193 & dirtyFlags2) != 0) {
                // Only the image URL is supplied; the seven remaining arguments to loadImage are
                // null.
                BindingAdapters.loadImage(this.image, imageUrl, null, null, null, null, null, null, null);
            }
            if ((dirtyFlags2 & 208) != 0) {
                // Order matters when bits 16 and 4 arrive together: title gets its text first and
                // bindPrice after, while description gets bindPrice first and its subtitle text
                // last. Moving these steps changes which call acts last on each view.
                TextViewBindingAdapter.setText(this.title, title);
            }
            if ((196 & dirtyFlags2) != 0) {
                // Both views receive the same PriceInfo, which is null when the model or its price
                // LiveData is absent.
                PriceBindings.bindPrice(this.title, ViewModelPriceValue);
                PriceBindings.bindPrice(this.description, ViewModelPriceValue);
            }
            if ((dirtyFlags2 & 128) != 0) {
                // Runs only when bit 128 is set, on the first pass and after invalidateAll;
                // setViewModel alone does not reattach the listeners.
                this.firstButton.setOnClickListener(this.mCallback1);
                this.secondButton.setOnClickListener(this.mCallback2);
                this.thirdButton.setOnClickListener(this.mCallback3);
            }
            if ((194 & dirtyFlags2) != 0) {
                BindingAdapters.setVisible(this.firstButton, isFirstButtonVisible);
            }
            if ((200 & dirtyFlags2) != 0) {
                TextViewBindingAdapter.setText(this.description, price);
            }
            return;
        }
    }
}
