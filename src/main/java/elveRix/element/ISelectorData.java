package elveRix.element;

import elveRix.IAnnotatedData;
import elveRix.ITokenData;

/**
 * The selector element of an identity constraint.
 */
public interface ISelectorData extends IAnnotatedData
{
    /**
     * Returns the attribute "xpath" as an object.
     */
    public Object getXpath( );

    /**
     * Values of the attribute "xpath", narrowed from token; adds no members.
     */
    public interface IXpathData extends ITokenData
    {
    }
}
