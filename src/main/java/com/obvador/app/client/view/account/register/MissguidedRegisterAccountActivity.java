/*
 * Registration screen that binds RegisterAccountViewModel to its layout through data binding.
 * onCreate sets the toolbar and auth interception before the base setup, inflates the layout, and
 * binds the view model. It then attaches two property callbacks that forward view-model state to
 * the ProgressDialogWrapper, hooks up error display, and makes the terms text clickable. onDestroy
 * clears the view model and detaches the same callback instances it registered.
 */
package com.obvador.app.client.view.account.register;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.StyleSpan;
import android.text.style.URLSpan;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;

import com.obvador.app.client.binding.RegisterAccountBinding;
import com.obvador.app.platform.missguided.R;
import com.obvador.app.platform.util.ProgressDialogWrapper;
import com.obvador.app.platform.view.account.register.RegisterAccountViewModel;
import com.obvador.platform.core.ui.BaseActivity;

import javax.inject.Inject;

public class MissguidedRegisterAccountActivity extends BaseActivity {
    @Inject
    RegisterAccountViewModel viewModel;

    @Inject
    ProgressDialogWrapper accountRepository;
    private RegisterAccountBinding binding;

    /**
     * Copies getEmptyVisible into the progress dialog's visibility whenever that property changes.
     */
    private Observable.OnPropertyChangedCallback emailOptInListener = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            accountRepository.setVisible(viewModel.getEmptyVisible().get());
        }
    };

    /**
     * Copies getEvents into the progress dialog's message whenever that property changes.
     */
    private Observable.OnPropertyChangedCallback smsOptInListener = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            accountRepository.setMessage(viewModel.getEvents().get());
        }
    };

    public static Intent createIntent(Context context) {
        return new Intent(context, MissguidedRegisterAccountActivity.class);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        viewModel.clear();
        // These anonymous callbacks hold a reference to this activity, so leaving them attached
        // would keep it reachable from the view model.
        viewModel.getEmptyVisible().removeOnPropertyChangedCallback(emailOptInListener);
        viewModel.getEvents().removeOnPropertyChangedCallback(smsOptInListener);
    }

    private void setupLinks() {
        SpannableString spanText = buildTermsText();
        TextView textView = this.binding.newsletterBinding.messageView;
        textView.setLinksClickable(true);
        // LinkMovementMethod is what makes taps on the URLSpans open their links.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(spanText);
    }

    private SpannableString buildTermsText() {
        SpannableString spannableString = new SpannableString(getString(R.string.register_sun_tos));
        // Fixed positions of the terms and the privacy policy labels in the text.
        int tos_start = 41;
        // These are character offsets into register_sun_tos: 41 to 57 covers 16 characters and 60
        // to 74 covers 14. If the text changes, the offsets must change with it, or the spans land
        // on the wrong characters. An end past the text length makes setSpan throw.
        int tos_end = 57;
        int prv_start = 60;
        int prv_end = 74;

        // Spans the text in bold and as a link.
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), tos_start, tos_end, 0);
        // Bold and link share the same range, so the bold text is exactly the tappable text.
        spannableString.setSpan(new URLSpan(this.getString(R.string.url_terms_and_conditions)), tos_start, tos_end, 0);

        spannableString.setSpan(new StyleSpan(Typeface.BOLD), prv_start, prv_end, 0);
        spannableString.setSpan(new URLSpan(this.getString(R.string.url_privacy_policy)), prv_start, prv_end, 0);

        return spannableString;
    }

    private void bindData() {
        // Passes the view model's error visibility and message fields to the base activity's
        // setters, then starts observeEvents.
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
        // Both are set before super.onCreate, so the base activity's setup runs with them already
        // in place.
        super.showToolbar = true;
        setInterceptAuth(true);
        super.onCreate(savedInstanceState);
        this.binding = (RegisterAccountBinding) DataBindingUtil.setContentView(this,
                R.layout.msg_activity_register_account);
        // The binding gets the view model before the listeners and error bindings are attached.
        this.binding.setUser(this.viewModel);
        this.registerListeners();
        this.bindData();

        setupLinks();
    }
}
