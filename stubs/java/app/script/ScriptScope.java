package app.script;

import app.handler.DataHandler;
import com.google.android.gms.internal.measurement.d_2;
import com.google.android.gms.internal.measurement.f_2;
import com.google.android.gms.internal.measurement.n_2;
import java.util.HashMap;
import java.util.Map;

/** Stand-in for the measurement script interpreter's scope: variable bindings over a parent scope. */
public final class ScriptScope {
  public final Map<String, Boolean> constants = new HashMap<>();
  private final Map<String, n_2> values = new HashMap<>();
  private final ScriptScope parent;
  private final DataHandler evaluator;

  public ScriptScope(ScriptScope parent, DataHandler evaluator) {
    this.parent = parent;
    this.evaluator = evaluator;
  }

  public ScriptScope newChildScope() {
    return new ScriptScope(this, evaluator);
  }

  public n_2 evaluate(n_2 statement) {
    return evaluator.evaluateStatement(this, statement);
  }

  /** Runs the statements of the block; a control value ends it. */
  public n_2 evaluateBlock(d_2 block) {
    n_2 result = n_2.l;
    for (n_2 statement : block.q()) {
      result = evaluate(statement);
      if (result instanceof f_2) {
        break;
      }
    }
    return result;
  }

  public boolean isDefined(String name) {
    return values.containsKey(name) || (parent != null && parent.isDefined(name));
  }

  public n_2 lookup(String name) {
    if (values.containsKey(name)) {
      return values.get(name);
    }
    if (parent != null) {
      return parent.lookup(name);
    }
    throw new IllegalArgumentException(String.format("%s is not defined", name));
  }

  /** Binds the name in this scope. A constant keeps its value. */
  public void declare(String name, n_2 value) {
    if (constants.containsKey(name)) {
      return;
    }
    if (value == null) {
      values.remove(name);
    } else {
      values.put(name, value);
    }
  }

  /** Sets the name where it is bound, or binds it here. */
  public void assign(String name, n_2 value) {
    if (!values.containsKey(name) && parent != null && parent.isDefined(name)) {
      parent.assign(name, value);
    } else {
      declare(name, value);
    }
  }
}
