// Stand-in for the billing host (Google Play Billing): the products bought on this device, kept in
// the app's own preferences file. Nothing is bought until a purchase is recorded.
package billing;

import android.content.Context;
import android.content.SharedPreferences;

public final class BillingProcessor {
    private final SharedPreferences purchases;

    public BillingProcessor(Context context) {
        purchases = context.getSharedPreferences("billing_purchases", Context.MODE_PRIVATE);
    }

    /** Records a completed purchase of productId. */
    public void purchase(String productId) {
        purchases.edit().putBoolean(productId, true).apply();
    }

    public boolean isPurchased(String productId) {
        return purchases.getBoolean(productId, false);
    }
}
