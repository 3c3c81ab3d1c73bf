package elveRix;

import elveRix.element.IAnnotationData;

/**
 * Component that may carry an annotation and an id.
 */
public interface IAnnotatedData extends IOpenAttrsData
{
    /**
     * Returns {@link IAnnotationData} representing the element
     * "annotation".
     */
    public IAnnotationData getAnnotation( );

    /**
     * Returns the attribute "id" as an object.
     */
    public Object getId( );
}
