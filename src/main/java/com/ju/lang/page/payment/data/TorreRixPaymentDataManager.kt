package com.ju.lang.page.payment.data

/**
 * A single process-wide value that any code may change at runtime.
 */
object TorreRixPaymentDataManager {
    /** Seconds left on the payment countdown both dialogs start from. */
    var COUNT_DOWN_TIME = 30
}
