/*
 * Receives a map of parameters that ParamsDispatcher forwards as request headers.
 */
package net;

import java.util.Map;

public interface ParamsCallback {
    void dispatch(Map p);
}
