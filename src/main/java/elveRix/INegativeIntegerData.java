/*
 * Empty subtype of INonPositiveIntegerData, with no members added here.
 */
package elveRix;

public interface INegativeIntegerData extends INonPositiveIntegerData
{
}
