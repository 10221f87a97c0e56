/*
 * Declares the views for the newsletter opt-in card, a checkbox and a message text view, together
 * with the AccountFormModel variable that a subclass receives through setAccount. The
 * implementation binds the checkbox both ways to that model's opt-in flag.
 */
package com.obvador.app.client.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvador.app.platform.view.account.AccountFormModel;

public abstract class RegisterNewsletterBinding extends ViewDataBinding {

    public final CheckBox checkBox;
    public final TextView messageView;
    protected AccountFormModel account;

    protected RegisterNewsletterBinding(Object _bindingComponent,
                                        View _root,
                                        int localFieldCount,
                                        CheckBox checkBox,
                                        RelativeLayout container,
                                        LinearLayout textContainer,
                                        TextView messageView
    ) {
        // RegisterNewsletterBindingImpl passes 1 here, the single slot for the opt-in observable.
        super(_bindingComponent, _root, localFieldCount);
        this.checkBox = checkBox;
        this.messageView = messageView;
    }

    public abstract void setAccount(@Nullable AccountFormModel account);


}
