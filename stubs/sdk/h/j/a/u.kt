/*
 * Stand-in for Stripe's client (com.stripe.android.Stripe), under the obfuscated name its callers
 * use. It reaches no provider and takes no money: a token is made on the device from the card typed,
 * so that the app's own code (the customer and payment intent calls to the platform server) runs.
 */
package h.j.a

import android.content.Context
import com.stripe.android.model.Card
import com.stripe.android.model.Token
import java.util.Date

class u(context: Context, private val publishableKey: String) {

    /** createTokenSynchronous: a test token for [card], with the card's own details. */
    fun e(card: Card): Token = Token("tok_stub_" + card.last4 + "_" + System.nanoTime(), false, Date(), false, card)
}
