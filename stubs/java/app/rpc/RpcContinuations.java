package app.rpc;

import android.os.Bundle;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** Stand-in for the cloud-messaging continuations: UNWRAP hands on the reply bundle of a send. */
public final class RpcContinuations {
  public static final SuccessContinuation<Bundle, Bundle> UNWRAP =
      new SuccessContinuation<Bundle, Bundle>() {
        @Override
        public Task<Bundle> then(Bundle bundle) {
          return Tasks.forResult(bundle);
        }
      };

  private RpcContinuations() {}
}
