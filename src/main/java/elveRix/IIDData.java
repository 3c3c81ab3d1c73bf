/*
 * Empty subtype of INCNameData; KeybaseData casts id attributes to it.
 */
package elveRix;

public interface IIDData extends INCNameData
{
}
