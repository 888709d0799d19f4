// Stand-in for the PhonePe SDK's internal target-app part of a B2B payment response (the SDK is
// not served by a registry): the package of the app that handles the payment intent.
package responses;

public class TargetAppInfo {
    public String packageName;

    public TargetAppInfo(String packageName) {
        this.packageName = packageName;
    }
}
