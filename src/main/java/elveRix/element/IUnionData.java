package elveRix.element;

import elveRix.IAnnotatedData;

/**
 * The union element; adds no members to IAnnotatedData.
 */
public interface IUnionData extends IAnnotatedData
{
}
