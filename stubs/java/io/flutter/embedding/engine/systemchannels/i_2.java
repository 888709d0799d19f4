package io.flutter.embedding.engine.systemchannels;

import io.flutter.plugin.common.MethodChannel;
import messaging.MethodResult;

/** Stand-in for a Flutter method-channel result wrapper: c answers a value, a an error. */
public class i_2 implements MethodResult {
  private final MethodChannel.Result result;

  public i_2(MethodChannel.Result result) {
    this.result = result;
  }

  public void c(Object value) {
    result.success(value);
  }

  public void a(String code, String message, Object details) {
    result.error(code, message, details);
  }
}
