/*
 * Builds a user-agent string of space-separated name/version tokens. The first part is fixed from
 * the libraries given at construction; the second is a snapshot of the Set that the registry's
 * target refers to. Access to that set is synchronized on the set itself, so code changing it must
 * lock the same object.
 */
package app.version;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public final class UserAgentBuilder {

  public final CancelCallback registry;
  public final String userAgent;

  public UserAgentBuilder(Set<LibraryVersion> libraries, CancelCallback registry) {
    this.userAgent = joinLibraries(libraries);
    this.registry = registry;
  }

  /**
   * For core/1.0 then ads/2.1 this gives "core/1.0 ads/2.1". Spaces go only between items, and an
   * empty set gives an empty string.
   */
  public static String joinLibraries(Set<LibraryVersion> libraries) {
    StringBuilder sb = new StringBuilder();
    Iterator<LibraryVersion> it = libraries.iterator();
    while (it.hasNext()) {
      LibraryVersion library = it.next();
      sb.append(library.libraryName);
      sb.append('/');
      sb.append(library.version);
      if (it.hasNext()) {
        sb.append(' ');
      }
    }
    return sb.toString();
  }

  public final String buildUserAgent() {
    // The registry's target holds the libraries registered at runtime.
    Set<LibraryVersion> registeredLibraries;
    synchronized ((Set) registry.target) {
      // The set is copied under the lock, so joinLibraries later iterates the copy rather than the
      // live set.
      registeredLibraries =
          Collections.unmodifiableSet(
              new LinkedHashSet<LibraryVersion>((Set<LibraryVersion>) registry.target));
    }
    // With nothing registered the constructor's string is returned unchanged, with no trailing
    // space.
    if (registeredLibraries.isEmpty()) {
      return userAgent;
    }
    Set<LibraryVersion> libraries;
    synchronized ((Set) registry.target) {
      libraries = registeredLibraries;
    }
    // If construction gave "a/1" and the set holds b/2, the result is "a/1 b/2".
    return userAgent + ' ' + joinLibraries(libraries);
  }
}
