package unnamed

import android.content.Context
import android.content.Intent

/** Customer service is reached by phone: opens the dialer. */
object CustomerServiceHelper {
    fun openCustomerService(context: Context) {
        // NEW_TASK lets a non-activity context start it; ACTION_DIAL needs no call permission.
        context.startActivity(Intent(Intent.ACTION_DIAL).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
