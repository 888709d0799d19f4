/*
 * Holds a fixed list of fifteen game display names as an interface constant, indexed from zero.
 */
package app.ui;

public interface GameCatalog {
    String[] gameNames = {
        "Quiz", "Snakes Ladders & Ludo", "Chess", "Sheep Fight", "Carrom",
        "Housie Quiz", "Ludo", "Rummy", "StickCricket", "Soccer",
        "Fruit Slice", "Ant", "Chain Reaction", "Stacky Bird", "Ball Crush"
    };
}
