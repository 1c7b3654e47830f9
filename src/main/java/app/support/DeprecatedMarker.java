/*
 * Declares an empty interface marked deprecated; it adds a type and no members.
 */
package app.support;

@Deprecated
public interface DeprecatedMarker {
}
