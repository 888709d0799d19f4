package com.dratevik.quickludo.model;

/**
 * The "data" part of a quiz login result.
 */
public class QuizUserData {
}
