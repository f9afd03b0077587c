// Stand-in for the billing host (Google Play Billing): the products bought in this run. It answers unpaid:
// nothing is bought until a purchase is recorded, which only a test's own call does.
package billing;

import java.util.HashSet;
import java.util.Set;

public final class BillingProcessor {
    private final Set<String> purchased = new HashSet<>();

    /** Records a completed purchase of productId. */
    public synchronized void purchase(String productId) {
        purchased.add(productId);
    }

    public synchronized boolean isPurchased(String productId) {
        return purchased.contains(productId);
    }
}
