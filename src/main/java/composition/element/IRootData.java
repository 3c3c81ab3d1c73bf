package composition.element;

import builtInTypes.IAttributesData;

import composition.IComplexIncludedChameleonData;
import composition.IComplexIncludedData;
import composition.IComplexRedefinedChameleonData;
import composition.IComplexRedefinedData;

import org.dallania.xml.core.data.IAnyTypeData;
import org.dallania.xml.core.data.IComplexCCData;

/**
 * Each child element has a getter and a has-method. A getter can return null, so use the
 * has-method to tell whether the element is present.
 */
public interface IRootData extends IAnyTypeData, IComplexCCData
{
	// Element "complexIncluded", type "IComplexIncluded" (from "composition:complexIncluded")
	public IComplexIncludedData getComplexIncluded();
	public boolean hasComplexIncluded();
	// Element "complexIncludedChameleon", type "IComplexIncludedChameleon" (from "composition:complexIncludedChameleon")
	public IComplexIncludedChameleonData getComplexIncludedChameleon();
	public boolean hasComplexIncludedChameleon();
	// Element "complexRedefined", type "IComplexRedefined" (from "composition:complexRedefined")
	public IComplexRedefinedData getComplexRedefined();
	public boolean hasComplexRedefined();
	// Element "complexRedefinedChameleon", type "IComplexRedefinedChameleon" (from "composition:complexRedefinedChameleon")
	public IComplexRedefinedChameleonData getComplexRedefinedChameleon();
	public boolean hasComplexRedefinedChameleon();
	// Element "imported", type "IAttributes" (from "builtInTypes:attributes")
	public IAttributesData getImported();
	/**
	 * The "imported" element's type comes from builtInTypes, but RootData looks it up under the
	 * "composition" namespace.
	 */
	public boolean hasImported();
}
