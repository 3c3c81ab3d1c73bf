package dataContext;

import org.dallania.xml.core.data.IAnyTypeData;
import org.dallania.xml.core.data.IComplexCCData;

/**
 * Getters assume the attribute exists. Check the matching has-method first.
 */
public interface IDefinitionData extends IAnyTypeData, IComplexCCData
{
	// Attribute "id", type "IStringxsd" (from "http://www.w3.org/2001/XMLSchema")
	public String getId();
	public boolean hasId();
	// Attribute "name", type "IStringxsd" (from "http://www.w3.org/2001/XMLSchema")
	public String getName();
	public boolean hasName();
}
