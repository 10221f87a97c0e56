/*
 * Full-screen modal screen that shows a product description passed in its launch intent.
 * createIntent stores the text under a key that readDescription reads back. onCreate then sets the
 * layout, binds the text view and renders the text as HTML after its line breaks have been
 * converted to break tags.
 */
package com.obvador.app.platform.view.modularPDP;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import com.obvador.pdp.R;
import com.obvador.platform.core.ui.ActivityUtils;
import com.obvador.platform.core.ui.BaseActivity;

import dagger.android.AndroidInjection;

public class ProductDescriptionActivity extends BaseActivity {

    private TextView descriptionView;

    private void bindViews() {
        descriptionView = findViewById(R.id.activity_description_text_view);
    }

    // Unescapes single quotes and turns line breaks into HTML breaks.
    private String toHtmlText(String message) {
        // The CRLF alternative is tried first, so "a\r\nb" becomes "a<br/>b" with one break rather
        // than two; a null message would throw here.
        return message
                .replace("\\'", "'")
                .replaceAll("(\\r\\n|\\n|\\r)", "<br/>");
    }

    private String readDescription() {
        Bundle extras = getIntent().getExtras();
        // Expects the extras written by createIntent, since getExtras returns null for an intent
        // launched without any extras.
        return extras.getString("keyDescription");
    }

    public static Intent createIntent(Context context, String description) {
        Intent intent = new Intent(context, ProductDescriptionActivity.class);
        intent.putExtra("keyDescription", description);
        return intent;
    }

    private void showDescription() {
        String description = readDescription();
        descriptionView.setText(Html.fromHtml(toHtmlText(description)));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_description);

        ActivityUtils.executeModalTransition(this);
        ActivityUtils.setDefaultActionBarWithCloseButton(this);

        // Views are looked up only after setContentView, because findViewById searches the
        // inflated layout.
        bindViews();
        showDescription();
    }

    @Override
    public void finish() {
        super.finish();
        ActivityUtils.executeModalExitTransition(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
