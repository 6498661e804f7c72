/*
 * Builds a user-agent style string made of name/version tokens. The constructor joins a fixed set
 * once into versionList. toUserAgent then appends whatever LibraryVersion entries the store's
 * versions set holds at call time, reading that set while holding a lock on it.
 */
package library.version;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class VersionRegistry {

   public final NativeCanvas store;
   public final String versionList;

   public VersionRegistry(final Set<LibraryVersion> versions, final NativeCanvas store) {
      this.versionList = joinVersions(versions);
      this.store = store;
   }

   /**
    * Produces tokens such as "a/1 b/2", separated by single spaces with none after the last, in
    * the set's iteration order. An empty set yields no tokens.
    */
   public static String joinVersions(final Set<LibraryVersion> versions) {
      StringBuilder builder = new StringBuilder();
      Iterator iterator = versions.iterator();

      while(iterator.hasNext()) {
         // Each element must be a LibraryVersion, or this cast throws ClassCastException.
         LibraryVersion version = (LibraryVersion)iterator.next();
         builder.append(version.libraryName);
         builder.append('/');
         builder.append(version.version);
         if (iterator.hasNext()) {
            builder.append(' ');
         }
      }

      return builder.toString();
   }

   public final String toUserAgent() {
      NativeCanvas store = this.store;
      Set registered;
      synchronized ((HashSet) store.versions) {
         registered = Collections.unmodifiableSet((HashSet) store.versions);
      }

      boolean empty = registered.isEmpty();
      String versionList = this.versionList;
      // With no stored entries, only the fixed list is returned and no space is added. Otherwise a
      // fixed "a/1" and a stored {b/2} give "a/1 b/2".
      if (empty) {
         return versionList;
      }

      StringBuilder builder = new StringBuilder().append(versionList).append(' ');
      Set current;
      synchronized ((HashSet) store.versions) {
         current = Collections.unmodifiableSet((HashSet) store.versions);
      }
      return builder.append(joinVersions(current)).toString();
   }
}
