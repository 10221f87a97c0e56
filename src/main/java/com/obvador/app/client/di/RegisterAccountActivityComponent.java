package com.obvador.app.client.di;

import com.obvador.app.client.view.account.register.MissguidedRegisterAccountActivity;
import com.obvador.platform.core.dagger.ActivityProvider;

/**
 * Module for the register account activity.
 */
public class RegisterAccountActivityComponent extends ActivityProvider<MissguidedRegisterAccountActivity> {

}
