/*
 * Empty raw subclass of Gson's TypeToken that declares no members.
 */
package app.ludo.speed;

import com.google.gson.reflect.TypeToken;

public final class JsonTypeToken extends TypeToken {
}
