/*
 * Declares no members, so implementing it adds only the type.
 */
package app.ellalix.tasks;

public interface Marker {
}
