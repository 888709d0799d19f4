/*
 * Builds and holds the list of board cells for speed mode, each a GameField made from a cell
 * number, a coordinate pair and a value chosen from a coin array. The int[] constructor adds 76
 * cells in a fixed order: 1 to 52 form a loop whose coordinates stay within 0 to 14, then four
 * runs of five (53 to 72) lead toward (7,7), and 73 to 76 sit around that point. getMyGamefield
 * returns the live list, so callers that change it change this object. Parcelling writes a
 * presence byte and then the list; the Parcel constructor reads them back in that order.
 */
package com.dratevik.quickludo.game.speedLudo;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.IndexedCreator;

import com.dratevik.quickludo.game.ludo.GameField;

import java.io.Serializable;
import java.util.ArrayList;

public class GameFieldPositionSpeed implements Parcelable,Serializable {
    /**
     * The Parcel constructor replaces this initial list, and sets it to null when the presence
     * byte was not 1, so getMyGamefield can return null after unparcelling.
     */
    private ArrayList<GameField> myGamefield = new ArrayList<>();

    /**
     * The flags argument is ignored; reading goes to the private Parcel constructor.
     */
    public GameFieldPositionSpeed(Parcel in, int flags) {
        this(in);
    }

    private GameFieldPositionSpeed(Parcel in) {
        // A byte of 1 means a list follows; any other value yields a null list and reads nothing
        // more.
        if (in.readByte() == 1) {
            myGamefield = new ArrayList<GameField>();
            // The GameField class loader is passed so readList can rebuild the list elements.
            in.readList(myGamefield, GameField.class.getClassLoader());
        } else {
            myGamefield = null;
        }
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writing 0 for a null list keeps the reader from trying to read a list that was never
        // written.
        if (myGamefield == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeList(myGamefield);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Rebuilds instances through IndexedCreator, constructed with the index 27.
     */
    public static final Parcelable.Creator<GameFieldPositionSpeed> CREATOR = new IndexedCreator(27);




    /**
     * coin must hold at least six entries, since indices 0 to 5 are read; a shorter array throws
     * ArrayIndexOutOfBoundsException partway through filling. Index 4 goes to most loop cells,
     * while indices 1, 2, 3 and 0 each go to one loop cell (2, 15, 28, 41) and to the run of five
     * that follows the loop in that order; index 5 goes to the last four cells.
     */
    public GameFieldPositionSpeed(int[] coin) {
        // Cell numbers start at 1, so cell n is at list index n - 1; for example cell 15 at (8,1)
        // is element 14.
        myGamefield.add(new GameField(1,0,6,0,0,coin[4]));
        myGamefield.add(new GameField(2,1,6,0,0,coin[1]));
        myGamefield.add(new GameField(3,2,6,0,0,coin[4]));
        myGamefield.add(new GameField(4,3,6,0,0,coin[4]));
        myGamefield.add(new GameField(5,4,6,0,0,coin[4]));
        myGamefield.add(new GameField(6,5,6,0,0,coin[4]));
        myGamefield.add(new GameField(7,6,5,0,0,coin[4]));
        myGamefield.add(new GameField(8,6,4,0,0,coin[4]));
        myGamefield.add(new GameField(9,6,3,0,0,coin[4]));
        myGamefield.add(new GameField(10,6,2,0,0,coin[4]));
        myGamefield.add(new GameField(11,6,1,0,0,coin[4]));
        myGamefield.add(new GameField(12,6,0,0,0,coin[4]));
        myGamefield.add(new GameField(13,7,0,0,0,coin[4]));
        myGamefield.add(new GameField(14,8,0,0,0,coin[4]));
        myGamefield.add(new GameField(15,8,1,0,0,coin[2]));
        myGamefield.add(new GameField(16,8,2,0,0,coin[4]));
        myGamefield.add(new GameField(17,8,3,0,0,coin[4]));
        myGamefield.add(new GameField(18,8,4,0,0,coin[4]));
        myGamefield.add(new GameField(19,8,5,0,0,coin[4]));
        myGamefield.add(new GameField(20,9,6,0,0,coin[4]));
        myGamefield.add(new GameField(21,10,6,0,0,coin[4]));
        myGamefield.add(new GameField(22,11,6,0,0,coin[4]));
        myGamefield.add(new GameField(23,12,6,0,0,coin[4]));
        myGamefield.add(new GameField(24,13,6,0,0,coin[4]));
        myGamefield.add(new GameField(25,14,6,0,0,coin[4]));
        myGamefield.add(new GameField(26,14,7,0,0,coin[4]));
        myGamefield.add(new GameField(27,14,8,0,0,coin[4]));
        myGamefield.add(new GameField(28,13,8,0,0,coin[3]));
        myGamefield.add(new GameField(29,12,8,0,0,coin[4]));
        myGamefield.add(new GameField(30,11,8,0,0,coin[4]));
        myGamefield.add(new GameField(31,10,8,0,0,coin[4]));
        myGamefield.add(new GameField(32,9,8,0,0,coin[4]));
        myGamefield.add(new GameField(33,8,9,0,0,coin[4]));
        myGamefield.add(new GameField(34,8,10,0,0,coin[4]));
        myGamefield.add(new GameField(35,8,11,0,0,coin[4]));
        myGamefield.add(new GameField(36,8,12,0,0,coin[4]));
        myGamefield.add(new GameField(37,8,13,0,0,coin[4]));
        myGamefield.add(new GameField(38,8,14,0,0,coin[4]));
        myGamefield.add(new GameField(39,7,14,0,0,coin[4]));
        myGamefield.add(new GameField(40,6,14,0,0,coin[4]));
        myGamefield.add(new GameField(41,6,13,0,0,coin[0]));
        myGamefield.add(new GameField(42,6,12,0,0,coin[4]));
        myGamefield.add(new GameField(43,6,11,0,0,coin[4]));
        myGamefield.add(new GameField(44,6,10,0,0,coin[4]));
        myGamefield.add(new GameField(45,6,9,0,0,coin[4]));
        myGamefield.add(new GameField(46,5,8,0,0,coin[4]));
        myGamefield.add(new GameField(47,4,8,0,0,coin[4]));
        myGamefield.add(new GameField(48,3,8,0,0,coin[4]));
        myGamefield.add(new GameField(49,2,8,0,0,coin[4]));
        myGamefield.add(new GameField(50,1,8,0,0,coin[4]));
        myGamefield.add(new GameField(51,0,8,0,0,coin[4]));
        myGamefield.add(new GameField(52,0,7,0,0,coin[4]));
        myGamefield.add(new GameField(53,1,7,0,0,coin[1]));
        myGamefield.add(new GameField(54,2,7,0,0,coin[1]));
        myGamefield.add(new GameField(55,3,7,0,0,coin[1]));
        myGamefield.add(new GameField(56,4,7,0,0,coin[1]));
        myGamefield.add(new GameField(57,5,7,0,0,coin[1]));
        myGamefield.add(new GameField(58,7,1,0,0,coin[2]));
        myGamefield.add(new GameField(59,7,2,0,0,coin[2]));
        myGamefield.add(new GameField(60,7,3,0,0,coin[2]));
        myGamefield.add(new GameField(61,7,4,0,0,coin[2]));
        myGamefield.add(new GameField(62,7,5,0,0,coin[2]));
        myGamefield.add(new GameField(63,9,7,0,0,coin[3]));
        myGamefield.add(new GameField(64,10,7,0,0,coin[3]));
        myGamefield.add(new GameField(65,11,7,0,0,coin[3]));
        myGamefield.add(new GameField(66,12,7,0,0,coin[3]));
        myGamefield.add(new GameField(67,13,7,0,0,coin[3]));
        myGamefield.add(new GameField(68,7,9,0,0,coin[0]));
        myGamefield.add(new GameField(69,7,10,0,0,coin[0]));
        myGamefield.add(new GameField(70,7,11,0,0,coin[0]));
        myGamefield.add(new GameField(71,7,12,0,0,coin[0]));
        myGamefield.add(new GameField(72,7,13,0,0,coin[0]));
        // These four cells surround (7,7) on each side, and each run of five ends next to one of
        // them.
        myGamefield.add(new GameField(73,6,7,0,0,coin[5]));
        myGamefield.add(new GameField(74,7,6,0,0,coin[5]));
        myGamefield.add(new GameField(75,8,7,0,0,coin[5]));
        myGamefield.add(new GameField(76,7,8,0,0,coin[5]));

    }
    /**
     * Returns the field itself rather than a copy.
     */
    public ArrayList<GameField> getMyGamefield() {
        return myGamefield;
    }
}
