// Stand-in for the PhonePe SDK's internal final payment state (the SDK is not served by a
// registry): the result text and whether the user cancelled.
package payment;

public class ResultState extends PaymentState {
    public final String result;
    public final Boolean cancelled;

    public ResultState(String result, Boolean cancelled) {
        this.result = result;
        this.cancelled = cancelled;
    }
}
