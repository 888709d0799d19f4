/*
 * Static holders with no initialiser: both stay null until something assigns them.
 */
package app.adapters;

import retrofit2.Retrofit;

/**
 * Holds the game server's base URL and the Retrofit client built on it, shared by every
 * DataHandler.
 */
public abstract class ApiConfig {
    public static String baseUrl;
    public static Retrofit retrofit;
}
