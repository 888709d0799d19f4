/*
 * Completes a pending request once its parameter map is ready. It holds the url, body and
 * listener, and dispatch forwards them with the supplied map to the owner's RequestSender.
 */
package net;

import java.util.Map;

public final class ParamsDispatcher implements ParamsCallback {
    public final int index;
    public final RequestContext owner;
    public final String url;
    public final String data;
    public final ResponseListener listener;

    public ParamsDispatcher(RequestContext owner, String url, String data, ResponseListener listener, int index) {
        this.index = index;
        this.owner = owner;
        this.url = url;
        this.data = data;
        this.listener = listener;
    }

    @Override
    public final void dispatch(Map params) {
        // Every index value, 0, 1 or any other, leads to the same sendWithMethod call. So the
        // request is always sent with the body, and the map is used as its headers.
        switch(index){
            case 0:
                this.owner.sender.sendWithMethod(this.url, this.data, params, this.listener);
                break;
            case 1:
                this.owner.sender.sendWithMethod(this.url, this.data, params, this.listener);
                break;
            default:
                this.owner.sender.sendWithMethod(this.url, this.data, params, this.listener);
                break;
        }

    }
}
