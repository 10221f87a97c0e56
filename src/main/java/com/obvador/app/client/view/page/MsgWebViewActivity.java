/*
 * Copies the launching intent's data string into the "url" extra, with every "msghttps" replaced
 * by "https", before the parent onCreate runs; the intent must carry data.
 */
package com.obvador.app.client.view.page;

import android.os.Bundle;

import com.obvador.app.platform.view.page.PoqWebViewActivity;

public class MsgWebViewActivity extends PoqWebViewActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        String url = getIntent().
                getDataString().
                replace("msghttps", "https");

        getIntent().putExtra("url", url);

        super.onCreate(savedInstanceState);
    }
}
