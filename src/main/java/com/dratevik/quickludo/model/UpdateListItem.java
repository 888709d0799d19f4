/*
 * Declares an empty model type with no fields or behaviour.
 */
package com.dratevik.quickludo.model;

public class UpdateListItem  {
}
