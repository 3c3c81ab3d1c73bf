package elveRix.element;

import elveRix.INumFacetData;

/**
 * The totalDigits facet; adds no members to INumFacetData.
 */
public interface ITotalDigitsData extends INumFacetData
{
}
