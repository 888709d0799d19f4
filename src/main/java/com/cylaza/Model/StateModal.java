package com.cylaza.Model;

/**
 * Fantasy data class stored as JSON by MyPreferences; no field of it is read in the tree yet (Gson fields as snake_case JSON keys).
 */
public class StateModal {
}
