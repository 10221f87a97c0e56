/*
 * Binds a KlarnaPromoViewModel to a banner: bannerText gets one of two formatted strings, chosen
 * by the model's klarnaVisible value; the badge shows only when that value is true; and a tap on
 * the inner container calls onInfoClicked. The model's message and klarnaVisible are LiveData
 * observed as local fields 0 and 1. Their changes set bits 0x1 and 0x2, setViewModel sets 0x4 and
 * invalidateAll sets 0x8, each followed by a rebind request. executeBindings clears these bits
 * under the lock, then adds 0x10 or 0x20 within that run to pick the string to build.
 */
package com.obvador.app.client.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.obvador.app.client.h.listener.ClickListener;
import com.obvador.app.client.klarna.promo.KlarnaPromoViewModel;
import com.obvador.app.platform.missguided.R;

public class KlarnaBannerBinding extends KlarnaBannerBaseBinding implements ClickListener.ClickCallback {

    // Views that are included in the binding.
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    /**
     * Bits 0x1 to 0x8 are set outside executeBindings; 0x10 and 0x20 only ever go into its local
     * copy.
     */
    private long mDirtyFlags;
    private final View.OnClickListener mCallback;

    private final LinearLayout container;
    private final TextView badgeText;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public KlarnaBannerBinding(DataBindingComponent _bindingComponent, View root) {
        // Four slots: the root LinearLayout, the inner container, bannerText and badgeText, none
        // looked up by id.
        this(_bindingComponent, root, ViewDataBinding.mapBindings(_bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private KlarnaBannerBinding(DataBindingComponent _bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observed local fields, message at index 0 and klarnaVisible at index
        // 1, matching the switch in onFieldChange.
        super(_bindingComponent, root, 2
                , (LinearLayout) bindings[0]
                , (TextView) bindings[2]
        );
        this.mDirtyFlags = -1L;
        this.container = (LinearLayout) bindings[1];
        container.setTag(null);
        this.badgeText = (TextView) bindings[3];
        badgeText.setTag(null);
        this.containerLayout.setTag(null);
        this.bannerText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new ClickListener(this, 1);
        // invalidate all
        invalidateAll();
    }

    private boolean onChangeVisible(LiveData<Boolean> Visible, int fieldId) {
        // Only field id 0 counts; other ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTitle(LiveData<String> Title, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public void setViewModel(KlarnaPromoViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12 /* viewModel */);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitle((LiveData<String>) object, fieldId);
            case 1:
                return onChangeVisible((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The full-refresh bit is the only one that attaches the click listener, and setting
            // it replaces any pending bits.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (12 == variableId) {
            setViewModel((KlarnaPromoViewModel) variable);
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
        String BooleanValueJavaLangStringFalseJavaLangStringTrue = null;
        boolean ViewModelKlarnaVisibleGetBoolean2 = false;
        LiveData<String> Title = null;
        Boolean BooleanValue = null;
        String BooleanValueJavaLangStringFalseJavaLangStringTrueAndroidViewViewBannerTextGetResourcesGetStringRPdpKlarnaPayIn3Banner = null;
        String BooleanValueJavaLangStringFalseJavaLangStringTrueAndroidViewViewBannerTextGetResourcesGetStringRPdpKlarnaPayIn4Banner = null;
        LiveData<Boolean> ViewModelKlarnaVisible = null;
        String TitleGet = null;

        KlarnaPromoViewModel ViewModel = this.viewModel;

        // 0xf covers all four outside bits, so any change re-reads klarnaVisible. safeUnbox turns
        // a null value, or a missing model, into false.
        if ((dirtyFlags & 0xfL) != 0) {
            if (ViewModel != null) {
                // read ViewModel.klarnaVisible
                ViewModelKlarnaVisible = ViewModel.getKlarnaVisible();
            }
            updateLiveDataRegistration(1, ViewModelKlarnaVisible);

            if (ViewModelKlarnaVisible != null) {
                // read ViewModel.klarnaVisible.getValue()
                BooleanValue = ViewModelKlarnaVisible.getValue();
            }

            // read ViewModel.klarnaVisible.getValue().booleanValue()
            ViewModelKlarnaVisibleGetBoolean2 = ViewDataBinding.safeUnbox(BooleanValue);
            // mark which banner text has to be built below
            if((dirtyFlags & 0xfL) != 0) {
                // True picks the pay_in_3 banner string (bit 0x20) and false the pay_in_4 one (bit
                // 0x10); exactly one is set, so whenever this point is reached one string is built
                // below.
                if(ViewModelKlarnaVisibleGetBoolean2) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
        }
        // The message is read and registered only inside this block, so it is re-registered on
        // every rebind that reaches it. Its value fills the chosen resource: with klarnaVisible
        // false and a message value of X, bannerText gets pdp_klarna_pay_in_4_banner_text
        // formatted with X.
        if ((dirtyFlags & 0x30L) != 0) {
            if (ViewModel != null) {
                // read ViewModel.message
                Title = ViewModel.getMessage();
            }
            updateLiveDataRegistration(0, Title);

            if (Title != null) {
                // read ViewModel.message.getValue()
                TitleGet = Title.getValue();
            }

            if ((dirtyFlags & 0x10L) != 0) {
                BooleanValueJavaLangStringFalseJavaLangStringTrueAndroidViewViewBannerTextGetResourcesGetStringRPdpKlarnaPayIn4Banner = this.bannerText.getResources().getString(R.string.pdp_klarna_pay_in_4_banner_text, TitleGet);
            }
            if ((dirtyFlags & 0x20L) != 0) {
                BooleanValueJavaLangStringFalseJavaLangStringTrueAndroidViewViewBannerTextGetResourcesGetStringRPdpKlarnaPayIn3Banner = this.bannerText.getResources().getString(R.string.pdp_klarna_pay_in_3_banner_text, TitleGet);
            }
        }
        // Only the string matching the flag was built; the other stays null and is never selected.
        if ((dirtyFlags & 0xfL) != 0) {
            // read ViewModel.klarnaVisible.getValue().booleanValue() ? pdp_klarna_pay_in_3_banner_text : pdp_klarna_pay_in_4_banner_text
            BooleanValueJavaLangStringFalseJavaLangStringTrue = ViewModelKlarnaVisibleGetBoolean2 ? BooleanValueJavaLangStringFalseJavaLangStringTrueAndroidViewViewBannerTextGetResourcesGetStringRPdpKlarnaPayIn3Banner : BooleanValueJavaLangStringFalseJavaLangStringTrueAndroidViewViewBannerTextGetResourcesGetStringRPdpKlarnaPayIn4Banner;
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.container.setOnClickListener(mCallback);
        }
        // 0xe leaves out the message bit, so a message change alone does not touch the badge; a
        // null klarnaVisible value hides it through setVisibleIf.
        if ((dirtyFlags & 0xeL) != 0) {
            BindingAdapters.setVisibleIf(this.badgeText, BooleanValue);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            TextViewBindingAdapter.setText(this.bannerText, BooleanValueJavaLangStringFalseJavaLangStringTrue);
        }
    }

    @Override
    public final void onClick(int _sourceModuleId, android.view.View callbackArg_0) {
        // ViewModel != null
        boolean ViewModelJavaLangObjectNull = false;
        // ViewModel
        KlarnaPromoViewModel ViewModel = this.viewModel;
        // ViewModel != null
        ViewModelJavaLangObjectNull = (ViewModel) != (null);
        // A tap before a model is set does nothing.
        if (ViewModelJavaLangObjectNull) {
            ViewModel.onInfoClicked();
        }
    }
}
