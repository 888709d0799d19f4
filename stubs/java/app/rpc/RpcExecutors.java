package app.rpc;

import java.util.concurrent.Executor;

/** Stand-in for the cloud-messaging executors: DIRECT runs a task on the calling thread. */
public final class RpcExecutors {
  public static final Executor DIRECT = Runnable::run;

  private RpcExecutors() {}
}
