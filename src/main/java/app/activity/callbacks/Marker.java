/*
 * Interface with no members, usable only as a type tag.
 */
package app.activity.callbacks;

public interface Marker {
}
