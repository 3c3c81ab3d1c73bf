/*
 * Empty subtype of IExtensionTypeData; inherits getBase and content getters.
 */
package elveRix;

public interface ISimpleExtensionTypeData extends IExtensionTypeData
{
}
