/*
 * Marker subtype of IElementData; adds no members, only a distinct type.
 */
package dorvaNix;

public interface IIDData extends IElementData {
}
