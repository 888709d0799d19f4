package ludo.board.listeners;

import com.dratevik.quickludo.game.LudoModel.UserData;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * Gson type of the power-up list read for a board player.
 */
public final class LudoPowerUpType extends TypeToken<ArrayList<UserData.PowerUp>> {
}
