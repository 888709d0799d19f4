// Stand-in for the PhonePe SDK's internal B2B payment response (the SDK is not served by a
// registry): an error, the response body and the target app.
package responses;

import core.JsonHelper;

public class B2BResponse {
    public ApiError error;
    public JsonHelper body;
    public TargetAppInfo targetApp;

    public B2BResponse(ApiError error, JsonHelper body, TargetAppInfo targetApp) {
        this.error = error;
        this.body = body;
        this.targetApp = targetApp;
    }
}
