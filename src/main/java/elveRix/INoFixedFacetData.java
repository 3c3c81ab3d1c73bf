/*
 * Empty subtype of IFacetData; keeps getFixed and getValue as inherited.
 */
package elveRix;

public interface INoFixedFacetData extends IFacetData
{
}
