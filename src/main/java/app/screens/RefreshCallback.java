/*
 * Single-method callback that reports a refresh request to whoever implements it.
 */
package app.screens;

public interface RefreshCallback {
	void onRefresh();
}
