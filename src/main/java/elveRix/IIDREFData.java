/*
 * Empty subtype of INCNameData, with no members added here.
 */
package elveRix;

public interface IIDREFData extends INCNameData
{
}
