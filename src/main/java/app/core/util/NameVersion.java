/*
 * An immutable, parcelable pair of a name and a version. The version comes from a long field or,
 * when that long is -1, from an older int field. getVersion chooses between the two. equals,
 * hashCode, toString and writeToParcel all use the value it returns, so two instances built
 * through different constructors are equal when their names and resolved versions match.
 */
package app.core.util;

import android.os.Parcel;
import android.os.Parcelable;

import app.compat.SessionExpiryHandler;
import app.handler.DataHandler;
import parcel.BaseParcelable;
import app.parcel.ParcelableCreator;

import java.util.Arrays;

public final class NameVersion extends BaseParcelable {
   public static final Parcelable.Creator<NameVersion> CREATOR = new ParcelableCreator(16);
   public final String name;
   public final int legacyVersion;
   public final long version;

   public NameVersion(String name, int legacyVersion, long version) {
      this.name = name;
      this.legacyVersion = legacyVersion;
      this.version = version;
   }

   public NameVersion(String name, long version) {
      this.name = name;
      this.version = version;
      // The int version is marked as absent here, so if the long version is also -1, getVersion
      // returns -1.
      this.legacyVersion = -1;
   }

   public final boolean equals(Object other) {
      if (other instanceof NameVersion) {
         NameVersion that = (NameVersion)other;
         // Names are compared in a null-safe way, and legacyVersion is never compared directly:
         // for example ("a", 3, -1) and ("a", -1, 3) both resolve to version 3 and are equal.
         if ((this.name != null && this.name.equals(that.name) || this.name == null && that.name == null) && this.getVersion() == that.getVersion()) {
            return true;
         }
      }

      return false;
   }

   public final int hashCode() {
      // Hashes the same name and resolved version that equals compares, so equal objects always
      // get equal hash codes.
      Long boxedVersion = this.getVersion();
      Object[] values = new Object[]{this.name, boxedVersion};
      return Arrays.hashCode(values);
   }

   // falls back to the int version when no long version (-1) was given
   public final long getVersion() {
      long result = this.version;
      if (result == -1L) {
         result = (long)this.legacyVersion;
      }

      return result;
   }

   public final String toString() {
      DataHandler helper = new DataHandler(this);
      helper.addParam(this.name, "name");
      helper.addParam(this.getVersion(), "version");
      return helper.toString();
   }

   public final void writeToParcel(Parcel parcel, int flags) {
      int header = SessionExpiryHandler.beginObjectHeader(parcel, 20293);
      SessionExpiryHandler.writeString(parcel, 1, this.name);
      SessionExpiryHandler.writeHeader(parcel, 2, 4);
      // The raw int goes into field 2 and the resolved long into field 3, so field 3 holds -1 only
      // when both the long and the int are -1.
      parcel.writeInt(this.legacyVersion);
      long resolvedVersion = this.getVersion();
      SessionExpiryHandler.writeHeader(parcel, 3, 8);
      parcel.writeLong(resolvedVersion);
      SessionExpiryHandler.finishObjectHeader(parcel, header);
   }
}
