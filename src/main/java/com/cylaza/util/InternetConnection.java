/*
 * Single-method task that checkConnection runs once a network is found, either at once or after a
 * successful retry.
 */
package com.cylaza.util;

/**
 * Called once the network is found to be up.
 */
public interface InternetConnection {

    void onSuccess();
}
