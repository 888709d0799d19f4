package app.ludo.speed;

import com.dratevik.quickludo.game.LudoModel.UserData;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * Gson type of the speed board's power-up list.
 */
public final class SpeedPowerUpType extends TypeToken<ArrayList<UserData.PowerUp>> {
}
