/*
 * Immutable pair of a library name and a version string, both required to be non-null. It has
 * value equality, so equal pairs collapse in a Set; UserAgentBuilder turns such pairs into
 * name/version tokens.
 */
package app.version;

import app.callbacks.AppHelpers;

public final class LibraryVersion {

    public final String libraryName;

    public final String version;

    /**
     * libraryName is checked first, so when both are null the exception names libraryName.
     */
    public LibraryVersion(String libraryName, String version) {
        if (libraryName != null) {
            this.libraryName = libraryName;
            if (version != null) {
                this.version = version;
                return;
            } else {
                throw new NullPointerException("Null version");
            }
        } else {
            throw new NullPointerException("Null libraryName");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof LibraryVersion) {
            LibraryVersion other = (LibraryVersion) obj;
            return this.libraryName.equals(other.libraryName) && this.version.equals(other.version);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The name hash is XORed with 1000003, multiplied by 1000003, and then XORed with the
        // version hash, so equal pairs always hash alike.
        return (this.libraryName.hashCode() ^ 1000003) * 1000003 ^ this.version.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LibraryVersion{libraryName=");
        sb.append(this.libraryName);
        sb.append(", version=");
        return AppHelpers.appendTwo(sb, this.version, "}");
    }
}
