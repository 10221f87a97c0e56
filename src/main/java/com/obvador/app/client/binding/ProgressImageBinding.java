/*
 * Binds a frame holding a ProgressImageView and two buttons to a LoginBindings model, kept in the
 * inherited state field. executeBindings passes the model's getMessage string to the image view's
 * setImage. On a full refresh it attaches two ClickListener instances whose ids 1 and 2 lead
 * onClick to call onRegisterClick or onForgotPasswordClick. Three mask bits drive this: 0x1 when
 * the observed string changes, 0x2 when setViewModel swaps the model, and 0x4 for invalidateAll.
 */
package com.obvador.app.client.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.obvador.app.client.h.listener.ClickListener;
import com.obvador.app.platform.account.login.viewmodel.LoginBindings;
import com.obvador.app.platform.view.common.ProgressImageView;

public class ProgressImageBinding extends ProgressButtonsBinding implements ClickListener.ClickCallback {
    /**
     * Both are null: the layout has no includes and no views mapped by id alone.
     */
    private static final ViewDataBinding.IncludedLayouts NO_INCLUDES;
    private static final SparseIntArray NO_VIEW_IDS;

    // Bit mask of the bindings that still have to be re-evaluated
    private long mDirtyFlags;

    private final FrameLayout frameRoot;
    /**
     * Both are created once in the constructor with ids 1 and 2, and onClick tells them apart by
     * that id.
     */
    private final View.OnClickListener primaryClickListener,
            secondaryClickListener;

    static {
        NO_INCLUDES = null;
        NO_VIEW_IDS = null;
    }

    public ProgressImageBinding(final DataBindingComponent bindingComponent, final View root) {
        // Four slots: the FrameLayout root at 0, the image at 1, and the two buttons at 2 and 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, NO_INCLUDES, NO_VIEW_IDS));
    }

    private ProgressImageBinding(final DataBindingComponent bindingComponent,
                                 final View root,
                                 final Object[] bindings) {
        // One observable slot, slot 0, used for the image string field.
        super(bindingComponent, root, 1,
                (ProgressImageView) bindings[1],
                (Button) bindings[2],
                (Button) bindings[3]);

        // Marks every bit until invalidateAll at the end replaces the mask with 0x4.
        this.mDirtyFlags = -1L;

        this.progressImage.setTag(null);
        this.continueButton.setTag(null);
        this.cancelButton.setTag(null);

        this.frameRoot = (FrameLayout) bindings[0];
        this.frameRoot.setTag(null);

        setRootTag(root);
        this.primaryClickListener = new ClickListener(this, 1);
        this.secondaryClickListener = new ClickListener(this, 2);

        invalidateAll();
    }

    private boolean onChangeImageUrlField(final ObservableField<String> field,
                                          final int fieldId) {
        final boolean result;
        // Only field id 0 marks bit 0x1, so the next pass re-reads getMessage; any other id is
        // ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }

            result = true;
        } else {
            result = false;
        }

        return result;
    }

    public void setViewModel(final LoginBindings viewModel) {
        // state is the inherited field that executeBindings and onClick read.
        this.state = viewModel;

        synchronized (this) {
            // Bit 0x2 falls within the 0x7 test, so the image is re-read from the new model and
            // slot 0 is re-registered. The click listeners are not reattached, since that needs
            // 0x4.
            this.mDirtyFlags |= 0x2L;
        }

        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        final boolean result;

        // There are no included bindings, so only this binding's own mask decides.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                result = true;
            } else {
                result = false;
            }
        }

        return result;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 reattaches both click listeners and also passes the 0x7 image test.
            this.mDirtyFlags = 0x4L;
        }

        requestRebind();
    }

    @Override
    public final void onClick(final int id, final View view) {
        final LoginBindings viewModel;

        // Id 1 comes from the listener on continueButton and id 2 from the one on cancelButton.
        // Any other id falls through without effect, and a null model makes either click do
        // nothing.
        switch (id) {
            case 1:
                viewModel = state;
                final boolean notNull = viewModel != null;

                if (notNull) {
                    viewModel.onRegisterClick();
                }
                break;

            case 2:
                viewModel = state;
                final boolean notNullState = viewModel != null;

                if (notNullState) {
                    viewModel.onForgotPasswordClick();
                }
                break;
        }
    }

    @Override
    protected boolean onFieldChange(final int localFieldId,
                                    final Object object,
                                    final int fieldId) {
        final boolean result;

        // Slot 0 is the only registered slot; any other slot returns false.
        switch (localFieldId) {
            case 0:
                result = onChangeImageUrlField((ObservableField) object, fieldId);
                break;

            default:
                result = false;
                break;
        }

        return result;
    }

    @Override
    public boolean setVariable(final int variableId,
                               final Object variableValue) {
        final boolean result;

        // Only id 12 stores a model; a value of another type makes the cast throw
        // ClassCastException.
        if (12 == variableId) {
            setViewModel((LoginBindings) variableValue);
            result = true;
        } else {
            result = false;
        }

        return result;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        String viewModelImageUrl = null;

        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        final LoginBindings viewModel = this.state;

        // Any of the three bits re-reads the field. With a null model, null is registered on slot
        // 0 and null is passed to setImage.
        if ((dirtyFlags & 0x7L) != 0L) {
            ObservableField<String> viewModelCenterImage = null;

            if (viewModel != null) {
                viewModelCenterImage = viewModel.getMessage();
            }

            updateRegistration(0, viewModelCenterImage);

            if (viewModelCenterImage != null) {
                viewModelImageUrl = viewModelCenterImage.get();
            }
        }

        if ((dirtyFlags & 0x7L) != 0L) {
            this.progressImage.setImage(viewModelImageUrl);
        }

        // Only a full refresh sets 0x4, so the listeners are attached once per invalidateAll.
        if ((dirtyFlags & 0x4L) != 0L) {
            this.continueButton.setOnClickListener(this.primaryClickListener);
            this.cancelButton.setOnClickListener(this.secondaryClickListener);
        }
    }
}
