/*
 * Empty subtype of IIntegerData; INegativeIntegerData extends it in turn.
 */
package elveRix;

public interface INonPositiveIntegerData extends IIntegerData
{
}
