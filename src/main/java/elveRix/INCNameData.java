/*
 * Empty subtype of INameData; parent of IIDData and IIDREFData.
 */
package elveRix;

public interface INCNameData extends INameData
{
}
