/*
 * Empty subtype of IAnyTypeData, declaring no methods of its own.
 */
package elveRix;

public interface IOpenAttrsData extends IAnyTypeData
{
}
