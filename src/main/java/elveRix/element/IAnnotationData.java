package elveRix.element;

import elveRix.IOpenAttrsData;

/**
 * The annotation element; adds no members to IOpenAttrsData.
 */
public interface IAnnotationData extends IOpenAttrsData
{
}
