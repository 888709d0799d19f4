/*
 * Static holder for a shared Retrofit instance and the backend base URL, which is taken from the
 * backend.url system property when that property is set.
 */
package app.adapters;

import retrofit2.Retrofit;

public abstract class SocialLinksHost {
    public static Retrofit apiService;
    public static String baseUrl = System.getProperty("backend.url", "https://napi.gameserver.example");
}
