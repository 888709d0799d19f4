/*
 * Holds an optional parent saved state and carries it through a Parcel. The two non-default
 * constructors are inverses for EMPTY_STATE: reading swaps it in for null, and wrapping it stores
 * null. writeToParcel writes superState as it is.
 */
package app.state;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.IndexedCreator;

public abstract class AbsSavedState implements Parcelable {
    // Stands in for a missing super state when read back from a parcel
    public static final EmptySavedState EMPTY_STATE = new EmptySavedState();
    public static final Parcelable.Creator<AbsSavedState> CREATOR = new IndexedCreator(2);
    public final Parcelable superState;

    /**
     * Leaves superState null; EmptySavedState gets here through its implicit constructor, since
     * the Parcelable constructor would reject null.
     */
    public AbsSavedState() {
        this.superState = null;
    }

    public AbsSavedState(Parcel parcel, ClassLoader classLoader) {
        Parcelable readParcelable = parcel.readParcelable(classLoader);
        this.superState = readParcelable == null ? EMPTY_STATE : readParcelable;
    }

    public AbsSavedState(Parcelable parcelable) {
        if (parcelable == null) {
            throw new IllegalArgumentException("superState must not be null");
        }
        // Example: wrapping EMPTY_STATE stores null, writeToParcel writes null, and reading back
        // gives EMPTY_STATE again.
        this.superState = parcelable == EMPTY_STATE ? null : parcelable;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(this.superState, flags);
    }
}
