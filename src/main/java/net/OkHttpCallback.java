/*
 * Receives the outcome of an OkHttp call and passes it to a ResponseListener. Each outcome is
 * wrapped in a block (error, success or status) and handed to Checks.launch, instead of calling
 * the listener directly on OkHttp's callback thread.
 */
package net;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

import callbacks.ResponseErrorBlock;
import callbacks.ResponseStatusBlock;
import callbacks.ResponseSuccessBlock;

import util.Checks;
import util.NullChecks;

public final class OkHttpCallback implements Callback {
    public final ResponseListener listener;

    public OkHttpCallback(ResponseListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        Checks.checkParameter(call, "call");
        Checks.checkParameter(e, "e");
        // The error text is built from the exception's localized message, which may be null.
        kotlinx.coroutines.internal.a.j("OkHttpAPIManager", Checks.concat(e.getLocalizedMessage(), "onFailure "));
        Checks.launch(NullChecks.cEmergency(), null,
                null, new ResponseErrorBlock(this.listener, e, null)
                , 3);
    }

    @Override
    public final void onResponse(Call call, Response response) throws IOException {
        Checks.checkParameter(call, "call");
        Checks.checkParameter(response, "response");
        ResponseListener listener = this.listener;
        if (response.isSuccessful()) {
            ResponseBody body = response.body();
            // body.string() reads the whole response into memory and can be consumed only once. A
            // response with no body gives a null result.
            String result = body == null ? null : body.string();
            Checks.launch(NullChecks.cEmergency(), null, null,
                    new ResponseSuccessBlock(listener, result, response,
                            null), 3);
        }
        else {
            ResponseBody body = response.body();
            // For a non-2xx response, the error body is preferred. The HTTP reason phrase from
            // response.message() is used only when there is no body. For example, a 404 with no
            // body reports "Not Found" if the server sent that phrase.
            String errorBody = body == null ? null : body.string();
            if (errorBody == null) errorBody = response.message();
            Checks.launch(NullChecks.cEmergency(), null, null,
                    new ResponseStatusBlock(listener, response,
                            errorBody, response, null), 3);
        }

    }
}
