/*
 * Runs two priority-ordered maps of script listeners against a shared context. In the first map,
 * each listener's change to context.c is kept or rolled back according to its numeric result; the
 * second map runs afterwards and does not affect the state.
 */
package app.handler;

/**
 * Decompiled library internals that R8 merged into DataHandler; no app code reaches them.
 * Moved here verbatim; it stays out of the build. Library: Play-services measurement sGTM script
 * listener dispatch (invokeListeners), which nothing calls.
 */
final class DataHandlerLibraryPart {

  public final void invokeListeners(ScriptScope scope, com.google.common.reflect.v_2 context) {
    // One wrapper is built for the whole pass, so every listener in both maps receives the same
    // q4_2 instance.
    q4_2 obj = new q4_2(context);

    // TreeMap iterates keys in ascending order, so listeners run by priority.
    for (Integer item : (Set<Integer>) ((TreeMap) first).keySet()) {
      // The state in context.c is snapshotted before each listener runs.
      b_2 preExecution = ((b_2) context.c).clone();

      n_2 result = ((m_2) ((TreeMap) first).get(item)).b(scope, Collections.singletonList(obj));
      int n = -1;
      if (result instanceof g_2) {
        // e3_2.i turns the returned value into an int; a result that is not a g_2 leaves n at -1.
        n = e3_2.i(result.zzh());
      }

      // The snapshot is restored when the listener returns 2 or a non-number, undoing that
      // listener's changes.
      if (n == 2 || n == -1) {
        context.c = preExecution;
      }
    }

    for (Integer item : (Set<Integer>) ((TreeMap) second).keySet()) {
      // Listeners in the second map run after all of those in the first, and their results do not
      // affect the state.
      n_2 result = ((m_2) ((TreeMap) second).get(item)).b(scope, Collections.singletonList(obj));
      if (result instanceof g_2) {
        e3_2.i(result.zzh());
      }
    }
  }
}
