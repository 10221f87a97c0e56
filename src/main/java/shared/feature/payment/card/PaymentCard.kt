package shared.feature.payment.card

import app.model.PaymentMethod

/**
 * A payment method paid by card (customerId and token come from PaymentMethod).
 */
interface PaymentCard : PaymentMethod
