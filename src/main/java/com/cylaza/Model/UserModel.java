/*
 * Carries only a user's id, read from the "id" key.
 */
package com.cylaza.Model;

import com.google.gson.annotations.SerializedName;

/**
 * Fantasy data class UserModel (Gson fields as snake_case JSON keys).
 */
public class UserModel {

    @SerializedName("id")
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
