/*
 * Edit-account screen that binds UpdateAccountView to its layout and mirrors two of its observable
 * properties into a ProgressDialogWrapper. It follows the same set-up order as registration but
 * ends onCreate by calling onLoad. onDestroy clears the view model and detaches the callbacks it
 * registered.
 */
package com.obvador.app.client.view.account.update;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;

import com.obvador.app.client.binding.AccountUpdateBinding;
import com.obvador.app.platform.missguided.R;
import com.obvador.app.platform.util.ProgressDialogWrapper;
import com.obvador.platform.core.ui.BaseActivity;

import javax.inject.Inject;

public class MsgEditAccountActivity extends BaseActivity {
    @Inject
    UpdateAccountView viewModel;

    @Inject
    ProgressDialogWrapper accountRepository;

    /**
     * Copies getEmptyVisible into the progress dialog's visibility on each change.
     */
    private Observable.OnPropertyChangedCallback emailOptInListener = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            accountRepository.setVisible(viewModel.getEmptyVisible().get());
        }
    };

    /**
     * Copies getEvents into the progress dialog's message on each change.
     */
    private Observable.OnPropertyChangedCallback smsOptInListener = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            accountRepository.setMessage(viewModel.getEvents().get());
        }
    };

    public static Intent createIntent(Context context) {
        return new Intent(context, MsgEditAccountActivity.class);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        viewModel.clear();
        viewModel.getEmptyVisible().removeOnPropertyChangedCallback(emailOptInListener);
        // Detaching matters because the anonymous callbacks hold a reference to this activity.
        viewModel.getEvents().removeOnPropertyChangedCallback(smsOptInListener);
    }

    private void bindData() {
        setErrorVisible(viewModel.getErrorVisible());
        setErrorMessage(viewModel.getErrorMessage());
        observeEvents();
    }

    private void registerListeners() {
        viewModel.getEmptyVisible().addOnPropertyChangedCallback(emailOptInListener);
        viewModel.getEvents().addOnPropertyChangedCallback(smsOptInListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.showToolbar = true;
        setInterceptAuth(true);
        super.onCreate(savedInstanceState);
        AccountUpdateBinding binding = (AccountUpdateBinding) DataBindingUtil.setContentView(this,
                R.layout.msg_activity_edit_account);
        binding.setAccount(viewModel);
        registerListeners();
        bindData();

        // onLoad runs last, after the binding and listeners exist, so property changes it triggers
        // reach the progress dialog.
        viewModel.onLoad();
    }
}
