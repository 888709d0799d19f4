/*
 * Plain holder for one question string and its answer, with no JSON annotations.
 */
package com.dratevik.quickludo.model;

public class FaqQsns {


    public String qsn, ans;


}
