// Stand-in for the PhonePe SDK's internal API error of a B2B payment response (the SDK is not
// served by a registry).
package responses;

public class ApiError {
    public String message;

    public ApiError(String message) {
        this.message = message;
    }
}
