/*
 * Socket.IO listener that decodes an event payload and hands it to a SocketCallback, with the type
 * given at construction selecting the decoding. JSON payloads arrive as a JSONObject, are turned
 * back into text and are parsed by Gson into a model class, while a few types pass a string
 * instead. JSONException thrown by the callback is printed and dropped, so it never reaches the
 * emitter.
 */
package app.adapters;

import android.util.Log;

import com.dratevik.quickludo.game.LudoModel.ChatData;
import com.dratevik.quickludo.game.LudoModel.JoinData;
import com.dratevik.quickludo.game.LudoModel.MatchStartData;
import com.dratevik.quickludo.game.LudoModel.TournWinningResponse;
import com.dratevik.quickludo.model.LiveContestModel;
import com.dratevik.quickludo.model.OpponentResponse;
import com.google.gson.Gson;

import io.socket.emitter.Emitter;

import org.json.JSONException;
import org.json.JSONObject;

public final class SocketEventListener implements Emitter.Listener {
    public final SocketCallback handler;
    public final int type;

    public SocketEventListener(SocketCallback handler, int type) {
        this.type = type;
        this.handler = handler;
    }

    @Override
    public final void call(Object[] args) {
        // Types 0 and 3 ignore args and pass an empty string, so they act as bare signals. Type 4
        // passes args[0] cast to String.
        switch (this.type) {
            case 0:
                Log.e("socket ", "socket connected");
                try {
                    this.handler.onReceive("");
                    return;
                } catch (JSONException e) {
                    e.printStackTrace();
                    return;
                }
            case 1:
                // For types 1, 2, 5, 6, 8 and 9 and the default, the cast and the Gson parse
                // happen before the try. A payload that is not a JSONObject, malformed JSON or an
                // empty args array therefore throws out of call.
                LiveContestModel liveContestModel = (LiveContestModel) new Gson().fromJson(((JSONObject) args[0]).toString(), LiveContestModel.class);
                try {
                    this.handler.onReceive(liveContestModel);
                    return;
                } catch (JSONException e) {
                    e.printStackTrace();
                    return;
                }
            case 2:
                // Types 2, 5 and 7 all decode to MatchStartData, so the callback receives the same
                // class from each of them.
                MatchStartData matchStartData = (MatchStartData) new Gson().fromJson(((JSONObject) args[0]).toString(), MatchStartData.class);
                try {
                    this.handler.onReceive(matchStartData);
                    return;
                } catch (JSONException e) {
                    e.printStackTrace();
                    return;
                }
            case 3:
                try {
                    this.handler.onReceive("");
                    return;
                } catch (JSONException e) {
                    e.printStackTrace();
                    return;
                }
            case 4:
                try {
                    this.handler.onReceive((String) args[0]);
                    return;
                } catch (JSONException e) {
                    e.printStackTrace();
                    return;
                }
            case 5:
                MatchStartData matchStartData2 = (MatchStartData) new Gson().fromJson(((JSONObject) args[0]).toString(), MatchStartData.class);
                try {
                    this.handler.onReceive(matchStartData2);
                    return;
                } catch (JSONException e) {
                    e.printStackTrace();
                    return;
                }
            case 6:
                TournWinningResponse tournWinningResponse = (TournWinningResponse) new Gson().fromJson(((JSONObject) args[0]).toString(), TournWinningResponse.class);
                try {
                    this.handler.onReceive(tournWinningResponse);
                    return;
                } catch (JSONException e) {
                    e.printStackTrace();
                    return;
                }
            case 7:
                try {
                    // Unlike the other decoding types, type 7 parses inside the try and catches
                    // any Exception, so a bad payload is printed instead of thrown.
                    this.handler.onReceive((MatchStartData) new Gson().fromJson(((JSONObject) args[0]).toString(), MatchStartData.class));
                    return;
                } catch (JSONException e) {
                    e.printStackTrace();
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 8:
                JoinData joinData = (JoinData) new Gson().fromJson(((JSONObject) args[0]).toString(), JoinData.class);
                try {
                    this.handler.onReceive(joinData);
                    return;
                } catch (JSONException e) {
                    e.printStackTrace();
                    return;
                }
            case 9:
                ChatData chatData = (ChatData) new Gson().fromJson(((JSONObject) args[0]).toString(), ChatData.class);
                try {
                    // Type 9 logs the decoded chat message, re-serialized by Gson, before
                    // delivering it.
                    Log.e("socketchat", new Gson().toJson(chatData));
                    this.handler.onReceive(chatData);
                    return;
                } catch (JSONException e) {
                    e.printStackTrace();
                    return;
                }
            // Any type above 9, and any negative type, decodes an OpponentResponse.
            default:
                OpponentResponse opponentResponse = (OpponentResponse) new Gson().fromJson(((JSONObject) args[0]).toString(), OpponentResponse.class);
                try {
                    this.handler.onReceive(opponentResponse);
                    return;
                } catch (JSONException e) {
                    e.printStackTrace();
                    return;
                }
        }
    }
}
