package com.dratevik.quickludo.model

import serialization.JsonName

/**
 * Every field has a default, so an instance can be built with no arguments; data starts as an
 * empty list rather than null.
 */
data class SupportChatModel(
    @JsonName("success") var success: Boolean? = null,
    @JsonName("message") var message: String? = null,
    @JsonName("data") var data: ArrayList<Data> = arrayListOf(),
    @JsonName("errorType") var errorType: Int? = null
) {

    data class Data(
        @JsonName("text") var text: String? = null,
        @JsonName("image") var image: String? = null,
        @JsonName("sender") var sender: String? = null,
        @JsonName("createdDate") var createdDate: String? = null,
        var isSend: Boolean = true,
        var isShoweader:Boolean = false
    )
}
