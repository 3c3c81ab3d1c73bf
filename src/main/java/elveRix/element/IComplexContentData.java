package elveRix.element;

import elveRix.IAnnotatedData;

/**
 * The complexContent element; adds no members to IAnnotatedData.
 */
public interface IComplexContentData extends IAnnotatedData
{
}
