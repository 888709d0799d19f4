/*
 * Raw Gson TypeToken subclass with no type argument and no body.
 */
package ludo.board.listeners;

import com.google.gson.reflect.TypeToken;

public final class JsonTypeToken extends TypeToken { }
