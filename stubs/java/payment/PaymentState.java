// Stand-in for the PhonePe SDK's internal payment-screen state (the SDK is not served by a
// registry): either an API response or a final result.
package payment;

public abstract class PaymentState {
}
