package app.adapters;

import api.ApiService;

public abstract class SocialLinksHost {
    public static ApiService apiService;
    /**
     * Every relative API path is resolved against this base URL.
     */
    public static String baseUrl = System.getProperty("backend.url", "https://napi.gameserver.example");
}
