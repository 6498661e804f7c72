/*
 * Shared singleton destination of the BatteryUtils type whose text form is "Settings". Every
 * SettingsDestination equals every other, so hashCode returns one fixed constant to stay
 * consistent with equals.
 */
package app.ellalix.home;

import navigation.BatteryUtils;

public final class SettingsDestination extends BatteryUtils {
    public static final SettingsDestination INSTANCE = new SettingsDestination();

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SettingsDestination)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -1517623584;
    }

    @Override
    public String toString() {
        return "Settings";
    }
}
