package elveRix.element;

import elveRix.IKeybaseData;

/**
 * The keyref element: a key base plus the key it refers to.
 */
public interface IKeyrefData extends IKeybaseData
{
    /**
     * Returns the attribute "refer" as an object.
     */
    public Object getRefer( );
}
