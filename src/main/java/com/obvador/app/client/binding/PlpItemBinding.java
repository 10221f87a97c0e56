/*
 * Applies a PromotionBannerViewModel, held in the inherited product field, to a banner row. The
 * title goes to nameTextView and the subtitle to a second text view. The caption string sets the
 * background colour of the inner LinearLayout, which also carries a click listener. Three
 * observable fields of the product are registered, and a change in any of them marks a dirty bit;
 * executeBindings then rereads only the marked values and writes them to their views. Tapping the
 * inner layout calls onCleared on the current product.
 */
package com.obvador.app.client.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obvador.app.client.h.listener.ClickListener;
import com.obvador.app.client.view.product.plp.PromotionBannerViewModel;

public class PlpItemBinding extends PromotionBannerBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray defaultViewIds = null;
    // views
    @NonNull
    private final FrameLayout mboundView0;

    @NonNull
    private final LinearLayout mboundView1;

    @NonNull
    private final TextView mboundView3;

    /**
     * Bits: 0x1 caption changed, 0x2 title changed, 0x4 subtitle changed, 0x8 product replaced,
     * 0x10 full refresh. The locals viewModelSku and viewModelPrice hold the caption and subtitle
     * fields respectively.
     */
    private long mDirtyFlags = -1L;

    // Listeners
    private final View.OnClickListener mCallback1;

    public PlpItemBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Four slots: 0 is the root frame, 1 the inner layout, 2 the title text view and 3 the
        // subtitle text view. The 3 passed to super is the number of observable registration
        // slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, defaultViewIds));
    }

    private PlpItemBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root,
                           @NonNull final Object[] bindings) {
        super(bindingComponent, root, 3
                , (TextView) bindings[2]
        );
        this.nameTextView.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Listeners
        this.mCallback1 = new ClickListener(this, 1);
        // Called after mCallback1 exists, because the refresh pass it schedules attaches that
        // listener.
        invalidateAll();
    }

    /**
     * Reached through onFieldChange for slot 0. Only fieldId 0 counts as a change, and it marks
     * bit 0x1 so the caption and background are redone.
     */
    private boolean onChangeViewModelSku(final ObservableField<String> viewModelSku, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPrice(final ObservableField<String> viewModelPrice, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTitle(final ObservableField<String> viewModelTitle, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks 0x8, which all three read masks contain, so a new product rereads and re-registers all
     * its fields; the listener mask 0x10 does not contain it.
     */
    @Override
    public void setProduct(@Nullable final PromotionBannerViewModel product) {
        this.product = product;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Slot numbers match the updateRegistration calls (0 caption, 1 title, 2 subtitle), and
        // the casts rely on that.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelSku((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelPrice((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Variable id 12 goes to setProduct; any other id returns false.
        if (12 == variableId) {
            setProduct((com.obvador.app.client.view.product.plp.PromotionBannerViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final PromotionBannerViewModel product = this.product;
        java.lang.String productCaption = null;
        java.lang.String viewModelTitleGet = null;
        java.lang.String viewModelPriceGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSku = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPrice = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                if (product != null) {
                    // read product.caption
                    viewModelSku = product.getCaption();
                }
                // Registers even when the field is null, so a listener on a previous product's
                // caption is dropped.
                updateRegistration(0, viewModelSku);

                if (viewModelSku != null) {
                    // read product.caption.get()
                    productCaption = viewModelSku.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (product != null) {
                    // read product.title
                    viewModelTitle = product.getTitle();
                }
                updateRegistration(1, viewModelTitle);

                if (viewModelTitle != null) {
                    // read product.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
            // Example: a subtitle change alone leaves the flags at 0x4. Then 0x4 & 0x1c is
            // nonzero, so the subtitle is reread, while 0x4 & 0x19 and 0x4 & 0x1a are both 0, so
            // the caption and title and their views are left alone.
            if ((dirtyFlags & 0x1cL) != 0) {

                if (product != null) {
                    // read product.price
                    viewModelPrice = product.getSubtitle();
                }
                updateRegistration(2, viewModelPrice);

                if (viewModelPrice != null) {
                    // read product.price.get()
                    viewModelPriceGet = viewModelPrice.get();
                }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.nameTextView, viewModelTitleGet);
        }
        // The listener is set only on a full refresh, because it reads the product at tap time
        // rather than depending on which product is bound.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // A null product or caption passes null here.
            BindingAdapters.setBackgroundColorString(this.mboundView1, productCaption);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, viewModelPriceGet);
        }
    }

    // callback impls
    @Override
    public final void onClick(final int sourceId, @Nullable final View callbackArg_0) {
        // localize variables for thread safety
        // product
        final PromotionBannerViewModel product = this.product;
        // product != null
        final boolean productJavaLangObjectNull = (product) != (null);


        // A tap while no product is set does nothing. sourceId is not checked because this binding
        // creates a single listener, with id 1.
        if (productJavaLangObjectNull) {

            product.onCleared();
        }
    }

}
