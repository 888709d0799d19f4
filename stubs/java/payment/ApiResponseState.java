// Stand-in for the PhonePe SDK's internal state that carries a B2B API response (the SDK is not
// served by a registry).
package payment;

import responses.B2BResponse;

public class ApiResponseState extends PaymentState {
    public final B2BResponse response;

    public ApiResponseState(B2BResponse response) {
        this.response = response;
    }
}
