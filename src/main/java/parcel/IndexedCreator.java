/*
 * One creator serves two types. Index 2 yields the shared empty state, and every other index, not
 * just 27, builds GameFieldPositionSpeed from the parcel; newArray follows the same split.
 */
package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.dratevik.quickludo.game.speedLudo.GameFieldPositionSpeed;

import app.state.AbsSavedState;

/**
 * Parcelable.Creator for several types, chosen by index: 2 AbsSavedState, 27 GameFieldPositionSpeed.
 */
public final class IndexedCreator implements Parcelable.Creator {
    public final int index;

    public IndexedCreator(int index) {
        this.index = index;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.index) {
            case 2:
                // Only the empty state is ever written with no parent state.
                if (parcel.readParcelable(null) == null) {
                    return AbsSavedState.EMPTY_STATE;
                }
                // A non-null parent is rejected, so index 2 only ever returns the single
                // EMPTY_STATE instance.
                throw new IllegalStateException("superState must be null");
            default:
                // Any index other than 2 lands here, so even an index other than 27 builds a
                // GameFieldPositionSpeed.
                return new GameFieldPositionSpeed(parcel, 0);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.index) {
            case 2:
                return new AbsSavedState[size];
            default:
                return new GameFieldPositionSpeed[size];
        }
    }
}
