/*
 * Holds a support chat reply as Gson reads it: a success flag, a message, an error type and a list
 * of chat entries, which starts out empty.
 */
package com.dratevik.quickludo.model

import com.google.gson.annotations.SerializedName

data class SupportChatModel(
    @SerializedName("success") var success: Boolean? = null,
    @SerializedName("message") var message: String? = null,
    @SerializedName("data") var data: ArrayList<Data> = arrayListOf(),
    @SerializedName("errorType") var errorType: Int? = null
) {

    /**
     * isSend and isShoweader have no SerializedName, so Gson matches them by their field names;
     * when those keys are missing they keep the defaults true and false.
     */
    data class Data(
        @SerializedName("text") var text: String? = null,
        @SerializedName("image") var image: String? = null,
        @SerializedName("sender") var sender: String? = null,
        @SerializedName("createdDate") var createdDate: String? = null,
        var isSend: Boolean = true,
        var isShoweader:Boolean = false
    )
}
