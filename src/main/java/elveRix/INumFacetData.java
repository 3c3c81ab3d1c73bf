/*
 * Empty subtype of IFacetData, inheriting getFixed and getValue unchanged.
 */
package elveRix;

public interface INumFacetData extends IFacetData
{
}
