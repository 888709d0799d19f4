package transport;

import io.socket.emitter.Emitter;
import java.util.logging.Logger;

/** Stand-in for the engine.io polling transport: its ready state, writability and events. */
public class EngineTransport extends Emitter {
  public static final Logger LOGGER = Logger.getLogger(EngineTransport.class.getName());

  /** The transport's ready state (protected in engine.io's Transport). */
  public enum ReadyState {
    OPENING,
    OPEN,
    CLOSED,
    PAUSED
  }

  public ReadyState readyState;
  public boolean writable;
}
