package kotlinx.coroutines.internal;

import app.bridge.MultiCallback;
import pipeline.EventPayload;
import pipeline.FailureCallback;
import pipeline.PayloadCallback;

/**
 * Stand-in for a library runnable (R8 placed it under this name) that hands a value to the listener
 * held by a MultiCallback on the executor: kind 2 an event payload, kind 3 an error.
 */
public final class j_2 implements Runnable {
  private final int kind;
  private final MultiCallback owner;
  private final Object value;

  public j_2(int kind, MultiCallback owner, Object value) {
    this.kind = kind;
    this.owner = owner;
    this.value = value;
  }

  @Override
  public void run() {
    switch (kind) {
      case 2:
        ((PayloadCallback) owner.target).dispatch((EventPayload) value);
        break;
      case 3:
        ((FailureCallback) owner.target).onError((Throwable) value);
        break;
      default:
        break;
    }
  }
}
