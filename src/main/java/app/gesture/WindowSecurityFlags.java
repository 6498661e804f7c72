/*
 * Packs window settings into an int of flags plus four booleans, with value equality over all
 * five. The two-argument constructor forces focusable to false when the lowest bit of its first
 * argument is set, then delegates with SecureMode.Inherit and clipping enabled. The main
 * constructor chooses a base flag value from focusable, adds 8192 for SecureOn and 512 when
 * clipping is off, and records whether the mode is Inherit; the other three booleans are always
 * true.
 */
package app.gesture;

import g0.L_2;

import m8.n0_2;

public final class WindowSecurityFlags {
   public final int flags;
   public final boolean inherit;
   public final boolean policyC;
   public final boolean policyD;
   public final boolean policyE;

   public WindowSecurityFlags(int flags, boolean focusable) {
      // Example: (1, true) has the lowest bit set, so focusable becomes false, giving flags 262152
      // and inherit true. (0, true) gives 262144. Higher bits of the first argument are not read.
      this((flags & 1) != 0 ? false : focusable, SecureMode.Inherit, true);
   }

   public WindowSecurityFlags(boolean focusable, SecureMode secureMode, boolean clippingEnabled) {
      L_2 provider = ViewConfig.provider;
      int flags;
      if (!focusable) {
         // Not focusable yields 8 more than focusable (262152 versus 262144).
         flags = 262152;
      } else {
         flags = 262144;
      }

      if (secureMode == SecureMode.SecureOn) {
         flags |= 8192;
      }

      // Only Inherit sets this; SecureOn shows up through the 8192 bit, and any other mode leaves
      // both unset.
      boolean inherit = secureMode == SecureMode.Inherit;
      // without clipping the window may extend past the screen bounds
      if (!clippingEnabled) {
         flags |= 512;
      }

      this.flags = flags;
      this.inherit = inherit;
      this.policyC = true;
      this.policyD = true;
      this.policyE = true;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         if (other instanceof WindowSecurityFlags) {
            WindowSecurityFlags windowSecurityFlags = (WindowSecurityFlags)other;
            // All five fields take part, in step with hashCode, so equal objects hash alike.
            if (this.flags == windowSecurityFlags.flags && this.inherit == windowSecurityFlags.inherit && this.policyC == windowSecurityFlags.policyC && this.policyD == windowSecurityFlags.policyD && this.policyE == windowSecurityFlags.policyE) {
               return true;
            }
         }

         return false;
      }
   }

   @Override
   public final int hashCode() {
      int _hash = this.flags * 31;
      _hash = n0_2.d(_hash, 31, this.inherit);
      _hash = n0_2.d(_hash, 31, this.policyC);
      _hash = n0_2.d(_hash, 31, this.policyD);
      _hash = n0_2.d(_hash, 31, this.policyE);
      // Boolean.hashCode(false) is the constant 1237, so adding it shifts every hash equally and
      // leaves the equals/hashCode agreement intact.
      return Boolean.hashCode(false) + _hash;
   }
}
