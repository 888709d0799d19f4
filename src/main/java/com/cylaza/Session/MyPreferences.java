/*
 * Stores app state in the private "cylaza_group" SharedPreferences file, as plain values and as
 * Gson JSON under fixed keys. Each model setter serialises its object or list to one string. Each
 * matching getter reads that string back with a default and deserialises it. Plain getters default
 * to "", false or -1 when a key is absent. logout wipes the whole file.
 */
package com.cylaza.Session;

import android.content.Context;
import android.content.SharedPreferences;

import com.cylaza.Model.ContestModel;
import com.cylaza.Model.MatchModel;
import com.cylaza.Model.MenuModel;
import com.cylaza.Model.PlayerListModel;
import com.cylaza.Model.PlayerModel;
import com.cylaza.Model.SportsModel;
import com.cylaza.Model.StateModal;
import com.cylaza.Model.UpdateModel;
import com.cylaza.Model.UserModel;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MyPreferences {

    private Context mContext;
    private SharedPreferences mPref;
    private SharedPreferences.Editor editor;
    private Gson gson;


    /**
     * Key read by isNewUser and written by setNewUser; absent means false.
     */
    private static final String IS_NEW_USER = "is_new_user";

    /**
     * Every instance shares the private "cylaza_group" file. It holds one editor, and all
     * writes go through it.
     */
    public MyPreferences(Context context){
        this.mContext = context;
        mPref = mContext.getSharedPreferences("cylaza_group", Context.MODE_PRIVATE);
        editor = mPref.edit();
        gson = new Gson();
    }

    public boolean isNewUser(){
        return mPref.getBoolean(IS_NEW_USER, false);
    }

    public void setNewUser(boolean newUser){
        // This setter uses only apply, which updates the in-memory values at once and writes to
        // disk in the background.
        editor.putBoolean(IS_NEW_USER, newUser);
        editor.apply();
    }

    public void setPref(String key, String value){
        editor.putString(key, value);
        // commit writes to disk before returning; its boolean result is ignored here and in the
        // setters below.
        editor.commit();
        editor.apply();
    }

    public String getPrefString(String key){
        // An absent key gives "", so a caller cannot tell a missing value from a stored empty
        // string.
        return mPref.getString(key, "");
    }

    public void setPref(String key, boolean value){
        editor.putBoolean(key, value);
        editor.commit();
        editor.apply();
    }

    public boolean getPrefBoolean(String key){
        return mPref.getBoolean(key, false);
    }

    public void setPref(String key, int value){
        editor.putInt(key, value);
        editor.commit();
        editor.apply();
    }

    public int getPrefInt(String key){
        // An absent key gives -1, so a stored -1 looks the same as no value.
        return mPref.getInt(key,-1);
    }

    public void setUserModel(UserModel userModel){
        // A null model serialises to "null"; getUserModel then parses that back to null and
        // returns a new UserModel.
        String json = gson.toJson(userModel);
        editor.putString("user_model", json);
        editor.commit();
        editor.apply();
    }
    public void setMatchModel(MatchModel matchModels){
        String json = gson.toJson(matchModels);
        editor.putString("match_model", json);
        editor.commit();
        editor.apply();
    }
    /**
     * Uses key "match_data", separate from setMatchModel's "match_model", so the two MatchModel
     * slots never overwrite each other; this setter only commits.
     */
    public void setMatchData(MatchModel matchModelData){
        String json = gson.toJson(matchModelData);
        editor.putString("match_data", json);
        editor.commit();
    }

    public void setSports(List<SportsModel> sportsModel){
        String json = gson.toJson(sportsModel);
        editor.putString("sport_list", json);
        editor.commit();
        editor.apply();
    }
    public void setStateList(List<StateModal> stateModel){
        String json = gson.toJson(stateModel);
        editor.putString("state_list", json);
        editor.commit();
        editor.apply();
    }
    /**
     * When the key is missing, the empty string makes Gson return null. Arrays.asList then throws
     * NullPointerException, so callers need a prior setSports. The same holds for the other list
     * getters below, except getFavList and getPlayerList.
     */
    public List<SportsModel> getSports(){
        String data =  mPref.getString("sport_list", "");

        SportsModel[] model = gson.fromJson(data, SportsModel[].class);
        // Copying into an ArrayList gives callers a resizable list, since Arrays.asList alone is
        // fixed-size.
        return new ArrayList<>(Arrays.asList(model));
    }

    public void setPlayerModel(List<PlayerListModel> playerModel){
        String json = gson.toJson(playerModel);
        editor.putString("player_model", json);
        editor.commit();
        editor.apply();
    }
    public void setPlayerList(List<PlayerModel> playerModel){
        String json = gson.toJson(playerModel);
        editor.putString("player_model_list", json);
        editor.commit();
        editor.apply();
    }
    public void setMenu(List<MenuModel> menuModels){
        String json = gson.toJson(menuModels);
        editor.putString("menu_model", json);
        editor.commit();
        editor.apply();
    }
    public void setFavList(List<ContestModel.ContestDatum> favList){
        String json = gson.toJson(favList);
        editor.putString("favorite_list", json);
        editor.commit();
        editor.apply();
    }

    public void setUpdateMaster(UpdateModel updateMaster){
        String json = gson.toJson(updateMaster);
        editor.putString("update_master", json);
        editor.commit();
        editor.apply();
    }

    public List<PlayerListModel> getPlayerModel(){
        // "player_model" holds PlayerListModel items and is unrelated to the "player_model_list"
        // key read by getPlayerList.
        String data =  mPref.getString("player_model", "");

        PlayerListModel[] model = gson.fromJson(data, PlayerListModel[].class);
        return new ArrayList<>(Arrays.asList(model));
    }
    public List<PlayerModel> getPlayerList(){
        String data =  mPref.getString("player_model_list", "");

        PlayerModel[] model = gson.fromJson(data, PlayerModel[].class);
        // An unset key makes Gson return null, which becomes an empty list, so this getter works
        // before any setPlayerList.
        if (model == null) return new ArrayList<>();
        return new ArrayList<>(Arrays.asList(model));
    }
    public List<ContestModel.ContestDatum> getFavList(){
        String data =  mPref.getString("favorite_list", "");

        ContestModel.ContestDatum[] model = gson.fromJson(data, ContestModel.ContestDatum[].class);
        if (model == null){
            return new ArrayList<>();
        }
        return new ArrayList<>(Arrays.asList(model));
    }
    public List<MenuModel> getMenu(){
        String data =  mPref.getString( "menu_model", "");

        MenuModel[] model = gson.fromJson(data, MenuModel[].class);
        return new ArrayList<>(Arrays.asList(model));
    }
    public MatchModel getMatchModel(){
        String data = mPref.getString("match_model","");
        // Returns null when "match_model" was never set, unlike getUserModel.
        return gson.fromJson(data,MatchModel.class);
    }
    public MatchModel getMatchData(){
        String data = mPref.getString("match_data","");
        return gson.fromJson(data,MatchModel.class);
    }
    public UserModel getUserModel(){
        String data = mPref.getString("user_model","");

        UserModel userModel = gson.fromJson(data,UserModel.class);
        // Falls back to a fresh UserModel, so this getter never returns null.
        if (userModel != null){
            return userModel;
        }else {
            return new UserModel();
        }
    }
    public UpdateModel getUpdateMaster(){
        String data =  mPref.getString( "update_master", "");

        // Returns null when "update_master" was never set.
        return gson.fromJson(data, UpdateModel.class);
    }

    public void logout(){
        // clear drops every key in the file, including is_new_user and any key written through
        // setPref, not only the model keys.
        editor.clear();
        editor.commit();
        editor.apply();
    }

}
