/*
 * Empty subtype of IAnySimpleTypeData, adding no members of its own.
 */
package elveRix;

public interface INOTATIONData extends IAnySimpleTypeData
{
}
