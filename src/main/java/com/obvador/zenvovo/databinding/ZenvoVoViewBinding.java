/*
 * Holds the web view, the error screen and the root FrameLayout of zenvo_vo_view, which
 * mapBindings finds from a three-slot array. It also stores the view model passed to setVariable.
 * Nothing is bound from it: executeBindings is empty and hasPendingBindings is always false, so
 * rebind requests change no view.
 */
package com.obvador.zenvovo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import androidx.databinding.ViewDataBinding;
import com.obvador.core.ui.view.screen.ErrorScreen;
import com.obvador.platform.view.checkout.zenvovo.viewmodel.ZenvoVoViewModel;
import com.obvador.zenvovo.BR;
import com.obvador.zenvovo.R;

/**
 * Binding of zenvo_vo_view: the web view and the error screen by id; the view model is held,
 * no expression reads it.
 */
public class ZenvoVoViewBinding extends ViewDataBinding {

    /**
     * No included layouts, so mapBindings gets null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is the web view and slot 2 the error screen; slot 0 is read as the root layout.
        sViewsWithIds.put(R.id.web_checkout_web_view, 1);
        sViewsWithIds.put(R.id.error_screen, 2);
    }

    public final WebView webCheckoutWebView;
    public final ErrorScreen errorScreen;
    private final FrameLayout rootLayout;
    private ZenvoVoViewModel viewModel;

    public ZenvoVoViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ZenvoVoViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.webCheckoutWebView = (WebView) bindings[1];
        this.errorScreen = (ErrorScreen) bindings[2];
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            // A variable of another type fails this cast with a ClassCastException; storing it
            // requests no rebind.
            this.viewModel = (ZenvoVoViewModel) variable;
            return true;
        }
        // false tells the caller that the id is not a variable of this layout.
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
