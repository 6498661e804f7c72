/*
 * Shared singleton destination of the BatteryUtils type whose text form is "Home". Any
 * HomeDestination equals any other, so hashCode returns one fixed constant to stay consistent with
 * equals.
 */
package app.ellalix.home;

import navigation.BatteryUtils;

public final class HomeDestination extends BatteryUtils {
    public static final HomeDestination INSTANCE = new HomeDestination();

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeDestination)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 1942881820;
    }

    @Override
    public String toString() {
        return "Home";
    }
}
