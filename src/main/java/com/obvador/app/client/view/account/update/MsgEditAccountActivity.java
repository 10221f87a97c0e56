package com.obvador.app.client.view.account.update;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.f_2;
import androidx.databinding.h_2;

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
     * The flag drives the dialog's visibility, and the events value drives its message, on every
     * change.
     */
    private h_2.a emailOptInListener = new h_2.a() {
        @Override
        public void d(h_2 sender, int propertyId) {
            accountRepository.setVisible(viewModel.getEmptyVisible().k());
        }
    };

    private h_2.a smsOptInListener = new h_2.a() {
        @Override
        public void d(h_2 sender, int propertyId) {
            accountRepository.setMessage(viewModel.getEvents().k());
        }
    };

    public static Intent createIntent(Context context) {
        return new Intent(context, MsgEditAccountActivity.class);
    }

    /**
     * Clears the view model and then removes the listeners added in registerListeners.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        viewModel.clear();
        viewModel.getEmptyVisible().h(emailOptInListener);
        viewModel.getEvents().h(smsOptInListener);
    }

    private void bindData() {
        setErrorVisible(viewModel.getErrorVisible());
        setErrorMessage(viewModel.getErrorMessage());
        observeEvents();
    }

    private void registerListeners() {
        viewModel.getEmptyVisible().e(emailOptInListener);
        viewModel.getEvents().e(smsOptInListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, so BaseActivity's onCreate already sees it.
        super.showToolbar = true;
        super.onCreate(savedInstanceState);
        AccountUpdateBinding binding = (AccountUpdateBinding) f_2.j(this,
                R.layout.msg_activity_edit_account);
        binding.setAccountUpdate(viewModel);
        registerListeners();
        bindData();

        // Listeners are registered before loading starts, so changes made by onLoad reach the
        // dialog.
        viewModel.onLoad();
    }
}
