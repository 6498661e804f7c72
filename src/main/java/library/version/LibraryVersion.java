/*
 * Value type that pairs a library name, which may be null, with a required version string. Both
 * fields are used for comparing, hashing and printing.
 */
package library.version;

import app.db.FormatUtils;
import java.util.Objects;

public final class LibraryVersion {

   public final String libraryName;
   public final String version;

   public LibraryVersion(final String libraryName, final String version) {
      this.libraryName = libraryName;
      // A null version throws NullPointerException at once, so equals and hashCode can call
      // version's methods without a null check. libraryName, by contrast, may be null.
      if (version != null) {
         this.version = version;
      } else {
         throw new NullPointerException("Null version");
      }
   }

   @Override
   public final boolean equals(Object o) {
      if (o == this) {
         return true;
      } else {
         if (o instanceof LibraryVersion) {
            LibraryVersion other = (LibraryVersion)o;
            if (Objects.equals(this.libraryName, other.libraryName) && this.version.equals(other.version)) {
               return true;
            }
         }

         return false;
      }
   }

   @Override
   public final int hashCode() {
      // Objects.hashCode gives 0 for a null name. The multiply binds before both XORs, and the int
      // product may overflow and wrap.
      return (Objects.hashCode(this.libraryName) ^ 1000003) * 1000003 ^ this.version.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("LibraryVersion{libraryName=");
      builder.append(this.libraryName);
      builder.append(", version=");
      String result = FormatUtils.finishToString(builder, this.version, "}");
      return result;
   }
}
