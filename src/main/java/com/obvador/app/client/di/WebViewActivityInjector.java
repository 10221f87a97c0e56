/*
 * Specialises ActivityProvider for MsgWebViewActivity; the subclass adds no members.
 */
package com.obvador.app.client.di;

import com.obvador.app.client.view.page.MsgWebViewActivity;
import com.obvador.platform.core.dagger.ActivityProvider;

public class WebViewActivityInjector extends ActivityProvider<MsgWebViewActivity> {}
