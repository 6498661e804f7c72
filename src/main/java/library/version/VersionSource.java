/*
 * Declares one way to obtain a version string from an Android Context.
 */
package library.version;

import android.content.Context;

public interface VersionSource {
   String getVersionString(Context context);
}
