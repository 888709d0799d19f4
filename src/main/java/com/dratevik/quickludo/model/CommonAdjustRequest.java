/*
 * Request body with mobile_no and user_id; with no annotations, Gson uses these field names as the
 * JSON keys.
 */
package com.dratevik.quickludo.model;

public class CommonAdjustRequest {

    public String mobile_no;
    public String user_id;

}
