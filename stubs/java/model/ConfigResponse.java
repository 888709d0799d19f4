package model;

/** Stand-in for the PhonePe SDK's config-sync response (code and data). */
public class ConfigResponse extends JsonHelper {}
