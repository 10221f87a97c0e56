/*
 * Binds a SwipeToHypeContract to the swipe screen: seven observable fields of the model drive the
 * progress bar, content layout, text enabled state, divider, badge, label and price view, and the
 * button calls the model's reload. Each field's change handler and setModel set a bit in
 * dirtyFlags under the object's lock and request a rebind. executeBindings then takes and clears
 * the bits. It re-registers and reads only the fields whose own bit, the model bit or the
 * full-rebind bit is set, and updates only the matching views.
 */
package com.obvador.swipetohype.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obvador.app.client.binding.BindingAdapters;
import com.obvador.app.platform.view.prices.PricesView;
import com.obvador.app.platform.domain.product.model.PriceData;
import com.obvador.swipetohype.BR;
import com.obvador.swipetohype.ResourceIds;
import com.obvador.swipetohype.generated.callback.ClickListener;
import com.obvador.swipetohype.view.swipeviewmodel.SwipeToHypeContract;
import com.yuyakaido.android.cardstackview.CardStackView;

public class SwipeToHypeBinding extends SwipeToHypeBaseBinding implements ClickListener.ClickHandler {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Lets mapBindings find the card stack by its resource id, at binding index 10.
     */
    private static final SparseIntArray viewsWithIds;
    private final FrameLayout container;
    private final ConstraintLayout contentLayout;
    private final View.OnClickListener clickListener;
    // Bits 0x1-0x40: observable fields 0-6, 0x80: model, 0x100: full rebind
    private long dirtyFlags = -1L;

    private SwipeToHypeBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // mapBindings filled eleven slots, 0 to 10; seven observable field slots are declared,
        // numbered as in onFieldChange.
        super(bindingComponent, root, 7, (ProgressBar) bindings[1], (Button) bindings[9], (TextView) bindings[6], (View) bindings[7], (TextView) bindings[4], (View) bindings[5], (TextView) bindings[3], (PricesView) bindings[2], (CardStackView) bindings[10]);
        // Every view except products, which viewsWithIds locates by id, has its tag reset to null.
        this.progressBar.setTag((Object) null);
        this.container = (FrameLayout) bindings[0];
        this.container.setTag((Object) null);
        this.contentLayout = (ConstraintLayout) bindings[8];
        this.contentLayout.setTag((Object) null);
        this.button.setTag((Object) null);
        this.primaryText.setTag((Object) null);
        this.divider.setTag((Object) null);
        this.secondaryText.setTag((Object) null);
        this.badge.setTag((Object) null);
        this.labelText.setTag((Object) null);
        this.priceView.setTag((Object) null);
        this.setRootTag(root);
        this.clickListener = new ClickListener(this, 1);
        this.invalidateAll();
    }

    public SwipeToHypeBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, SwipeToHypeBinding.includes, SwipeToHypeBinding.viewsWithIds));
    }

    static {
        (viewsWithIds = new SparseIntArray()).put(ResourceIds.swipe_to_hype_products, 10);
    }

    /**
     * Each onChange handler below marks only its own slot bit, and only for a whole-field
     * notification (BR._all); other property ids return false and leave the flags alone.
     */
    private boolean onChangeLabel(final ObservableField<String> observableField, final int bindingId) {
        if (bindingId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePrice(final ObservableField<PriceData> observableField, final int bindingId) {
        if (bindingId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeContentVisible(final ObservableBoolean observableBoolean, final int bindingId) {
        if (bindingId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeProgressVisible(final ObservableBoolean observableBoolean, final int bindingId) {
        if (bindingId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEnabled(final ObservableBoolean observableBoolean, final int bindingId) {
        if (bindingId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBadgeVisible(final ObservableBoolean observableBoolean, final int bindingId) {
        if (bindingId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDividerVisible(final ObservableBoolean observableBoolean, final int bindingId) {
        if (bindingId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Setting the model sets 0x80, which is part of every slot mask in executeBindings, so all
     * seven fields are re-read and re-registered against the new model.
     */
    public void setModel(final SwipeToHypeContract model) {
        this.model = model;
        synchronized (this) {
            this.dirtyFlags |= 0x80L;
        }
        this.notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x100 is in every mask, so the next pass refreshes every view and also attaches the
            // button listener.
            this.dirtyFlags = 256L;
        }
        this.requestRebind();
    }

    @Override
    public final void onClick(final int n, final View view) {
        final SwipeToHypeContract model = this.model;
        final boolean b = model != null;
        if (b) {
            model.reload();
        }
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object o, final int bindingId) {
        // Slot numbers match the updateRegistration calls in executeBindings; for example slot 4
        // is the model's getLoading field, whose change sets 0x10 and later updates the enabled
        // state of both texts.
        switch (localFieldId) {
            default: {
                return false;
            }
            case 6: {
                return this.onChangePrice((ObservableField<PriceData>) o, bindingId);
            }
            case 5: {
                return this.onChangeContentVisible((ObservableBoolean) o, bindingId);
            }
            case 4: {
                return this.onChangeEnabled((ObservableBoolean) o, bindingId);
            }
            case 3: {
                return this.onChangeLabel((ObservableField<String>) o, bindingId);
            }
            case 2: {
                return this.onChangeBadgeVisible((ObservableBoolean) o, bindingId);
            }
            case 1: {
                return this.onChangeProgressVisible((ObservableBoolean) o, bindingId);
            }
            case 0: {
                return this.onChangeDividerVisible((ObservableBoolean) o, bindingId);
            }
        }
    }

    @Override
    public boolean setVariable(final int variableId, final Object o) {
        boolean b2;
        // Only BR.model is accepted; any other variable id is ignored and reported as not set.
        if (BR.model == variableId) {
            this.setModel((SwipeToHypeContract) o);
            b2 = true;
        } else {
            b2 = false;
        }
        return b2;
    }

    @Override
    protected void executeBindings() {
        final long dirtyFlags;
        // Snapshot and clear under the lock so that a notification arriving mid-pass sets a fresh
        // bit and schedules another pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final SwipeToHypeContract model = this.model;
        // Each local holds one view's next value; the names follow the views they drive, not the
        // model getter that supplies them.
        boolean dividerVisible;
        String label;
        boolean enabled;
        PriceData priceData;
        boolean contentVisible;
        boolean loading;
        boolean badgeVisible;
        // 0x1FF is all nine bits; when none is set every value falls back to false or null, and no
        // view update below runs either, since each of their masks lies inside 0x1FF.
        if ((dirtyFlags & 0x1FFL) != 0x0L) {
            // Each mask is the slot bit plus 0x80 for the model and 0x100 for a full rebind; here
            // 0x181 = 0x100 + 0x80 + 0x1, so the getSwipingLeft field is re-read when it changes,
            // when the model is replaced or when everything is invalidated.
            if ((dirtyFlags & 0x181L) != 0x0L) {
                ObservableBoolean dividerField;
                if (model != null) {
                    dividerField = model.getSwipingLeft();
                } else {
                    dividerField = null;
                }
                // Registration moves slot 0's listener to the current field; a null model or field
                // leaves the divider value false.
                this.updateRegistration(0, dividerField);
                if (dividerField != null) {
                    dividerVisible = dividerField.get();
                } else {
                    dividerVisible = false;
                }
            } else {
                dividerVisible = false;
            }
            if ((dirtyFlags & 0x182L) != 0x0L) {
                ObservableBoolean progressField;
                if (model != null) {
                    // The value that drives the progress bar's visibility is read from
                    // getEndReached.
                    progressField = model.getEndReached();
                } else {
                    progressField = null;
                }
                this.updateRegistration(1, progressField);
                if (progressField != null) {
                    loading = progressField.get();
                } else {
                    loading = false;
                }
            } else {
                loading = false;
            }
            if ((dirtyFlags & 0x184L) != 0x0L) {
                ObservableBoolean badgeField;
                if (model != null) {
                    badgeField = model.getSwipingRight();
                } else {
                    badgeField = null;
                }
                this.updateRegistration(2, badgeField);
                if (badgeField != null) {
                    badgeVisible = badgeField.get();
                } else {
                    badgeVisible = false;
                }
            } else {
                badgeVisible = false;
            }
            if ((dirtyFlags & 0x188L) != 0x0L) {
                ObservableField<String> labelField;
                if (model != null) {
                    labelField = model.getSubtitle();
                } else {
                    labelField = null;
                }
                this.updateRegistration(3, labelField);
                if (labelField != null) {
                    // A null subtitle value, or no model, passes null to
                    // TextViewBindingAdapter.setText for the label.
                    label = labelField.get();
                } else {
                    label = null;
                }
            } else {
                label = null;
            }
            if ((dirtyFlags & 0x190L) != 0x0L) {
                ObservableBoolean enabledField;
                if (model != null) {
                    // getLoading supplies the enabled state for both the primary and secondary
                    // text.
                    enabledField = model.getLoading();
                } else {
                    enabledField = null;
                }
                this.updateRegistration(4, enabledField);
                if (enabledField != null) {
                    enabled = enabledField.get();
                } else {
                    enabled = false;
                }
            } else {
                enabled = false;
            }
            if ((dirtyFlags & 0x1A0L) != 0x0L) {
                ObservableBoolean contentField;
                if (model != null) {
                    // getHasNext drives the content layout's visibility.
                    contentField = model.getHasNext();
                } else {
                    contentField = null;
                }
                this.updateRegistration(5, contentField);
                if (contentField != null) {
                    contentVisible = contentField.get();
                } else {
                    contentVisible = false;
                }
            } else {
                contentVisible = false;
            }
            if ((dirtyFlags & 0x1C0L) != 0x0L) {
                ObservableField<PriceData> observableField;
                if (model != null) {
                    // getSwipeState holds the PriceData shown by priceView; with no model or field
                    // it stays null and setPrice receives null.
                    observableField = model.getSwipeState();
                } else {
                    observableField = null;
                }
                this.updateRegistration(6, observableField);
                if (observableField != null) {
                    priceData = observableField.get();
                } else {
                    priceData = null;
                }
            } else {
                priceData = null;
            }
        } else {
            contentVisible = false;
            dividerVisible = false;
            badgeVisible = false;
            loading = false;
            label = null;
            enabled = false;
            priceData = null;
        }
        // Each view update below uses the same mask as the read that produced its value, so a view
        // is touched only when its source was re-read.
        if ((dirtyFlags & 0x182L) != 0x0L) {
            BindingAdapters.setVisibleOrGone(this.progressBar, loading);
        }
        if ((dirtyFlags & 0x1A0L) != 0x0L) {
            BindingAdapters.setVisibleOrGone(this.contentLayout, contentVisible);
        }
        // Only the full-rebind bit attaches the listener, because the same ClickListener instance,
        // made in the constructor with id 1, serves every pass.
        if ((dirtyFlags & 0x100L) != 0x0L) {
            this.button.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0x190L) != 0x0L) {
            this.primaryText.setEnabled(enabled);
            this.secondaryText.setEnabled(enabled);
        }
        // Divider and badge go through setVisibleOrInvisible, while the progress bar and content
        // layout above go through setVisibleOrGone.
        if ((dirtyFlags & 0x181L) != 0x0L) {
            BindingAdapters.setVisibleOrInvisible(this.divider, dividerVisible);
        }
        if ((dirtyFlags & 0x184L) != 0x0L) {
            BindingAdapters.setVisibleOrInvisible(this.badge, badgeVisible);
        }
        if ((dirtyFlags & 0x188L) != 0x0L) {
            TextViewBindingAdapter.setText(this.labelText, label);
        }
        if ((dirtyFlags & 0x1C0L) != 0x0L) {
            this.priceView.setPrice(priceData);
        }
    }
}
