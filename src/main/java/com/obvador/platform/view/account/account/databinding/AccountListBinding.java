/*
 * Abstract data-binding base for the account screen. It holds the account RecyclerView, the
 * ErrorScreen and the ShimmerAccountView, plus a protected AccountViewModel. AccountViewBinding
 * fills in that view model and uses its loading state to switch between the list and the shimmer.
 */
package com.obvador.platform.view.account.account.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obvador.core.ui.view.screen.ErrorScreen;
import com.obvador.platform.view.account.account.ui.ShimmerAccountView;

public abstract class AccountListBinding extends ViewDataBinding {

    
    public final RecyclerView accountList;

    
    public final ErrorScreen errorScreen;

    
    public final ShimmerAccountView shimmerView;

    
    protected com.obvador.platform.view.account.account.viewmodel.AccountViewModel viewModel;

    
    /**
     * The views arrive already cast from the binding array built by the subclass, in the order
     * list, error screen, shimmer.
     */
    protected AccountListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView accountList, ErrorScreen errorScreen, ShimmerAccountView shimmerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountList = accountList;
        this.errorScreen = errorScreen;
        this.shimmerView = shimmerView;
    }

}
